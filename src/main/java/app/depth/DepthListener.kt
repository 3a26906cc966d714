package app.depth

import com.app.xt.data.resp.ContractDepthResp

/**
 * Callback for merged depth books and for requests to fetch a fresh snapshot.
 */
interface DepthListener {
    fun onDepthUpdated(depth:ContractDepthResp)
    fun onReloadRequired()
}
