/*
 * Wraps backend endpoints as suspend functions built on RxHttp: pick a base URL from UrlManager,
 * append a path, add query, form or JSON parameters, then parse with ResponseParser. Each parser
 * gets a Java type from typeOf, so generic results such as lists keep their element type. Most
 * functions suspend until the body is parsed through await. The four that take a CoroutineScope
 * return a Deferred from async(scope) instead, so callers can start several requests together.
 * Signed requests set sign on a parameter object and then flatten it with toMapStr; the class
 * holds no state between calls.
 */
package app.api

import app.locale.LocaleHelper
import app.util.DataState
import app.util.EmptyState
import app.util.toMapStr
import com.app.xt.aconstant.UrlManager
import com.app.xt.data.BaseReq
import com.app.xt.data.CancelPayoutParams
import com.app.xt.data.PageIndexIdParams
import com.app.xt.data.PageNoParams
import com.app.xt.data.TrialfundParams
import com.app.xt.data.req.VoteReq
import com.app.xt.data.resp.FeeRateBean
import com.app.xt.data.resp.FeeRateResp
import com.app.xt.data.resp.HistoryVoteRecordResp
import com.app.xt.data.resp.IEOConfigResp
import com.app.xt.data.resp.IeoBean
import com.app.xt.data.resp.IeoRecordBean
import com.app.xt.data.resp.OngoingTicketResp
import com.app.xt.data.resp.PatnerRecordBean
import com.app.xt.data.resp.QuotaResp
import com.app.xt.data.resp.ReferLeaderBoardResp
import com.app.xt.data.resp.ReferralLogListResp
import com.app.xt.data.resp.ScheduleResp
import com.app.xt.data.resp.ThirdBillResp
import com.app.xt.data.resp.ThirdResp
import com.app.xt.data.resp.UserInvitedListResp
import com.app.xt.data.resp.UserReferralInfoResp
import com.app.xt.data.resp.UserReferralResp
import com.app.xt.data.resp.VipListResp
import com.app.xt.data.resp.VoteCoinConfigResp
import com.app.xt.data.resp.VoteRecordResp
import com.app.xt.util.getSignFromRequest
import com.xt.app.network.core.http.ResponseParser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import rxhttp.async
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * The opt-in covers the typeOf(...).javaType calls used to build every parser's target type.
 */
@OptIn(ExperimentalStdlibApi::class)
class XtApi {
    //查询邀请

    suspend fun getUserInvitedList(pageIndex: Int,pageSize:Int = 10): UserInvitedListResp = RxHttp.get(UrlManager.getXt3UserUrl() + "private/userInvited/list")
        .add("pageIndex", pageIndex)
        .add("pageSize", pageSize)
        .toParser(ResponseParser<UserInvitedListResp>(typeOf<UserInvitedListResp>().javaType))
        .await()

    /**
     * 更新语言
     */
    suspend fun updateLanguage(): Any = RxHttp.putJson(UrlManager.getXtAppUrl() + "public/app-client/language")
        .add("language", LocaleHelper.getLanguageCode())
        .toParser(ResponseParser<Any>(typeOf<Any>().javaType))
        .await()

    /**
     * 邀请列表
     */
    suspend fun getReferralLogList(isInvited:Boolean,since:String?,pageSize:Int = 10): List<ReferralLogListResp> {
        // The request is kept in a variable so that since can be added only when it is present.
        val param = RxHttp.get(UrlManager.getXt3UserUrl() + "private/referralLog/List")
        // A null since leaves the parameter out entirely rather than sending an empty value.
        if(since != null){
            param.add("since", since)
        }
        // The value of this chain is discarded, so isInvited and pageSize reach the request only
        // because add changes the same param object that is parsed below.
        param.add("isInvited", isInvited)
        .add("pageSize", pageSize)

        // Because the list element type is kept in the Java type, ResponseParser can build
        // ReferralLogListResp items rather than untyped maps.
        return param.toParser(ResponseParser<List<ReferralLogListResp>>(typeOf<List<ReferralLogListResp>>().javaType))
                .await()
    }

