// Stand-in for RxHttp 2.8 (rxhttp.wrapper.callback.ProgressCallback): upload progress of a request body.
package rxhttp.wrapper.callback;

public interface ProgressCallback {
    void onProgress(int progress, long currentSize, long totalSize);
}
