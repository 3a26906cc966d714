/*
 * Holds one referral log entry; amounts and rates are strings, and only invitedReferralRate may be
 * null.
 */
package com.app.xt.data.resp

data class ReferralLogListResp(
    val beInvitedAmount: String,
    val id: String,
    val invitedAmount: String,
    val invitedReferralRate: String?,
    val beInvitedUserName: String,
    val tradeValue: String,
    val tradeDate: Long,
    val typeView: String
)
