/*
 * Extends BaseReq with a user's nickname, phone, email, country code and contact handles, all as
 * non-null strings.
 */
package com.app.xt.spot.data

import com.app.xt.spot.data.req.BaseReq

class OtcSaveUserInfoParam(
    val nickName:String,
    val mobile:String,
    val email:String,
    val qq:String,
    val wechat:String,
    val alipay:String,
    val whatsApp:String,
    val skype:String,
    val countryCode:String,
):BaseReq()
