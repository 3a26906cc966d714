package com.app.xt.futures.copytrade2th.setting.vm

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.lanledor.ZalmeVikApi
import app.util.showToast
import com.app.xt.futures.R
import com.app.xt.futures.documentary.data.SysAvatarTagsConfigResp
import com.app.xt.futures.documentary.vm.DocumentaryViewModel
import com.app.xt.futures.zalmevik2th.setting.data.UserSettingDataResp
import com.app.xtlib.base.vm.BaseViewModel

/**
 * 跟单设置: the copy-trade profile of the user (avatar, nickname, labels, what is shown) and the
 * symbols a lead trader copies.
 */
class PersonalSettingViewModel(application: Application, private val api: ZalmeVikApi) :
    BaseViewModel(application) {

    /** Set once a change of the settings was saved; handed back to the opening screen. */
    var changeUserMsg = false

    val cropEngine = DocumentaryViewModel.ImageCropEngine()

    val userSettingData = MutableLiveData<UserSettingDataResp>()

    val sysAvatarTagsConfig = MutableLiveData<SysAvatarTagsConfigResp>()

    /** Every symbol that can be copied. */
    val selectedSymbols = MutableLiveData<List<String>>()

    /** The symbols the lead trader copies now. */
    val documentingSymbols = MutableLiveData<List<String>>()

    fun loadUserSetting() {
        launch { userSettingData.value = api.getUser() }
    }

    fun loadSysAvatarTagsConfig() {
        launch { sysAvatarTagsConfig.value = api.getSysAvatarTagsConfig() }
    }

    fun fetchSelectedSymbols() {
        launch {
            documentingSymbols.value = api.getLeaderSymbols()
            selectedSymbols.value = api.getSymbolList()
        }
    }

    fun updateUserSetting(
        autoUnfollow: Boolean?,
        avatar: String?,
        followCapitalMin: String?,
        nickName: String?,
        labels: List<String>?,
        displayEquity: Boolean?,
        displayPosition: Boolean?,
    ): LiveData<Boolean> = emit(true) {
        api.setUser(autoUnfollow, avatar, followCapitalMin, nickName, labels, displayEquity, displayPosition)
            .also { changeUserMsg = true }
    }

    fun updateCopySymbols(symbols: String): LiveData<Any> = emit(true) {
        api.editLeaderSymbols(symbols)
    }

    /** Uploads the picked picture; the answer is its address on the server. */
    fun uploadImage(path: String): LiveData<String> = emit(true) { api.uploadPublicFile(path) }

    fun showNoSymbolWarning() {
        showToast(getApplication<Application>().getString(R.string.zalmevik_choose_symbol))
    }
}
