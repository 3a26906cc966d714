/*
 * Wraps fiat/OTC trading, KYC verification, payment-method, credit-purchase, withdraw-limit and
 * appeal HTTP calls as suspend functions that return parsed results. Each method builds one RxHttp
 * request against a base URL from UrlManager, attaches a parser, and suspends on await until the
 * response is decoded or an error is thrown. Many calls first fill a parameter object, compute its
 * sign with getSignFromRequest, store it, and only then flatten the object with toMapStr into
 * query or form fields. Most responses go through ResponseParser; the third-party pay and withdraw
 * endpoints use RyZenResponseParser instead. The class holds no state, so calls can be made in any
 * order.
 */
package com.app.xt.repository

import com.alibaba.fastjson.JSON
import com.app.xt.App
import com.app.xt.aconstant.UrlManager
import com.app.xt.apiservices.account.data.AnterpriseAuthResp
import com.app.xt.apiservices.account.data.RealAuthInfoResp
import com.app.xt.data.BaseReq
import com.app.xt.data.ChangeEntrustStatusParams
import com.app.xt.data.ChangeOrderStatus
import com.app.xt.data.DeleteBankCard
import com.app.xt.data.DoChangeParam
import com.app.xt.data.GetOrder
import com.app.xt.data.OTCOrderParam
import com.app.xt.data.OtcAppealParam
import com.app.xt.data.OtcEntrustParam
import com.app.xt.data.PayMethodReq
import com.app.xt.data.PrimaryUploadInfoParams
import com.app.xt.data.PushEntrustParams
import com.app.xt.data.SubmitAppealParam
import com.app.xt.data.SubmitAppealproofParam
import com.app.xt.data.req.OtcOrderParam
import com.app.xt.data.resp.AppealTypeResp
import com.app.xt.data.resp.CheckCountryResp
import com.app.xt.data.resp.CreditOrderResp
import com.app.xt.data.resp.CreditPartnerResp
import com.app.xt.data.resp.CurrencyListResp
import com.app.xt.data.resp.CurrencyWithdrawResp
import com.app.xt.data.resp.EnterpriseApplyResult
import com.app.xt.data.resp.OtcAppealDetailResp
import com.app.xt.data.resp.OtcBankResp
import com.app.xt.data.resp.OtcEntrustResp
import com.app.xt.data.resp.OtcMarketConfigResp
import com.app.xt.data.resp.OtcMerchantResp
import com.app.xt.data.resp.OtcOrderBean
import com.app.xt.data.resp.OtcOrderDetailResp
import com.app.xt.data.resp.OtcPayMethodResp
import com.app.xt.data.resp.OtcUserBankResp
import com.app.xt.data.resp.OtcUserInfoResp
import com.app.xt.data.resp.PersonalResp
import com.app.xt.data.resp.PrimaryAuthResp
import com.app.xt.data.resp.PrimaryCardTypeResp
import com.app.xt.data.resp.PublicKeyResp
import com.app.xt.util.getSignFromRequest
import com.xt.app.network.core.http.ResponseParser
import com.xt.app.network.core.http.RyZenResponseParser

import app.util.toMapStr

import java.math.BigDecimal

import kotlin.reflect.typeOf
import kotlin.reflect.javaType

import rxhttp.retry
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * The opt-in covers the experimental typeOf(...).javaType conversion that every method uses to
 * build the generic type token each parser needs.
 */
@OptIn(ExperimentalStdlibApi::class)
class FiatCoinRepository {
    /**
     * isUser picks between the user-specific and the general currency endpoint on the same OTC
     * base URL. retry(3) re-sends a failed request up to three more times before await rethrows
     * the error.
     */
    suspend fun getCurrencyList(isUser: Boolean): List<CurrencyListResp> = RxHttp.get(if (isUser) UrlManager.getOtcUrl() + "getUserCurrencyList" else UrlManager.getOtcUrl() + "getCurrencyList").toParser(ResponseParser<List<CurrencyListResp>>(typeOf<List<CurrencyListResp>>().javaType)).retry(3).await()

