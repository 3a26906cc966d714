package com.app.xt.spot.trade.ui.trade

import analytics.AnalyticsLogger
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import bus.registerInBus
import com.app.xt.apiservices.account.UserInfoManager
import com.app.xt.apiservices.account.data.SymbolResp
import com.app.xt.apiservices.wallet.WalletsRouters
import com.app.xt.spot.R
import com.app.xt.spot.data.OverviewLeverAccountResp
import com.app.xt.spot.data.req.OrderReq
import com.app.xt.spot.databinding.FragmentSpotTradeBinding
import com.app.xt.spot.kline.ui.activity.SpotKLineActivity
import com.app.xt.spot.trade.popup.PopupPurchase
import com.app.xt.spot.trade.ui.order.TradeAllEntrustActivity
import com.app.xt.spot.trade.vm.SpotTradeViewModel
import com.app.xt.uikit.edittext.AmountEditTextV2
import com.app.xt.uikit.opentime.OpenTimeView
import com.app.xt.uikit.popup.CenterPopupCustom
import com.app.xt.uikit.textview.TradeSubmitView
import com.app.xtlib.base.RxBusData
import com.app.xtlib.base.frg.BaseMultipleVMFragment
import com.app.xtlib.util.RxBus
import dimens.dp2px
import extensions.defaultZeroIfEmpty
import extensions.formatDecimal
import extensions.getDepthValue
import extensions.gone
import extensions.isEmptyObject
import extensions.isEmptyString
import extensions.isNotEmptyString
import extensions.setOnDelayClickListener
import extensions.setTopMargin
import extensions.showToast
import extensions.startActivityFromFragment
import extensions.truncateToScale
import extensions.visible
import keyboard.hideSoftKeyboard
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import app.spot.market2.SymbolUtils
import app.marketdata.MarketDataStore
import org.koin.androidx.viewmodel.ext.android.viewModel
import q5.TickerFormatter
import views.setVisibleOrGone
import views.setVisibleOrInvisible
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Coroutines launched from this fragment run on the main dispatcher, because the scope is
 * delegated to MainScope().
 */
class SpotTradeFragment : BaseMultipleVMFragment<FragmentSpotTradeBinding>(), CoroutineScope by MainScope() {
    companion object {

        /**
         * The biz type is stored under "mType". Each instance serves one biz type, and the bus
         * handlers below compare against that type.
         */
        fun newInstance(@OrderReq.BizType mType: String): SpotTradeFragment {
            val fragment = SpotTradeFragment()
            val bundle = Bundle()
            bundle.putString("mType", mType)
            fragment.arguments = bundle
            return fragment
        }

    }

    private val quoteViewModel by viewModel<SpotTradeViewModel>()

    private lateinit var baseCoin: String

    private lateinit var baseCoin2: String

    private lateinit var coinName: String

    /**
     * Starts as "LIMIT", so a fresh fragment behaves as a limit order until a type is chosen.
     */
    private var orderType: String = "LIMIT"


