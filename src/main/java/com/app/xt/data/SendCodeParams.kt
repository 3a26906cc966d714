/*
 * Carries the fields for asking the server to send a verification code, and lists the
 * business-type strings meant for codeType. Every field is optional and mutable, so a caller fills
 * only what its flow needs, such as mobile with countryCode, or email. The SendCodeType annotation
 * holds its allowed values as string constants in a companion object. These mix plain numeric
 * codes with module-prefixed ones such as OTC_, USER_ and WALLET_.
 */
package com.app.xt.data

/**
 * Every constructor argument defaults to null, so SendCodeParams() with no arguments is valid and
 * leaves all fields unset.
 */
class SendCodeParams(
        var codeType: String? = null,     //验证码业务类型
        var countryCode: String? = null,  //国家/地区名称编号
        var mobile: String? = null,       //手机号码
        var email: String? = null,        //邮箱地址
        var imgCode: String? = null,      //图片验证码
        var safePwd: String? = null,      //当需要安全密码时存在该字段
        var cardId: String? = null,  //人机验证ID
        var puzzleValidateString: String? = null  //拼图验证
) : BaseReq() {

    /**
     * 验证码的类型
     * 只限定可以使用的业务码，其中和服务器交互的类型为字符串类型
     */
    @Retention(AnnotationRetention.RUNTIME)
    annotation class SendCodeType {
        /**
         * The constants are reached as SendCodeParams.SendCodeType.REGISTER and so on. The
         * annotation declares no parameters of its own.
         */
        companion object {
            //注册
            const val REGISTER = "101"
            //修改密码
            const val NOT_LOGIN_PWD = "102"
            //安全检测项
            const val NOT_SAFE_PWD = "103"
            //邮箱注册
            const val EMAIL_EMAIL_AUTH = "105"
            //手机注册
            const val EMAIL_PHONE_AUTH = "106"
            //绑定或修改手机手机验证
            const val PHONE_PHONE_AUTH = "107"
            //绑定或修改手机邮箱验证
            const val PHONE_EMAIL_AUTH = "108"
            //绑定或修改邮箱验证
            const val UPDATA_EMAIL = "109"
            //更换手机验证旧手机
            const val OLD_PHONE = "110"
            //更换手机验证新手机
            const val NEW_PHONE = "111"
            //地址管理验证
            const val ADDRESS_AUTH = "118"
            //推送验证
            const val PUSH_WITH = "120"
            //异地登录验证
            const val ANOTHER_LOGIN = "121"
            //OTC 发布广告
            const val OTC_PUBLISH_AD = "OTC_2001"
            //OTC 添加支付方式
            const val OTC_PAY_METHOD = "OTC_2002"

            /**
             * 用户模块
             */
            //登录 MODULE- USER
            const val FA_LOGIN = "USER_2001" //用户登录二次验证
            /**
             * User codes are not listed in numeric order: RESET_EMAIL is USER_2015 and RESET_PHONE
             * is USER_2016, the reverse of their listing. Match them by name, not by position.
             */
            const val BIND_PHONE = "USER_2004" //绑定手机
            const val BIND_EMAIL = "USER_2006" //绑定邮箱
            const val KYC_PRIMARY = "USER_2022" //KYC初级认证
            const val KYC_ADVANCED = "USER_2023" //KYC高级认证
            const val RESET_PHONE = "USER_2016" //修改手机
            const val RESET_EMAIL = "USER_2015" //修改邮箱

            /**
             * 钱包模块
             */
            const val WALLET_ADDRESS = "WALLET_2001" //钱包地址
            /**
             * The prefix is part of each string, so WALLET_2001, USER_2001 and OTC_2001 are
             * distinct values even though their number part repeats.
             */
            const val WALLET = "WALLET_2002" //钱包
            const val INTERNAL_FAST_WITHDRAW = "WALLET_2003" //内部快速提币
            const val INTERNAL_SAVE_WHITE_WITHDRAW_URL = "WALLET_2004" //内部保存白名单提币地址
            /**
             * 其他业务使用code.
             */
            const val OTHER_CODE = "199"  //其他业务使用code.
        }
    }
}
