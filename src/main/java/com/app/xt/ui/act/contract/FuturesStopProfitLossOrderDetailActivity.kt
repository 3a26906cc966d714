/*
 * Shows the details of one futures take-profit/stop-loss order that the caller passes in as a
 * serialized Intent extra. The companion's start method packs the order and a contract type into
 * the Intent, and the lazy properties read them back on first use. initView passes the contract
 * type to the view model and initData asks it to load the order's symbol. Each time symbolList2
 * emits, the observer fills every view from the order and that symbol. The order's state string
 * decides the status label, its colours, the tips icon and which delegate rows are shown.
 */
package com.app.xt.ui.act.contract

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import com.app.xt.R
import com.app.xt.apiservices.contract.data.SymbolListResp
import com.app.xt.data.resp.EntrustProfitListResp
import com.app.xt.databinding.ActivityFuturesStopProfitLossDetailBinding
import com.app.xt.uikit.popup.CenterPopupCustom
import com.app.xt.vm.ContractViewModel
import com.app.xtlib.base.act.BaseVMActivity
import app.ui.extensions.setVisibleOrGone
import app.contract.format.formatNumber
import app.contract.format.ContractFormatter
import app.contract.format.ContractFormatter.getContractTitle
import app.contract.format.ContractFormatter.getUnitLabel
import org.koin.androidx.viewmodel.ext.android.viewModel
import priceformat.formatStringPrice
import app.util.formatMillis
import app.util.isNotEmptyString
import app.util.setClickListenerWithDelay
import app.util.rightMargin
import java.math.BigDecimal

class FuturesStopProfitLossOrderDetailActivity : BaseVMActivity<ActivityFuturesStopProfitLossDetailBinding>() {
    private val mViewModel by viewModel<ContractViewModel>()

    private val bean: EntrustProfitListResp.Items by lazy {
        // The cast throws if the extra is missing or is not an Items object, so the activity must
        // be opened through start.
        intent.getSerializableExtra("ObjectBean") as EntrustProfitListResp.Items
    }
    private val contractType: Int by lazy {
        // Falls back to 0 when no contract type was supplied.
        intent.getIntExtra("contract_type",0)
    }

    override fun getViewModel(): ContractViewModel = mViewModel

    override fun getLayoutId(): Int = R.layout.activity_futures_stop_profit_loss_detail

    override fun initView() {
        mViewModel.setContractType(contractType)
        mBinding.titleBar.setHeadTitle(getString(R.string.trigger_order_detail_txt_001))
    }

