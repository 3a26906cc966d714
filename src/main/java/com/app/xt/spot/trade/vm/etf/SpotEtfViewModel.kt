/*
 * Fetches subscription records and publishes each response through read-only records LiveData,
 * backed by the private mutable holder. loadBuyOrRedeemList runs the repository call inside launch
 * and writes the result as it arrives.
 */
package com.app.xt.spot.trade.vm.etf

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.subscription.SubscriptionRecordApi
import com.app.xt.spot.data.SubscriptionRecordResp
import com.app.xtlib.base.vm.BaseViewModel

class SpotEtfViewModel(application: Application, val etfRepository: SubscriptionRecordApi) :
    BaseViewModel(application) {
    private var _records: MutableLiveData<SubscriptionRecordResp> = MutableLiveData()
    val records: LiveData<SubscriptionRecordResp>
        get() = _records
    /**
     * loadBuyOrRedeemList never reads this, so callers must pass the market themselves.
     */
    var selectedMarket: String? = null
    fun loadBuyOrRedeemList(
        market: String?, formId: String?, type: Int?, startTime: Long?, endTime: Long?
    ) {
        launch {
            _records.value =
                etfRepository.getSubscriptionRecords(market, formId, type, startTime, endTime)
        }
    }
}
