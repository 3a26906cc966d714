/*
 * Loads one recharge detail by business id through the injected RechargeDetailApi. The result,
 * which may be null, is published to observers of getRechargeDetailData.
 */
package com.app.xt.wallets.recharge.vm

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.app.xt.wallets.data.resp.WalletRechargeDetailResp
import com.app.xtlib.base.vm.BaseViewModel
import wallet.api.RechargeDetailApi

class WalletRechargeDetailViewModel(
    application: Application,
    private val walletRechargeDetailRepository: RechargeDetailApi
) : BaseViewModel(application) {


    var detailLiveData = MutableLiveData<WalletRechargeDetailResp?>()

    fun getRechargeDetailData(): LiveData<WalletRechargeDetailResp?> = detailLiveData

    fun loadRechargeDetail(bizId: String) {
        launch {
            val detailResp = walletRechargeDetailRepository.getRechargeDetail(bizId)
            // LiveData's value setter must run on the main thread; each load replaces the previous
            // detail.
            detailLiveData.value = detailResp
        }
    }

}
