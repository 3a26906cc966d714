/*
 * Holds two district lists, the full catalogue and the user's own, and publishes each through a
 * LiveData. Each load method starts a coroutine that first posts any cached list and then fetches
 * from the network. The do* fetch methods publish the fresh list and write that same value back to
 * a local cache, ready for the next load.
 */
package com.app.xt.home.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.app.xt.data.resp.AllVajraDistrictResp
import com.app.xt.data.resp.UserVajraDistrictResp
import com.app.xt.data.resp.VajraDistrictBean
import com.app.xt.home.repository.HomeLocalRepository
import com.app.xt.home.repository.VajraDistrictRepository
import com.app.xtlib.base.vm.BaseViewModel

class VajraDistrictViewModel(
    application: Application,
    private val vajraDistrictRepository: VajraDistrictRepository,
    private val homeLocalRepository: HomeLocalRepository
) : BaseViewModel(application) {

    var isEditMode = false
    var isChanged = false
    var isSaved = false
    var selectedIds = arrayListOf<Int>()
    var maxCount = 9

    var userList = arrayListOf<UserVajraDistrictResp>()
    val allVajraDistrictLiveData = MutableLiveData<List<AllVajraDistrictResp>>()
    val districtList = arrayListOf<VajraDistrictBean>()
    var userVajraDistrictLiveData = MutableLiveData<List<UserVajraDistrictResp>>()


    suspend fun doDistrictList() {
        // LiveData.value is set synchronously, so the next line reads back exactly this fetched
        // list. Assigning value also has to happen on the main thread.
        allVajraDistrictLiveData.value = vajraDistrictRepository.fetchAllDistricts()
        vajraDistrictRepository.putDistrictData(allVajraDistrictLiveData.value)
    }

    suspend fun doUserDistrictList() {
        // Same publish-then-cache order as doDistrictList, but the cache written here is
        // homeLocalRepository's.
        userVajraDistrictLiveData.value = vajraDistrictRepository.fetchUserDistricts()
        homeLocalRepository.putDistrictData(userVajraDistrictLiveData.value)
    }

    fun saveUserVajraDistrict(ids: String): LiveData<Any?> = emit {
        vajraDistrictRepository.saveUserDistricts(ids)
    }

    fun loadAllVajraDistrict() {
        launch {
            try {
                // A null cache leaves allVajraDistrictLiveData unchanged; a failing read falls back to
                // a network fetch.
                vajraDistrictRepository.getLocalDistrictData()?.let {
                    //有本地数据-发布出去
                    allVajraDistrictLiveData.value = it
                }
            } catch (exception: Exception) {
                doDistrictList()
            }
            //刷新数据
            doDistrictList()
        }
    }

    /**
     * Same cache-then-network order as loadAllVajraDistrict, cached through
     * homeLocalRepository.
     */
    fun loadUserVajraDistrict() {
        launch {
            try {
                homeLocalRepository.getLocalDistrictData()?.let {
                    userVajraDistrictLiveData.value = it
                }
            } catch (exception: Exception) {
                doUserDistrictList()
            }
            doUserDistrictList()
        }
    }
}
