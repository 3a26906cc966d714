/*
 * Collects the fields of an OTC advert, either a new one or an existing one named by advertId,
 * checks them as the user types, and passes them as JSON to AdvertisingIssueDetailActivity.
 * initData loads market configs through the FiatCoinViewModel shared with the host activity. When
 * coinBalances emits, it picks a market config: the user's first matching currency for a new
 * advert, or the advert's own market when editing. It then calls applyEntrustData, which fills
 * labels, hints, the price layout and, when editing, every field. Each EditText has a watcher that
 * trims or caps the text and calls updateSubmitState, which turns the submit button on or off.
 * marketConfig, priceMode, price, floatRate, userAvailable and selectedPays are shared across
 * these callbacks, so marketConfig must be set before applyEntrustData or any watcher can use the
 * market's limits.
 */
package com.app.xt.ui.frg.fiat

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.contract.format.formatNumber
import app.ui.extensions.setVisibleOrGone
import app.util.DefaultTextWatcher
import app.util.HttpResult
import app.util.gone
import app.util.isNotEmptyObject
import app.util.isVisible
import app.util.toJsonWithNulls
import com.app.xt.data.AdvertisingBean
import com.app.xt.wallets.data.enumerate.WalletAccountTypeEnum
import app.util.setClickListenerWithDelay
import app.util.showToast
import app.util.startActivityForResultFromFragment
import app.util.goForResult
import app.util.stripTrailingZeros
import app.util.visible
import com.alibaba.fastjson.JSON
import com.app.xt.R
import com.app.xt.adapter.AdIssueAdapter
import com.app.xt.data.resp.OtcEntrustResp
import com.app.xt.data.resp.OtcMarketConfigResp
import com.app.xt.data.resp.OtcPayMethodResp
import com.app.xt.databinding.FrgAdvertisingIssueBinding
import com.app.xt.ui.act.fiat.AdvertisingActivity
import com.app.xt.ui.act.fiat.AdvertisingIssueDetailActivity
import com.app.xt.ui.act.fiat.SelectAdvertMarketActivity
import com.app.xt.uikit.popup.CenterPopupCustom
import com.app.xt.vm.FiatCoinViewModel
import com.app.xt.wallets.transfer.ui.WalletTransferActivity
import com.app.xt.weight.popup.PopupCoinSelect
import com.app.xtlib.base.frg.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.math.BigDecimal
import java.util.Locale

class AdvertisingIssueFragment : BaseFragment<FrgAdvertisingIssueBinding>() {
    /**
     * Advert side taken from the "type" argument, with "buy" as the default. Code below tests only
     * for "buy" and "sell"; any other value matches neither branch in applyEntrustData, so the
     * titles stay unset.
     */
    private val typeLazy = lazy { arguments?.getString("type","buy") }
    private val type by typeLazy
    /**
     * Read from the "accountId" argument. Null or empty means a new advert. Otherwise the advert
     * is being edited: its entrust info is loaded, the market picker ignores clicks and the market
     * arrow is hidden.
     */
    private val advertIdLazy = lazy { arguments?.getString("accountId",null) }
    private val advertId by advertIdLazy
    /**
     * Labels for the price-type popup. Index 0 shows the fixed-price layout and index 1 the
     * floating layout, in getPricePopup. applyEntrustData sets the same two strings directly.
     */
    private val priceListLazy = lazy {
        arrayListOf(
            getString(R.string.string_otc_29), getString(R.string.string_otc_28)
        )
    }
    private val priceList by priceListLazy
    /**
     * Labels for the floating-type popup. The chosen index is stored as priceMode, where 0 is the
     * rate input and 1 is the price-offset input.
     */
    private val typeListLazy = lazy {
        arrayListOf(
            getString(R.string.string_otc_30), getString(R.string.string_otc_31)
        )
    }
    private val typeList by typeListLazy
    /**
     * Selected market. Its market string is split on "_" into base and quote coin, so "BTC_USDT"
     * gives "BTC" for amounts and balance and "USDT" for prices.
     */
    private var marketConfig: OtcMarketConfigResp? = null
    /**
     * Status copied from the entrust being edited and passed through unchanged in the bean. It
     * stays 0 for a new advert.
     */
    private var status = 0

    /** 可用余额 **/
    private var userAvailable: BigDecimal? = BigDecimal.ZERO
    /** 浮动比例或者价格 0-比例，1-价格**/
    private var priceMode = 0

    private var lastInput = ""
    /**
     * amountText and tradeText are captured from the amount and minimum-trade fields when submit
     * is clicked, and then put into the bean.
     */
    private var amountText = ""
    private var maxPriceText = ""
    private var tradeText = ""
    private var maxTradeText = ""
    private var payNameText = ""
    private var memoText = ""
    /**
     * Clicking a payment method toggles it in selectedPays, matching on payId. When no method with
     * that payId is selected the item is added; otherwise the clicked item is removed. After
     * either change the list is pushed back to the adapter so it can mark selections, and submit
     * is rechecked because at least one method is required.
     */
    private val adapterLazy = lazy {
        AdIssueAdapter().apply {
            setOnItemClickListener { adapter, _, position ->
                val item = adapter.getItem(position) as OtcPayMethodResp
                // With nothing selected, the item can only be added, so this path skips the payId
                // search and has the same effect as the add branch below.
                if(selectedPays.isEmpty()){
                    selectedPays.add(item)
                    issueAdapter.setPayMethods(selectedPays)
                    updateSubmitState()
                    return@setOnItemClickListener
                }
                val isSelect = selectedPays.find { it.payId == item.payId }
                if(isSelect == null){
                    selectedPays.add(item)
                }else{
                    selectedPays.remove(item)
                }
                issueAdapter.setPayMethods(selectedPays)
                updateSubmitState()
            }
        }
    }
    private val issueAdapter: AdIssueAdapter by adapterLazy
    /**
     * Owned by this fragment and handed to the adapter through setPayMethods after every change.
     * It must be non-empty for submit to enable, and it is sent as the "payList" extra. The
     * payment-list observer in applyEntrustData clears and rebuilds it.
     */
    private val selectedPays = ArrayList<OtcPayMethodResp>()


    /**float rate**/
    private var floatRate: BigDecimal = BigDecimal.ZERO

    /** 根据浮动设置计算出的价格 **/
    var price = "0"

    /**
     * Built from the host activity, so the fragment and AdvertisingActivity share one
     * FiatCoinViewModel and its LiveData. The cast means this fragment must be attached to an
     * AdvertisingActivity. The lazy delays the cast until first use, which comes after attach.
     */
    private val viewModelLazy = lazy { ViewModelProvider(context as AdvertisingActivity, ViewModelProvider.NewInstanceFactory()).get(FiatCoinViewModel::class.java) }
    private val mViewModel by viewModelLazy
    override fun getViewModel(): Nothing? = null
    private val sharedViewModel by viewModel<FiatCoinViewModel>()
    override fun getLayoutRes(): Int {
        return R.layout.frg_advertising_issue
    }

