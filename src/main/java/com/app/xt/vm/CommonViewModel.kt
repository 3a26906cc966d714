/*
 * Backs screens for token offerings, referrals, VIP fee levels, coin voting, schedules, quotas,
 * fee rates and currency rates. Most load methods run a repository call inside launch and store
 * the result in a MutableLiveData field for views to observe, while the emit-based methods hand
 * the call's result back to the caller. Plain var fields such as language are shared state that
 * callers set before loading. The two link-text helpers style substrings of a TextView, and
 * ClickableLinkSpan reports taps back through clickFlag.
 */
package com.app.xt.vm

import android.app.Application
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.app.xt.App
import com.app.xt.apiservices.spot.data.SpotCoinResp
import com.app.xt.apiservices.system.ServerConfigManager
import com.app.xt.apiservices.system.data.OtcLastTime
import com.app.xt.apiservices.wallet.data.SpotCoinAmountBean
import com.app.xt.data.resp.FeeRateBean
import com.app.xt.data.resp.FeeRateResp
import com.app.xt.data.resp.HistoryVoteRecordResp
import com.app.xt.data.resp.IEOConfigResp
import com.app.xt.data.resp.IeoBean
import com.app.xt.data.resp.OngoingTicketResp
import com.app.xt.data.resp.QuotaResp
import com.app.xt.data.resp.ScheduleResp
import com.app.xt.data.resp.ThirdResp
import com.app.xt.data.resp.UserReferralInfoResp
import com.app.xt.data.resp.UserReferralResp
import com.app.xt.data.resp.VipListResp
import com.app.xt.data.resp.VoteCoinConfigResp
import com.app.xt.repository.PublicServiceRepository

import marketconfig.MarketConfigStore
import app.databinding.ids.MarketCache
import app.marketdata.MarketDataStore
import app.api.XtApi
import app.spot.market2.MarketDataSourceProxy
import app.util.setStyledText
import analytics.AnalyticsLogger

class CommonViewModel(application: Application, private val commonRepository: XtApi, publicServiceRepository: PublicServiceRepository) : PublicServiceViewModel(application) {

  var primaryIndex:Int=0
  var secondaryIndex:Int=0
  var selectedTab: Int=1
  var currency: String=""
  var year: Int=0
  var month: Int=0
  /**
   * Read by loadUserReferral as the request argument, so it must be assigned before that call, or
   * the empty default is sent.
   */
  var language: String=""
  /**
   * Written only by ClickableLinkSpan.onClick, and only with true; nothing in this class resets
   * it.
   */
  val clickFlag=MutableLiveData<Boolean>()
  val toggleFlag = MutableLiveData<Boolean>()
  //IEO
  val ieoConfigs = MutableLiveData<List<IEOConfigResp>?>()
  fun loadIeoConfigList() {
    launch {
      ieoConfigs.value = commonRepository.getIeoConfigList()
    }
  }

  val ieoBean = MutableLiveData<IeoBean?>()

  fun loadConfig(id: String) {
    launch {
      ieoBean.value = commonRepository.getIeoConfig(id)
    }
  }

  fun ieoCancel(id: String) = emit(true) { commonRepository.cancelPayout(id) }

  fun getRecordList(id: Int, pageIndex: String) = emit { commonRepository.getIeoRecordList(id, pageIndex) }

  //推荐返佣
  val userReferral = MutableLiveData<UserReferralResp?>()


  fun loadUserReferral() {
    launch {
      userReferral.value = commonRepository.getUserReferral(language)
    }
  }

  /**
   * Writes referralInfo, which is declared further down. All property initializers run during
   * construction, so the field exists before any call.
   */
  fun loadUserReferralInfo() {
    launch {
      referralInfo.value = commonRepository.getUserReferralInfo()
    }
  }


  val thirdList = MutableLiveData<List<ThirdResp>?>()

  fun loadUserActive(isDialog: Boolean) {
    launch(isDialog) {
      thirdList.value = commonRepository.getUserActive()
    }
  }

