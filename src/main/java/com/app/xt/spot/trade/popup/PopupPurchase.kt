/*
 * Shows a bottom popup for buying into or redeeming a product, with tab 0 meaning purchase and tab
 * 1 meaning redemption, and submitType holding the current index. Limits, balances, fee rate and
 * symbol come from SpotTradeViewModel: user24MoneyData drives the used/limit rows, while
 * quoteAvailable and baseAvailable bound what the amount field accepts. Switching tabs resets the
 * field, relabels the views and replays the 24-hour data so the rows show the other side.
 * Submitting passes the raw field text and tab index to SubmitListener and closes the popup.
 */
package com.app.xt.spot.trade.popup

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import animation.AnimationBuilder
import animation.AnimationType
import app.format.DecimalUtils
import app.util.DefaultTextWatcher
import app.util.formatDecimal
import app.util.go
import app.util.scaleToPlainString
import app.util.setClickListenerWithDelay
import app.util.stripTrailingZeros
import com.angcyo.tablayout.DslTabLayout
import com.app.xt.spot.R
import com.app.xt.spot.trade.ui.order.TradeAllEntrustActivity
import com.app.xt.spot.trade.vm.SpotTradeViewModel
import razerdp.basepopup.compat.BasePopupWindow
import java.math.BigDecimal

/**
 * The popup observes view model LiveData with the fragment as lifecycle owner, so updates stop
 * when that fragment is destroyed.
 */