    /**
     * Unlike getCurrencyList, this retries three times with a 3000 ms gap between attempts. The
     * isNew=1 flag is fixed in the query string, so callers cannot switch it off.
     */
    suspend fun getOtcMarketConfigs(): List<OtcMarketConfigResp> = RxHttp.get(UrlManager.getOtcUrl()+"getOtcMarketConfig?isNew=1").toParser(ResponseParser<List<OtcMarketConfigResp>>(typeOf<List<OtcMarketConfigResp>>().javaType)).retry(3,3000).await()

    /**
     * The payload is decoded in two passes: the response parser first yields the data as a String.
     */
    suspend fun getPrices(): Map<String, BigDecimal> {
        val str = RxHttp.get(UrlManager.getOtcUrl() + "getPrices").toParser(ResponseParser<String>(typeOf<String>().javaType)).await()
        // fastjson then decodes that text into a map keyed by string; the target is the raw Map
        // class, so the declared value type is not enforced here.
        return JSON.parseObject<Map<String, BigDecimal>>(str, Map::class.java)
    }
    suspend fun getKycLimits(): List<CurrencyWithdrawResp> = RxHttp.get(UrlManager.getOtcUrl()+"kyc-limit").toParser(ResponseParser<List<CurrencyWithdrawResp>>(typeOf<List<CurrencyWithdrawResp>>().javaType)).await()
    /**
     * Only the first page of ten entries is ever requested; use getEntrustListPage for other pages
     * or page sizes. This sends a plain GET with no sign, while getEntrustListPage posts a signed
     * form to the same path.
     */
    suspend fun getTraderEntrusts(entrustUserId: String?,isMyself: Int,types: Int?): List<OtcEntrustResp> =
        RxHttp.get(UrlManager.getOtcUrl()+"getEntrustList").add("entrustUserId",entrustUserId).add("isMyself",isMyself).add("types",types).add("pageNo","1").add("pageSize","10").toParser(ResponseParser<List<OtcEntrustResp>>(typeOf<List<OtcEntrustResp>>().javaType)).await()
    suspend fun getUserPayList(): List<OtcPayMethodResp> = RxHttp.get(UrlManager.getOtcUrl()+"getUserPayList").toParser(ResponseParser<List<OtcPayMethodResp>>(typeOf<List<OtcPayMethodResp>>().javaType)).await()
    /**
     * getCardTypes, getBankList and getUserInfo send an empty BaseReq whose only content is the
     * sign. The sign must be set before toMapStr runs, or it would be missing from the query.
     */
    suspend fun getCardTypes(): List<PrimaryCardTypeResp> {
        val baseReq = BaseReq()
        baseReq.sign = baseReq.getSignFromRequest()
        // getCardTypes reads from the user service base URL, not the OTC one.
        val add = RxHttp.get(UrlManager.getUserUrl()+"getCardType").addAll(baseReq.toMapStr())
        return add.toParser(ResponseParser<List<PrimaryCardTypeResp>>(typeOf<List<PrimaryCardTypeResp>>().javaType)).await()
    }
    suspend fun getBankList(): OtcBankResp {
        val baseReq = BaseReq()
        baseReq.sign = baseReq.getSignFromRequest()
        val add = RxHttp.get(UrlManager.getOtcUrl()+"getBankList").addAll(baseReq.toMapStr())
        return add.toParser(ResponseParser<OtcBankResp>(typeOf<OtcBankResp>().javaType)).await()
    }
    suspend fun getUserInfo(): OtcUserInfoResp {
        val baseReq = BaseReq()
        baseReq.sign = baseReq.getSignFromRequest()
        return RxHttp.get(UrlManager.getOtcUrl()+"getUserInfo").addAll(baseReq.toMapStr()).toParser(ResponseParser<OtcUserInfoResp>(typeOf<OtcUserInfoResp>().javaType)).await()
    }
    /**
     * getTraderInfo returns the same response type as getUserInfo but sends only traderUserId,
     * with no signed parameters.
     */
    suspend fun getTraderInfo(traderUserId: String): OtcUserInfoResp {
        return RxHttp.get(UrlManager.getOtcUrl()+"getTraderInfo").add("traderUserId",traderUserId).toParser(ResponseParser<OtcUserInfoResp>(typeOf<OtcUserInfoResp>().javaType)).await()
    }
    suspend fun getRealAuthInfo(): RealAuthInfoResp = RxHttp.get(UrlManager.getXtUrl()+"user/user/kyc/getRealAuthInfo").toParser(ResponseParser<RealAuthInfoResp>(typeOf<RealAuthInfoResp>().javaType)).await()
    /**
     * The public key is fetched with a JSON POST that has an empty body.
     */
    suspend fun getPublicKey():PublicKeyResp = RxHttp.postJson(UrlManager.getXtUrl()+"uaa/authorize/passwd/publicKey").toParser(ResponseParser<PublicKeyResp>(typeOf<PublicKeyResp>().javaType)).await()
    /**
     * Posts the nickname as a single form field without a sign; the result is left untyped as Any.
     */
    suspend fun updateNickName(nickName: String): Any {
        return RxHttp.postForm(UrlManager.getOtcUrl() + "updateNickName").add("nickName",nickName).toParser(ResponseParser<Any>(typeOf<Any>().javaType)).await()
    }
    /**
     * The entrust id goes into ChangeEntrustStatusParams built without a status. That object is
     * signed and then sent as GET query parameters.
     */
    suspend fun getEntrustInfo(id: String?):OtcEntrustResp{
        val vo =ChangeEntrustStatusParams(id)
        val signFromRequest = vo.getSignFromRequest()
        vo.sign=signFromRequest
        return RxHttp.get(UrlManager.getOtcUrl()+"getEntrustInfo").addAll(vo.toMapStr()).toParser(ResponseParser<OtcEntrustResp>(typeOf<OtcEntrustResp>().javaType)).await()
    }
    suspend fun getOtcOrderList(pageNo:Int): OtcOrderBean {
        val isLogin = App.userInfo.isLogin
        // This is a 1/0 login flag passed in the uid slot, not a user id; App.userInfo must be set
        // before this runs.
        val uid = if(isLogin){
            1
        }else{
            0
        }
        // pageNo is passed straight through, so a caller paging from 1 gets 1, 2, 3... in turn.
        // With isLogin true, the second argument is 1.
        val vo = OtcOrderParam(100, uid, pageNo)
        return RxHttp.postForm(UrlManager.getOtcUrl()+"getOrderList").addAll(vo.toMapStr()).toParser(ResponseParser<OtcOrderBean>(typeOf<OtcOrderBean>().javaType)).await()
    }

