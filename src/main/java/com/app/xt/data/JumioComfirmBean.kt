/*
 * Immutable holder for identity-confirmation details, where countryCode is the only nullable
 * field.
 */
package com.app.xt.data

data class JumioComfirmBean(
        val countryIv:String,
        val countryName:String,
        val inputName:String,
        val brtDate:String,
        val type:String,
        val countryId:String,
        val countryCode: String?,
        val cardId:String

)
