/*
 * Shows a modal popup for adding margin to, or removing margin from, one isolated contract
 * position, and passes the chosen direction and amount to a listener on confirm. Views are bound
 * in onViewCreated, and initData then reads symbol info from the view model, sets the margin
 * decimal scale and fills in the current margin, the liquidation price and the cap. The cap in
 * maxAddAmount is shared by the text watcher and the slider. Typing maps the amount to a
 * percentage of the cap and recomputes the estimated liquidation price, while dragging writes cap
 * times percentage back into the input. Switching between add and reduce clears the input and
 * slider and recomputes the cap.
 */
package com.app.xt.weight.popup

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.animation.Animation
import android.view.animation.OvershootInterpolator
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.app.xt.R
import com.app.xt.apiservices.contract.data.PositionListResp
import com.app.xt.apiservices.contract.data.SymbolListResp
import com.app.xt.data.resp.BracketListResp
import com.app.xt.vm.ContractViewModel
import com.warkiz.widget.IndicatorSeekBar
import app.contract.format.ContractFormatter
import app.contract.format.DecimalFormatter
import app.util.formatDecimal
import java.math.BigDecimal
import java.math.RoundingMode
import app.util.scaleToPlainString
import app.util.setClickListenerWithDelay
import app.util.showToast
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.ScaleConfig
import razerdp.basepopup.compat.BasePopupWindow

