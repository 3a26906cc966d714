/*
 * Shows a confirmation screen for a third-party OTC payment, built from Intent extras that start
 * writes. initData picks the pay and receive currencies by tradeType and requests credit partners.
 * When the partner matching channel_id arrives, it requests an order price. The price result fills
 * the screen and, for tradeType 1, also requests sell limits. The buyLimitData observer then sets
 * viewModel.amountInLimit, which the checkbox and submit handlers read before submitOrder creates
 * the order with the quote's quoteId. A returned redirectUrl opens CreditPayRegisterPopup.
 */
package com.app.xt.otc.thirdparty.ui

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import app.ui.extensions.setVisibleOrGone
import app.util.formatDecimal
import app.util.isNotEmptyObject
import app.util.loadUrl
import app.util.removeThousandsSeparator
import app.util.setClickListenerWithDelay
import app.util.startActivityFromContext
import com.app.xt.App
import com.app.xt.R
import com.app.xt.databinding.ActivityPaymentConfirmBinding
import com.app.xt.otc.thirdparty.viewmodel.PaymentConfirmViewModel
import com.app.xt.ui.act.fiat.OTCOrderActivity
import com.app.xt.ui.act.login.LoginActivity
import com.app.xt.uikit.popup.CenterPopupCustom
import com.app.xt.weight.popup.CreditPayRegisterPopup
import com.app.xtlib.base.act.BaseVMActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.math.BigDecimal

class PaymentConfirmActivity : BaseVMActivity<ActivityPaymentConfirmBinding>() {

    /**
     * Defaults to 0 when the extra is absent. Per initData, 0 means paying fiat for crypto and 1
     * means paying crypto for fiat, and every branch below keys on these two values.
     */
    private val tradeType by lazy {
        intent.getIntExtra("tradeType", 0)
    }
    /**
     * Raw amount from the caller. Thousands separators are stripped before it is sent to
     * getOrderPrice.
     */
    private val amount by lazy {
        intent.getStringExtra("amount")
    }
    private val fiat by lazy {
        intent.getStringExtra("fiat")
    }
    private val fiatId by lazy {
        intent.getStringExtra("fiatId")
    }

    private val crypto by lazy {
        intent.getStringExtra("crypto")
    }

    private val cryptoId by lazy {
        intent.getStringExtra("cryptoId")
    }

    private val methodId by lazy {
        intent.getStringExtra("methodId")
    }
    private val method by lazy {
        intent.getStringExtra("method")
    }

    /**
     * Stored as a Long by start, so it is read with getLongExtra and a default of 0. It is
     * converted to a String only for the price request.
     */
    private val chainIds by lazy {
        intent.getLongExtra("chainIds",0L)
    }

    /**
     * Amount of the other side of the trade, taken from the price result's amount. It feeds
     * createOrder and the limit comparison, and stays empty until a price result has arrived.
     */
    private var convertedAmount: String = ""
    /**
     * channelId is read from the "channel_id" extra in initData. channelName is filled only once a
     * matching credit partner is found.
     */
    private var channelId: String = ""
    private var channelName: String = ""

    /**
     * Replaced by the matching partner's process value and passed to the redirect popup along with
     * the URL.
     */
    private var process = 1

    /**
     * Created on first use, which happens when an order result carries a redirect URL.
     */
    private val popupCard: CreditPayRegisterPopup by lazy {
        CreditPayRegisterPopup(this)
    }

    private val viewModel: PaymentConfirmViewModel by viewModel()

    override fun provideViewModel(): PaymentConfirmViewModel = viewModel

    override fun getLayoutId2(): Int {
        return R.layout.activity_payment_confirm
    }

    /**
     * Shows "-" placeholders until the price result replaces them. The fee row is shown only for
     * tradeType 0, and the receive tip only for other trade types.
     */
    override fun initView2() {
        // data-binding variable id 4
        mBinding.setVariable(4, getString(R.string.order_file))
        mBinding.modePriceTip.text = "-"
        if (tradeType == 0) {
            mBinding.modePrice1.text = "-"
            mBinding.priceLayout.visibility = View.VISIBLE
            mBinding.receiveTip.visibility = View.GONE
        } else {
            mBinding.priceLayout.visibility = View.GONE
            mBinding.receiveTip.visibility = View.VISIBLE
        }
        mBinding.fiatPayed.text = "-"
    }

