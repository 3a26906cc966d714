// Stand-in for RxHttp 2.8 (rxhttp.wrapper.entity.ProgressT): a progress item, or the final item that carries the result.
package rxhttp.wrapper.entity;

public class ProgressT<T> extends Progress {
    private final T result;
    private final boolean completed;

    public ProgressT(int progress, long currentSize, long totalSize) {
        super(progress, currentSize, totalSize);
        this.result = null;
        this.completed = false;
    }

    public ProgressT(T result) {
        super(100, -1, -1);
        this.result = result;
        this.completed = true;
    }

    public T getResult() { return result; }

    /** true for the item that carries the result */
    public boolean isCompleted() { return completed; }
}