class PopupContractAdjustMargin(
    context: Context,
    private val position: PositionListResp,
    private val viewModel: ContractViewModel,
    private val startPrice: String
) : BasePopupWindow(context) {


    private lateinit var titleTv: TextView
    private lateinit var rightTv: TextView
    private lateinit var leftTv: TextView
    private lateinit var seekBar: IndicatorSeekBar
    private lateinit var expectStrongParityTv: TextView
    private lateinit var marginTv: TextView
    /**
     * Receives the margin type and the typed amount when the confirm button passes its checks; if
     * none is set, confirm only dismisses.
     */
    private var rightClickListener: OnConfirmListener? = null

    private lateinit var rgType: RadioGroup
    private lateinit var rbtn1: RadioButton
    private lateinit var rbtn2: RadioButton
    private lateinit var priceEdit: EditText
    private lateinit var maxAddValueTv: TextView
    private lateinit var curPosMarginText: TextView
    private lateinit var curPosMarginValueTv: TextView
    private lateinit var maxAddTv: TextView
    private var marginType = 0 //0 加仓，1减仓
    private var symbolInfo: SymbolListResp? = null
    private var marginScale = 2 // 动态保证金小数位数

    /**
     * True only while the user's finger is on the slider, so progress set from code by the text
     * watcher is not written back into the input.
     */
    private var isSeeking: Boolean = false
    /**
     * Upper bound for the input, recomputed by updateMaxAdd for the current direction; both the
     * text watcher and the slider scale against it.
     */
    private var maxAddAmount: BigDecimal = BigDecimal.ZERO


    /**
     * The popup can be closed only through its own buttons, because outside touches neither pass
     * through nor dismiss it.
     */
    init {
        setOutSideTouchable(false)
        setOutSideDismiss(false)
        initData()
    }

    /**
     * Reads views assigned in onViewCreated, so those must already be bound when the init block
     * runs. If the radio listener is already attached and the first button was not yet checked,
     * the check call also runs that listener, which clears the input and recomputes the cap.
     */
    private fun initData() {
        // 默认选中【加仓】
        rgType.check(R.id.rbtn_1)

        // 获取交易对信息
        symbolInfo = viewModel.getSymbolMap()[position.symbol]


        // Without symbol info the margin scale stays at two places, and the coin labels print
        // whatever the null-safe calls return.
        symbolInfo?.let {
            // 动态计算保证金小数位数
            marginScale = it.getMarginScale(viewModel.getSelectedTab())

        } ?: run {
            // 使用默认值
            marginScale = 2
        }

        // Fills the cap before anything is typed, so the watcher has a bound to check against from
        // the first keystroke.
        updateMaxAdd()
        // The current margin is rounded up to the margin scale, so a margin of 12.341 at scale 2
        // is shown as 12.35.
        curPosMarginValueTv.text = "${
            position.isolatedMargin.scaleToPlainString(
                marginScale,
                RoundingMode.UP
            )
        } ${symbolInfo?.getMarginCoin(viewModel.getSelectedTab())}"


        // Until the user types, the liquidation price shown is the startPrice passed in by the
        // caller, not a computed one.
        expectStrongParityTv.text = "$startPrice ${symbolInfo?.quoteCoin?.uppercase()}"
        marginTv.text = symbolInfo?.getMarginCoin(viewModel.getSelectedTab())
    }

    /**
     * Public accessor; the anonymous text watcher reads the position's symbol through it.
     */
    fun getPosition(): PositionListResp {
        return position
    }

    /**
     * 更新预期强平价格
     */
    private fun updateExpectStrongParity(value: String) {
        // Computes a liquidation price from the isolated margin the position would have after the
        // change. Adding an amount gives margin plus value, reducing gives margin minus value.
        val isLong = position.positionSide == "LONG"
        val cs = symbolInfo?.contractSize?.toBigDecimal() ?: BigDecimal.ONE
        val deltaM = if (marginType == 0) value.toBigDecimal().add(position.isolatedMargin.toBigDecimal())
        else position.isolatedMargin.toBigDecimal().subtract(value.toBigDecimal())

        val symbol = position.symbol
        val leverageBracketsMaps = viewModel.getBrackets().value

        // Tiers are sorted by ascending cap, so the first one whose cap is at least the notional
        // is the lowest tier that fits the position.
        val tierList = leverageBracketsMaps?.get(symbol)?.leverageBrackets
            ?.sortedWith(LeverageBracketAscComparator())

        val notional = ContractFormatter.calculatePositionValue(
            position.positionSize.toBigDecimal(),
            position.entryPrice.toBigDecimal(),
            symbolInfo
        )

        val tier = tierList?.firstOrNull {
            notional <= it.maxNominalValue.toBigDecimal()
        }

        // With no matching tier or no bracket data, the rate falls back to one, which makes the
        // maintenance margin equal to the initial margin.
        val mmr = tier?.maintMarginRate?.toBigDecimal() ?: BigDecimal.ONE
        val positionAmtBd = position.positionSize.toBigDecimal()
        val entryPriceBd = ContractFormatter.normalizeEntryPrice(position.entryPrice, position.positionSide, symbolInfo)

        val initialMargin = ContractFormatter.calculateInitialMargin(
            positionAmtBd,
            entryPriceBd,
            symbolInfo
        )

        val maintenanceMargin = initialMargin.multiply(mmr)
        val feeRate = symbolInfo?.liquidationFee?.toBigDecimal() ?: BigDecimal.ZERO


        // Long, U_BASED: price = (maintenance - newMargin + entry*size*cs) / (size*cs). With entry
        // 100, size 2, cs 1, maintenance 5 and new margin 20, this gives (5 - 20 + 200) / 2 =
        // 92.5.
        val price = if (isLong) {
            if (symbolInfo?.underlyingType == "U_BASED") {
                val term1 = maintenanceMargin.subtract(deltaM)
                val term2 = position.entryPrice.toBigDecimal()
                    .multiply(position.positionSize.toBigDecimal())
                    .multiply(cs)
                val dividend1 = term1.add(term2)
                val divisor1 = position.positionSize.toBigDecimal().multiply(cs)
                dividend1.divide(divisor1, 16, RoundingMode.UP)
            } else {
                // Long, other underlying type: price = entry*size*cs / (size*cs + entry*(newMargin
                // - maintenance)). With entry 100, size 10, cs 1 and a margin excess of 0.05, this
                // gives 1000 / 15, about 66.67.
                val numerator = position.entryPrice.toBigDecimal()
                    .multiply(position.positionSize.toBigDecimal())
                    .multiply(cs)
                val denominator = position.positionSize.toBigDecimal().multiply(cs)
                    .add(position.entryPrice.toBigDecimal()
                        .multiply(deltaM.subtract(maintenanceMargin)))
                numerator.divide(denominator, 16, RoundingMode.UP)
            }
        } else {
            // Short positions use the mirrored formulas, with the margin excess added instead of
            // subtracted, and round down where longs round up.
            if (symbolInfo?.underlyingType == "U_BASED") {
                val term1 = deltaM.subtract(maintenanceMargin)
                val term2 = position.entryPrice.toBigDecimal()
                    .multiply(position.positionSize.toBigDecimal())
                    .multiply(cs)
                val dividend = term1.add(term2)
                val divisor = position.positionSize.toBigDecimal().multiply(cs)
                dividend.divide(divisor, 16, RoundingMode.DOWN)
            } else {
                val numerator = position.entryPrice.toBigDecimal()
                    .multiply(position.positionSize.toBigDecimal())
                    .multiply(cs)
                val denominator = position.entryPrice.toBigDecimal()
                    .multiply(maintenanceMargin.subtract(deltaM))
                    .add(position.positionSize.toBigDecimal().multiply(cs))
                numerator.divide(denominator, 16, RoundingMode.DOWN)
            }
        }

        // A negative result is shown as zero rather than as a negative price.
        val priceFinal = if (price < BigDecimal.ZERO) {
            "0"
        } else {
            price.toPlainString()
        }

        val priceScale = symbolInfo?.pricePrecision ?: 2
        
        // Rounding at the price precision follows the side, up for longs and down for shorts, the
        // same direction as the division above.
        expectStrongParityTv.text =
            "${priceFinal.scaleToPlainString(priceScale, if (position.positionSide == "LONG") RoundingMode.UP else RoundingMode.DOWN).formatDecimal()} ${symbolInfo?.quoteCoin?.uppercase()}"
    }

    /**
     * 更新最大可加仓/可减仓数量
     */
    @SuppressLint("SetTextI18n")
    private fun updateMaxAdd() {
        // Sets maxAddAmount and the cap label for the current direction. The add case takes the
        // account's available margin as the cap; if that value is null, the previous maxAddAmount
        // is kept.
        when (marginType) {
            0 -> {
                // 逐仓加仓逻辑 - 获取全局可用保证金
                val marginSymbol =
                    symbolInfo?.getMarginCoin(viewModel.getSelectedTab())
                val availableMargin =
                    viewModel.marginCoin.value?.scaleToPlainString(
                        marginScale
                    )

                maxAddValueTv.text =
                    "${availableMargin?.formatDecimal()} $marginSymbol"
                if (availableMargin != null) {
                    maxAddAmount = BigDecimal(availableMargin)
                }
                maxAddTv.text = context.getString(R.string.max_add_isolated)
            }

            // The reduce case computes the margin the position must keep (bigD) and caps removal
            // at the current isolated margin minus that.
            1 -> {
                // 逐仓减仓逻辑 - 使用仓位信息计算
                maxAddTv.text = context.getString(R.string.max_reduce_isolated)

                val cs = symbolInfo?.contractSize?.toBigDecimal() ?: BigDecimal.ONE

                val symbol = position.symbol
                val leverageBracketsMaps = viewModel.getBrackets().value
                // 获取当前仓位信息中的 symbol 的分层信息
                val tierList =
                    leverageBracketsMaps?.get(symbol)?.leverageBrackets
                        ?.sortedWith(LeverageBracketAscComparator())

                val notional = ContractFormatter.calculatePositionValue(
                    position.positionSize.toBigDecimal(),
                    position.entryPrice.toBigDecimal(),
                    symbolInfo
                )
                val isLong = position.positionSide == "LONG"
                // 找出第一个满足 notional <= maxNominalValue 的分层
                val tier = tierList?.firstOrNull {
                    notional <= it.maxNominalValue.toBigDecimal()
                }

                val mmr = tier?.maintMarginRate?.toBigDecimal() ?: BigDecimal.ONE
                val positionAmtBd = position.positionSize.toBigDecimal()
                val entryPriceBd =
                    ContractFormatter.normalizeEntryPrice(position.entryPrice, position.positionSide, symbolInfo)

                val initialMargin = ContractFormatter.calculateInitialMargin(
                    positionAmtBd,
                    entryPriceBd,
                    symbolInfo
                )

                val maintenanceMargin = initialMargin.multiply(mmr)

                // The initial margin divided by the leverage at 16 places, rounded up; it is the
                // floor that every branch below takes the max against.
                val prevInitialMargin = ContractFormatter.calculateInitialMargin(position.positionSize.toBigDecimal(),ContractFormatter.normalizeEntryPrice(position.entryPrice,position.positionSide,symbolInfo),symbolInfo).multiply(BigDecimal.ONE.divide(BigDecimal.valueOf(position.leverage.toLong()),16,RoundingMode.UP))

                val feeRate = symbolInfo?.liquidationFee?.toBigDecimal() ?: BigDecimal.ZERO

                // Each branch builds a margin requirement from the maintenance margin, the entry
                // notional, the liquidation fee and the entry price scaled by 0.98 for longs or
                // 1.02 for shorts. The result is then raised to at least prevInitialMargin.
                val bigD = if (isLong) {
                    if (symbolInfo?.underlyingType == "U_BASED") {
                        val leftSide =
                            maintenanceMargin.add(position.entryPrice.toBigDecimal().multiply(position.positionSize.toBigDecimal()).multiply(cs))
                        val entryPriceP98 = position.entryPrice.toBigDecimal().multiply(BigDecimal("0.98"))
                        val rightSide =
                            entryPriceP98.multiply(position.positionSize.toBigDecimal())
                                .multiply(cs).divide((BigDecimal.ONE.add(feeRate)),RoundingMode.HALF_EVEN)

                        prevInitialMargin.max(leftSide.subtract(rightSide))
                    } else {
                        val leftSide =
                            maintenanceMargin.subtract(position.positionSize.toBigDecimal().multiply(cs.divide(position.entryPrice.toBigDecimal(),16,RoundingMode.UP)))
                        val denom = position.positionSize.toBigDecimal().multiply(cs.divide(BigDecimal.ONE.add(feeRate).multiply(position.entryPrice.toBigDecimal())
                            .multiply(BigDecimal("0.98")),16,RoundingMode.UP))
                        prevInitialMargin.max(leftSide.add(
                            denom
                        ))
                    }
                } else {
                    // SHORT
                    if (symbolInfo?.underlyingType == "U_BASED") {
                        val leftPart =
                            maintenanceMargin.subtract(position.entryPrice.toBigDecimal().multiply(position.positionSize.toBigDecimal()).multiply(cs))
                        val right =
                            position.entryPrice.toBigDecimal().multiply(BigDecimal("1.02"))
                                .multiply(position.positionSize.toBigDecimal()).multiply(cs).divide((BigDecimal.ONE.subtract(feeRate)),RoundingMode.HALF_EVEN)

                        prevInitialMargin.max(leftPart.add(right))
                    } else {
                        val leftPart =
                            maintenanceMargin.add(position.positionSize.toBigDecimal().multiply(cs.divide(position.entryPrice.toBigDecimal(),16,RoundingMode.UP)))
                        val right = position.positionSize.toBigDecimal().multiply(cs.divide(BigDecimal.ONE.subtract(feeRate).multiply(position.entryPrice.toBigDecimal())
                            .multiply(BigDecimal("1.02")),16,RoundingMode.UP))
                        prevInitialMargin.max(leftPart.subtract(
                            right
                        ))
                    }
                }

                val b = BigDecimal(position.isolatedMargin)
                val max = b.subtract(bigD)

                val marketPrice = viewModel.getMarkPrice(position.symbol)?: BigDecimal.ZERO
                //未实现盈亏
                val unrealizePnl = ContractFormatter.calculateUnrealizedPnl(position.entryPrice.toBigDecimal(), marketPrice, position.positionSize.toBigDecimal(), position.positionSide, symbolInfo)

                // Adds the unrealized PnL at the current mark price; a missing mark price is
                // treated as zero.
                val max1 = max.add(unrealizePnl)

                // 分两步：先 min 取上界（不超过 max1），再 max 取下界（不为负）
                val finalVal = BigDecimal.ZERO.max(max.min(max1))

                // The cap is stored from the scaled string, so the input is never compared against
                // more decimals than it can accept.
                val finalMax = finalVal.scaleToPlainString(marginScale)
                maxAddValueTv.text =
                    "${finalMax.formatDecimal()} ${symbolInfo?.getMarginCoin(viewModel.getSelectedTab())}"

                maxAddAmount = BigDecimal(finalMax)
            }
        }

    }

    /**
     * 选中项颜色切换
     */
    private fun updateRbtnColors(pos: Int) {
        // Only positions 0 and 1 change colors; any other value leaves both buttons as they are.
        when (pos) {
            0 -> {
                rbtn1.setTextColor(ContextCompat.getColor(context, R.color.text_main_dark))
                rbtn2.setTextColor(ContextCompat.getColor(context, R.color.text_main))
            }

            1 -> {
                rbtn1.setTextColor(ContextCompat.getColor(context, R.color.text_main))
                rbtn2.setTextColor(ContextCompat.getColor(context, R.color.text_main_dark))
            }
        }
    }

    /**
     * The negative tension on dismiss and the 1.5 tension on show give the two different scale
     * motions.
     */
    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withScale(ScaleConfig.CENTER.interpolator(OvershootInterpolator(-5.5f)))
            .toDismiss()
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withScale(ScaleConfig.CENTER.interpolator(OvershootInterpolator(1.5f)))
            .toShow()
    }

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.popup_contract_adjust_margin_layout)
    }

    /**
     * Binds every view and attaches the listeners; initData depends on all of these fields being
     * set.
     */
    override fun onViewCreated(contentView: View) {
        titleTv = findViewById(R.id.tv_hint_dialog_title)
        rightTv = findViewById(R.id.tv_hint_dialog_right)
        leftTv = findViewById(R.id.tv_hint_dialog_left)

        rgType = findViewById(R.id.rgType)
        rbtn1 = findViewById(R.id.rbtn_1)
        rbtn2 = findViewById(R.id.rbtn_2)
        priceEdit = findViewById(R.id.edit_price)
        maxAddValueTv = findViewById(R.id.max_add_value)
        curPosMarginText = findViewById(R.id.cur_pos_margin_value)
        curPosMarginValueTv = findViewById(R.id.cur_pos_margin_value)
        maxAddTv = findViewById(R.id.max_add)
        seekBar = findViewById(R.id.seekBar)

        expectStrongParityTv = findViewById(R.id.expect_strong_parity)
        marginTv = findViewById(R.id.tv_margin)

        leftTv.setClickListenerWithDelay {
            dismiss()
        }
        // Blank or zero input shows a toast and keeps the popup open; otherwise the raw text and
        // direction go to the listener and the popup closes.
        rightTv.setClickListenerWithDelay {
            if (priceEdit.text.toString().isEmpty() || priceEdit.text.toString()
                    .toBigDecimal().compareTo(BigDecimal.ZERO) == 0
            ) {
                showToast(context.getString(R.string.toast_num_is_zero_error))
                return@setClickListenerWithDelay
            }
            rightClickListener?.onConfirm(marginType, priceEdit.text.toString())
            dismiss()
        }
        // Clearing the input runs the text watcher's empty path, which resets the shown price and
        // slider before the cap is recomputed for the new direction.
        rgType.setOnCheckedChangeListener { radioGroup, checkedId ->
            if (checkedId == R.id.rbtn_1) {
                marginType = 0
                updateRbtnColors(0)
            } else {
                marginType = 1
                updateRbtnColors(1)
            }
            // 切换类型时清空输入框和滑块
            priceEdit.setText("")
            seekBar.setProgress(0f)
            updateMaxAdd()
        }

        priceEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            @SuppressLint("SetTextI18n")
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val len = s.toString().length
                // With empty input, the shown price goes back to startPrice, labeled with the
                // uppercase part of the symbol after its first underscore.
                if (len == 0) {
                    expectStrongParityTv!!.text =
                        "${getStartPrice()} ${
                            getPosition().symbol.uppercase().split("_")[1]
                        }"
                    seekBar.setProgress(0f)
                    return
                }
                // A zero cap leaves the input unchecked and the slider unchanged, which also
                // avoids dividing by zero below.
                if (getMaxAddAmount().compareTo(BigDecimal.ZERO) == 0) {
                    return
                }
                // A lone "." is left to the limiter in afterTextChanged, which makes it "0.".
                // Writing the cap back re-enters this watcher, and the second pass takes the else
                // branch to update slider and price.
                if ((s.toString().toBigDecimalOrNull() ?: return) > getMaxAddAmount()) {
                    priceEdit.setText(getMaxAddAmount().toString())
                    priceEdit.setSelection(getMaxAddAmount().toString().length)
                } else {
                    // Maps the amount to slider percent at two decimals: 25 against a cap of 200
                    // is 0.125, rounded to 0.13 and shown as 13. The progress is only set when it
                    // differs, to avoid redundant slider events.
                    val per = s.toString().toBigDecimal()
                        .divide(getMaxAddAmount(), 2, RoundingMode.HALF_UP)
                        .multiply(BigDecimal(100)).toFloat()
                    if (per != seekBar.getProgressFloat()) {
                        seekBar.setProgress(per)
                    }
                    updateExpectStrongParity(s.toString())
                }
            }

            // Runs after onTextChanged and trims the input to marginScale decimals, which may
            // rewrite the text and call the watcher again.
            override fun afterTextChanged(s: Editable?) {
                // 这个方法是在 onTextChanged 执行之后运行的，用与遵守标度规范
                DecimalFormatter.limitDecimalInput(s.toString(), priceEdit, marginScale, false)
            }
        })

        seekBar.setOnSeekChangeListener(object : com.warkiz.widget.OnSeekChangeListener {
            override fun onSeeking(seekParams: com.warkiz.widget.SeekParams) {
                // Only progress from a user drag is written back. Progress 37 with a cap of 200
                // gives 0.37 * 200 = 74, scaled to the margin decimals.
                if (getSeeking()) {

                    val amount =
                        getMaxAddAmount().multiply(BigDecimal.valueOf(seekParams.progress.toLong()).divide(BigDecimal(100), 2, RoundingMode.DOWN))
                    val scaleVal = amount.scaleToPlainString(
                        marginScale)
                    priceEdit.setText(scaleVal)

                    // Places the cursor at the end of the rewritten text so further typing appends
                    // to it.
                    priceEdit.setSelection(priceEdit.text.toString().length)
                }
            }

            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar?) {
                setSeeking(true)
            }

            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar?) {
                setSeeking(false)
            }
        })
    }

    /**
     * Accessors used from the anonymous listeners for the shared cap, the drag flag and the
     * starting price.
     */
    fun getMaxAddAmount(): BigDecimal {
        return maxAddAmount
    }

    fun getSeeking(): Boolean {
        return isSeeking
    }

    fun setSeeking(seeking: Boolean) {
        isSeeking = seeking
    }

    fun getStartPrice(): String {
        return startPrice
    }

    /**
     * 类型点击
     */
    interface OnConfirmListener {
        fun onConfirm(type: Int, price: String)
    }

    /**
     * Returns the popup itself so the call can be chained after construction.
     */
    fun setRightClickListener(rightClick: OnConfirmListener): PopupContractAdjustMargin {
        this.rightClickListener = rightClick
        return this
    }

    /**
     * Orders leverage tiers by their cap compared as decimals, not as strings, so "20" sorts
     * before "100".
     */
    class LeverageBracketAscComparator : Comparator<BracketListResp.LeverageBrackets> {
        override fun compare(
            o1: BracketListResp.LeverageBrackets,
            o2: BracketListResp.LeverageBrackets
        ) : Int {
            return compareValues(o1.maxNominalValue.toBigDecimal(), o2.maxNominalValue.toBigDecimal())
        }
    }
}
