/*
 * Fetches one withdrawal record and a page of withdrawal addresses, and exposes both to a screen
 * as LiveData. The record can be fetched by id or by bizId, and both paths write the same detail
 * holder. Cancelling returns a fresh LiveData from emit on each call instead of using a shared
 * field.
 */
package com.app.xt.wallets.withdraw.vm

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.app.xt.wallets.data.bean.WalletWithdrawDetailBean
import com.app.xt.wallets.data.resp.BasePaging
import com.app.xt.wallets.withdraw.repository.WalletWithdrawDetailRepository
import com.app.xt.wallets.withdrawv2.data.AddressListResp
import com.app.xtlib.base.vm.BaseViewModel

import wallet.api2.WithdrawAddressApi

class WalletWithdrawDetailViewModel(
    application: Application,
    private val repository: WalletWithdrawDetailRepository
) : BaseViewModel(application) {
    private var detail = MutableLiveData<WalletWithdrawDetailBean>()
    /**
     * Built here rather than passed in through the constructor, so the address fetch can't be
     * swapped out the way the injected repository can.
     */
    private val addressRepository = WithdrawAddressApi()

    fun observeDetail(): LiveData<WalletWithdrawDetailBean> {
        return detail
    }

    fun loadDetailById(id: String) {
        launch {
            val fetched = repository.getWithdrawDetailById(id)
            detail.value = fetched
        }
    }

    fun cancelWithdraw(id: String): LiveData<Any> {
        return emit { repository.cancelWithdraw(id) }
    }

    private var addressList = MutableLiveData<BasePaging<AddressListResp>>()
    fun observeAddressList(): LiveData<BasePaging<AddressListResp>> {
        return addressList
    }
    fun loadAddressList(currency: String?, withdrawType: Int) {
        launch {
            // first page, up to 100 addresses
            val resp = addressRepository.getAddresses(1, currency, withdrawType, 100)
            addressList.value = resp
        }
    }

    /**
     * Shares the detail holder with loadDetailById, so mixing both calls leaves observers with
     * whichever response arrives last.
     */
    fun loadDetailByBizId(bizId: String) {
        launch {
            val fetched = repository.getWithdrawDetailByBizId(bizId)
            detail.value = fetched
        }
    }
}