    /**
     * This public leaderboard request sends no parameters and no sign.
     */
    suspend fun getReferLeaderBoard(): List<ReferLeaderBoardResp> = RxHttp.get(UrlManager.getXt3UserUrl() + "public/referral/leaderboard")
        .toParser(ResponseParser<List<ReferLeaderBoardResp>>(typeOf<List<ReferLeaderBoardResp>>().javaType))
        .await()

    /**
     * 邀请链接
     */
    suspend fun getReferralInfo(): UserReferralInfoResp = RxHttp.get(UrlManager.getXt3UserUrl() + "public/referral/info")
        .toParser(ResponseParser<UserReferralInfoResp>(typeOf<UserReferralInfoResp>().javaType))
        .await()

    /**
     * 更新邀请奖励
     */
    suspend fun updateReferralRate(invitedUserRate: Double, beInvitedUserRate: Double): Any = RxHttp.putJson(UrlManager.getXt3UserUrl() + "private/userReferral/rate")
        .add("invitedUserRate", invitedUserRate)
        .add("beInvitedUserRate", beInvitedUserRate)
        .toParser(ResponseParser<Any>(typeOf<Any>().javaType))
        .await()

    /**
     * 投票
     */
    suspend fun getVoteRecord(configId: String?,pageIndex: Int,pageSize:Int = 10): VoteRecordResp = RxHttp.get(UrlManager.getXt3ActivityUrl() + "voteCoin/getVoteRecord")
        .add("configId", configId)
        .add("pageIndex",pageIndex)
        .add("pageSize",pageSize)
        .toParser(ResponseParser<VoteRecordResp>(typeOf<VoteRecordResp>().javaType))
        .await()

    /**
     * Starts the request in the caller's scope and returns the Deferred unawaited, so it can run
     * alongside getVipList; the caller calls await on the result.
     */
    suspend fun getUserVipInfo(scope: CoroutineScope): Deferred<FeeRateResp> = RxHttp.get(UrlManager.getXt3UserUrl() + "private/userVip/info")
        .toParser(ResponseParser<FeeRateResp>(typeOf<FeeRateResp>().javaType))
        .async(scope)

    /**
     * Works like getUserVipInfo, but uses the public VIP list path and parses a list.
     */
    suspend fun getVipList(scope: CoroutineScope): Deferred<List<VipListResp>> = RxHttp.get(UrlManager.getXt3UserUrl() + "public/vip/list")
        .toParser(ResponseParser<List<VipListResp>>(typeOf<List<VipListResp>>().javaType))
        .async(scope)

    /**
     * time is sent as given, and lang uses getLanguageCode(true).
     */
    suspend fun getSchedule(time: String): List<ScheduleResp> = RxHttp.get(UrlManager.getXtNoticeUrl() + "public/schedule/list")
        .add("time", time)
        .add("lang", LocaleHelper.getLanguageCode(true))
        .toParser(ResponseParser<List<ScheduleResp>>(typeOf<List<ScheduleResp>>().javaType))
        .await()

    /**
     * Sends one signed page request to one of two user endpoints, depending on type.
     */
    suspend fun getPartnerRecords(pageIndex: Int, type: Int): List<PatnerRecordBean> {
        // The sign is computed from this params object and set on it before toMapStr runs, so the
        // flattened query includes it.
        val params = PageNoParams(pageIndex.toString()).apply { sign = this.getSignFromRequest() }
        val baseUrl = UrlManager.getUserUrl()
        // Only type 0 selects getRecommendRefundFee; any other value, such as 1 or -1, falls
        // through to EmptyState.
        val pathState = if (type == 0) DataState("getRecommendRefundFee") else EmptyState
        // Because the when covers both DataState and EmptyState, it gives a path for every state
        // without an else branch.
        val path = when (pathState) {
            is DataState -> pathState.data
            EmptyState -> "getRecommendUserList"
        }
        // The flattened signed fields are sent as query parameters of a GET.
        return RxHttp.get(baseUrl + path)
            .addAll(params.toMapStr())
            .toParser(ResponseParser<List<PatnerRecordBean>>(typeOf<List<PatnerRecordBean>>().javaType))
            .await()
    }

