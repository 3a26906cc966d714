/*
 * Binds each OtcEntrustResp advertisement into an item_otc_type_buy row through BaseQuickAdapter's
 * convert callback. The constructor's type picks the left column: 0 shows the advertiser's
 * nickname and its first letter, and any other value shows the coin logo and the uppercased coin
 * from the market string. The price line, min–max limit, available amount, payment icons and
 * button styling are shared by both modes. marketConfig supplies coinDecimal and symbol for the
 * amount lines, and those lines stay blank when it is null. isForm 0 gives the buy styling and any
 * other value the alternate one.
 */
package com.app.xt.adapter

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.app.xt.R
import com.app.xt.data.resp.OtcEntrustResp
import com.app.xt.data.resp.OtcMarketConfigResp
import com.app.xt.databinding.ItemOtcTypeBuyBinding
import com.app.xt.vm.FiatCoinViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import app.format.AppContext
import app.contract.format.DecimalFormatter
import app.contract.format.NumberFormatter
import app.marketdata.MarketDataStore
import app.util.isEmptyObject
import app.util.isNotEmptyString
import app.util.loadImageWithDefault
import app.util.loadUrl
import app.util.scaleWithMode
import app.util.stripTrailingZeros
import app.wallet.sort.getLogo
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale

/**
 * 广告
 */
