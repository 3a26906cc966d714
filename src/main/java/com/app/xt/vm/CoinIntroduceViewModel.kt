/*
 * Loads the introduction of one coin through WalletServiceImpl and publishes it for views. A view
 * observes coinIntroduceData, then calls getCoinIntroduce, whose result replaces the previous
 * value.
 */
package com.app.xt.vm

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.app.xt.apiservices.wallet.data.CoinIntroduceBean
import com.app.xt.wallets.bizservice.WalletServiceImpl
import com.app.xtlib.base.vm.BaseViewModel

class CoinIntroduceViewModel(application: Application):BaseViewModel(application) {
    private var coinIntroduce = MutableLiveData<CoinIntroduceBean>()

    /**
     * Exposes the private holder as read-only LiveData; only getCoinIntroduce writes to it.
     */
    val coinIntroduceData: LiveData<CoinIntroduceBean>
        get() = coinIntroduce

    fun getCoinIntroduce(coinName: String?, isShowDialog:Boolean) {
        val name = coinName ?: return
        launch(isShowDialog) {
            // A null coinName is not sent to the service.
            coinIntroduce.value = WalletServiceImpl().fetchCoinIntroduce(name)
        }
    }

}