    /**
     * The id, pageIndex and sign go in a POST form body rather than in the query.
     */
    suspend fun getIeoRecordList(id: Int,pageIndex: String): List<IeoRecordBean> =
         RxHttp.postForm(UrlManager.getIeoUrl() + "getRecordList")
            .addAll(PageIndexIdParams(id, pageIndex).apply { sign = this.getSignFromRequest() }.toMapStr())
            .toParser(ResponseParser<List<IeoRecordBean>>(typeOf<List<IeoRecordBean>>().javaType))
            .await()

    /**
     * Sends only the fields of a bare BaseReq and their sign.
     */
    suspend fun getFeeRate(): FeeRateBean? = RxHttp.get(UrlManager.getUserUrl() + "getRate")
        .addAll(BaseReq().apply { sign = this.getSignFromRequest() }.toMapStr())
        .toParser(ResponseParser<FeeRateBean>(typeOf<FeeRateBean>().javaType))
        .await()

    /**
     * Unlike most calls to the IEO base URL, this one sends id with no sign and no language.
     */
    suspend fun getQuota(id: Int): QuotaResp? = RxHttp.get(UrlManager.getIeoUrl() + "getQuota")
        .add("id", id)
        .toParser(ResponseParser<QuotaResp>(typeOf<QuotaResp>().javaType))
        .await()

    /**
     * Returns a Deferred started in scope, like getVoteCoinConfig, so the coin list and the vote
     * config can load together.
     */
    suspend fun getOngoingCoinList(configId: String?,scope: CoroutineScope): Deferred<List<OngoingTicketResp>> = RxHttp.get(UrlManager.getXt3ActivityUrl() + "configVoteCoin/coinList")
        .add("configId", configId)
        .toParser(ResponseParser<List<OngoingTicketResp>>(typeOf<List<OngoingTicketResp>>().javaType))
        .async(scope)

    /**
     * Sends no sign, only the language code.
     */
    suspend fun getIeoConfigList(): List<IEOConfigResp> = RxHttp.get(UrlManager.getIeoUrl() + "getConfigList")
        .addAll(HashMap<String, Any>().apply {
            // These endpoints use the key lan with getLanguageCode(false), while getSchedule
            // uses lang.
            this["lan"] = LocaleHelper.getLanguageCode(false)
        })
        .toParser(ResponseParser<List<IEOConfigResp>>(typeOf<List<IEOConfigResp>>().javaType))
        .await()

    /**
     * The return type is inferred from the parser as List<HistoryVoteRecordResp>.
     */
    suspend fun getHistoryVoteRecord() = RxHttp.get(UrlManager.getXt3ActivityUrl() + "voteCoin/getHistoryVoteRecord")
        .toParser(ResponseParser<List<HistoryVoteRecordResp>>(typeOf<List<HistoryVoteRecordResp>>().javaType))
        .await()

    /**
     * The return type is inferred as IeoBean, and the fields are posted as a form.
     */
    suspend fun getIeoConfig(id: String) = RxHttp.postForm(UrlManager.getIeoUrl() + "getConfig")
        .addAll(HashMap<String, Any>().apply {
            // Uses the same lan key and getLanguageCode(false) as the other IEO requests.
            this["lan"] = LocaleHelper.getLanguageCode(false)
            this["id"] = id
        })
        .toParser(ResponseParser<IeoBean>(typeOf<IeoBean>().javaType))
        .await()

    /**
     * The return type is inferred as List<ThirdBillResp>; the request carries only the signed
     * BaseReq fields.
     */
    suspend fun getBillList() = RxHttp.get(UrlManager.getThirdUrl() + "getBillByUser")
        .addAll(BaseReq().apply { sign = this.getSignFromRequest() }.toMapStr())
        .toParser(ResponseParser<List<ThirdBillResp>>(typeOf<List<ThirdBillResp>>().javaType))
        .await()

