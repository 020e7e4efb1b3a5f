package upload;

/**
 * Result of a FileUploader upload, on the main thread. A success calls onSuccess with the file's
 * url, then onFinish with its fid.
 */
public interface UploadCallback {

    void onProgress(int progress);

    void onFailure(String code, String msg);

    default void onSuccess(String url) {
    }

    default void onFinish(String fid) {
    }
}
