/*
 * Implements ContractService: it fetches futures positions, displayable symbols and tickers over
 * HTTP with RxHttp, and opens the leverage adjustment screen. Each fetch builds a GET on a
 * UrlManager base URL, parses the body with ContractResponseParser into a list typed through
 * typeOf, and suspends on await. The market calls swap "fapi" in the base URL for the caller's
 * urlStr.
 */
package com.app.xt.serviceimpl

import android.content.Context
import app.util.isNotEmptyString
import app.util.go
import com.app.xt.aconstant.UrlManager
import com.app.xt.apiservices.contract.data.ContractTickerResp
import com.app.xt.apiservices.contract.data.PositionListResp
import com.app.xt.apiservices.contract.data.SymbolListResp
import com.app.xt.ui.act.contract.AdjustLeverActivity
import com.xt.app.network.core.http.ContractResponseParser
import app.futures.contract.ContractService
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * 合约服务Impl
 *
 */
@OptIn(ExperimentalStdlibApi::class)
class ContractServiceImpl : ContractService {


    /**
     * 获取用户持仓
     */
    override suspend fun fetchPositions(symbol: String?): List<PositionListResp> {
        return RxHttp.get(
            "${UrlManager.getContractUserUrl()}v1/position/list"
        ).add("isPredict", true)
            .add("isDelivery", true)
            .run {
            // A null or empty symbol leaves this filter off, so the request carries only isPredict
            // and isDelivery.
            if (symbol.isNotEmptyString()){
                add("symbol",symbol)
            }
            // run must yield the builder so toParser chains onto it.
            this
        }.toParser(ContractResponseParser<List<PositionListResp>>(typeOf<List<PositionListResp>>().javaType))
            .await()
    }

    /**
     * 获取可显示的合约
     * @param urlStr 替换行情地址中 "fapi" 的路径段
     */
    override suspend fun fetchSymbols(urlStr: String): List<SymbolListResp> {
        return RxHttp.get(
            "${UrlManager.getContractMarketUrl().replace("fapi", urlStr)}v1/public/symbol/list"
        ).toParser(ContractResponseParser<List<SymbolListResp>>(typeOf<List<SymbolListResp>>().javaType))
            .await().let {
                // Keeps only entries whose isDisplay is true, in response order; an empty response
                // yields an empty list.
                val res = mutableListOf<SymbolListResp>()
                for (info in it){
                    if (info.isDisplay) res.add(info)
                }
                res
            }
    }

    override fun openTrade(
        context: Context,
        symbol: String?,
        type: Int,
        contractType: Int
    ) {
        // AdjustLeverActivity receives these extras, and "market" may be null.
        context.go(AdjustLeverActivity::class) {
            putExtra("market",symbol)
            putExtra("type",type)
            putExtra("contract_type",contractType)
        }
    }

    /**
     * 获取合约行情
     */
    override suspend fun fetchContractTickers(urlStr: String): List<ContractTickerResp> {
        // Uses the same "fapi" rewrite as fetchSymbols but returns every ticker unfiltered.
        return RxHttp.get(
            "${
                UrlManager.getContractMarketUrl().replace("fapi", urlStr)
            }v1/public/q/tickers"
        ).toParser(ContractResponseParser<List<ContractTickerResp>>(typeOf<List<ContractTickerResp>>().javaType))
            .await()
    }
}
