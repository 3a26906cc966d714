/*
 * Wraps the loan service's HTTP endpoints as suspend calls and builds the option lists used to
 * filter their results. Each request is built with RxHttp on a base URL from UrlManager, may carry
 * headers supplied by the caller, and is awaited through ResponseParser given a reflected Java
 * type, so generic element types such as List<String> survive erasure. The paged list calls
 * instead read the body as a raw string and map each element of its data array into a DataBean by
 * hand with fastjson, always asking for pages of 10. Filter lists are saved as JSON in CacheHelper
 * under CacheKey names and read back by the matching getters. The class holds no fields, so calls
 * share no state and need no order.
 */
package com.app.xt.repository

import android.content.Context
import app.util.toJsonWithNulls
import cache.CacheHelper
import com.app.xt.vm.LoanViewModel
import app.contract.format.NumberFormatter
import com.alibaba.fastjson.JSON
import com.app.xt.R
import com.app.xt.aconstant.UrlManager
import com.app.xt.data.BorrowOrderAddParams
import com.app.xt.data.resp.BorrowCoinListResp
import com.app.xt.data.resp.BorrowRecordResp
import com.app.xt.data.resp.LoanBorrowListResp
import com.app.xt.data.resp.LoanC2cAggResp
import com.app.xt.data.resp.LoanC2cListResp
import com.app.xt.data.resp.LoanConfigBalanceResp
import com.app.xt.data.resp.LoanConfigDetailResp
import com.app.xt.data.resp.LoanIncomeListResp
import com.app.xt.data.resp.LoanOrderRecordResp
import com.app.xt.data.resp.LoanPurchaseListResp
import com.app.xt.data.resp.PopupInvesmetRecordResp
import com.app.xtlib.base.act.BaseActivity
import com.xt.app.network.core.http.ResponseParser
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * The opt-in is needed because the KType.javaType extension, used in every call to hand
 * ResponseParser a full generic Java type, is marked experimental.
 */
@OptIn(ExperimentalStdlibApi::class)
class LoanRepository
{
    /**
     * 获取所有币对列表
     *
     * @param act
     * @return
     */
    suspend fun getAllCoinList(act:BaseActivity):List<PopupInvesmetRecordResp>
    {
        // The body is expected to be a bare array of coin names, read with the List<String> type
        // so that each element stays a String.
        val ret = RxHttp.get(UrlManager.getXtLoanUrl() + "borrow/all-coin").toParser(ResponseParser<List<String>>(typeOf<List<String>>().javaType)).await()
        val dataList = mutableListOf<PopupInvesmetRecordResp>()
        // When the parsed result is null, the returned list is empty and has no leading entry
        // either.
        ret?.let {
            // The leading entry gets value -2 and is the only one created with true; every coin
            // after it gets value 1 and false, so ["BTC","ETH"] yields three entries in that
            // order.
            dataList.add(PopupInvesmetRecordResp(act.getString(R.string.qb_jy_tb_all),-2,true))
            ret.forEach {
                dataList.add(PopupInvesmetRecordResp(it,1,false))
            }
        }
        return dataList
    }

    /**
     * 追加币
     *
     * @param borrowId
     * @param appendAmount
     * @param toMapStr
     */
    suspend fun appendBorrow(borrowId:Int,appendAmount:String, toMapStr: MutableMap<String, String>?):Any
    {
        // borrowId goes into the path, while appendAmount is sent as the only field of the JSON
        // body; entries of toMapStr are added as request headers.
        return RxHttp.postJson(UrlManager.getXtLoanUrl() + "borrow/append/" + borrowId).add("appendAmount",appendAmount).addAllHeader(toMapStr).toParser(ResponseParser<Any>(typeOf<Any>().javaType)).await()
    }

    /**
     * 自动调仓设置
     *
     * @param borrowId
     * @param isAutoAdjust
     * @param toMapStr
     * @return
     */
    suspend fun autoAdjustBorrow(borrowId:Int,isAutoAdjust:Boolean, toMapStr: MutableMap<String, String>?):Any
    {
        // The flag is sent as a JSON boolean, not as text, because add receives the Boolean
        // itself.
        return RxHttp.postJson(UrlManager.getXtLoanUrl() + "borrow/auto-adjust/" + borrowId).add("isAutoAdjust",isAutoAdjust).addAllHeader(toMapStr).toParser(ResponseParser<Any>(typeOf<Any>().javaType)).await()
    }

