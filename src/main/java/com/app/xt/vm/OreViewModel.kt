/*
 * Exposes two wallet requests as LiveData, each forwarding its arguments to the injected WalletApi
 * inside the inherited emit helper with showDialog set to true.
 */
package com.app.xt.vm

import android.app.Application
import androidx.lifecycle.LiveData
import app.api.WalletApi
import com.app.xt.data.resp.PayinAddressResp
import com.app.xtlib.base.vm.BaseViewModel

class OreViewModel(
    application: Application,
    private val oreRepository: WalletApi
): BaseViewModel(application) {
    /**
     * Nullable chain and coin, and isGet, reach getPayinAddress unchanged.
     */
    fun getPayinAddress(chain: String?, coin: String?, isGet: Boolean): LiveData<PayinAddressResp> = emit(
        showDialog = true
    ) { oreRepository.getPayinAddress(chain, coin, isGet) }

    /**
     * The result is typed Any?, so observers get no specific response shape.
     */
    fun setUserMiningInfo(address: String): LiveData<Any?> = emit(
        showDialog = true
    ) { oreRepository.submitMiningInfo(address) }

}
