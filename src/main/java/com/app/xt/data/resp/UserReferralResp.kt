/*
 * A plain class, not a data class, so it gets no generated equals, copy or toString.
 */
package com.app.xt.data.resp

class UserReferralResp(
    val beInvitedReferralAmount: String,
    val invitedReferralAmount: String,
    val invitedUserNum: String
)
