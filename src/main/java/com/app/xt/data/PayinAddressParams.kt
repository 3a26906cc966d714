/*
 * Immutable request on BaseReq; chain and coin may be null, isGet may not.
 */
package com.app.xt.data

class PayinAddressParams(val chain: String?, val coin: String?, val isGet: Boolean) : BaseReq()
