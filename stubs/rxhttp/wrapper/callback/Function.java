// Stand-in for RxHttp 2.8 (rxhttp.wrapper.callback.Function): the parameter-assembly hook of RxHttpPlugins.
package rxhttp.wrapper.callback;

public interface Function<T, R> {
    R apply(T t);
}
