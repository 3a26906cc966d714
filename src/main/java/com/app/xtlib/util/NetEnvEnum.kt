/*
 * Defines the network environments; fromName maps an exact name to its constant and gives PRODUCT
 * for anything else, such as "prod".
 */
package com.app.xtlib.util

/**
 * 网络环境的定义
 */
enum class NetEnvEnum {
    DEV,

    TEST,

    PRE_RELEASE,

    PRODUCT;

    companion object {
        fun fromName(type: String): NetEnvEnum = when (type) {
            "DEV" -> DEV
            "PRE_RELEASE" -> PRE_RELEASE
            "TEST" -> TEST
            "PRODUCT" -> PRODUCT
            else -> PRODUCT
        }

        val isEnabled : Boolean
            get() = true
    }
}
