/*
 * Wraps the wallet withdrawal endpoints as suspend RxHttp calls: adding an address, matching an
 * address against a currency, listing currencies for a symbol and fetching withdrawal fees. Each
 * response is parsed by RyZenResponseParser, which is given the full generic Java type from typeOf
 * so that list element types survive erasure; that API is why the class opts into
 * ExperimentalStdlibApi. Every call except getWithdrawalFees uses await, which throws on failure;
 * getWithdrawalFees uses tryAwait and returns null instead.
 */
package app.wallet3

import app.util.toStringMap
import com.app.xt.wallets.data.bean.BlockchainAddAddressBean
import com.app.xt.wallets.data.resp.WalletCoinChinaResp
import com.app.xt.wallets.data.resp.WithdrawalAddressChainResp
import com.app.xt.wallets.data.resp.WithdrawalFeeResp
import com.app.xt.wallets.http.UrlManager
import com.xt.app.network.core.http.RyZenResponseParser
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.toParser
import rxhttp.tryAwait
import rxhttp.wrapper.param.RxHttp

@OptIn(ExperimentalStdlibApi::class)
class WalletWithdrawAddressRepository {

    /**
     * The bean is flattened by toStringMap, and each entry becomes a field of the JSON body.
     */
    suspend fun addAddress(bean: BlockchainAddAddressBean) =
            RxHttp.postJson(UrlManager.getWithdrawUrl() + "address")
                    .addAll(bean.toStringMap())
                    .toParser(RyZenResponseParser<Any>(typeOf<Any>().javaType))
                    .await()

    /**
     * The fields are sent form-encoded, unlike the JSON body of addAddress.
     */
    suspend fun matchAddress(address: String, currencyId: String): List<WithdrawalAddressChainResp>? =
            RxHttp.postForm(UrlManager.getWithdrawUrl() + "address/match")
                    .add("address", address)
                    .add("currencyId", currencyId)
                    .toParser(RyZenResponseParser<List<WithdrawalAddressChainResp>>(typeOf<List<WithdrawalAddressChainResp>>().javaType))
                    .await()

    suspend fun getCurrencies(symbolId: String): List<WalletCoinChinaResp>? {
        // This call uses the balance base URL, not the withdraw one, and symbolId is appended as a
        // path segment exactly as given.
        return RxHttp.get(UrlManager.getBalanceUrl() + "public/currency/$symbolId")
            .toParser(RyZenResponseParser<List<WalletCoinChinaResp>>(typeOf<List<WalletCoinChinaResp>>().javaType))
            .await()
    }

    suspend fun getWithdrawalFees(chainId: String?, currencyId: String): List<WithdrawalFeeResp>? {
        return RxHttp.get(UrlManager.getWithdrawUrl() + "fee")
            .add("chainId", chainId)
            .add("currencyId", currencyId)
            .toParser(RyZenResponseParser<List<WithdrawalFeeResp>>(typeOf<List<WithdrawalFeeResp>>().javaType))
            .tryAwait() // 请求失败时返回 null
    }




}
