/*
 * Extends BaseReq with optional fields that all default to null, so callers set only what a
 * request needs. It also nests SendCodeType, a runtime-retained annotation whose companion holds
 * String constants of the same type as codeType.
 */
package com.app.xt.spot.data

import com.app.xt.spot.data.req.BaseReq

class SendCodeParams (
    var codeType:String ?= null,
    var countryCode:String ?= null,
    var mobile:String ?= null,
    var email:String ?= null,
    var imgCode:String ?= null,
    var safePwd:String ?= null,
    var cardId:String ?= null,
    var puzzleValidateString:String ?= null
): BaseReq() {
    /**
     * Runtime retention keeps the annotation visible to reflection; it declares no parameters, so
     * all of its content is the companion constants.
     */
    @Retention(AnnotationRetention.RUNTIME)
    annotation class SendCodeType {
        /**
         * Most values are three-digit numeric strings between 101 and 199, but FA_LOGIN uses a
         * prefixed format.
         */
        companion object {
            // 注册
            const val REGISTER = "101"
            // 重置登录密码
            const val NOT_LOGIN_PWD = "102"
            // 重置安全密码
            const val NOT_SAFE_PWD = "103"
            // 邮箱验证
            const val EMAIL_EMAIL_AUTH = "105"
            // 手机验证
            const val EMAIL_PHONE_AUTH = "106"
            const val PHONE_PHONE_AUTH = "107"
            const val PHONE_EMAIL_AUTH = "108"
            // 修改邮箱验证
            const val UPDATA_EMAIL = "109"
            // 原手机验证
            const val OLD_PHONE = "110"
            // 绑定手机验证
            const val NEW_PHONE = "111"

            /**
             * Constants are not kept in numeric order: ANOTHER_LOGIN's 121 comes before
             * PUSH_WITH's 120.
             */
            const val ADDRESS_AUTH = "118"
            // 异地登录
            const val ANOTHER_LOGIN = "121"
            // 安全推送
            const val PUSH_WITH = "120"
            // 其他
            const val OTHER_CODE = "199"

            /**
             * Unlike the others this value is not purely numeric, so it cannot be read as an
             * integer code.
             */
            const val FA_LOGIN = "USER_2001"
        }
    }
}
