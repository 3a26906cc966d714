/*
 * Callback that receives a stream's Subscription, each item, and an error or completion signal.
 */
package reactive.streams;

public interface Subscriber<T> {

    void onNext(T t);

    void onSubscribe(Subscription s);

    void onError(Throwable t);

    void onComplete();

}
