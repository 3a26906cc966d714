/*
 * A bottom-anchored popup for subscribing to a token sale: the user enters either a money amount
 * (mode 0) or a token quantity (mode 1), sees the other figure recomputed live, and submits it
 * through a listener. The caller must call bind, which runs initView against the views that
 * onViewCreated looked up, so the popup's content must exist first. initView fills prices and
 * limits from the last entry of the bean's list, wires the buttons and text watcher, and starts
 * observing the view model's assets for the available balance. The mode toggle, the "all" button,
 * the watcher and submit all read the shared fields subscribeMode, price, availableAmount, quota
 * and quotaType.
 */
package com.app.xt.weight.popup

import android.content.Context
import android.graphics.Paint
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.app.xt.R
import com.app.xt.apiservices.wallet.WalletsRouters
import com.app.xt.data.resp.IeoBean
import com.app.xt.ui.act.mine.LaunchPadDetailActivity
import com.app.xt.uikit.popup.CenterPopupCustom
import com.app.xt.vm.CommonViewModel
import com.app.xt.wallets.data.enumerate.WalletAccountTypeEnum
import app.ui.extensions.setVisibleOrInvisible
import app.util.formatDecimal
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale
import app.util.isEmptyString
import razerdp.basepopup.compat.BasePopupWindow
import app.util.scaleToPlainString
import app.util.setClickListenerWithDelay
import app.util.showToast
import app.util.stripTrailingZeros
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

/**
 * quota from the constructor takes precedence over quotaLimit wherever the "all" button computes
 * its cap.
 */
