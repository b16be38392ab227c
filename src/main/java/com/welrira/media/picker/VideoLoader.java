package com.welrira.media.picker;

import android.content.Context;
import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.Locale;

/**
 * The video loader: reads the device's videos from MediaStore, newest first.
 */
public final class VideoLoader {

    /**
     * Gets the loaded videos, on the main thread.
     */
    public interface Callback {
        void onLoaded(ArrayList<MediaFile> videoList);
    }

    private VideoLoader() {
    }

    /**
     * Queries MediaStore on a worker thread and hands the list to the callback on the main thread.
     */
    public static void load(Context context, Callback callback) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            ArrayList<MediaFile> videos = new ArrayList<>();
            String[] columns = {MediaStore.Video.Media.DISPLAY_NAME, MediaStore.Video.Media.DURATION,
                    MediaStore.Video.Media.DATA};
            try (Cursor cursor = context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                    columns, null, null, MediaStore.Video.Media.DATE_ADDED + " DESC")) {
                while (cursor != null && cursor.moveToNext()) {
                    long seconds = cursor.getLong(cursor.getColumnIndexOrThrow(columns[1])) / 1000;
                    videos.add(new MediaFile(cursor.getString(cursor.getColumnIndexOrThrow(columns[0])),
                            String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60),
                            cursor.getString(cursor.getColumnIndexOrThrow(columns[2]))));
                }
            }
            main.post(() -> callback.onLoaded(videos));
        }).start();
    }
}
