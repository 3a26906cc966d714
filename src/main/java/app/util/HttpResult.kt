/*
 * Holds an HTTP outcome: its HttpCode, optional message and URL.
 */
package app.util

import com.app.xtlib.ext.HttpCode

class HttpResult(val httpCode: HttpCode, val msg: String?, val url: String?)
