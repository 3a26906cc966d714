package com.app.xt.home.ui

import app.lang.AppSettings

/**
 * 判断当前主题是否为深色模式
 */
internal suspend fun isNight(): Boolean = AppSettings.isDefaultNightMode()
