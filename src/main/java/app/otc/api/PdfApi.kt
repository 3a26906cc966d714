/*
 * Asks the OTC base URL for the address of a PDF view and parses it with ResponseParser.
 */
package app.otc.api

import com.app.xt.aconstant.UrlManager
import com.app.xt.data.PdfUrlBean
import com.xt.app.network.core.http.ResponseParser
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

@OptIn(ExperimentalStdlibApi::class)
class PdfApi {
    /**
     * 获取PDF查看地址
     */
    suspend fun getPdfViewUrl(): PdfUrlBean? {
        // A plain unsigned GET whose result is declared nullable.
        return RxHttp.get(UrlManager.getOtcUrl() + "view-url").toParser(
            ResponseParser<PdfUrlBean>(typeOf<PdfUrlBean>().javaType)
        ).await()
    }
}
