/*
 * Pairs a certificate string with a flag telling whether the check passed.
 */
package com.app.xt.data.resp

data class AnalyzeResp(
    val certificate: String,
    val passed: Boolean
) {

}