    /**
     * 查询币种列表
     *
     * @return
     */
    suspend fun getBorrowCoinList():List<BorrowCoinListResp>
    {
        // This request adds no caller headers and keeps RxHttp's global parameter assembly, unlike
        // most calls here.
        return RxHttp.get(UrlManager.getXtLoanUrl() + "borrow/coin-list").toParser(ResponseParser<List<BorrowCoinListResp>>(typeOf<List<BorrowCoinListResp>>().javaType)).await()
    }

    /**
     * 查询单个借贷详情
     *
     * @param borrowId
     * @param toMapStr
     * @return
     */
    suspend fun getBorrowDetail(borrowId:Int?, toMapStr: MutableMap<String, String>?):LoanBorrowListResp.DataBean
    {
        // setAssemblyEnabled(false) skips RxHttp's global parameter assembly for this request, so
        // only the headers added here are sent; a null borrowId is joined into the path as the
        // text null by Kotlin string concatenation.
        return RxHttp.get(UrlManager.getXtLoanUrl() + "borrow/borrow-detail/" + borrowId).addAllHeader(toMapStr).setAssemblyEnabled(false).toParser(ResponseParser<LoanBorrowListResp.DataBean>(typeOf<LoanBorrowListResp.DataBean>().javaType)).await()
    }

    /**
     * 借贷操作补仓
     *
     * @param borrowId
     * @param toMapStr
     * @return
     */
    suspend fun fillBorrow(borrowId:Int, toMapStr: MutableMap<String, String>?):Any
    {
        // Only the path identifies the loan; the JSON body carries no fields of its own.
        return RxHttp.postJson(UrlManager.getXtLoanUrl() + "borrow/fill/" + borrowId).addAllHeader(toMapStr).toParser(ResponseParser<Any>(typeOf<Any>().javaType)).await()
    }

    /**
     * 查询借贷列表
     *
     * @param coinTypeList
     * @param dayList
     * @param page
     * @param statusList
     * @param toMapStr
     * @return
     */
    suspend fun getBorrowList(coinTypeList:ArrayList<String>,
                              dayList:ArrayList<Int>,
                              page:Int?, statusList:ArrayList<Int>, toMapStr:MutableMap<String, String>?):ArrayList<LoanBorrowListResp.DataBean>
    {
        // The builder is filled step by step because each filter list can hold any number of
        // values.
        val getParam = RxHttp.get(UrlManager.getXtLoanUrl() + "borrow/borrow-list")
        // Each element adds its own query pair under the same key, so ["BTC","ETH"] becomes
        // coinTypeList=BTC&coinTypeList=ETH; an empty list adds none and leaves that filter out.
        coinTypeList.forEach {
            getParam.add("coinTypeList", it)
        }

        dayList.forEach {
            getParam.add("dayList", it)
        }

        statusList.forEach {
            getParam.add("statusList", it)
        }

        // The body is parsed as a plain String, not as a typed page, so the fields of each item
        // are read below with fastjson.
        val ret = getParam.add("page", page).add("size", 10).addAllHeader(toMapStr).setAssemblyEnabled(false).toParser(ResponseParser<String>(typeOf<String>().javaType)).await()
        val dataList = ArrayList<LoanBorrowListResp.DataBean>()
        // getJSONArray gives null when the data key is missing, which the next check treats the
        // same as an empty array.
        val data = JSON.parseObject(ret).getJSONArray("data")
        // Clearing the freshly made list changes nothing, so a missing or empty array returns an
        // empty list.
        if(null == data || 0 == data.size){
            dataList.clear()
        }else{
            for (i in 0 until data.size)
            {
                val d = data.getJSONObject(i)
                // Arguments are positional and must follow the order of the DataBean constructor;
                // a key missing from an item comes back from fastjson's getters as null.
                val b =
                    LoanBorrowListResp.DataBean(
                        d.getString("amount"),
                        d.getInteger("borrowId"),
                        d.getString("breachAmount"),
                        d.getString("coinType"),
                        d.getInteger("day"),
                        d.getString("dayInterestRate"),
                        d.getBoolean("existBreak"),
                        d.getLong("expireTime"),
                        d.getString("forceBalance"),
                        d.getString("forcePrice"),
                        d.getString("infantInterest"),
                        d.getBoolean("isAutoAdjust"),
                        d.getString("pledgeAmount"),
                        d.getString("pledgeCoinType"),
                        d.getString("pledgeRate"),
                        d.getString("refundAmount"),
                        d.getInteger("status"),
                        d.getString("totalInterest"))
                dataList.add(b)
            }
        }
        return dataList
    }

