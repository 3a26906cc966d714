/*
 * BaseReq subclass whose address is a var, so it can be reassigned after construction.
 */
package com.app.xt.data.req

import com.app.xt.data.BaseReq

class PoolParams(var address: String) : BaseReq()
