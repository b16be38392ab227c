/*
 * Shared part of the video-editing stand-ins (d.a, Jni.b, io.microshow.rxffmpeg), which replace
 * Android ffmpeg libraries that cannot run here: runs Debian's ffmpeg and ffprobe programs.
 */
package ffmpeg;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class FfmpegRunner {
    private static final Pattern TIME = Pattern.compile("(Duration: |time=)(\\d+):(\\d+):(\\d+(\\.\\d+)?)");

    public interface Progress {
        void on(float fraction, long timeUs);
    }

    private FfmpegRunner() {
    }

    /**
     * Runs ffmpeg with the arguments and reports the share done from the times in its log
     * (durationUs, or else the first input's duration). Returns null on success, else the
     * log's last line.
     */
    public static String run(List<String> args, long durationUs, Progress progress) {
        List<String> command = new ArrayList<>();
        command.add("ffmpeg");
        command.add("-nostdin");
        command.addAll(args);
        String last = "ffmpeg did not run";
        try {
            Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
            try (BufferedReader log = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
                for (String line; (line = log.readLine()) != null; last = line.isEmpty() ? last : line) {
                    Matcher m = TIME.matcher(line);
                    if (!m.find()) continue;
                    long us = (long) ((Long.parseLong(m.group(2)) * 3600 + Long.parseLong(m.group(3)) * 60
                            + Double.parseDouble(m.group(4))) * 1_000_000);
                    if (m.group(1).startsWith("D")) {
                        if (durationUs <= 0) durationUs = us;
                    } else if (durationUs > 0) {
                        progress.on(Math.min(1f, us / (float) durationUs), us);
                    }
                }
            }
            return process.waitFor() == 0 ? null : last;
        } catch (Exception e) {
            return e.toString();
        }
    }

    /**
     * The media file's duration in microseconds, 0 when ffprobe cannot read it.
     */
    public static long durationUs(String path) {
        try {
            Process process = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "format=duration",
                    "-of", "csv=p=0", path).redirectErrorStream(true).start();
            try (BufferedReader out = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
                String line = out.readLine();
                return process.waitFor() == 0 && line != null ? (long) (Double.parseDouble(line.trim()) * 1_000_000) : 0;
            }
        } catch (Exception e) {
            return 0;
        }
    }
}