class OtcBuyTypeAdapter(
    val viewModel: FiatCoinViewModel? = null,
    val marketConfig: OtcMarketConfigResp? = null,
    val isForm: Int? = null, type: Int? = null
) : BaseQuickAdapter<OtcEntrustResp, BaseDataBindingHolder<ItemOtcTypeBuyBinding>>(R.layout.item_otc_type_buy) {

    val type =type

    init {
        // Only bt_buy and symbol report child clicks, so a host listening for child clicks on this
        // adapter hears about these two views alone.
        addChildClickViewIds(R.id.bt_buy, R.id.symbol)
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemOtcTypeBuyBinding>,
        item: OtcEntrustResp
    ) {
        holder.dataBinding?.apply {
            // Only type 0 takes the nickname branch; null or any other value falls to the logo
            // branch.
            if(type==0){
                ivItemUrl.visibility = View.GONE
                tvState.visibility = View.VISIBLE
                symbol.visibility=View.VISIBLE
                ivNickName.visibility = View.VISIBLE

                val nickName = item.user?.simple?.nickName
                if(!nickName.isNullOrEmpty()){
                    // The avatar text is the nickname's first character, e.g. "trader" gives "t".
                    // Both branches set both texts because rows are recycled, and without the else
                    // a previous row's nickname would stay visible.
                    holder.setText(R.id.symbol,nickName)
                        .setText(R.id.iv_nick_name, nickName.substring(0, 1))

                } else {
                    holder.setText(R.id.symbol, "")
                        .setText(R.id.iv_nick_name, "")
                }

            }else{
                ivItemUrl.visibility = View.VISIBLE
                tvState.visibility = View.GONE
                symbol.visibility=View.GONE

                // The coin is the part of market before the first underscore, e.g. "btc_usdt"
                // gives "btc", and that is the key for the logo lookup.
                val logo =
                    MarketDataStore.spotCoins.getLogo(
                        item.market.split("_")[0],
                        false
                    )
                ivItemUrl.setTag(R.id.mPaySymbol, logo)
                if (isNotEmptyString(logo)) {
                    logo?.let { ivItemUrl.loadImageWithDefault(it, true) }
                } else {
                    // Setting the default image explicitly keeps a recycled row from showing the
                    // previous coin's logo.
                    ivItemUrl.setImageResource(R.drawable.ic_icon_default)
                }

                holder.setText(R.id.symbol, item.market.split("_")[0].uppercase())
            }

            val merchant = item.user?.merchant
            // This runs after the type branch, so it overrides tvState's visibility set there. It
            // hides the view only when tradeCount is exactly "0"; a null merchant or null count
            // leaves it visible, even in the logo mode.
            if (merchant?.tradeCount == "0") {
                tvState.visibility = View.GONE
            } else {
                tvState.visibility = View.VISIBLE
            }


            holder.setText(R.id.mUsdtPrice, context.getString(R.string.to_sambuy))
                .setText(R.id.mTradeNum, context.getString(R.string.trading_volume_30d))
                .setText(R.id.mHs, merchant?.tradeRate?.let { "$it%" } ?: "")
            val num30 = merchant?.tradeCount?.let { NumberFormatter.formatNumber(it) }
            holder.setText(R.id.mDayNum, context.getString(R.string.recently_cheng, num30))
                .setText(R.id.mMoney, formatPriceLine(item))

            val min = marketConfig?.let {
                formatAmount(
                    item.minTradeAmount.toString().toDouble(),
                    it.coinDecimal,
                    "- "
                )
            }
            val max = marketConfig?.let { config ->
                config.symbol?.uppercase(Locale.ROOT)?.let {
                    formatAmount(
                        item.maxTradeAmount.toString().toDouble(),
                        config.coinDecimal,
                        it
                    )
                }
            }

            // Both parts exist only when marketConfig and its symbol are non-null; otherwise the
            // limit is cleared rather than half-shown.
            holder.setText(R.id.mBuyNum, if (min != null && max != null) "$min$max" else "")

            val num = marketConfig?.let { config ->
                config.symbol?.uppercase(Locale.ROOT)?.let {
                    formatAmount(
                        item.amount.toString().toDouble(),
                        config.coinDecimal,
                        it
                    )
                }
            }
            holder.setText(R.id.mMax, num)

            //支付方式
            val view = holder.getView<LinearLayout>(R.id.layout_payway)
            // Rows are reused, so old icons must be removed first; otherwise every rebind would
            // append another set of payment icons.
            view.removeAllViews()
            item.pays.forEach {
                val child = LayoutInflater.from(context)
                    .inflate(R.layout.adapter_payway, view, false)
                val imageView = child.findViewById<ImageView>(R.id.iv_icon)
                imageView.loadUrl(context, it.icon)
                view.addView(child)
            }

            val moneyTv = holder.getView<TextView>(R.id.mMoney)
            if (isForm == 0) {
                moneyTv.setTextColor(
                    AppContext.getAppContext().resources.getColor(R.color.color_A959FF, AppContext.getAppContext().theme)
                )
            } else {
                moneyTv.setTextColor(
                    AppContext.getAppContext().resources.getColor(R.color.color_FC4379, AppContext.getAppContext().theme)
                )
            }

            //按钮颜色
            val button = holder.getView<TextView>(R.id.bt_buy)
            button.setBackgroundResource(
                if (isForm == 0) R.drawable.btn_zhuy
                else R.drawable.btn_zhuy_sell
            )

            // Index 0 of otc_deal labels isForm 0 and index 1 labels everything else, matching the
            // colour and background choices above.
            holder.setText(R.id.bt_buy, if (isForm == 0) {
                context.resources.getTextArray(R.array.otc_deal)[0]
            } else {
                context.resources.getTextArray(R.array.otc_deal)[1]
            })

        }

    }

    /**
     * Returns "" when isEmptyObject reports amount or scale as empty. Otherwise it rounds HALF_UP
     * to scale places, formats the plain string through NumberFormatter, and appends two spaces
     * and symbol.
     */
    private fun formatAmount(amount: Double, scale: Int, symbol: String): String {
        if (isEmptyObject(amount) || isEmptyObject(scale)) {
            return ""
        }
        // BigDecimal.valueOf uses the double's shortest decimal form, so with scale 2, 1.005
        // rounds to 1.01.
        val big = BigDecimal.valueOf(amount)
            .setScale(scale, RoundingMode.HALF_UP)
            .toPlainString()
        return NumberFormatter.formatNumber(big) + "  $symbol"
    }

    private fun formatPriceLine(order: OtcEntrustResp): String {
        // price强制 scale(8)
        val sym = order.symbol
        // The price is rounded to 8 places twice, by roundDouble and by scaleWithMode, and then
        // stripped of trailing zeros. The prefix is the order's own symbol, not a currency looked
        // up from config.
        val priceStr = scaleWithMode(DecimalFormatter.roundDouble(order.price.toDouble(), 8).toString(), 8, true)
        return "$sym ${NumberFormatter.formatNumber(priceStr.stripTrailingZeros())}"
    }

}