class PopupIeoSubscribe(
    context: Context,
    private val activity: LaunchPadDetailActivity,
    private val mViewModel: CommonViewModel,
    val quota: Double? // 额度
) : BasePopupWindow(context) {

    /**
     * Null until bind; every later use goes through safe calls, so an unbound popup shows blank
     * symbols.
     */
    private var ieoBean: IeoBean? = null// 可购买的币
    /**
     * Set only when the bean's list is non-empty; it selects the matching asset in loadUserFund
     * and labels the money side.
     */
    private var currency: String? = null
    /**
     * Balance as a plain string; "0" when no asset matches the currency, null until the assets
     * observer first fires.
     */
    private var availableAmount: String? = null
    /**
     * Unit price from the last list entry; when null, "1" is used as the divisor or multiplier.
     */
    private var price: String? = null
    /**
     * Id passed to onSubmit; while null, submit dismisses without calling the listener.
     */
    private var id: String? = null
    /**
     * Used only for the mode-0 hint; the mode-0 submit check uses minMoneyLimit instead.
     */
    private var minMoney: Double = 0.0
    /**
     * Used for the mode-1 hint and the mode-1 submit check.
     */
    private var minNum: Double = 0.0
    private var subscribeMode: Int = 0 // 0为以金额, 1为以数量
    private var listener: SubscribeListener? = null
    /**
     * Minimum money taken from the last list entry and enforced on submit in mode 0.
     */
    private var minMoneyLimit: Double? = 0.0
    /**
     * Cap fallback used when the constructor quota is null.
     */
    private var quotaLimit: Double? = 0.0
    private var quotaType: Int = 1 // 为1时可用金额超出额度按额度计
    private lateinit var titleView: TextView
    private lateinit var subTitleView: TextView
    private lateinit var oncePriceView: TextView
    private lateinit var priceEdit: EditText
    private lateinit var allButton: TextView
    private lateinit var maxUseView: TextView
    private lateinit var numView: TextView
    private lateinit var submitView: TextView
    private lateinit var closeView: ImageView
    private lateinit var transferView: View
    private lateinit var modelView: TextView
    private lateinit var coinView: TextView
    private lateinit var coinSymbolView: TextView
    private lateinit var subNameView: TextView

    init {
        setPopupGravity(Gravity.BOTTOM)
    }

    /**
     * Must run after onViewCreated, since initView touches lateinit views; returns this so
     * setListener can be chained.
     */
    fun bind(ieoBean: IeoBean, minMoney: Double, minNum: Double): PopupIeoSubscribe {
        this.ieoBean = ieoBean
        this.minMoney = minMoney
        this.minNum = minNum
        initView()
        return this
    }

    override fun onCreateShowAnimation(w: Int, h: Int): Animation =
        AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM).toShow()

    override fun onCreateDismissAnimation(w: Int, h: Int): Animation =
        AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM).toDismiss()

    /**
     * Each assets emission keeps only entries whose currency equals the current one and uses the
     * first match's availableAmount. The observer is tied to the activity's lifecycle, not to the
     * popup's.
     */
    private fun loadUserFund() {
        mViewModel.loadUserFund()
        mViewModel.assets.observe(activity) { data ->
            val assets = data.orEmpty().filter { it.currency == currency }
            availableAmount = if (assets.isNotEmpty()) {
                assets[0].availableAmount?.stripTrailingZeros()
            } else {
                "0"
            }
            maxUseView.text =
                "${
                    context.getString(
                        R.string.launch_pad_kygms,
                        availableAmount?.formatDecimal()
                    )
                } ${currency?.uppercase(Locale.ROOT)}"
        }
    }

    override fun onViewCreated(contentView: View) {
        titleView = contentView.findViewById(R.id.tvSubscribeTitle)
        subTitleView = contentView.findViewById(R.id.tvSubscribeTitle2)
        oncePriceView = contentView.findViewById(R.id.tvSubscribeOncePrice)
        priceEdit = contentView.findViewById(R.id.etSubscribePrice)
        allButton = contentView.findViewById(R.id.tvSubscribeAll)
        numView = contentView.findViewById(R.id.tvSubscribeNum)
        maxUseView = contentView.findViewById(R.id.tvMaxSubscribeUse)
        submitView = contentView.findViewById(R.id.tvSubscribeSubmit)
        closeView = contentView.findViewById(R.id.ivClose)
        transferView = contentView.findViewById(R.id.tvSubscribeTransfer)
        modelView = contentView.findViewById(R.id.subscription_model)
        coinView = contentView.findViewById(R.id.coin_name)
        coinSymbolView = contentView.findViewById(R.id.coin2)
        subNameView = contentView.findViewById(R.id.sub_name)
        // ORs in the underline flag so the subtitle reads as a tappable mode switch.
        subTitleView.paint.flags = subTitleView.paint.flags or Paint.UNDERLINE_TEXT_FLAG
        // Clearing the input first runs the watcher with empty text, which resets numView to "0"
        // before the mode and labels change.
        subTitleView.setClickListenerWithDelay {
            priceEdit.setText("")
            // Switching from money to quantity: the hint asks for the token symbol and the
            // computed side shows the currency.
            if (subscribeMode == 0) {
                titleView.text = context.getString(R.string.launch_pad_act_title_2)
                subTitleView.text = context.getString(R.string.launch_pad_act_sub_title_3)
                subscribeMode = 1
                if (minNum > 0) {
                    priceEdit.hint = context.getString(
                        R.string.launch_pad_act_min_input_min_num,
                        "$minNum".stripTrailingZeros(),
                        ieoBean?.symbol?.uppercase(Locale.ROOT)
                    )
                } else {
                    // Without a positive minNum, the hint has no minimum in it.
                    priceEdit.hint = context.getString(R.string.input_buy_num)
                }
                // In quantity mode the computed figure is a money total, so its label and unit
                // change to the currency.
                subNameView.text = context.getString(R.string.funds_fwjsms_actCon_dealNum)
                coinSymbolView.text = ieoBean?.currency?.uppercase(Locale.ROOT)
            } else {
                // Switching back to money mode: the hint asks for the currency and the computed
                // side shows the token symbol.
                subscribeMode = 0
                titleView.text = context.getString(R.string.launch_pad_act_title_1)
                subTitleView.text = context.getString(R.string.launch_pad_act_sub_title_4)
                if (minMoney > 0) {
                    priceEdit.hint = context.getString(
                        R.string.launch_pad_act_min_input_min_money,
                        "$minMoney".stripTrailingZeros(),
                        ieoBean?.currency?.uppercase(Locale.ROOT)
                    )
                } else {
                    priceEdit.hint = context.getString(R.string.input_buy_money)
                }
                subNameView.text = context.getString(R.string.fragment_asset_act_spot_tab_total_value)
                coinSymbolView.text = ieoBean?.symbol?.uppercase(Locale.ROOT)
            }
        }
    }

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.popup_ieo_subscribe)
    }

    private fun initView() {
        // Opens a centred popup that has only a confirm button and shows a fixed title and
        // description.
        modelView.setClickListenerWithDelay {
            val popup = CenterPopupCustom(context)
            popup.hideCancelButton()
            popup.updateContent(
                popup.context.getString(R.string.launch_pad_tv_sm),
                popup.context.getString(R.string.launch_pad_tv_sm_desc)
            )
            popup.showPopupWindow()
        }
        // Initial hint for mode 0, because subscribeMode starts at 0.
        if (minMoney > 0) {
            priceEdit.hint = (context.getString(
                R.string.launch_pad_act_min_input_min_money,
                "$minMoney".stripTrailingZeros(),
                ieoBean?.currency?.uppercase(Locale.ROOT)
            ))
        } else {
            priceEdit.hint = (context.getString(R.string.launch_pad_act_min_input2))
        }
        closeView.setClickListenerWithDelay {
            dismiss()
        }
        // Only the last entry of the list is used. An empty or null list leaves currency, price
        // and id null, so the balance never matches an asset and submit never reaches the
        // listener.
        ieoBean?.let { bean ->
            coinSymbolView.text = bean.symbol?.uppercase(Locale.ROOT)
            bean.list?.let {
                if (it.isEmpty()) return@let
                currency = bean.currency
                val last = it.last()
                price = last.price
                minMoneyLimit = last.minMoney
                quotaLimit = last.quota
                oncePriceView.text = last.price.toString()
                coinView.text = bean.currency?.uppercase(Locale.ROOT)
                id = last.id.toString()
                quotaType = last.quotaType
                // The model link is shown only for applyType 2; otherwise it is made invisible.
                modelView.setVisibleOrInvisible(last.applyType == 2)
            }
        }
        // Does nothing while currency is null; otherwise it passes the lowercased currency to the
        // transfer screen.
        transferView.setClickListenerWithDelay {
            currency?.lowercase()?.let { coinType ->
                WalletsRouters.openTransferDetail(
                    WalletAccountTypeEnum.FUTURES_U.name,
                    WalletAccountTypeEnum.SPOT.name,
                    coinType,
                    "",
                    10
                )
            }
        }
        // Fills the input with the largest allowed value. With quotaType 1 this is the smaller of
        // balance and cap, otherwise the balance. If quota and quotaLimit are both null, the cap
        // is 0.0.
        allButton.setClickListenerWithDelay {
            if (subscribeMode == 0) {
                val maxNum = availableAmount?.toDouble() ?: 0.0
                val quotaOrLimit = quota ?: quotaLimit ?: 0.0
                if (maxNum > quotaOrLimit && quotaType == 1) {
                    // setText runs the watcher synchronously, and the numView assignment after it
                    // then replaces the watcher's value with one divided at 8 places. Example:
                    // balance 500, quota 200, price 0.5, quotaType 1 gives input "200.0" and
                    // numView 400.
                    priceEdit.setText(quotaOrLimit.toString())
                    numView.text =
                        BigDecimal(quotaOrLimit.toString()).divide(BigDecimal(price ?: "1"), 8, RoundingMode.DOWN).toPlainString().stripTrailingZeros().formatDecimal()
                } else {
                    priceEdit.setText(availableAmount ?: "0")
                    numView.text =
                        BigDecimal(availableAmount ?: "0")
                            .divide(BigDecimal(price ?: "1"), 8, RoundingMode.DOWN)
                            .toPlainString().stripTrailingZeros().formatDecimal()
                }
                coinSymbolView.text = ieoBean?.symbol?.uppercase(Locale.ROOT)
            } else {
                // Mode 1 reads the price straight from the last list entry, falling back to 1, and
                // divides the money at decimalOfNumber places, rounding down. Example: money 200,
                // price 0.3, decimalOfNumber 2 gives input 666.66.
                val price = ieoBean?.list?.let { it -> it.lastOrNull()?.price?.let { lastPrice -> BigDecimal(lastPrice) } } ?: BigDecimal.ONE
                val decimal = ieoBean?.decimalOfNumber ?: 8
                val money: BigDecimal
                val maxNum = availableAmount?.toDouble() ?: 0.0
                val quotaOrLimit = quota ?: quotaLimit ?: 0.0
                if (maxNum > quotaOrLimit && quotaType == 1) {
                    money = BigDecimal(quotaOrLimit.toString())
                    priceEdit.setText(money.divide(price, decimal, RoundingMode.DOWN).toPlainString().stripTrailingZeros())
                } else {
                    money = BigDecimal(availableAmount ?: "0")
                    priceEdit.setText(money.divide(price, decimal, RoundingMode.DOWN).toPlainString().stripTrailingZeros())
                }
                // Repeats the cap test from above so that numView shows the money actually spent:
                // the cap or the balance.
                val maxNumber = availableAmount?.toDouble() ?: 0.0
                val quotaNumber2 = quota ?: quotaLimit ?: 0.0
                // Written after setText, so this money figure overrides the watcher's
                // quantity-times-price value.
                numView.text = (if (maxNumber > quotaNumber2 && quotaType == 1) "$quotaNumber2" else availableAmount
                    ?: "0")
                coinSymbolView.text = ieoBean?.currency?.uppercase(Locale.ROOT)
            }
        }
        submitView.setClickListenerWithDelay {
            // Empty input only shows a toast naming what to enter, for the current mode.
            if (priceEdit.text.toString().isEmptyString()) {
                showToast(
                    if (subscribeMode == 0) {
                        context.getString(R.string.input_buy_money)
                    } else {
                        context.getString(R.string.input_buy_num)
                    }
                )
                return@setClickListenerWithDelay
            }
            // Mode 0 compares the typed money with minMoneyLimit (0.0 when null).
            if (priceEdit.text.toString()
                    .toDouble() < (minMoneyLimit
                    ?: 0.0) && subscribeMode == 0
            ) {
                showToast(
                    "${context.getString(R.string.launch_pad_einima)}${minMoneyLimit}${currency?.uppercase(Locale.ROOT)}"
                )
                return@setClickListenerWithDelay
            }
            // Mode 1 compares the typed quantity with minNum from bind.
            if (priceEdit.text.toString()
                    .toDouble() < minNum && subscribeMode == 1
            ) {
                showToast(
                    "${context.getString(R.string.launch_pad_einima)}${minNum}${ieoBean?.symbol?.uppercase(Locale.ROOT)}"
                )
                return@setClickListenerWithDelay
            }
            // Exactly one of the first two arguments carries the input: money in mode 0, quantity
            // in mode 1; the other is empty.
            id?.let {
                if (subscribeMode == 0) {
                    listener?.onSubmit(priceEdit.text.toString(), "", it)
                } else {
                    listener?.onSubmit("", priceEdit.text.toString(), it)
                }
            }
            // Dismisses even when id is null and nothing was submitted.
            dismiss()
        }

        priceEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            // In mode 0, input above the balance is replaced by the balance. That setText
            // re-enters this method, now with an equal value, so the clamp runs once. Example:
            // balance 100, price 4, typed 150 gives input 100 and numView 25. The clamp uses the
            // balance only, not the quota.
            override fun afterTextChanged(s: Editable?) {
                if (!priceEdit.text.toString().isEmptyString()) {
                    if (subscribeMode == 0) {
                        if (BigDecimal(priceEdit.text.toString()).compareTo(
                                BigDecimal(
                                    availableAmount ?: "0"
                                )
                            ) == 1
                        ) {
                            priceEdit.setText(availableAmount)
                            numView.text = (
                                BigDecimal(availableAmount ?: "0")
                                    .divide(
                                        BigDecimal(price ?: "1"), ieoBean?.decimalOfNumber
                                            ?: 8, RoundingMode.DOWN
                                    )
                                    .toPlainString().stripTrailingZeros().formatDecimal()
                                )
                        } else {
                            numView.text = (
                                BigDecimal(priceEdit.text.toString())
                                    .divide(
                                        BigDecimal(price ?: "1"), ieoBean?.decimalOfNumber
                                            ?: 8, RoundingMode.DOWN
                                    )
                                    .toPlainString().stripTrailingZeros().formatDecimal()
                                )
                        }
                    } else {
                        // In mode 1 the money total is the quantity times the price, cut to 2
                        // places. Example: 3 × 0.25 gives 0.75.
                        val money = BigDecimal(priceEdit.text.toString())
                        val unitPrice = price?.let { BigDecimal(it) } ?: BigDecimal.ONE
                        numView.text = money.multiply(unitPrice).toPlainString().scaleToPlainString(2, RoundingMode.DOWN)
                    }
                } else {
                    numView.text = "0"
                }
            }

            // Per-mode limit on fraction digits, reassigned on every text change.
            private var decimal = 8

            // 限制小数位数, 并规范 "." 与前导 0 的输入
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Blank text is left to afterTextChanged, which shows "0".
                if (TextUtils.isEmpty(s.toString().trim())) return
                // Money allows 8 fraction digits; quantity allows decimalOfNumber, or 8 when that
                // is missing.
                decimal = if (subscribeMode == 0) 8 else ieoBean?.decimalOfNumber ?: 8
                if (s.toString().trim().contains(".")) {
                    // Extra fraction digits are cut off and the cursor moves to the end. Example:
                    // with decimal 2, "1.234" becomes "1.23".
                    if (s!!.length - 1 - s.toString().indexOf(".") > decimal) {
                        val temp = s.toString().trim().subSequence(0, s.toString().indexOf(".") + decimal + 1).toString()
                        priceEdit.setText(temp)
                        priceEdit.setSelection(priceEdit.text.toString().trim().length)
                    }
                }
                // A lone "." becomes "0.", with the cursor placed after it.
                if (s.toString().trim() == ".") {
                    priceEdit.setText("0.")
                    priceEdit.setSelection(2)
                }
                // A leading zero not followed by "." collapses to just "0". Example: "05" becomes
                // "0", so the typed digit is dropped.
                if (s.toString().trim().startsWith("0") && s.toString().trim().length > 1) {
                    if (s.toString().trim().substring(1, 2) != ".") {
                        priceEdit.setText(s!!.subSequence(0, 1))
                        priceEdit.setSelection(priceEdit.text.toString().trim().length)
                    }
                }
            }
        })
        // Starts the balance load last, after every view that its observer and the buttons use has
        // been set up.
        loadUserFund()
    }

    /**
     * Returns this so it can be chained after bind.
     */
    fun setListener(listner: SubscribeListener): PopupIeoSubscribe {
        listener = listner
        return this
    }

    /**
     * Receives the submitted money or quantity as text, with the other argument empty, plus the id
     * of the last list entry.
     */
    interface SubscribeListener {
        fun onSubmit(money: String, amount: String, id: String)
    }
}