class PopupPurchase(
    context: Context,
    private val fragment: Fragment,
    val mViewModel: SpotTradeViewModel
) : BasePopupWindow(context) {
    /**
     * All view fields are assigned in onViewCreated; initView, called from init, reads them, so
     * onViewCreated must already have run when the init block executes.
     */
    private lateinit var dslTabLayout: DslTabLayout
    private lateinit var hisTv: TextView
    private lateinit var coinName: TextView
    private lateinit var availableTv: TextView
    private lateinit var etNum: EditText
    private lateinit var btn: TextView
    private lateinit var title1: TextView
    private lateinit var title2: TextView
    private lateinit var title3: TextView
    private lateinit var tvUnit: TextView
    private lateinit var feeTv: TextView
    private lateinit var feeValue: TextView
    private lateinit var allTv: TextView
    private lateinit var personTv: TextView
    private lateinit var allPurchaseTv: TextView

    init {
        setPopupGravity(Gravity.BOTTOM)
        initView()
    }

    private var submitListener: SubmitListener? = null
    /**
     * Tab index used throughout: 0 selects purchase texts, limits and quote balance, any other
     * value selects redemption and base balance.
     */
    private var submitType: Int = 0


    @SuppressLint("SetTextI18n")
    private fun initView() {
        // Each row reads as used/limit, for example buyPersonal 100 against dayBuyLimitPersonal
        // 5000 gives "100/5000"; the branch is chosen by submitType at delivery time, not at
        // registration.
        mViewModel.user24MoneyData.observe(fragment) { user24Money ->
            val productInfo = mViewModel.productInfoData.value
            if (submitType == 0) {
                personTv.text =
                    user24Money.buyPersonal.stripTrailingZeros() + "/" + productInfo?.dayBuyLimitPersonal?.toBigDecimal()?.toPlainString()?.stripTrailingZeros()
                allPurchaseTv.text =
                    user24Money.buyGlobal.stripTrailingZeros() + "/" + productInfo?.dayBuyLimitGlobal?.toBigDecimal()?.toPlainString()
                        ?.stripTrailingZeros()
            } else {
                personTv.text =
                    user24Money.sellPersonal.stripTrailingZeros() + "/" + productInfo?.dayRedeemLimitPersonal?.toBigDecimal()?.toPlainString()
                        ?.stripTrailingZeros()
                allPurchaseTv.text =
                    user24Money.sellGlobal.stripTrailingZeros() + "/" + productInfo?.dayRedeemLimitGlobal?.toBigDecimal()?.toPlainString()
                        ?.stripTrailingZeros()
            }
        }

        val symbol = mViewModel.symbolData.value
        // Requests fresh 24-hour figures for the current symbol; the result arrives through the
        // observer above.
        mViewModel.getUser24Money(symbol?.symbol)
        coinName.text = mViewModel.symbolData.value?.baseCurrency?.uppercase()
        setBuyTexts()
        // The history screen is told which side to list, matching the tab open when the link is
        // tapped.
        hisTv.setClickListenerWithDelay {
            dismiss()
            context.go(TradeAllEntrustActivity::class) {
                putExtra("type", "ETF")
                putExtra("info", if (submitType == 0) "purchase" else "redemption")
            }
        }
        dslTabLayout.configTabLayoutConfig {
            setTabDeselectColor(ContextCompat.getColor(this@PopupPurchase.context, R.color.textTertiaryColor))
            setTabSelectColor(ContextCompat.getColor(this@PopupPurchase.context, R.color.textSecondaryColor))
        }
        // Tab change handler. The order matters: submitType is updated first so the replayed data,
        // the labels and the balance text all read the new tab.
        dslTabLayout.configTabLayoutConfig {
            setOnSelectIndexChange { _, selectIndexList, _, _ ->
                submitType = selectIndexList.first()
                // Clearing the field runs the watcher, which disables the submit button until a
                // new amount is typed.
                etNum.setText("")
                // Writing the current value back into the LiveData re-notifies the observer, which
                // redraws the rows with the redemption or purchase limits.
                mViewModel.user24MoneyData.value?.let { mViewModel.user24MoneyData.value = it }
                when (selectIndexList.first()) {
                    0 -> {
                        setBuyTexts()
                    }
                    1 -> {
                        setRedeemTexts()
                    }
                }
            }
        }
        dslTabLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
        // Sends the field text unparsed, so the listener receives exactly what the watcher left in
        // place.
        btn.setClickListenerWithDelay {
            submitListener?.onSubmit(etNum.text.toString(), submitType)
            dismiss()
        }

        // The button starts greyed out and unclickable; only onTextChanged enables it once a
        // positive amount is present.
        btn.setBackgroundResource(R.drawable.btn_submit_5_unclick)
        btn.isClickable = false
        // Fills the field with the current side's balance (quote for purchase, base for
        // redemption) at scale 4, then moves the cursor to the end; the watcher still checks the
        // filled value.
        allTv.setClickListenerWithDelay {
            if (submitType == 0) {
                etNum.setText(mViewModel.quoteAvailable.scaleToPlainString(4))

            } else {
                etNum.setText(mViewModel.baseAvailable.scaleToPlainString(4))

            }
            etNum.setSelection(etNum.length())
        }
        etNum.addTextChangedListener(object : DefaultTextWatcher {
            // Keeps at most four decimals and caps the amount at the available balance
            override fun afterTextChanged(s: Editable?) {

                // Empty input is left alone; the button state for it is handled in onTextChanged.
                if (s.toString().trim().isEmpty()) {
                    return
                }
                try {
                    if (TextUtils.isEmpty(s.toString().trim())) {
                        return
                    }
                    if (s.toString().contains(".")) {
                        // Counts digits after the point: "1.23456" has length 7 and point at 1, so
                        // 7-1-1 = 5 exceeds 4 and the text becomes subSequence(0, 6), "1.2345".
                        if (s.toString().length - 1 - s.toString().indexOf(".") > 4) {
                            val s2 = s.toString().subSequence(
                                0,
                                s.toString().indexOf(".") + 4 + 1
                            )
                            etNum.setText(s2)
                            etNum.setSelection(etNum.length())
                        }
                    }
                    // A bare "." is turned into "0." with the cursor after it.
                    if (s.toString().trim().substring(0) == ".") {
                        etNum.setText("0${s}")
                        etNum.setSelection(2)
                    }
                    // A leading zero must be followed by a point: "05" has "5" as its second
                    // character, so the text is cut back to "0".
                    if (s.toString().startsWith("0")
                        && s.toString().trim().length > 1
                    ) {
                        if (s.toString().substring(1, 2) != ".") {
                            etNum.setText(s.toString().subSequence(0, 1))
                            etNum.setSelection(1)
                            return
                        }
                    }

                    // If the amount exceeds the balance for the tab, the last character is
                    // dropped, for example balance 10 and input "12" becomes "1"; setText runs
                    // this watcher again, so the check repeats on the shorter text.
                    if (BigDecimal(s.toString()) > (if (submitType == 0) mViewModel.quoteAvailable else mViewModel.baseAvailable)) {
                        etNum.setText(
                            s.toString().removeRange(s.toString().length - 1, s.toString().length)
                        )
                        etNum.setSelection(etNum.length())
                    }
                } catch (e: Exception) {
                }
            }

            // Runs before afterTextChanged on each edit and decides whether submitting is allowed.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.toString().startsWith(".")) {
                    etNum.setText("")
                    return
                }
                // Only a non-empty amount whose value is above zero enables the button; "0" or
                // "0.0" keep it disabled.
                if (s.toString().trim().isEmpty() || s.toString().toDouble() <= 0) {
                    btn.setBackgroundResource(R.drawable.btn_submit_5_unclick)
                    btn.isClickable = false
                } else {
                    btn.setBackgroundResource(R.drawable.btn_submit_5_theme)
                    btn.isClickable = true
                }
            }


        })
    }

    /**
     * Purchase labels: the amount is in the quote currency and the fee shown is feeRateBuy with a
     * percent sign.
     */
    @SuppressLint("SetTextI18n")
    private fun setBuyTexts() {
        btn.text = context.getString(R.string.purchase)
        title1.text = context.getString(R.string.purchase_personal)
        title2.text = context.getString(R.string.purchase_all)
        title3.text = context.getString(R.string.purchase_tip)
        etNum.hint = context.getString(R.string.ieo_record_price)
        tvUnit.text = mViewModel.symbolData.value?.quoteCurrency?.uppercase()
        feeTv.text = context.getString(R.string.purchase_rate)
        feeValue.text =
            "${mViewModel.productInfoData.value?.feeRateBuy?.toDouble()?.let { DecimalUtils.format(it) }}%"
        // Passes the view model's own balances back in only to refresh the available text for the
        // current tab.
        setAvailableText(mViewModel.quoteAvailable, mViewModel.baseAvailable)
    }

    /**
     * Redemption labels: the amount is counted in the string resource part rather than a currency,
     * and the fee is feeRateRedeem.
     */
    @SuppressLint("SetTextI18n")
    private fun setRedeemTexts() {
        btn.text = context.getString(R.string.redemption)
        title1.text = context.getString(R.string.redemption_personal)
        title2.text = context.getString(R.string.redemption_all)
        title3.text = context.getString(R.string.redemption_tip)
        etNum.hint = context.getString(R.string.redeem_num)
        tvUnit.text = context.getString(R.string.part)
        feeTv.text = context.getString(R.string.redemption_rate)
        feeValue.text =
            "${mViewModel.productInfoData.value?.feeRateRedeem?.toDouble()?.let { DecimalUtils.format(it) }}%"
        setAvailableText(mViewModel.quoteAvailable, mViewModel.baseAvailable)
    }

    override fun onCreateDismissAnimation(width: Int, height: Int): Animation? {
        return AnimationBuilder.create().withType(AnimationType.DISMISS).toDismiss()
    }

    override fun onCreateShowAnimation(width: Int, height: Int): Animation? {
        return AnimationBuilder.create().withType(AnimationType.SHOW).toShow()
    }

    override fun onViewCreated(contentView: View) {
        dslTabLayout = findViewById(R.id.dslTabLayout)
        hisTv = findViewById(R.id.his_tv)
        coinName = findViewById(R.id.coin_name)
        availableTv = findViewById(R.id.available_tv)
        etNum = findViewById(R.id.et_num)
        btn = findViewById(R.id.btn)
        title1 = findViewById(R.id.title1)
        title2 = findViewById(R.id.title2)
        title3 = findViewById(R.id.title3)
        tvUnit = findViewById(R.id.tv_unit)
        feeTv = findViewById(R.id.fee_tv)
        feeValue = findViewById(R.id.fee_value)
        allTv = findViewById(R.id.all_tv)
        personTv = findViewById(R.id.person_tv)
        allPurchaseTv = findViewById(R.id.all_purchase_tv)
    }

    /**
     * Stores both balances in the view model, where the "all" link and the amount cap read them,
     * then shows the one for submitType with its currency; returns this so calls can be chained.
     */
    fun setAvailableText(
        mTradeBuyTopUsed: BigDecimal,
        mTradeSellTopUsed: BigDecimal
    ): PopupPurchase {
        mViewModel.quoteAvailable = mTradeBuyTopUsed
        mViewModel.baseAvailable = mTradeSellTopUsed
        availableTv.setText(
            context.getString(
                R.string.purchase_can_use,
                (if (submitType == 0) mTradeBuyTopUsed else mTradeSellTopUsed).toPlainString()
                    .formatDecimal(),
                if (submitType == 0) mViewModel.symbolData.value?.quoteCurrency?.uppercase() else mViewModel.symbolData.value?.baseCurrency?.uppercase()
            )
        )
        return this
    }


    /**
     * Inflates purchase_popup; onViewCreated then looks up the views inside this layout.
     */
    override fun onCreateContentView(): View {
        return createPopupById(R.layout.purchase_popup)
    }

    fun setSubmitListener(btnClick: SubmitListener): PopupPurchase {
        submitListener = btnClick
        return this
    }

    /**
     * Receives the entered text and the tab index, 0 for purchase and 1 for redemption.
     */
    fun interface SubmitListener {
        fun onSubmit(etNum: String, submitType: Int)
    }
}
