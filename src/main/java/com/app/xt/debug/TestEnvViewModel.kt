/*
 * Holds the selected network environment as LiveData, starting from the string stored in
 * AppSettings; setEnv updates both and writes back toString(), which fromName reads on the next
 * launch.
 */
package com.app.xt.debug

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.lang.AppSettings
import com.app.xtlib.base.vm.BaseViewModel
import com.app.xtlib.util.NetEnvEnum

class TestEnvViewModel(application: Application) : BaseViewModel(application) {

    val envs = NetEnvEnum.values()

    private val mutableEnv = MutableLiveData<NetEnvEnum>()
    val env: LiveData<NetEnvEnum> = mutableEnv

    init {
        mutableEnv.value = NetEnvEnum.fromName(AppSettings.testEnvString)
    }

    fun setEnv(env: NetEnvEnum) {
        mutableEnv.value = env
        AppSettings.testEnvString = this.env.value.toString()
    }
}
