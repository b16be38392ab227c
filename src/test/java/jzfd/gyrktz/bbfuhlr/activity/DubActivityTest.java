/*
 * Runs DubActivity against real media. serveClip makes a one-second 440 Hz MP3 with ffmpeg and
 * serves it from a local HttpServer on a free port, and each test starts the activity with a video
 * path and a clip URL. The activity strips the video's audio and downloads the clip; awaitBothJobs
 * waits for both, after which export merges them and removes the intermediate files. ffprobe's
 * stream list checks what each output holds. ffmpeg and ffprobe must be runnable from the PATH, or
 * setup throws.
 */
package jzfd.gyrktz.bbfuhlr.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.VideoView;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import jzfd.gyrktz.bbfuhlr.App;
import jzfd.gyrktz.bbfuhlr.R;
import jzfd.gyrktz.bbfuhlr.util.AudioDownloader;
import jzfd.gyrktz.bbfuhlr.util.DownloadCallback;

/**
 * Dubbing with a video and a clip made by ffmpeg here; the clip is served from this machine.
 */
@RunWith(RobolectricTestRunner.class)
public class DubActivityTest {
    /**
     * Holds the generated media and the bad input; JUnit deletes it after each test.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private HttpServer server;
    /**
     * The bytes served at /clip.mp3, kept to compare against the downloaded file.
     */
    private byte[] clip;