    /**
     * Handles the three result codes this fragment starts activities with. 19 is the market
     * picker, 20 is the wallet transfer and 24 is the issue detail screen. Results other than
     * RESULT_OK are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(resultCode==Activity.RESULT_OK){
            if(requestCode==19){
                // The picker returns the chosen config as JSON under "ObjectBean". The floating
                // inputs and the derived price are cleared so a price computed for the old market
                // is not carried over to the new one.
                marketConfig = JSON.parseObject(data?.getStringExtra("ObjectBean"),OtcMarketConfigResp::class.java)
                mBinding.floatingPriceEt.setText("")
                mBinding.floatingRateEt.setText("")
                mBinding.floatingPriceResultTv.text = ""
                price = "0"
                // false because this is not an edit, so the loading indicator is shown while the
                // form is refilled for the new market.
                applyEntrustData(false,null)
            }
            if(requestCode==20){
                // Reloading funds makes assets emit, and the assets observer then refreshes the
                // balance with the transferred amount.
                mViewModel.loadUserFund()
            }
            if(requestCode==24){
                // The detail screen returned OK, so the whole advert flow is closed.
                activity?.finish()
            }
        }
    }

    override fun initView() {
        mBinding.payMethodRv.layoutManager = LinearLayoutManager(requireContext())
        mBinding.payMethodRv.adapter = issueAdapter
    }

    /**
     * coinBalances is the trigger for picking the market. Until it emits, marketConfig stays null
     * and applyEntrustData is not called from here. The observers are tied to this fragment as
     * lifecycle owner.
     */
    override fun initData() {
        mViewModel.loadMarketConfig()
        mViewModel.coinBalances.observe(this){
            // Without any market config the form cannot be built, so the host activity is closed.
            if (mViewModel.otcMarketConfigs.value.isNullOrEmpty()) {
                activity?.finish()
                return@observe
            }
            if (advertId.isNullOrEmpty()) {
                mViewModel.getUserCurrencyList.observe(this) { list ->
                    // The first market config whose currency is in the user's currency list; null
                    // when none matches, and it is still applied before the entrust data is
                    // refreshed.
                    marketConfig = mViewModel.otcMarketConfigs.value?.filter { config ->
                        list.firstOrNull { it.enName.lowercase() == config.currency.lowercase() } != null
                    }?.firstOrNull()
                    applyEntrustData(false, null)
                }
            } else {
                mViewModel.getEntrustInfo(advertId).observe(this){
                    // Keeps only the configs whose market equals the entrust's market. An empty
                    // match returns and leaves the form untouched. A match makes its first element
                    // the market, and the form is filled with isCompile true.
                    val newMarketConfig = mViewModel.otcMarketConfigs.value?.filter {item-> item.market == it.market}
                    if(newMarketConfig!=null && newMarketConfig.isEmpty())return@observe
                    marketConfig = newMarketConfig?.get(0)
                    applyEntrustData(true,it)
                }
            }
        }
        mViewModel.assets.observe(this) {
            // Recomputes userAvailable and the balance text whenever funds arrive, for example
            // after loadUserFund from applyEntrustData or from the transfer result.
            updateBalance()
        }
        mViewModel.loadPrices()
    }

