package jzfd.gyrktz.bbfuhlr.util;

/**
 * The outcome of a download, on the main thread.
 */
public interface DownloadCallback {
    void onSuccess(String filePath);

    void onFailure();
}
