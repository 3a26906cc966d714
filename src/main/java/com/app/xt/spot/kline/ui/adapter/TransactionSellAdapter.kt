/*
 * Binds a list of recent trades for one symbol. Each TradeResp row shows the price coloured by
 * trade side, the trade time, the amount, and the price converted into the reference currency
 * chosen by AppSettings.assist. Price and amount are scaled with pricePrecision and
 * numberPrecision, which should be set before rows bind. Items may be null, and each field is read
 * through safe calls.
 */
package com.app.xt.spot.kline.ui.adapter

import android.annotation.SuppressLint
import androidx.core.content.ContextCompat
import app.spot.market2.SymbolUtils
import app.marketdata.MarketDataStore
import app.time.DateUtils.formatDate
import app.time.DateUtils.toDate
import app.lang.AppSettings
import app.lang.AppTextUtil
import app.util.formatDecimal
import app.format.DecimalUtils
import app.util.priceInReferCoin
import com.app.xt.spot.R
import com.app.xt.spot.data.TradeResp
import com.app.xt.spot.databinding.SpotItemTransKlineBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Locale

class TransactionSellAdapter(val symbol:String?) :
    BaseQuickAdapter<TradeResp?, BaseDataBindingHolder<SpotItemTransKlineBinding>>(R.layout.spot_item_trans_kline) {

    /**
     * 币价精度
     */
    var pricePrecision = 2

    /**
     * 币数量精度
     */
    var numberPrecision = 2

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseDataBindingHolder<SpotItemTransKlineBinding>, item: TradeResp?) {
        val binding = holder.dataBinding ?: return

        // A type of true picks green; false or a null item picks red.
        binding.tvItemBuyPrice.setTextColor( ContextCompat.getColor(context, if(item?.type==true) R.color.greenColor else R.color.redColor))

        // A null item or price leaves the text null. Otherwise the price is scaled to
        // pricePrecision and then passed through formatDecimal.
        binding.tvItemBuyPrice.text = item?.price?.let { DecimalUtils.scale(BigDecimal(it).toPlainString(),pricePrecision).formatDecimal() }
        // A missing time falls back to 0L, and the value is formatted as month-day and time in the
        // device's default locale.
        binding.tvItemTime.text =
            formatDate(
                toDate(item?.time ?: 0L),
                SimpleDateFormat("MM-dd HH:mm:ss", Locale.getDefault())
            )
        // The reference-currency value is prefixed per AppSettings.assist and converted from the
        // symbol's quoteCurrency. That currency is null when symbol is not found in
        // MarketDataStore.symbols.
        binding.tvItemCnyPrice.text = "${AppTextUtil.formatPrefix(AppSettings.assist)}${priceInReferCoin(MarketDataStore.decimalMap, item?.price,
            SymbolUtils.findSymbol(MarketDataStore.symbols,symbol)?.quoteCurrency,AppSettings.assist).formatDecimal()}"
        // The amount has the same null handling as the price, but is scaled to numberPrecision.
        binding.tvItemNum.text = item?.number?.let { DecimalUtils.scale(BigDecimal(it).toPlainString(),numberPrecision).formatDecimal() }
    }
}
