/*
 * Bridges the futures screens to the contract backend by implementing ContractFormatter.
 * Subscription calls serialize a request bean with fastjson and send it over one of two websocket
 * managers: a market one and a user one, where the user one is skipped when logged out. Data calls
 * build RxHttp requests against contract hosts and unwrap them with ContractResponseParser, or
 * RyZenResponseParser for balances. Some list fetches fall back to an empty list on error, while
 * the rest let the exception reach the caller. Formatting and PnL are handed to
 * app.contract.format.ContractFormatter, display flags live in ContractSettings, and the
 * leader-apply flow routes on a fetched state.
 */
package com.app.xt

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.alibaba.fastjson.JSON
import com.app.xt.apiservices.account.UserInfoManager
import com.app.xt.apiservices.contract.data.ContractTickerResp
import com.app.xt.apiservices.contract.data.SymbolListResp
import com.app.xt.apiservices.futures.data.ContractAccountBean
import com.app.xt.apiservices.futures.data.ContractShareInfo
import com.app.xt.apiservices.futures.data.FuturesAmountResp
import com.app.xt.apiservices.futures.data.MarkPriceResp
import com.app.xt.data.req.ContractMarketSocketReqBean
import com.app.xt.data.req.ContractUserSocketReqBean
import com.app.xt.data.resp.ApplySingleAuditStatusResp
import com.app.xt.futures.documentary.repository.DocumentRepository
import com.app.xt.futures.http.FuturesUrlManager
import com.app.xt.ui.act.MainActivity
import com.app.xt.wallets.http.UrlManager
import com.app.xt.websocket.SimpleListener
import com.app.xt.websocket.futures.xt.XTFuturesMarketPushWebSocketManager
import com.app.xt.websocket.futures.xt.XTFuturesUserWebSocketManager
import com.app.xtlib.base.RxBusData
import com.app.xtlib.util.RxBus
import com.xt.app.network.core.http.ContractResponseParser
import com.xt.app.network.core.http.RyZenResponseParser
import app.contract.format.ContractSettings
import futures.ContractFormatter
import futures.LeaderApplyRouter
import java.math.BigDecimal
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import rxhttp.async
import rxhttp.onErrorReturnItem
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import app.util.isNotEmptyObject
import app.util.isNotEmptyString
import app.util.showToast

/**
 * The opt-in is needed because typeOf<T>().javaType, which builds every parser's target type here,
 * is marked experimental in the standard library.
 */
@OptIn(ExperimentalStdlibApi::class)
class FuturesServiceImpl : ContractFormatter {
    override fun getStateCode(): Int {
        return ContractSettings.unitContract
    }

    /**
     * A null argument only reads the flag, while a non-null one writes it first, so the return
     * value is always the stored setting after the call.
     */
    override fun updateDisplayFlag(boolean: Boolean?): Boolean {
        if (boolean != null) {
            ContractSettings.contractCalculatePrice = boolean
        }
        return ContractSettings.contractCalculatePrice
    }

    /**
     * Subscribe and unsubscribe build the same frame and differ only in the method string, with
     * "tickers" as the single channel.
     */
    override fun subscribeTickers(isSubscribe: Boolean) {
        val method = if (isSubscribe) "subscribe" else "unsubscribe"
        val socketBean = ContractMarketSocketReqBean(
            method,
            params = arrayOf("tickers")
        )
        XTFuturesMarketPushWebSocketManager.INSTANCE.send(JSON.toJSONString(socketBean))
    }

    override fun subscribeMarkPrice(isSub: Boolean, symbolName: Set<String>?) {
        val method = if (isSub) "subscribe" else "unsubscribe"
        val socketReqBean = ContractMarketSocketReqBean(
            method,
            params = symbolName?.map { "mark_price@$it" }?.toTypedArray()
        )
        XTFuturesMarketPushWebSocketManager.INSTANCE.send(JSON.toJSONString(socketReqBean))
    }

    /**
     * No error fallback is attached, so a failed request throws out of await to the caller.
     */
    override suspend fun getListenKey(): String {
        return RxHttp.get(com.app.xt.aconstant.UrlManager.getContractUserUrl() + "v1/user/listen-key")
            .toParser(ContractResponseParser<String>(typeOf<String>().javaType))
            .await()
    }

    override suspend fun openAccount(): Any {
        return RxHttp.postJson(com.app.xt.aconstant.UrlManager.getContractUserUrl() + "v1/account/open")
            .toParser(ContractResponseParser<Any>(typeOf<Any>().javaType))
            .await()
    }

