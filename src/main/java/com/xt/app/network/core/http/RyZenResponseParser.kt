/*
 * RxHttp parser registered as "RyZenResponse". It maps the body to RyZenHttpResult and returns
 * result when rc is 0.
 */
package com.xt.app.network.core.http

import com.xt.app.network.core.exception.ApiBizCodeException
import com.xt.app.network.core.exception.ApiExceptionType

import java.io.IOException
import java.lang.reflect.Type

import okhttp3.Response

import rxhttp.wrapper.annotation.Parser
import rxhttp.wrapper.parse.TypeParser
import rxhttp.wrapper.utils.Converter

@Parser(name = "RyZenResponse", wrappers = [List::class])
open class RyZenResponseParser<T> : TypeParser<T> {
    constructor() : super() {}
    constructor(type: Type) : super(type) {}

    @Throws(IOException::class)
    override fun onParse(response: Response): T {

        val result: RyZenHttpResult<T> = Converter.convertTo(response, RyZenHttpResult::class, *types)
        val data: T = result.result

        // On any other rc, the exception carries both mc and the ma array. This lets
        // ApiBizCodeException.buildErrorMsg fill the "{i}" placeholders in mc with the entries of
        // ma.
        if (result.rc != RyZenHttpResult.ResCode.SUCCESS){

            throw  ApiBizCodeException(ApiExceptionType.BIZ_ERROR, result.rc, result.mc, ma = result.ma, response = response)

        }
        return data
    }

}
