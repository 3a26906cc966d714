/*
 * Shows a bottom-anchored popup for closing a contract position, either at a typed limit price or
 * at market. The init block calls initView, which fills the labels from the view model's symbol
 * data and sets the amount to the full closable quantity. It also wires the seek bar, the price
 * field and the amount field to one another and to refreshProfit, which recomputes the estimated
 * profit or loss. A ticker observer tied to the fragment's lifecycle shows the current price; on
 * its first emission it fills the price field and switches to market mode, and while in market
 * mode it feeds each close price into the estimate. On confirm, the input is checked, the amount
 * is converted back to contracts, the result goes to the listener, and the observer is removed
 * when the popup is dismissed.
 */
package com.app.xt.weight.popup

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.app.xt.R
import com.app.xt.apiservices.contract.data.ContractTickerResp
import com.app.xt.apiservices.contract.data.PositionListResp
import com.app.xt.apiservices.contract.data.SymbolListResp
import com.app.xt.vm.ContractViewModel
import com.app.xt.weight.pagecontrol.AmountView
import com.warkiz.widget.IndicatorSeekBar
import app.contract.format.ContractFormatter.calculateUnrealizedPnl
import app.contract.format.NumberFormatter.countDecimals
import app.contract.format.ContractFormatter.getContractTitle
import app.contract.format.ContractFormatter.getUnitLabel
import app.contract.format.ContractFormatter.toContractQuantity
import app.contract.format.ContractFormatter.formatTradeAmountText
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams
import app.util.formatDecimal
import app.util.scaleToPlainString
import app.util.setClickListenerWithDelay
import app.util.showToast
import razerdp.basepopup.compat.BasePopupWindow
import java.math.BigDecimal
import java.math.RoundingMode
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

