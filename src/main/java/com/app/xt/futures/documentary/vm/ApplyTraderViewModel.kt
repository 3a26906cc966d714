/*
 * Backs a screen for applying to become a leader. It sends the application and its file uploads to
 * the repository, and it exposes user, authentication and leader-config lookups as LiveData
 * through BaseViewModel's emit and launch helpers. allBalanceAmount adds up the futures asset
 * totals and publishes a formatted balance with a flag for the required threshold. A ClickableSpan
 * keeps a reference to this view model and writes agreementClicked when tapped. meetAll is a plain
 * flag that callers set and read.
 */
package com.app.xt.futures.documentary.vm

import android.app.Application
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.dranerel.ZalmeVikApi
import app.spot.market2.MarketDataSourceProxy
import app.util.scaleToPlainString
import app.util.setStyledText
import com.app.xt.apiservices.account.UserInfoManager
import com.app.xt.apiservices.account.UserManager
import com.app.xt.apiservices.account.data.AnterpriseAuthResp
import com.app.xt.apiservices.account.data.LoginResp
import com.app.xt.apiservices.account.data.RealAuthInfoResp
import com.app.xt.apiservices.futures.data.FuturesAmountResp
import com.app.xt.futures.documentary.data.ApplyLeaderConfigResp
import com.app.xtlib.base.vm.BaseViewModel
import contract.ContractCalculator
import java.math.BigDecimal

class ApplyTraderViewModel(application: Application, private val repository: ZalmeVikApi) :
    BaseViewModel(application) {

    /**
     * Kept only in memory and not observable: setMeetAll writes it and isMeetAll returns it.
     */
    private var meetAll = false
    private var applyLeaderConfig = MutableLiveData<ApplyLeaderConfigResp>()
    /**
     * first is the total balance formatted to the USDT precision, second is whether the unrounded
     * total reaches the threshold given to allBalanceAmount.
     */
    private val balanceState = MutableLiveData<Pair<String, Boolean>>()
    /**
     * Set to true by ClickableLinkSpan when a clickable span is tapped; nothing in this class
     * resets it.
     */
    private val agreementClicked = MutableLiveData<Boolean>()


    fun setClickableText(
        textView: TextView,
        string: String,
        special1: String,
        color: Int,
        isUnderlineText: Boolean = false,
        isClickable: Boolean = false
    ) {
        // Each array holds one value, and each value pairs with the single special1 substring.
        setStyledText(
            textView,
            string,
            arrayOf(special1),
            arrayOf(color),
            arrayOf(1f),
            arrayOf(ClickableLinkSpan(isClickable, this, isUnderlineText))
        )
    }

    fun uploadFile(mImagePath: String): LiveData<String> {
        return emit(true) {
            repository.uploadPrivateFile(mImagePath)
        }
    }

    /**
     * Holds the view model so that a tap can reach agreementClicked through getAgreementClicked.
     */
    private class ClickableLinkSpan(
        private val isClickable: Boolean,
        private val model: ApplyTraderViewModel,
        private val isUnderlineText: Boolean
    ) : ClickableSpan() {
        override fun onClick(widget: View) {
            // A span built with isClickable false still gets its styling but ignores taps.
            if (isClickable) {
                val clickedValue = model.getAgreementClicked()
                clickedValue.value = true
            }
        }

        /**
         * Does not call super, so the default link colour is skipped and only the underline choice
         * is applied.
         */
        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = isUnderlineText
        }
    }

    /**
     * Adds up totalAmount for every fetched asset and counts null as zero: assets "10.5" and null
     * give a total of 10.5, which makes the flag true for a threshold of 10.
     */
    fun allBalanceAmount(leaderEquityThresholdL: BigDecimal) {
        launch {
            val calculator = ContractCalculator()
            val positionsAsync = calculator.fetchAssetsAsync(this, "fapi")
            val assets = positionsAsync.await() as List<FuturesAmountResp>
            var totalBalance = BigDecimal.ZERO
            if (assets.isNotEmpty()) {
                for (asset in assets) {
                    val totalAmount = asset.totalAmount
                    totalBalance = totalBalance.add(
                        if (totalAmount != null) BigDecimal(totalAmount) else BigDecimal.ZERO
                    )
                }
            }
            // 获取 maxPrecision
            var maxPrecision = 2 // 默认精度
            // The default precision of 2 stays when the spot coin list is null, has no "usdt"
            // entry, or has a null maxPrecision.
            val coinList = MarketDataSourceProxy().spotCoins
            if (coinList != null) {
                val usdtInfo = coinList.find { it.currency == "usdt" }
                val usdtPrecision = usdtInfo?.maxPrecision
                if (usdtPrecision != null) {
                    maxPrecision = usdtPrecision // 如果找到了 maxPrecision，就用它
                }
            }

            // 使用 maxPrecision 格式化 totalBalance
            val plainTotal = totalBalance.toPlainString().scaleToPlainString(maxPrecision)
            // Compares the unrounded BigDecimal total, not the formatted string.
            val isEnough = totalBalance >= leaderEquityThresholdL
            balanceState.value = Pair(plainTotal, isEnough)
        }
    }


    fun applyLeader(email: String, images: String): LiveData<Any> {
        return emit {
            repository.applyLeader(email, images)
        }
    }

    fun enterpriseAuthEmit(): LiveData<AnterpriseAuthResp?> {
        return emit(true) {
            UserManager.fetchEnterpriseAuth()
        }
    }

    fun getApplyLeaderConfigLiveData(): LiveData<ApplyLeaderConfigResp> {
        return applyLeaderConfig
    }

    /**
     * The result lands in applyLeaderConfig, which observers receive through
     * getApplyLeaderConfigLiveData.
     */
    fun getApplyLeaderConfig() {
        launch {
            applyLeaderConfig.value = repository.getApplyLeaderConfig()
        }
    }

    /**
     * Returns the mutable type so that ClickableLinkSpan can write to it.
     */
    fun getAgreementClicked(): MutableLiveData<Boolean> = agreementClicked

    fun getRealAuthInfoEmit(): LiveData<RealAuthInfoResp?> {
        return emit(true) {
            UserManager.fetchRealAuthInfo()
        }
    }

    fun getBalanceState(): LiveData<Pair<String, Boolean>> = balanceState


    /**
     * A null token, the default, is passed unchanged to fetchLoginResp.
     */
    fun getUserInfoFromApi(token: String? = null): LiveData<LoginResp?> {
        return emit {
            UserInfoManager.fetchLoginResp(token)
        }
    }

    fun isMeetAll() = meetAll

    fun setMeetAll(mIsMeetAll: Boolean) {
        meetAll = mIsMeetAll
    }
}
