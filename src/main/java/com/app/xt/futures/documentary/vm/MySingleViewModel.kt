/*
 * Keeps a leader's follower detail, contract symbol list and symbol-selection popup entries as
 * LiveData for a screen. loadMyLeaderDetail fills the contract symbols, follower detail and symbol
 * names in turn inside one launched block. refreshSelectedSymbolList builds popup entries from
 * those stored symbol names. Until loadMyLeaderDetail has stored them, it posts an empty list.
 * selectedSymbols decides which entries start checked.
 */
package com.app.xt.futures.documentary.vm

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.app.xt.apiservices.contract.data.SymbolListResp
import com.app.xt.futures.documentary.data.MyFollowerDetailResp
import com.app.xt.futures.documentary.data.MyProfitStatsResp
import com.app.xt.futures.documentary.data.PopupSymbolSelectResp
import com.app.xt.futures.documentary.repository.DocumentRepository
import com.app.xt.futures.documentary.repository.MyLeaderRepository
import com.app.xtlib.base.vm.BaseViewModel
import contract.ContractCalculator

class MySingleViewModel(application: Application, private val repository: MyLeaderRepository) :
  BaseViewModel(application) {


  private var followerDetail = MutableLiveData<MyFollowerDetailResp>()
  private var symbolNames = MutableLiveData<List<String>>()
  private val symbolList = MutableLiveData<List<SymbolListResp>>()

  var selectedSymbols = ArrayList<String>()
  private var popupSymbolSelect = MutableLiveData<List<PopupSymbolSelectResp>>()
  /**
   * Replaces the contents in place, so the same list object is kept.
   */
  fun setSelectedSymbols(symbols: List<String>) {
    selectedSymbols.clear()
    selectedSymbols.addAll(symbols)
  }


  fun getFollowerDetail(): LiveData<MyFollowerDetailResp> = followerDetail

  fun loadProfitStats(): LiveData<MyProfitStatsResp> {
    return emit { repository.fetchMyProfitStats() }
  }

  fun refreshSelectedSymbolList() {
    launch {
      // Only fetch from the repository when a loaded list is empty; a missing list stays missing
      val symbols = symbolNames.value?.let { if (it.isEmpty()) repository.fetchSymbolList() else it }
      val select = arrayListOf<PopupSymbolSelectResp>()
      // When symbolNames was never set, symbols is null and an empty list is still posted. For
      // example, names [A, B] with selectedSymbols [B] give A unchecked and B checked.
      symbols?.forEach {
        val checked = selectedSymbols.find { s -> s == it }
        select.add(PopupSymbolSelectResp(it, checked != null))
      }
      popupSymbolSelect.value = select
    }
  }

  fun getPopupSymbolSelect(): LiveData<List<PopupSymbolSelectResp>> {
    return popupSymbolSelect
  }

  fun getSymbolListLiveData(): MutableLiveData<List<SymbolListResp>> = symbolList
  fun editLeaderSymbol(symbols: String?): LiveData<Any> = emit { repository.editLeaderSymbols(symbols) }

  fun loadMyLeaderDetail(@DocumentRepository.Recent recent: String) {
    launch {
      // The three assignments run in this order, so symbolNames is set last, after the contract
      // symbols and the follower detail.
      symbolList.value = ContractCalculator().loadSymbols(true)
      followerDetail.value = repository.fetchMyLeadDetail(recent)
      symbolNames.value = repository.fetchSymbolList()
    }
  }


}
