/*
 * A bottom-sliding popup for entering an OTC buy or sell amount against one order in `entrust`,
 * totalling it at the order price and passing the amount and safety password to a listener. Before
 * showing it, the caller sets `entrust`, `side`, `asset`, the two scales and `maxAmount`, since
 * the text watcher and click handlers read them at input time. Typing in the amount field first
 * trims decimals, a lone dot and leading zeros, then clamps to `maxAmount` and refreshes the
 * total. The "All" button fills the largest allowed amount, and dismissing by any path clears both
 * inputs.
 */
package com.app.xt.weight.popup

import android.app.Dialog
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.animation.Animation
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.angcyo.widget.DslButton
import com.app.xt.R
import com.app.xt.account.ui.safety.ResetSafetyPwdActivity
import com.app.xt.apiservices.wallet.data.SpotCoinAmountBean
import com.app.xt.data.resp.OtcEntrustResp
import app.util.roundValueString
import java.math.BigDecimal
import java.math.RoundingMode
import app.util.formatDecimal
import app.util.isEmptyString
import app.util.isNotEmptyString
import app.util.multiplyDouble
import app.util.setClickListenerWithDelay
import app.util.showToast
import razerdp.basepopup.compat.BasePopupWindow
import app.util.startActivityFromContext
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

/**
 * OTC-弹窗-买入/卖出
 */
class PopupOtcBuy : BasePopupWindow(null as Dialog?) {

    /**
     * Optional: if no listener is set, a valid confirm still dismisses the popup but delivers
     * nothing.
     */
    private var confirmListener: BuyConfirmListener? = null

    private lateinit var tvBuyMoney: TextView
    private lateinit var tvBuyTitle: TextView
    private lateinit var tvBuyOncePrice: TextView
    private lateinit var etBuyNum: EditText
    private lateinit var tvCoinName: TextView
    private lateinit var tvMaxNum: TextView
    private lateinit var tvAll: TextView
    private lateinit var etDealCode: EditText
    private lateinit var tvBuyPrice: TextView
    private lateinit var tvSure: DslButton
    private lateinit var tvNoPass: TextView
    private lateinit var ivClose: ImageView
    private lateinit var tvNotice: TextView

    /*当前信息*/
    var entrust: OtcEntrustResp? = null
    /**
     * A value of 0 makes `formatPrice` round up and makes "All" size the amount from the order
     * alone; null or any other value rounds down and also caps "All" by the wallet's
     * `availableAmount`.
     */
    var side: Int? = null
    var asset: SpotCoinAmountBean.Asset? = null

    /**
     * Decimal places: `priceScale` for the displayed total, `amountScale` for the typed and filled
     * amount.
     */
    var priceScale = 0
    var amountScale = 0

    /*当前最大可用*/
    var maxAmount: Double = 0.0


    fun setOtcBuyConfirmListener(confirmListener: BuyConfirmListener) {
        this.confirmListener = confirmListener
    }