  fun getUserInvitedList(pageIndex: Int) = emit { commonRepository.getUserInvitedList(pageIndex) }

  fun getReferralLogList(isInvited: Boolean, since: String?) = emit { commonRepository.getReferralLogList(isInvited, since) }

  /**
   * A private mutable holder exposed through the read-only spotCoins getter, so views can observe
   * the list but only loadCoinConfig can change it.
   */
  private var spotCoinsData = MutableLiveData<List<SpotCoinResp>>()
  val spotCoins: LiveData<List<SpotCoinResp>>
    get() = spotCoinsData
  fun loadCoinConfig() {
    launch {
      // A new MarketDataSourceProxy is created on every call rather than kept in a field.
      spotCoinsData.value = MarketDataSourceProxy().loadSpotCoins()
    }
  }
  val assets = MutableLiveData<List<SpotCoinAmountBean.Asset>?>()
  fun loadUserFund(isShowDialog: Boolean = false) {
    launch(isShowDialog) {
      // Keeps only the assets list from the fetched result and drops the rest; a new
      // AnalyticsLogger is built for each load.
      assets.value=AnalyticsLogger().fetchAssets().assets
    }
  }
  fun exchange(money: String, amount: String, id: String) = emit(true) {
    commonRepository.exchange(money, amount, id)
  }

  fun getRecommendRefundFee(pageIndex: Int, type: Int) = emit {
    commonRepository.getPartnerRecords(pageIndex, type)
  }
  //领取试用金
  fun addTrialFundByUser(id:String) =emit(true) {
    commonRepository.addTrialfund(id)
  }

  val vipList = MutableLiveData<List<VipListResp>>()

  /**
   * Loads the VIP table first. Then, only for a logged-in user, it loads that user's VIP fee info
   * into feeRateResp. When logged out, feeRateResp keeps whatever value it already held.
   */
  fun loadVipList() {
    launch {
      // Each await suspends the launched coroutine, so the VIP list is published before the user
      // request starts.
      vipList.value = commonRepository.getVipList(this).await()
      if (!App.userInfo.isLogin) return@launch
      feeRateResp.value = commonRepository.getUserVipInfo(this).await()
    }
  }

  //投票币种配置信息table
  val voteCoinConfig = MutableLiveData<VoteCoinConfigResp>()
  //投票记录
  val voteHistory = MutableLiveData<List<HistoryVoteRecordResp>>()
  val pendingCount = MutableLiveData<Int>()
  //投票币种：在投
  val ongoingTickets = MutableLiveData<List<OngoingTicketResp>>()


  // ===== 已结束投票 =====
  fun getHistoryVoteRecord() {
    launch {
      voteHistory.value = commonRepository.getHistoryVoteRecord()
    }
  }

  fun getVoteRecord(configId:String?,pageIndex:Int) = emit {
    commonRepository.getVoteRecord(configId, pageIndex)
  }

  fun vote(coinId: String?, configId: String?, voteNum: String) = emit {
    commonRepository.postVoteCoin(coinId, configId, voteNum)
  }

  val scheduleList = MutableLiveData<List<ScheduleResp>>()

  fun loadScheduleList(time: String) {
    launch {
      scheduleList.value = commonRepository.getSchedule(time)
    }
  }
  val quota = MutableLiveData<QuotaResp>()
  fun loadQuota(id: Int) {
    launch {
      quota.value = commonRepository.getQuota(id)
    }
  }


  /**
   * Runs three requests in a fixed order: the OTC last time, then the vote config, then the
   * ongoing tickets. Tickets are requested only once the config has a configId to pass. With a
   * null configId, ongoingTickets keeps its previous value.
   */
  fun loadVoteCoinConfig() {
    launch {
      otcLastTime2.value = ServerConfigManager().getOtcLastTime()
      voteCoinConfig.value = commonRepository.getVoteCoinConfig(this).await()
      if (voteCoinConfig.value?.configId == null) return@launch
      ongoingTickets.value = commonRepository.getOngoingCoinList(voteCoinConfig.value?.configId, this).await()
    }
  }


