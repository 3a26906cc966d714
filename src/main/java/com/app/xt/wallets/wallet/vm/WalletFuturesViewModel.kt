/*
 * A futures-wallet view model that loads account data in coroutines started with launch and
 * publishes each result through its own LiveData, with a getter for each holder. Loaders that take
 * an account type call the "fapi" endpoints only when it equals
 * WalletAccountTypeEnum.FUTURES_U.value, and the "dapi" endpoints for any other value, including
 * null. The balance list works in a set order: setFuturesAmountList stores the base rows (for
 * example, placeholders from createPlaceholderList), then mergeAmountList copies fetched balances
 * into them by coin and publishes a sorted list. If no list has been stored, the merge publishes
 * an empty list.
 */
package com.app.xt.wallets.wallet.vm

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.wallet2.WalletAmountRepository
import com.app.xt.apiservices.futures.data.ContractAccountBean
import com.app.xt.apiservices.futures.data.FuturesAmountResp
import com.app.xt.wallets.data.bean.WalletFuturesBean
import com.app.xt.wallets.data.enumerate.WalletAccountTypeEnum
import com.app.xt.wallets.data.resp.AllCoinFuturesAmountResp
import com.app.xt.wallets.data.resp.UserFuturesTotalAmountResp
import com.app.xt.wallets.data.resp.WalletLimitAmountResp
import com.app.xt.wallets.utils.WalletPublicRepository
import com.app.xtlib.base.vm.BaseViewModel
import contract.ContractCalculator
import app.databinding.ids.MarketCache
import app.lang.AppSettings
import app.wallet.sort.FuturesAmountComparator
import app.wallet.sort.getLogo
import app.wallet.sort.getWeight
import app.util.isNotEmptyObject
import app.util.isNotEmptyString
import app.util.priceInReferCoin
import java.math.BigDecimal

class WalletFuturesViewModel(application: Application, private val walletRepository: WalletPublicRepository): BaseViewModel(application){
    /**
     * Used only by loadUserAssets; the other loaders go through walletRepository.
     */
    private val assetRepository = WalletAmountRepository()
    /**
     * No loader in this class writes it; callers set it through the mutable getter.
     */
    private val balanceVisibleLiveData = MutableLiveData<Boolean>()
    /*U本位 币本位概览*/
    private var userFuturesTotalAmountLiveData = MutableLiveData<UserFuturesTotalAmountResp>()
    /*本位下所有币 总的折合兑换*/
    private val assistPriceLiveData = MutableLiveData<Map<String,Map<String,BigDecimal>>>()

    /*合约是否开通*/
    private var uFuturesOpenLiveData = MutableLiveData<ContractAccountBean>()
    private var bFuturesOpenLiveData = MutableLiveData<ContractAccountBean>()

    /**
     * Holds placeholder rows built from the coins the selected futures type supports.
     */
    private var supportCoinLiveData = MutableLiveData<List<FuturesAmountResp>>()
    private var futuresAmountLiveData = MutableLiveData<List<FuturesAmountResp>>()
    private var allCoinAmountLiveData = MutableLiveData<List<AllCoinFuturesAmountResp>>()
    /*合约现货账户限额余额兑换配置*/
    private val limitAmountLiveData = MutableLiveData<WalletLimitAmountResp>()
    /*原始数据*/
    private var futuresAmountList = mutableListOf<FuturesAmountResp>()
    /*排序后的数据*/
    private var futuresAmountSortedLiveData = MutableLiveData<List<FuturesAmountResp>>()