    @Before
    public void serveClip() throws Exception {
        File mp3 = ffmpeg("clip.mp3", "-f", "lavfi", "-i", "sine=frequency=440:duration=1");
        clip = Files.readAllBytes(mp3.toPath());
        // Port 0 lets the system choose a free port; url reads the chosen port back from the
        // server's address.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // /page.mp3 is a page, not a sound
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            byte[] found = path.equals("/clip.mp3") ? clip
                    : path.equals("/page.mp3") ? "<html></html>".getBytes(StandardCharsets.UTF_8) : null;
            // A length of -1 sends a 404 with no body; a found file is sent with its exact length.
            exchange.sendResponseHeaders(found != null ? 200 : 404, found != null ? found.length : -1);
            try (OutputStream body = exchange.getResponseBody()) {
                // The body stream is closed on every path, which completes the exchange.
                if (found != null) body.write(found);
            }
        });
        server.start();
    }

    @After
    public void stopServer() {
        // stop(0) shuts down at once, without waiting for open exchanges.
        server.stop(0);
    }

    @Test
    public void stripsTheVideoFetchesTheClipAndExportsTheMerge() throws Exception {
        DubActivity dub = start(video().getPath(), url("/clip.mp3"));
        // No dialog has been shown earlier in this test, so the count starts at 0.
        File stripped = awaitBothJobs(dub, 0);
        assertEquals("video", streams(stripped));
        // The downloaded clip is taken as the only file in the audio directory and must match the
        // served bytes exactly.
        File fetched = new File(App.getContext().getAudioPath()).listFiles()[0];
        assertArrayEquals(clip, Files.readAllBytes(fetched.toPath()));

        dub.findViewById(R.id.qib_export).performClick();
        // The merge does not complete within the click, so the test polls until the activity
        // finishes.
        await(dub::isFinishing);
        assertEquals("视频已保存~", ShadowToast.getTextOfLatestToast());
        File[] videos = new File(App.getContext().getVideoPath()).listFiles();
        assertEquals(1, videos.length);
        // The saved video holds a video stream followed by an audio stream, and both intermediate
        // files are deleted.
        assertEquals("video\naudio", streams(videos[0]));
        assertFalse(stripped.exists());
        assertFalse(fetched.exists());
    }

    @Test
    public void exportWaitsForBothInputsAndFailedStepsTakeTheirErrorPaths() throws Exception {
        File notVideo = tmp.newFile("bad.mp4");
        Files.write(notVideo.toPath(), "not a video".getBytes(StandardCharsets.UTF_8));
        // A text file named .mp4 and a URL the server answers with 404 make both jobs fail.
        DubActivity dub = start(notVideo.getPath(), url("/missing.mp3"));

        // failed[0] records onFailure and failed[1] onSuccess; the downloader is called directly
        // so its callback for a 404 can be observed.
        boolean[] failed = new boolean[2];
        String target = App.getContext().getAudioPath() + "missing.mp3";
        AudioDownloader.Companion.download(dub, url("/missing.mp3"), target, new DownloadCallback() {
            @Override
            public void onSuccess(String filePath) {
                failed[1] = true;
            }

            @Override
            public void onFailure() {
                failed[0] = true;
            }
        });
        await(() -> failed[0]);
        assertFalse(failed[1]);
        // A failed download leaves no file at its target path.
        assertFalse(new File(target).exists());

        // The strip step reports its failure with a toast and writes nothing to the video
        // directory.
        await(() -> "处理失败，可能格式不支持或已处理过！".equals(ShadowToast.getTextOfLatestToast()));
        File videoDir = new File(App.getContext().getVideoPath());
        assertEquals(0, videoDir.list().length);

        // with neither input ready, export merges nothing
        dub.findViewById(R.id.qib_export).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dub.isFinishing());
        assertEquals("配音准备中,请稍候...", ShadowToast.getTextOfLatestToast());
        assertEquals(0, videoDir.list().length);

        // a clip that is no sound fails the merge, which leaves no output
        int dialogs = ShadowDialog.getShownDialogs().size();
        dub = start(video().getPath(), url("/page.mp3"));
        File stripped = awaitBothJobs(dub, dialogs);
        dub.findViewById(R.id.qib_export).performClick();
        await(dub::isFinishing);
        assertEquals("合成失败，可能格式不支持或已处理过！", ShadowToast.getTextOfLatestToast());
        // The stripped video sits in the video directory and stays there when the merge fails;
        // only the successful export removes it.
        assertArrayEquals(new String[]{stripped.getName()}, videoDir.list());
    }

    /**
     * Waits for the stripped video and the fetched clip, and returns the video. The clip's arrival
     * shows one more loading dialog than the start's; once both are done, none stays shown.
     */
    private static File awaitBothJobs(DubActivity dub, int dialogsBefore) throws InterruptedException {
        VideoView videoView = dub.findViewById(R.id.videoView);
        await(() -> shadowOf(videoView).getVideoPath() != null
                && ShadowDialog.getShownDialogs().size() == dialogsBefore + 2
                && ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
        // The VideoView was given the stripped file, so its path is the file to return.
        return new File(shadowOf(videoView).getVideoPath());
    }

    private File video() throws Exception {
        // A 64x48, 10 fps, one-second test pattern plus a sine track, encoded as H.264; -shortest
        // stops at the shorter input, so the file has both streams and stripping has audio to
        // remove.
        return ffmpeg("in.mp4", "-f", "lavfi", "-i", "testsrc=size=64x48:rate=10:duration=1",
                "-f", "lavfi", "-i", "sine=duration=1", "-c:v", "libx264", "-pix_fmt", "yuv420p", "-shortest");
    }

    private static DubActivity start(String path, String clipUrl) {
        Intent intent = new Intent().putExtra("path", path).putExtra("yinping", clipUrl);
        return Robolectric.buildActivity(DubActivity.class, intent).setup().get();
    }

    private String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 3000 rounds, 20 ms apart (about a minute), draining the main looper each round;
        // the final assertTrue fails if the condition never held.
        for (int i = 0; i < 3000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    private File ffmpeg(String name, String... input) throws Exception {
        File out = new File(tmp.getRoot(), name);
        // -nostdin keeps ffmpeg off the test's input, -v error limits its log to errors, and -y
        // overwrites an existing output.
        String[] command = {"ffmpeg", "-nostdin", "-v", "error", "-y"};
        // The input arguments go between the fixed options and the output path, which ffmpeg takes
        // as its last argument.
        command = concat(concat(command, input), new String[]{out.getPath()});
        // inheritIO puts ffmpeg's errors in the test log; any non-zero exit fails the test.
        assertEquals(0, new ProcessBuilder(command).inheritIO().start().waitFor());
        return out;
    }

    private static String streams(File media) throws IOException, InterruptedException {
        // Prints one codec_type per stream, one per line with no keys, e.g. video then audio for a
        // file with both.
        Process probe = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "stream=codec_type",
                "-of", "csv=p=0", media.getPath()).start();
        // Output is read fully before waitFor, so a full pipe cannot stall the process.
        String out = new String(probe.getInputStream().readAllBytes(), StandardCharsets.UTF_8).trim();
        probe.waitFor();
        return out;
    }

    private static String[] concat(String[] a, String[] b) {
        // copyOf pads a with nulls up to the combined length, and arraycopy then fills that tail
        // with b.
        String[] all = Arrays.copyOf(a, a.length + b.length);
        System.arraycopy(b, 0, all, a.length, b.length);
        return all;
    }
}
