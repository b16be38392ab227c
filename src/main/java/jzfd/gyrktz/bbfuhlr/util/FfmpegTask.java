/*
 * Relays the callbacks of an RxFFmpeg run to a FfmpegListener. Each override posts to the
 * activity's main thread and calls the listener there, and does nothing if no listener is set.
 * Finishing maps to onSuccess and errors map to onError, both with a null video path; no override
 * here calls cancel.
 */
package jzfd.gyrktz.bbfuhlr.util;

import android.app.Activity;

import io.microshow.rxffmpeg.RxFFmpegSubscriber;

/**
 * Subscribes to an RxFFmpeg run and carries its progress, success or failure to the listener on
 * the activity's main thread.
 */
public class FfmpegTask extends RxFFmpegSubscriber {

    public interface FfmpegListener {
        void onError(String videoPath, String errorMsg);

        void onProgress(int progress);

        void cancel();

        void onSuccess(String videoPath);
    }

    private final Activity activity;
    private FfmpegListener listener;

    public FfmpegTask(Activity activity) {
        this.activity = activity;
    }

    public void setListener(FfmpegListener listener) {
        this.listener = listener;
    }

    @Override
    public void onFinish() {
        // The listener is read when the posted task runs, so a listener set or cleared in the
        // meantime is the one used.
        activity.runOnUiThread(() -> {
            if (listener != null) listener.onSuccess(null);
        });
    }

    @Override
    public void onProgress(int progress, long progressTime) {
        activity.runOnUiThread(() -> {
            if (listener != null) listener.onProgress(progress);
        });
    }

    @Override
    public void onError(String message) {
        activity.runOnUiThread(() -> {
            if (listener != null) listener.onError(null, message);
        });
    }
}