    /**
     * 添加借贷单
     *
     * @param params
     * @param toMapStr
     * @return
     */
    suspend fun addBorrowOrder(params: BorrowOrderAddParams, toMapStr: MutableMap<String, String>?):Any
    {
        // toMap is resolved with NumberFormatter as an implicit receiver, and every entry of the
        // resulting map becomes a field of the JSON body.
        return RxHttp.postJson(UrlManager.getXtLoanUrl() + "borrow/order-add").addAll(with(NumberFormatter) { params.toMap() }).addAllHeader(toMapStr).setAssemblyEnabled(false).toParser(ResponseParser<Any>(typeOf<Any>().javaType)).await()
    }

    /**
     * 查询借贷记录
     *
     * @param borrowId
     * @param toMapStr
     * @return
     */
    suspend fun getBorrowRecord(borrowId:Int, toMapStr: MutableMap<String, String>?):List<BorrowRecordResp>
    {
        // borrowId only selects the path; the reply is parsed straight into a typed list.
        return RxHttp.get(UrlManager.getXtLoanUrl() + "borrow/record/" + borrowId).addAllHeader(toMapStr).toParser(ResponseParser<List<BorrowRecordResp>>(typeOf<List<BorrowRecordResp>>().javaType)).await()
    }

    /**
     * 还款操作
     *
     * @param borrowId
     * @param isUsePledge
     * @param repayAmount
     * @param toMapStr
     * @return
     */
    suspend fun repayBorrow(borrowId:Int,
                            isUsePledge:Boolean,
                            repayAmount:String, toMapStr: MutableMap<String, String>?):Any
    {
        // isUsePledge goes as a JSON boolean and repayAmount as a string, both in the body, with
        // borrowId in the path.
        return RxHttp.postJson(UrlManager.getXtLoanUrl() + "borrow/repay/" + borrowId).add("isUsePledge", isUsePledge).add("repayAmount", repayAmount).addAllHeader(toMapStr).toParser(ResponseParser<Any>(typeOf<Any>().javaType)).await()
    }

    /**
     * 查询C2C汇总数据
     *
     * @param toMapStr
     * @return
     */
    suspend fun getC2cAgg(toMapStr: MutableMap<String, String>?):LoanC2cAggResp
    {
        // The whole reply is parsed into one LoanC2cAggResp object, with global assembly turned
        // off as in the other calls that pass headers.
        return RxHttp.get(UrlManager.getXtLoanUrl() + "c2c/agg").addAllHeader(toMapStr).setAssemblyEnabled(false).toParser(ResponseParser<LoanC2cAggResp>(typeOf<LoanC2cAggResp>().javaType)).await()
    }

