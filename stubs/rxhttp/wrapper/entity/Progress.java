// Stand-in for RxHttp 2.8 (rxhttp.wrapper.entity.Progress): upload or download progress.
package rxhttp.wrapper.entity;

public class Progress {
    private final int progress;
    private final long currentSize;
    private final long totalSize;

    public Progress(int progress, long currentSize, long totalSize) {
        this.progress = progress;
        this.currentSize = currentSize;
        this.totalSize = totalSize;
    }

    /** 0-100 */
    public int getProgress() { return progress; }

    public long getCurrentSize() { return currentSize; }

    public long getTotalSize() { return totalSize; }
}
