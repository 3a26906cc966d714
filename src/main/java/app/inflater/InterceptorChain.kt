/*
 * Runs interceptors in list order, each getting a new chain node whose index points at the next
 * one.
 */
package app.inflater

import inflation.Interceptor2
import inflation.Request2
import inflation.Response2

/**
 * index 记录当前执行到哪个拦截器，每次 proceed(request) 都以 index + 1 创建下一个链节点
 */
class InterceptorChain(
    private val interceptors: List<Interceptor2>,
    private val index: Int,
    private val request: Request2
) : Interceptor2.Chain {

    override fun request(): Request2 = request

    override fun proceed(request: Request2): Response2 {
        // With two interceptors from index 0, proceeding runs interceptor 0, then 1; a third
        // proceed reaches index 2 and throws.
        if (index >= interceptors.size) {
            throw AssertionError("no interceptors added to the chain")
        }
        val next = InterceptorChain(interceptors, index + 1, request)
        val interceptor = interceptors[index]
        return interceptor.intercept(next)
    }

}
