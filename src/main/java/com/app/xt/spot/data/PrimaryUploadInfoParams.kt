package com.app.xt.spot.data

/**
 * Not a BaseReq; only safePwd may be null, every other field is required.
 */
class PrimaryUploadInfoParams(
    //是	VARCHAR	国家主键
    val countryId: String,
    //国家区号
    val countryCode: String,
    //真实姓名
    val realName: String,
    //卡号
    val cardId: String,
    //卡类型
    val cardType: String,
    //手持证件照
    val cardImg: String,
    //证件正面照
    val frontImg: String,
    //证件反面照
    val backImg: String,
    //交易密码
    val safePwd: String?,
    //canUsePwd 为 TRUE 的 passwdId
    val passwdId: String
)
