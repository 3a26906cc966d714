/*
 * Appeal proof submission with an appeal id, images passed as one string and a message, extending
 * BaseReq.
 */
package com.app.xt.data

class SubmitAppealproofParam(val appealId: String, val images: String, val message: String):BaseReq()
