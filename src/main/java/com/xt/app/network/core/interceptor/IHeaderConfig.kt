package com.xt.app.network.core.interceptor

/**
 * 通用请求头配置，由调用方实现
 * 用于 [CommonHeaderInterceptor] 填充 app 版本、渠道、语言等 header
 */
interface IHeaderConfig {
    /** 应用版本号，如 "1.0.0" */
    val APPVersion: String

    /** 应用版本代码 */
    val APPVersionCode: String

    /** 应用语言，如 en */
    val APPLanguage: String

    /** 应用渠道 */
    val APPChannel: String

    /** 包名 */
    val APPPkgName: String

    /** api版本 */
    val apiVersion: String

    /** 用户 ID，可为 null */
    val userId: String?

    /** 根据请求 url 获取 Token */
    fun getToken(url: String): String?
}