    override fun subscribeUserData(isSub: Boolean, listenKey: String?) {
        // When logged out nothing is sent, which also means an unsubscribe attempted after logout
        // never reaches the socket.
        if (!UserInfoManager.isLogin()) {
            return
        }
        val userEvent = if (isSub) "sub_user" else "unsub_user"
        val socketReqBean = ContractUserSocketReqBean(
            userEvent,
            listenKey
        )
        XTFuturesUserWebSocketManager.INSTANCE.send(JSON.toJSONString(socketReqBean))
    }

    override fun addUserListener(listener: SimpleListener) {
        // A listener offered while logged out is dropped silently and will never receive user
        // pushes, even after a later login.
        if (!UserInfoManager.isLogin()) {
            return
        }
        XTFuturesUserWebSocketManager.INSTANCE.addListener(listener)
    }

    override fun removeUserListener(listener: SimpleListener) {
        // Removal runs logged in or out, so a listener added before a logout still leaves.
        XTFuturesUserWebSocketManager.INSTANCE.removeListener(listener)
    }

    override suspend fun getTickers(symbolName: String?): List<ContractTickerResp> {
        val param = RxHttp.get(com.app.xt.aconstant.UrlManager.getContractMarketUrl() + "v1/public/q/tickers")
        param.add("isPredict", true)
        param.add("isDelivery", true)
        // The symbol filter is added only when non-empty, so null or "" requests tickers for every
        // symbol.
        if (isNotEmptyString(symbolName)) {
            param.add("symbol", symbolName)
        }
        // Failures are turned into an empty list, so a caller cannot tell a network error from a
        // market with no tickers.
        return param
            .toParser(ContractResponseParser<List<ContractTickerResp>>(typeOf<List<ContractTickerResp>>().javaType))
            .onErrorReturnItem(ArrayList())
            .await()
    }

    override suspend fun getMarkPrices(anIndex: Boolean): List<MarkPriceResp> {
        val marketUrl = com.app.xt.aconstant.UrlManager.getContractMarketUrl()
        // With anIndex false, every "fapi" substring in the market base URL is replaced by "dapi",
        // because String.replace swaps all occurrences; a base ending in "/fapi/" becomes
        // "/dapi/". With true, the base is used unchanged.
        return RxHttp.get((if (anIndex) marketUrl else marketUrl.replace("fapi", "dapi")) + "v1/public/q/mark-price")
            .toParser(ContractResponseParser<List<MarkPriceResp>>(typeOf<List<MarkPriceResp>>().javaType))
            .onErrorReturnItem(ArrayList())
            .await()
    }

    override suspend fun getAccountInfo(apiUrl: String): ContractAccountBean {
        return RxHttp.get(
            com.app.xt.aconstant.UrlManager.getContractUserUrl().replace("fapi", apiUrl) + "v1/account/info"
        )
            .toParser<ContractAccountBean>(ContractResponseParser(typeOf<ContractAccountBean>().javaType))
            .await()
    }

    override suspend fun getBalanceList(
        scope: CoroutineScope,
        url: String
    ): Deferred<List<FuturesAmountResp>> {
        // The request is started with async in the caller's scope and returned as a Deferred
        // without awaiting it. The caller must await it, and cancelling that scope cancels the
        // request. The path is joined as backup host, "/", url, then the balance route.
        return RxHttp.get(UrlManager.getBackupAppHost() + "/" + url + "/user/v1/compat/balance/list")
            .toParser(RyZenResponseParser<List<FuturesAmountResp>>(typeOf<List<FuturesAmountResp>>().javaType))
            .async(scope)
    }

    override suspend fun getSymbolList(anIndex: Boolean): List<SymbolListResp> {
        val marketUrl = com.app.xt.aconstant.UrlManager.getContractMarketUrl()
        // The same fapi/dapi switch as getMarkPrices applies, and errors again collapse to an
        // empty list.
        return RxHttp.get((if (anIndex) marketUrl else marketUrl.replace("fapi", "dapi")) + "v1/public/symbol/list")
            .add("isPredict", true)
            .toParser(ContractResponseParser<List<SymbolListResp>>(typeOf<List<SymbolListResp>>().javaType))
            .onErrorReturnItem(ArrayList())
            .await()
    }

    override suspend fun getShareTemplates(): List<ContractShareInfo> {
        return RxHttp.get(com.app.xt.aconstant.UrlManager.getContractUserUrl() + "v1/share/template")
            .toParser(ContractResponseParser<List<ContractShareInfo>>(typeOf<List<ContractShareInfo>>().javaType))
            .await()
    }

    override fun getContractTitle(
        bean: SymbolListResp?,
        symbol: Boolean?,
        context: Context
    ): String {
        return app.contract.format.ContractFormatter.getContractTitle(
            bean, symbol, context
        )
    }

