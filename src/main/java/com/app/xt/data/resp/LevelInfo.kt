/*
 * Holds a user's integer level, contact details and integer authentication flags.
 */
package com.app.xt.data.resp

data class LevelInfo (
    val email: String,
    val isAuthEmail: Int,
    val isAuthGoogle: Int,
    val isAuthMobile: Int,
    val level: Int,
    val mobile: String,
    val userId: String
)
