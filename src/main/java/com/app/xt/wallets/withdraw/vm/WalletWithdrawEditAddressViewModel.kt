/*
 * Pages through saved withdrawal addresses and deletes them for an address-editing screen. Each
 * page load replaces the whole value in addressPage rather than appending, so merging pages is
 * left to the observer. Both calls run inside emitWithError and push their result into a LiveData
 * the screen observes.
 */
package com.app.xt.wallets.withdraw.vm

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.app.xt.wallets.data.resp.BasePaging
import com.app.xt.wallets.data.resp.WithdrawAddressResp
import com.app.xtlib.base.vm.BaseViewModel

import app.wallet3.WithdrawAddressApi

class WalletWithdrawEditAddressViewModel(
    application: Application,
    private val repository: WithdrawAddressApi
) : BaseViewModel(application) {
    private var addressPage = MutableLiveData<BasePaging<WithdrawAddressResp>>()
    private var deleteResult = MutableLiveData<Any>()
    fun observeAddressPage() : LiveData<BasePaging<WithdrawAddressResp>>{
        return addressPage
    }
    fun loadAddressPage(page: Int) {
        emitWithError {
            val resp = repository.getWithdrawAddresses(page)
            addressPage.value = resp
        }
    }
    fun observeDeleteResult() : LiveData<Any> {
        return deleteResult
    }

    /**
     * batchIds goes to the API as one string, unparsed and unchecked here.
     */
    fun deleteWithdrawAddress(batchIds: String) {
        emitWithError {
            val result = repository.deleteAddresses(batchIds)
            deleteResult.value = result
        }
    }
}
