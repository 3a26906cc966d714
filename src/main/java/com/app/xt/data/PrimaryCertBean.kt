/*
 * Data class with four nullable fields; equals, hashCode and copy are generated.
 */
package com.app.xt.data

data class PrimaryCertBean(
    val birthday: Long?,
    val jumioCountryId: String?,
    val idType: String?,
    val realName: String?
)
