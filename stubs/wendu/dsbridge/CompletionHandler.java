// Stand-in for DSBridge-Android 3.x (wendu.dsbridge.CompletionHandler): how a native method answers a call from the page.
package wendu.dsbridge;

public interface CompletionHandler<T> {
    void complete(T retValue);

    void complete();

    void setProgressData(T value);
}