    /**
     * C2C广场
     *
     * @param page
     * @param toMapStr
     * @return
     */
    suspend fun getC2cList(page:Int?, toMapStr: MutableMap<String, String>?):ArrayList<LoanC2cListResp.DataBean>
    {
        // Same paging as getBorrowList, fixed at 10 items per page, but with no filter values.
        val ret = RxHttp.get(UrlManager.getXtLoanUrl() + "c2c/list").add("page", page).add("size", 10).addAllHeader(toMapStr).setAssemblyEnabled(false).toParser(ResponseParser<String>(typeOf<String>().javaType)).await()
        val dataList = ArrayList<LoanC2cListResp.DataBean>()
        val data = JSON.parseObject(ret).getJSONArray("data")
        // A missing or empty data array returns an empty list.
        if(null == data || 0 == data.size){
            dataList.clear()
        }else{
            for (i in 0 until data.size){
                val d = data.getJSONObject(i)
                // Seven fields per item, in the order the DataBean constructor takes them.
                val b = LoanC2cListResp.DataBean(d.getInteger("borrowId"),
                    d.getString("coinType"),
                    d.getInteger("day"),
                    d.getString("img"),
                    d.getString("maxBuyAmount"),
                    d.getString("minBuyAmount"),
                    d.getString("yearInterestRate"))
                dataList.add(b)
            }
        }

        return dataList
    }

    /**
     * 添加C2C订单
     *
     * @param borrowId  借贷Id
     * @param buyAmount 申购数量
     * @param toMapStr
     * @return
     */
    suspend fun addC2cOrder(borrowId:Int, buyAmount:String, toMapStr: MutableMap<String, String>?):Any
    {
        // Both values go in the JSON body; buyAmount stays a string, so its decimal text is sent
        // as given.
        return RxHttp.postJson(UrlManager.getXtLoanUrl() + "c2c/order-add").add("borrowId", borrowId).add("buyAmount", buyAmount).addAllHeader(toMapStr).toParser(ResponseParser<Any>(typeOf<Any>().javaType)).await()
    }

    /**
     * 查询余额
     *
     * @param coinType
     * @param toMapStr
     * @return
     */
    suspend fun getConfigBalance(coinType:String, toMapStr: MutableMap<String, String>?):LoanConfigBalanceResp
    {
        // The base URL comes from getApiRoot rather than the loan base URL, and coinType goes in
        // the query.
        return RxHttp.get(UrlManager.getApiRoot() + "config/balance").add("coinType",coinType).addAllHeader(toMapStr).setAssemblyEnabled(false).toParser(ResponseParser<LoanConfigBalanceResp>(typeOf<LoanConfigBalanceResp>().javaType)).await()
    }

    /**
     * 查询借贷配置
     *
     * @param configId  配置id
     * @param toMapStr
     * @return
     */
    suspend fun getLoanConfigDetail(configId:Int, toMapStr: MutableMap<String, String>?):LoanConfigDetailResp
    {
        // configId goes into the path; this call keeps global assembly turned on.
        return RxHttp.get(UrlManager.getXtLoanUrl() + "borrow/config/" + configId).addAllHeader(toMapStr).toParser(ResponseParser<LoanConfigDetailResp>(typeOf<LoanConfigDetailResp>().javaType)).await()
    }

    /**
     * 利息列表
     *
     * @param page
     * @param borrowId 借贷ID
     * @param toMapStr
     * @return
     */
    suspend fun getInterestList(page:Int?, borrowId:Int?, toMapStr: MutableMap<String, String>?):ArrayList<LoanIncomeListResp.DataBean>
    {
        // borrowId is part of the path, and page and size are query parameters.
        val ret = RxHttp.get(UrlManager.getXtLoanUrl() + "c2c/interest-list/" + borrowId).add("page", page).add("size", 10).addAllHeader(toMapStr).setAssemblyEnabled(false).toParser(ResponseParser<String>(typeOf<String>().javaType)).await()
        val dataList = ArrayList<LoanIncomeListResp.DataBean>()
        val data = JSON.parseObject(ret).getJSONArray("data")
        // A missing or empty data array returns an empty list.
        if(null == data || 0 == data.size){
            dataList.clear()
        }else{
            for (i in 0 until data.size){
                val d = data.getJSONObject(i)
                // createTime is read as a Long, the other amounts and the rate as strings.
                val b = LoanIncomeListResp.DataBean(d.getString("buyAmount"),
                    d.getString("coinType"),
                    d.getLong("createTime"),
                    d.getString("interestAmount"),
                    d.getInteger("status"),
                    d.getString("yearInterestRate"))
                dataList.add(b)
            }
        }
        return dataList
    }