    @SuppressLint("SetTextI18n")
    override fun initEvents() {

        binding.tvClickRechargeAndRaise.setOnDelayClickListener {
            if (UserInfoManager.instance.isLoggedIn()){
                val leverSymbol = MarketDataStore.accessor.getLeverMarkets()
                    .firstOrNull {
                        it.marketName == quoteViewModel.symbolData.value?.symbol
                    }
                // When no lever market matches the current symbol, the risk rate falls back to
                // "0".
                leverAccountPopup
                    .setMaxMulti("${leverSymbol?.maxLeverage?.toString()?.defaultZeroIfEmpty()}X")
                    .setRiskRate(leverSymbol?.liquidationRate ?: "0")
                    .setCoinDigits(SymbolUtils.quoteCurrencyPrecisionBySymbol(
                        MarketDataStore.accessor.getSymbols(),
                        leverSymbol?.marketName),
                        SymbolUtils.baseCurrencyPrecisionBySymbol(
                            MarketDataStore.accessor.getSymbols(),
                            leverSymbol?.marketName))
                    .setAssetSeedBean(quoteViewModel.netWorthData.value as OverviewLeverAccountResp?)
                    .refreshContent()
                    .showPopupWindow()
            }else{
                WalletsRouters.startLogin()
            }

        }

        // baseCoin and coinName are lateinit, so they must be assigned before this tap or the read
        // throws. The ETF-type instance consumes this event, not the sender.
        binding.rlEtfGoLong.setOnDelayClickListener {
            RxBus.instance.post(
                RxBusData.Action.SPOT_CHOOSE_ETF.createRxBusData(
                    "${baseCoin}_${coinName}"
                )
            )
        }

        binding.rlEtfGoShort.setOnDelayClickListener {
            RxBus.instance.post(
                RxBusData.Action.SPOT_CHOOSE_ETF.createRxBusData(
                    "${baseCoin2}_${coinName}"
                )
            )
        }

        // The empty listener consumes taps so they never reach the views under the overlay.
        binding.maskLayout.setOnDelayClickListener { }

        binding.upgradeLayout.setOnDelayClickListener { }

        binding.netWorthTv.setOnDelayClickListener {

            val mPopupWindow = CenterPopupCustom(requireContext())

            mPopupWindow.hideCancelButton()

            mPopupWindow.updateContent(getString(R.string.net_worth2), getString(R.string.jingzhi_tip))

            mPopupWindow.showPopupWindow()

        }


        binding.tradeSubmit.setOnSubmitClickListener(object : TradeSubmitView.OnSubmitListener {
            override fun onSubmit() {
                if (!UserInfoManager.instance.isLoggedIn()) {
                    WalletsRouters.startLogin()
                }
            }

            override fun dataValidate(): Boolean {
                // A logged-out user is stopped here without a toast. onSubmit handles the login
                // redirect.
                if (!UserInfoManager.instance.isLoggedIn()) return false

                // 公共检查：交易对是否已开放
                val symbol = quoteViewModel.symbolData.value
                // Any exception from the online check counts as "not open", so a symbol that
                // cannot be read can never pass validation.
                try {
                    if (symbol == null || !SymbolUtils.isOnline(symbol)) {
                        showToast(getString(R.string.trade_not_open_hint))
                        return false
                    }
                } catch (e: Exception) {
                    showToast(getString(R.string.trade_not_open_hint))
                    return false
                }

                val price = binding.amountPrice.value
                val amount = binding.amountNum.value
                val orderTypeValue = quoteViewModel.orderTypeData.value

                when {
                    orderTypeValue != "MARKET"
                            && (isEmptyObject(price) || price == BigDecimal.ZERO || price.toDouble() == 0.0) -> {
                        showToast(getString(R.string.deal_input_entrust_price))
                        return false
                    }
                    // For a market buy the amount field holds quote money, not base quantity, so
                    // the prompt changes to match.
                    isEmptyObject(amount) || amount == BigDecimal.ZERO || amount.toDouble() == 0.0 -> {
                        showToast(if (orderTypeValue == "MARKET" && quoteViewModel.sideData.value == "BUY") {
                            getString(R.string.deal_input_entrust_money)
                        } else {
                            getString(R.string.deal_input_entrust_number)
                        })
                        return false
                    }
                    // Any amount above quoteMaxAmount opens the recharge popup instead of
                    // submitting. The limit is set in the order-type observer: buyable amount for
                    // a limit buy, quote available for a market buy, and base available for any
                    // sell.
                    amount.subtract(quoteViewModel.quoteMaxAmount()).compareTo(BigDecimal.ZERO) > 0 -> {
                        CenterPopupCustom(requireContext()).apply {
                            updateContent(
                                content = getString(R.string.order_fail_to_recharge),
                                cancelText = getString(R.string.trade_not_number_left),
                                finishText = getString(R.string.spot_to_recharge)
                            )
                            setFinishListener { rechargeFinish() }
                            setCancelListener { rechargeCancel() }
                        }.showPopupWindow()
                        return false
                    }
                }

                return true
            }

            override fun doSecondConfirm(): Boolean {
                val symbol = quoteViewModel.symbolData.value
                try {
                    if (symbol == null || !SymbolUtils.isOnline(symbol)) {
                        showToast(getString(R.string.trade_not_open_hint))
                        return false
                    }
                } catch (e: Exception) {
                    showToast(getString(R.string.trade_not_open_hint))
                    return false
                }
                if (quoteViewModel.orderTypeData.value == "LIMIT") {
                    val price = binding.amountPrice.value
                    // With no reference price, 1 is used, so the offset is measured against 1.
                    val curPrice = BigDecimal(quoteViewModel.priceSymbolData.value ?: "1")
                    val offsetRate = price.subtract(curPrice).divide(curPrice, 4, RoundingMode.DOWN)
                        .toDouble().toString()
                    val offset = BigDecimal(offsetRate).multiply(BigDecimal(100)).setScale(2, RoundingMode.DOWN)
                    // 价格偏离超过 ±5% 时弹出二次确认
                    if (offset > BigDecimal(5) && quoteViewModel.sideData.value == "BUY" ||
                        offset < BigDecimal(-5) && quoteViewModel.sideData.value == "SELL") {
                        requireActivity().hideSoftKeyboard()
                        CenterPopupCustom(requireContext()).apply {
                            updateContent(
                                content = getString(if (quoteViewModel.sideData.value == "BUY") R.string.trade_amost_tip else R.string.trade_amost_tip2))
                            setFinishListener { secondConfirm() }
                        }.showPopupWindow()
                        // Returning false holds the order here. The popup's finish action calls
                        // secondConfirm().
                        return false
                    }
                }
                return true
            }

            override fun onCancel() {
                submitOrder()
            }
        })

        /**
         * 总订单类型的listener
         */
        tradeViewModel.orderTypeData.observe(this) { type ->
            binding.tradeTypeTv.text = when (type) {
                "LIMIT" -> getString(R.string.spot_order_type_limit)
                else -> getString(R.string.spot_order_type_market)
            }
            // Every type other than "MARKET" takes the priced-input path.
            if (quoteViewModel.orderTypeData.value != "MARKET") {
                binding.intoPriceLv.visible()
                binding.numTextLv.visible()
                // A limit order clears the fixed label so the price field becomes editable again.
                // The market branch puts the market-price text there.
                binding.amountPrice.setTextAmountContent(null)
                binding.usableDownLv.visible()
                binding.amountNum.editText.hint =
                    "${getString(R.string.deal_input_number)}(${quoteViewModel.symbolData.value?.baseCurrency?.uppercase()})"
                // A limit order's amount is always base quantity, so it takes the base scale on
                // both sides.
                binding.amountNum.setMaxPointDeep(quoteViewModel.getBaseScale())
                quoteViewModel.setQuoteMaxAmount(
                    if (quoteViewModel.sideData.value == "BUY") quoteViewModel.getBuyableAmount()
                    else quoteViewModel.getBaseAvailable()
                )
                binding.tradeSubmit.setTopMargin(dp2px(16f))
            } else {
                // The margin is read while both rows still report their laid-out heights. This
                // keeps the submit button roughly in place after they are hidden.
                binding.tradeSubmit.setTopMargin(
                    binding.intoPriceLv.height + binding.numTextLv.height + dp2px(36f)
                )
                binding.intoPriceLv.setVisibleOrGone(false)
                binding.numTextLv.setVisibleOrGone(false)
                binding.amountPrice.setTextAmountContent(getString(R.string.deal_market_price))
                // The usable-balance row is made invisible, not gone, so it keeps its space.
                binding.usableDownLv.setVisibleOrInvisible(false)
                binding.amountNum.editText.hint = if (quoteViewModel.sideData.value == "BUY") {
                    "${getString(R.string.market_money)}(${quoteViewModel.symbolData.value?.quoteCurrency?.uppercase()})"
                } else {
                    "${getString(R.string.deal_input_number)}(${quoteViewModel.symbolData.value?.baseCurrency?.uppercase()})"
                }
                // A market buy is entered in quote money, so it uses the amount scale. A sell
                // stays in base units.
                binding.amountNum.setMaxPointDeep(
                    if (quoteViewModel.sideData.value == "BUY") quoteViewModel.getAmountScale()
                    else quoteViewModel.getBaseScale()
                )
                quoteViewModel.setQuoteMaxAmount(
                    if (quoteViewModel.sideData.value == "BUY") quoteViewModel.getQuoteAvailable()
                    else quoteViewModel.getBaseAvailable()
                )
            }
        }

        /**
         * 根据服务器时间显示开盘倒计时
         */
        tradeViewModel.getServerTimeData().observe(this) { time ->
            if (time?.last != null && isNotEmptyString(time.last)) {
                // Without a loaded symbol list, no countdown can be trusted, so it stays hidden.
                if (MarketDataStore.accessor.getSymbols().isEmpty()) {
                    binding.openTimeView.gone()
                } else {
                    val offset = quoteViewModel.symbolData.value?.let { SymbolUtils.nextStateTimeOf(it) }

                    // The countdown only applies to a symbol that is offline now and whose next
                    // state is ONLINE.
                    val isHaveNext =
                        quoteViewModel.symbolData.value?.let { SymbolUtils.isOffline(it) } == true && quoteViewModel.symbolData.value?.nextState == SymbolResp.State.ONLINE

                    if (offset != null) {
                        try {
                            if (isHaveNext) {
                                // A negative diff means the switch time is still ahead. For
                                // example, server time 1000 against 61000 gives -60000, so the
                                // countdown is shown. A zero or positive diff hides it.
                                val diff = (time.last?.toLong() ?: 0L) - offset
                                if (diff < 0) {
                                    binding.openTimeView.setOnTimeListener(object : OpenTimeView.OnTimeListener {
                                        override fun onTimeEnd() {
                                            binding.openTimeView.gone()
                                        }
                                    })
                                    binding.openTimeView.updateCountdown(time.last?.toLong() ?: 0L, offset)
                                    binding.openTimeView.visible()
                                } else {
                                    binding.openTimeView.gone()
                                }
                            } else {
                                binding.openTimeView.gone()
                            }
                        } catch (e: Exception) {
                            binding.openTimeView.gone()
                        }
                    } else {
                        binding.openTimeView.gone()
                    }
                }
            } else {
                binding.openTimeView.gone()
            }
        }

        binding.coinShowTv.setOnDelayClickListener {
            symbolPopup
                .showPopupWindow()
        }

        // 订单类型点击
        binding.orderTypeLayout.setOnDelayClickListener {
            orderTypePopup.createPopup().showPopupWindow(it)
        }

        tradeViewModel.sideData.observe(this) {
            binding.tradeSubmit.apply {
                // While isPauseTrade is set, the unclickable drawables are used for both sides.
                setBackgroundResource(when (it) {
                    "BUY" -> if (isPauseTrade) R.drawable.btn_deal_unclick_green else R.drawable.btn_green
                    else -> if (isPauseTrade) R.drawable.btn_deal_unclick_red else R.drawable.btn_red
                })
                twoSubmitTextColor = if (it == "BUY") R.color.greenColor else R.color.redColor
                twoSubmitTextBackground = if (it == "BUY") R.drawable.btn_deal_kline_rate_green_bg else R.drawable.btn_deal_kline_rate_red_bg
                // When logged out, the button reads as a login prompt whatever the side.
                texts = if (UserInfoManager.instance.isLoggedIn()) {
                    "${if (it == "BUY") getString(R.string.buy_1) else getString(R.string.sell_1)} ${
                        quoteViewModel.symbolData.value?.baseCurrency?.uppercase()
                    }"
                } else {
                    getString(R.string.login)
                }
                resetSubmitState()
            }
            onTradeSideChanged()
        }


