/*
 * Keeps the fast-withdrawal setting for a settings screen. loadQuickWithdrawalsStatus reads the
 * status from FastWithdrawApi into observable LiveData, and changeQuickWithdrawalsStatus sends a
 * new status with an optional faResultId.
 */
package com.app.xt.wallets.withdrawv2.vm

import wallet.api2.FastWithdrawApi
import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.app.xtlib.base.vm.BaseViewModel

/**快捷提币设置vm*/
class AddressBookSettingViewModel(
    application: Application, private val addressBookSettingRepository: FastWithdrawApi
) : BaseViewModel(application) {

    //快捷提币的状态
    private var quickWithdrawalsStatus: MutableLiveData<Int> = MutableLiveData()
    fun getQuickWithdrawalsStatus(): LiveData<Int> = quickWithdrawalsStatus

    fun changeQuickWithdrawalsStatus(status: Int, faResultId: String?) = emit {
        addressBookSettingRepository.updateFastWithdrawStatus(status, faResultId)
    }

    fun loadQuickWithdrawalsStatus() {
        launch {
            // Only this method writes the LiveData; changeQuickWithdrawalsStatus does not update
            // it, so the screen sees a new status only after it loads again.
            quickWithdrawalsStatus.value = addressBookSettingRepository.getFastWithdrawStatus()
        }
    }
}
