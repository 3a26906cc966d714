package com.app.xt.spot.trade.adapter

import android.annotation.SuppressLint
import app.lang.AppSettings
import app.lang.AppTextUtil
import app.marketdata.MarketDataStore
import app.util.formatDecimal
import app.util.loadUrl
import com.app.xt.apiservices.wallet.data.SpotCoinAmountBean
import com.app.xt.spot.R
import com.app.xt.spot.databinding.AdapterSpotAssetsLayoutBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

/**
 *  现货资产list

 */
class SpotAssetsAdapter : BaseQuickAdapter<SpotCoinAmountBean.Asset,
        BaseDataBindingHolder<AdapterSpotAssetsLayoutBinding>>
    (R.layout.adapter_spot_assets_layout) {

    var defaultUnit =AppTextUtil.defaultUnit()


    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseDataBindingHolder<AdapterSpotAssetsLayoutBinding>, item: SpotCoinAmountBean.Asset) {
        // With no binding, the row keeps whatever it showed before.
        val binding = holder.dataBinding ?:return

        binding.coinName.text = item.currency?.uppercase()
        binding.coinAssets.text=item.totalAmount?.let { it.formatDecimal() }
        // The label comes from the global AppSettings.assist, not from the item, so every row
        // shows the same label.
        binding.convertAmount.text="${AppTextUtil.translate(AppSettings.assist)} ${item.convertAmount?.let { it.formatDecimal() } ?: ""}"
        // This is a linear scan of the loaded coins, and the first one with the same currency
        // wins. With no match, the full name is null.
        binding.coinDetailName.text = MarketDataStore.accessor.spotCoins.firstOrNull {
            it.currency==item.currency
        }?.fullName

        // A null or blank logo gets the local placeholder instead of a network load.
        if(item.logo.isNullOrBlank()){
            binding.coinIv.setImageResource(R.drawable.coin_iv)
        }else{
            binding.coinIv.loadUrl(context, item.logo)
        }

    }
}
