/*
 * Supports a recharge coin picker. filterCoins reorders a caller-supplied WalletCoinBean list for
 * a search query. loadCoinConfigList fills coinListLiveData with SpotCoinResp items that observers
 * read through getCoinListData. It uses MarketDataSourceProxy's spotCoins when that list is
 * non-empty, and otherwise calls loadSpotCoins. The two paths share no state.
 */
package com.app.xt.wallets.recharge.vm

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.app.xt.apiservices.spot.data.SpotCoinResp
import com.app.xt.wallets.data.bean.WalletCoinBean
import com.app.xtlib.base.vm.BaseViewModel
import app.spot.market2.MarketDataSourceProxy
import app.wallet.sort.WalletCoinNameComparator
import app.wallet.sort.WalletRechargeCoinRepository
import java.util.Locale

class WalletRechargeSelectCoinViewModel(application: Application, private val coinConfigRepository: WalletRechargeCoinRepository): BaseViewModel(application) {

    var coinListLiveData = MutableLiveData<List<SpotCoinResp>>()

    // Coins whose name starts with the query come first, the rest follow sorted.
    fun filterCoins(
        allList: List<WalletCoinBean>,
        content: String
    ): List<WalletCoinBean> {
        val filterResultList = mutableListOf<WalletCoinBean>()
        val firstMatchList = mutableListOf<WalletCoinBean>()
        val normalList = mutableListOf<WalletCoinBean>()

        allList.forEach {
            // The match is case-insensitive and uses Locale.ROOT, so the device locale doesn't
            // matter. A null coinName never matches, while an empty query matches every named
            // coin. For example, with input [BTC, ETH] and query "et", the result is [ETH, BTC].
            if (it.coinName?.lowercase(Locale.ROOT)
                    ?.startsWith(content.lowercase(Locale.ROOT)) == true
            ) {
                firstMatchList.add(it)
            } else {
                normalList.add(it)
            }
        }
        // Only the non-matching coins are sorted; prefix matches keep their input order.
        normalList.sortWith(WalletCoinNameComparator())
        filterResultList.let {
            it.clear()
            it.addAll(firstMatchList)
            it.addAll(normalList)
        }

        filterResultList.forEach { it.coinName }

        return filterResultList
    }

    fun getCoinListData(): LiveData<List<SpotCoinResp>> = coinListLiveData

    // Uses the cached coin list when present, otherwise requests it.
    fun loadCoinConfigList() {
        launch(showDialog = true) {
            try {
                val localCoinList =   MarketDataSourceProxy().spotCoins
                // A null or empty cached list falls through to the network load.
                if (null != localCoinList && localCoinList.isNotEmpty()) {
                    val netData =   MarketDataSourceProxy().spotCoins
                    if (null != netData){
                        coinListLiveData.value = netData
                    }
                } else {
                    val netData =   MarketDataSourceProxy().loadSpotCoins()
                    coinListLiveData.value = netData
                }

            } catch (e:Exception) {
                val netData =   MarketDataSourceProxy().loadSpotCoins()
                coinListLiveData.value = netData
            }
        }
    }
}