    /**合并数据
     * 只合并币种数据
     */
    fun mergeAmountList(amountList : List<FuturesAmountResp>?) {
        //合并列表
        if (amountList != null && amountList.isNotEmpty()) {
            // Updates the stored rows in place, using the first fetched entry with the same coin.
            // Rows with no match keep their old values, and fetched coins that are not already
            // stored are dropped.
            futuresAmountList.forEach {
                val match = amountList.firstOrNull{ amount -> it.coin == amount.coin }
                if (match.isNotEmptyObject()) {
                    it.walletBalance = match?.walletBalance
                    it.notProfit = match?.notProfit
                    // A blank totalAmount falls back to walletBalance, so the sort step below
                    // still has a number to test.
                    it.totalAmount  = if(match?.totalAmount.isNullOrBlank()){match?.walletBalance}else{match?.totalAmount}
                    it.amount = match?.amount
                    it.bonus = match?.bonus
                    it.coupon = match?.coupon
                    it.freeze = match?.freeze

                    if(match?.walletBalance.isNotEmptyString()){
                        // Converts the wallet balance into the AppSettings.assist coin using the
                        // cached market prices; a blank balance gives "0".
                        it.convertBtcAmount = priceInReferCoin(MarketCache.prices, match?.walletBalance, it.coin, AppSettings.assist)
                    }else{
                        it.convertBtcAmount = "0"
                    }

                }
            }
        }
        //数据排序
        val preSoredList = mutableListOf<FuturesAmountResp>()
        // This is the same list object as futuresAmountList, not a copy. preSoredList copies it
        // first so the rows survive the clear below.
        val midSoredList = futuresAmountList
        val finSoredList = mutableListOf<FuturesAmountResp>()

        preSoredList.addAll(midSoredList)
        finSoredList.addAll(midSoredList.filter {
            (it.totalAmount.isNotEmptyString()) && (it.totalAmount!!.toDouble() > 0.0)
        })

        //排序规则
        preSoredList.removeAll(finSoredList)
        // Only rows with a positive totalAmount are sorted; the rest keep their order and go after
        // them. Example: stored A(0), B(5), C(blank), D(2) becomes B and D in comparator order,
        // then A, C.
        finSoredList.sortWith(FuturesAmountComparator(false))
        //原资源 重新拼回去
        futuresAmountList.clear()
        futuresAmountList.addAll(finSoredList)
        futuresAmountList.addAll(preSoredList)
        // Publishes the stored list object itself, so later calls that change it also change what
        // observers already hold.
        futuresAmountSortedLiveData.value = futuresAmountList
    }

    /**
     * 获取所有币的盈亏只做展示
     */
    fun getAllCoinAmountAsList():List<FuturesAmountResp>{
        // Returns an empty list when no all-coin amounts have been posted yet.
        val dataList = ArrayList<FuturesAmountResp>()
        getAllCoinAmountLiveData().value?.forEach {
            // The single amount value fills several balance fields, and it is also the source for
            // the converted assist-coin value.
            dataList.add(FuturesAmountResp(
                it.coin,"","","","","",it.totalAmount,0,0L,
                it.amount,it.amount
                ,"","","",it.amount,priceInReferCoin(MarketCache.prices, it.amount, it.coin, AppSettings.assist),it.freeze
            ))
        }
        return dataList
    }

    /**
     * 创建占位
     */
    fun createPlaceholderList(listBean:List<String>):List<FuturesAmountResp>{
        val dataList = ArrayList<FuturesAmountResp>()
        listBean.forEach{
            // Every numeric field starts as "0", so the sort step treats these rows as empty until
            // a merge fills in totalAmount.
            dataList.add(FuturesAmountResp(
                it,"0","0","0","0","0",
                "0",1,1L,"0","0","0",
                "0","0","0","","")
            )
        }
        return dataList
    }

    /**
     * 转选定数据
     */
    fun toWalletFuturesBeans(listData:List<FuturesAmountResp>):List<WalletFuturesBean>{
        val dataList = ArrayList<WalletFuturesBean>()
        listData.forEach {
            // Logo and weight come from the spot coin cache by coin name; the second argument is
            // false for both lookups.
            val logo = MarketCache.spotCoins.getLogo(it.coin, false)
            val symbolWeight = MarketCache.spotCoins.getWeight(it.coin, false)
            dataList.add(WalletFuturesBean(logo,it.coin,symbolWeight,it.walletBalance,it.notProfit,it.totalAmount,it.amount,it.bonus,it.coupon))
        }
        return dataList
    }

    /**
     * 加载所有币种的折合价格
     */
    fun loadAssistPrice(){
        launch {
            // The repository result is cast to a mutable map before it is posted.
            assistPriceLiveData.value = walletRepository.getCurrencyConvert() as MutableMap<String, Map<String, BigDecimal>>
        }
    }

    /**
     * 加载币本位合约开通状态
     */
    fun loadBFuturesIsOpen(){
        launch {
            val result = ContractCalculator().fetchContractAccount("dapi")  //币本位合约是否开通
            bFuturesOpenLiveData.value = result

        }
    }

