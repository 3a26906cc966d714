/*
 * Holds a person's card ID and type, country and real name.
 */
package com.app.xt.data.resp

data class PersonalResp(
    val cardId: String,
    val cardType: Int,
    val cardTypeName: String,
    val countryId: String,
    val countryName: String,
    val realName: String
)