    /**
     * 广告订单列表
     *
     * @param page
     * @param borrowId
     * @param toMapStr
     * @return
     */
    suspend fun getOrderList(page:Int?, borrowId:Int?, toMapStr: MutableMap<String, String>?):ArrayList<LoanOrderRecordResp.DataBean>
    {
        // Same shape as getInterestList, but against the order list path for the given borrowId.
        val ret = RxHttp.get(UrlManager.getXtLoanUrl() + "c2c/order-list/" + borrowId).add("page", page).add("size", 10).addAllHeader(toMapStr).setAssemblyEnabled(false).toParser(ResponseParser<String>(typeOf<String>().javaType)).await()
        val dataList = ArrayList<LoanOrderRecordResp.DataBean>()
        val data = JSON.parseObject(ret).getJSONArray("data")
        if(null == data || 0 == data.size){
            dataList.clear()
        }else{
            for (i in 0 until data.size){
                val d = data.getJSONObject(i)
                // Field order follows the LoanOrderRecordResp.DataBean constructor.
                val b = LoanOrderRecordResp.DataBean(d.getString("buyAmount"),
                    d.getString("coinType"),
                    d.getInteger("day"),
                    d.getLong("createTime"),
                    d.getString("orderNumber"),
                    d.getInteger("status"),
                    d.getString("yearInterestRate"))
                dataList.add(b)
            }
        }

        return dataList
    }

    /**
     * 申购列表
     *
     * @param page
     * @param toMapStr
     * @return
     */
    suspend fun getPurchaseList(page:Int?, toMapStr: MutableMap<String, String>?):ArrayList<LoanPurchaseListResp.DataBean>
    {
        // No id is needed here; only the page number changes between calls.
        val ret = RxHttp.get(UrlManager.getXtLoanUrl() + "c2c/purchase-list").add("page", page).add("size", 10).addAllHeader(toMapStr).setAssemblyEnabled(false).toParser(ResponseParser<String>(typeOf<String>().javaType)).await()
        val dataList = ArrayList<LoanPurchaseListResp.DataBean>()
        val data = JSON.parseObject(ret).getJSONArray("data")
        // A missing or empty data array returns an empty list.
        if(null == data || 0 == data.size){
            dataList.clear()
        }else{
            for (i in 0 until data.size){
                val d = data.getJSONObject(i)
                // Nine fields per item, with borrowId first, in constructor order.
                val b = LoanPurchaseListResp.DataBean(d.getInteger("borrowId"),
                    d.getString("buyAmount"),
                    d.getString("coinType"),
                    d.getInteger("day"),
                    d.getString("frozeIncome"),
                    d.getString("img"),
                    d.getString("income"),
                    d.getInteger("status"),
                    d.getString("yearInterestRate"))
                dataList.add(b)
            }
        }
        return dataList
    }

    /**
     * 借贷周期列表
     */
    suspend fun getDurationOptions(context: Context): ArrayList<PopupInvesmetRecordResp> {
        // The list is built locally with no network call, so it does not depend on any server
        // reply.
        val dataList = ArrayList<PopupInvesmetRecordResp>()
        // The leading entry uses -2 like the other filter lists, but is created with false here,
        // while getAllCoinList and getStatusFilterItems create theirs with true.
        dataList.add(PopupInvesmetRecordResp(context.getString(R.string.qb_jy_tb_all), -2, false))
        dataList.add(PopupInvesmetRecordResp(context.getString(R.string.jk_jkj_loan_duration_7d), 7, false))
        dataList.add(PopupInvesmetRecordResp(context.getString(R.string.jk_jkj_loan_duration_15d), 15, false))
        dataList.add(PopupInvesmetRecordResp(context.getString(R.string.jk_jkj_loan_duration_30d), 30, false))
        dataList.add(PopupInvesmetRecordResp(context.getString(R.string.jk_jkj_loan_duration_90d), 90, false))
        dataList.add(PopupInvesmetRecordResp(context.getString(R.string.jk_jkj_loan_duration_180d), 180, false))
        return dataList
    }

