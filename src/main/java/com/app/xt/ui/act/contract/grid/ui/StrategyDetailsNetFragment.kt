/*
 * Shows one futures grid strategy's details and lets the user edit its trigger price, its two
 * stop-loss bounds and their price types. All data comes from the activity-scoped
 * FuturesGridOrderViewModel. The strategyDetail observer picks which layout is visible, fills the
 * summary values and sets the editable flag. The loading observer fills the input fields and
 * price-type labels and computes the profit figures from symbolList, tickerList, positionList and
 * markPriceList. In edit mode, each input's TextWatcher trims decimals and calls a validator that
 * shows or hides a tip view; updateSureButton then styles the confirm button from those tips.
 * Confirming sends the fields to strategyUpdateConfig and locks the inputs again once a result is
 * emitted.
 */
package com.app.xt.ui.act.contract.grid.ui

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.contract.format.ContractFormatter
import app.contract.format.DecimalInputFilter
import app.trade.calc.ProfitCalculator
import app.ui.extensions.setVisibleOrGone
import app.util.formatDecimal
import app.util.isNotEmptyObject
import app.util.isNotEmptyString
import app.util.removeThousandsSeparator
import com.app.xtlib.base.vm.BaseViewModel
import app.util.scaleToPlainString
import app.util.setClickListenerWithDelay
import app.util.setRightDrawable
import app.util.showSuccessToast
import com.app.xt.R
import com.app.xt.apiservices.contract.data.ContractTickerResp
import com.app.xt.apiservices.contract.data.SymbolListResp
import com.app.xt.apiservices.futures.data.MarkPriceResp
import com.app.xt.databinding.FragmentStrategyDetailsNetBinding
import com.app.xt.ui.act.contract.grid.vm.FuturesGridOrderViewModel
import com.app.xt.uikit.popup.CenterPopupCustom
import com.app.xt.wallets.wallet.ui.DashTextView
import com.app.xtlib.base.act.BaseActivity
import com.app.xtlib.base.frg.BaseFragment
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Starts read-only (initView), wires listeners (initEvents), then fills values from LiveData
 * (initData). All views except a few top-level ones are looked up by id inside mBinding.include.
 */
class StrategyDetailsNetFragment : BaseFragment<FragmentStrategyDetailsNetBinding>() {
    /**
     * Uses the host activity as ViewModelStoreOwner, so the fragment must be attached to a
     * BaseActivity and shares the view model instance with anything else that asks the activity
     * for FuturesGridOrderViewModel. The view model is created lazily on first access.
     */
    private val mViewModel: FuturesGridOrderViewModel by lazy {
        ViewModelProvider(context as BaseActivity, ViewModelProvider.NewInstanceFactory()).get(
            FuturesGridOrderViewModel::class.java
        )
    }
    /**
     * Grid trigger type sent on confirm, either "MARK_PRICE" or "LATEST_PRICE". The tvMarkGrid
     * click toggles it, and each emission of the loading observer resets it from
     * strategyDetail.triggerType.
     */
    private var triggerType = "MARK_PRICE"
    /**
     * Termination trigger type sent on confirm. It is toggled by tvMarkTermination and reset from
     * strategyDetail.stopTriggerType on each loading emission, in the same way as triggerType.
     */
    private var stopTriggerType = "MARK_PRICE"
    /**
     * Set by the strategyDetail observer to true only for status "CREATE" and false for "RUNNING";
     * other statuses leave it unchanged. Read when edit mode is entered, to decide whether the
     * trigger price field and grid type label are unlocked.
     */
    private var editable = false

    override fun getLayoutRes() = R.layout.fragment_strategy_details_net

    /**
     * Returns no view model to the base class; this fragment reads everything through mViewModel.
     */
    override fun getViewModel(): BaseViewModel? = null

    /**
     * Puts the include into its locked look. It disables the three price inputs and the
     * termination type label and applies the disabled colors to them and to their labels and
     * units. The edit icon handler reverses this, and the confirm handler repeats it.
     */
    override fun initView() {
        mBinding.include.findViewById<DashTextView>(R.id.tvOrdersCancelledTermination).setDashed(true)
        mBinding.include.findViewById<DashTextView>(R.id.tvClosePositionsTermination).setDashed(true)
        // Starts in the style that updateSureButton uses when both stop-loss tips are hidden.
        mBinding.sureBtn.setBg(true)
        mBinding.include.findViewById<AppCompatEditText>(R.id.etTriggerPrice).isEnabled = false
        mBinding.include.findViewById<AppCompatEditText>(R.id.etStopLossCap).isEnabled = false
        mBinding.include.findViewById<AppCompatEditText>(R.id.etLowerStopLoss).isEnabled = false
        mBinding.include.findViewById<AppCompatTextView>(R.id.tvMarkTermination).isEnabled = false
        applyEditTextColor(mBinding.include.findViewById(R.id.etTriggerPrice), false)
        applyEditTextColor(mBinding.include.findViewById(R.id.etStopLossCap), false)
        applyEditTextColor(mBinding.include.findViewById(R.id.etLowerStopLoss), false)
        applyTextViewColor(mBinding.include.findViewById(R.id.tvGridTriggering), false)
        applyTextViewColor(mBinding.include.findViewById(R.id.tvMarkGrid), false)
        applyTextViewColor(mBinding.include.findViewById(R.id.tvTriggerPriceUnit), false)
        applyTextViewColor(mBinding.include.findViewById(R.id.tvTerminationTriggering), false)
        applyTextViewColor(mBinding.include.findViewById(R.id.tvMarkTermination), false)
        applyTextViewColor(mBinding.include.findViewById(R.id.tvStopLossCapUnit), false)
        applyTextViewColor(mBinding.include.findViewById(R.id.tvLowerStopLossUnit), false)
    }

