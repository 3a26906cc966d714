/*
 * Backs merchant certification by calling OtcAccountApi for the bond config, merchant user info,
 * real-name and enterprise auth, and for applying or cancelling a merchant application. Two
 * getters write into shared MutableLiveData fields that observers read, so each repeated call
 * replaces the last value. The other methods return a LiveData from emit for each request. Every
 * call except getMerchantUserInfo passes true to launch or emit.
 */
package com.app.xt.otc.p2p.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.otc.api.OtcAccountApi
import com.app.xt.apiservices.account.data.AnterpriseAuthResp
import com.app.xt.apiservices.account.data.RealAuthInfoResp
import com.app.xt.data.resp.OtcMerchantResp
import com.app.xt.data.resp.OtcMerchantUserInfoResp
import com.app.xt.vm.PublicServiceViewModel

/**
 * 商商家认证VM
 */
class MerchantCertificationViewModel(application: Application, private val merchantCertificationRepository: OtcAccountApi) : PublicServiceViewModel(application) {
    val merchantInfo = MutableLiveData<OtcMerchantResp>()
    val merchantUserInfo = MutableLiveData<OtcMerchantUserInfoResp>()

    fun getBondsConfig() {
        launch(true) {
            merchantInfo.value = merchantCertificationRepository.getOtcMerchantBonds()
        }
    }

    /**
     * isLoading defaults to true and is passed unchanged to launch, so callers can choose the flag
     * that the other methods fix at true.
     */
    fun getMerchantUserInfo(isLoading: Boolean = true) {
        launch(isLoading) {
            merchantUserInfo.value = merchantCertificationRepository.getOtcMerchantUserInfo()
        }
    }

    fun getRealAuthInfoEmit(): LiveData<RealAuthInfoResp> {
        return emit(true) {
            merchantCertificationRepository.getRealAuthInfo()
        }
    }

    fun enterpriseAuthEmit(): LiveData<AnterpriseAuthResp> {
        return emit(true) {
            merchantCertificationRepository.getEnterpriseAuthInfo()
        }
    }

    fun doApply(): LiveData<Any> {
        return emit(true) {
            merchantCertificationRepository.applyForMerchant()
        }
    }

    fun doCancel(): LiveData<Any> {
        return emit(true) {
            merchantCertificationRepository.cancelOtcApply()
        }
    }
}
