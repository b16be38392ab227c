/*
 * Stand-in for RxFFmpeg (not served): what a run reports, from its worker thread.
 */
package io.microshow.rxffmpeg;

public abstract class RxFFmpegSubscriber {

    public abstract void onFinish();

    /**
     * progress in percent; progressTime in microseconds.
     */
    public abstract void onProgress(int progress, long progressTime);

    public abstract void onError(String message);
}
