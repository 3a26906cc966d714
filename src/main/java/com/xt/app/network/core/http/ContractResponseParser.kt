/*
 * RxHttp parser registered as "ContractResponse". It converts the body into ContractHttpResult
 * using the parser's type arguments, then either returns the payload or throws.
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

@Parser(name = "ContractResponse", wrappers = [List::class])
open class ContractResponseParser<T> : TypeParser<T> {
    constructor() : super() {}
    constructor(type: Type) : super(type) {}

    @Throws(IOException::class)
    override fun onParse(response: Response): T {

        val result: ContractHttpResult<T> = Converter.convertTo(response, ContractHttpResult::class, *types)
        val data: T = result.result

        val returnCode: Int = result.returnCode

        // Any returnCode other than 0 throws a BIZ_ERROR exception. Its message is error.msg when
        // the error object is present and msgInfo otherwise, so a body with returnCode 5 and no
        // error object reports msgInfo.
        if (returnCode != ContractHttpResult.ResCode.SUCCESS){
            throw  ApiBizCodeException(ApiExceptionType.BIZ_ERROR, returnCode, result.error?.msg?:result.msgInfo, response = response)
        }
        return data
    }

}
