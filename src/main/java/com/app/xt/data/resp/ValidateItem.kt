package com.app.xt.data.resp

/**
 * 类型 0:邮箱 1:手机 2:GA 3:无 4:语音 5:新邮箱 6新手机 7新语音
 */
enum class ValidateItem (type:Int) {
    /**
     * type is not stored as a property; codes 0–7 follow declaration order, so ordinal equals
     * them.
     */
    EMAIL(0),
    PHONE(1),
    GA(2),
    NONE(3),
    PHONE_VOICE(4),

    NEW_EMAIL(5),
    NEW_PHONE(6),
    NEW_PHONE_VOICE(7),
}
