/*
 * Implements Await for ProductResp, but awaiting it always throws UnsupportedOperationException.
 */
package app.api

import com.app.xt.data.resp.ProductResp
import rxhttp.wrapper.coroutines.Await

class ProductAwait : Await<ProductResp> {
    override suspend fun await(): ProductResp = throw UnsupportedOperationException()
}
