/*
 * Stand-in for RxFFmpeg (not served; its Android native code cannot run here): each command goes
 * to Debian's ffmpeg program on a worker thread, once a subscriber is given with f(...).
 */
package io.microshow.rxffmpeg;

import java.util.Arrays;

import ffmpeg.FfmpegRunner;

public final class RxFFmpegInvoke {
    private static final RxFFmpegInvoke INSTANCE = new RxFFmpegInvoke();

    /**
     * A command that runs when subscribed to.
     */
    public static final class Run {
        private final String[] args;

        Run(String[] args) {
            this.args = args;
        }

        public void f(RxFFmpegSubscriber subscriber) {
            new Thread(() -> {
                String error = FfmpegRunner.run(Arrays.asList(args), 0,
                        (fraction, timeUs) -> subscriber.onProgress((int) (fraction * 100), timeUs));
                if (error == null) {
                    subscriber.onFinish();
                } else {
                    subscriber.onError(error);
                }
            }).start();
        }
    }

    public static RxFFmpegInvoke getInstance() {
        return INSTANCE;
    }

    public Run runCommandRxJava(String[] args) {
        return new Run(args);
    }
}