    override fun initData() {
        // A missing symbol is sent as an empty string; every later emission of symbolList2 runs
        // this observer again and refills all fields.
        mViewModel.loadSymbolInfo(bean?.symbol ?: "")
        mViewModel.symbolList2.observe(this) { item: SymbolListResp ->
            mBinding.symbolName.text = getContractTitle(item, context = this)
            // Only TRIGGERED and DELEGATION_FAILED get their own label; every other state,
            // revocations included, uses the same fallback string.
            val statusAlias = when(bean?.state){
                "TRIGGERED" -> R.string.txtTrading
                "DELEGATION_FAILED" -> R.string.txtFailed
                else -> R.string.drop_txt_001
            }
            mBinding.statusTag.apply {
                text = getString(statusAlias)
                // TRIGGERED gets the first colour and background pair; every other state shares
                // the second pair.
                setTextColor(ContextCompat.getColor(context,if (bean?.state == "TRIGGERED") R.color.color_81b033 else R.color.color_ff5622))
                setBackgroundResource(if (bean?.state == "TRIGGERED") R.drawable.shape_12_252c1b else R.drawable.shape_12_2e211b)
            }
            // The tips icon, which opens the reason popup set up in initEvents, is shown for every
            // state except TRIGGERED.
            mBinding.tips.setVisibleOrGone(bean?.state != "TRIGGERED")
            // The extra right margin is set only when the tips icon is gone, since both use the
            // same condition.
            if (bean?.state == "TRIGGERED") mBinding.orderStatusValue.rightMargin = 42

            mBinding.orderStatusValue.text = getString(statusAlias)
            // A close type of ALL shows the whole-position label; otherwise origQty is formatted
            // against avgPrice, with missing values read as zero.
            mBinding.closeQuantityValue.text = if (bean?.closeType == "ALL") getString(R.string.txt_all_position) else ContractFormatter.formatTradeAmount(bean?.origQty?.toBigDecimal()?:BigDecimal.ZERO, bean?.avgPrice?.toBigDecimal()?:BigDecimal.ZERO, mViewModel.totalCount.value,mViewModel.symbolList2.value,true, this)

            val triggerLabel = getString(if (bean?.triggerPriceType == "MARK_PRICE") R.string.stop_txt_024 else R.string.stop_txt_022)
            val profitPrice = bean?.triggerProfitPrice

            val isProfitPriceEmpty = profitPrice.isNullOrEmpty()
            mBinding.llTriggerProfit.setVisibleOrGone(isProfitPriceEmpty.not())
            mBinding.llStopProfit.setVisibleOrGone(isProfitPriceEmpty.not())
            if (isProfitPriceEmpty.not()) {
                // Price precision falls back to 4 decimals when the symbol has none.
                val formattedProfitPrice = bean?.triggerProfitPrice?.formatStringPrice(item?.pricePrecision?:4, stripZeros = true)?.formatNumber()
                // A take-profit triggers above the price for longs and below it for shorts, so a
                // SHORT order at 100 reads "label ≤ 100".
                mBinding.triggerProfitValue.text = if (formattedProfitPrice.isNotEmptyString()) triggerLabel+(if (bean?.positionSide == "SHORT") " ≤ " else " ≥ ")+formattedProfitPrice else "--"
                // MARKET orders show the market-price text instead of a limit price.
                mBinding.stopProfitValue.text = if (bean?.profitDelegateOrderType == "MARKET") getString(R.string.futures_order_text_004) else bean?.profitDelegatePrice?.formatStringPrice(item?.pricePrecision?:4, stripZeros = true).toString()
            }

            val lossPrice = bean?.triggerStopPrice
            val isLossPriceEmpty = lossPrice.isNullOrEmpty()
            mBinding.llTriggerLoss.setVisibleOrGone(isLossPriceEmpty.not())
            mBinding.llStopLoss.setVisibleOrGone(isLossPriceEmpty.not())
            if (isLossPriceEmpty.not()) {
                val formattedLossPrice = bean?.triggerStopPrice?.formatStringPrice(item?.pricePrecision?:4, stripZeros = true)?.formatNumber()
                // The comparison is the reverse of the take-profit row: a LONG stop at 90 reads
                // "label ≤ 90".
                mBinding.triggerLossValue.text = if (formattedLossPrice.isNotEmptyString()) triggerLabel+(if (bean?.positionSide == "SHORT") " ≥ " else " ≤ ")+formattedLossPrice else "--"
                mBinding.stopLossValue.text = if (bean?.stopDelegateOrderType == "MARKET") getString(R.string.futures_order_text_004) else bean?.stopDelegatePrice?.formatStringPrice(item?.pricePrecision?:4, stripZeros = true).toString()
            }
            // The formatted time has its dashes replaced with slashes.
            mBinding.createTimeValue.text = bean?.createdTime?.formatMillis()?.replace("-","/")

            when(bean?.state){
                "TRIGGERED" -> {
                    mBinding.directionTrigger.text = getString(R.string.trigger_order_detail_txt_002)
                    mBinding.directionTriggerValue.text = getString(if (bean?.triggerPriceSide == "PROFIT") R.string.stop_txt_107 else R.string.stop_txt_106)
                    // An empty delegate price means a market order; otherwise the price is shown
                    // with the upper-cased quote coin.
                    mBinding.delegatePriceValue.text = if (bean?.delegatePrice.isNullOrEmpty()) getString(R.string.futures_order_text_004) else "${bean?.delegatePrice?.formatStringPrice(item.pricePrecision)} ${item.quoteCoin.uppercase()}"
                    // The quantity is valued at the delegate price, then avgPrice, then zero,
                    // whichever is first present.
                    mBinding.delegateQuantityValue.text = ContractFormatter.formatTradeAmount(bean?.delegateQty?.toBigDecimal()?:BigDecimal.ZERO, (bean?.delegatePrice?.toBigDecimal()?:bean?.avgPrice?.toBigDecimal() ?: BigDecimal.ZERO), mViewModel.totalCount.value,mViewModel.symbolList2.value,true, this)
                }
                "DELEGATION_FAILED" -> {
                    // Failed orders have no trigger direction, so both direction views are hidden.
                    mBinding.directionTrigger.setVisibleOrGone(false)
                    mBinding.directionTriggerValue.setVisibleOrGone(false)
                    // Failed orders never placed a delegate order, so the price shows dashes and
                    // the quantity shows zero.
                    mBinding.delegatePriceValue.text = "-- ${item.quoteCoin.uppercase()}"
                    mBinding.delegateQuantityValue.text = "0 ${getUnitLabel(mViewModel.totalCount.value, item, this)}"
                }
                "PLATFORM_REVOCATION","USER_REVOCATION" ->{
                    // Revoked orders show the revocation time instead of the trigger direction
                    mBinding.directionTrigger.text = getString(R.string.txt_revoke_time)
                    // Revocation time comes from updatedTime, formatted the same way as the
                    // creation time.
                    mBinding.directionTriggerValue.text = bean?.updatedTime?.formatMillis()?.replace("-","/")
                    mBinding.delegatePriceValue.text = "-- ${item.quoteCoin.uppercase()}"
                    mBinding.delegateQuantityValue.text = "0 ${getUnitLabel(mViewModel.totalCount.value, item, this)}"
                }
            }
        }
    }

    override fun initEvents() {
        mBinding.titleBar.backIcon.setClickListenerWithDelay { finish() }
        mBinding.tips.setClickListenerWithDelay {
            // The message depends on whether delegation failed; bean.desc is passed as the detail
            // text, and only the confirm button stays.
            val msg = if (bean?.state == "DELEGATION_FAILED") getString(R.string.error_code_txt_002038) else getString(R.string.error_code_txt_002443)
            val customPopup = CenterPopupCustom(this)
            customPopup.updateContent(msg,bean?.desc,confirmText = getString(R.string.futures_trading_pair_settings_confirm))
            customPopup.hideCancelButton()
            customPopup.showPopupWindow()
        }
    }

    companion object {
        /**
         * Puts the order and contract type under the keys that the lazy properties read back.
         */
        fun start(context: Context, bean: EntrustProfitListResp.Items,type: Int?) {
            context.startActivity(Intent(context, FuturesStopProfitLossOrderDetailActivity::class.java).apply {
                putExtra("ObjectBean",bean)
                putExtra("contract_type",type)
            })
        }
    }
}