    override fun initEvents() {
        // Opens the OTC order list for logged-in users; otherwise it sends them to login.
        mBinding.process.setClickListenerWithDelay {
            if (App.userInfo.isLogin) {
                OTCOrderActivity.start(this, 1)
            } else {
                startActivityFromContext(LoginActivity::class)
            }
        }
        mBinding.back.setClickListenerWithDelay {
            finish()
        }
        // Submit becomes clickable only while the box is checked and, for tradeType 1, only while
        // amountInLimit is true. The gray or blue background mirrors that state. The check runs
        // only when the box changes, so it uses whatever amountInLimit holds at that moment.
        mBinding.checkbox.setOnCheckedChangeListener { _, isSelect ->
            val btnSubmit = mBinding.submit
            if (isSelect) {
                if (tradeType == 1 && !viewModel.amountInLimit) {
                    btnSubmit.setBackgroundResource(R.drawable.ui_gray_1f22273_5dp_radius)
                    btnSubmit.isClickable = false
                    return@setOnCheckedChangeListener
                } else {
                    btnSubmit.setBackgroundResource(R.drawable.ui_blue_6_9cff_5dp_radius)
                    btnSubmit.isClickable = true
                }
            } else {
                btnSubmit.setBackgroundResource(R.drawable.ui_gray_1f22273_5dp_radius)
                btnSubmit.isClickable = false
            }
        }
        mBinding.submit.setClickListenerWithDelay {
            // Repeats the checkbox and limit rules at tap time, so an order is not created while
            // unchecked or, for tradeType 1, out of limit, whatever the button's clickable state
            // is.
            if (mBinding.checkbox.isChecked.not()) return@setClickListenerWithDelay
            if (tradeType == 1 && !viewModel.amountInLimit) return@setClickListenerWithDelay
            if (App.userInfo.isLogin) {
                if (tradeType == 0) {
                    submitOrder()
                } else if (tradeType == 1) {
                    submitOrder()
                }
            } else {
                startActivityFromContext(LoginActivity::class)
            }
        }

        mBinding.receiveTip.setClickListenerWithDelay {
            CenterPopupCustom(this).apply {
                hideCancelButton()
                updateContent(getString(R.string.ui_hints), getString(R.string.market_c2c_hint), confirmText = getString(R.string.activity_checkhalf_confirm))
                showPopupWindow()
            }
        }
    }

    /**
     * Needs a price result first and returns silently without one. paymentAmount fills the pay
     * side and convertedAmount fills the other side. For example, with tradeType 0, paymentAmount
     * 100 and amount 0.5, fiatAmount is "100" and cryptoAmount is "0.5". With tradeType 1 the
     * roles swap.
     */
    private fun submitOrder() {
        if (viewModel.createDoOrderResult.value == null) return
        viewModel.createOrder(
            methodId = methodId.toString(),
            method = method.toString(),
            channelId = channelId,
            channel = channelName,
            fiatId = fiatId.toString(),
            fiat = fiat.toString(),
            fiatAmount = if (tradeType == 0) viewModel.createDoOrderResult.value?.paymentAmount.toString() else convertedAmount,
            cryptoId = cryptoId.toString(),
            crypto = crypto.toString(),
            cryptoAmount = if (tradeType == 1) viewModel.createDoOrderResult.value?.paymentAmount.toString() else convertedAmount,
            chainIds = chainIds,
            tradeType = tradeType,
            quoteId = viewModel.createDoOrderResult.value?.quoteId.toString()

        )
    }

