package com.welrira.media.picker;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.provider.MediaStore;

/**
 * Keeps the album in step with the files the app writes and removes.
 */
public final class MediaUtils {

    private MediaUtils() {
    }

    /**
     * Has the media scanner add the file, so it shows in the album.
     */
    public static void refreshAlbum(Context context, String path) {
        MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
    }

    /**
     * Drops the file's row from MediaStore, so the album no longer lists it.
     */
    public static void removeFromAlbum(Context context, String path) {
        try {
            context.getContentResolver().delete(MediaStore.Files.getContentUri("external"),
                    MediaStore.MediaColumns.DATA + "=?", new String[]{path});
        } catch (SecurityException e) {
            // Not ours to delete, or not listed at all: the album has nothing of ours to drop.
        }
    }

    public static void removeScanRecord(Context context, String path) {
        removeFromAlbum(context, path);
    }

    public static void removeMediaEntry(Context context, String path) {
        removeFromAlbum(context, path);
    }
}