    /**
     * Prefixes the order's symbol and rounds by side, e.g. price "1.234" at scale 2 gives 1.24
     * when side is 0 and 1.23 otherwise; `BigDecimal(price)` throws if `price` is not numeric.
     */
    fun formatPrice(price: String, scale: Int): String {
        return entrust?.symbol + " " + formatDecimal(BigDecimal(price).setScale(scale, if (side == 0) RoundingMode.UP else RoundingMode.DOWN).toPlainString())
    }

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.popup_otc_buy)
    }

    override fun onCreateShowAnimation(w: Int, h: Int): Animation? {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM).toShow()
    }

    override fun onCreateDismissAnimation(w: Int, h: Int): Animation? {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM).toDismiss()
    }

    override fun onViewCreated(contentView: View) {
        tvBuyMoney = contentView.findViewById(R.id.otc_buy_money_tv)
        tvBuyTitle = contentView.findViewById(R.id.tvBuyTitleOtc)
        tvBuyOncePrice = contentView.findViewById(R.id.tvBuyOncePriceOtc)
        etBuyNum = contentView.findViewById(R.id.etBuyNumOtc)
        tvCoinName = contentView.findViewById(R.id.tvCoinNameOtc)
        tvMaxNum = contentView.findViewById(R.id.tvMaxNumOtc)
        tvAll = contentView.findViewById(R.id.tvAllOtc)
        etDealCode = contentView.findViewById(R.id.etDealCodeOtc)
        tvBuyPrice = contentView.findViewById(R.id.tvBuyPriceOtc)
        tvSure = contentView.findViewById(R.id.tvSureOtc)
        tvNoPass = contentView.findViewById(R.id.tvNotPassCodeOtc)
        ivClose = contentView.findViewById(R.id.ivClose)
        tvNotice = findViewById(R.id.t_1_tv)

        ivClose.setClickListenerWithDelay {
            dismiss()
        }

        // The popup closes before the password-reset screen opens, so it does not stay over that
        // screen.
        tvNoPass.setClickListenerWithDelay {
            dismiss()
            context.startActivityFromContext(ResetSafetyPwdActivity::class)
        }

        // Clearing the amount field fires the text watcher, which resets the shown total to zero
        // for the next show.
        setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
            override fun onDismiss() {
                etBuyNum.setText("")
                etDealCode.setText("")
            }
        })

        etBuyNum.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            // Each `setText` below re-enters this watcher with the corrected text, so the rules
            // run again on the result.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (TextUtils.isEmpty(s.toString().trim())) {
                    //为空不再往下执行
                    return
                }
                var newStr = s.toString().trim()
                // 小数点后只能输入指定位数
                if (newStr.contains(".") && s.length - 1 - s.toString().indexOf(".") > amountScale) {
                    newStr = s.toString().trim().subSequence(0, s.toString().indexOf(".") + amountScale + 1).toString()
                    etBuyNum.setText(newStr)
                    etBuyNum.setSelection(etBuyNum.text.toString().trim().length)
                }

                // 只输入小数点时补0
                if (s.toString().trim().substring(0) == ".") {
                    etBuyNum.setText("0.")
                    etBuyNum.setSelection(2)
                }

                // 以0开头且后面不是小数点时只保留0
                if (s.toString().trim().startsWith("0")
                        && s.toString().trim().length > 1) {
                    val secondStr: String = s.toString().trim().substring(1, 2)
                    if (secondStr != ".") {
                        etBuyNum.setText(s.subSequence(0, 1))
                        etBuyNum.setSelection(etBuyNum.text.toString().trim().length)
                    }
                }

            }

            // The total is reset to zero first so that an emptied field shows a zero total.
            override fun afterTextChanged(s: Editable) {

                val buyNum = etBuyNum.text.toString().trim()
                tvBuyPrice.text = formatPrice("0",priceScale)
                if (isNotEmptyString(buyNum)) {
                    var buyNumDouble = buyNum.toDouble()
                    // 超过最大可用时按最大可用计算
                    if (buyNumDouble > maxAmount) {
                        buyNumDouble = maxAmount
                        etBuyNum.setText((BigDecimal.valueOf(maxAmount).toPlainString()))
                        etBuyNum.setSelection(etBuyNum.text.toString().trim().length)
                    }

                    // A missing order or price gives a price of 0, so the total shows zero.
                    val oncePrice = entrust?.price?.toDouble() ?: 0.0
                    val tBuyMoney = (buyNumDouble * oncePrice).toString()
                    tvBuyPrice.text = formatPrice(tBuyMoney,priceScale)
                }
            }

        })

        // The password is checked before the amount, and a missing amount or one below
        // `minTradeAmount` shows the same toast; on success the listener runs before `dismiss`,
        // which then clears both fields.
        tvSure.setClickListenerWithDelay {
            val buyNum = etBuyNum.text.toString().trim()
            val safePass = etDealCode.text.toString().trim()
            if (isEmptyString(safePass)) {
                context.getString(R.string.toast_not_input_safe_pwd).showToast()
                return@setClickListenerWithDelay
            }
            if (isEmptyString(buyNum)) {
                context.getString(R.string.otc_can_buy_use_count).showToast()
                return@setClickListenerWithDelay
            } else {
                val buyNumDouble = buyNum.toDouble()
                // Without an order the minimum is 0, so any parsed amount passes.
                if (buyNumDouble < (entrust?.minTradeAmount ?: 0.0)) {
                    context.getString(R.string.otc_can_buy_use_count).showToast()
                    return@setClickListenerWithDelay
                }
                confirmListener?.onBuyConfirm(entrust, buyNumDouble, etDealCode.text.toString().trim())
                dismiss()
            }
        }

        // The cursor is moved to the end once, after whichever branch runs.
        tvAll.setClickListenerWithDelay {
            if (side == null || side != 0) {
                val amount = asset?:return@setClickListenerWithDelay  //当前用户钱包钱
                // Elvis binds tighter than `<`, so this compares (amount or 0.0) with
                // (maxTradeAmount or 0.0); the smaller of the two is then the order-side limit.
                val canBuyUseCount = entrust?.amount?:0.0 < entrust?.maxTradeAmount?:0.0 //若当前用币 小于 单笔最大值
                if (canBuyUseCount) {
                    // E.g. amount 50, maxTradeAmount 100 and availableAmount 30: 30 < 50, so the
                    // field is set to 30 and the total is 30 × price.
                    val buyCount = if (BigDecimal(amount.availableAmount) >= BigDecimal(entrust?.amount?:0.0)) {//如钱包钱可买用币大于等于计算用币
                        // `setText` runs the watcher, which may clamp to `maxAmount` and write its
                        // own total, but the branch then overwrites `tvBuyPrice` with the product
                        // computed here.
                        etBuyNum.setText(BigDecimal(roundValueString("${entrust?.amount}",amountScale)).toPlainString())
                        multiplyDouble((entrust?.amount?:0.0), entrust?.price?.toDouble()?:0.0)
                    } else {
                        etBuyNum.setText(BigDecimal(roundValueString("${amount.availableAmount}",amountScale)).toPlainString())
                        multiplyDouble((amount.availableAmount?.toDouble()?:0.0), entrust?.price?.toDouble()?:0.0)
                    }
                    /*金额*/
                    tvBuyPrice.text = formatPrice(BigDecimal(buyCount).toPlainString(),priceScale)
                } else {
                    val buyCount = if (BigDecimal(amount.availableAmount) >= BigDecimal(entrust?.maxTradeAmount?:0.0)) {//如钱包钱可买用币大于等于挂单用币
                        etBuyNum.setText(roundValueString("${entrust?.maxTradeAmount}",amountScale))
                        multiplyDouble((entrust?.maxTradeAmount?:0.0), entrust?.price?.toDouble()?:0.0)
                    } else {
                        etBuyNum.setText(BigDecimal(roundValueString("${amount.availableAmount}",amountScale)).toPlainString())
                        multiplyDouble((amount.availableAmount?.toDouble()?:0.0), entrust?.price?.toDouble()?:0.0)
                    }
                    tvBuyPrice.text = formatPrice(BigDecimal(buyCount).toPlainString(),priceScale)
                }
            } else {  //若当前用币 小于 单笔最大值
                // Sell path: the wallet is not consulted, and with no order nothing is filled.
                val entrusts = entrust?:return@setClickListenerWithDelay
                // When amount equals `maxTradeAmount` the else branch runs, which yields the same
                // value.
                val canSellUseCount = entrusts.amount < entrusts.maxTradeAmount
                val sellCount = if (canSellUseCount) {
                    etBuyNum.setText(BigDecimal(roundValueString("${entrusts.amount}",amountScale)).toPlainString())
                    multiplyDouble(entrusts.amount, (entrusts.price?:"0.0").toDouble())
                } else {
                    etBuyNum.setText(BigDecimal(roundValueString("${entrusts.maxTradeAmount}",amountScale)).toPlainString())
                    multiplyDouble(entrusts.maxTradeAmount, (entrusts.price?:"0.0").toDouble())
                }
                tvBuyPrice.text = formatPrice(BigDecimal(sellCount).toPlainString(),priceScale)
            }
            etBuyNum.setSelection(etBuyNum.text.toString().trim().length)
        }

    }

    /**
     * Receives the current order (possibly null), the typed amount as a `Double` and the trimmed
     * safety password.
     */
    interface BuyConfirmListener {
        fun onBuyConfirm(bean: OtcEntrustResp?, amount: Double, safePwd: String)
    }
}
