/*
 * Describes a selectable credit partner; name and icon are fixed, and only chainId is
 * non-nullable.
 */
package com.app.xt.data.resp

import java.io.Serializable

class CreditPartnerBean(

    val name: String?,
    val icon: String?,
    var select: Boolean?,
    var bestChoose: Boolean?,
    var amount: String?,
    var channelId: String?,
    var tag: String?,
    var chainId: Long,

) : Serializable
