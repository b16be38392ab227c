/*
 * Produces a dubbed video from a local video and a reference audio url. initView starts two
 * independent jobs: extractVideoOnly strips the audio track into videoOutputPath and, on success,
 * loops it in the preview and stores its path in dubbedAudioPath, while AudioDownloader fetches
 * the url to audioPath and, on success, sets audioExtracted and plays the file with a MediaPlayer.
 * Export merges only after both jobs have succeeded: FFmpeg takes the two files as inputs, the
 * result is registered with the album, both inputs are deleted and the screen closes.
 */
package jzfd.gyrktz.bbfuhlr.activity;

import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;
import android.widget.Toast;
import android.widget.VideoView;

import butterknife.BindView;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.welrira.media.picker.FileUtils;
import com.welrira.media.picker.MediaUtils;

import d.b;

import io.microshow.rxffmpeg.RxFFmpegCommandList;
import io.microshow.rxffmpeg.RxFFmpegInvoke;

import jzfd.gyrktz.bbfuhlr.App;
import jzfd.gyrktz.bbfuhlr.R;
import ads.AdActivity;
import jzfd.gyrktz.bbfuhlr.util.AudioDownloader;
import jzfd.gyrktz.bbfuhlr.util.DownloadCallback;
import jzfd.gyrktz.bbfuhlr.util.FfmpegTask;

/**
 * 开始配音页面
 */
public class DubActivity extends AdActivity {

    /**
     * Holds the output path of the audio-stripping job and is set only when it succeeds; export
     * stays blocked while it is null.
     */
    private String dubbedAudioPath;
    private MediaPlayer mediaPlayer = new MediaPlayer();

