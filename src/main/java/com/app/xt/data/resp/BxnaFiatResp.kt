/*
 * Groups a fiat name with its channels, each carrying string min and max limits and an optional
 * id.
 */
package com.app.xt.data.resp

class BxnaFiatResp(
    val channel: List<ChannelBean>,
    val name: String
) {
    class ChannelBean(
        val min: String,
        val max: String,
        val name: String,
        val id: String?
    )
}