    /**
     * Decides whether submit is enabled and paints it green or gray to match. The amount,
     * minimum-trade and maximum-trade texts each pass only when non-empty and above zero once one
     * trailing "." is removed. So "5." counts as 5, "." becomes empty and fails, and "0.00" fails.
     * Finer rules such as the market minimums and max above min are left to the submit click.
     */
    private fun updateSubmitState() {
        val amountValid = mBinding.amountEt.text.toString().isNotEmpty().let {
            if(it){
                var amountText = mBinding.amountEt.text.toString()
                if (amountText.endsWith(".")) {
                    amountText = amountText.removeSuffix(".")
                }
                amountText.isNotEmpty() && BigDecimal(amountText) > BigDecimal.ZERO
            }else{
                false
            }
        }
        val minTradeOk = mBinding.minTradeAmountEt.text.toString().isNotEmpty().let {
            if(it){
                var text = mBinding.minTradeAmountEt.text.toString()
                if (text.endsWith(".")) {
                    text = text.removeSuffix(".")
                }
                text.isNotEmpty() && BigDecimal(text) > BigDecimal.ZERO
            }else{
                false
            }
        }
        val maxTradeOk = mBinding.maxTradeAmountEt.text.toString().isNotEmpty().let {
            if(it){
                var text = mBinding.maxTradeAmountEt.text.toString()
                if (text.endsWith(".")) {
                    text = text.removeSuffix(".")
                }
                text.isNotEmpty() && BigDecimal(text) > BigDecimal.ZERO
            }else{
                false
            }
        }
        // At least one payment method must be selected in every price layout.
        val payLayoutOk = selectedPays.isNotEmpty()
        val floatLayoutOk = mBinding.floatingPriceLayout
        val submitView = mBinding.submitBtn
        // The visible layout decides which price check applies. The floating layout uses the
        // derived price; the fixed layout uses the typed fixed price.
        if(floatLayoutOk.isVisible()){
            // price is set by the floating watchers, not typed. A result text with a price of "0"
            // fails, which is the case after a negative derived price is cleared.
            val priceOk = mBinding.floatingPriceResultTv.text.toString().isNotEmpty() && BigDecimal(price)> BigDecimal.ZERO
            if (priceMode == 0) {
                // In rate mode the rate text only has to be non-empty; its range is enforced by
                // the rate watcher.
                val floatRatioOk = mBinding.floatingRateEt.text.toString().length > 0
                if (amountValid && minTradeOk && maxTradeOk && payLayoutOk && floatRatioOk && priceOk) {
                    submitView.setBackgroundResource(R.drawable.bg_green)
                    submitView.setClickable(true)
                } else {
                    submitView.setBackgroundResource(R.drawable.bg_gray_solid_23)
                    submitView.setClickable(false)
                }
            }else{
                // In offset mode the offset text only has to be non-empty; positive, zero and
                // negative offsets are all allowed as long as the derived price stays above zero.
                val floatRatioOk = mBinding.floatingPriceEt.text.toString().length>0
                if (amountValid && minTradeOk && maxTradeOk && payLayoutOk && floatRatioOk && priceOk) {
                    submitView.setBackgroundResource(R.drawable.bg_green)
                    submitView.setClickable(true)
                } else {
                    submitView.setBackgroundResource(R.drawable.bg_gray_solid_23)
                    submitView.setClickable(false)
                }
            }
        }else{
            // Fixed price follows the same rule as the amounts: one trailing "." is removed and
            // the value must be above zero.
            val priceOk = mBinding.fixedPriceEt.text.toString().isNotEmpty().let {
                if(it){
                    var text = mBinding.fixedPriceEt.text.toString()
                    if (text.endsWith(".")) {
                        text = text.removeSuffix(".")
                    }
                    text.isNotEmpty() && BigDecimal(text) > BigDecimal.ZERO
                }else{
                    false
                }
            }
            if (amountValid && minTradeOk && maxTradeOk && payLayoutOk && priceOk) {
                submitView.setBackgroundResource(R.drawable.bg_green)
                submitView.setClickable(true)
            } else {
                submitView.setBackgroundResource(R.drawable.bg_gray_solid_23)
                submitView.setClickable(false)
            }
        }

    }
    @SuppressLint("StringFormatMatches")
    fun applyEntrustData(isCompile: Boolean, sell: OtcEntrustResp?){
        if(!isCompile){
            showLoading()
        }
        if(marketConfig!=null) {
            // market must contain "_" so that cn has a base at index 0 and a quote at index 1.
            val cn = marketConfig!!.market.split("_")
            mBinding.marketTv.text = marketConfig!!.market.replace("_", "/").uppercase(Locale.ROOT)
            // The amount hint shows the market range minAmount-maxAmount. The maxAmount cap is
            // enforced by the amount watcher and the minimum by the submit click.
            mBinding.amountEt.hint =
                getString(R.string.otc_issue_amount_hint) + BigDecimal(marketConfig!!.minAmount).toPlainString().format() +
                    "-" + marketConfig!!.maxAmount.toBigDecimal().toPlainString().format()
            mBinding.baseCoinTv.text = cn[0].uppercase(Locale.ROOT)
            mBinding.baseCoinUnitTv.text = cn[0].uppercase(Locale.ROOT)
            mBinding.baseCoinLabelTv.text = cn[0].uppercase(Locale.ROOT)
            mBinding.quoteCoinTv.text = cn[1].uppercase(Locale.ROOT)
            mBinding.quoteCoinUnitTv.text = cn[1].uppercase(Locale.ROOT)
            mBinding.quoteCoinLabelTv.text = cn[1].uppercase(Locale.ROOT)
            mBinding.minTradeAmountEt.hint =
                getString(R.string.string_otc_45) + " " +
                    BigDecimal(marketConfig!!.minTradeAmount.toString()).toPlainString().format()
            mBinding.maxTradeAmountEt.hint =
                getString(R.string.string_otc_47) + " " +
                    marketConfig!!.maxTradeAmount.toBigDecimal().toPlainString().format()

            // The value coinBalances holds for this market is shown as the market price in quote
            // units. The floating watchers use the same value as the base of the derived price.
            mBinding.marketPriceTv.text =
                mViewModel.coinBalances.value?.get(marketConfig!!.market)?.toPlainString()?.format() +
                    " " + cn[1].uppercase(Locale.ROOT)
            mBinding.priceCoinTv.text = cn[1].uppercase(Locale.ROOT)
            // When the market accepts floating prices, the user may switch price type. The
            // starting layout comes from the entrust: acceptModel 1 with floatModel 0, or
            // acceptModel 0, starts fixed. Any other case starts floating, including a new advert
            // where sell is null. So a new advert on such a market opens in the floating layout.
            if(marketConfig!!.isAcceptFloatPrice == 1){
                mBinding.priceTypeLayout.isClickable = true
                mBinding.priceTypeArrowIv.visibility = View.VISIBLE
                if(sell?.acceptModel == 1 && sell.floatModel == 0){
                    mBinding.priceTypeTv.text = getString(R.string.string_otc_29)
                    mBinding.fixedPriceLayout.visible()
                    mBinding.floatingPriceLayout.gone()
                }else if(sell?.acceptModel == 0){
                    mBinding.priceTypeTv.text = getString(R.string.string_otc_29)
                    mBinding.fixedPriceLayout.visible()
                    mBinding.floatingPriceLayout.gone()
                }else{
                    mBinding.priceTypeTv.text = getString(R.string.string_otc_28)
                    mBinding.floatingPriceLayout.visible()
                    mBinding.fixedPriceLayout.gone()
                }
            }else{
                // A market without floating prices is locked to the fixed layout, and the selector
                // is made unclickable with its arrow hidden.
                mBinding.priceTypeTv.text = getString(R.string.string_otc_29)
                mBinding.fixedPriceLayout.visible()
                mBinding.floatingPriceLayout.gone()
                mBinding.priceTypeLayout.isClickable = false
                mBinding.priceTypeArrowIv.visibility = View.GONE
            }
        }
        if(type == "buy"){
            mBinding.issueTitleTv.text = getString(R.string.string_otc_10)
            mBinding.amountTitleTv.text = getString(R.string.string_otc_68)
            mBinding.quantityTitleTv.text = getString(R.string.string_my_transfer87)
            mBinding.paymentTitleTv.text = getString(R.string.string_otc_7)
            mBinding.paymentLabelTv.text = getString(R.string.string_otc_7)
            // A buy advert spends no base coin from the user, so balance and transfer are hidden.
            mBinding.balanceTv.gone()
            mBinding.transferTv.gone()
            mBinding.fixedPriceEt.hint = getString(R.string.string_otc_90)
        }
        else if(type == "sell"){
            mBinding.issueTitleTv.text = getString(R.string.string_otc_86)
            mBinding.amountTitleTv.text = getString(R.string.string_otc_69)
            mBinding.quantityTitleTv.text = getString(R.string.string_my_transfer86)
            mBinding.paymentTitleTv.text =  getString(R.string.string_otc_49)
            mBinding.paymentLabelTv.text =  getString(R.string.string_otc_49)
            mBinding.fixedPriceEt.hint = getString(R.string.string_otc_101)
            mBinding.balanceTv.visible()
            mBinding.transferTv.visible()
            // Replaces the paint flags with the underline flag alone.
            mBinding.transferTv.paint.flags = Paint.UNDERLINE_TEXT_FLAG
            mBinding.transferTv.setClickListenerWithDelay {
                // Opens a transfer of the base coin from the FINANCE account to the SPOT account
                // with request code 20, whose OK result reloads the balance.
                goForResult(WalletTransferActivity::class, 20) {
                    // Takes the part of market before the first "_", so "BTC_USDT" gives "btc".
                    putExtra("currencyName", marketConfig?.market?.split("_")?.get(0)?.lowercase())
                    putExtra("symbolName", "")
                    putExtra("fromAccount", WalletAccountTypeEnum.FINANCE.name)
                    putExtra("toAccount", WalletAccountTypeEnum.SPOT.name)
                    putExtra("fromPage", 10)
                }
            }
            // The balance is loaded when there are no assets yet, and otherwise computed at once
            // from the cached assets.
            if (mViewModel.assets.value == null) {
                mViewModel.loadUserFund()
            }else{
                updateBalance()
            }
        }
        if(sell!=null){
            // amount
            status = sell.status
            mBinding.amountEt.setText(BigDecimal(sell.amount.toString()).toPlainString().stripTrailingZeros())

            // The price goes into the fixed field only in the two cases where the layout above
            // chose fixed, so the fields match the visible layout.
            if(sell.acceptModel == 1 && sell.floatModel == 0){
                mBinding.fixedPriceEt.setText(BigDecimal(sell.price).toPlainString().stripTrailingZeros())
            }else if(sell.acceptModel == 0){
                mBinding.fixedPriceEt.setText(BigDecimal(sell.price).toPlainString().stripTrailingZeros())
            }
            // min / max trade amount
            mBinding.minTradeAmountEt.setText(BigDecimal(sell.minTradeAmount.toString()).toPlainString().stripTrailingZeros())
            mBinding.maxTradeAmountEt.setText(BigDecimal(sell.maxTradeAmount.toString()).toPlainString().stripTrailingZeros())
            mBinding.memoEt.setText(sell.memo)
            // Only the floating layout takes the limit price and the rate or offset. priceMode is
            // set before either text is filled, because the rate and offset watchers compute the
            // derived price only when priceMode matches their own mode. An empty
            // priceAdjustmentRange means rate mode 0; any other value means offset mode 1.
            if(mBinding.floatingPriceLayout.isVisible()){
                priceMode = if (sell.priceAdjustmentRange.isNullOrEmpty()) 0 else 1
                mBinding.limitPriceEt.setText(
                    sell.limitPrice?.let { BigDecimal(it) }?.toPlainString()?.stripTrailingZeros()
                )
                if(sell.priceAdjustmentRange.isNullOrEmpty()){
                    mBinding.floatingTypeTv.text = getString(R.string.string_otc_30)
                    mBinding.floatingPriceCon.setVisibleOrGone(false)
                    mBinding.floatingRateCon.setVisibleOrGone(true)
                    mBinding.floatingRateEt.setText(
                        BigDecimal(sell.floatRate.toString())
                            .toPlainString().stripTrailingZeros()
                    )
                }else{
                    mBinding.floatingTypeTv.text = getString(R.string.string_otc_31)
                    mBinding.floatingPriceCon.setVisibleOrGone(true)
                    mBinding.floatingRateCon.setVisibleOrGone(false)
                    mBinding.floatingPriceEt.setText(
                        BigDecimal(sell.priceAdjustmentRange)
                            .toPlainString().stripTrailingZeros()
                    )
                }
            }
            // Runs once every field is filled so an edited advert can be submitted without further
            // typing.
            updateSubmitState()
        }

        // The payment-list observer is added only while the adapter is empty, so a later call,
        // such as after a market pick, does not add a second observer once methods are listed.
        // Each emission clears selectedPays and reselects only the listed methods whose payId
        // appears in the entrust's pays. For a new advert sell is null, so nothing starts
        // selected. Both the list and the selection leave out methods with status 0.
        if(issueAdapter.itemCount==0){
            mViewModel.observeBankCardList().observe(this) {
                selectedPays.clear()
                val result = it.filter { item-> item.status != 0 && sell?.pays?.firstOrNull { pay -> pay.payId == item.payId }!=null}
                selectedPays.addAll(result)
                issueAdapter.setList(it.filter { item-> item.status != 0 })
                issueAdapter.setPayMethods(selectedPays)
                updateSubmitState()
            }
        }


        // The market arrow appears only for new adverts, which are the only case where the market
        // row opens the picker.
        mBinding.arrowIv.setVisibleOrGone(advertId.isNullOrEmpty())
        dismissLoading()
    }
    /**
     * Sets userAvailable to the available amount of the base coin, for example "btc" from
     * "btc_usdt". It starts from zero so a market with no matching asset shows and checks against
     * 0. The currency match is exact and case-sensitive. The submit click uses userAvailable to
     * block sell amounts above it.
     */
    private fun updateBalance() {
        userAvailable = BigDecimal.ZERO
        val symbol = if (isNotEmptyObject(marketConfig?.market?.split("_"))) marketConfig?.market?.split("_")?.get(0).toString() else ""
        val assets = mViewModel.assets.value?.firstOrNull { symbol == it.currency }
        if (isNotEmptyObject(assets)) {
            //赋值可用金额
            userAvailable = assets?.availableAmount?.let { BigDecimal(it) }
        }
        val formattedAvailable = userAvailable!!.toPlainString().format()
        mBinding.balanceTv.text = getString(R.string.string_otc_15, formattedAvailable, marketConfig?.market?.split("_")?.get(0)?.uppercase(Locale.ROOT))
    }

