/*
 * Bundles access and refresh tokens, a login status and an MFA id with nested, non-null user
 * details.
 */
package com.app.xt.data.resp

class AuthorizeTokenResp(
    val accessToken: String,
    val loginStatus: Int,
    val mfaId: String,
    val refreshToken: String,
    val userVO: UserVO
){
    data class UserVO(
        val lastAuthTime: Long,
        val roles: List<String>,
        val source: String,
        val userCode: String,
        val userId: String,
        val userName: String)
}
