/*
 * Wraps a list of entries, each pairing a user name, a text rate and a numeric date.
 */
package com.app.xt.data.resp

data class UserInvitedListResp(
    val items: List<ItemsBean>
) {
    data class ItemsBean(
        val beInvitedUserName: String,
        val referralRate: String,
        val registerDate: Long
    )
}
