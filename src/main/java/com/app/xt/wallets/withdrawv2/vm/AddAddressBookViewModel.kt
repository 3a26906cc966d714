/*
 * Backs a screen that adds withdrawal address-book entries. Each load or check method starts a
 * coroutine with launch, calls the injected WalletAddressApi, UserInfoManager or a
 * WalletPublicRepository, and writes the result into a private MutableLiveData that a matching
 * observe method exposes read-only. The two add methods instead return the LiveData built by
 * launchLiveData for that call. loadCoinChinaFee takes a list of chain beans from the caller,
 * edits their fees in place and republishes that list.
 */
package com.app.xt.wallets.withdrawv2.vm

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.util.isNotEmptyObject
import com.app.xt.apiservices.account.UserInfoManager
import com.app.xt.apiservices.account.data.LoginResp
import com.app.xt.wallets.data.bean.BlockchainAddAddressBean
import com.app.xt.wallets.data.bean.InteriorAddAddressBean
import com.app.xt.wallets.data.bean.WalletCoinChinaBean
import com.app.xt.wallets.data.resp.WithdrawalAddressChainResp
import com.app.xt.wallets.withdrawv2.data.CheckUserInfoResp
import com.app.xtlib.base.vm.BaseViewModel
import com.app.xt.wallets.utils.WalletPublicRepository
import wallet.api2.WalletAddressApi

class AddAddressBookViewModel(
    application: Application,
    private val addAddressBookRepository: WalletAddressApi
) : BaseViewModel(application) {

    /**
     * Only checkInteriorUserExist uses this repository; every other request goes through the
     * injected api.
     */
    private val dataSource = WalletPublicRepository()
    var address: String = ""
    var name: String = ""
    private var userInfo=MutableLiveData<LoginResp>()
    private var checkUserInfo=MutableLiveData<CheckUserInfoResp>()
    private var chinaList =MutableLiveData<List<WalletCoinChinaBean>>()
    private val addressChainList = MutableLiveData<List<WithdrawalAddressChainResp>>()
    private var feeCoinList=MutableLiveData<List<WalletCoinChinaBean>>()

    fun observeUserInfo():LiveData<LoginResp>{return userInfo}
    //获取用户信息
    fun loadUserInfo(token: String? = null) {
        launch {
            userInfo.value=  UserInfoManager.fetchLoginResp(token)
        }
    }

    /**
     * The result is not kept in a field, so the caller must observe the returned LiveData for each
     * submission.
     */
    fun addInteriorWithdrawAddress(bean: InteriorAddAddressBean)= launchLiveData {
        return@launchLiveData addAddressBookRepository.addInteriorAddress(bean)
    }

    fun addWithdrawAddress(bean:BlockchainAddAddressBean)= launchLiveData {
        return@launchLiveData addAddressBookRepository.addBlockchainAddress(bean)
    }

    //匹配地址的链
    fun requestAddressChain(address: String, currencyId: String) {
        launch {
            // Each call replaces the previous match list, so observers see only the latest address
            // lookup.
            addressChainList.value = addAddressBookRepository.matchAddress(address, currencyId)
        }
    }

    //检查是否支持站内提币
    fun checkInteriorUserExist(countryCode: String?, name: String) {
        launch {
            checkUserInfo.value =  dataSource.checkInteriorUser(countryCode, name)
        }
    }

    fun observeAddressChainList():LiveData<List<WithdrawalAddressChainResp>>{return addressChainList}
    fun observeCheckUserInfo():LiveData<CheckUserInfoResp>{return checkUserInfo}


    //动态查询币种网络的提币手续费
    fun loadCoinChinaFee(currencyId: String, chinaList: List<WalletCoinChinaBean>) {launch {
        // Each fee response is matched to the first bean with the same chain. Beans with no
        // matching response keep their current withdrawFee, and a null response list leaves every
        // bean unchanged. For example, responses for chains A and B against beans for A and C
        // update only A.
        addAddressBookRepository.getWithdrawalFees("", currencyId)
            ?.forEach { response ->
                val chinaBean = chinaList.firstOrNull { bean ->
                    bean.chain == response.chain
                }
                // This skips a chain returned by the fee call that has no bean in the list.
                if (chinaBean.isNotEmptyObject()) {
                    chinaBean?.withdrawFee = response.fee
                }
            }
        // This publishes the same list instance that was passed in, so the caller's list and
        // observers share the edited beans.
        feeCoinList.value= chinaList
    }
    }

    fun observeFeeCoinList():LiveData<List<WalletCoinChinaBean>>{return feeCoinList}

    //加载币种和网络list
    fun loadCoinChina(symbolId: String) {
        launch {
            // Each coin is copied field by field into a new bean. withdrawFee is not passed, so it
            // keeps the bean's default until loadCoinChinaFee sets it.
            val coinsBySymbol = addAddressBookRepository.getCoinsBySymbol(symbolId)
            val list: MutableList<WalletCoinChinaBean> = mutableListOf()
            coinsBySymbol.forEach { coin ->
                val chinaBean = WalletCoinChinaBean(
                    chain = coin.chain,
                    chainId = coin.chainId,
                    confirmations = coin.confirmations,
                    currency = coin.currency,
                    currencyId = coin.currencyId,
                    depositStatus = coin.depositStatus,
                    relationDepositStatus = coin.relationDepositStatus,
                    id = coin.id,
                    isNeedMemo = coin.isNeedMemo,
                    protocol = coin.protocol,
                    weight = coin.weight,
                    withdrawMinAmount = coin.withdrawMinAmount,
                    withdrawStatus = coin.withdrawStatus,
                    relationWithdrawStatus = coin.relationWithdrawStatus,
                )
                list.add(chinaBean)
            }
            // The list is published once, after every coin is converted. An empty response
            // publishes an empty list.
            chinaList.value = list
        }
    }

    fun observeCoinChinaList():LiveData<List<WalletCoinChinaBean>>{return chinaList}

}
