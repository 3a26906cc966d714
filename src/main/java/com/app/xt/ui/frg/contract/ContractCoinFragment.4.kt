package com.app.xt.ui.frg.contract

import android.content.Context
import android.os.CountDownTimer
import com.app.xt.App
import com.app.xt.R
import com.app.xt.contract.TriggerPriceType
import com.app.xt.databinding.FragmentContractLayoutBinding
import com.app.xtlib.base.frg.BaseMultipleVMFragment
import com.app.xtlib.ext.HttpCode
import app.contract.format.DateUtils2
import app.format.DecimalUtils
import app.util.HttpResult
import kotlinx.coroutines.CoroutineScope
import java.math.BigDecimal

class ContractCoinFragment : BaseMultipleVMFragment<FragmentContractLayoutBinding>(), CoroutineScope {

    lateinit var contractViewModel: Lazy<*>

    lateinit var orderTypePopup: Lazy<*>
    lateinit var coinMarketPopup: Lazy<*>
    lateinit var dishPopup: Lazy<*>

    fun updateFundingRateText() {
        mViewModel.contractFundRate.value?.let { contract ->

            contract.fundingRate.takeIf { !it.isNullOrEmpty() }?.also {
                //当前结算周期
                val ele = (if (mViewModel.fundRate.value == null) {
                    DecimalUtils.format(
                        BigDecimal(it),
                        4
                    )
                } else {
                    DecimalUtils.format(
                        BigDecimal(mViewModel.fundRate.value!!.r),
                        4
                    )
                }) + "%"

                // Stop the earlier countdown first, so only one timer writes to tvFundingRate at a
                // time.
                countDownTimer?.let {
                    it.cancel()
                    countDownTimer = null
                }

                // A next collection time already in the past gives zero or a negative value.
                // CountDownTimer then calls onFinish at once, which re-requests the rate.
                val millisInFuture = (contract.nextCollectionTime - System.currentTimeMillis())
                countDownTimer = object : CountDownTimer(millisInFuture, 1000L) {
                    override fun onTick(millisUntilFinished: Long) {
                        // The remaining time is passed in whole seconds, so 90500 ms becomes 90.
                        binding.tvFundingRate.text =
                            ele + "/" + DateUtils2.formatDuration(millisUntilFinished / 1000)
                    }

                    override fun onFinish() {
                        // This only refetches the rate. A new countdown starts only when
                        // updateFundingRateText runs again.
                        mViewModel.requestFundRate(contract.symbol)
                    }
                }.also {
                    it.start()
                }
            } ?: let {
                binding.tvFundingRate.text = "--/--"
            }

        }
    }

    override fun handleError(
        code: String?,
        message: HttpResult?,
        url: String?,
        context: Context?
    ) {
        // Any failure of the symbol/list call, or an unknown host, flags networkError. The base
        // handler still runs afterwards.
        if ((url != null && url.contains("symbol/list")) || message?.httpCode == HttpCode.UNKNOWN_HOST) {
            mViewModel.networkError.value = true
        }
        super.handleError(code, message, url, context)
    }

    fun updateLabelTexts() {
        binding.tvPriceTitle.text = "${getString(R.string.s32)}/${getString(R.string.s237)}"

        //切换订单类型
        binding.tvOrderType.text =
            getString(orderString[mViewModel.orderType.value ?: 0])

        binding.etTriggerPrice.editText.hint = getString(R.string.s291)

        binding.etEntrustPrice.editText.hint = getString(R.string.s274)

        binding.etCallback.editText.hint = getString(R.string.s255)

        binding.etCallbackRate.editText.hint = getString(R.string.s287)

        binding.etAmount.editText.hint = getString(R.string.s227)

        //触发类型
        binding.tvTriggerType.setText(if (mViewModel.triggerPriceType == TriggerPriceType.MARK_PRICE) R.string.topic_62 else R.string.topic_61)

        //USD
        binding.tvUnit.text = "(USD)"

        if (App.currentActivity.isLogin) {
            binding.tvPositionTab.text =
                getString(R.string.s107, "${mViewModel.positionCount.value ?: 0}")

            // The order tab counts limit, trigger and trailing orders together, and a null count
            // adds 0.
            binding.tvOrderTab.text =
                getString(R.string.s91, "${(mViewModel.limitOrderCount.value ?: 0) + (mViewModel.triggerOrderCount.value
                    ?: 0) + (mViewModel.trailingOrderCount.value ?: 0)}")
        } else {
            binding.tvPositionTab.setText(R.string.s142)

            binding.tvOrderTab.setText(R.string.s47)
        }

        updateMarginUi()
    }

    fun updateMarginTypeTexts() {
        mViewModel.leverageMap.value?.also { marginMap ->
            //逐仓
            binding.tvLongMarginType.text = if (marginMap["longType"] == "ISOLATED") {
                getString(R.string.s88)
            } else {
                //全仓
                getString(R.string.s285)
            }

            binding.tvShortMarginType.text = if (marginMap["shortType"] == "ISOLATED") {
                getString(R.string.s88)
            } else {
                //全仓
                getString(R.string.s285)
            }


            // A missing key prints "nullX".
            binding.tvLongLeverage.text = "${marginMap["longKey"]}X"

            binding.tvShortLeverage.text = "${marginMap["shortKey"]}X"
        }
    }


    var countDownTimer: CountDownTimer? = null

}