    /**
     * getOrderDetail fetches the order by id as a signed form POST.
     */
    suspend fun getOrderDetail(id: String?): OtcOrderDetailResp {
        val getOrder = GetOrder(id)
        val signFromRequest = getOrder.getSignFromRequest()
        getOrder.sign=signFromRequest
        return RxHttp.postForm(UrlManager.getOtcUrl() + "getOrder").addAll(getOrder.toMapStr()).toParser(ResponseParser<OtcOrderDetailResp>(typeOf<OtcOrderDetailResp>().javaType)).await()
    }
    /**
     * Credit orders come from the third-party pay service and are decoded with
     * RyZenResponseParser, not ResponseParser. page and the optional channelId are flattened into
     * the query.
     */
    suspend fun getCreditOrder(page: Int, channelId: String?): CreditOrderResp {
        val threePayUrl = UrlManager.getThreePayUrl()
        val vo1 = OTCOrderParam(page, channelId)
        val addAll = RxHttp.get(threePayUrl + "orders").addAll(vo1.toMapStr())
        return addAll.toParser(RyZenResponseParser<CreditOrderResp>(typeOf<CreditOrderResp>().javaType)).await()
    }
    /**
     * The channel list sits on a public path of the same third-party base URL and is sent without
     * parameters.
     */
    suspend fun getCreditChannels(): List<CreditPartnerResp> {
        val threePayUrl = UrlManager.getThreePayUrl()+"public/channels"
        return RxHttp.get(threePayUrl).toParser(RyZenResponseParser<List<CreditPartnerResp>>(typeOf<List<CreditPartnerResp>>().javaType)).await()
    }
    suspend fun getCreditOrderStatus(id: String): Any {
        // Unlike the other credit calls, order status is read from the main base URL, and the
        // result stays untyped.
        val url = UrlManager.getMainUrl() + "getCreditOrderStatus"
        return RxHttp.get(url).add("id", id).toParser(ResponseParser<Any>(typeOf<Any>().javaType)).await()
    }

