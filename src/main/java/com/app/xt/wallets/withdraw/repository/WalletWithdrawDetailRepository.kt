/*
 * Loads a withdrawal's details by record id or by business id, and cancels a withdrawal by id.
 * Each call builds its URL by adding a path to UrlManager.getWithdrawUrl() and suspends on an
 * RxHttp request. RyZenResponseParser turns the response into the type it is given, using the Java
 * Type obtained from typeOf. Detail responses then pass through the private toBean mapper, which
 * turns raw fields into display strings.
 */
package com.app.xt.wallets.withdraw.repository

import app.format.DateUtils
import com.app.xt.wallets.data.bean.WalletWithdrawDetailBean
import com.app.xt.wallets.data.resp.WalletWithdrawDetailResp
import com.app.xt.wallets.http.UrlManager
import com.xt.app.network.core.http.RyZenResponseParser
import java.text.SimpleDateFormat
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

@OptIn(ExperimentalStdlibApi::class)
class WalletWithdrawDetailRepository {
    suspend fun getWithdrawDetailById(id: String): WalletWithdrawDetailBean {
        // Plain string concatenation adds no separator, so id "42" yields the base followed
        // directly by "detail/42".
        val url = UrlManager.getWithdrawUrl() + "detail/" + id
        val result = RxHttp.get(url)
            .toParser(RyZenResponseParser<WalletWithdrawDetailResp>(typeOf<WalletWithdrawDetailResp>().javaType))
            .await()
        return result.toBean()
    }

    suspend fun getWithdrawDetailByBizId(bizId: String): WalletWithdrawDetailBean {
        // The business id is appended straight to the base, with no "detail/" segment.
        val url = UrlManager.getWithdrawUrl() + bizId
        val result = RxHttp.get(url)
            .toParser(RyZenResponseParser<WalletWithdrawDetailResp>(typeOf<WalletWithdrawDetailResp>().javaType))
            .await()
        return result.toBean()
    }

    suspend fun cancelWithdraw(id: String): Any {
        val url = UrlManager.getWithdrawUrl() + "cancel/" + id
        // Sent as a form DELETE, and the parsed body is returned untyped as Any.
        return RxHttp.deleteForm(url)
            .toParser(RyZenResponseParser<Any>(typeOf<Any>().javaType))
            .await()
    }

    /**
     * status and type are asserted with !! and throw NullPointerException when missing. Fields
     * passed through toString() would become the text "null" if they are nullable. A new
     * SimpleDateFormat is built on every call to render createdTimes.
     */
    private fun WalletWithdrawDetailResp.toBean(): WalletWithdrawDetailBean {
        return WalletWithdrawDetailBean(
            status!!,
            realAmount.toString(),
            currency.toString(),
            confirmations.toString(),
            maxConfirmations.toString(),
            type!!,
            transactionId.toString(),
            DateUtils.formatMillis(createdTimes, SimpleDateFormat("yyyy/MM/dd HH:mm:ss")),
            chain.toString(),
            fee.toString(),
            address.toString(),
            blockLink.toString(),
            toUserId.toString(),
            countryCode,
            accountType,
            memo.toString(),
            currencyId,
            chainId
        )
    }
}