    override fun initEvents() {
        //进入编辑
        mBinding.editIcon.setClickListenerWithDelay {
            // Enters edit mode by swapping the edit icon for the confirm button. Both stop-loss
            // inputs and the termination type label are always unlocked here. The trigger price
            // input, its unit, its label and the grid type label follow editable, so a RUNNING
            // strategy keeps them locked.
            mBinding.editIcon.setVisibleOrGone(false)
            mBinding.sureBtn.setVisibleOrGone(true)
            mBinding.include.findViewById<AppCompatEditText>(R.id.etTriggerPrice).isEnabled = editable
            mBinding.include.findViewById<AppCompatEditText>(R.id.etStopLossCap).isEnabled = true
            mBinding.include.findViewById<AppCompatEditText>(R.id.etLowerStopLoss).isEnabled = true
            mBinding.include.findViewById<AppCompatTextView>(R.id.tvMarkTermination).isEnabled = true
            applyEditTextColor(mBinding.include.findViewById(R.id.etTriggerPrice), editable)
            applyEditTextColor(mBinding.include.findViewById(R.id.etStopLossCap), true)
            applyEditTextColor(mBinding.include.findViewById(R.id.etLowerStopLoss), true)
            applyTextViewColor(mBinding.include.findViewById(R.id.tvGridTriggering), editable)
            applyTextViewColor(mBinding.include.findViewById(R.id.tvMarkGrid), editable)
            applyTextViewColor(mBinding.include.findViewById(R.id.tvTriggerPriceUnit), editable)
            applyTextViewColor(mBinding.include.findViewById(R.id.tvTerminationTriggering), true)
            applyTextViewColor(mBinding.include.findViewById(R.id.tvMarkTermination), true)
            applyTextViewColor(mBinding.include.findViewById(R.id.tvStopLossCapUnit), true)
            applyTextViewColor(mBinding.include.findViewById(R.id.tvLowerStopLossUnit), true)
            // Uses one drawable id for an unlockable label and the other for a locked one. The
            // confirm handler sets the locked id on both labels again.
            mBinding.include.findViewById<AppCompatTextView>(R.id.tvMarkGrid)
                .setRightDrawable(if (editable) 2131231152 else 2131231153)
            mBinding.include.findViewById<AppCompatTextView>(R.id.tvMarkTermination)
                .setRightDrawable(2131231152)
        }

        // The grid trigger label and its icon open the same single-button info popup. The
        // termination pair below does the same with its own content string.
        mBinding.include.findViewById<AppCompatTextView>(R.id.tvGridTriggering).setClickListenerWithDelay {
            val mCustomPopup = CenterPopupCustom(requireContext())
            mCustomPopup.hideCancelButton()
            mCustomPopup.updateContent(content = getString(2132019207), confirmText = getString(2132018049))
            mCustomPopup.showPopupWindow()
        }

        mBinding.include.findViewById<AppCompatImageView>(R.id.imgGridTriggering).setClickListenerWithDelay {
            val mCustomPopup = CenterPopupCustom(requireContext())
            mCustomPopup.hideCancelButton()
            mCustomPopup.updateContent(content = getString(2132019207), confirmText = getString(2132018049))
            mCustomPopup.showPopupWindow()
        }

        mBinding.include.findViewById<AppCompatTextView>(R.id.tvTerminationTriggering).setClickListenerWithDelay {
            val mCustomPopup = CenterPopupCustom(requireContext())
            mCustomPopup.hideCancelButton()
            mCustomPopup.updateContent(content = getString(2132019004), confirmText = getString(2132018049))
            mCustomPopup.showPopupWindow()
        }

        mBinding.include.findViewById<AppCompatImageView>(R.id.imgTerminationTriggering).setClickListenerWithDelay {
            val mCustomPopup = CenterPopupCustom(requireContext())
            mCustomPopup.hideCancelButton()
            mCustomPopup.updateContent(content = getString(2132019004), confirmText = getString(2132018049))
            mCustomPopup.showPopupWindow()
        }

        // The dashed termination terms open a prompt whose title and content come from a pair of
        // string resources.
        mBinding.include.findViewById<DashTextView>(R.id.tvOrdersCancelledTermination).setClickListenerWithDelay {
            showPromptPopup(getString(2132019106), getString(2132019107))
        }

        mBinding.include.findViewById<DashTextView>(R.id.tvClosePositionsTermination).setClickListenerWithDelay {
            showPromptPopup(getString(2132018844), getString(2132018845))
        }

        //切换网格触发价格类型，运行中不可切换
        mBinding.include.findViewById<AppCompatTextView>(R.id.tvMarkGrid).setClickListenerWithDelay {
            // tvMarkGrid is never disabled through isEnabled, so this status check is what stops
            // the grid type from changing while the strategy runs.
            if (mViewModel.strategyDetail.value?.status == "RUNNING") {
                return@setClickListenerWithDelay
            }
            // Decides from the label's current text, comparing it with the string the loading
            // observer pairs with MARK_PRICE. The label and triggerType are switched together so
            // that the value sent on confirm matches what is shown. For example, if the label
            // shows the MARK_PRICE string, a click shows the other string and sets "LATEST_PRICE".
            if (mBinding.include.findViewById<AppCompatTextView>(R.id.tvMarkGrid).text == getString(2132019745)) {
                mBinding.include.findViewById<AppCompatTextView>(R.id.tvMarkGrid).setText(getString(2132019743))
                triggerType = "LATEST_PRICE"
            } else {
                mBinding.include.findViewById<AppCompatTextView>(R.id.tvMarkGrid).setText(getString(2132019745))
                triggerType = "MARK_PRICE"
            }
        }

        //切换终止触发价格类型
        mBinding.include.findViewById<AppCompatTextView>(R.id.tvMarkTermination).setClickListenerWithDelay {
            // No status guard here. This label can only be clicked while it is enabled, which is
            // only in edit mode.
            if (mBinding.include.findViewById<AppCompatTextView>(R.id.tvMarkTermination).text == getString(2132019745)) {
                mBinding.include.findViewById<AppCompatTextView>(R.id.tvMarkTermination).setText(getString(2132019743))
                stopTriggerType = "LATEST_PRICE"
            } else {
                mBinding.include.findViewById<AppCompatTextView>(R.id.tvMarkTermination).setText(getString(2132019745))
                stopTriggerType = "MARK_PRICE"
            }
        }

        // Sends the raw field texts as they are: symbol, grid type, trigger price, termination
        // type, then the lower stop before the cap. Each click registers a new observer on the
        // LiveData returned for that request, bound to the fragment's lifecycle.
        mBinding.sureBtn.setClickListenerWithDelay {
            mViewModel.strategyUpdateConfig(
                mViewModel.baseSymbol,
                triggerType,
                mBinding.include.findViewById<AppCompatEditText>(R.id.etTriggerPrice).text.toString(),
                stopTriggerType,
                mBinding.include.findViewById<AppCompatEditText>(R.id.etLowerStopLoss).text.toString(),
                mBinding.include.findViewById<AppCompatEditText>(R.id.etStopLossCap).text.toString()
            ).observe(this) {
                // Runs for every emitted value without looking at it. It shows the success toast
                // and restores the same locked state that initView sets, with the edit icon
                // visible and the confirm button gone.
                showSuccessToast(getString(2132020103))
                mBinding.include.findViewById<AppCompatEditText>(R.id.etTriggerPrice).isEnabled = false
                mBinding.include.findViewById<AppCompatEditText>(R.id.etStopLossCap).isEnabled = false
                mBinding.include.findViewById<AppCompatEditText>(R.id.etLowerStopLoss).isEnabled = false
                mBinding.editIcon.visibility = View.VISIBLE
                mBinding.sureBtn.visibility = View.GONE
                mBinding.include.findViewById<AppCompatTextView>(R.id.tvMarkTermination).isEnabled = false
                applyEditTextColor(mBinding.include.findViewById(R.id.etTriggerPrice), false)
                applyEditTextColor(mBinding.include.findViewById(R.id.etStopLossCap), false)
                applyEditTextColor(mBinding.include.findViewById(R.id.etLowerStopLoss), false)
                applyTextViewColor(mBinding.include.findViewById(R.id.tvGridTriggering), false)
                applyTextViewColor(mBinding.include.findViewById(R.id.tvMarkGrid), false)
                applyTextViewColor(mBinding.include.findViewById(R.id.tvTriggerPriceUnit), false)
                applyTextViewColor(mBinding.include.findViewById(R.id.tvTerminationTriggering), false)
                applyTextViewColor(mBinding.include.findViewById(R.id.tvMarkTermination), false)
                applyTextViewColor(mBinding.include.findViewById(R.id.tvStopLossCapUnit), false)
                applyTextViewColor(mBinding.include.findViewById(R.id.tvLowerStopLossUnit), false)
                // Both type labels get the drawable id used for the locked state.
                mBinding.include.findViewById<AppCompatTextView>(R.id.tvMarkGrid).setRightDrawable(2131231153)
                mBinding.include.findViewById<AppCompatTextView>(R.id.tvMarkTermination).setRightDrawable(2131231153)
            }
        }

        // DecimalInputFilter limits what can be typed. The watcher below adds precision and length
        // truncation on top of it.
        mBinding.include.findViewById<AppCompatEditText>(R.id.etTriggerPrice).filters =
            arrayOf<InputFilter>(DecimalInputFilter())
        // The trigger price watcher only manages tvTriggerPriceTips. It does not re-run the
        // stop-loss validators or updateSureButton, even though those validators read this field.
        // A stop-loss tip therefore reflects the trigger price as it was when that stop-loss field
        // last changed.
        mBinding.include.findViewById<AppCompatEditText>(R.id.etTriggerPrice).addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Reads the field rather than s, and does not trim it, unlike the stop-loss
                // watchers. This snapshot is taken before any truncation below, and the range
                // checks further down use it.
                val input = mBinding.include.findViewById<AppCompatEditText>(R.id.etTriggerPrice).text.toString()
                // Falls back to 2 decimals when isNotEmptyObject rejects the view model's
                // pricePrecision.
                val precision = if (mViewModel.pricePrecision.isNotEmptyObject()) mViewModel.pricePrecision else 2
                //小数位超出精度时截断
                if (input.contains(".") && input.length - 1 - input.indexOf(".") > precision) {
                    // Keeps the text up to the point plus precision digits. Example: "12.3456"
                    // with precision 2 has its point at index 2 and 4 decimals, so subSequence(0,
                    // 5) gives "12.34". setText fires this watcher again, and the shorter text
                    // passes. The cursor is moved to the end.
                    val truncated = input.trim().subSequence(0, input.indexOf(".") + precision + 1).toString()
                    mBinding.include.findViewById<AppCompatEditText>(R.id.etTriggerPrice).setText(truncated)
                    mBinding.include.findViewById<AppCompatEditText>(R.id.etTriggerPrice).setSelection(
                        mBinding.include.findViewById<AppCompatEditText>(R.id.etTriggerPrice).text.toString().trim().length
                    )
                }
                //整数位最多9位
                if (input.contains(".")) {
                    // When more than 9 characters come before the point, this branch keeps the
                    // text up to and including the point and drops everything after it.
                    if (input.indexOf(".") > 9) {
                        val truncated = input.trim().subSequence(0, input.indexOf(".") + 1).toString()
                        mBinding.include.findViewById<AppCompatEditText>(R.id.etTriggerPrice).setText(truncated)
                        mBinding.include.findViewById<AppCompatEditText>(R.id.etTriggerPrice).setSelection(
                            mBinding.include.findViewById<AppCompatEditText>(R.id.etTriggerPrice).text.toString().trim().length
                        )
                    }
                } else if (mBinding.include.findViewById<AppCompatEditText>(R.id.etTriggerPrice).text.toString().length > 9) {
                    // Without a point, text longer than 9 characters is cut to its first 9, for
                    // example "1234567890" becomes "123456789", and the cursor is placed after
                    // them.
                    mBinding.include.findViewById<AppCompatEditText>(R.id.etTriggerPrice).setText(
                        mBinding.include.findViewById<AppCompatEditText>(R.id.etTriggerPrice).text.toString().substring(0, 9)
                    )
                    mBinding.include.findViewById<AppCompatEditText>(R.id.etTriggerPrice).setSelection(9)
                }
                // Becomes zero when the detail or its upper limit is missing. In that case any
                // positive input shows the upper-limit tip.
                val gridUpperLimit = mViewModel.strategyDetail.value?.gridUpperLimit ?: BigDecimal.ZERO
                // Blank input leaves the tip as it was. The upper-limit check runs first and
                // returns early, so the lower-bound check is skipped when both would fail.
                if (input.isNotBlank()) {
                    if (input.toDouble() > gridUpperLimit.toDouble()) {
                        // The tip message includes the grid upper limit, scaled to the price
                        // precision and formatted.
                        mBinding.include.findViewById<AppCompatTextView>(R.id.tvTriggerPriceTips).text =
                            resources.getString(
                                2132019070,
                                gridUpperLimit.toPlainString().scaleToPlainString(mViewModel.pricePrecision)
                                    ?.formatDecimal()
                            )
                        mBinding.include.findViewById<AppCompatTextView>(R.id.tvTriggerPriceTips).visibility =
                            View.VISIBLE
                        return
                    }
                    // The lower bound applies only when lastPrice passes isNotEmptyObject.
                    if (mViewModel.lastPrice.isNotEmptyObject()) {
                        //最低触发价为最新价的10%
                        val min = BigDecimal(mViewModel.lastPrice).multiply(0.1.toBigDecimal())
                        // Example: lastPrice 30000 gives a minimum of 3000. Input 2500 shows a tip
                        // quoting 3000 scaled to the price precision. Input 3500 falls through and
                        // hides the tip.
                        if (input.toDouble() < min.toDouble()) {
                            mBinding.include.findViewById<AppCompatTextView>(R.id.tvTriggerPriceTips).text =
                                resources.getString(
                                    2132019045,
                                    min.toString().scaleToPlainString(mViewModel.pricePrecision).formatDecimal()
                                )
                            mBinding.include.findViewById<AppCompatTextView>(R.id.tvTriggerPriceTips).visibility =
                                View.VISIBLE
                            return
                        }
                    }
                    // Reached only when the input passed both the upper check and, when it
                    // applies, the lower check.
                    mBinding.include.findViewById<AppCompatTextView>(R.id.tvTriggerPriceTips).visibility = View.GONE
                }
            }

            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        })

        // Same decimal filter as the trigger price field.
        mBinding.include.findViewById<AppCompatEditText>(R.id.etStopLossCap).filters =
            arrayOf<InputFilter>(DecimalInputFilter())
        mBinding.include.findViewById<AppCompatEditText>(R.id.etStopLossCap).addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Trimmed before measuring. Unlike the trigger watcher, it uses pricePrecision
                // directly with no fallback of 2.
                val input = mBinding.include.findViewById<AppCompatEditText>(R.id.etStopLossCap).text.toString().trim()
                if (input.contains(".") && input.length - 1 - input.indexOf(".") > mViewModel.pricePrecision) {
                    val truncated = input.trim()
                        .subSequence(0, input.indexOf(".") + mViewModel.pricePrecision + 1).toString()
                    mBinding.include.findViewById<AppCompatEditText>(R.id.etStopLossCap).setText(truncated)
                    mBinding.include.findViewById<AppCompatEditText>(R.id.etStopLossCap).setSelection(
                        mBinding.include.findViewById<AppCompatEditText>(R.id.etStopLossCap).text.toString().trim().length
                    )
                }
                // The validator has to run first, because updateSureButton reads the tip
                // visibility it sets.
                validateStopLossCap()
                updateSureButton()
            }

            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        })

        // Same decimal filter as the other two price fields.
        mBinding.include.findViewById<AppCompatEditText>(R.id.etLowerStopLoss).filters =
            arrayOf<InputFilter>(DecimalInputFilter())
        mBinding.include.findViewById<AppCompatEditText>(R.id.etLowerStopLoss).addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Same trimming and truncation as the cap watcher. For example, "0.123456" with
                // precision 4 becomes "0.1234".
                val input = mBinding.include.findViewById<AppCompatEditText>(R.id.etLowerStopLoss).text.toString().trim()
                if (input.contains(".") && input.length - 1 - input.indexOf(".") > mViewModel.pricePrecision) {
                    val truncated = input.trim()
                        .subSequence(0, input.indexOf(".") + mViewModel.pricePrecision + 1).toString()
                    mBinding.include.findViewById<AppCompatEditText>(R.id.etLowerStopLoss).setText(truncated)
                    mBinding.include.findViewById<AppCompatEditText>(R.id.etLowerStopLoss).setSelection(
                        mBinding.include.findViewById<AppCompatEditText>(R.id.etLowerStopLoss).text.toString().trim().length
                    )
                }
                // Validates first so that updateSureButton sees the updated tip visibility.
                validateLowerStopLoss()
                updateSureButton()
            }

            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        })
    }

    override fun initData() {
        //运行状态
        mViewModel.strategyDetail.observe(this) {
            // The paired and unmatched profit rows are hidden only for "CANCELED" and "EXPIRED".
            // Every other status, including null, shows them.
            val showUnrealized = it.status != "CANCELED" && it.status != "EXPIRED"
            mBinding.pairedProfit.setVisibleOrGone(showUnrealized)
            mBinding.pairedProfitValue.setVisibleOrGone(showUnrealized)
            mBinding.unmatchedProfit.setVisibleOrGone(showUnrealized)
            mBinding.unmatchedProfitValue.setVisibleOrGone(showUnrealized)

            // Called on every strategyDetail emission, before the values below are filled.
            mViewModel.loadConfigData()

            // singleProfit is shown exactly as received, with no scaling.
            mBinding.singleProfitValue.text = it.singleProfit

            when (it.status) {
                "CREATE", "RUNNING" -> {
                    // "CREATE" and "RUNNING" show the editable include. Every other status shows
                    // canceledLayout with fixed, read-only values instead.
                    mBinding.canEditLayout.setVisibleOrGone(true)
                    mBinding.include.setVisibleOrGone(true)
                    mBinding.canceledLayout.setVisibleOrGone(false)

                    //可编辑
                    editable = it.status == "CREATE"
                }

                else -> {
                    // The read-only layout formats the three prices with the symbol's
                    // pricePrecision, or 2 when the symbol is not found in symbolList. A missing
                    // price shows "--" before "USDT".
                    mBinding.canEditLayout.setVisibleOrGone(false)
                    mBinding.include.setVisibleOrGone(false)
                    mBinding.canceledLayout.setVisibleOrGone(true)
                    val pricePrecision = mViewModel.symbolList.value?.find { t: SymbolListResp ->
                        t.symbol == it.symbol
                    }?.pricePrecision ?: 2

                    mBinding.triggerPriceValue.text =
                        "${it.triggerPrice?.toPlainString()?.scaleToPlainString(pricePrecision)?.formatDecimal() ?: "--"}USDT"
                    mBinding.stopLowerLimitValue.text =
                        "${it.stopLowerLimit?.toPlainString()?.scaleToPlainString(pricePrecision)?.formatDecimal() ?: "--"}USDT"
                    mBinding.stopUpperLimitValue.text =
                        "${it.stopUpperLimit?.toPlainString()?.scaleToPlainString(pricePrecision)?.formatDecimal() ?: "--"}USDT"
                }
            }
            // Amount values use the quote coin display precision of the matching symbol,
            // defaulting to 2.
            val currencyDisplayPrecision: Int =
                mViewModel.symbolList.value?.find { t: SymbolListResp ->
                    t.symbol == mViewModel.strategyDetail.value?.symbol
                }?.quoteCoinDisplayPrecision ?: 2

            // Total value is initialValue times leverage, with leverage treated as 1 when missing.
            // Example: 100 × 5 = 500, shown as the scaled, formatted "500" followed by "USDT".
            mBinding.totalValue.text =
                "${
                    it.initialValue?.multiply(
                        it.leverage?.toBigDecimal() ?: BigDecimal.ONE
                    )?.toPlainString()?.scaleToPlainString(currencyDisplayPrecision)?.formatDecimal()
                }USDT"
            // "FULL" selects the first label; any other positionType, including null, selects the
            // second.
            mBinding.positionTypeValue.text =
                if (mViewModel.strategyDetail.value?.positionType == "FULL") getString(2132018915) else getString(
                    2132019034
                )
            // A missing leverage shows "0X". gridCount below falls back to "0" in the same way.
            mBinding.leverageValue.text =
                "${it.leverage?.toString()?.formatDecimal() ?: 0}" + "X"
            mBinding.investmentValue.text =
                "${it.initialValue?.scaleToPlainString(currencyDisplayPrecision)?.formatDecimal() ?: 0}USDT"
            mBinding.gridCountValue.text =
                it.gridCount?.toString()?.formatDecimal() ?: "0"

            //区间
            val pricePrecision = mViewModel.symbolList.value?.find { t: SymbolListResp ->
                t.symbol == mViewModel.strategyDetail.value?.symbol
            }?.pricePrecision ?: 2

            // Shows the range as "lower-upper" in USDT, with both ends scaled to the symbol's
            // price precision.
            mBinding.gridRangeValue.text =
                "${it.gridLowerLimit?.toPlainString()?.scaleToPlainString(pricePrecision)?.formatDecimal()}-${it.gridUpperLimit?.toPlainString()?.scaleToPlainString(pricePrecision)?.formatDecimal()}USDT"
        }

        // Re-runs on every loading emission, whatever its value. It rebuilds the input fields, the
        // type labels and all profit figures from the view model's current LiveData values, so it
        // overwrites anything typed but not yet confirmed.
        mViewModel.loading.observe(this) {

            val pricePrecision = mViewModel.symbolList.value?.find { t: SymbolListResp ->
                t.symbol == mViewModel.strategyDetail.value?.symbol
            }?.pricePrecision ?: 2
            // gridMode receives the symbol's price precision, or 2 when the symbol is not found.
            mViewModel.gridMode = pricePrecision
            // Any triggerType other than "LATEST_PRICE", including null, shows the MARK_PRICE
            // label and sets "MARK_PRICE". The stop trigger below follows the same rule.
            if (mViewModel.strategyDetail.value?.triggerType == "LATEST_PRICE") {
                mBinding.include.findViewById<AppCompatTextView>(R.id.tvMarkGrid)
                    .setText(getString(2132019743))
                triggerType = "LATEST_PRICE"
            } else {
                mBinding.include.findViewById<AppCompatTextView>(R.id.tvMarkGrid)
                    .setText(getString(2132019745))
                triggerType = "MARK_PRICE"
            }
            if (mViewModel.strategyDetail.value?.stopTriggerType == "LATEST_PRICE") {
                mBinding.include.findViewById<AppCompatTextView>(R.id.tvMarkTermination)
                    .setText(getString(2132019743))
                stopTriggerType = "LATEST_PRICE"
            } else {
                mBinding.include.findViewById<AppCompatTextView>(R.id.tvMarkTermination)
                    .setText(getString(2132019745))
                stopTriggerType = "MARK_PRICE"
            }
            // Each field is filled only when its value is non-null. setText fires that field's
            // watcher, so the stop-loss validators and updateSureButton run against the loaded
            // values.
            mViewModel.strategyDetail.value?.triggerPrice?.let {
                mBinding.include.findViewById<AppCompatEditText>(R.id.etTriggerPrice).setText(
                    it.toPlainString().scaleToPlainString(pricePrecision)
                )
            }
            mViewModel.strategyDetail.value?.stopUpperLimit?.let {
                mBinding.include.findViewById<AppCompatEditText>(R.id.etStopLossCap).setText(
                    it.toPlainString().scaleToPlainString(pricePrecision)
                )
            }
            mViewModel.strategyDetail.value?.stopLowerLimit?.let {
                mBinding.include.findViewById<AppCompatEditText>(R.id.etLowerStopLoss).setText(
                    it.toPlainString().scaleToPlainString(pricePrecision)
                )
            }

            // When the symbol's ticker has a non-null c, it is stored in orderAmount; otherwise
            // orderAmount keeps its previous value.
            mViewModel.tickerList.value?.find { t: ContractTickerResp ->
                t.s == mViewModel.strategyDetail.value?.symbol
            }?.c?.let {
                mViewModel.orderAmount = it
            }

            val currencyDisplayPrecision: Int =
                mViewModel.symbolList.value?.find { t: SymbolListResp ->
                    t.symbol == mViewModel.strategyDetail.value?.symbol
                }?.quoteCoinDisplayPrecision ?: 2
            // Maps the strategy to a position side. "NEUTRAL" uses positionSide 1 for "LONG" and
            // anything else for "SHORT". "MORE" maps to "LONG". Every other value, including null,
            // maps to "SHORT".
            val direction = when (mViewModel.strategyDetail.value?.directionType) {
                "NEUTRAL" -> {
                    if (mViewModel.strategyDetail.value?.positionSide == 1) "LONG" else "SHORT"
                }

                "MORE" -> "LONG"
                else -> "SHORT"
            }

            // Takes the first position whose symbol and side both match the strategy.
            val position = mViewModel.positionList.value?.firstOrNull {
                it.symbol == mViewModel.strategyDetail.value?.symbol && it.positionSide == direction
            }
            // With no mark price for the symbol, unrealized PnL is not computed.
            val markPrice =
                mViewModel.markPriceList.value?.find { t: MarkPriceResp ->
                    t.s == mViewModel.strategyDetail.value?.symbol
                }?.p

            // 策略仓位与实际仓位的比例
            val sizeMultiplier = BigDecimal("1")
            val singleSize = position?.positionSize?.toBigDecimal()
            // Scales the account position's PnL down to the strategy's share. Example: a strategy
            // size of 2 against a position size of 8 gives 0.25, at 20 decimals with HALF_DOWN
            // rounding. A zero position size, or a strategy size rejected by isNotEmptyObject,
            // gives 1. A null size still passes the signum test and divides by ONE.
            val quantityMultiplier = if (singleSize?.signum() != 0 &&
                mViewModel.strategyDetail.value?.positionSize.isNotEmptyObject()) {
                mViewModel.strategyDetail.value?.positionSize?.divide(
                    (position?.positionSize?.toBigDecimal() ?: BigDecimal.ONE),
                    20,
                    RoundingMode.HALF_DOWN
                )!!
            } else {
                sizeMultiplier
            }

            // Stays zero when there is no matching position or mark price, which shows "0 (0.0%)"
            // in the non-negative color.
            var unrealizedPnl = BigDecimal.ZERO
            // With no matching position or mark price, the text reads zero USDT "(0.0%)". Because
            // 0 ≥ 0, it always gets the non-negative color.
            if (position == null || markPrice == null) {
                mBinding.unmatchedProfitValue.text = "${
                    unrealizedPnl.toPlainString().scaleToPlainString(currencyDisplayPrecision)
                        ?.formatDecimal()
                }USDT" + "(0.0%)"
                mBinding.unmatchedProfitValue.setTextColor(
                    ContextCompat.getColor(
                        requireContext(), if (unrealizedPnl.toDouble() >= 0.0) {
                            2131099901
                        } else {
                            2131100621
                        }
                    )
                )
            } else {
                //未实现
                unrealizedPnl =
                    ContractFormatter.calculateUnrealizedPnl(
                        position.entryPrice.toBigDecimal(),
                        markPrice,
                        position.positionSize.toBigDecimal(),
                        position.positionSide,
                        mViewModel.symbolList.value?.find { t: SymbolListResp ->
                            t.symbol == mViewModel.strategyDetail.value?.symbol
                        }
                    ).multiply(quantityMultiplier)

                // unrealizedPnl here is the whole position's PnL from ContractFormatter times
                // quantityMultiplier. For example, 40 × 0.25 gives 10. Its rate is taken against
                // initialValue, with "0" used when initialValue is missing.
                val profitRate =
                    ProfitCalculator.profitRate(
                        unrealizedPnl.toPlainString(),
                        mViewModel.strategyDetail.value?.initialValue?.toPlainString() ?: "0"
                    )

                mBinding.unmatchedProfitValue.text = "${
                    unrealizedPnl.toPlainString().scaleToPlainString(currencyDisplayPrecision)
                        ?.formatDecimal()
                }USDT" + "(${profitRate}%)"
                // Colors follow the sign: zero and above use the first color id, negatives use the
                // second. The paired and total profit colors below use the same rule.
                mBinding.unmatchedProfitValue.setTextColor(
                    ContextCompat.getColor(
                        requireContext(), if (unrealizedPnl.toDouble() >= 0.0) {
                            2131099901
                        } else {
                            2131100621
                        }
                    )
                )
            }

            //累计
            val cumulativeProfitRate =
                ProfitCalculator.profitRate(
                    mViewModel.strategyDetail.value?.matchedProfit?.toPlainString() ?: "0",
                    mViewModel.strategyDetail.value?.initialValue?.toPlainString() ?: "0"
                )

            // Paired profit is matchedProfit, treated as zero when missing, shown with its rate
            // against initialValue.
            mBinding.pairedProfitValue.text = "${
                (mViewModel.strategyDetail.value?.matchedProfit ?: BigDecimal.ZERO).toPlainString()
                    .scaleToPlainString(currencyDisplayPrecision)
                    ?.formatDecimal() ?: "0"
            }USDT" + "(${cumulativeProfitRate}%)"

            //累计收益颜色
            mBinding.pairedProfitValue.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    if ((mViewModel.strategyDetail.value?.matchedProfit ?: BigDecimal.ZERO).toDouble() >= 0.0) {
                        2131099901
                    } else {
                        2131100621
                    }
                )
            )

            //收益率
            val totalPnlRate =
                (unrealizedPnl.add(mViewModel.strategyDetail.value?.matchedProfit ?: BigDecimal.ZERO))
            // Ended strategies ("EXPIRED" or "CANCELED") rate matchedProfit alone. Others rate
            // unrealized plus matched. For example, -5 + 12 = 7 is rated against initialValue.
            val profitRate =
                if (mViewModel.strategyDetail.value?.status == "EXPIRED" || mViewModel.strategyDetail.value?.status == "CANCELED") {
                    ProfitCalculator.profitRate(
                        mViewModel.strategyDetail.value?.matchedProfit?.toPlainString()
                            ?: "0",
                        mViewModel.strategyDetail.value?.initialValue?.toPlainString() ?: "0"
                    )
                } else {
                    ProfitCalculator.profitRate(
                        totalPnlRate.toPlainString()
                            ?: "0",
                        mViewModel.strategyDetail.value?.initialValue?.toPlainString() ?: "0"
                    )
                }
            // Picks the amount with the same status split as profitRate, so the text and its rate
            // always describe the same sum.
            mBinding.totalProfitValue.text =
                if (mViewModel.strategyDetail.value?.status == "EXPIRED" || mViewModel.strategyDetail.value?.status == "CANCELED") {
                    (mViewModel.strategyDetail.value?.matchedProfit?.toPlainString()
                        ?.scaleToPlainString(currencyDisplayPrecision)?.formatDecimal() ?: "0") + "USDT(${profitRate}%)"
                } else {
                    (totalPnlRate.toPlainString()
                        ?.scaleToPlainString(currencyDisplayPrecision)?.formatDecimal() ?: "0") + "USDT(${profitRate}%)"
                }
            // The color always follows the sign of totalPnlRate, including for ended strategies
            // whose text shows matchedProfit only.
            mBinding.totalProfitValue.setTextColor(
                ContextCompat.getColor(
                    requireContext(), if (totalPnlRate.toDouble() >= 0.0) {
                        2131099901
                    } else {
                        2131100621
                    }
                )
            )
            //单个仓位大小，按合约面值的小数位展示
            val contractSize =
                mViewModel.symbolList.value?.find { t: SymbolListResp ->
                    t.symbol == mViewModel.strategyDetail.value?.symbol
                }?.contractSize?.toBigDecimal()?.scale() ?: 4

            // singleVolume is shown with as many decimals as contractSize has. For example,
            // contractSize "0.001" has scale 3; an unknown symbol falls back to 4. The uppercased
            // base coin is appended.
            mBinding.singleVolumeValue.text =
                "${mViewModel.strategyDetail.value?.singleVolume?.toPlainString()
                    ?.scaleToPlainString(contractSize) ?: 0}" + mViewModel.symbolList.value?.find { t: SymbolListResp ->
                    t.symbol == mViewModel.strategyDetail.value?.symbol
                }?.baseCoin?.uppercase()
        }
    }


    /**
     * 更新底部按钮可用状态
     */
    private fun updateSureButton() {
        // Uses the enabled style only when both stop-loss tips are hidden. The trigger price tip
        // is not part of this check.
        this.mBinding.sureBtn.setBg(
            this.mBinding.include.findViewById<AppCompatTextView>(R.id.tvLowerStopLossTips).visibility == View.GONE &&
                this.mBinding.include.findViewById<AppCompatTextView>(R.id.tvStopLossCapTips).visibility == View.GONE
        )
    }


    /**
     * 校验极限止损
     */
    fun validateStopLossCap() {
        // Thousands separators are removed from the cap before parsing, but the trigger price text
        // below is parsed as it is. Empty input hides the tip.
        val stopLossCapText = this.mBinding.include.findViewById<AppCompatEditText>(R.id.etStopLossCap).text.toString().removeThousandsSeparator()
        if (stopLossCapText.isNotEmptyString()) {
            val triggerPriceText = this.mBinding.include.findViewById<AppCompatEditText>(R.id.etTriggerPrice).text.toString()
            val stopLossCap = stopLossCapText.toDouble()
            // A missing grid upper limit counts as zero, so any positive cap passes this first
            // check.
            val upperPrice: BigDecimal = this.mViewModel.strategyDetail.value?.gridUpperLimit ?: BigDecimal.ZERO
            // 不高于网格上限时提示
            if (stopLossCap <= upperPrice.toDouble()) {
                // The cap must be strictly above the grid upper limit. Example: with an upper
                // limit of 100, a cap of 100 shows the tip.
                mBinding.include.findViewById<AppCompatTextView>(R.id.tvStopLossCapTips).text =
                    resources.getString(2132019279)
                mBinding.include.findViewById<AppCompatTextView>(R.id.tvStopLossCapTips).visibility = View.VISIBLE
                return
            } else if (triggerPriceText.trim().isNotEmptyString() && stopLossCap < triggerPriceText.trim().toDouble()) {
                // The cap must also be at least the trigger price when one is entered. Example:
                // upper limit 100 and trigger 130 reject a cap of 120 but accept 130. Both
                // failures show the same message.
                mBinding.include.findViewById<AppCompatTextView>(R.id.tvStopLossCapTips).text =
                    resources.getString(2132019279)
                mBinding.include.findViewById<AppCompatTextView>(R.id.tvStopLossCapTips).visibility = View.VISIBLE
                return
            } else {
                // Reached only when the cap passed both checks, or passed the first with no
                // trigger price entered.
                mBinding.include.findViewById<AppCompatTextView>(R.id.tvStopLossCapTips).visibility = View.GONE
            }
        } else {
            mBinding.include.findViewById<AppCompatTextView>(R.id.tvStopLossCapTips).visibility = View.GONE
        }
    }

    /**
     * 校验下限止损
     */
    fun validateLowerStopLoss() {
        // Mirrors validateStopLossCap for the lower bound: separators are removed, and empty input
        // hides the tip.
        val lowerStopLoss = this.mBinding.include.findViewById<AppCompatEditText>(R.id.etLowerStopLoss).text.toString().removeThousandsSeparator()
        if (lowerStopLoss.isNotEmptyString()) {
            val triggerPriceText = this.mBinding.include.findViewById<AppCompatEditText>(R.id.etTriggerPrice).text.toString()
            val stopLowerLimit = lowerStopLoss.toDouble()
            // A missing grid lower limit counts as zero, so any non-negative lower stop shows the
            // tip.
            val lowerPrice: BigDecimal = this.mViewModel.strategyDetail.value?.gridLowerLimit ?: BigDecimal.ZERO
            // 不低于网格下限时提示
            if (stopLowerLimit >= lowerPrice.toDouble()) {
                // The lower stop must be strictly below the grid lower limit. Example: with a
                // lower limit of 50, an input of 50 shows the tip and 45 passes this check.
                mBinding.include.findViewById<AppCompatTextView>(R.id.tvLowerStopLossTips).text =
                    resources.getString(2132019316)
                mBinding.include.findViewById<AppCompatTextView>(R.id.tvLowerStopLossTips).visibility = View.VISIBLE
                return
            } else if (triggerPriceText.trim().isNotEmptyString() && stopLowerLimit > triggerPriceText.trim().toDouble()) {
                // The lower stop must also not exceed the trigger price when one is entered.
                // Example: with a trigger of 40, an input of 45 shows the tip and 35 passes. Both
                // failures share one message.
                mBinding.include.findViewById<AppCompatTextView>(R.id.tvLowerStopLossTips).text =
                    resources.getString(2132019316)
                mBinding.include.findViewById<AppCompatTextView>(R.id.tvLowerStopLossTips).visibility = View.VISIBLE
                return
            } else {
                mBinding.include.findViewById<AppCompatTextView>(R.id.tvLowerStopLossTips).visibility = View.GONE
            }
        } else {
            mBinding.include.findViewById<AppCompatTextView>(R.id.tvLowerStopLossTips).visibility = View.GONE
        }
    }


    /**
     * Sets both the hint and the text color. The locked state uses one color id for both; the
     * editable state uses different ids for hint and text.
     */
    private fun applyEditTextColor(tv: AppCompatEditText, canEdit: Boolean) {
        tv.setHintTextColor(
            ContextCompat.getColor(
                requireContext(), if (canEdit) {
                    2131100688
                } else {
                    2131099712
                }
            )
        )
        tv.setTextColor(
            ContextCompat.getColor(
                requireContext(), if (canEdit) {
                    2131100682
                } else {
                    2131099712
                }
            )
        )
    }

    /**
     * Uses the same two color ids as the edit text hint, so labels match the inputs' hint color in
     * each state.
     */
    private fun applyTextViewColor(tv: AppCompatTextView, canEdit: Boolean) {
        tv.setTextColor(
            ContextCompat.getColor(
                requireContext(), if (canEdit) {
                    2131100688
                } else {
                    2131099712
                }
            )
        )
    }

    /**
     * 显示提示弹窗
     */
    private fun showPromptPopup(titleStr: String, contentStr: String) {
        // Builds a new single-button popup on each call, with a title, content and the shared
        // confirm text.
        val mCustomPopup = CenterPopupCustom(requireContext())
        mCustomPopup.hideCancelButton()
        mCustomPopup.updateContent(titleStr, contentStr, confirmText = getString(2132018049))
        mCustomPopup.showPopupWindow()
    }

}
