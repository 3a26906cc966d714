/*
 * A leveraged-contract calculator screen. It recomputes up to three result rows whenever the
 * leverage seek bar, the direction radio group or one of three text fields changes. The mode
 * stored under "mType" picks the labels and the formula: 0 gives margin, profit/loss and return
 * percent from an open and a close price; 1 gives a target price from a return percent; 2 gives a
 * liquidation price from maintenance-margin brackets. Symbol and bracket data arrive through
 * LiveData on a ContractViewModel scoped to the hosting CalculatorActivity. Text watchers trim
 * input through formatInput, and calculate reads every value straight from the views.
 */
package com.app.xt.ui.frg.contract

import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.EditText
import android.widget.RadioGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.contract.format.ContractFormatter.calculateInitialMargin
import app.contract.format.ContractFormatter.calculateUnrealizedPnl
import app.contract.format.ContractFormatter.computeOrderQuantityByMode
import app.contract.format.NumberFormatter.divideOrZero
import app.util.formatDecimal
import app.contract.format.ContractFormatter.getContractTitle
import app.contract.format.ContractFormatter.getUnitLabel
import com.app.xt.R
import com.app.xt.databinding.FragmentProfitLossAccountBinding
import com.app.xt.ui.act.contract.CalculatorActivity
import com.app.xt.vm.ContractViewModel
import com.app.xtlib.base.frg.BaseFragment
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams
import app.util.scaleToPlainString
import app.bootstrap.LongLogger
import app.ui.extensions.setVisibleOrGone
import java.math.BigDecimal
import java.math.RoundingMode

class ProfitLossAccountFragment : BaseFragment<FragmentProfitLossAccountBinding>() {
    override fun getViewModel() = null

    /**
     * Scoped to the host activity, so this fragment reads the same symbol and bracket LiveData as
     * CalculatorActivity. The cast throws if the context is null or is a different activity.
     */
    private val mViewModel: ContractViewModel by lazy {
        ViewModelProvider(
            context as CalculatorActivity, ViewModelProvider.NewInstanceFactory()
        ).get(ContractViewModel::class.java)
    }

    /**
     * Null when no arguments were set. In that case the labels fall to their else branches, and
     * calculate writes nothing once all inputs pass its checks.
     */
    private val mType: Int? by lazy {
        arguments?.getInt("mType")
    }

    /**
     * Passed to computeOrderQuantityByMode. The mode formulas further down read longRb.isChecked
     * directly instead.
     */
    private var longSelected = true

    override fun initView3() {
        // With a totalCount of 0 the quantity field accepts digits only, with no decimal point.
        if (mViewModel.totalCount.value == 0) {
            mBinding.editNum.setInputType(InputType.TYPE_CLASS_NUMBER)
        }
        mBinding.leverageSeekBar.setThumbTextColor(ContextCompat.getColor(requireContext(), R.color.black))
        // Long is the default direction, so the flag and tab colours are set to match here.
        mBinding.directionGroup.check(R.id.longRb)
        longSelected = true
        updateTabColors(0)
        mBinding.resultLabelTv.text = when (mType) {
            0 -> getString(R.string.profit_calculator)
            2 -> getString(R.string.liquidation_price)
            else -> getString(R.string.pnl_calculator)
        }
        mBinding.poundageLabelTv.text = if (mType == 0) getString(R.string.open_price) else getString(R.string.entry_price)
        // Mode 2 computes only one value, so the second and third result rows are hidden.
        setVisibleOrGone(mBinding.poundageLayout, mType != 2)
        mBinding.payTotalLabelTv.text = if (mType == 0) getString(R.string.close_price) else getString(R.string.open_price)
        setVisibleOrGone(mBinding.payTotalLayout,  mType != 2)
        mBinding.closePriceTv.text = if (mType == 0) getString(R.string.holding_quantity) else getString(R.string.closing_amount)
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_profit_loss_account
    }

