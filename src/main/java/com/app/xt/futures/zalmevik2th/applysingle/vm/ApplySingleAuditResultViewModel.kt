/*
 * Holds the trader names from the repository's follow list as LiveData, filled only when
 * loadFollowingTraders is called, so observers get no value before that call.
 */
package com.app.xt.futures.zalmevik2th.applysingle.vm

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.app.xt.futures.zalmevik2th.main.PlazaRepository
import com.app.xtlib.base.vm.BaseViewModel

class ApplySingleAuditResultViewModel(application: Application) : BaseViewModel(application) {

    val repository = PlazaRepository()

    private var tradersData = MutableLiveData<List<String>>()

    /**
     * Exposes tradersData as read-only, so observers cannot overwrite the list.
     */
    val followingTraders: LiveData<List<String>>
        get() = tradersData

    fun loadFollowingTraders() {
        emit {
            tradersData.value = repository.getMyFollowList()
        }
    }

}
