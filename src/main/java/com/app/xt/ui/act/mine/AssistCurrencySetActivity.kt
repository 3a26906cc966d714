/*
 * Lets the user choose an assist currency from a radio group, saving each choice at once through
 * AppTextUtil and asking the common view model to change currency. The currency stored when the
 * screen opens preselects its option. A flag records any change, so leaving by the back icon or
 * the back key returns RESULT_OK. onDestroy compares the stored value with that opening snapshot
 * and posts ASSIST_CHANGE on RxBus only when they differ.
 */
package com.app.xt.ui.act.mine

import android.app.Activity
import app.lang.AppTextUtil
import app.util.setClickListenerWithDelay
import com.app.xt.BR
import com.app.xt.R
import com.app.xt.databinding.ActivityAssistCurrencySetBinding
import com.app.xt.vm.CommonViewModel
import com.app.xtlib.base.RxBusData
import com.app.xtlib.base.act.BaseVMActivity
import com.app.xtlib.util.RxBus
import org.koin.androidx.viewmodel.ext.android.getViewModel

class AssistCurrencySetActivity : BaseVMActivity<ActivityAssistCurrencySetBinding>() {
    private var currencyChanged : Boolean = false
    /**
     * Lazy snapshot taken on first read in initView2, so it keeps the opening value that onDestroy
     * compares against.
     */
    private val assistCurrency : String by lazy {
        AppTextUtil.getAssistCurrency()
    }
    private val commonViewModel: CommonViewModel by lazy {
        this.getViewModel(CommonViewModel::class, null, null)
    }
    override fun getViewModel(): CommonViewModel {
        return commonViewModel
    }

    override fun initData2() {
        // do nothing.
    }

    override fun initView2() {
        binding.setVariable(BR.headTitle, getString(R.string.trade_assist_set))

        // Unknown stored values preselect CNY but are not written back, so storage keeps the
        // unknown value until the user picks one.
        binding.optionGroup.let { optionGroup ->
            optionGroup.check(
                when (assistCurrency) {
                    "USD" -> R.id.optionUSD
                    "BTC" -> R.id.optionBTC
                    "CNY" -> R.id.optionCNY
                    "IDR" -> R.id.optionIDR
                    "INR" -> R.id.optionINR
                    else -> R.id.optionCNY
                }
            )

            // The listener is attached after check(), so the initial preselection does not mark a
            // change or call changeCurrency.
            optionGroup.setOnCheckedChangeListener { group, checkedId ->
                when (checkedId) {
                    R.id.optionBTC -> {
                        AppTextUtil.setAssistCurrency("BTC")
                    }
                    R.id.optionCNY -> {
                        AppTextUtil.setAssistCurrency("CNY")
                    }
                    R.id.optionIDR -> {
                        AppTextUtil.setAssistCurrency("IDR")
                    }
                    R.id.optionINR -> {
                        AppTextUtil.setAssistCurrency("INR")
                    }
                    R.id.optionUSD -> {
                        AppTextUtil.setAssistCurrency("USD")
                    }
                }
                // Set on every checked change, even one back to the original. For example, CNY to
                // USD to CNY returns RESULT_OK, but onDestroy posts nothing.
                currencyChanged = true
                commonViewModel.changeCurrency()
            }
        }
    }

    override fun initListeners() {
        binding.commonAppBar.backIcon.setClickListenerWithDelay {
            if (currencyChanged) {
                setResult(Activity.RESULT_OK)
            }
            finish()
        }
    }

    override fun getLayoutId2(): Int = R.layout.activity_assist_currency_set
    /**
     * Does not call super and mirrors the back icon, so both exits report the same result.
     */
    override fun onBackPressed() {
        if (currencyChanged) {
            setResult(Activity.RESULT_OK)
        }
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The value is read fresh here, so the event reflects the final selection rather than how
        // many times it changed.
        if (AppTextUtil.getAssistCurrency() != assistCurrency) {
            RxBus.instance.post(RxBusData.Action.ASSIST_CHANGE.createRxBusData())
        }
    }
}