        binding.tabLayout.configTabLayoutConfig {
            setOnStyleItemView { _, _, reselect ->
                if (reselect) return@k
                onPriceChanged()
            }

            /**
             * 点击tab清除界面全部内容
             */
            setOnSelectIndexChange { _, _, _, _ ->
                resetTradeInputs()
            }
        }


        /**
         * 设置最新成交value
         */
        tradeViewModel.getLastPriceData()
            .observe(this) {

                // 设置最新成交价格的值并格式化
                binding.lastPrice.text = it.a.toBigDecimal().toPlainString().formatDecimal()
                // 设置折合的价格
                binding.assetPrice.text = it.b

                // 标记为true时把最新价填入价格输入框
                if (it.c) {
                    // toPlainString() keeps exponent notation out of the input field.
                    binding.amountPrice.setValue(it.a.toBigDecimal().toPlainString())

                    onPriceChanged()
                }

                // 按涨跌状态设置最新成交价的颜色
                binding.lastPrice.setTextColor(
                    when(it.d){
                        0 -> ContextCompat.getColor(requireContext(),R.color.textPrimaryColor)
                        1 -> ContextCompat.getColor(requireContext(),R.color.redColor)
                        2 -> ContextCompat.getColor(requireContext(),R.color.greenColor)
                        else -> ContextCompat.getColor(requireContext(),R.color.text_black_color)
                    }
                )

                // This plain-string price is the reference for the ±5% confirmation and for the
                // last-price tap.
                quoteViewModel.priceSymbolData.value = it.e.c?.toBigDecimal()?.toPlainString()

            }

