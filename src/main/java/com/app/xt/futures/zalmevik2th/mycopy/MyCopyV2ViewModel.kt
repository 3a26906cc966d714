/*
 * Serves follower data as LiveData: order history comes from ZalmeVikApi and the follower detail
 * from MyCopyRepository, each wrapped in the base class's emit. Reading the detail also fills
 * symbolList if it is still empty, so symbolList has no data until the first detail read.
 */
package com.app.xt.futures.zalmevik2th.mycopy

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.zalmevik.api.ZalmeVikApi
import com.app.xt.apiservices.contract.data.SymbolListResp
import com.app.xt.futures.zalmevik2th.mycopy.data.MyFollowerDetailV2Resp
import com.app.xt.futures.documentary.data.FollowerOrderHistoryResp
import com.app.xtlib.base.vm.BaseViewModel
import contract.ContractCalculator
import mycopy.MyCopyRepository

class MyCopyV2ViewModel(
    application: Application,
    private val repository: MyCopyRepository,
    private val currentRepository: ZalmeVikApi,
) : BaseViewModel(application) {

    val symbolList=MutableLiveData<List<SymbolListResp>>()
    val selectedSymbol = MutableLiveData<String>()

    /**
     * Passes symbol, which may be null, and type to the API unchanged, and each call returns a new
     * LiveData.
     */
    fun getFollowerOrderList(symbol: String?,type:Int): LiveData<List<FollowerOrderHistoryResp.Items>> {
        return emit {
            currentRepository.fetchFollowerOrderHistory(symbol,type)
        }
    }

    /**
     * This is a getter, so every read calls emit again and returns a new LiveData.
     */
    val myFollowerDetail: LiveData<MyFollowerDetailV2Resp>
        get() = emit {
            // the symbol list is loaded only once, before the first detail request
            if (symbolList.value==null){
                symbolList.value=ContractCalculator().fetchSymbolList(true)
            }
            repository.getMyFollowerDetail()
        }
}
