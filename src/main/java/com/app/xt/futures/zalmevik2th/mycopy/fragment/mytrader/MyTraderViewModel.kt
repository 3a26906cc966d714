/*
 * Serves page requests to the fragment as LiveData built by emit. Before the first page request it
 * loads the symbol list once through ContractCalculator, then calls the repository.
 */
package com.app.xt.futures.zalmevik2th.mycopy.fragment.mytrader

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.app.xt.apiservices.contract.data.SymbolListResp
import com.app.xt.futures.documentary.data.FollowerLeadersPageResp
import com.app.xtlib.base.vm.BaseViewModel
import contract.ContractCalculator

class MyTraderViewModel(application: Application, private val repository: MyTraderRepository) : BaseViewModel(application) {

    /**
     * Holds the symbol list loaded alongside the first page request.
     */
    val symbolList: MutableLiveData<List<SymbolListResp>> = MutableLiveData()

    fun getFollowerLeadersPage(
        id: String?,
        @MyTraderRepository.Type type: Int
    ): LiveData<FollowerLeadersPageResp> = emit {
        // The symbol list is loaded only while it is still null, so later page requests skip it.
        if (symbolList.value == null) {
            val contractCalculator = ContractCalculator()
            symbolList.value = contractCalculator.loadSymbolList(true)
        }
        // The repository result is the block's last value, so it is the page the returned LiveData
        // carries.
        repository.getFollowerLeadersPage(id, type)
    }
}
