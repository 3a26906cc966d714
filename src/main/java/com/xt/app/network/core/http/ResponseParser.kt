/*
 * RxHttp parser registered as "Response", with List and PageList wrappers also declared. It maps
 * the body to HttpResult and unwraps data on success.
 */
package com.xt.app.network.core.http

import com.xt.app.network.core.exception.ApiBizCodeException
import com.xt.app.network.core.exception.ApiExceptionType

import java.lang.reflect.Type

import okhttp3.Response

import rxhttp.wrapper.annotation.Parser
import rxhttp.wrapper.parse.TypeParser
import rxhttp.wrapper.utils.Converter

@Parser(name = "Response", wrappers = [List::class, PageList::class])
open class ResponseParser<T> : TypeParser<T> {
    constructor() : super() {}
    constructor(type: Type) : super(type) {}

    @Throws(Exception::class)
    override fun onParse(response: Response): T {

        val result = Converter.convertTo<HttpResult<T>>(response, HttpResult::class, *types)

        val data: T = result.data

        // Codes 0 and 200 both count as success. Any other code, for example 401, throws a
        // BIZ_ERROR exception whose message is info, or msg when info is null.
        if (result.code == HttpResult.ResCode.SUCCESS0 || result.code == HttpResult.ResCode.SUCCESS) {
            return data
        } else {
            throw ApiBizCodeException(errorType = ApiExceptionType.BIZ_ERROR, rc = result.code, mc = result.info ?: result.msg, response = response)

        }
    }
}