  val otcLastTime2 = MutableLiveData<OtcLastTime?>()



  val feeRateBean = MutableLiveData<FeeRateBean?>()
  val feeRateResp = MutableLiveData<FeeRateResp?>()
  /**
   * Fills feeRateBean only; feeRateResp is filled by loadVipList instead. The flag is passed
   * straight through to launch.
   */
  fun loadFeeRate(showLoading: Boolean) {
    launch(showLoading) {
      feeRateBean.value = commonRepository.getFeeRate()
    }
  }

  val referralInfo = MutableLiveData<UserReferralInfoResp?>()

  val invitedReferralInfo = MutableLiveData<UserReferralInfoResp?>()

  fun loadPublicUserReferralInfo() {
    launch {
      invitedReferralInfo.value = commonRepository.getReferralInfo()
    }
  }

  fun modifyRate(invitedUserRate: Double, beInvitedUserRate: Double) = emit(true) {
    commonRepository.updateReferralRate(invitedUserRate, beInvitedUserRate)
  }

  fun getReferLeaderBoard() = emit { commonRepository.getReferLeaderBoard() }

  /**
   * Fetches the rate map once and stores that same object in three global caches, so all of them
   * agree after the call.
   */
  fun changeCurrency(){

    launch {
        val rates = AnalyticsLogger().fetchCurrencyRates(true)
         MarketDataStore.decimalMap = rates
         MarketCache.prices = rates
         MarketConfigStore.accessor.setDecimalMap(rates)
    }

  }



  fun getBillByUser()= emit(true) {
    commonRepository.getBillList() }

  fun saveUserLanguage(isDialog: Boolean = false) {
    launch(isDialog) {
      commonRepository.updateLanguage()
    }
  }

  /**
   * Styles the one special1 substring in color at scale 1.0f with a ClickableLinkSpan. Each array
   * gets one entry for that substring. Taps set clickFlag only when isClickable is true.
   */
  fun applyLinkText(
    textView: TextView,
    string: String,
    special1: String,
    color: Int,
    isUnderlineText: Boolean = false,
    isClickable: Boolean = false
  ) {
    textView.setStyledText(
      string, arrayOf(special1), arrayOf(color), arrayOf(1.0f), clickableSpans =
      arrayOf<ClickableSpan>(ClickableLinkSpan(isClickable,this,isUnderlineText))
    )
  }

  /**
   * Gives both substrings the same color and scale. Each gets an EmptyClickSpan, so the text is
   * clickable but a tap does nothing and no underline is drawn.
   */
  fun applyTwoLinkText(
    textView: TextView,
    string: String,
    special1: String,
    special2: String,
    color: Int
  ) {
    textView.setStyledText(
      string, arrayOf(special1, special2), arrayOf(color, color), arrayOf(1.0f, 1.0f), clickableSpans =
      arrayOf<ClickableSpan>(EmptyClickSpan(), EmptyClickSpan())
    )
  }

}

/**
 * Overrides updateDrawState without calling the ClickableSpan default, so it only turns the
 * underline off; the default link color is never applied here.
 */
class EmptyClickSpan : ClickableSpan() {

  override fun onClick(widget: View) {}

  override fun updateDrawState(ds: TextPaint) {

    ds.isUnderlineText = false
  }
}

/**
 * Holds a reference to the view model and writes true into its clickFlag on tap when isClickable
 * is set. Its updateDrawState also skips the ClickableSpan default, so only the underline follows
 * the isUnderlineText flag.
 */
class ClickableLinkSpan(
  private val isClickable: Boolean, private val model: CommonViewModel,private val  isUnderlineText:Boolean) : ClickableSpan() {

  override fun onClick(widget: View) {
    if (isClickable) model.clickFlag.value = true
  }

  override fun updateDrawState(ds: TextPaint) {
    ds.isUnderlineText = isUnderlineText
  }
}
