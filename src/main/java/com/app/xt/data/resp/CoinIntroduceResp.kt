/*
 * Response describing a coin's profile; every field is a non-null string except issueDate, which
 * may be null.
 */
package com.app.xt.data.resp

class CoinIntroduceResp(
    val blockQuery: String,
    val website: String,
    val name: String,
    val totalCirculation: String,
    val fullName: String,
    val crowdfundingPrice: String,
    val totalIssue: String,
    val briefIntroduction: String,
    val issueDate: String?,
    val whitePaper: String
) {
}