    @SuppressLint("StringFormatInvalid")
    override fun initListener() {
        mBinding.marketLayout.setClickListenerWithDelay {
            // Only a new advert may change market; the result comes back as code 19.
            if(advertId.isNullOrEmpty()) {
                startActivityForResultFromFragment(SelectAdvertMarketActivity::class,19)
            }
        }
        // The popup is created lazily on first click, and its choice switches between the fixed
        // and floating layouts.
        mBinding.priceTypeLayout.setClickListenerWithDelay {
            //价格模式
            pricePopup.showWithSelection(priceList).showPopupWindow()
        }
        mBinding.floatingTypeLayout.setClickListenerWithDelay {
            typePopup.showWithSelection(typeList).showPopupWindow()
        }

        // Each tip icon builds a new single-button popup with a title and a body; this one and the
        // next two differ only in their strings.
        mBinding.floatTypeTipIv.setClickListenerWithDelay{
            val popup = CenterPopupCustom(requireContext())
            popup.hideCancelButton()
            popup.updateContent(getString(R.string.string_otc_75),getString(R.string.string_otc_76))
            popup.showPopupWindow()
        }
        mBinding.floatPriceTipIv.setClickListenerWithDelay{
            val popup = CenterPopupCustom(requireContext())
            popup.hideCancelButton()
            // The body string is formatted with the quote coin, the part of market after "_".
            popup.updateContent(getString(R.string.string_otc_82),getString(R.string.string_otc_83, marketConfig?.market?.split("_")?.get(1)?.uppercase(Locale.ROOT)))
            popup.showPopupWindow()
        }
        mBinding.limitPriceTipIv.setClickListenerWithDelay{
            val popup = CenterPopupCustom(requireContext())
            popup.hideCancelButton()
            popup.updateContent(getString(R.string.string_otc_61),getString(R.string.string_otc_11))
            popup.showPopupWindow()
        }
        mBinding.paymentTipIv.setClickListenerWithDelay{
            // The body text differs for buy and for any other type.
            if(type == "buy") {
                val popup = CenterPopupCustom(requireContext())
                popup.hideCancelButton()
                popup.updateContent(getString(R.string.string_otc_61),getString(R.string.string_otc_2))
                popup.showPopupWindow()
            }else{
                val popup = CenterPopupCustom(requireContext())
                popup.hideCancelButton()
                popup.updateContent(getString(R.string.string_otc_61),getString(R.string.string_otc_84))
                popup.showPopupWindow()
            }
        }
        // Keeps the amount to at most coinDecimal decimals, rewrites "." and leading zeros, and
        // caps the value at the market's maxAmount. Each setText inside the watcher fires the
        // watchers again with the new text, and setSelection then moves the cursor to the end.
        mBinding.amountEt.addTextChangedListener(object :
            DefaultTextWatcher {
            var decimalPlaces = 2

            override fun afterTextChanged(s: Editable?) {
                // coinDecimal sets the decimals, or 0 when the config has none. With no config yet
                // the limit is 1.
                decimalPlaces = if (marketConfig != null) marketConfig?.coinDecimal?:0 else 1
                if (TextUtils.isEmpty(s.toString().trim())) {
                    return
                }
                if (s.toString().contains(".")) {
                    // 如果小数位超过规定，截取
                    if (s.toString().length - 1 - s.toString()
                            .indexOf(".") > decimalPlaces
                    ) {
                        val decimalIndex = s.toString().indexOf(".")
                        mBinding.amountEt.setText(s.toString().subSequence(0, decimalIndex + decimalPlaces + 1))
                        mBinding.amountEt.setSelection(mBinding.amountEt.length())
                    }
                }
                // substring(0) returns the whole trimmed text. A lone "." becomes "0.".
                val input = s.toString().trim().substring(0)
                if (input == ".") {
                    mBinding.amountEt.setText("0${s}")
                    mBinding.amountEt.setSelection(mBinding.amountEt.length())
                }

                // Drops a leading zero unless a "." follows, so "05" becomes "5" while "0.5" is
                // kept.
                if (s.toString().startsWith("0")
                    && s.toString().trim().length > 1
                ) {
                    val input = s.toString().substring(1, 2)
                    // 第二位为小数点,则允许输入
                    // 第二位不为小数点,剔除第一位0
                    if (input != ".") {
                        mBinding.amountEt.setText(s.toString().substring(1))
                        mBinding.amountEt.setSelection(mBinding.amountEt.length())
                    }
                }
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                var input = s.toString()
                // amount限制
                if(!input.endsWith(".")){
                    updateSubmitState()
                }
                var dotCount = 0
                for (i in input.indices) {
                    if (input[i] == '.') {
                        dotCount++
                    }
                }
                // A second "." can only be the one just typed at the end, so removing the last
                // character undoes it: "1.2." becomes "1.2".
                if (dotCount > 1) {
                    input = input.removeRange(
                        input.length - 1,
                        input.length
                    )
                    mBinding.amountEt.setText(input)
                    mBinding.amountEt.setSelection(mBinding.amountEt.length())
                }else {
                    if (input.isNotEmpty() && input != ".") {
                        // Caps the amount at maxAmount. With a maxAmount of 1000, typing "1500"
                        // gives 1500 - 1000 = 500 > 0, so the text is replaced with "1000". With
                        // no config the difference is taken as zero and nothing is capped.
                        val curBigDecimal = if(marketConfig!=null) marketConfig!!.maxAmount.toBigDecimal() else null
                        val result = if (curBigDecimal != null) BigDecimal(input).subtract(curBigDecimal) else BigDecimal.ZERO
                        if (result > BigDecimal.ZERO) {
                            mBinding.amountEt.setText(curBigDecimal?.toPlainString())
                            mBinding.amountEt.setSelection(mBinding.amountEt.length())
                        }
                    }
                }
            }

        })
        // Same decimal, "." and leading-zero handling as the amount field, with no upper cap. The
        // market minimum is checked only on submit.
        mBinding.minTradeAmountEt.addTextChangedListener(object :
            DefaultTextWatcher {
            var decimalPlaces = 2
            override fun afterTextChanged(s: Editable?) {
                decimalPlaces = if (marketConfig != null) marketConfig?.coinDecimal?:0 else 1
                if (TextUtils.isEmpty(s.toString().trim())) {
                    return
                }
                if (s.toString().contains(".")) {
                    // 如果小数位超过规定，截取
                    if (s.toString().length - 1 - s.toString()
                            .indexOf(".") > decimalPlaces
                    ) {
                        val decimalIndex = s.toString().indexOf(".")
                        mBinding.minTradeAmountEt.setText(s.toString().subSequence(0, decimalIndex + decimalPlaces + 1))
                        mBinding.minTradeAmountEt.setSelection(mBinding.minTradeAmountEt.length())
                    }
                }
                val input = s.toString().trim().substring(0)
                if (input == ".") {
                    mBinding.minTradeAmountEt.setText("0${s}")
                    mBinding.minTradeAmountEt.setSelection(mBinding.minTradeAmountEt.length())
                }

                if (s.toString().startsWith("0")
                    && s.toString().trim().length > 1
                ) {
                    val input = s.toString().substring(1, 2)
                    // 第二位为小数点,则允许输入
                    // 第二位不为小数点,剔除第一位0
                    if (input != ".") {
                        mBinding.minTradeAmountEt.setText(s.toString().substring(1))
                        mBinding.minTradeAmountEt.setSelection(mBinding.minTradeAmountEt.length())
                    }
                }
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val input = s.toString()
                // amount限制
                if(!input.endsWith(".")){
                    updateSubmitState()
                }
                var dotCount = 0
                for (i in input.indices) {
                    if (input[i] == '.') {
                        dotCount++
                    }
                }
                if (dotCount > 1) {
                    mBinding.minTradeAmountEt.setText(input.removeRange(input.length - 1, input.length))
                    mBinding.minTradeAmountEt.setSelection(mBinding.minTradeAmountEt.length())
                }
            }

        })
        // Same handling as the amount field, but the cap is the market's maxTradeAmount. For
        // example, 600 with a maxTradeAmount of 500 is reset to "500".
        mBinding.maxTradeAmountEt.addTextChangedListener(object :
            DefaultTextWatcher {
            var decimalPlaces = 2
            override fun afterTextChanged(s: Editable?) {
                decimalPlaces = if (marketConfig != null) marketConfig?.coinDecimal?:0 else 1
                if (TextUtils.isEmpty(s.toString().trim())) {
                    return
                }
                if (s.toString().contains(".")) {
                    // 如果小数位超过规定，截取
                    if (s.toString().length - 1 - s.toString()
                            .indexOf(".") > decimalPlaces
                    ) {
                        val decimalIndex = s.toString().indexOf(".")
                        mBinding.maxTradeAmountEt.setText(s.toString().subSequence(0, decimalIndex + decimalPlaces + 1))
                        mBinding.maxTradeAmountEt.setSelection(mBinding.maxTradeAmountEt.length())
                    }
                }
                val input = s.toString().trim().substring(0)
                if (input == ".") {
                    mBinding.maxTradeAmountEt.setText("0${s}")
                    mBinding.maxTradeAmountEt.setSelection(mBinding.maxTradeAmountEt.length())
                }

                if (s.toString().startsWith("0")
                    && s.toString().trim().length > 1
                ) {
                    val input = s.toString().substring(1, 2)
                    // 第二位为小数点,则允许输入
                    // 第二位不为小数点,剔除第一位0
                    if (input != ".") {
                        mBinding.maxTradeAmountEt.setText(s.toString().substring(1))
                        mBinding.maxTradeAmountEt.setSelection(mBinding.maxTradeAmountEt.length())
                    }
                }
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                var input = s.toString()
                // amount限制
                if(!input.endsWith(".")){
                    updateSubmitState()
                }
                var dotCount = 0
                for (i in input.indices) {
                    if (input[i] == '.') {
                        dotCount++
                    }
                }
                if (dotCount > 1) {
                    input = input.removeRange(
                        input.length - 1,
                        input.length
                    )
                    mBinding.maxTradeAmountEt.setText(input)
                    mBinding.maxTradeAmountEt.setSelection(mBinding.maxTradeAmountEt.length())
                }else {
                    if (input.isNotEmpty() && input != ".") {
                        val inputBigDecimal = BigDecimal(input)
                        val curBigDecimal = if(marketConfig!=null) marketConfig!!.maxTradeAmount.toBigDecimal() else null
                        val result = if (curBigDecimal != null) inputBigDecimal.subtract(curBigDecimal) else BigDecimal.ZERO
                        if (result > BigDecimal.ZERO) {
                            mBinding.maxTradeAmountEt.setText(marketConfig?.maxTradeAmount?.toBigDecimal()?.toPlainString())
                            mBinding.maxTradeAmountEt.setSelection(mBinding.maxTradeAmountEt.length())
                        }
                    }
                }
            }

        })
        // Rate input for floating mode 0. It keeps two decimals in rate mode with a market and one
        // otherwise, holds the rate between -50 and 50, and turns it into the derived price shown
        // in floatingPriceResultTv and stored in price.
        mBinding.floatingRateEt.addTextChangedListener(object :
            DefaultTextWatcher {
            var decimalPlaces = 2
            override fun afterTextChanged(s: Editable?) {
                decimalPlaces = if (priceMode == 0 && marketConfig!=null) 2 else 1
                if (TextUtils.isEmpty(s.toString().trim())) {
                    return
                }
                if (s.toString().contains(".")) {
                    // 如果小数位超过规定，截取
                    if (s.toString().length - 1 - s.toString()
                            .indexOf(".") > decimalPlaces
                    ) {
                        val decimalIndex = s.toString().indexOf(".")
                        mBinding.floatingRateEt.setText(s.toString().subSequence(0, decimalIndex + decimalPlaces + 1))
                        mBinding.floatingRateEt.setSelection(mBinding.floatingRateEt.length())
                    }
                }
                val input = s.toString().trim().substring(0)
                if (input == ".") {
                    mBinding.floatingRateEt.setText("0${s}")
                    mBinding.floatingRateEt.setSelection(mBinding.floatingRateEt.length())
                }

                if (s.toString().startsWith("0")
                    && s.toString().trim().length > 1
                ) {
                    val input = s.toString().substring(1, 2)
                    // 第二位为小数点,则允许输入
                    // 第二位不为小数点,剔除第一位0
                    if (input != ".") {
                        mBinding.floatingRateEt.setText(s.toString().substring(1))
                        mBinding.floatingRateEt.setSelection(mBinding.floatingRateEt.length())
                    }
                }
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val input = s.toString()
                // amount限制
                if(input.isNotEmpty() && input != "." && input != "-" && input != "+" && input != "-." && input != "+."){
                    if(!input.endsWith(".")){
                        updateSubmitState()
                    }
                    var dotCount = 0
                    for (i in input.indices) {
                        if (input[i] == '.') {
                            dotCount++
                        }
                    }
                    if (dotCount > 1) {
                        mBinding.floatingRateEt.setText(input.removeRange(
                            input.length - 1,
                            input.length
                        ))
                        mBinding.floatingRateEt.setSelection(mBinding.floatingRateEt.length())
                    }else if(priceMode == 0){
                        // 浮动比例限制在 -50 到 50 之间
                        if (input.toDouble() < -50.0) {
                            mBinding.floatingRateEt.setText("-50")
                            mBinding.floatingRateEt.setSelection(mBinding.floatingRateEt.length())
                        } else if (input.toDouble() > 50.0) {
                            mBinding.floatingRateEt.setText("50")
                            mBinding.floatingRateEt.setSelection(mBinding.floatingRateEt.length())
                        } else {
                            val market = marketConfig?.market
                            // The rate is parsed from the text as is, so "2.5" becomes 2.5.
                            // Dividing by 100 always terminates,
                            // so BigDecimal.divide needs no rounding mode here.
                            floatRate = BigDecimal(input)
                            // derived price = base + base × rate / 100. With a base of 7.00 and
                            // "2.5", 2.5 / 100 = 0.025 and 7.00 × 0.025 = 0.17500, so the price is
                            // 7.17500 before trailing zeros are dealt with. With no base value for
                            // the market, realPrice is null, price keeps its old value and the
                            // result text is cleared.
                            val realPrice = mViewModel.coinBalances.value?.get(market)?.add(
                                mViewModel.coinBalances.value?.get(market)?.multiply(floatRate.divide(BigDecimal("100")))
                            )
                            realPrice?.toPlainString()?.stripTrailingZeros()?.let { price = it }
                            mBinding.floatingPriceResultTv.text = realPrice?.toPlainString()?.stripTrailingZeros()?.formatNumber()
                        }
                    }
                }
            }

        })
        // The derived price is not typed, so a change to its result text is what rechecks submit
        // in floating mode.
        mBinding.floatingPriceResultTv.addTextChangedListener(object : DefaultTextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateSubmitState()
            }
        })

        // Limits the limit price to the market's priceDecimal decimals and fixes stray dots. It
        // takes no part in updateSubmitState, so it can be left empty.
        mBinding.limitPriceEt.addTextChangedListener(object :
            DefaultTextWatcher {
            var decimalPlaces = 1
            override fun afterTextChanged(s: Editable?) {
                decimalPlaces = if (marketConfig != null) marketConfig?.priceDecimal?:0 else 1
                if (TextUtils.isEmpty(s.toString().trim())) {
                    return
                }
                if (s.toString().contains(".")) {
                    // 如果小数位超过规定，截取
                    if (s.toString().length - 1 - s.toString()
                            .indexOf(".") > decimalPlaces
                    ) {
                        val decimalIndex = s.toString().indexOf(".")
                        mBinding.limitPriceEt.setText(s.toString().subSequence(0, decimalIndex + decimalPlaces + 1))
                        mBinding.limitPriceEt.setSelection(mBinding.limitPriceEt.length())
                    }
                }
                val input = s.toString().trim().substring(0)
                if (input == ".") {
                    mBinding.limitPriceEt.setText("0${s}")
                    mBinding.limitPriceEt.setSelection(mBinding.limitPriceEt.length())
                }

                if (s.toString().startsWith("0")
                    && s.toString().trim().length > 1
                ) {
                    val input = s.toString().substring(1, 2)
                    // 第二位为小数点,则允许输入
                    // 第二位不为小数点,剔除第一位0
                    if (input != ".") {
                        mBinding.limitPriceEt.setText(s.toString().substring(1))
                        mBinding.limitPriceEt.setSelection(mBinding.limitPriceEt.length())
                    }
                }
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val input = s.toString()
                var dotCount = 0
                for (i in input.indices) {
                    if (input[i] == '.') {
                        dotCount++
                    }
                }
                if (dotCount > 1) {
                    mBinding.limitPriceEt.setText(input.removeRange(
                        input.length - 1,
                        input.length
                    ))
                    mBinding.limitPriceEt.setSelection(mBinding.limitPriceEt.length())
                }
            }

        })

        // Offset input for floating mode 1. The derived price is base + offset, and the result is
        // cleared when that total would drop below zero.
        mBinding.floatingPriceEt.addTextChangedListener(object :
            DefaultTextWatcher {
            var decimalPlaces = 1
            override fun afterTextChanged(s: Editable?) {
                // priceDecimal applies only in offset mode with a market; otherwise one decimal is
                // allowed.
                decimalPlaces = if (priceMode == 1 && marketConfig != null) marketConfig?.priceDecimal?:0 else 1
                if (TextUtils.isEmpty(s.toString().trim())) {
                    return
                }
                if (s.toString().contains(".")) {
                    // 如果小数位超过规定，截取
                    if (s.toString().length - 1 - s.toString()
                            .indexOf(".") > decimalPlaces
                    ) {
                        val decimalIndex = s.toString().indexOf(".")
                        mBinding.floatingPriceEt.setText(s.toString().subSequence(0, decimalIndex + decimalPlaces + 1))
                        mBinding.floatingPriceEt.setSelection(mBinding.floatingPriceEt.length())
                    }
                }
                val input = s.toString().trim().substring(0)
                if (input == ".") {
                    mBinding.floatingPriceEt.setText("0${s}")
                    mBinding.floatingPriceEt.setSelection(mBinding.floatingPriceEt.length())
                }

                if (s.toString().startsWith("0")
                    && s.toString().trim().length > 1
                ) {
                    val input = s.toString().substring(1, 2)
                    // 第二位为小数点,则允许输入
                    // 第二位不为小数点,剔除第一位0
                    if (input != ".") {
                        mBinding.floatingPriceEt.setText(s.toString().substring(1))
                        mBinding.floatingPriceEt.setSelection(mBinding.floatingPriceEt.length())
                    }
                }
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val input = s.toString()
                // amount限制
                if(input.isNotEmpty() && input != "." && input != "-" && input != "+" && input != "-." && input != "+."){
                     if(!input.endsWith(".")){
                        updateSubmitState()
                    }
                    var dotCount = 0
                    for (i in input.indices) {
                        if (input[i] == '.') {
                            dotCount++
                        }
                    }
                    if (dotCount > 1) {
                        mBinding.floatingPriceEt.setText(input.removeRange(
                            input.length - 1,
                            input.length
                        ))
                        mBinding.floatingPriceEt.setSelection(mBinding.floatingPriceEt.length())
                    }else if(priceMode == 1){
                        val market = marketConfig?.market
                        // A positive offset always raises the price, so the sum is used as it is.
                        if(BigDecimal(input) > BigDecimal.ZERO){
                            mBinding.floatingPriceResultTv.text = mViewModel.coinBalances.value?.get(market)?.add(BigDecimal(input))?.toPlainString()?.stripTrailingZeros()?.formatNumber()
                            mViewModel.coinBalances.value?.get(market)?.add(BigDecimal(input))?.toPlainString()?.stripTrailingZeros()?.let { price = it }
                        }else{
                            // A zero or negative offset can push the price below zero. With a base
                            // of 7, "-3" gives 4, while "-8" gives -1, which clears the result and
                            // sets price to "0" so submit stays off. With no base value,
                            // floatPrice is null and is compared as zero, so the else branch runs
                            // with a null price.
                            val floatPrice = mViewModel.coinBalances.value?.get(market)?.add(BigDecimal(input))
                            if((floatPrice ?: BigDecimal.ZERO) < BigDecimal.ZERO){
                                mBinding.floatingPriceResultTv.text = ""
                                price= "0"
                            }else {
                                mBinding.floatingPriceResultTv.text = floatPrice?.toPlainString()?.stripTrailingZeros()?.formatNumber()
                                floatPrice?.toPlainString()?.stripTrailingZeros()?.let { price = it }
                            }
                        }
                    }
                }else{
                    // An empty, ".", "-", "+", "-." or "+." input cannot be parsed as a number. It clears the
                    // derived price instead, which keeps submit disabled until a real offset is
                    // typed.
                    mBinding.floatingPriceResultTv.text = ""
                    price= "0"
                }
            }

        })
        mBinding.memoEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Shows the memo length against 500 as "(n/500)". This watcher only counts and does
            // not cut the text.
            override fun afterTextChanged(s: Editable?) {
                val etSize = mBinding.memoEt.text.length
                mBinding.memoCountTv.text = "($etSize/500)"
            }

        })

        // The fixed price gets only the dot guard and the submit recheck; unlike the other numeric
        // fields, its decimals are not limited here.
        mBinding.fixedPriceEt.addTextChangedListener(object : DefaultTextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val input = s.toString()
                if(!input.endsWith(".")){
                    updateSubmitState()
                }

                var dotCount = 0
                for (i in input.indices) {
                    if (input[i] == '.') {
                        dotCount++
                    }
                }

                if (dotCount > 1) {
                    mBinding.fixedPriceEt.setText(input.removeRange(input.length - 1, input.length))
                    mBinding.fixedPriceEt.setSelection(mBinding.fixedPriceEt.length())
                }
            }

        })



        // Runs the checks that need market limits or the balance, in order, and stops at the first
        // failure with a toast. After that it opens the detail screen with code 24. The button is
        // made clickable only by updateSubmitState, so the amount and trade fields hold positive
        // numbers by the time this runs.
        mBinding.submitBtn.setClickListenerWithDelay {
            if(marketConfig==null)return@setClickListenerWithDelay
            amountText =  mBinding.amountEt.text.toString()
            // The amount must be at least minAmount. For example, 5 with a minimum of 10 gives -5
            // < 0, and the toast names the minimum.
            if((BigDecimal(amountText).subtract((if(marketConfig?.minAmount!=null) BigDecimal(marketConfig!!.minAmount) else null))) < BigDecimal.ZERO){
                val minStr = "${getString(R.string.string_otc_66)}${getString(R.string.string_otc_45)}${if(marketConfig?.minAmount!=null) BigDecimal(marketConfig!!.minAmount).toPlainString() else null}"
                showToast(minStr)
                return@setClickListenerWithDelay
            }
            // Only a sell advert is held to the available base-coin balance from updateBalance.
            if(type=="sell" && (BigDecimal(amountText).subtract(userAvailable)) > BigDecimal.ZERO){
                val minStr =  getString(R.string.otc_issue_not_user_available)
                showToast(minStr)
                return@setClickListenerWithDelay
            }
            // 【点击确定后，判断是否符合最小交易量】
            tradeText = mBinding.minTradeAmountEt.text.toString()
            // The minimum trade must be at least the market's minTradeAmount.
            if((BigDecimal(tradeText).subtract(if(marketConfig!=null) BigDecimal(marketConfig!!.minTradeAmount.toString()) else null)) < BigDecimal.ZERO){
                val minStr = "${getString(R.string.transfer_uictrn_3)}${getString(R.string.string_otc_45)}${if(marketConfig!=null) BigDecimal(marketConfig!!.minTradeAmount.toString()).toPlainString() else null}"
                showToast(minStr)
                return@setClickListenerWithDelay
            }

            if(mBinding.floatingPriceLayout.isVisible()){
                // In floating offset mode, a cleared result, caused by a negative derived price,
                // blocks submit with a specific message.
                if(mBinding.floatingPriceResultTv.text.isNullOrEmpty() && priceMode == 1){
                    showToast(getString(R.string.right_floating_price))
                    return@setClickListenerWithDelay
                }
            }
            // 最大数量大于最小数量判断
            if(!(mBinding.maxTradeAmountEt.text.toString().isNotEmpty()
                    && mBinding.minTradeAmountEt.text.toString().isNotEmpty()
                    && BigDecimal(mBinding.maxTradeAmountEt.text.toString()) > BigDecimal(mBinding.minTradeAmountEt.text.toString()))){
                if(type=="buy"){
                    showToast(getString(R.string.min_max_buy_tip))
                }else{
                    showToast(getString(R.string.min_max_sell_tip))
                }
                return@setClickListenerWithDelay
            }

            // An OK result with code 24 closes the activity through onActivityResult.
            goForResult(AdvertisingIssueDetailActivity::class,24) {
                // 0: fixed price, 1: floating rate, 2: floating price
                val priceType = when {
                    mBinding.floatingPriceLayout.isVisible() -> if (priceMode == 0) 1 else 2
                    else -> 0
                }
                // Only the inputs for the chosen price type are filled; the others go as null. The
                // fixed type sends the typed price, and the floating types send the derived price.
                val bean = AdvertisingBean(
                    type == "buy",
                    marketConfig?.market,
                    amountText,
                    tradeText,
                    mBinding.maxTradeAmountEt.text.toString(),
                    mBinding.priceTypeTv.text.toString(),
                    if (priceType == 0) null else priceType,
                    if (priceType == 2) mBinding.floatingPriceEt.text.toString() else null,
                    if (priceType == 1) mBinding.floatingRateEt.text.toString() else null,
                    if (priceType == 0) mBinding.fixedPriceEt.text.toString() else price,
                    if (priceType != 0) mBinding.limitPriceEt.text.toString() else null,
                    mBinding.memoEt.text.toString(),
                    status,
                    advertId
                )
                // AdvertisingIssueDetailActivity reads both as JSON strings that keep null fields.
                putExtra("ObjectBean", bean.toJsonWithNulls())
                putExtra("payList", selectedPays.toJsonWithNulls())
            }
        }

        // 初始化按钮为不可用
        mBinding.submitBtn.apply {
            // Submit starts disabled with the same gray style that updateSubmitState uses, and
            // stays so until that method finds every field valid.
            setBackgroundResource(R.drawable.bg_gray_solid_23)
            isClickable = false
        }
    }
    /**
     * Builds the price-type popup. Choosing 0 shows the fixed layout and any other position shows
     * the floating layout. The other layout's inputs and priceMode are left as they were, and
     * submit is rechecked for the newly visible layout.
     */
    private fun getPricePopup(): PopupCoinSelect {
        val popup = PopupCoinSelect(requireContext()).setShow(false)
        popup.setClickListener { position: Int ->
            mBinding.priceTypeTv.text = priceList[position]
            if (position == 0) {
                mBinding.fixedPriceLayout.visible()
                mBinding.floatingPriceLayout.gone()
            } else {
                mBinding.floatingPriceLayout.visible()
                mBinding.fixedPriceLayout.gone()
            }
            updateSubmitState()
        }
        return popup
    }
    /**
     * Created on first access, so requireContext runs only when the price-type row is clicked
     * while the fragment is attached.
     */
    private val pricePopupLazy = lazy { getPricePopup() }
    /**
     * The property getter would have the same JVM name as getPricePopup(), so it is given another
     * name to avoid the clash.
     */
    @get:JvmName("pricePopupValue") private val pricePopup by pricePopupLazy
    /**
     * Builds the floating-type popup. The chosen position becomes priceMode before the inputs are
     * cleared, so the watchers fired by the clears already run with the new mode. The rate,
     * offset, result and price are all reset so a price derived in the other mode is not
     * submitted.
     */
    private fun getCoinPopup(): PopupCoinSelect {
        val popup = PopupCoinSelect(requireContext()).setShow(false)
        popup.setClickListener { position: Int ->
            mBinding.floatingTypeTv.text = typeList[position]
            priceMode = position
            mBinding.floatingPriceCon.setVisibleOrGone(position == 1)
            mBinding.floatingRateCon.setVisibleOrGone(position == 0)
            mBinding.floatingPriceEt.setText("")
            mBinding.floatingRateEt.setText("")
            mBinding.floatingPriceResultTv.setText("")
            price = "0"
            updateSubmitState()
        }
        return popup
    }
    /**
     * Created on first click of the floating-type row. Its getter name does not clash with
     * getCoinPopup, so it needs no JvmName.
     */
    private val typePopupLazy = lazy { getCoinPopup() }
    private val typePopup by typePopupLazy
    /**
     * A failed entrust load leaves an edit form that cannot be filled, so the host activity is
     * closed. Other errors are handled only by the base class.
     */
    override fun handleError(code: String?, msg: HttpResult?, url: String?, context: Context?) {
        super.handleError(code, msg, url, context)
        if(url?.contains("getEntrustInfo") == true){
            activity?.finish()
        }
    }
}
