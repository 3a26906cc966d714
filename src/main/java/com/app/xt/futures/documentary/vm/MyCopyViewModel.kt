/*
 * Backs the user's own copy-trading detail: the symbol list is fetched once, then follower detail
 * is requested on each call.
 */
package com.app.xt.futures.documentary.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.dranerel.FollowerDetailApi
import com.app.xt.apiservices.contract.data.SymbolListResp
import com.app.xtlib.base.vm.BaseViewModel
import contract.ContractCalculator

/**
 * 我的跟单
 */
class MyCopyViewModel(application: Application, private val repository: FollowerDetailApi) : BaseViewModel(application) {
    val symbolList = MutableLiveData<List<SymbolListResp?>?>()

    fun myFollowerDetail() = emit {
        // 币对列表只在尚未加载时获取一次
        if (symbolList.value == null) {
            symbolList.value = ContractCalculator().fetchSymbolList(true)
        }
        // The block's last expression, so this request's result is what the block returns to emit.
        repository.getMyFollowerDetail()
    }
}
