package com.app.xt.apiservices.safelevel

/**
 * type is not stored as a property; ordinals 0 to 7 match it.
 */
enum class ValidateItem(type: Int) {
    EMAIL(0),//邮箱
    PHONE(1),//手机
    GA(2),//谷歌验证码
    NONE(3),//占位
    PHONE_VOICE(4),//语音验证码
    NEW_EMAIL(5),//新邮箱
    NEW_PHONE(6),//新手机
    NEW_PHONE_VOICE(7)//新语音验证码
}