    /**
     * postJson with addAll puts the flattened payment-method fields into a JSON body; no sign is
     * computed for this request.
     */
    suspend fun saveUserPayMode(payMethodReq: PayMethodReq): Any{
        return RxHttp.postJson(UrlManager.getOtcUrl() + "saveUserPayMode").addAll(payMethodReq.toMapStr()).toParser(ResponseParser<Any>(typeOf<Any>().javaType)).await()
    }
    /**
     * The withdraw service shares the RyZen response format, which is why this call uses
     * RyZenResponseParser.
     */
    suspend fun getWithdrawLimits():List<CurrencyWithdrawResp> {
        return RxHttp.get(UrlManager.getWithdrawUrl()+"limits").toParser(RyZenResponseParser<List<CurrencyWithdrawResp>>(typeOf<List<CurrencyWithdrawResp>>().javaType)).await()
    }
    suspend fun submitRealAuth(
        countryId: String, countryCode: String, realName: String, cardId: String, cardType: String,
        cardImg: String, frontImg: String, backImg: String, safePwd: String?, passwdId: String,
        faResultId: String?
        ):PrimaryAuthResp{
        // The eleven arguments are forwarded in the same order they were received. safePwd and
        // faResultId may be null and are passed on as they are.
        val params = PrimaryUploadInfoParams(countryId, countryCode, realName, cardId, cardType,
            cardImg, frontImg, backImg, safePwd, passwdId, faResultId)
        return RxHttp.postJson(UrlManager.getXtUrl()+"user/user/kyc/xtRealAuth").addAll(params.toMapStr()).toParser(ResponseParser<PrimaryAuthResp>(typeOf<PrimaryAuthResp>().javaType)).await()
    }
    suspend fun deleteBankCard(id: Int?): Any {
        // The card id may be null; it is signed together with the other fields before the form
        // POST.
        val baseReq = DeleteBankCard(id)
        val signFromRequest = baseReq.getSignFromRequest()
        baseReq.sign=signFromRequest
        return RxHttp.postForm(UrlManager.getOtcUrl() + "deleteBankCard").addAll(baseReq.toMapStr()).toParser(ResponseParser<Any>(typeOf<Any>().javaType)).await()
    }
    /*异步提交*/
    suspend fun advanceAuth(videoUrl: String?, passwdId: String?, faResultId: String?): Any {
        // The three values become keys of a JSON body. Nulls are handed to add unchanged, with no
        // filtering as in getResetKycInfo.
        val httpRequest = RxHttp.postJson(UrlManager.getXtUrl() + "user/user/kyc/advanceAuth").add("videoUrl", videoUrl).add("passwdId", passwdId)
            .add("faResultId", faResultId)
        return httpRequest.toParser(ResponseParser<Any>(typeOf<Any>().javaType)).await()
    }
    /**
     * doApply and doCancel post the same empty signed BaseReq and differ only in endpoint.
     */
    suspend fun doApply(): Any {
        val baseReq = BaseReq()
        baseReq.sign=baseReq.getSignFromRequest()
        return RxHttp.postForm(UrlManager.getOtcUrl() + "doApply").addAll(baseReq.toMapStr()).toParser(ResponseParser<Any>(typeOf<Any>().javaType)).await()
    }
    /**
     * checkCountry sends xtId as a plain query value to the KYC service, with no sign.
     */
    suspend fun checkCountry(xtId: String?): CheckCountryResp{
        return RxHttp.get(UrlManager.getXtUrl() + "user/user/kyc/checkCountry").add("xtId",xtId).toParser(ResponseParser<CheckCountryResp>(typeOf<CheckCountryResp>().javaType)).await()
    }
    suspend fun doCancel(): Any {
        val baseReq = BaseReq()
        baseReq.sign=baseReq.getSignFromRequest()
        return RxHttp.postForm(UrlManager.getOtcUrl() + "doCancel").addAll(baseReq.toMapStr()).toParser(ResponseParser<Any>(typeOf<Any>().javaType)).await()
    }

