/*
 * Suspending calls for wallet address work: adding internal-transfer and blockchain addresses,
 * matching an address to its chains, listing chains for a coin, and fetching withdrawal fees. Each
 * builds an RxHttp request, hands RyZenResponseParser the full generic type obtained from typeOf
 * so list elements deserialize to the right class, then suspends for the result. All use await and
 * throw on failure except getWithdrawalFees, which uses tryAwait and yields null instead, so its
 * callers must handle a null fee list.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package wallet.api2

import app.util.toStringMap
import com.app.xt.wallets.data.bean.BlockchainAddAddressBean
import com.app.xt.wallets.data.bean.InteriorAddAddressBean
import com.app.xt.wallets.data.resp.WalletCoinChinaResp
import com.app.xt.wallets.data.resp.WithdrawalAddressChainResp
import com.app.xt.wallets.data.resp.WithdrawalFeeResp
import com.app.xt.wallets.http.UrlManager
import com.xt.app.network.core.http.RyZenResponseParser
import rxhttp.toParser
import rxhttp.tryAwait
import rxhttp.wrapper.param.RxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * 钱包 > 地址-CoroutinesAPI
 */
class WalletAddressApi {


    /**
     * 新增内部地址（新增划转地址）
     */
    suspend inline fun addInteriorAddress(bean: InteriorAddAddressBean): Any {
        // The bean is flattened by toStringMap and its entries become fields of the JSON body.
        return RxHttp.postJson(UrlManager.getWithdrawUrl() + "inner-transfer/address")
                .addAll(bean.toStringMap())
                .toParser(RyZenResponseParser<Any>(typeOf<Any>().javaType))
                .await()
    }


    /**
     * 新增区块链地址
     */
    suspend inline fun addBlockchainAddress(bean: BlockchainAddAddressBean): Any {
        // Same body building as addInteriorAddress but posted to the plain address path, not the
        // inner-transfer one.
        return RxHttp.postJson(UrlManager.getWithdrawUrl() + "address")
                .addAll(bean.toStringMap())
                .toParser(RyZenResponseParser<Any>(typeOf<Any>().javaType))
                .await()
    }


    /**
     * [提币地址] 匹配地址对应的链
     */
    suspend inline fun matchAddress(address: String, currencyId: String): List<WithdrawalAddressChainResp> {
        // Sent form-encoded rather than as JSON, unlike the two add calls; the reply may list
        // several chains for one address.
        return RxHttp.postForm(UrlManager.getWithdrawUrl() + "address/match")
                .add("address", address)
                .add("currencyId", currencyId)
                .toParser(RyZenResponseParser<List<WithdrawalAddressChainResp>>(typeOf<List<WithdrawalAddressChainResp>>().javaType))
                .await()
    }


    /**
     * 根据币种获取链
     */
    suspend inline fun getCoinsBySymbol(symbolId: String): List<WalletCoinChinaResp> {
        // Uses the balance base URL instead of the withdraw one, with symbolId placed straight
        // into the path.
        return RxHttp.get(UrlManager.getBalanceUrl() + "public/currency/$symbolId")
                .toParser(RyZenResponseParser<List<WalletCoinChinaResp>>(typeOf<List<WalletCoinChinaResp>>().javaType))
                .await()
    }


    /**
     * 获取提币手续费、矿工费
     * 请求失败时返回 null
     */
    suspend inline fun getWithdrawalFees(chainId: String?, currencyId: String) =
            RxHttp.get(UrlManager.getWithdrawUrl() + "fee")
                    .add("chainId", chainId)
                    .add("currencyId", currencyId)
                    .toParser(RyZenResponseParser<List<WithdrawalFeeResp>>(typeOf<List<WithdrawalFeeResp>>().javaType))
                    .tryAwait()


}
