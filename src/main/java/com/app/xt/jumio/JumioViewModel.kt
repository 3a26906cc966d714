/*
 * Holds mutable state for the identity verification flow (names, document number, card types,
 * country code and flag icon) and exposes two KYC repository calls as LiveData. Both calls go
 * through the inherited emit helper. jumioRealAuth passes true to it, while updateJumioAutStatus
 * relies on its default.
 */
package com.app.xt.jumio

import android.app.Application
import androidx.lifecycle.LiveData
import com.app.xt.account.SecurityRepository
import com.app.xt.data.req.JumioRealAuthReq
import com.app.xt.data.resp.JumioRealAuthResp
import com.app.xt.data.resp.PrimaryCardTypeResp
import com.app.xt.vm.PublicServiceViewModel
import kyc.KycAuthApi

class JumioViewModel constructor(
    application: Application,
    private val jumioRepository: KycAuthApi,
    private val securityRepository: SecurityRepository
) : PublicServiceViewModel(application) {


    var firstName: String = "" //姓
    var lastName: String = "" //名
    var documentNumber: String? = "" //证件号码
    var cardTypes = listOf<PrimaryCardTypeResp>() //卡类型
    var countryCode = "" // 国家代码
    var nationalFlagIcon = "" // 国旗

    /**
     * Sends the request through KycAuthApi.submitJumioRealAuth and returns the result as LiveData
     * of JumioRealAuthResp.
     */
    fun jumioRealAuth(req: JumioRealAuthReq): LiveData<JumioRealAuthResp> = emit(true) {
        jumioRepository.submitJumioRealAuth(req)
    }

    /**
     * Calls updateJumioAuthStatus with no arguments and returns the result untyped, as LiveData of
     * Any.
     */
    fun updateJumioAutStatus(): LiveData<Any> = emit {
        jumioRepository.updateJumioAuthStatus()
    }

}
