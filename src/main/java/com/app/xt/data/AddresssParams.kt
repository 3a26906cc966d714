/*
 * Request parameters carrying one optional coin, built on the BaseReq base class.
 */
package com.app.xt.data

class AddresssParams(
    var coin: String?

) : BaseReq()