    override fun initData() {
        //支付类型(0=法币买币，1=币换法币）
        channelId = intent.getStringExtra("channel_id").toString()
        if (tradeType == 0) {
            //0=法币买币
            viewModel.payCurrency = fiat
            viewModel.receiveCurrency = crypto
        } else {
            //1=币换法币
            viewModel.payCurrency = crypto
            viewModel.receiveCurrency = fiat
        }
        // Placeholder that keeps the pay currency visible before the price is known.
        mBinding.modeAmtSymbol2.text = "- ${viewModel.payCurrency}"
        mBinding.modeAmtSymbol1.text = viewModel.receiveCurrency.toString()
        viewModel.getCreditPartner(tradeType)
        // Only a partner whose channelId equals the extra, and which isNotEmptyObject accepts,
        // triggers the price request. Without such a match no price arrives and submitOrder keeps
        // returning early.
        viewModel.creditPartners.observe(this) {
            val bean = it?.find { bean -> bean.channelId == channelId }
            if (bean.isNotEmptyObject()) {
                channelName = bean?.channel.toString()
                mBinding.modeTip.text = bean?.disclaimer
                process = bean?.process!!
                mBinding.channelIv.loadUrl(this, bean.iconUrl)
                viewModel.getOrderPrice(
                    methodId = methodId.toString(),
                    method = method.toString(),
                    channelId = channelId,
                    channel = channelName,
                    fiatId = fiatId.toString(),
                    fiat = fiat.toString(),
                    cryptoId = cryptoId.toString(),
                    crypto = crypto.toString(),
                    chainIds = chainIds.toString(),
                    tradeType = tradeType,
                    amount = amount.toString().removeThousandsSeparator()
                )
            }
        }

        // Null results are ignored, so the placeholders stay in place. The rate line always puts
        // crypto first, because receiveCurrency is crypto for tradeType 0 and payCurrency is
        // crypto for tradeType 1. The result reads, for example, "1 USDT ≈ 7.2 CNY".
        viewModel.createDoOrderResult.observe(this) { data ->
            if (data == null) return@observe
            mBinding.modeAmtSymbol2.text = "${data.paymentAmount?.formatDecimal()} ${viewModel.payCurrency}"
            mBinding.modePriceTip.text = buildString {
                append("1 ")
                append(if (tradeType == 0) viewModel.receiveCurrency else viewModel.payCurrency)
                append(" ")
                append("≈")
                append(" ")
                append(data.price?.formatDecimal())
                append(" ")
                append(if (tradeType == 0) viewModel.payCurrency else viewModel.receiveCurrency)
            }
            // Saved for submitOrder and for the limit check, which parses it as a Float.
            convertedAmount = data.amount.toString()
            mBinding.fiatPayed.text = data.amount?.formatDecimal().toString()
            mBinding.modeAmtSymbol1.text = viewModel.receiveCurrency.toString()
            if (tradeType == 0) {
                // The fee is labeled with payCurrency in both branches. The value comes from fee
                // for tradeType 0 and from xtFee otherwise.
                mBinding.modePrice1.text = "${data.fee}${viewModel.payCurrency}"
            } else {
                mBinding.modePrice1.text = "${data.xtFee}${viewModel.payCurrency}"
            }
            // Sell limits are requested only for tradeType 1, and only when all three ids were
            // supplied as extras.
            if (tradeType == 1) {
                if (fiatId != null && cryptoId != null && methodId != null) {
                    viewModel.getSellLimit(
                        fiatId = fiatId!!,
                        cryptoId = cryptoId!!,
                        methodId = methodId!!
                    )
                }
            }
        }

        // A popup opens only when the result carries a redirectUrl. channelName and process are
        // read at that moment.
        viewModel.createOrderResult.observe(this) {
            val channel = channelName
            it?.redirectUrl?.let { url ->
                popupCard.bindData(url, channel, process).showPopupWindow()
            }
        }
        // Null or empty limit data, or a missing maxAmount, counts as in range. Otherwise
        // minAmount defaults to 0 and both bounds are inclusive. For example, with min 10, max
        // 1000 and convertedAmount 5, the amount turns red, the reminder shows, amountInLimit
        // becomes false, and the error reads 10 and 1000 in receiveCurrency.
        viewModel.buyLimitData.observe(this) {
            if (it != null && it.isNotEmptyObject()) {
                if (it.maxAmount == null) {
                    mBinding.fiatPayed.setTextColor(ContextCompat.getColor(this, R.color.black))
                    mBinding.icoRemindLayout.setVisibleOrGone(false)
                    viewModel.amountInLimit = true
                } else {
                    //正常范围为 最小值  ~ 最大值
                    val min = it.minAmount?.toFloat() ?: 0f
                    val max = it.maxAmount!!.toFloat()
                    val amt = convertedAmount.toFloat()
                    if (min <= amt && amt <= max) {
                        mBinding.fiatPayed.setTextColor(ContextCompat.getColor(this, R.color.black))
                        mBinding.icoRemindLayout.setVisibleOrGone(false)
                        viewModel.amountInLimit = true
                    } else {
                        mBinding.fiatPayed.setTextColor(ContextCompat.getColor(this, R.color.UIError))
                        mBinding.icoRemindLayout.setVisibleOrGone(true)
                        viewModel.amountInLimit = false
                        val minNum = BigDecimal(it.minAmount ?: "0")
                        // BigDecimal.toPlainString prints the bounds without exponent notation.
                        val maxNum = BigDecimal(it.maxAmount)
                        mBinding.errorTip.text = getString(R.string.purchases_limit_error,minNum.toPlainString() +" ${viewModel.receiveCurrency}",maxNum.toPlainString() +" ${viewModel.receiveCurrency}")
                    }
                }
            } else {
                mBinding.fiatPayed.setTextColor(ContextCompat.getColor(this, R.color.black))
                mBinding.icoRemindLayout.setVisibleOrGone(false)
                viewModel.amountInLimit = true
            }
        }
    }

    companion object {
        /**
         * Writes every extra this screen reads, under the same keys. channelId is stored as
         * "channel_id" and chainIds as a Long, matching the getters used above.
         */
        fun start(
            context: Context, payTitle: String,methodId: String, method: String, channelId: String, fiatId: String,
            fiat: String, cryptoId: String, crypto: String, chainIds: Long,tradeType: Int, amount: String, maxString: String, minString: String
        ) {
            val intent = Intent(context, PaymentConfirmActivity::class.java)
            intent.putExtra("payTitle", payTitle)
            intent.putExtra("methodId", methodId)
            intent.putExtra("method", method)
            intent.putExtra("channel_id", channelId)
            intent.putExtra("fiatId", fiatId)
            intent.putExtra("fiat", fiat)
            intent.putExtra("cryptoId", cryptoId)
            intent.putExtra("crypto", crypto)
            intent.putExtra("chainIds", chainIds)
            intent.putExtra("tradeType", tradeType)
            intent.putExtra("amount", amount)
            intent.putExtra("maxString", maxString)
            intent.putExtra("minString", minString)
            context.startActivity(intent)
        }
    }
}
