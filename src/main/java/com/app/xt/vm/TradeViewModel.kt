/*
 * Exposes a market's paged order list and the user's spot balance as LiveData, reading orders from
 * the injected OrderListApi and balances from a new AnalyticsLogger on each call.
 */
package com.app.xt.vm

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.OrderListApi
import com.app.xt.apiservices.wallet.data.SpotCoinAmountBean
import com.app.xt.spot.data.BuyListResp
import com.app.xtlib.base.vm.BaseViewModel
import analytics.AnalyticsLogger

class TradeViewModel(application: Application, private val tradeRepository: OrderListApi) : BaseViewModel(application) {

    /**
     * Only getUserFund writes this; getUserFundEmit returns its own LiveData and leaves this one
     * unchanged.
     */
    val assetsLiveData = MutableLiveData<List<SpotCoinAmountBean.Asset>>()
    var selectedMarket: String = ""

    fun getBuyOrRedeemList(market: String, current: Int, type: Int?): LiveData<BuyListResp?> {
        return emit {
            tradeRepository.fetchOrderList(market, current, type)
        }
    }

    fun getUserFund() {
        launch {
            val coin = AnalyticsLogger().getUserSpotAmount()
            // The !! requires a non-null asset list; a null one throws here instead of posting a
            // value.
            assetsLiveData.value = coin.assets!!
        }
    }

    fun getUserFundEmit(): LiveData<SpotCoinAmountBean> = emit {
        AnalyticsLogger().getUserSpotAmount()
    }
}