    /**
     * 借贷状态列表
     */
    fun getStatusFilterItems(context: Context): ArrayList<PopupInvesmetRecordResp> {
        // Items are listed in display order, not in the order of their numeric values.
        val dataList = ArrayList<PopupInvesmetRecordResp>()
        // Only the first entry is created with true; the status entries that follow carry values
        // 0, 1, 5, 2, 3, 4 and -1 in that order.
        dataList.add(PopupInvesmetRecordResp(context.getString(R.string.qb_jy_tb_all), -2, true))
        dataList.add(PopupInvesmetRecordResp(context.getString(R.string.jk_jkj_status_pie_status_fund_assets_resource_balance), 0, false))
        dataList.add(PopupInvesmetRecordResp(context.getString(R.string.jk_jkj_status_pie_status_chang), 1, false))
        dataList.add(PopupInvesmetRecordResp(context.getString(R.string.jk_jkj_status_pie_status_zyc), 5, false))
        dataList.add(PopupInvesmetRecordResp(context.getString(R.string.jk_jkj_status_pie_status_shs), 2, false))
        dataList.add(PopupInvesmetRecordResp(context.getString(R.string.jk_jkj_status_pie_status_jtt), 3, false))
        dataList.add(PopupInvesmetRecordResp(context.getString(R.string.jk_jkj_status_pie_status_jks), 4, false))
        dataList.add(PopupInvesmetRecordResp(context.getString(R.string.c2c_ap_fpl_loan_detail_order_status_finish), -1, false))
        return dataList
    }

    /**
     * 获取分享二维码链接
     */
    suspend fun getShareQrcode(productId: Int, toMapStr: MutableMap<String, String>?): String
    {
        // The product type is fixed for every call; only productId varies.
        val productType = 7
        val response = RxHttp.get(UrlManager.getApiRoot() + "share/qr-content")
            .add("productId", productId)
            .add("productType", productType)
            .addAllHeader(toMapStr)
            .setAssemblyEnabled(false)
            .toParser(ResponseParser<String>(typeOf<String>().javaType))
            .await()
        // The body is treated as a JSON object, and only its inviteUrl field is returned.
        return JSON.parseObject(response).getString("inviteUrl")
    }

    /** The coin, day and status filter lists last loaded, kept as JSON under LoanViewModel.CacheKey names; null when none is kept. */
    fun getInvesmetRecordCoin() = getCachedList(LoanViewModel.CacheKey.INVESMET_RECORD_COIN)

    // Reads whatever list putInvesmetRecordDay last stored under its key.
    fun getInvesmetRecordDay() = getCachedList(LoanViewModel.CacheKey.INVESMET_RECORD_DAY)

    fun getInvesmetRecordStatus() = getCachedList(LoanViewModel.CacheKey.INVESMET_RECORD_STATUS)

    // Each put replaces the list stored before under the same key.
    fun putInvesmetRecordCoin(list: List<PopupInvesmetRecordResp>) = putCachedList(LoanViewModel.CacheKey.INVESMET_RECORD_COIN, list)

    fun putInvesmetRecordDay(list: List<PopupInvesmetRecordResp>) = putCachedList(LoanViewModel.CacheKey.INVESMET_RECORD_DAY, list)

    fun putInvesmetRecordStatus(list: List<PopupInvesmetRecordResp>) = putCachedList(LoanViewModel.CacheKey.INVESMET_RECORD_STATUS, list)

    // A missing or empty stored string gives null instead of an empty list; otherwise the text is
    // parsed back with fastjson into PopupInvesmetRecordResp items.
    private fun getCachedList(key: LoanViewModel.CacheKey): List<PopupInvesmetRecordResp>? =
        CacheHelper.getInstance().getString(key.name)?.takeIf { it.isNotEmpty() }
            ?.let { JSON.parseArray(it, PopupInvesmetRecordResp::class.java) }

    // The key's enum name is the storage key, so renaming a CacheKey constant makes lists saved
    // earlier unreachable.
    private fun putCachedList(key: LoanViewModel.CacheKey, list: List<PopupInvesmetRecordResp>) {
        // The text written here is exactly what getCachedList later parses back.
        CacheHelper.getInstance().putString(key.name, list.toJsonWithNulls())
    }
}