    suspend fun doChangePaymentStatus(id: Int, status: Int): Any {
        // The payment record id and its new status are signed together, so both are covered by the
        // sign.
        val doChangeParam = DoChangeParam(id, status)
        val signFromRequest = doChangeParam.getSignFromRequest()
        doChangeParam.sign=signFromRequest
        return RxHttp.postForm(UrlManager.getOtcUrl() + "doChangePaymentStatus").addAll(doChangeParam.toMapStr()).toParser(ResponseParser<Any>(typeOf<Any>().javaType)).await()
    }

    suspend fun doChangeOrderStatus(id: String?, status: Int, sfpwd: String?, paymentId: String?, passwdId: String): Any {
        // The constructor takes its arguments in a different order from this method (id,
        // paymentId, sfpwd, status, passwdId). Keep that order if either signature changes, or the
        // fields will be swapped.
        val changeOrderStatus = ChangeOrderStatus(id, paymentId, sfpwd, status, passwdId)
        val signFromRequest = changeOrderStatus.getSignFromRequest()
        changeOrderStatus.sign=signFromRequest
        return RxHttp.postForm(UrlManager.getOtcUrl() + "doChangeOrderStatus").addAll(changeOrderStatus.toMapStr()).toParser(ResponseParser<Any>(typeOf<Any>().javaType)).await()
    }

    /**
     * Appeal types are fetched with an unsigned GET and no parameters.
     */
    suspend fun getAppealType(): AppealTypeResp {
        return RxHttp.get(UrlManager.getOtcUrl() + "getAppealType").toParser(ResponseParser<AppealTypeResp>(typeOf<AppealTypeResp>().javaType)).await()
    }