class PopupClosePos(
    context: Context, val position: PositionListResp,
    val viewModel: ContractViewModel,
    private val contractSize: String,
    private val fragment: Fragment
) : BasePopupWindow(
    context, MATCH_PARENT, WRAP_CONTENT
) {
    lateinit var title: TextView
    lateinit var rightTv: TextView
    lateinit var contractName: TextView
    lateinit var avgPrice: TextView
    lateinit var curPriceValue: TextView
    lateinit var editPrice: AmountView
    lateinit var amountUnit: TextView
    lateinit var lightningIv: TextView
    lateinit var maxNumValue: TextView
    lateinit var seekBar: IndicatorSeekBar
    lateinit var amountPrice: AmountView
    lateinit var allBtn: TextView
    lateinit var profitvalue: TextView
    private var closeListener: OnCloseConfirmListener? = null
    private var closeType: Int=0// 0限价 1市价
    /**
     * The exit price used for the profit estimate. It starts at the view model's latest price, or
     * zero. In limit mode refreshProfit replaces it with the typed price, and in market mode each
     * ticker update replaces it.
     */
    private var markPrice: BigDecimal = BigDecimal.ZERO
    private var symbolInfo: SymbolListResp? = null
    /**
     * The closable amount in the display unit chosen by totalCount. It is the ceiling of the
     * amount field and counts as 100% on the seek bar.
     */
    private lateinit var maxNum: BigDecimal
    private var marginScale = 0
    /**
     * Kept as a field so that onDismiss removes the same instance that initView registered.
     */
    private lateinit var tickerObserver: Observer<Map<String, ContractTickerResp>>

    /**
     * initView reads the lateinit views, so it works only if onViewCreated has already assigned
     * them before this block runs.
     */
    init {
        this.setPopupGravity(Gravity.BOTTOM)
        setMinHeight(WRAP_CONTENT);
        setMaxHeight(WRAP_CONTENT);
        initView()
    }


    /**
     * With an argument, this sets that mode; with none, it toggles between 0 and 1. Market mode
     * puts the market label in the price field and turns the lightning toggle red, while limit
     * mode clears the label and turns it grey. Both paths end in refreshProfit.
     */
    fun updateCloseType(type: Int? = null) {
        if (type != null) {
            closeType = type
            if (closeType == 1) {
                editPrice.setTextAmountContent(context.getString(R.string.text_market))
                lightningIv.setTextColor(lightningIv.context.getColor(R.color.color_red))
            } else if (closeType == 0) {
                editPrice.setTextAmountContent(null)
                lightningIv.setTextColor(lightningIv.context.getColor(R.color.color_999))
                if(editPrice.value.compareTo(BigDecimal.ZERO)==0){
                    profitvalue.text="--"
                }
            }
            refreshProfit()
        } else {
            if (closeType == 0) {
                closeType = 1
                editPrice.setTextAmountContent(context.getString(R.string.text_market))
                lightningIv.setTextColor(lightningIv.context.getColor(R.color.color_red))
            } else {
                closeType = 0
                editPrice.setTextAmountContent(null)
                lightningIv.setTextColor(lightningIv.context.getColor(R.color.color_999))
                if(editPrice.value.compareTo(BigDecimal.ZERO)==0){
                    profitvalue.text="--"
                }
            }
            refreshProfit()
        }
    }

    override fun onCreateDismissAnimation(
        offsetX: Int,
        offsetY: Int
    ): Animation? {
        // Slides the popup down off the screen on dismiss, the reverse of the show animation.
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.TO_BOTTOM)
            .toDismiss();
    }

    override fun onCreateShowAnimation(
        offsetX: Int,
        offsetY: Int
    ): Animation? {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.FROM_BOTTOM)
            .toShow();
    }

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.popup_close_pos)
    }

    override fun onViewCreated(contentView: View) {
        title = findViewById(R.id.tvDialogTitle)

        rightTv = findViewById(R.id.tvDialogConfirm)

        contractName = findViewById(R.id.symbolName)

        avgPrice = findViewById(R.id.avg_price)

        curPriceValue = findViewById(R.id.cur_price_value)

        editPrice = findViewById(R.id.edit_price)

        amountUnit = findViewById(R.id.tv_amount_unit)

        lightningIv = findViewById(R.id.lightning_iv)

        maxNumValue = findViewById(R.id.canCloseAmount)

        seekBar = findViewById(R.id.seekBar)
        // The dollar sign is escaped, so the literal ${PROGRESS} placeholder reaches the seek bar,
        // which puts the current progress in its place.
        seekBar.setIndicatorTextFormat("\${PROGRESS} %")

        amountPrice = findViewById(R.id.amount_price)

        allBtn = findViewById(R.id.all_btn)

        profitvalue = findViewById(R.id.profitLossValue)

        // Tapping the price field always drops back to limit mode so the user can type a price.
        editPrice.setClickListenerWithDelay {
            updateCloseType(0)
        }

        // Checks run in this order: a limit order needs a price, a PREDICT limit price must lie
        // within the symbol's min and max, and the amount must be non-zero. The first failing
        // check shows a toast and stops the close.
        rightTv.setClickListenerWithDelay {
            if (closeType == 0) {
                if (editPrice.editText.text.isEmpty()) {
                    context.getString(R.string.input_close_pos_price).showToast()
                    return@setClickListenerWithDelay
                }
            }
            if (symbolInfo?.contractType == "PREDICT" && closeType == 0) {
                if (editPrice.value > symbolInfo?.maxPrice?.toBigDecimal()!!
                    || editPrice.value < symbolInfo?.minPrice?.toBigDecimal()!!
                ) {
                    context.getString(
                        R.string.text_tip_predict,
                        symbolInfo?.minPrice,
                        symbolInfo?.maxPrice
                    ).showToast()
                    return@setClickListenerWithDelay
                }
            }
            // compareTo is used rather than equals, so values such as 0.00 with a different scale
            // still count as zero.
            if (amountPrice.value.compareTo(BigDecimal.ZERO) == 0) {
                context.getString(R.string.please_input_close_pos_num).showToast()
                return@setClickListenerWithDelay
            }
            // The price is sent in market mode too. The amount is converted back through numToCont
            // at the entry price, so it matches the amount shown from formatTradeAmountText.
            closeListener?.onConfirm(
                editPrice.value.toPlainString(),
                toContractQuantity(
                    amountPrice.value,
                    position.entryPrice.toBigDecimal(),
                    viewModel.totalCount.value,
                    viewModel.symbolMap[position.symbol],
                    0
                ).toPlainString(),
                closeType
            )
            // Dismissing here triggers onDismiss, which stops the ticker updates.
            dismiss()
        }
        lightningIv.setClickListenerWithDelay {
            updateCloseType()
        }
    }

    /**
     * In limit mode with a blank price, this shows a placeholder and stops. Otherwise it converts
     * the amount to contracts at the entry price and computes the PnL against markPrice. It
     * formats the result at the margin scale (default 2), rounded down, followed by the margin
     * coin.
     */
    private fun refreshProfit() {
        if (closeType == 0) {
            if (editPrice.editText.text.trim().isEmpty()) {
                profitvalue.text =
                    context.getString(R.string.text_pos_close_recent_count, "--", "")
                return
            }
        }
        if (closeType == 0) {
            markPrice = editPrice.value
        }
        // This local shadows the constructor's contractSize string; here it is the symbol entry
        // from symbolMap and may be null.
        val contractSize = viewModel.symbolMap[position.symbol]
        val count = toContractQuantity(
            amountPrice.value,
            position.entryPrice.toBigDecimal(),
            viewModel.totalCount.value,
            contractSize,
            0
        )
        val floatRealised = calculateUnrealizedPnl(
            position.entryPrice.toBigDecimal(),
            markPrice,
            count,
            position.positionSide,
            contractSize
        )
        profitvalue.text =
            "${
                floatRealised.scaleToPlainString(
                    (contractSize?.getMarginScale(viewModel.getSelectedTab())
                        ?: 2), mode = RoundingMode.DOWN, keepZero = true
                ).formatDecimal()
            } ${contractSize?.getMarginCoin(viewModel.getSelectedTab())}"
        // The colour comes from the unrounded value, so a loss smaller than the displayed scale
        // still shows red.
        profitvalue.setTextColor(if (floatRealised.toPlainString().contains("-")) context.getColor(
            R.color.colorRed2
        ) else context.getColor(R.color.color_green2))
    }

    @SuppressLint("SetTextI18n", "StringFormatMatches")
    private fun initView() {
        // If the symbol is not in the map, symbolInfo is null and most precisions fall back to 2.
        symbolInfo = viewModel.symbolMap[position.symbol]
        markPrice = (viewModel.getLatestPrice(position.symbol)?.toBigDecimal()
            ?: BigDecimal.ZERO)
        contractName.text = getContractTitle(symbolInfo, true, context)
        // The entry price is cut down, not rounded, to the symbol's price precision and followed
        // by the uppercase quote coin.
        val avg =
            "${position.entryPrice.scaleToPlainString(scale = symbolInfo?.pricePrecision ?: 2, mode = RoundingMode.DOWN, keepZero = true).formatDecimal()} ${symbolInfo?.quoteCoin?.uppercase()}"
        avgPrice.text = avg
        marginScale = symbolInfo?.getMarginScale(viewModel.getSelectedTab()) ?: 2
        editPrice.maxPointDeep = symbolInfo?.pricePrecision ?: 2
        editPrice.setStepValue(symbolInfo?.minStepPrice)
        editPrice.editText.hint = context.getString(R.string.text_entry_limit_price)
        editPrice.setAmountUnitTextColor(R.color.text_white)
        editPrice.setAmountUnit(symbolInfo?.quoteCoin?.uppercase())
        editPrice.setAmountGravity(Gravity.START or  Gravity.CENTER_VERTICAL)
        amountPrice.setAmountGravity(Gravity.START or  Gravity.CENTER_VERTICAL)
        amountPrice.setAmountUnit(
            getUnitLabel(viewModel.totalCount.value, symbolInfo, context)
        )
        amountPrice.setAmountUnitTextColor(R.color.text_white)
        val type = findViewById<TextView>(R.id.type)
        // Any side other than "LONG" is shown as short.
        if (position.positionSide == "LONG") {
            type.text = type.context.getString(R.string.text_long)
            type.background = ContextCompat.getDrawable(type.context, R.drawable.shape_long)
        } else {
            type.text = type.context.getString(R.string.text_short)
            type.background = ContextCompat.getDrawable(type.context, R.drawable.shape_short)
        }
        findViewById<ImageView>(R.id.close_iv).setClickListenerWithDelay {
            dismiss()
        }
        val leverage = findViewById<TextView>(R.id.leverage)
        leverage.text = " ${
            if (position.positionType == "ISOLATED") leverage.context.getString(R.string.text_isolate) else leverage.context.getString(
                R.string.text_cross
            )
        } ${position.leverage}X"
        // Sets the number of decimals allowed in the amount field. PREDICT contracts instead use
        // the decimal count of contractSize, step by contractSize, and cap the price field at
        // maxPrice.
        val pointDeep = symbolInfo?.getUnitScale(viewModel.getSelectedTab(),viewModel.totalCount.value)?:2
        amountPrice.maxPointDeep = pointDeep
        if (symbolInfo?.contractType == "PREDICT") {
            amountPrice.setStepValue(symbolInfo?.contractSize)
            val deep = symbolInfo?.contractSize?.countDecimals()?: 2
            amountPrice.maxPointDeep = deep
            symbolInfo?.maxPrice?.let {
                editPrice.setMaxStorage(it.toBigDecimal())
            }
        }
        // Turns the position size into the same display unit the amount field uses, so maxNum can
        // be compared with what the user types.
        val p = formatTradeAmountText(
            position.positionSize,
            position.entryPrice,
            viewModel.totalCount.value,
            symbolInfo,
            context = context
        )
        maxNum = p.toBigDecimal()
        amountPrice.setMaxStorage(maxNum)
        maxNumValue.text = "${maxNum.toPlainString()} ${
            getUnitLabel(viewModel.totalCount.value, symbolInfo, context)
        }"
        // The amount starts at the full closable quantity, so the bar starts at 100.
        seekBar.setProgress(if (maxNum.toString().isEmpty()) 0f else 100f)
        amountPrice.setValue(maxNum)
        seekBar.setOnSeekChangeListener(object : OnSeekChangeListener {
            // The amount listener below sets the progress back from the amount, and the fromUser
            // check keeps that programmatic change from coming back here. For example, progress 25
            // with maxNum 2.5 gives 0.625, which at pointDeep 2 is cut to 0.62.
            override fun onSeeking(seekParams: SeekParams) {
                // only follow progress changes made by the user
                if (seekParams.fromUser) {
                    amountPrice.setValue(
                        seekParams.progress.toBigDecimal().divide(100.toBigDecimal())
                            .multiply(maxNum)
                            .scaleToPlainString(
                                scale = pointDeep,
                                mode = RoundingMode.DOWN,
                                keepZero = true
                            )
                    )
                }

            }

            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar?) {}
            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar?) {}
        })
        // In market mode the price comes from the ticker, so typed prices change the estimate only
        // in limit mode.
        editPrice.setOnAmountChangeListener(object : AmountView.OnAmountChangeListener {
            override fun onAmountChanged(view: View, amount: BigDecimal) {
                if (closeType == 0) {
                    refreshProfit()
                }
            }
        })
        amountPrice.setOnAmountChangeListener(object : AmountView.OnAmountChangeListener {
            override fun onAmountChanged(view: View, amount: BigDecimal) {
                // The guard avoids dividing by zero when nothing is closable. The quotient keeps
                // the scale of amount×100. For example, amount 1 with maxNum 3 gives 33, and
                // amount 0.5 gives 50.0/3 = 16.6.
                if (maxNum.compareTo(BigDecimal.ZERO) != 0) {
                    seekBar.setProgress(
                        amount.multiply(
                            BigDecimal("100")
                        ).divide(maxNum, RoundingMode.DOWN)
                            .toFloat()
                    )
                }
                refreshProfit()
            }

        })
        // The amount listener then moves the bar to 100 and refreshes the estimate.
        allBtn.setClickListenerWithDelay {
            amountPrice.setValue(maxNum)
        }

        // A local flag captured by the observer lambda, so the seeding below happens on the first
        // emission only, even if that map has no entry for this symbol.
        var isFirstGetCurrentPrice = true
        // This observer is bound to the fragment's lifecycle and removed on dismiss.
        tickerObserver = Observer {
            val ticker = it[position.symbol]
            // The quote coin is taken from the part after the first underscore, so symbols are
            // expected to look like base_quote.
            curPriceValue.text = "${ticker?.c?.formatDecimal()} ${
                position.symbol.split("_")[1].uppercase()
            }"
            // This seeds the price field with the current close and switches to market mode. Until
            // the first emission arrives, the popup stays in limit mode.
            if (isFirstGetCurrentPrice) {
                ticker?.c?.run {
                    editPrice.setValue(this)
                }
                updateCloseType(1)
                isFirstGetCurrentPrice = false
            }
            // In market mode every tick moves the exit price; if the symbol is missing from the
            // map, zero is used.
            if (closeType == 1) {
                markPrice = ticker?.c?.toBigDecimal() ?: BigDecimal.ZERO
                refreshProfit()
            }

        }
        // The fragment is the lifecycle owner, so updates pause when it stops, apart from the
        // explicit removal on dismiss.
        viewModel.tickerMap.observe(fragment, tickerObserver)

    }

    override fun onDismiss() {
        super.onDismiss()
        viewModel.tickerMap.removeObserver(tickerObserver)
    }

    /**
     * Returns the popup so the call can be chained before showing it.
     */
    fun setCloseListener(rightClick: OnCloseConfirmListener): PopupClosePos {
        closeListener = rightClick
        return this
    }

    interface OnCloseConfirmListener {
        /**
         * price is the price field's value even in market mode, num is the quantity in contracts
         * as a plain string, and type is 0 for limit or 1 for market.
         */
        fun onConfirm(price: String, num: String, type: Int)
    }
}
