/*
 * Implements the RxHttp Await contract for FenmeMexResp, but awaiting it always throws
 * UnsupportedOperationException.
 */
package fenmemex

import com.app.xt.spot.data.FenmeMexResp
import rxhttp.wrapper.coroutines.Await

class FenmeMexAwait : Await<FenmeMexResp> {

    override suspend fun await(): FenmeMexResp {
        throw UnsupportedOperationException()
    }

}