        binding.ivKline.setOnDelayClickListener {
            startActivityFromFragment(SpotKLineActivity::class) {
                putExtra(quoteViewModel.symbolData.value)
            }
        }

        // 选择深度档位
        binding.depthValue.setOnDelayClickListener {
            depthPopupHolder
                .getDepthPopup()
                .setData(quoteViewModel.getPriceScale(), binding.depthValue.text.toString().getDepthValue())
                .showPopupWindow()
        }

        // 选择盘口的显示方式
        binding.buySellIcon.setOnDelayClickListener {
            coinSelectPopup
                .setItems(arrayListOf(
                    getString(R.string.home_default),
                    getString(R.string.show_sell_order),
                    getString(R.string.show_buy_order)))
                .showPopupWindow()
        }


        // 价格输入
        binding.amountPrice.setOnAmountChangeListener(object : AmountEditTextV2.OnAmountChangeListener {
            override fun onAmountChanged(view: View, amount: BigDecimal) {
                // A ratio-derived amount depends on the price, so any price edit drops the chosen
                // ratio.
                binding.rgPercent.clearCheck()
                binding.tvPriceValue.text = TickerFormatter.formatAssistPrice(MarketDataStore.accessor.getDecimalMap(), quoteViewModel.symbolData.value?.quoteCurrency, amount.toPlainString())
                if(binding.amountNum.value != BigDecimal.ZERO){
                    // The total is price times amount. For example, 2.5 × 4 gives 10.0, cut to the
                    // amount scale and followed by the quote currency. With a zero amount, the
                    // previous total text is left as it is.
                    binding.tvNumberValue.text = "${amount.multiply(binding.amountNum.value).toPlainString().truncateToScale(quoteViewModel.getAmountScale()).formatDecimal()} ${quoteViewModel.symbolData.value?.quoteCurrency?.uppercase()}"
                }
                onPriceChanged()
                binding.tradeSubmit.resetSubmitState()
            }
        })

