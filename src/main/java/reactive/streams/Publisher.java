/*
 * Declares the source side of a stream, which delivers items to each subscriber passed to
 * subscribe.
 */
package reactive.streams;

public interface Publisher<T> {

    void subscribe(Subscriber<? super T> subscriber);

}
