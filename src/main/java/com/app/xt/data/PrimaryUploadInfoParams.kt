/*
 * Immutable upload parameters; only safePwd and faResultId are nullable, so every other field must
 * be supplied.
 */
package com.app.xt.data

class PrimaryUploadInfoParams(
    val countryId: String,
    val countryCode: String,
    val realName: String,
    val cardId: String,
    val cardType: String,
    val cardImg: String,
    val frontImg: String,
    val backImg: String,
    val safePwd: String?,
    val passwdId: String,
    val faResultId: String?
)
