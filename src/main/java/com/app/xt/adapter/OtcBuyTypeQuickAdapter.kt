/*
 * Binds OtcEntrustResp advertisements into item_otc_type_sell_buy rows for the sell-side list.
 * Each convert fills the price, the limit range and the available amount. It also shows the
 * advertiser's nickname and initial, a merchant badge for userType 3, and payment-type markers
 * parsed from repayTypes. formatPrice gets the currency prefix by searching the view model's
 * otcMarketConfigs value for the entry whose market matches marketConfig. isForm 0 selects the
 * first otc_deal label and the btn_zhuy background, and any other value the second label and
 * btn_zhuy_sell. Only gotoSell is registered for child clicks.
 */
package com.app.xt.adapter

import android.widget.LinearLayout
import com.app.xt.R
import com.app.xt.data.resp.OtcEntrustResp
import com.app.xt.data.resp.OtcMarketConfigResp
import com.app.xt.vm.FiatCoinViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.contract.format.DecimalFormatter
import app.contract.format.NumberFormatter
import app.lang.AppTextUtil
import app.util.scaleWithMode
import java.util.Locale

/**
 * 法币OTC广告
 */
class OtcBuyTypeQuickAdapter(
    val viewModel: FiatCoinViewModel? = null,
    val marketConfig: OtcMarketConfigResp? = null,
    val isForm: Int? = null
) :
    BaseQuickAdapter<OtcEntrustResp, BaseViewHolder>(R.layout.item_otc_type_sell_buy) {

    init {
        addChildClickViewIds(R.id.gotoSell)
    }

    /**
     * setGone(id, false) makes the marker visible, so this shows the marker for codes "1" to "5"
     * and ignores any other code.
     */
    private fun setRepayTypeGone(type: String, holder: BaseViewHolder) {
        when (type) {
            "1" -> holder.setGone(R.id.mTyepOne, false)
            "2" -> holder.setGone(R.id.mTyepTwo, false)
            "3" -> holder.setGone(R.id.mTyepThree, false)
            "4" -> holder.setGone(R.id.mTyepFour, false)
            "5" -> holder.setGone(R.id.mTyepFive, false)
        }
    }

    override fun convert(holder: BaseViewHolder, item: OtcEntrustResp) {
        holder.setText(R.id.mUsdtPrice, context.getString(R.string.to_sambuy))
            .setText(R.id.tradingLimit, context.getString(R.string.limit_amount))
            .setText(R.id.mTradeNum, context.getString(R.string.trading_volume_30d))
            .setText(R.id.mMoneySell, formatPrice(item.price))

        // If marketConfig or its symbol is null, the template interpolates the literal text
        // "null". With min 10, max 100 and symbol "usdt", the text is the formatted 10, a dash,
        // the formatted 100 and " USDT".
        val min =
            "${NumberFormatter.formatNumber(item.minTradeAmount.toString())}-${NumberFormatter.formatNumber(item.maxTradeAmount.toString())} ${marketConfig?.symbol?.uppercase(Locale.ROOT)}"
        val max =
            "${NumberFormatter.formatNumber(item.amount.toString())} ${marketConfig?.symbol?.uppercase(Locale.ROOT)}"

        holder.setText(R.id.mBuyNumSell, min)
        holder.setText(R.id.mMaxSell, max)

        val merchant = item.user?.simple?.nickName
        if(!merchant.isNullOrEmpty()){
            holder.setText(R.id.symbolSell,merchant)
            holder.setText(R.id.iv_nick_name_sell,merchant.substring(0,1))
        } else {
            holder.setText(R.id.symbolSell, "")
            holder.setText(R.id.iv_nick_name_sell, "")
        }
        val userType = item.user?.simple?.userType
        // All five markers are hidden before repayTypes is applied, so a recycled row never keeps
        // markers from another advertisement. Only the codes listed below are shown again.
        holder.setVisible(R.id.mImageMerchant, userType == 3)
            .setGone(R.id.mTyepOne, true)
            .setGone(R.id.mTyepTwo, true)
            .setGone(R.id.mTyepThree, true)
            .setGone(R.id.mTyepFour, true)
            .setGone(R.id.mTyepFive, true)

        //repayTypes
        if (item.repayTypes.contains("|")) {
            // For example, "1|3" shows the first and third markers. A value without "|" is passed
            // whole, which matches what split would produce for it.
            val types = item.repayTypes.split("|")
            types.forEach {
                setRepayTypeGone(it, holder)
            }
        } else {
            setRepayTypeGone(item.repayTypes, holder)
        }


        //按钮颜色
        val button = holder.getView<LinearLayout>(R.id.gotoSell)
        if (isForm == 0) {
            button.setBackgroundResource(R.drawable.btn_zhuy)

        } else {
            button.setBackgroundResource(R.drawable.btn_zhuy_sell)
        }

        val text = if (isForm == 0) {
            context.resources.getTextArray(R.array.otc_deal)[0]
        } else {
            context.resources.getTextArray(R.array.otc_deal)[1]
        }
        // The chosen otc_deal label is inserted into the otc_sell_coin format string rather than
        // shown alone.
        holder.setText(R.id.bt_buy_sell, context.getString(R.string.otc_sell_coin, text))

    }

    fun formatPrice(price: String): String {
        // 按当前市场配置的法币取价格符号，缺失时用 ¥；price强制 scale(8)
        val listConfig =
           viewModel?.otcMarketConfigs?.value as List<OtcMarketConfigResp>?
        var config: OtcMarketConfigResp? =null
        listConfig?.let {
            for (resp in it) {
                if (resp.market == marketConfig?.market) {
                    config = resp
                    break
                }
            }
        }

        val sym = if (config?.currency == null) {
            "\u00A5 "
        } else {
            AppTextUtil.getCurrencySymbol(config?.currency ?: "")
        }

        val priceStr = scaleWithMode(DecimalFormatter.roundDouble(price.toDouble(), 8).toString(), 8, true)
        return "$sym ${NumberFormatter.formatNumber(priceStr)}"
    }
}
