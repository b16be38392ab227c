package com.welrira.media.picker;

import java.io.File;
import java.util.UUID;

/**
 * File names and removal for the files the app writes.
 */
public final class FileUtils {

    private FileUtils() {
    }

    /**
     * A new random name, without extension.
     */
    public static String getRandomFileName() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    public static boolean deleteFile(String path) {
        return path != null && new File(path).delete();
    }
}
