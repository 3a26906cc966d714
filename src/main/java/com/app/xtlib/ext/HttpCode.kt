/*
 * Defines eight plain constants with no fields or methods.
 */
package com.app.xtlib.ext

enum class HttpCode {
    UNKNOWN_HOST,
    TIMEOUT,
    CONNECT,
    HTTP_STATUS,
    JSON_SYNTAX,
    PARSE,
    OTHER,
    API_BIZ
}
