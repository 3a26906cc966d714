/*
 * Backs the withdrawal address book screen. It loads paged blockchain addresses and paged interior
 * addresses into separate LiveData, and it edits or deletes entries through WithdrawAddressApi. It
 * also reads the fast-withdrawal status through its own FastWithdrawApi and builds a currency
 * filter list from market spot coins. Each loader runs inside launch and replaces its LiveData
 * value with the newest response.
 */
package com.app.xt.wallets.withdrawv2.vm

import wallet.api2.FastWithdrawApi
import wallet.api2.WithdrawAddressApi
import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.app.xt.wallets.data.bean.WalletWithdrawEditAddressBean
import com.app.xt.wallets.data.resp.BasePaging
import com.app.xt.wallets.withdrawv2.data.AddressListResp
import com.app.xtlib.base.vm.BaseViewModel
import app.spot.market2.MarketDataSourceProxy
import app.util.isNotEmptyObject

/**提币地址簿vm*/
class AddressBookViewModel(
    application: Application, private val addressBookRepository: WithdrawAddressApi
) : BaseViewModel(application) {

    /**
     * Holds only the most recently loaded page, because each load overwrites it rather than
     * appending to it.
     */
    private var blockchainAddressList: MutableLiveData<BasePaging<AddressListResp>> = MutableLiveData()
    val blockchainAddresses: LiveData<BasePaging<AddressListResp>>
        get() = blockchainAddressList

    private val interiorAddressList: MutableLiveData<BasePaging<AddressListResp>> = MutableLiveData()
    val interiorAddresses: LiveData<BasePaging<AddressListResp>>
        get() = interiorAddressList

    /**删除地址结果的返回*/
    private var deleteResult: MutableLiveData<Any> = MutableLiveData()
    val getDeleteResult: LiveData<Any>
        get() = deleteResult

    /**快捷提币的状态*/
    private var quickWithdrawalsStatus: MutableLiveData<Int> = MutableLiveData()
    fun getQuickWithdrawalsStatus(): LiveData<Int> = quickWithdrawalsStatus

    /**查询快捷提币的地址簿设置*/
    fun loadQuickWithdrawalsStatus() {
        launch {
            // settingRepository is declared further down, but it is set up during construction, so
            // it exists before this method can run.
            quickWithdrawalsStatus.value = settingRepository.getFastWithdrawStatus()
        }
    }

    /**提币地址簿设置*/
    private val settingRepository = FastWithdrawApi()

    /**编辑区块链地址*/
    fun alterBlockchainAddress(
        addressId: String, bean: WalletWithdrawEditAddressBean
    ) = emit {
        addressBookRepository.editAddress(addressId, bean)
    }

    /**删除提币地址*/
    fun deleteWithdrawAddress(batchIds: String) {
        launch {
            // Sets deleteResult to whatever deleteAddresses returns for the batch of ids, which
            // are passed together as one string.
            deleteResult.value = addressBookRepository.deleteAddresses(batchIds)
        }
    }

    /**所有币种*/
    private val coinList: MutableLiveData<List<Pair<Int, String?>>> = MutableLiveData(emptyList())
    private val coinListLiveData: LiveData<List<Pair<Int, String?>>> = coinList
    fun getCoinList(): LiveData<List<Pair<Int, String?>>> {
        return coinListLiveData
    }

    fun getAllCoin(allCoin: String) {
        launch {
            // Int.MIN_VALUE marks the "all coins" entry so it cannot clash with a coin whose
            // missing id falls back to 0. For example, allCoin "All" with one coin (id "3",
            // currency "btc") gives [(MIN_VALUE, "All"), (3, "BTC")].
            val list = mutableListOf<Pair<Int, String?>>(Int.MIN_VALUE to allCoin)

            val coins = MarketDataSourceProxy().spotCoins
            // When there are no coins, the list keeps only the "all coins" entry.
            if (coins.isNotEmptyObject()) {
                list.addAll(coins.orEmpty().map {
                    (it.id?.toInt() ?: 0) to it.currency?.uppercase()
                })
            }
            coinList.value = list
        }
    }

    fun loadBlockchainAddresses(
        page: Int, currency: String?
    ) {
        launch {
            // The blockchain and interior loaders call getAddresses with 0 and 1 as the third
            // argument. Only this one passes a currency.
            blockchainAddressList.value = addressBookRepository.getAddresses(page, currency, 0)
        }
    }

    fun loadInteriorAddresses(
        page: Int
    ) {
        launch {
            // Passes null for currency, so the interior list ignores the coin filter that the
            // blockchain list uses.
            val data = addressBookRepository.getAddresses(page, null, 1)
            interiorAddressList.value = data
        }
    }
}