        // 数量输入
        binding.amountNum.setOnAmountChangeListener(object : AmountEditTextV2.OnAmountChangeListener {
            override fun onAmountChanged(view: View, amount: BigDecimal) {

                // 数量清空百分比档位数据
                if (quoteViewModel.getCalculatedAmount() != amount && quoteViewModel.getScaleData().value != null) {
                    quoteViewModel.getScaleData().value = null
                    binding.rgPercent.clearCheck()
                }

                if(amount != BigDecimal.ZERO){
                    binding.tvNumberValue.text = "${amount.multiply(binding.amountPrice.value).toPlainString().truncateToScale(quoteViewModel.getAmountScale()).formatDecimal()} ${quoteViewModel.symbolData.value?.quoteCurrency?.uppercase()}"
                }

                binding.tradeSubmit.resetSubmitState()
            }
        })

        // 设置仓位
        binding.rgPercent.setOnCheckedChangeListener { group, checkedId ->
            onLeverRatioChecked(group, checkedId)
        }

        // Tapping fills the reference price and clears the amount, because an amount typed against
        // the old price no longer matches.
        binding.lastPrice.setOnDelayClickListener {
            if (!it.text.toString().isEmptyString()) {
                binding.amountPrice.setValue(quoteViewModel.priceSymbolData.value)
                binding.amountNum.setValue("")
            }
        }