    /**
     * Same signed BaseReq query as getBillList, but on the userActive path.
     */
    suspend fun getUserActive(): List<ThirdResp> = RxHttp.get(UrlManager.getThirdUrl() + "userActive")
        .addAll(BaseReq().apply { sign = this.getSignFromRequest() }.toMapStr())
        .toParser(ResponseParser<List<ThirdResp>>(typeOf<List<ThirdResp>>().javaType))
        .await()

    /**
     * Posts an exchange as form fields, and the parsed body is returned as Any.
     */
    suspend fun exchange(money: String, amount: String, id: String): Any = RxHttp.postForm(UrlManager.getIeoUrl() + "exchange")
        .addAll(HashMap<String, Any>().apply {
            this["lan"] = LocaleHelper.getLanguageCode(false)
            // An empty money or amount is left out of the form, so a caller can pass "" for the
            // one it does not use. For example, money "100" with amount "" sends lan, money and
            // id.
            if (money.isNotEmpty())
                this["money"] = money
            if (amount.isNotEmpty())
                this["amount"] = amount
            // id is always sent, even when it is empty.
            this["id"] = id
        })
        .toParser(ResponseParser<Any>(typeOf<Any>().javaType))
        .await()

    /**
     * The id is wrapped in CancelPayoutParams so it can be signed before it is flattened into the
     * form.
     */
    suspend fun cancelPayout(id: String): Any = RxHttp.postForm(UrlManager.getIeoUrl() + "cancel")
        .addAll(CancelPayoutParams(id).apply { sign = this.getSignFromRequest() }.toMapStr())
        .toParser(ResponseParser<Any>(typeOf<Any>().javaType))
        .await()

    /**
     * Same signing pattern as cancelPayout, but with TrialfundParams on the third-party base URL.
     */
    suspend fun addTrialfund(id: String): Any = RxHttp.postForm(UrlManager.getThirdUrl() + "addTrialfundByUser")
        .addAll(TrialfundParams(id).apply { sign = this.getSignFromRequest() }.toMapStr())
        .toParser(ResponseParser<Any>(typeOf<Any>().javaType))
        .await()

    /**
     * An empty days string sends no days parameter; "7" adds days=7.
     */
    suspend fun getUserReferral(days: String): UserReferralResp? = RxHttp.get(UrlManager.getXt3UserUrl() + "private/userReferral/overview")
        .apply {
            // The apply block adds to the same request before the parser is attached.
            if (days.isNotEmpty()) {
                add("days", days)
            }
        }
        .toParser(ResponseParser<UserReferralResp>(typeOf<UserReferralResp>().javaType))
        .await()

    /**
     * Same response type as getReferralInfo, but uses the private path instead of the public one.
     */
    suspend fun getUserReferralInfo(): UserReferralInfoResp? = RxHttp.get(UrlManager.getXt3UserUrl() + "private/userReferral/info")
        .toParser(ResponseParser<UserReferralInfoResp>(typeOf<UserReferralInfoResp>().javaType))
        .await()

    suspend fun postVoteCoin(coinId: String?, configId: String?, voteNum: String): String? {
        // The vote fields are built as a VoteReq and then flattened to a map.
        val req = VoteReq(coinId, configId, voteNum)
        // The map entries are sent as fields of a JSON body, and the response is parsed as a
        // String.
        return RxHttp.postJson(UrlManager.getXt3ActivityUrl() + "voteCoin/vote")
            .addAll(req.toMapStr())
            .toParser(ResponseParser<String>(typeOf<String>().javaType))
            .await()
    }

    /**
     * 投票配置
     */
    suspend fun getVoteCoinConfig(scope: CoroutineScope): Deferred<VoteCoinConfigResp> {
        // The caller's scope owns the returned Deferred, which carries the vote configuration once
        // it is awaited.
        return RxHttp.get(UrlManager.getXt3ActivityUrl() + "configVoteCoin/info")
            .toParser(ResponseParser<VoteCoinConfigResp>(typeOf<VoteCoinConfigResp>().javaType))
            .async(scope)
    }
}
