/*
 * Stand-in for the lifecycle-bound request of the HTTP client (not served here): runs the request
 * on a worker thread and calls back on the main thread, unless the screen is gone by then.
 */
package com.rxjava.rxlife;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import j.f.i.r;

public final class f_2<T> {
    private final r request;
    private final h_2 scope;

    public f_2(r request, h_2 scope) {
        this.request = request;
        this.scope = scope;
    }

    /**
     * Starts the request; the observer gets onNext(answer) then onComplete(), or onError(e).
     */
    @SuppressWarnings("unchecked")
    public void a(Observer<? super T> observer) {
        observer.onSubscribe(Disposable.empty());
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                T answer = (T) request.execute();
                main.post(() -> {
                    if (!scope.isGone()) {
                        observer.onNext(answer);
                        observer.onComplete();
                    }
                });
            } catch (Exception e) {
                main.post(() -> {
                    if (!scope.isGone()) {
                        observer.onError(e);
                    }
                });
            }
        }).start();
    }
}
