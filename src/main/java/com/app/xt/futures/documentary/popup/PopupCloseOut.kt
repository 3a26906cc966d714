/*
 * Shows a follower order's close-out details in a bottom-anchored popup and reports the user's
 * confirmation. setData stores the symbol info, order item, close-all flag and display name, then
 * calls updateDisplay to fill in the price, average open price, close quantity, margin mode,
 * leverage, side tag and profit. updateLastPrice can then refresh the price and recompute profit
 * through ContractCalculator as new tickers arrive. The finish button dismisses the popup and
 * passes the order's trackNo, symbol, side and close-all flag to the listener.
 */
package com.app.xt.futures.documentary.popup

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import androidx.core.content.ContextCompat
import app.ui.extensions.formatDecimal
import app.util.formatDecimal
import app.util.scaleToPlainString
import app.util.setClickListenerWithDelay
import com.app.xt.apiservices.contract.data.SymbolListResp
import com.app.xt.futures.R
import com.app.xt.futures.databinding.FuturesPopupCloseOutBinding
import com.app.xt.futures.documentary.data.FollowerOrderHistoryResp
import com.app.xt.uikit.popup.BaseDBPopupWindow
import contract.ContractCalculator
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Popup window to show close order
 */
class PopupCloseOut(context: Context, onFinishListener: ((trackNo:String?, symbol:String?, positionSide:String?, isCloseAll:Boolean)->Unit)?): BaseDBPopupWindow<FuturesPopupCloseOutBinding>(context){

    /**
     * Set only by setData; updateDisplay force-unwraps it, so setData must receive a non-null
     * item.
     */
    private var orderItem: FollowerOrderHistoryResp. Items?=null
    private var isCloseAll = false
    var symbolName: String? = null
    init {
        setPopupGravity(Gravity.BOTTOM)
    }

    private var symbolInfo: SymbolListResp?=null
    private var onFinishListener = onFinishListener
    /**
     * Fills every field from orderItem, so it must run after orderItem is assigned, as setData
     * does.
     */
    fun updateDisplay(lastPrice: String?, profit: String?, closeNumPost: String?) {

        val priceFormatter  = lastPrice?.let { formatDecimal(it) }
        binding.lastPriceValue.text = "$priceFormatter USDT"

        binding.posAverValue.text = "${orderItem?.openPrice?.toPlainString()?.let { formatDecimal(it) }} USDT"


        binding.closeNumValue.text = closeNumPost

        // Only "ISOLATED" selects the add_store_only label; any other position type, including
        // null, shows deal_all.
        val modeStr = if(orderItem!!.positionType == "ISOLATED" )
            context.getString(R.string.add_store_only) else context.getString(R.string.deal_all)
        // Any side other than "LONG" is treated as short, giving the red colour and the short tag.
        val isLong = orderItem!!.positionSide == "LONG"
        binding.makeMore.setBackgroundColor(ContextCompat.getColor(binding.makeMore.context,
            if (isLong)R.color.greenColor else R.color.redColor))
        binding.makeMore.text =
            binding.makeMore.context.getString(if (isLong) R.string.futures_tag_l else R.string.futures_tag_s)

        binding.orderType.text =  "$modeStr ${orderItem!!.openLeverage}X"

        binding.marketName.text = symbolName
        binding.marketName.setTextColor(ContextCompat.getColor(binding.marketName.context,
            if(orderItem!!.positionSide =="LONG") R.color.greenColor else R.color.redColor))

        binding.profitSlValue.text = "${ profit } USDT"
        // Colour is chosen by text: a profit string containing "-" turns red, while anything else,
        // null included, stays green.
        binding.profitSlValue.setTextColor(ContextCompat.getColor(context, if (profit?.contains("-") == true)  R.color.redColor else R.color.greenColor))
    }


    fun setData(
        symbolInfo:SymbolListResp?,
        orderItem: FollowerOrderHistoryResp.Items?,
                lastPrice : String?,
                profit : String?,
                closeNumPost: String?,
                isCloseAll: Boolean,
        symbolNameShow: String?): PopupCloseOut {

        this.isCloseAll = isCloseAll
        this.symbolInfo = symbolInfo
            this.orderItem = orderItem
            this.symbolName = symbolNameShow

        updateDisplay(lastPrice, profit, closeNumPost)

        return this
    }

    /**
     * A null ticker updates the price text but leaves the shown profit unchanged.
     */
    fun updateLastPrice(ticker: String?) {
        binding.lastPriceValue.text = "${ ticker?.let { formatDecimal(it) } } USDT"
        ticker?.let {
            updateProfit(it)
        }
    }

    fun updateProfit(lastPrice: String){
        // 更新收益

        val profit = try{
            // A missing open price or size counts as zero and a missing side as "LONG". Any
            // exception, such as an unparseable lastPrice, yields a profit of zero.
            ContractCalculator().calculateProfit(
                  orderItem?.openPrice ?: BigDecimal.ZERO,
                BigDecimal(lastPrice),
                orderItem?.openSize ?: BigDecimal.ZERO,
                orderItem?.positionSide?:"LONG",
                symbolInfo)

        }catch (e:Exception){

            BigDecimal.ZERO
        }
        val pp = profit.toPlainString()
        // Truncates to the symbol's margin scale, or 2 when symbolInfo gives none;
        // RoundingMode.DOWN drops digits toward zero, so "-1.2389" at scale 2 becomes "-1.23".
        val fsize = pp?.let { pp.scaleToPlainString(
            symbolInfo?.getMarginScale(0)?:2, RoundingMode.DOWN, true) }?.let { formatDecimal(it) }

        binding.profitSlValue.text = "${fsize} USDT"
        binding.profitSlValue.setTextColor(ContextCompat.getColor(context, if (fsize?.contains("-") == true)  R.color.redColor else R.color.greenColor))
    }

    override fun getLayoutRes(): Int = R.layout.futures_popup_close_out

    fun getOrderSymbolName(): String? {
        return orderItem?.symbolName
    }


    /**
     * 弹窗加载完成后需要执行的操作
     */
    override fun onViewCreated(contentView: View) {
        binding.ivClose.setClickListenerWithDelay() {
            dismiss()
        }
        // The popup is dismissed before the listener runs; the listener gets values from orderItem
        // and the isCloseAll flag stored by setData.
        binding.finishBtn.setClickListenerWithDelay() {dismiss()
            onFinishListener?.invoke(orderItem?.trackNo, orderItem?.symbolName, orderItem?.positionSide, isCloseAll)
        }
    }

    /**
     * true selects the dismiss preset; onCreateShowAnimation passes false for the show preset.
     */
    override fun onCreateDismissAnimation(): Animation
    {
        return createPresetAnimation(true)
    }

    override fun onCreateShowAnimation(): Animation
    {
        return createPresetAnimation(false)
    }
}
