/*
 * Backs the fiat and OTC screens with order lists and details, entrusts, payment methods, KYC and
 * enterprise verification, appeals, currencies and balances. Most data comes from
 * FiatCoinRepository, with a few calls to other repositories and helpers. Data reaches the UI in
 * two ways. The load and refresh methods run a call inside launch and write the result into a
 * shared MutableLiveData field, so every observer of that field sees the latest value. The
 * emit-based methods and getter properties instead return a LiveData that the caller observes.
 * Some loads rely on state left by earlier ones, such as otcMarketConfigs, currencyList and
 * pollingStarted.
 */
package com.app.xt.vm

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.app.xt.account.SecurityRepository
import com.app.xt.apiservices.account.data.AnterpriseAuthResp
import com.app.xt.apiservices.account.data.RealAuthInfoResp
import com.app.xt.apiservices.account.data.SymbolResp
import com.app.xt.apiservices.wallet.data.SpotCoinAmountBean
import com.app.xt.data.PayMethodReq
import com.app.xt.data.resp.AppealTypeResp
import com.app.xt.data.resp.BxnaCoinBean
import com.app.xt.data.resp.BxnaFiatResp
import com.app.xt.data.resp.CheckCountryResp
import com.app.xt.data.resp.CreateOrderResp
import com.app.xt.data.resp.CreditOrderResp
import com.app.xt.data.resp.CreditPartnerResp
import com.app.xt.data.resp.CurrencyListResp
import com.app.xt.data.resp.EnterpriseApplyResult
import com.app.xt.data.resp.FiatBean
import com.app.xt.data.resp.KycLimitResp
import com.app.xt.data.resp.OrderPriceResp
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
import com.app.xt.repository.FiatCoinRepository
import com.app.xt.repository.LoginOrRegisterRepository
import com.app.xt.repository.PublicServiceRepository
import com.app.xt.spot.config.MarketConfigRepository
import com.app.xtlib.util.RxTimerUtil
import app.marketdata.MarketDataStore
import app.time.roundDouble
import app.otc.api.OtcMessageRepository
import thirdparty.ThirdPartyServiceProxy
import app.util.isNotEmptyObject
import app.util.stripTrailingZeros
import analytics.AnalyticsLogger
import java.math.BigDecimal
import java.util.Locale

/**
 * UI state sits in public vars and public MutableLiveData fields. Screens and other callers can
 * therefore write these fields as well as observe them.
 */
