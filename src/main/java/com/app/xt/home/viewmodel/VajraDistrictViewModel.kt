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

    var loading = false
    var refreshing = false
    var checked = false
    var selectedIds = arrayListOf<Int>()
    var maxSelectionCount = 9

    var userDistricts = arrayListOf<UserVajraDistrictResp>()
    val allDistrictsLiveData = MutableLiveData<List<AllVajraDistrictResp>>()
    val districtBeans = arrayListOf<VajraDistrictBean>()
    var userDistrictsLiveData = MutableLiveData<List<UserVajraDistrictResp>>()


    suspend fun doDistrictList() {
        // Setting value needs the main thread; the next line persists exactly this result.
        allDistrictsLiveData.value = vajraDistrictRepository.fetchAllDistricts()
        vajraDistrictRepository.putDistrictData(allDistrictsLiveData.value)
    }

    suspend fun doUserDistrictList() {
        userDistrictsLiveData.value = vajraDistrictRepository.fetchUserDistricts()
        homeLocalRepository.putDistrictData(userDistrictsLiveData.value)
    }

    fun submitUserVajraDistrict(ids: String): LiveData<Any> = emit {
        vajraDistrictRepository.saveUserDistricts(ids)
    }

    /**
     * Publishes the cached list first, if there is one, then always fetches from the network so
     * the cache gets replaced.
     */
    fun getAllVajraDistrictList() {
        launch {
            try {
                // A null cache leaves allDistrictsLiveData unchanged; a failing read falls back to
                // a network fetch.
                vajraDistrictRepository.getLocalDistrictData()?.let {
                    //有本地数据-发布出去
                    allDistrictsLiveData.value = it
                }
            } catch (exception: Exception) {
                doDistrictList()
            }
            //刷新数据
            doDistrictList()
        }
    }

    /**
     * Same cache-then-network order as getAllVajraDistrictList, cached through
     * homeLocalRepository.
     */
    fun getUserVajraDistrictList() {
        launch {
            try {
                homeLocalRepository.getLocalDistrictData()?.let {
                    userDistrictsLiveData.value = it
                }
            } catch (exception: Exception) {
                doUserDistrictList()
            }
            doUserDistrictList()
        }
    }
}
