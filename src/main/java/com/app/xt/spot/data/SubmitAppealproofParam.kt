/*
 * Carries an appeal id, images as one string and a message as a BaseReq.
 */
package com.app.xt.spot.data

import com.app.xt.spot.data.req.BaseReq

class SubmitAppealproofParam(
    val appealId: String,
    val images: String,
    val message: String
) : BaseReq()
