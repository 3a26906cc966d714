/*
 * Kinds of failure an ApiBizCodeException can report; the parsers here only raise BIZ_ERROR.
 */
package com.xt.app.network.core.exception

enum class ApiExceptionType {
    BIZ_ERROR,
    HTTP_ERROR

}
