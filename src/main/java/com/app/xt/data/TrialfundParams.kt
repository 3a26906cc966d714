/*
 * Request carrying only activeId, extending BaseReq.
 */
package com.app.xt.data

class TrialfundParams(
    var activeId: String
) : BaseReq()
