// Stand-in for RxHttp 2.8 (rxhttp.wrapper.coroutines.Await): a request, or any other work, that a coroutine awaits.
package rxhttp.wrapper.coroutines

interface Await<T> {
    suspend fun await(): T
}