    override fun initData4() {
        // Every symbol emission resets the title, the units and the seek bar to the symbol's
        // initial leverage. Modes 1 and 2 both show "%" for the third input.
        mViewModel.symbolList2.observe(this) {
            mBinding.symbolNameTv.text = getContractTitle(it, true, requireContext())
            mBinding.leverageSeekBar.setProgress(it.initLeverage.toFloat())
            mBinding.priceUnitTv.text = it.quoteCoin.uppercase()
            mBinding.closePriceUnitTv.text = if (mType == 0) it.quoteCoin.uppercase() else if (mType == 1) "%" else "%"
            mBinding.numUnitTv.text = getUnitLabel(mViewModel.totalCount.value, it, requireContext())
            mBinding.editClosePrice.hint = if (mType == 0) getString(R.string.close_price_hint) else getString(R.string.closing_amount)
            setVisibleOrGone(mBinding.closePriceTv, mType != 2)
            setVisibleOrGone(mBinding.inputClosePosLayout, mType != 2)
            // In mode 2 the third input is hidden, but calculate still requires it to be non-empty
            // and non-zero, so it is filled with "1".
            if (mType == 2) mBinding.editClosePrice.setText("1")
        }
        // Expects a non-null value with at least one bracket, because of the !! and last(). For
        // example, brackets with maximums of 20, 50 and 125 give a seek-bar maximum of 125.
        mViewModel.bracketList.observe(this) {
            // The seek bar's maximum is the highest leverage over all brackets
            val maxLeverage = it!!.leverageBrackets.sortedBy { bracket -> bracket.maxLeverage }.last().maxLeverage
            mBinding.leverageSeekBar.setMax(maxLeverage.toFloat())
        }
    }

    /**
     * Any checked id other than longRb counts as short. The result is recomputed right away.
     */
    private fun onDirectionChanged(group: RadioGroup?, checkedId: Int) {
        if (checkedId == R.id.longRb) {
            updateTabColors(0)
            longSelected = true
        } else {
            updateTabColors(1)
            longSelected = false
        }
        calculate()
    }