    suspend fun doChangeEntrustStatus(id: String, status: String): Any {
        // Here both id and status are set, unlike getEntrustInfo, which reuses the same class with
        // only an id.
        val doChangeStatusParam = ChangeEntrustStatusParams(id,status)
        val signFromRequest = doChangeStatusParam.getSignFromRequest()
        doChangeStatusParam.sign=signFromRequest
        return RxHttp.postForm(UrlManager.getOtcUrl() + "doChangeEntrustStatus").addAll(doChangeStatusParam.toMapStr()).toParser(ResponseParser<Any>(typeOf<Any>().javaType)).await()
    }
    /**
     * getAllPayConfigList and getPayConfigList decode to the same type from different OTC paths,
     * each with no parameters.
     */
    suspend fun getAllPayConfigList():List<OtcUserBankResp>{
        return RxHttp.get(UrlManager.getOtcUrl()+"getAllPayConfigList").toParser(ResponseParser<List<OtcUserBankResp>>(typeOf<List<OtcUserBankResp>>().javaType)).await()
    }
    suspend fun getEntrustListPage(isMyself: Int, market: String?, types: Int?, pageNo: Int, pageSize: Int, isNewVersion: Boolean): List<OtcEntrustResp> {
        // isNewVersion travels inside the signed parameter object, so it is part of what the sign
        // covers.
        val vo = OtcEntrustParam(isMyself,market,types,pageNo,pageSize,isNewVersion)
        val signFromRequest = vo.getSignFromRequest()
        vo.sign=signFromRequest
        // This is the only call with five retries; a failing page load is retried up to five more
        // times before the error reaches the caller.
        return  RxHttp.postForm(UrlManager.getOtcUrl() + "getEntrustList",).addAll(vo.toMapStr()).toParser(ResponseParser<List<OtcEntrustResp>>(typeOf<List<OtcEntrustResp>>().javaType)).retry(5).await()
    }
    suspend fun getPayConfigList():List<OtcUserBankResp>{
        return RxHttp.get(UrlManager.getOtcUrl()+"getPayConfigList").toParser(ResponseParser<List<OtcUserBankResp>>(typeOf<List<OtcUserBankResp>>().javaType)).await()
    }
    suspend fun submitAppealProof(appealId: String, message: String, images: String): Any {
        // images is passed before message, the reverse of this method's own parameter order.
        val submitAppealproofParam = SubmitAppealproofParam(appealId, images ,message)
        val signFromRequest = submitAppealproofParam.getSignFromRequest()
        submitAppealproofParam.sign=signFromRequest
        return RxHttp.postForm(UrlManager.getOtcUrl() + "submitAppealproof").addAll(submitAppealproofParam.toMapStr()).toParser(ResponseParser<Any>(typeOf<Any>().javaType)).await()
    }
    suspend fun submitAppeal(orderId: String, appealReason: Int, message: String): Any {
        // appealReason is an Int code; its allowed values come from the list that getAppealType
        // returns.
        val submitAppealParam = SubmitAppealParam(orderId,appealReason,message)
        val signFromRequest = submitAppealParam.getSignFromRequest()
        submitAppealParam.sign=signFromRequest
        return RxHttp.postForm(UrlManager.getOtcUrl() + "submitAppeal").addAll(submitAppealParam.toMapStr()).toParser(ResponseParser<Any>(typeOf<Any>().javaType)).await()
    }
    suspend fun getAppealInfo(orderId: String?,pageNo: Int): OtcAppealDetailResp {
        // orderId may be null; the signed parameters are sent as a GET query.
        val otcAppealParam = OtcAppealParam(orderId, pageNo)
        val signFromRequest = otcAppealParam.getSignFromRequest()
        otcAppealParam.sign=signFromRequest
        return RxHttp.get(UrlManager.getOtcUrl() + "getAppealInfo").addAll(otcAppealParam.toMapStr()).toParser(ResponseParser<OtcAppealDetailResp>(typeOf<OtcAppealDetailResp>().javaType)).await()
    }
    /**
     * getEnterpriseApplyResult and getEnterpriseAuthInfo read from the Xt3User base URL on private
     * paths and attach no signed parameters.
     */
    suspend fun getEnterpriseApplyResult(): EnterpriseApplyResult{
        return RxHttp.get(UrlManager.getXt3UserUrl()+"private/enterpriseApply/result").toParser(ResponseParser<EnterpriseApplyResult>(typeOf<EnterpriseApplyResult>().javaType)).await()
    }
    suspend fun getEnterpriseAuthInfo(): AnterpriseAuthResp{
        return RxHttp.get(UrlManager.getXt3UserUrl()+"private/enterpriseAuth/info").toParser(ResponseParser<AnterpriseAuthResp>(typeOf<AnterpriseAuthResp>().javaType)).await()
    }
    suspend fun getBondsConfig(): OtcMerchantResp {
        // Bond configuration is requested with a signed empty BaseReq over a form POST.
        val baseReq = BaseReq()
        baseReq.sign=baseReq.getSignFromRequest()
        return RxHttp.postForm(UrlManager.getOtcUrl() + "getBondsConfig").addAll(baseReq.toMapStr()).toParser(ResponseParser<OtcMerchantResp>(typeOf<OtcMerchantResp>().javaType)).await()
    }
    suspend fun publishEntrust(status: Int, mAdvertId: String?, types: String, market: String?,
                               pay: String, number: String?, price: String?, price2: String?,
                               minNumber: String?, maxNumber: String?, memo: String?, isChecked: String,
                               floatRate: String?, priceAdjustmentRange: String?,
                               faResultId: String?): Any {
        // All fifteen values are forwarded in the order received. status, types, pay and isChecked
        // are required; the rest may be null.
        val baseReq = PushEntrustParams(status,mAdvertId,types,market,pay,number,
            price,price2,minNumber,maxNumber,memo,isChecked,floatRate,priceAdjustmentRange,faResultId)
        val signFromRequest = baseReq.getSignFromRequest()
        baseReq.sign=signFromRequest
        val otcUrl = UrlManager.getOtcUrl()
        // The sign is already on the object here, so the flattened form includes it along with
        // every entrust field.
        val add = RxHttp.postForm(otcUrl + "publishEntrust").addAll(baseReq.toMapStr())
        return add.toParser(ResponseParser<Any>(typeOf<Any>().javaType)).await()
    }
    /*重置验证*/
    suspend fun getResetKycInfo(faResultId: String?): PersonalResp {
        // faResultId is added only when it is non-null, so a null leaves the parameter out
        // entirely instead of sending an empty value.
        return RxHttp.get(UrlManager.getXtUrl() + "user/user/fa/item/getResetKycInfo").apply {
            if (faResultId != null) {
                add("faResultId",faResultId)
            }
        }.toParser(ResponseParser<PersonalResp>(typeOf<PersonalResp>().javaType)).await()
    }
}
