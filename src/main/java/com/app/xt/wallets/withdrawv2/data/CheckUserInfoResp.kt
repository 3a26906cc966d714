/*
 * Holds a response that carries only a nullable user id.
 */
package com.app.xt.wallets.withdrawv2.data

import androidx.annotation.Keep

@Keep
class CheckUserInfoResp(val userId:String?)