    override fun initListener() {
        mBinding.leverageSeekBar.setOnSeekChangeListener(object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams) {
                calculate()
            }

            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar?) {
            }
        })
        mBinding.editPrice.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // A lone "." is skipped because BigDecimal(".") would throw in calculate.
                // afterTextChanged then rewrites it as "0.", which fires this watcher again.
                if (s.toString() != ".") calculate()
            }

            override fun afterTextChanged(s: Editable?) {
                val input = s.toString()
                // Falls back to two decimals until a symbol has been loaded.
                formatInput(input, mBinding.editPrice, mViewModel.symbolList2.value?.pricePrecision ?: 2)
            }

        })
        mBinding.editNum.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.toString() != ".") calculate()
            }

            override fun afterTextChanged(s: Editable?) {
                val input = s.toString()
                // The decimal limit for quantity depends on the selected tab and the unit count,
                // through getUnitScale.
                formatInput(
                    input, mBinding.editNum, mViewModel.symbolList2.value?.getUnitScale(
                        mViewModel.getSelectedTab(), mViewModel.totalCount.value
                    ) ?: 2
                )
            }

        })
        mBinding.editClosePrice.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.toString() != ".") calculate()
            }

            override fun afterTextChanged(s: Editable?) {
                val input = s.toString()
                // In mode 0 the third field holds a close price and uses price precision. In the
                // other modes it holds a percentage limited to two decimals.
                if (mType == 0) formatInput(
                    input, mBinding.editClosePrice, mViewModel.symbolList2.value?.pricePrecision ?: 2
                ) else formatInput(input, mBinding.editClosePrice, 2)
            }

        })
        mBinding.directionGroup.setOnCheckedChangeListener { group, checkedId ->
            onDirectionChanged(group, checkedId)
        }
    }

    /**
     * Position 0 highlights long and position 1 highlights short. Any other value leaves the
     * colours unchanged.
     */
    private fun updateTabColors(pos: Int) {
        when (pos) {
            0 -> {
                mBinding.longRb.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                mBinding.shortRb.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
            }

            1 -> {
                mBinding.longRb.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
                mBinding.shortRb.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            }
        }
    }

    /**
     * Runs a chain of checks: the leverage must be non-zero, then the quantity, then the price,
     * then the third input must each be non-empty and non-zero. The first failure blanks all three
     * result rows and stops. scale1 and scale2 only carry the pass/fail state between the checks.
     */
    private fun calculate() {
        val scale1: Boolean
        if (mBinding.leverageSeekBar.progress != 0) {
            if (mBinding.editNum.text.toString().isEmpty()) {
                mBinding.resultTv.text = ""
                mBinding.poundageTv.text = ""
                mBinding.payTotalTv.text = ""
                scale1 = false
            } else {
                if (BigDecimal(mBinding.editNum.text.toString()).compareTo(BigDecimal.ZERO) == 0) {
                    mBinding.resultTv.text = ""
                    mBinding.poundageTv.text = ""
                    mBinding.payTotalTv.text = ""
                    scale1 = false
                } else scale1 = true
            }
        } else {
            mBinding.resultTv.text = ""
            mBinding.poundageTv.text = ""
            mBinding.payTotalTv.text = ""
            scale1 = false
        }
        val scale2: Boolean
        if (scale1) {
            if (mBinding.editPrice.text.toString().isEmpty()) {
                mBinding.resultTv.text = ""
                mBinding.poundageTv.text = ""
                mBinding.payTotalTv.text = ""
                scale2 = false
            } else {
                if (BigDecimal(mBinding.editPrice.text.toString()).compareTo(BigDecimal.ZERO) == 0) {
                    mBinding.resultTv.text = ""
                    mBinding.poundageTv.text = ""
                    mBinding.payTotalTv.text = ""
                    scale2 = false
                } else scale2 = true
            }
        } else scale2 = false
        if (scale2) {
            if (mBinding.editClosePrice.text.toString().isEmpty()) {
                mBinding.resultTv.text = ""
                mBinding.poundageTv.text = ""
                mBinding.payTotalTv.text = ""
            } else if (BigDecimal(mBinding.editClosePrice.text.toString()).compareTo(BigDecimal.ZERO) == 0) {
                mBinding.resultTv.text = ""
                mBinding.poundageTv.text = ""
                mBinding.payTotalTv.text = ""
            } else {
                // Thanks to the first check, the leverage is at least 1 here.
                val leverage = BigDecimal.valueOf(mBinding.leverageSeekBar.progress.toLong())
                val price2 = BigDecimal(mBinding.editPrice.text.toString())
                val symbol = mViewModel.symbolList2.value
                // Falls back to 1 when there is no symbol or the symbol has no contractSize.
                val valueCoin = symbol?.contractSize?.let { BigDecimal(it) } ?: BigDecimal.ONE
                val totalEffectiveQuote = BigDecimal(mBinding.editNum.text.toString())
                // Converts the entered quantity with computeOrderQuantityByMode. The entered price
                // is passed for all three price arguments, together with the direction, the unit
                // count and the leverage.
                val position = computeOrderQuantityByMode(
                    totalEffectiveQuote,
                    price2,
                    false,
                    price2,
                    BigDecimal.ONE,
                    price2,
                    longSelected,
                    mViewModel.totalCount.value,
                    symbol,
                    leverage
                )
                LongLogger.logChunkedDebug("abcdhxy", "计算结果 $position")
                // The margin fraction is 1/leverage, truncated at 18 digits. For example, leverage
                // 20 gives 0.05.
                val realLevePositionValue =
                    BigDecimal.ONE.divideOrZero(leverage, 18, BigDecimal.ROUND_DOWN)
                // The number of decimals for margin amounts, defaulting to 2.
                val unit = symbol?.getMarginScale(mViewModel.getSelectedTab()) ?: 2
                val positionValue: BigDecimal
                val pnlStr: String
                val perStr: String
                // Mode 0: the margin is the initial margin scaled by 1/leverage, and the revenue
                // is the unrealized PnL between the entry and close prices. The return is
                // revenue/margin × 100. For example, a revenue of 12.345 on a margin of 50 shows
                // 24.69%.
                if (mType == 0) {
                    val liqPrice = mBinding.editClosePrice.text.toString().toBigDecimal()
                    val margin =
                        calculateInitialMargin(position, price2, symbol).multiply(
                            realLevePositionValue
                        )
                    val revenue = calculateUnrealizedPnl(
                        price2,
                        liqPrice,
                        position,
                        if (mBinding.longRb.isChecked) "LONG" else "SHORT",
                        symbol
                    )
                    val first =
                        revenue.divideOrZero(margin, 18, BigDecimal.ROUND_DOWN).multiply(
                            BigDecimal(100)
                        )
                    pnlStr = revenue.toPlainString().scaleToPlainString(
                        unit,
                        RoundingMode.DOWN
                    )
                    perStr = first.scaleToPlainString(
                        2,
                        RoundingMode.DOWN
                    )
                    mBinding.resultTv.text =
                        getString(R.string.position_value_margin, margin.scaleToPlainString(unit, RoundingMode.DOWN).formatDecimal(), symbol?.getMarginCoin(mViewModel.getSelectedTab()))
                    mBinding.poundageTv.text =
                        getString(R.string.position_value_margin, pnlStr.formatDecimal(), symbol?.getMarginCoin(mViewModel.getSelectedTab()))
                    // The third row reuses the same format string with "%" as the unit.
                    mBinding.payTotalTv.text = getString(R.string.position_value_margin, perStr, "%")
                } else if (mType == 1) {
                    // Mode 1: the target profit is the margin times the entered percent / 100. For
                    // example, a margin of 50 at 20 gives 10.
                    val margin =
                        calculateInitialMargin(position, price2, symbol).multiply(
                            realLevePositionValue
                        )
                    val profit = margin.multiply(
                        BigDecimal(mBinding.editClosePrice.text.toString()).divideOrZero(BigDecimal(100),
                            18,
                            BigDecimal.ROUND_DOWN
                        )
                    )
                    val contractValue = position.multiply(valueCoin)
                    // The profit divided by the contract value (position × contractSize) gives the
                    // price move needed.
                    val realDouble = profit.divideOrZero(contractValue, 18, BigDecimal.ROUND_DOWN)
                    // For U_BASED the move is linear. For example, entry 100, profit 10 and a
                    // contract value of 2 give a move of 5, so long shows 105 and short shows 95.
                    if (symbol?.underlyingType == "U_BASED") {
                        positionValue = if (mBinding.longRb.isChecked) {
                            realDouble.add(price2)
                        } else {
                            price2.subtract(realDouble)
                        }
                    } else {
                        // Otherwise the move is applied to 1/price and then inverted back. For
                        // example, entry 100 gives 0.01; with a move of 0.002, long gives 0.008,
                        // which shows as 125.
                        val first = if (mBinding.longRb.isChecked) {
                            BigDecimal(1).divideOrZero(price2, 18, BigDecimal.ROUND_DOWN)
                                .subtract(realDouble)
                        } else {
                            realDouble.add(
                                BigDecimal(1).divideOrZero(price2,
                                    18,
                                    BigDecimal.ROUND_DOWN
                                )
                            )
                        }
                        positionValue = BigDecimal.ONE.divideOrZero(first, 18, BigDecimal.ROUND_DOWN)
                    }
                    mBinding.resultTv.text =
                        getString(R.string.position_value_margin, positionValue.scaleToPlainString(symbol?.pricePrecision ?: 2, RoundingMode.DOWN).formatDecimal(), symbol?.quoteCoin?.uppercase())
                    mBinding.poundageTv.text = getString(R.string.position_value_margin, margin.scaleToPlainString(unit, RoundingMode.DOWN).formatDecimal(), symbol?.getMarginCoin(mViewModel.getSelectedTab()))
                    mBinding.payTotalTv.text =
                        getString(R.string.position_value_margin, profit.scaleToPlainString(unit, RoundingMode.DOWN).formatDecimal(), symbol?.getMarginCoin(mViewModel.getSelectedTab()))
                } else if (mType == 2) {
                    // Mode 2: the brackets are sorted by maxLeverage in ascending order so that
                    // find returns the smallest bracket that still covers the chosen leverage.
                    val bracketList = mViewModel.bracketList.value
                    val levBracket = bracketList?.leverageBrackets?.sortedBy {
                        BigDecimal(it.maxLeverage.toString())
                    }
                    // First bracket whose maximum leverage covers the chosen leverage
                    val moveRatio =  levBracket?.find {
                        leverage <= BigDecimal(it.maxLeverage.toString())
                    }
                    // A zero rate is used when no bracket covers the leverage or no brackets have
                    // loaded.
                    var maintMargin: BigDecimal = moveRatio?.maintMarginRate?.toBigDecimal() ?: BigDecimal.ZERO

                    val positionValue: BigDecimal
                    // U_BASED long gives entry × (1 + rate − 1/leverage), and short gives entry ×
                    // (1 − rate + 1/leverage). For example, entry 100, leverage 20 and rate 0.005
                    // give 95.5 for long and 104.5 for short.
                    if ( symbol?.underlyingType == "U_BASED") {
                        positionValue =  if (mBinding.longRb.isChecked) {
                            val unclosePositionRatio = BigDecimal.ONE.add(maintMargin)
                            unclosePositionRatio.subtract(BigDecimal.ONE.divideOrZero(leverage, 18, BigDecimal.ROUND_DOWN)).multiply(price2)
                        } else {
                            val unclosePositionRatio: BigDecimal = BigDecimal.ONE.subtract(maintMargin)
                            unclosePositionRatio.add(BigDecimal.ONE.divideOrZero(leverage, 18, BigDecimal.ROUND_DOWN)).multiply(price2)
                        }
                    } else {
                        // Notional in coin terms is position × contractSize / price. The initial
                        // margin is that notional divided by the leverage.
                        val coinValue = position.multiply(
                            valueCoin.divideOrZero(price2,
                                18,
                                BigDecimal.ROUND_DOWN
                            )
                        )
                        val initialMargin = coinValue.multiply(realLevePositionValue)
                        // From here maintMargin holds an amount instead of the rate: the coin
                        // notional times the bracket rate.
                        maintMargin = position.multiply(
                            valueCoin.divideOrZero(price2, 18, BigDecimal.ROUND_DOWN)
                        ).multiply(maintMargin)
                        // Long gives P·Q·S / (Q·S + P·(initial − maint)). For example, P = 100 and
                        // Q·S = 100 give a notional of 1, an initial margin of 0.05 and a maint of
                        // 0.005, so 10000/104.5 ≈ 95.69.
                        val liquidationPrice = if (mBinding.longRb.isChecked) {
                            val numerator = price2.multiply(position).multiply(valueCoin)
                            var denominator = position.multiply(valueCoin)
                            val marginDiff = initialMargin.subtract(maintMargin)
                            denominator = denominator.add(price2.multiply(marginDiff))
                            numerator.divideOrZero(denominator, 18, BigDecimal.ROUND_DOWN)
                        } else {
                            val numerator = price2.multiply(position).multiply(valueCoin)
                            val marginDiff = maintMargin.subtract(initialMargin)
                            val contractValue = position.multiply(valueCoin)
                            val denominator = price2.multiply(marginDiff).add(contractValue)
                            numerator.divideOrZero(denominator, 18, BigDecimal.ROUND_DOWN)
                        }

                        positionValue = liquidationPrice
                    }
                    // Only the first row is filled, because mode 2 hides the other two.
                    mBinding.resultTv.text = getString(
                        R.string.position_value_margin,
                        positionValue.scaleToPlainString(
                            symbol?.pricePrecision ?: 2,
                            RoundingMode.DOWN
                        ).formatDecimal(),
                        symbol?.quoteCoin?.uppercase()
                    )
                }
            }
        }
    }

    /**
     * Cleans up the text in three steps: "." becomes "0.", one leading zero not followed by "." is
     * dropped ("05" becomes "5"), and decimals beyond unitScale are cut ("1.2345" with a scale of
     * 2 becomes "1.23"). Each setText fires the watcher again, which calls this method on the new
     * text until nothing changes, so "005" settles as "5". Any exception is swallowed and leaves
     * the text as it is.
     */
    fun formatInput(s: String, tv: EditText, unitScale: Int) {
        try {
            if (TextUtils.isEmpty(s)) return

            // The later checks still run against the original s, not the rewritten text.
            if (s == ".") {
                tv.setText("0$s")
                tv.setSelection(tv.text.toString().length)
            }

            if (s.startsWith("0") && s.length > 1) {
                val secondChar = s.substring(1, 2)
                if (secondChar != ".") {
                    tv.setText(s.subSequence(1, s.length))
                    tv.setSelection(tv.text.toString().length)
                }
            }

            if (s.contains(".")) {
                if (s.length - 1 - s.indexOf(".") > unitScale) {
                    tv.setText(s.subSequence(0, s.indexOf(".") + unitScale + 1))
                    tv.setSelection(tv.text.toString().length)
                }
            }
        } catch (e: Exception) {

        }
    }


    companion object {
        /**
         * Stores the mode under "mType", the key the lazy mType reads. Building the fragment
         * without this method leaves mType null.
         */
        fun create(type: Int): ProfitLossAccountFragment {
            val fragment = ProfitLossAccountFragment()
            val args = Bundle().apply {
                putInt("mType", type)
            }
            fragment.arguments = args
            return fragment
        }
    }
}