    fun getAllCoinAmountLiveData(): LiveData<List<AllCoinFuturesAmountResp>> {
        return allCoinAmountLiveData
    }

    fun getFuturesAmountLiveData(): LiveData<List<FuturesAmountResp>> {
        return futuresAmountLiveData
    }

    /**
     * 加载合约余额用于展示
     */
    fun loadFuturesAmountCoinList(mType:String?){
        launch {
            if(mType != WalletAccountTypeEnum.FUTURES_U.value){
                // Any type other than U-margined, including null, loads the "dapi" balances.
                futuresAmountLiveData.value = walletRepository.getFuturesBalances("dapi")
            }else{
                futuresAmountLiveData.value = walletRepository.getFuturesBalances("fapi")
            }
        }
    }

    fun getBFuturesOpenLiveData(): LiveData<ContractAccountBean> {
        return bFuturesOpenLiveData
    }

    fun getSupportCoinLiveData(): LiveData<List<FuturesAmountResp>> {
        return supportCoinLiveData
    }

    /**
     * 加载合约支持列表
     */
    fun loadFuturesSupportCoinList(mType:String?){
        launch {
            if(mType != WalletAccountTypeEnum.FUTURES_U.value){
                // Each supported coin name becomes a placeholder row, ready to be stored and
                // merged.
                supportCoinLiveData.value =  createPlaceholderList(walletRepository.getFuturesCoins("dapi"))
            }else{
                supportCoinLiveData.value =  createPlaceholderList(walletRepository.getFuturesCoins("fapi"))
            }
        }
    }

    fun getUFuturesOpenLiveData(): LiveData<ContractAccountBean> {
        return uFuturesOpenLiveData
    }

    fun getLimitAmountLiveData(): LiveData<WalletLimitAmountResp> {
        return limitAmountLiveData
    }

    /**
     * 加载合约帐户配置限额样式
     */
    fun loadLimitAmountConfig(){
        launch {
            val data = walletRepository.getConvertConfig()
            // An empty result is replaced by WalletLimitAmountResp(""), so observers still get a
            // value.
            if(data.isNotEmptyObject()){
                limitAmountLiveData.value = data
            }else{
                limitAmountLiveData.value = WalletLimitAmountResp("")
            }
        }
    }

    /**
     * Returned as MutableLiveData, so views can post the visibility flag themselves.
     */
    fun getBalanceVisibleLiveData(): MutableLiveData<Boolean> {
        return  balanceVisibleLiveData
    }

    fun getFuturesAmountSortedLiveData(): LiveData<List<FuturesAmountResp>> {
        return futuresAmountSortedLiveData
    }


    fun loadUFuturesIsOpen(){
        launch {
            // Uses a new calculator on each call; the result is posted as returned.
            val result = ContractCalculator().fetchContractAccount("fapi")  //U本位合约是否开通
            uFuturesOpenLiveData.value = result
        }
    }

    /**
     * 加载用户总资产
     */
    fun loadUserAssets(mType:String?){
        launch {
            if(mType != WalletAccountTypeEnum.FUTURES_U.value){
                // Same type rule as the other loaders: only FUTURES_U reads the "fapi" total.
                userFuturesTotalAmountLiveData.value = assetRepository.fetchFuturesTotalAmount("dapi")
            }else{
                userFuturesTotalAmountLiveData.value = assetRepository.fetchFuturesTotalAmount("fapi")
            }
        }
    }

    /**存储数据*/
    fun setFuturesAmountList(m:MutableList<FuturesAmountResp>){
        // Keeps a reference to the caller's list, so mergeAmountList later clears and refills that
        // same list.
        this.futuresAmountList = m
    }

    /**获取全部数据*/
    fun getFuturesAmountList():MutableList<FuturesAmountResp>{return this.futuresAmountList}

    /**获取用户资产*/
    fun getUserFuturesTotalAmountLiveData(): LiveData<UserFuturesTotalAmountResp> {
        return  userFuturesTotalAmountLiveData
    }

    /**获取可兑换折合资产*/
    fun getAssistPriceLiveData(): LiveData<Map<String, Map<String, BigDecimal>>> {
        return assistPriceLiveData
    }


}
