/*
 * Exposes shared account, country and server data to screens in two ways: launch-based fetches
 * write into private LiveData fields read through the getters, while emit-based methods return a
 * LiveData holding one call's result. Uploads and country lookups use the lazily built repository;
 * server flags and time use a new ServerConfigManager on each call.
 */
package com.app.xt.vm

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.app.xt.apiservices.account.UserInfoManager
import com.app.xt.apiservices.account.data.CountryInfosResp
import com.app.xt.apiservices.account.data.LoginResp
import com.app.xt.apiservices.system.ServerConfigManager
import com.app.xt.apiservices.system.data.FlagResp
import com.app.xt.apiservices.system.data.OtcLastTime
import com.app.xt.data.resp.TfaPicUploadResp
import com.app.xt.repository.PublicServiceRepository
import com.app.xt.repository.UserBehaviorEnum
import com.app.xt.weight.pagecontrol.RoundProgressBar
import com.app.xtlib.base.vm.BaseViewModel

open class PublicServiceViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Created on first use, so the repository exists only once an upload or country fetch runs.
     */
    val publicServiceRepository by lazy { PublicServiceRepository() }

    /**
     * Starts at false; nothing here writes it, and the getter returns the mutable object.
     */
    private val loadingState = MutableLiveData(false)
    private var countryInfos = MutableLiveData<CountryInfosResp>()
    /**
     * Empty until getServerStatus completes, so getFlag observers receive nothing before then.
     */
    private var flag = MutableLiveData<FlagResp>()
    private var otcLastTime = MutableLiveData<OtcLastTime>()
    private var loginResp = MutableLiveData<LoginResp>()

    fun getUserInfoEmit(token: String?) = emit {
        UserInfoManager.fetchLoginResp(token)
    }

    /**
     * Shares countryInfos with getCountryList; the last assignment is what observers keep.
     */
    fun setCountryInfos(bean: CountryInfosResp) {
        countryInfos.value = bean
    }

    fun uploadFile(
        mImagePath: String,
        progressBarVideo: RoundProgressBar? = null
    ): LiveData<List<String>> = emit(true) {
        publicServiceRepository.uploadFile(mImagePath, progressBarVideo)
    }

    fun uploadFile2fa(
        mImagePath: String,
        faCheckId: String?,
        progressBarVideo: RoundProgressBar? = null
    ): LiveData<TfaPicUploadResp> = emit(true) {
        publicServiceRepository.uploadFile2fa(mImagePath, faCheckId, progressBarVideo)
    }

    fun getFlag(): LiveData<FlagResp> {
        return flag
    }

    fun getCountryInfos(): LiveData<CountryInfosResp> {
        return countryInfos
    }

    /**
     * @param behaviorEnum 取值 [UserBehaviorEnum]
     */
    fun getCountryList(
        @UserBehaviorEnum behaviorEnum: String,
        isLoading: Boolean = false
    ) {
        launch(isLoading) {
            // LiveData only allows setting value on the main thread, so this needs launch to run
            // the block there.
            countryInfos.value = publicServiceRepository.fetchCountryInfos(behaviorEnum)
        }
    }

    fun getLoadingState(): MutableLiveData<Boolean> {
        return loadingState
    }

    fun getServerStatus() {
        launch {
            flag.value =
                ServerConfigManager().getFlags()
        }
    }

    fun getOtcLastTime(): LiveData<OtcLastTime> {
        return otcLastTime
    }

    fun getServerTime() {
        launch {
            otcLastTime.value =
                ServerConfigManager().getOtcLastTime()
        }
    }

    /**
     * Same request as getServerTime, but the result goes to the returned LiveData and otcLastTime
     * is untouched.
     */
    fun getServerTimeEmit() = emit {
        ServerConfigManager().getOtcLastTime()
    }

    fun getLoginResp(): LiveData<LoginResp> {
        return loginResp
    }

    fun getUserInfo(token: String? = null) {
        launch {
            loginResp.value = UserInfoManager.fetchLoginResp(token)
        }
    }
}
