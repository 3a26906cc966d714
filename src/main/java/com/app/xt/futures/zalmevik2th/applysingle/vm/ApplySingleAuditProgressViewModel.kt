/*
 * View model for the single-audit application screen. Uploading an image, submitting the nickname
 * and images, and fetching enterprise or real-name auth go through emit and return their own
 * result. Config, user info and balance are instead kept in private MutableLiveData holders,
 * exposed read-only by getters. Each holder stays empty until its matching load method's coroutine
 * finishes.
 */
package com.app.xt.futures.zalmevik2th.applysingle.vm

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import analytics.AnalyticsLogger
import com.app.xt.apiservices.account.UserInfoManager
import com.app.xt.apiservices.account.UserManager
import com.app.xt.apiservices.account.data.LoginResp
import com.app.xt.futures.documentary.data.ApplyLeaderConfigResp
import com.app.xtlib.base.vm.BaseViewModel
import contract.ContractCalculator
import zalmevik.ZalmeVikApi
import java.math.BigDecimal

class ApplySingleAuditProgressViewModel(application: Application, private val repository: ZalmeVikApi) : BaseViewModel(application) {

    private val applyConfig = MutableLiveData<ApplyLeaderConfigResp?>()
    private val convertRates = MutableLiveData<Map<String, Map<String, BigDecimal>>>()
    private val balance = MutableLiveData<BigDecimal>()
    private val userInfo = MutableLiveData<LoginResp>()

    // 上传文件
    fun uploadFile(mImagePath: String) = emit(true) {
        repository.uploadImage(mImagePath)
    }

    fun applySingleAudit(nickname : String, images : String) = emit {
        repository.applyLeader(nickname, images)
    }

    // 是否是对公（企业）认证账户
    fun getEnterpriseAuth() = emit(true) { UserManager.fetchEnterpriseAuth() }
    fun getApplyConfig(): LiveData<ApplyLeaderConfigResp?> = applyConfig
    /**
     * Each call re-fetches the config and replaces the value, so observers of getApplyConfig see
     * every reload.
     */
    fun loadApplyConfig() {
        launch {
            applyConfig.value = repository.getApplyLeaderConfig()
        }
    }
    fun loadCurrencyConvert() {
        launch {
            convertRates.value = AnalyticsLogger().fetchCurrencyRates(true)
        }
    }
    fun getRealAuthInfo() = emit(true) { UserManager.fetchRealAuthInfo() }
    fun getUserInfo(): LiveData<LoginResp> = userInfo
    /**
     * A null token is passed on to fetchLoginResp as is.
     */
    fun loadUserInfo(token : String? = null) {
        launch { userInfo.value = UserInfoManager.fetchLoginResp(token) }
    }

    fun getBalance(): LiveData<BigDecimal> = balance
    fun loadUserBalance() {
        launch {
            val userBalance = ContractCalculator().getAmountsAsync(this, "fapi").await()
            // Adds up totalAmount over every entry returned for "fapi", with a null amount counted
            // as zero. For example, "1.5", null and "2" give 3.5. An empty list leaves the balance
            // at ZERO.
            var baseBalance = BigDecimal.ZERO
            if (userBalance.isNotEmpty()) {
                userBalance.forEach { resp ->
                    baseBalance = baseBalance.add(resp.totalAmount?.let { amount -> BigDecimal(amount) } ?: BigDecimal.ZERO)
                }
            }
            balance.value = baseBalance
        }
    }
}
