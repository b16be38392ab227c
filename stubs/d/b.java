/*
 * Stand-in for the video-editing library's listener (not served): success, progress, failure.
 */
package d;

public interface b {
    void onSuccess();

    /**
     * Progress, from 0 to 1.
     */
    void onProgress(float progress);

    void onFailure();
}