class FiatCoinViewModel(
    application: Application,
    internal val fiatCoinRepository: FiatCoinRepository,
    publicServiceRepository: PublicServiceRepository,
) :
    PublicServiceViewModel(application) {
    /**
     * Both repositories are built directly here, one pair for each view model instance, rather
     * than injected through the constructor.
     */
    val loginOrRegisterRepository = LoginOrRegisterRepository()
    val securityRepository = SecurityRepository()
    val loading = MutableLiveData<Boolean>()
    val messageData = MutableLiveData<String>()
    /**
     * These vars are plain properties, not LiveData. Changing them notifies no observer, so
     * screens must read them when they need them.
     */
    var currentPage = 0
    var searchKey: String? = ""
    var searchValue: String? = ""
    var priceText = ""
    var amountText = ""
    /**
     * priceValue starts as "0" rather than an empty string, unlike priceText and amountText.
     */
    var priceValue = "0"
    /**
     * Guard for startOrderPolling. Once it is true, further calls schedule nothing.
     */
    var pollingStarted = false
    var lastFaResultId: String? = ""
    var selectedId: String? = ""
    val fiatList = MutableLiveData<List<FiatBean>>()
    val bxnaCoinList = MutableLiveData<List<BxnaCoinBean>>()
    val bxnaFiatList = MutableLiveData<List<BxnaFiatResp>>()
    val orderPrice = MutableLiveData<OrderPriceResp>()
    val createOrderResult = MutableLiveData<CreateOrderResp>()
    val otcOrder = MutableLiveData<com.app.xt.data.resp.OtcOrderBean>()
    val creditOrder = MutableLiveData<CreditOrderResp>()
    val otcMarketConfigs = MutableLiveData<List<OtcMarketConfigResp>>()
    val realAuthInfo = MutableLiveData<RealAuthInfoResp>()
    val personalInfo = MutableLiveData<PersonalResp>()
    val otcPayMethods = MutableLiveData<List<OtcPayMethodResp>>()
    val coinBalances = MutableLiveData<Map<String, BigDecimal>>()
    val assets = MutableLiveData<List<SpotCoinAmountBean.Asset>>()
    val merchantInfo = MutableLiveData<OtcMerchantResp>()
    val userInfo = MutableLiveData<OtcUserInfoResp>()
    val orderDetail = MutableLiveData<OtcOrderDetailResp>()
    val appealDetail = MutableLiveData<OtcAppealDetailResp>()
    val liveMessage = MutableLiveData<String>()
    val successData = MutableLiveData<Boolean>()
    val symbols = MutableLiveData<List<SymbolResp.Symbols>>()
    val kycLimit = MutableLiveData<KycLimitResp>()
    val statusMessage = MutableLiveData<String>()
    val resultData = MutableLiveData<Any>()
    /**
     * The timer is created lazily on first access, which in this class happens in
     * startOrderPolling.
     */
    val timer: RxTimerUtil by lazy { RxTimerUtil() }
    val cardTypes = MutableLiveData<List<PrimaryCardTypeResp>>()
    val kycWithdrawLimit = MutableLiveData<KycLimitResp>()
    val enterpriseAuth = MutableLiveData<AnterpriseAuthResp>()
    val traderInfo = MutableLiveData<OtcUserInfoResp>()
    val currencyList = MutableLiveData<List<CurrencyListResp>>()
    val userCurrencyList = MutableLiveData<List<CurrencyListResp>>()

    //判断是否显示第三方
    private var _ifShowThirdParty = MutableLiveData<Boolean>()
    /**
     * Read-only view of _ifShowThirdParty. Within this class only loadIfShowThirdParty writes the
     * backing field.
     */
    val ifShowThirdParty: LiveData<Boolean>
        get() = _ifShowThirdParty
    /**
     * Used only by loadUnreadMessage, whose result goes to unreadCount.
     */
    private val messageRepository = OtcMessageRepository()
    val unreadCount = MutableLiveData<Int>()
    /**
     * resetChangeText sets this to 1.
     */
    val changeTextState = MutableLiveData<Int>()

    fun loadOtcOrders(page: Int, isFirst: Boolean, type: String?) {
        // isFirst goes straight to launch, so the first page and later pages can be launched
        // differently. The result replaces creditOrder rather than being appended to it.
        launch(isFirst) {
            creditOrder.value = fiatCoinRepository.getCreditOrder(page, type)
        }
    }

    /**
     * id is captured by the timer callback, so every tick requests detail for the same order.
     * Calling again with a different id while polling is active changes nothing.
     */
    fun startOrderPolling(id: String?) {
        if (!pollingStarted) {
            // Each tick launches its own coroutine and overwrites orderDetail with the newest
            // response. The 3 and true arguments are passed unchanged to RxTimerUtil.timer.
            timer.timer({
                launch { orderDetail.value = fiatCoinRepository.getOrderDetail(id) }
            }, 3, true)
            // The flag is set after scheduling. A second call in the same pass therefore sees true
            // and returns without creating another timer.
            pollingStarted = true
        }
    }

    /**
     * Merges two lists by id. Withdraw-limit entries become RecordBean rows, and each KYC-limit
     * entry then fills in currencyWithdrawalLimit on the row whose id matches. The two requests
     * run one after the other.
     */
    internal fun loadKycWithdrawLimit() {
        launch {
            val withdrawList = fiatCoinRepository.getWithdrawLimits()
            val kycLimitList = fiatCoinRepository.getKycLimits()
            val temp = withdrawList.map {
                // An entry without a grade maps to null and is dropped by filterNotNull below. Its
                // id can then never receive a currency limit.
                it.grade?.let { grade ->
                    KycLimitResp.RecordBean(
                        it.id.toString(),
                        "0",
                        grade,
                        it.limitAmount?.toBigDecimal()?.toPlainString()
                    )
                }
            }
            // map is used here only for its side effect, and the result list is discarded. An id
            // that matches no row is ignored. With duplicate ids in the withdraw list, firstOrNull
            // updates only the first row.
            kycLimitList.map {
                // toPlainString avoids exponent notation. A limit equal to BigDecimal("1E+3") is
                // stored as "1000".
                val amount = it.limitAmount?.toBigDecimal()
                temp.firstOrNull { item -> item?.id == it.id }?.currencyWithdrawalLimit =
                    amount?.toPlainString()
            }
            // Published with kycWithdrawLimit. loadRealInfo builds the same merged list but
            // publishes it with kycLimit.
            kycWithdrawLimit.value = KycLimitResp(temp.filterNotNull())
        }
    }

    fun loadMarketConfig() {
        launch {
            // Cached symbols from MarketDataStore are used when present. The network config is
            // fetched only when the cache returns an empty list.
            val configs = MarketDataStore.getSymbols().ifEmpty { MarketConfigRepository().getNetWordMarketConfig(null) }
            symbols.value = configs
        }
    }

    internal fun loadOrder(id: String?) {
        launch {
            // Market configs are fetched only while the field is still null. Because this finishes
            // before the detail request, observers of orderDetail can read otcMarketConfigs once
            // that first fetch has succeeded.
            if (otcMarketConfigs.value == null) otcMarketConfigs.value =
                fiatCoinRepository.getOtcMarketConfigs()
            orderDetail.value = fiatCoinRepository.getOrderDetail(id)
        }
    }

    internal fun loadOrderList(pageNo: Int) {
        launch {
            // Same one-time config fetch as loadOrder, done before the page of orders is
            // published.
            if (otcMarketConfigs.value == null) otcMarketConfigs.value =
                fiatCoinRepository.getOtcMarketConfigs()
            otcOrder.value = fiatCoinRepository.getOtcOrderList(pageNo)
        }
    }

    fun resetChangeText() {
        launch {
            // Writing 1 through launch makes observers of changeTextState run again even when the
            // value was already 1, because LiveData notifies on every set.
            changeTextState.value = 1
        }
    }

    internal fun loadIfShowThirdParty() {
        launch {
            _ifShowThirdParty.value = ThirdPartyServiceProxy().isAvailable()
        }
    }

    /**
     * A getter, not a stored value: every read evaluates emit again instead of returning a cached
     * LiveData. Read it once and keep the result while observing. The same holds for the other
     * emit-backed properties below.
     */
    internal val getOtcMarketConfigs: LiveData<List<OtcMarketConfigResp>>
        get() {
            return emit {
                fiatCoinRepository.getOtcMarketConfigs()
            }
        }

    fun checkCountry(xtId: String?): LiveData<CheckCountryResp> {
        return emit {
            fiatCoinRepository.checkCountry(xtId)
        }
    }

    fun deleteBankCard(id: Int?): LiveData<Any?> {
        return emit(true) {
            fiatCoinRepository.deleteBankCard(id)
        }
    }

    /**
     * The three arguments go unchanged to advanceAuth. Nothing here checks for null.
     */
    fun doAdvancedAuth(videoUrl: String?, passwdId: String?, faResultId: String?): LiveData<Any?> {
        return emit(true) {
            fiatCoinRepository.advanceAuth(videoUrl, passwdId, faResultId)
        }
    }


    /**
     * Unlike loadOrder and loadOrderList, this always refetches, even when configs are already
     * loaded.
     */
    fun refreshOtcMarketConfigs() {
        launch {
            otcMarketConfigs.value = fiatCoinRepository.getOtcMarketConfigs()
        }
    }

    fun submitApply(): LiveData<Any?> {
        return emit(true) {
            fiatCoinRepository.doApply()
        }
    }

    fun cancelRequest(): LiveData<Any?> {
        return emit(true) {
            fiatCoinRepository.doCancel()
        }
    }

    fun changeEntrustStatus(id: String, status: String): LiveData<Any?> {
        return emit(true) {
            fiatCoinRepository.doChangeEntrustStatus(id, status)
        }
    }

    fun changeOrderStatus(
        id: String?,
        status: Int,
        sfpwd: String?,
        paymentId: String?,
        passwdId: String,
    ): LiveData<Any?> {
        return emit(true) {
            fiatCoinRepository.doChangeOrderStatus(id, status, sfpwd, paymentId, passwdId)
        }
    }

    internal fun changePaymentStatus(id: Int, status: Int): LiveData<Any?> {
        return emit(true) {
            fiatCoinRepository.doChangePaymentStatus(id, status)
        }
    }

    /**
     * Loading defaults to true for launch. Pass false for silent refreshes.
     */
    fun loadOtcUserInfo(isLoading: Boolean = true) {
        launch(isLoading) {
            userInfo.value = fiatCoinRepository.getUserInfo()
        }
    }

    fun submitRealAuth(
        countryId: String,
        countryCode: String,
        realName: String,
        cardId: String,
        cardType: String,
        cardImg: String,
        frontImg: String,
        backImg: String,
        safePwd: String?,
        passwdId: String,
        faResultId: String?,
    ): LiveData<PrimaryAuthResp> {
        return emit {
            fiatCoinRepository.submitRealAuth(
                countryId,
                countryCode,
                realName,
                cardId,
                cardType,
                cardImg,
                frontImg,
                backImg,
                safePwd,
                passwdId,
                faResultId
            )
        }
    }

    /**
     * Getter property, so every read produces a new emit call.
     */
    internal val getEnterpriseApplyResult: LiveData<com.app.xt.data.resp.EnterpriseApplyResult>
        get() {
            return emit {
                fiatCoinRepository.getEnterpriseApplyResult()
            }
        }

    /**
     * loadEnterpriseAuth and observeEnterpriseAuth make the same call. The first publishes to the
     * shared enterpriseAuth field, the second to a LiveData the caller owns.
     */
    fun loadEnterpriseAuth() {
        launch {
            enterpriseAuth.value = fiatCoinRepository.getEnterpriseAuthInfo()
        }
    }

    fun observeEnterpriseAuth(): LiveData<AnterpriseAuthResp> {
        return emit(true) {
            fiatCoinRepository.getEnterpriseAuthInfo()
        }
    }

    internal fun getPersonInfo(faResultId: String? = null): LiveData<PersonalResp> {
        return emit(true) {
            fiatCoinRepository.getResetKycInfo(faResultId)
        }
    }

    fun formatPrice(price: String): String {
        val plain = BigDecimal(roundDouble(price.toDouble(), 8).toString()).toPlainString()
        return plain.stripTrailingZeros()
    }

    val allPayMethods: LiveData<List<OtcUserBankResp>>
        get() {
            return emit {
                fiatCoinRepository.getAllPayConfigList()
            }
        }

    fun loadPrices() {
        launch {
            // The configs are set before coinBalances. An observer of coinBalances can therefore
            // read otcMarketConfigs for the matching markets.
            otcMarketConfigs.value = fiatCoinRepository.getOtcMarketConfigs()
            coinBalances.value = fiatCoinRepository.getPrices()
        }
    }

    fun loadAppealInfo(orderId: String?, pageNo: Int) {
        launch {
            appealDetail.value = fiatCoinRepository.getAppealInfo(orderId, pageNo)
        }
    }

    fun loadRealAuthInfo() {
        launch {
            realAuthInfo.value = fiatCoinRepository.getRealAuthInfo()
        }
    }

    val appealType: LiveData<AppealTypeResp>
        get() {
            return emit(true) {
                fiatCoinRepository.getAppealType()
            }
        }

    /**
     * Same request as loadRealAuthInfo, but the result goes to a returned LiveData rather than to
     * realAuthInfo.
     */
    internal fun observeRealAuthInfo(): LiveData<RealAuthInfoResp> {
        return emit(true) {
            fiatCoinRepository.getRealAuthInfo()
        }
    }

    internal fun loadBankCardList() {
        launch {
            otcPayMethods.value = fiatCoinRepository.getUserPayList()
        }
    }

    /**
     * Loads realAuthInfo first, then performs the same withdraw and KYC limit merge as
     * loadKycWithdrawLimit, publishing to kycLimit.
     */
    internal fun loadRealInfo() {
        launch {
            realAuthInfo.value = fiatCoinRepository.getRealAuthInfo()
            val withdrawList = fiatCoinRepository.getWithdrawLimits()
            val kycLimitList = fiatCoinRepository.getKycLimits()
            // Null grades give null items here as well; they are left out of KycLimitResp.
            val temp = withdrawList.map {
                it.grade?.let { grade ->
                    KycLimitResp.RecordBean(
                        it.id.toString(),
                        "0",
                        grade,
                        it.limitAmount?.toBigDecimal()?.toPlainString()
                    )
                }
            }
            kycLimitList.map {
                val amount = it.limitAmount?.toBigDecimal()
                val result = temp.find { item -> item?.id == it.id }
                // A row is updated only when find returned a match that isNotEmptyObject accepts.
                // Unmatched KYC entries leave the list unchanged.
                if (isNotEmptyObject(result)) {
                    result?.currencyWithdrawalLimit = amount?.toPlainString()
                }
            }
            kycLimit.value = KycLimitResp(temp.filterNotNull())
        }
    }

    internal fun observeBankCardList(): LiveData<List<OtcPayMethodResp>> {
        return emit {
            fiatCoinRepository.getUserPayList()
        }
    }

    fun getBankList(): LiveData<OtcBankResp> {
        return emit {
            fiatCoinRepository.getBankList()
        }
    }

    internal fun loadTraderInfo(traderUserId: String) {
        launch {
            traderInfo.value = fiatCoinRepository.getTraderInfo(traderUserId)
        }
    }

    fun loadBondsConfig() {
        launch(true) {
            merchantInfo.value = fiatCoinRepository.getBondsConfig()
        }
    }

    fun loadUnreadMessage(orderId: String) {
        launch {
            // The count is for one orderId. Calls for different orders all overwrite the same
            // unreadCount field.
            unreadCount.value = messageRepository.getUnreadCount(orderId)
        }
    }

    fun getBusinessEntrustList(
        entrustUserId: String?,
        isMyself: Int,
        types: Int?,
    ): LiveData<List<OtcEntrustResp>> {
        return emit {
            fiatCoinRepository.getTraderEntrusts(entrustUserId, isMyself, types)
        }
    }

    fun getUserBankList(): LiveData<List<com.app.xt.data.resp.OtcUserBankResp>> {
        return emit {
            fiatCoinRepository.getPayConfigList()
        }
    }

    internal val getCardTypes: LiveData<List<PrimaryCardTypeResp>>
        get() {
            return emit { fiatCoinRepository.getCardTypes() }
        }

    /**
     * Keeps only those user currencies whose enName also appears in currencyList. loadCurrencyList
     * must have finished first; while currencyList.value is null, nothing matches and the result
     * is an empty list.
     */
    internal fun loadUserCurrencyList() {
        launch {
            val temp = fiatCoinRepository.getCurrencyList(true)
            userCurrencyList.value =
                temp.filter { item -> currencyList.value?.firstOrNull { it.enName.lowercase(
                    Locale.ROOT) == item.enName.lowercase(
                    Locale.ROOT)} != null }
        }
    }

    fun refreshCardTypes() {
        launch {
            cardTypes.value = fiatCoinRepository.getCardTypes()
        }
    }

    internal val getUserCurrencyList: LiveData<List<CurrencyListResp>>
        get() {
            return emit { fiatCoinRepository.getCurrencyList(true) }
        }

    internal fun loadUserFund() {
        launch {
            val resp = AnalyticsLogger().fetchAssets(arrayOf())
            // The non-null assertion means a response without an assets list throws inside the
            // launched block, and assets is then not updated.
            assets.value = resp.assets!!
        }
    }

    internal fun getCreditOrderStatus(id: String): LiveData<Any?> {
        return emit(true) {
            fiatCoinRepository.getCreditOrderStatus(id)
        }
    }

    internal val publicKey: LiveData<PublicKeyResp>
        get() {
            return emit {
                fiatCoinRepository.getPublicKey()
            }
        }

    /**
     * Getter property, so each read makes a fresh emit call for the channel list.
     */
    internal val creditPartner: LiveData<List<CreditPartnerResp>>
        get() {
            return emit {
                fiatCoinRepository.getCreditChannels()
            }
        }


    /**
     * All arguments go unchanged to the repository, so any validation of prices, amounts or limits
     * is not done here.
     */
    fun publishEntrust(
        status: Int,
        mAdvertId: String?,
        types: String,
        market: String?,
        pay: String,
        number: String?,
        price: String?,
        price2: String?,
        minNumber: String?,
        maxNumber: String?,
        memo: String?,
        isChecked: String,
        floatRate: String?,
        priceAdjustmentRange: String?,
        faResultId: String?,
    ): LiveData<Any?> {
        return emit(true) {
            fiatCoinRepository.publishEntrust(
                status,
                mAdvertId,
                types,
                market,
                pay,
                number,
                price,
                price2,
                minNumber,
                maxNumber,
                memo,
                isChecked,
                floatRate,
                priceAdjustmentRange,
                faResultId
            )
        }
    }


    /**
     * Uses launch(true) and returns nothing. The caller gets no LiveData from this method to track
     * the save.
     */
    internal fun saveNewPayMethod(payMethodReq: PayMethodReq) {
        launch(true) {
            prepareAndSavePayMethod(payMethodReq)
        }
    }

    internal fun loadCurrencyList() {
        launch {
            // The false argument selects the list used as the filter in loadUserCurrencyList,
            // while getUserCurrencyList and loadUserCurrencyList pass true.
            currencyList.value = fiatCoinRepository.getCurrencyList(false)
        }
    }

    fun getEntrustInfo(id: String?): LiveData<OtcEntrustResp> {
        return emit(true) {
            fiatCoinRepository.getEntrustInfo(id)
        }
    }

    fun submitAppeal(
        orderId: String,
        appealReason: Int,
        message: String,
    ): LiveData<Any?> {
        return emit(true) {
            fiatCoinRepository.submitAppeal(orderId, appealReason, message)
        }
    }

    /**
     * pageSize defaults to 10 and isNewVersion to true. Each call returns a new LiveData for that
     * page, so the caller joins the pages.
     */
    fun getEntrustList(
        isMyself: Int,
        market: String?,
        types: Int?,
        pageNo: Int,
        pageSize: Int = 10,
        isNewVersion: Boolean = true,
    ): LiveData<List<com.app.xt.data.resp.OtcEntrustResp>> {
        return emit {
            fiatCoinRepository.getEntrustListPage(
                isMyself,
                market,
                types,
                pageNo,
                pageSize,
                isNewVersion
            )
        }
    }

    fun submitAppealProof(
        appealId: String,
        message: String,
        images: String,
    ): LiveData<Any?> {
        return emit(true) {
            fiatCoinRepository.submitAppealProof(appealId, message, images)
        }
    }
    /**
     * Passes nickName unchanged with emit(true); any length or character checks are left to the
     * repository.
     */
    fun updateNickName(nickName:String):LiveData<Any?>{
        return emit(true) {
           fiatCoinRepository.updateNickName(nickName)
        }
    }
}
