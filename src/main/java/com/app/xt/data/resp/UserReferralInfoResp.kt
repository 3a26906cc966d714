/*
 * Carries five rates, all as strings, so any numeric use must parse them.
 */
package com.app.xt.data.resp

data class UserReferralInfoResp(
    val beInviteUserRate: String,
    val invitedRate: String,
    val spotReferralRate: String,
    val normalReferralRate: String,
    val superPartnerReferralRate: String
)
