/*
 * Stand-in for the video-editing library's media helper (not served; its Android native code
 * cannot run here): the duration comes from Debian's ffprobe.
 */
package Jni;

import ffmpeg.FfmpegRunner;

public final class b {
    private b() {
    }

    /**
     * The video's duration in microseconds.
     */
    public static long a(String path) {
        return FfmpegRunner.durationUs(path);
    }
}