        // 进入全部委托界面
        binding.tvClickEntrust.setOnDelayClickListener {
            if (UserInfoManager.instance.isLoggedIn()){
                startActivityFromFragment(TradeAllEntrustActivity::class) {
                    putExtra(quoteViewModel)
                }
            }else{
                WalletsRouters.startLogin()
            }
        }

        // 跳转充值页
        binding.ivRecharge.setOnDelayClickListener {
            if (UserInfoManager.instance.isLoggedIn()) {
                val symbol = quoteViewModel.symbolData.value
                val financialAsset = when (quoteViewModel.sideData.value == "BUY") {
                    true -> symbol?.quoteCurrency?.lowercase()
                    false -> symbol?.baseCurrency?.lowercase()
                }
                // A buy logs the quote currency and a sell logs the base currency, both
                // lowercased. Nothing is logged while the symbol is null.
                financialAsset?.let { AnalyticsLogger().recharge(it) }
            } else {
                WalletsRouters.startLogin()
            }
        }

        binding.remindIv.setOnDelayClickListener {
            CenterPopupCustom(requireContext())
                .apply {
                    hideCancelButton()
                    updateContent(
                        title = getString(if (quoteViewModel.orderTypeData.value == "LIMIT") R.string.spot_order_type_limit else R.string.spot_order_type_market),
                        content = getString(if (quoteViewModel.orderTypeData.value == "LIMIT") R.string.deal_type_content2 else R.string.deal_type_content),
                        finishText = getString(R.string.trade_not_number_left))
                }
                .showPopupWindow()
        }

        // 跳转K线界面
        binding.netWorth.setOnDelayClickListener {
            startActivityFromFragment(SpotKLineActivity::class) {
                putExtra(quoteViewModel.symbolData.value)
            }
        }


        binding.tvClickPurchase.setOnDelayClickListener {
            if (UserInfoManager.instance.isLoggedIn()){
                purchasePopup = PopupPurchase(requireContext(), this, quoteViewModel)
                    .setSubmitListener(object : PopupPurchase.OrderConfirmListener {
                        override fun onConfirm(orderType: String?, price: String?, amount: String?, quantity: String?, maxPrice: String?, openTime: String?, endTime: String?, spotCollateralOfferId: String?) {
                            purchasePopup?.dismiss()
                        }
                    })
                purchasePopup?.showPopupWindow()
            }else{
                WalletsRouters.startLogin()
            }
        }

