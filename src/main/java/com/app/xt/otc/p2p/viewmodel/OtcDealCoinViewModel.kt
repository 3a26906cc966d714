/*
 * Holds state for an OTC coin-trading screen. User info, payment methods and assets each sit in
 * one MutableLiveData that a load method fills from a repository inside launch, and the getter
 * returns that same holder, so observers see every later load. Market config, public key and order
 * placement instead return a new LiveData from emit on each call. Tab index, page size and user
 * fund are plain fields that callers set and read.
 */
package com.app.xt.otc.p2p.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.app.xt.apiservices.wallet.data.SpotCoinAmountBean
import com.app.xt.data.resp.OtcDoOrderResp
import com.app.xt.data.resp.OtcMarketConfigResp
import com.app.xt.data.resp.OtcPayMethodResp
import com.app.xt.data.resp.OtcUserInfoResp
import com.app.xt.data.resp.PublicKeyResp
import com.app.xt.data.resp.UserFundResp
import com.app.xt.repository.FiatCoinRepository
import com.app.xtlib.base.vm.BaseViewModel

import app.otc.api.OtcTradeApi

import analytics.AnalyticsLogger

class OtcDealCoinViewModel(
    application: Application,
    private val otcDealCoinRepository: OtcTradeApi
) :
    BaseViewModel(application) {
    private val fiatCoinRepository = FiatCoinRepository()
    /**
     * Starts at 2, as the getter's doc says, and only setTabIndex changes it.
     */
    private var tabIndex = 2
    private var sideIndex = 2

    private var pageSize = 2
    /**
     * Nothing in this class loads userFund; only setUserFund writes it, and loadUserFund fills
     * assets instead.
     */
    private var userFund: UserFundResp? = null

    private val assets = MutableLiveData<List<SpotCoinAmountBean.Asset>>()

    private val payMethods = MutableLiveData<List<OtcPayMethodResp>>()

    /**
     * 用户基本信息
     */
    private val userInfo = MutableLiveData<OtcUserInfoResp>()

    /**
     * Each call builds a fresh LiveData through emit, so no config result is stored here.
     */
    fun getOtcMarketConfig(): LiveData<List<OtcMarketConfigResp>> {
        return emit {
            otcDealCoinRepository.getOtcMarketConfig()
        }
    }

    fun getUserInfo(): MutableLiveData<OtcUserInfoResp> {
        return userInfo
    }

    fun loadUserInfo(isLoading: Boolean) {
        launch(isLoading) {
            getUserInfo().value = fiatCoinRepository.getUserInfo()
        }
    }

    fun getPayMethods(): MutableLiveData<List<OtcPayMethodResp>> {
        return payMethods
    }

    fun loadBankCardList() {
        launch {
            getPayMethods().value = fiatCoinRepository.getUserPayList()
        }
    }

    /**
     *
     * 获取或者刷新用户的资金数据
     */
    fun loadUserFund(isShowDialog: Boolean) {
        launch(isShowDialog) {
            // The fetch is given an empty array; the !! on assets throws when it is null, so the
            // holder is not written and keeps its previous value.
            val data = AnalyticsLogger().fetchAssets(emptyArray())
            getAssets().value = data.assets!!
        }
    }

    fun getAssets(): MutableLiveData<List<SpotCoinAmountBean.Asset>> {
        return assets
    }

    /**
     * Defaults to 2 and changes only through setPageSize.
     */
    fun getPageSize(): Int {
        return pageSize
    }

    fun getPublicKey(): LiveData<PublicKeyResp> = emit {
        otcDealCoinRepository.getPublicKey()
    }

    fun getUserFund(): UserFundResp? {
        return userFund
    }

    fun placeOrder(
        /**
         * 广告ID
         */
        adId: String?,
        /**
         * 订单数量
         */
        amount: Double?,
        /**
         *  订单类型(买入，卖出)
         */
        type: String?,
        /***
         * 发单人ID
         */
        acceptorId: String?,
        /***
         * 发单人昵称
         */
        acceptorName: String?,
        /**
         * 币种
         */
        market: String?,
        types: Int?,
        /**
         * 委托价格
         */
        price: String?,

        /**
         * 安全密码
         */
        safePwd: String?,
        /**
         * 我的指纹ID或者密码校验ID
         */
        passwdId: String,
        money: Double?,
        /**
         * 支付方式ID
         */
        payId: Int?,
    ): LiveData<OtcDoOrderResp> = emit(true) {
        // Arguments are passed by position, so this order must match createOtcOrder's parameters;
        // amount and money are both Double?, so swapping them would still compile.
        otcDealCoinRepository.createOtcOrder(
            adId,
            amount,
            type,
            acceptorId,
            acceptorName,
            market,
            types,
            price,
            safePwd,
            passwdId,
            money,
            payId
        )
    }

    /**
     * 默认为2
     */
    fun getTabIndex(): Int {
        return tabIndex
    }
    fun setTabIndex(_i: Int) {
        tabIndex = _i
    }
    fun setSideIndex(_i: Int) {
        sideIndex = _i
    }
    fun setPageSize(pageSize: Int) {
        this.pageSize = pageSize
    }
    /**
     * Null is accepted and is then returned by getUserFund.
     */
    fun setUserFund(userFund: UserFundResp?) {
        this.userFund = userFund
    }

}
