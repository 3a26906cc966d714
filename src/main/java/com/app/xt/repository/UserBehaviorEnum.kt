/*
 * Runtime-retained annotation marking String parameters that should hold one of these constants,
 * sent as userBehaviorEnum.
 */
package com.app.xt.repository

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * 获取手机号区号时 userBehaviorEnum 的取值
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class UserBehaviorEnum {
    companion object {
        const val REG = "REG"
        const val MOBILE = "MOBILE"
        /**
         * Sent exactly as written, in mixed case.
         */
        const val ALL = "All"

        const val KYC_AUTH = "KYC_AUTH"
        const val XT_KYC = "XT_KYC"
        const val JUMIO_KYC = "JUMIO_KYC"
    }
}