        RxBus.instance.rxBus
            .ofType(RxBusData::class.java)
            .subscribe {
                when (it.action) {
                    RxBusData.Action.ETF_CHOOSE_SPOT -> {
                        // The bus is shared by every instance, so each handler first checks the
                        // biz type. A spot instance reacts to ETF_CHOOSE_SPOT, and an ETF instance
                        // reacts to SPOT_CHOOSE_ETF.
                        if(quoteViewModel.getBizType() != "SPOT"){
                            return@subscribe
                        }
                        // The payload must be a String, or the cast throws.
                        val baseCoin = it.data as String
                        // Inputs are cleared before switching so that values from the old symbol
                        // never carry over.
                        resetTradeInputs()
                        quoteViewModel.switchSymbol(true, baseCoin)
                        quoteViewModel.loadSymbolData(quoteViewModel.symbolData.value?.symbol, quoteViewModel.getBizType())
                    }

                    RxBusData.Action.SPOT_CHOOSE_ETF -> {
                        if(quoteViewModel.getBizType() != "ETF"){
                            return@subscribe
                        }
                        val baseCoin = it.data as String
                        resetTradeInputs()
                        quoteViewModel.switchSymbol(true, baseCoin)
                        quoteViewModel.loadSymbolData(quoteViewModel.symbolData.value?.symbol, quoteViewModel.getBizType())
                    }

                    RxBusData.Action.ASSIST_CHANGE -> {
                        binding.tvPriceValue.text = TickerFormatter.formatAssistPrice(MarketDataStore.accessor.getDecimalMap(), quoteViewModel.symbolData.value?.quoteCurrency, binding.amountPrice.value.toPlainString())
                    }

                    RxBusData.Action.GO_ETF_PAGE -> {
                        if(quoteViewModel.getBizType() != "ETF"){
                            return@subscribe
                        }
                        // The payload must be a Pair whose second value is the side. Any side
                        // other than "BUY" maps to index 1.
                        val data = it.data as Pair<String?, String>
                        binding.tabLayout.setCurrentItem(if (data.second != "BUY") 1 else 0)
                        resetTradeInputs()
                        quoteViewModel.switchSymbol(true, data.first)
                    }

                    RxBusData.Action.GO_SPOT_PAGE -> {
                        if(quoteViewModel.getBizType() != "SPOT"){
                            return@subscribe
                        }
                        val data = it.data as Pair<String?, String>
                        binding.tabLayout.setCurrentItem(if (data.second != "BUY") 1 else 0)
                        resetTradeInputs()
                        quoteViewModel.switchSymbol(true, data.first)
                    }

                    RxBusData.Action.GO_MARGIN_PAGE -> {
                        if(quoteViewModel.getBizType() != "LEVER"){
                            return@subscribe
                        }
                        val data = it.data as Pair<String?, String>
                        binding.tabLayout.setCurrentItem(if (data.second != "BUY") 1 else 0)
                        resetTradeInputs()
                        quoteViewModel.switchSymbol(true, data.first)
                    }

                    RxBusData.Action.LOGIN_STATUS -> {
                        // The payload must be a Boolean.
                        val isLoggedIn = it.data as Boolean

                        // 根据用户是否登陆以及交易对的状态 禁用交易按钮
                        binding.tradeSubmit.isPauseTrade = isLoggedIn && quoteViewModel.symbolData.value?.let { symbol -> SymbolUtils.isTradingEnabled(symbol) } == false

                        // Assigning the same value re-fires the side observer, which redraws the
                        // button text and background for the new login state and pause flag.
                        quoteViewModel.sideData.value = quoteViewModel.sideData.value

                        if (isLoggedIn) {
                            quoteViewModel.getMarketWallet(quoteViewModel.symbolData.value, quoteViewModel.getBizType())
                            quoteViewModel.requestOpenOrders(quoteViewModel.symbolData.value?.symbol, quoteViewModel.getBizType())
                            // Only lever accounts fetch lever account data.
                            if(quoteViewModel.getBizType() == "LEVER" && UserInfoManager.instance.isLoggedIn()){
                                quoteViewModel.getLeverAccount(quoteViewModel.symbolData.value?.symbol)
                            }
                        } else {
                            // 未登陆情况需要手动处理钱包的信息
                            quoteViewModel.resetAmounts()

                            binding.tvTopUsableNumber.text = "0 ${ when (quoteViewModel.sideData.value == "BUY") {
                                    true -> quoteViewModel.symbolData.value?.quoteCurrency?.uppercase()
                                    false -> quoteViewModel.symbolData.value?.baseCurrency?.uppercase()
                                } }"

                            binding.tvDownUsableNumber.text = "0 ${ when (quoteViewModel.sideData.value == "BUY") {
                                    true -> quoteViewModel.symbolData.value?.quoteCurrency?.uppercase()
                                    false -> quoteViewModel.symbolData.value?.baseCurrency?.uppercase()
                                } }"

                            // The net-worth timer stops on logout, so it no longer refreshes
                            // account data.
                            quoteViewModel.getNetWorthTimer().cancel()

                            // Replacing the list with an empty one clears any open orders still
                            // shown from the previous session.
                            quoteViewModel.getOpenOrdersData().value = arrayListOf()
                        }
                    }

                    RxBusData.Action.C_LAN -> {

                        quoteViewModel.getTradeRiskWaring(quoteViewModel.symbolData.value?.symbol)

                        binding.dbETFGoLongType.text = getString(R.string.fast_buy_coin)

                        binding.dbETFGoLongType.text = getString(R.string.etf_go_long, marketType)

                        binding.dbETFShortType.text = getString(R.string.etf_go_short, tradeType)
                    }

                    else -> {

                    }
                }
            }.registerInBus(this)
    }

}
