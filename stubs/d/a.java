/*
 * Stand-in for the video-editing library's command runner (not served; its Android native code
 * cannot run here): the command goes to Debian's ffmpeg program on a worker thread.
 */
package d;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ffmpeg.FfmpegRunner;

public final class a {
    private a() {
    }

    /**
     * Runs an ffmpeg command line (arguments split on spaces) whose output lasts durationUs,
     * reporting to the listener from the worker thread.
     */
    public static void a(String cmd, long durationUs, b listener) {
        List<String> args = new ArrayList<>(Arrays.asList(cmd.trim().split(" +")));
        new Thread(() -> {
            if (FfmpegRunner.run(args, durationUs, (fraction, timeUs) -> listener.onProgress(fraction)) == null) {
                listener.onSuccess();
            } else {
                listener.onFailure();
            }
        }).start();
    }
}
