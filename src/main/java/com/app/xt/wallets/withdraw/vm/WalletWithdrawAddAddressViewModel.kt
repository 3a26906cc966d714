/*
 * Backs the screen for adding a withdrawal address. Each public method passes work to the
 * repository inside a launch or emit block, and results reach the UI through LiveData.
 * requestChainList builds chain beans from the currency response and posts them on
 * coinChinaLiveData. checkChainStatus then writes each chain's withdrawal fee into the beans it is
 * given and posts that same list on chinaFeeLiveData. checkAddress posts the chains that match an
 * address. The fee step changes the caller's bean objects in place rather than copying them.
 */
package com.app.xt.wallets.withdraw.vm

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.app.xt.wallets.data.bean.BlockchainAddAddressBean
import com.app.xt.wallets.data.bean.WalletCoinChinaBean
import com.app.xt.wallets.data.resp.WalletCoinChinaResp
import com.app.xt.wallets.data.resp.WithdrawalAddressChainResp
import com.app.xt.wallets.data.resp.WithdrawalFeeResp
import com.app.xtlib.base.vm.BaseViewModel

import app.wallet3.WalletWithdrawAddressRepository

import app.util.isNotEmptyObject

class WalletWithdrawAddAddressViewModel constructor(
    application: Application, walletWithdrawAddAddressRepository: WalletWithdrawAddressRepository,
) : BaseViewModel(application) {

    private val repository = walletWithdrawAddAddressRepository

    /**
     * Written only by checkAddress, and each call replaces the last value, so observers see the
     * latest match only.
     */
    private val addressChainLiveData = MutableLiveData<List<WithdrawalAddressChainResp?>?>()
    fun addWithdrawalAddress(bean: BlockchainAddAddressBean): LiveData<Any?> =
        emit { repository.addAddress(bean) }

    fun checkAddress(address: String, currencyId: String) {
        launch {
            addressChainLiveData.value = repository.matchAddress(address, currencyId)
        }
    }

    fun getAddressChain(): LiveData<List<WithdrawalAddressChainResp?>?> {
        return addressChainLiveData
    }

    fun checkChainStatus(
        currencyId: String,
        chinaList: List<WalletCoinChinaBean>,
    ) {
        launch {
            // The first argument is passed empty. If the fee list comes back null, no fees are
            // set, but the chain list is still posted below.
            val list = repository.getWithdrawalFees("", currencyId) as List<WithdrawalFeeResp>?
            if (list != null) {
                for (bean in list) {
                    // Attach the fee to the chain entry with the same chain name
                    val coinChina = chinaList.firstOrNull { it.chain == bean.chain }
                    if (isNotEmptyObject(coinChina)) {
                        coinChina?.withdrawFee = bean.fee
                    }
                }
            }
            // Posted even when the fee list is null, so observers always get the chain list back.
            chinaFeeLiveData.value = chinaList
        }

    }

    private var chinaFeeLiveData = MutableLiveData<List<WalletCoinChinaBean?>?>()
    fun getChinaFeeLiveData(): LiveData<List<WalletCoinChinaBean?>?> {
        return chinaFeeLiveData
    }

    fun getCoinChinaLiveData(): LiveData<List<WalletCoinChinaBean?>?> {
        return coinChinaLiveData
    }

    private var coinChinaLiveData = MutableLiveData<List<WalletCoinChinaBean?>?>()

    fun requestChainList(symbolId: String) {
        launch {
            // Each response entry is copied field by field into a new bean, and the list keeps the
            // response order.
            val list = repository.getCurrencies(symbolId) as List<WalletCoinChinaResp>
            val coinChinaList = arrayListOf<WalletCoinChinaBean?>()
            list.forEach {
                coinChinaList.add(
                    WalletCoinChinaBean(
                        it.chain,
                        it.chainId,
                        it.confirmations,
                        it.currency,
                        it.currencyId,
                        it.depositStatus,
                        it.relationDepositStatus,
                        it.id,
                        it.isNeedMemo,
                        it.protocol,
                        it.weight,
                        it.withdrawMinAmount,
                        it.withdrawStatus,
                        it.relationWithdrawStatus
                    )
                )
            }
            // Replaces any list posted for an earlier symbol.
            coinChinaLiveData.value = coinChinaList

        }
    }


}
