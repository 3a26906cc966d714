/*
 * Gives the account screen its actions as LiveData. Logout revokes the token through
 * mineRepository, and enterprise and real-name auth info come from the fiat repository, each one
 * wrapped by emit. Quick-withdrawal status sits in a private field that only
 * loadQuickWithdrawalsStatus writes.
 */
package com.app.xt.vm

import analytics.AnalyticsLogger
import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.app.xt.apiservices.account.data.AnterpriseAuthResp
import com.app.xt.apiservices.account.data.LoginResp
import com.app.xt.apiservices.account.data.RealAuthInfoResp
import com.app.xt.repository.FiatCoinRepository
import app.api.AuthTokenApi

class MineViewModel(
    application: Application,
    private val mineRepository: AuthTokenApi,
    private val fiatCoinRepository: FiatCoinRepository
) : PublicServiceViewModel(application) {

    /**
     * Public and mutable, and nothing in this class sets it, so its value comes from callers.
     */
    var loginLiveData = MutableLiveData<LoginResp>()
    private var quickWithdrawalsStatus = MutableLiveData<Int>()

    fun logout(): LiveData<Any> {
        return emit(true) {
            mineRepository.revokeToken()
        }
    }

    fun getEnterpriseAuth(): LiveData<AnterpriseAuthResp> {
        return emit(true) {
            fiatCoinRepository.getEnterpriseAuthInfo()
        }
    }

    /**
     * Observers get no value until loadQuickWithdrawalsStatus has run and finished.
     */
    fun getQuickWithdrawalsStatus(): LiveData<Int> {
        return quickWithdrawalsStatus
    }


    fun loadQuickWithdrawalsStatus() {
        launchWithError {
            // Each call builds a new AnalyticsLogger for the fetch.
            quickWithdrawalsStatus.value = AnalyticsLogger().fetchQuickWithdrawalsStatus()
        }
    }

    fun getRealAuthInfo(): LiveData<RealAuthInfoResp> {
        return emit(true) {
            fiatCoinRepository.getRealAuthInfo()
        }
    }


}