    override fun formatNumber(
        num: BigDecimal,
        price: BigDecimal,
        uExecution: Int?,
        symbolListResp: SymbolListResp?,
        context: Context
    ): String {
        // The positional parameters are passed through, and symbolListResp is handed over as the
        // named symbol argument.
        return app.contract.format.ContractFormatter.formatTradeAmount(
            num,
            price,
            uExecution,
            context = context,
            symbol = symbolListResp
        )
    }

    override fun formatUnit(
        uExecution: Int?,
        symbolListResp: SymbolListResp?,
        context: Context
    ): String {
        return app.contract.format.ContractFormatter.getUnitLabel(
            unit = uExecution, symbol = symbolListResp, context = context
        )
    }


    override fun calculateProfit(
        entryPrice: BigDecimal,
        currPrice: BigDecimal,
        num: BigDecimal,
        positionSide: String,
        symbolListResp: SymbolListResp?
    ): BigDecimal {
        // Any exception from the PnL calculation yields BigDecimal.ZERO, so a failed calculation
        // is shown as zero profit rather than crashing the caller.
        return try {
            return app.contract.format.ContractFormatter.calculateUnrealizedPnl(
                entryPrice = entryPrice,
                currPrice = currPrice,
                num = num, positionSide = positionSide, symbol = symbolListResp
            )
        } catch (e: Exception) {
            BigDecimal.ZERO
        }
    }

    override fun handleSingleAudit(activity: FragmentActivity) {
        // The coroutine runs in a new MainScope on the main dispatcher, so the network call
        // suspends without blocking and the branches below can show toasts or open screens
        // directly.
        MainScope().launch {
            try {
                val applyStatusResp = getLeaderApplyState()

                // An empty response skips routing entirely, and a state matching none of the
                // branches does nothing.
                if (isNotEmptyObject(applyStatusResp)) {
                    when (applyStatusResp.state) {
                        // NOT_APPLY and CANCEL both lead to the apply form, so a cancelled
                        // application can be submitted again.
                        DocumentRepository.LeaderApplyState.NOT_APPLY.state -> {
                            LeaderApplyRouter.openApply()
                        }

                        DocumentRepository.LeaderApplyState.COPY_TRADER.state -> {
                            val text = activity.getString(R.string.contract_not_apply_copy_trader)
                            showToast(text)
                        }

                        DocumentRepository.LeaderApplyState.APPLYING.state -> {
                            LeaderApplyRouter.openApplyState(
                                DocumentRepository.LeaderApplyState.APPLYING.state
                            )
                        }

                        DocumentRepository.LeaderApplyState.SUCCESS.state -> {
                            showToast(activity.getString(R.string.contract_copy_trading_account_success))
                        }

                        // Only the rejected case forwards the server's reason to the status
                        // screen.
                        DocumentRepository.LeaderApplyState.REJECT.state -> {
                            LeaderApplyRouter.openApplyState(
                                DocumentRepository.LeaderApplyState.REJECT.state, applyStatusResp.reason
                            )
                        }

                        DocumentRepository.LeaderApplyState.CANCEL.state -> {
                            LeaderApplyRouter.openApply()
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * This call resolves the user host through FuturesUrlManager rather than the aconstant
     * UrlManager used elsewhere. It is not part of the interface and is called by
     * handleSingleAudit.
     */
    suspend fun getLeaderApplyState(): ApplySingleAuditStatusResp {
        val host = FuturesUrlManager.getContractUserUrl() +
                "copy-trade/leader-apply-state-v2"
        return RxHttp.get(host)
            .toParser(ContractResponseParser<ApplySingleAuditStatusResp>(typeOf<ApplySingleAuditStatusResp>().javaType))
            .await()
    }

    /**
     * Market listeners are registered whether or not the user is logged in, unlike
     * addUserListener.
     */
    override fun addMarketListener(listener: SimpleListener) {
        XTFuturesMarketPushWebSocketManager.INSTANCE.addListener(listener)
    }

    override fun removeMarketListener(listener: SimpleListener) {
        XTFuturesMarketPushWebSocketManager.INSTANCE.removeListener(listener)
    }

    override fun toChannelName(name: String): String {
        // Only "user_position" is renamed, to "user.position". The other two known names pass
        // through unchanged, and any other name maps to an empty string.
        return when (name) {
            "tickers" -> "tickers"
            "mark_price" -> "mark_price"
            "user_position" -> "user.position"
            else -> ""
        }
    }

    override fun postAllCoinAction(type: String) {
        val jumpContractAllCoin = RxBusData.Action.J_C_AllCOIN.createRxBusData(
            "" to type
        )
        // The event carrying the type is posted first, and MainActivity is then asked to switch
        // fragments.
        RxBus.post(jumpContractAllCoin)
        MainActivity.jumpFragmentCommand()
    }
}
