package app.futures.api

import app.util.toMapStr
import com.app.xt.aconstant.UrlManager
import com.app.xt.data.GridOrderConfirmBean
import com.app.xt.data.resp.BracketListResp
import com.app.xt.data.resp.CoinUserFundResp
import com.app.xt.data.resp.ContractUserStepRate
import com.app.xt.data.resp.FuturesGridListResp
import com.app.xt.data.resp.PositionOpenPositionResp
import com.app.xt.wallets.data.resp.BaseNextPaging
import com.xt.app.network.core.http.ContractResponseParser
import com.xt.app.network.core.http.RyZenResponseParser
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/** 合约网格交易 RxHttp API。*/
@OptIn(ExperimentalStdlibApi::class)
class GridStrategyApi {

    /** 创建网格策略。*/
    suspend fun createStrategy(orderBean: GridOrderConfirmBean): Any =
        RxHttp.postJson(UrlManager.getFuturesGridUrl() + "strategy/create")
            .addAll(orderBean.toMapStr())
            .toParser(RyZenResponseParser<Any>(typeOf<Any>().javaType)).await()

    /** 资金余额列表。*/
    suspend fun getBalanceList(): List<CoinUserFundResp> =
        RxHttp.get(UrlManager.getContractUserUrl() + "v1/balance/list")
            .toParser(ContractResponseParser<List<CoinUserFundResp>>(typeOf<List<CoinUserFundResp>>().javaType)).await()

    /** 用户阶梯费率。*/
    suspend fun getUserStepRate(): ContractUserStepRate =
        RxHttp.get(UrlManager.getContractUserUrl() + "v1/user/step-rate/getUserStepRate")
            .toParser(ContractResponseParser<ContractUserStepRate>(typeOf<ContractUserStepRate>().javaType)).await()

    /** 活跃网格策略列表（NEXT 分页，单页 10 条）。*/
    suspend fun getActiveStrategyList(symbol: String?, strategyId: String?): BaseNextPaging<FuturesGridListResp> =
        RxHttp.get(UrlManager.getFuturesGridUrl() + "strategy/list-active")
            .apply { symbol?.let { add("symbol", it) } }
            .apply { strategyId?.let { add("strategyId", it) } }
            .add("direction", "NEXT")
            .add("limit", "10")
            .toParser(
                RyZenResponseParser<BaseNextPaging<FuturesGridListResp>>(
                    typeOf<BaseNextPaging<FuturesGridListResp>>().javaType
                )
            ).await()

    /** 杠杆档位列表。*/
    suspend fun getBracketList(): List<BracketListResp> =
        RxHttp.get(UrlManager.getContractUserUrl() + "v1/leverage/bracket/list")
            .toParser(ContractResponseParser<List<BracketListResp>>(typeOf<List<BracketListResp>>().javaType)).await()

    /** 名义价值。*/
    suspend fun getNominalValue(symbol: String): PositionOpenPositionResp =
        RxHttp.get(UrlManager.getFuturesGridUrl() + "strategy/get-nominal-value?symbol=" + symbol)
            .toParser(RyZenResponseParser<PositionOpenPositionResp>(typeOf<PositionOpenPositionResp>().javaType)).await()

    /** 取消策略。*/
    suspend fun cancelStrategy(strategyId: String): Any =
        RxHttp.putForm(UrlManager.getFuturesGridUrl() + "strategy/cancel/" + strategyId)
            .toParser(ContractResponseParser<Any>(typeOf<Any>().javaType)).await()
}
