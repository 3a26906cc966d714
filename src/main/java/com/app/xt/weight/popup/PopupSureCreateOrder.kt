/*
 * Shows a confirmation popup that summarises an order about to be placed: its title, contract
 * name, price, volume with its unit, take-profit and stop-loss prices and a ratio string, all
 * taken from the constructor arguments. onViewCreated finds the layout's views and wires the
 * buttons. updateContent, run from the initializer, then writes the texts into those views. The
 * confirm button calls the listener registered with setRightClickListener and then closes the
 * popup, while the cancel button only closes it. The checkbox writes the opposite of its checked
 * state into ContractSettings.secondConfirm.
 */
package com.app.xt.weight.popup

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.animation.Animation
import android.view.animation.OvershootInterpolator
import android.widget.CheckBox
import android.widget.TextView
import animation.AnimInterpolators
import animation.AnimationBuilder
import app.contract.format.ContractFormatter
import app.contract.format.ContractSettings
import app.ui.extensions.setSafeOnClickListener
import app.ui.extensions.setVisibleOrGone
import app.util.scaleToPlainString
import com.app.xt.R
import com.app.xt.apiservices.contract.data.SymbolListResp
import com.app.xt.data.req.CreateOrderReq
import razerdp.basepopup.compat.BasePopupWindow
import java.math.BigDecimal

class PopupSureCreateOrder(
    context: Context, private val btnName: String,
    private val req: CreateOrderReq, private val symbol: SymbolListResp,
    private val amountNum: BigDecimal, private val unit: Int?, private val ratioString :String
) : BasePopupWindow(context) {

    init {
        // updateContent reads the lateinit views, so onViewCreated must already have assigned them
        // when this initializer runs; otherwise Kotlin throws
        // UninitializedPropertyAccessException.
        updateContent()
    }

    /**
     * Every value comes from the constructor fields, so calling this again shows the same data.
     */
    @SuppressLint("SetTextI18n")
    fun updateContent() {
        titleTv.text = btnName
        val contractName =  ContractFormatter.getContractTitle(symbol, isShowName = true, context = context)
        this@PopupSureCreateOrder.contractName.text = contractName
        // An empty price means a market order and shows the market-price string. Otherwise the
        // price is scaled to the symbol's price precision and the quote coin is appended in upper
        // case with no space, so a quote coin of "usdt" ends the text in "USDT".
        priceTv.text =
            if (req.price.isEmpty()) context.getString(R.string.text_market_price) else req.price.scaleToPlainString(symbol.pricePrecision) + symbol.quoteCoin.uppercase()

        // The scale depends on the chosen unit, so the same amount can show a different number of
        // decimals for each unit; a null unit is passed on as it is.
        val pieceNum = amountNum.scaleToPlainString(symbol.getUnitScale(unit = unit))
        val pieceStr = ContractFormatter.getUnitLabel(unit, symbol, context)

        pieceTv.text = context.getString(R.string.contract_volume_n, pieceNum, pieceStr)

        // The stop label and its value are shown whether or not any trigger price is set.
        stop.setVisibleOrGone(true)
        stopTv.setVisibleOrGone(true)

        // A null or empty trigger price shows as "--", so the ?.let branch is only reached for a
        // non-empty value.
        val t1 = if (req.triggerProfitPrice.isNullOrEmpty()) {
            "--"
        } else {
            req.triggerProfitPrice?.let {
                it.scaleToPlainString(symbol.pricePrecision)
            }
        }
        val t2 = if (req.triggerStopPrice.isNullOrEmpty()) {
            "--"
        } else {
            req.triggerStopPrice?.let {
                it.scaleToPlainString(symbol.pricePrecision)
            }
        }
        // Take-profit comes first, then stop-loss: a profit price with no stop price shows the
        // scaled profit price followed by "/--", and with neither set the text is "--/--".
        stopTv.text = "$t1/$t2"
        ratioTv.text = ratioString
    }

    /**
     * The dismiss animation uses an overshoot interpolator with negative tension, while the show
     * animation below uses tension 1.5.
     */
    override fun onCreateDismissAnimation(): Animation {
        return AnimationBuilder.asAnimation().withScale(
            AnimInterpolators.OvershootInterpolatorType
                .interpolator(OvershootInterpolator(-5.5f))
        ).toDismiss()
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationBuilder.asAnimation().withScale(
            AnimInterpolators.OvershootInterpolatorType
                .interpolator(OvershootInterpolator(1.5f))
        ).toShow()
    }

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.popup_stop_loss_order)
    }

    override fun onViewCreated(contentView: View) {
        titleTv = findViewById(R.id.tv_hint_dialog_title)
        rightTv = findViewById(R.id.tv_hint_dialog_right)
        leftTv = findViewById(R.id.tv_hint_dialog_left)
        contractName = findViewById(R.id.contract_name)
        pieceTv = findViewById(R.id.piece_tv)
        ratioTv = findViewById(R.id.ratio_tv)
        priceTv = findViewById(R.id.price_tv)
        stopTv = findViewById(R.id.stop_tv)
        stop = findViewById(R.id.stop)
        cb = findViewById(R.id.cb)

        leftTv.setSafeOnClickListener {
            dismiss()
        }
        // The listener runs before dismiss; with no listener set, tapping confirm only closes the
        // popup.
        rightTv.setSafeOnClickListener {
            rightClickListener?.onRightClick()
            dismiss()
        }
        // The value is inverted: checking the box sets secondConfirm to false, and unchecking it
        // sets it back to true.
        cb.setOnCheckedChangeListener { buttonView, isChecked ->
            ContractSettings.secondConfirm = !isChecked
        }
    }

    /**
     * These are assigned in onViewCreated; reading one before that throws.
     */
    private lateinit var titleTv: TextView
    private lateinit var rightTv: TextView
    private lateinit var leftTv: TextView
    private lateinit var contractName: TextView
    private lateinit var pieceTv: TextView
    private lateinit var ratioTv: TextView
    private lateinit var priceTv: TextView
    private lateinit var stopTv: TextView
    private lateinit var stop: TextView
    private lateinit var cb: CheckBox

    private var rightClickListener: RightClickListener? = null
    /**
     * Returns this so the call can be chained after the constructor.
     */
    fun setRightClickListener(rightClick: RightClickListener): PopupSureCreateOrder {
        this.rightClickListener = rightClick
        return this
    }

    interface RightClickListener {
        fun onRightClick()
    }
}
