/*
 * Terminal interceptor: asks the request's ViewFactory for a View, never calls chain.proceed, and
 * wraps the result in a fresh Response2.
 */
package app.inflater

import android.view.View
import inflation.Interceptor2
import inflation.Request2
import inflation.Response2

/**
 * 通过 request 中的 ViewFactory 创建 View
 * 不管创建出的 View 是否为空，都将 request 的值透传下去，并每次都返回一个新的 Response2
 */
class InflaterInterceptor : Interceptor2 {

    override fun intercept(chain: Interceptor2.Chain): Response2 {
        val request: Request2 = chain.request()

        val view: View? = request.viewFactory().onCreateView(
            request.parent(),
            request.name(),
            request.context(),
            request.attrs()
        )

        // A created view reports its real class name; a null view falls back to the requested
        // name.
        val inflateName: String = if (view != null)
            view.javaClass.name
        else
            request.name()

        return Response2(view, inflateName, request.context(), request.attrs())
    }
}