    @BindView(R.id.videoView)
    VideoView videoView;
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.qib_listener)
    QMUIAlphaImageButton qibListener;
    @BindView(R.id.qib_export)
    QMUIAlphaImageButton qibExport;
    private String sourcePath;   //本地视频路径
    private String referenceUrl;

    private String videoOutputPath; //输出路径
    private String audioPath;  //合成声音路径
    private FfmpegTask ffmpegTask;
    /**
     * Set only by a successful download, so after a failed download export never proceeds on this
     * screen.
     */
    private boolean audioExtracted; //配音音频是否准备完成

    private void onBackClick(View v) {
        finish();
    }

    private void onListenClick(View v) {
        showTip("播放准备,请稍候...");
        topBar.postDelayed(this::hideListenButton, 8000);
    }

    private void onExportClick(View v) {
        // Both merge inputs must be ready: the downloaded audio and the audio-free video.
        if (audioExtracted && dubbedAudioPath != null) mergeVideoAndAudio();
        else showTip("配音准备中,请稍候...");
    }

    private void hideListenButton() {
        qibListener.setVisibility(View.GONE);
    }

    @Override
    protected int getLayoutId() {
        return 2131427363;
    }

    @Override
    protected void initView() {
        videoView = findViewById(R.id.videoView);
        topBar = findViewById(R.id.topBar);
        qibListener = findViewById(R.id.qib_listener);
        qibExport = findViewById(R.id.qib_export);
        topBar.setTitle("开始配音");
        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClick);
        sourcePath = getIntent().getStringExtra("path");
        referenceUrl = getIntent().getStringExtra("yinping");
        qibExport.setOnClickListener(this::onExportClick);
        // Both the extraction and the download callbacks dismiss this loading, so it closes when
        // the first of them finishes, not when both are ready.
        showCancelableLoading("正在配音...");
        extractVideoOnly();
        audioPath = App.getContext().getAudioPath() + FileUtils.getRandomFileName() + ".mp3";
        AudioDownloader.Companion.download(this, referenceUrl, audioPath, new DownloadCallback() {
            @Override
            public void onSuccess(String filePath) {
                audioExtracted = true;
                playDubbedAudio(filePath);
                dismissLoading();
            }

            @Override
            public void onFailure() {
                dismissLoading();
            }
        });
        qibListener.setOnClickListener(this::onListenClick);
    }

    private void extractVideoOnly() {
        // The extension comes from the source: "/x/clip.mov" gives "video_" plus a random name
        // plus ".mov" in the video folder, and a source path without a dot makes substring(-1)
        // throw.
        videoOutputPath = App.getContext().getVideoPath() + "/video_" + FileUtils.getRandomFileName() + sourcePath.substring(sourcePath.lastIndexOf("."));
        // -an drops every audio stream, -codec copy keeps the rest without re-encoding, and -y
        // overwrites an existing output.
        String command = "-i " + sourcePath + " -y -an -codec copy -q:v 1 " + videoOutputPath;
        d.a.a(command, Jni.b.a(sourcePath), createDubCallback(videoOutputPath));
    }

    private b createDubCallback(String outputPath) {
        // Both outcomes switch to the UI thread through runOnUiThread before touching views or
        // showing toasts; onProgress only prints.
        return new b() {
            @Override
            public void onSuccess() {
                System.out.println("onSuccess: ");
                runOnUiThread(() -> showSuccess(outputPath));
            }

            @Override
            public void onProgress(float progress) {
                System.out.println("progress: " + progress);
            }

            @Override
            public void onFailure() {
                dismissLoading();
                System.out.println("onFailure: ");
                runOnUiThread(() -> showFailure(outputPath));
            }

            private void showSuccess(String outputPath) {
                dismissLoading();
                showTip("配音完成");
                dubbedAudioPath = outputPath;
                MediaUtils.refreshAlbum(context, outputPath);
                playVideo(videoView, outputPath);
            }

            private void showFailure(String outputPath) {
                // A failed extraction removes any media-store record and the partial file, so
                // nothing half-written is left in the album.
                MediaUtils.removeScanRecord(context, outputPath);
                MediaUtils.removeMediaEntry(context, outputPath);
                FileUtils.deleteFile(outputPath);
                Toast.makeText(context, "处理失败，可能格式不支持或已处理过！", Toast.LENGTH_SHORT).show();
            }
        };
    }

    protected void playVideo(VideoView videoView, String path) {
        videoView.isPlaying();
        videoView.setVideoPath(path);
        // Seeking back to 0 and restarting on completion makes the preview loop until the activity
        // goes away.
        videoView.setOnCompletionListener(mp -> {
            videoView.seekTo(0);
            videoView.start();
        });
        videoView.start();
    }

    private void playDubbedAudio(String audioPath) {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
        }
        showCancelableLoading("");
        mediaPlayer = new MediaPlayer();
        try {
            // prepare() blocks until the file is ready, so it runs on a separate thread; the
            // listener set below starts playback and dismisses the loading once preparation
            // completes.
            new Thread(() -> {
                prepareMediaPlayer(audioPath);
            }).start();

            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    // 音频准备完成后开始播放
                    mediaPlayer.start();
                    dismissLoading();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            dismissLoading();
        }
    }

    /**
     * Works on the mediaPlayer field, so it prepares whichever instance is current when the thread
     * runs; errors are only printed.
     */
    private void prepareMediaPlayer(String audioPath) {
        try {
            // 准备音频
            mediaPlayer.reset();
            mediaPlayer.setDataSource(audioPath);
            mediaPlayer.prepare();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
        }
    }

    private void mergeVideoAndAudio() {
        showCancelableLoading("正在配音,视频时间太长,请稍等...");
        String mergedVideoPath = App.getContext().getVideoPath() + "/" + FileUtils.getRandomFileName() + ".mp4";

        // FFmpeg合成命令：
        RxFFmpegCommandList builder = new RxFFmpegCommandList();
        builder.append("-i");
        builder.append(videoOutputPath);  // 视频输入
        builder.append("-i");
        builder.append(audioPath);       // 音频输入
        builder.append(mergedVideoPath); // 输出

        ffmpegTask = new FfmpegTask(this);
        ffmpegTask.setListener(new FfmpegTask.FfmpegListener() {
            @Override
            public void onError(String videoPath, String errorMsg) {
                Log.d("myRxFFmpegSubscriber", "onFail" + videoPath);
                dismissLoading();
                // On error the partial output is removed from the album and from disk before the
                // screen closes, while the stripped video and the downloaded audio are kept.
                MediaUtils.removeFromAlbum(activity, mergedVideoPath);
                FileUtils.deleteFile(mergedVideoPath);
                Toast.makeText(activity, "合成失败，可能格式不支持或已处理过！", Toast.LENGTH_SHORT).show();
                finish();
            }

            @Override
            public void onProgress(int progress) {
                Log.d("myRxFFmpegSubscriber", "onProgress" + progress);
            }

            @Override
            public void cancel() {

            }

            @Override
            public void onSuccess(String videoPath) {
                dismissLoading();
                MediaUtils.refreshAlbum(activity, mergedVideoPath);
                // After a successful merge both intermediate files are deleted, so export could
                // not run again on this screen even if it stayed open.
                FileUtils.deleteFile(videoOutputPath);
                FileUtils.deleteFile(audioPath);
                Toast.makeText(activity, "视频已保存~", Toast.LENGTH_SHORT).show();
                finish();
            }
        });
        RxFFmpegInvoke.getInstance().runCommandRxJava(builder.build()).f(ffmpegTask);
    }
}
