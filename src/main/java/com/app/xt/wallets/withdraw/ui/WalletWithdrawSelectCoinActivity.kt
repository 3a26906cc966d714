/*
 * Lets the user pick a coin from a hot-coin grid or a searchable list of held funds. It then
 * either opens a withdraw-type popup or returns the coin to the caller as the "currencyName"
 * extra. The fromPage extra selects the path: 3 requests transfer currencies for the
 * fromAccount/toAccount pair and hides the hot grid, while any other value loads balances chosen
 * by fromAccount. View-model LiveData observers filter, merge and sort funds into coinList, which
 * the search box filters and mAdapter shows. Loading of balances or currencies waits until coin
 * configs have a value.
 */
package com.app.xt.wallets.withdraw.ui

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.xt.wallets.R
import com.app.xt.wallets.data.bean.UserFundBean
import com.app.xt.wallets.databinding.ActivityWalletWithdrawSelectCoinBinding
import com.app.xt.wallets.utils.getHotCoins
import com.app.xt.wallets.withdraw.vm.WalletWithdrawSelectCoinViewModel
import com.app.xt.wallets.withdrawv2.popup.SelectWithdrawTypePopup
import com.app.xtlib.base.act.BaseVMActivity
import app.wallet.sort.UserFundAmountComparator
import app.wallet.sort.UserFundCoinNameComparator
import app.wallet.sort.getWithdrawStatus
import app.util.isNotNull
import app.util.setClickListenerWithDelay
import app.util.showToast
import app.databinding.ids.MarketCache
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.extensions.setVisibleOrGone
import java.util.Collections

/**
 * 选择提币下的币种
 */
@Route(path = "/wallets/withdrawSelectCoin")
class WalletWithdrawSelectCoinActivity :
    BaseVMActivity<ActivityWalletWithdrawSelectCoinBinding>() {

    /**
     * Defaults to 2 when the extra is absent, which falls into the plain RESULT_OK return branch
     * of both click listeners.
     */
    private val fromPage by lazy {
        intent.getIntExtra("fromPage", 2)
    }
    private val mSymbolName by lazy {
        intent.getStringExtra("symbolName")
    }

    private val fromAccount by lazy {
        intent.getStringExtra("fromAccount")
    }
    private val toAccount by lazy {
        intent.getStringExtra("toAccount")
    }
    /**
     * Filled from mSymbolName in initView; the shown code only writes baseCoin and quoteCoin and
     * never reads them.
     */
    private var baseCoin: String? = null
    private var quoteCoin: String? = null
    /**
     * Set by either adapter's click before the popup is shown, and read by WithdrawTypeListener
     * when a withdraw type is picked. The hot grid stores it lowercased, while the list stores the
     * coin as it is.
     */
    var currency: String? = null
    private var coinList: List<UserFundBean> = emptyList()
    /**
     * Holds the entries of the from-account and to-account coin lists until both have arrived, and
     * is emptied after each merge.
     */
    private val pendingFunds = ArrayList<UserFundBean>()
    /**
     * Counts how many of the two coin lists are in pendingFunds. It goes back to 0 after
     * markDuplicateCoins is called.
     */
    private var pendingFundLists = 0

    /**
     * Filled from getDuplicateCoins. When fromPage is 3 it is the base list that the balance
     * observer sorts and fills with amounts.
     */
    var selectedFunds = ArrayList<UserFundBean>()

    /**
     * Created on first use, so the popup and its listener exist only once a coin is clicked with
     * fromPage 1.
     */
    private val selectWithdrawTypePopup by lazy {
        SelectWithdrawTypePopup(this).apply {
            setClickListener(WithdrawTypeListener(this@WalletWithdrawSelectCoinActivity))
        }
    }

    private val mHotAdapter by lazy {
        WalletWithdrawHotCoinAdapter().apply {
            setOnItemClickListener { adapter, _, position ->
                val item = adapter.getItem(position)?.toString()?.lowercase()
                currency = item
                if (fromPage == 1) {
                    // A null status counts as 0, so only a status of exactly 1 lets the user go
                    // on. Any other value shows the withdraw_enabled toast.
                    val hasChain = MarketCache.spotCoins.getWithdrawStatus(currency, false) ?: 0
                    if (hasChain == 1) {
                        selectWithdrawTypePopup.showPopupWindow()
                    } else {
                        getString(R.string.withdraw_enabled).showToast()
                    }
                } else {
                    val i = Intent().putExtra("currencyName", currency)
                    // With fromPage 100 the result code is 3 and the coin must pass the status
                    // check; on failure the activity stays open.
                    if (fromPage == 100) {
                        val hasChain = MarketCache.spotCoins.getWithdrawStatus(currency, false) ?: 0
                        if (hasChain == 1) {
                            setResult(3, i)
                        } else {
                            getString(R.string.withdraw_enabled).showToast()
                            return@setOnItemClickListener
                        }
                    } else {
                        setResult(Activity.RESULT_OK, i)
                    }
                    finish()
                }
            }
        }
    }

    private val mAdapter by lazy {
        WalletWithdrawSelectCoinAdapter().apply {
            setOnItemClickListener { adapter, _, position ->
                val item = adapter.getItem(position) as UserFundBean
                if (fromPage == 1) {
                    val hasChain = MarketCache.spotCoins.getWithdrawStatus(item.coin, false) ?: 0
                    if (hasChain == 1) {
                        item.coin.let { currency = it }
                        selectWithdrawTypePopup.showPopupWindow()
                    } else {
                        getString(R.string.withdraw_enabled).showToast()
                        return@setOnItemClickListener
                    }
                } else {
                    val i = Intent().putExtra("currencyName", item.coin)
                    // Unlike the hot grid, this branch returns result code 3 without checking the
                    // withdraw status.
                    if (fromPage == 100) {
                        setResult(3, i)
                    } else {
                        setResult(Activity.RESULT_OK, i)
                    }
                    finish()
                }
            }
        }
    }

    private val viewModel by viewModel<WalletWithdrawSelectCoinViewModel>()
    private fun initSearchView() {
        mBinding.imgCleanSearch.setClickListenerWithDelay {
            mBinding.etCoinName.setText("")
        }
        mBinding.etCoinName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The clear icon follows the raw text, so "  " shows the icon even though the
                // filter treats it as empty.
                mBinding.imgCleanSearch.setVisibleOrGone(s.toString().isNotEmpty())
                when (s.toString().trim().isEmpty()) {
                    true -> {
                        mAdapter.setList(coinList)
                    }

                    false -> {
                        val list = mutableListOf<UserFundBean>()
                        coinList.forEach { item ->
                            if (item.coin.lowercase().contains(s.toString().trim(), true)) {
                                list.add(item)
                            }
                        }
                        mAdapter.setList(list)
                    }
                }
                // The empty view is toggled after every keystroke, so a query that matches no coin
                // hides the list.
                if (mAdapter.itemCount == 0) {
                    mBinding.rlDataList.visibility = View.GONE
                    mBinding.llNotData.visibility = View.VISIBLE
                } else {
                    mBinding.rlDataList.visibility = View.VISIBLE
                    mBinding.llNotData.visibility = View.GONE
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
    }

    override fun initView() {
        mBinding.rlDataList.run {
            layoutManager = LinearLayoutManager(this@WalletWithdrawSelectCoinActivity)
            adapter = mAdapter
        }
        initSearchView()
        if (!mSymbolName.isNullOrEmpty()) {
            mSymbolName?.run {
                // "btc/usdt" gives baseCoin "btc" and quoteCoin "usdt". A value with no slash sets
                // only baseCoin.
                val items = split("/")
                baseCoin = items[0]
                if (items.size > 1) {
                    quoteCoin = items[1]
                }
            }
        }
        if (fromPage == 3) {
            mBinding.rlHotList.visibility = View.GONE
        } else {
            mBinding.rlHotList.visibility = View.VISIBLE
            //热门币
            mBinding.rlHotList.run {
                // Six columns, with PagerSnapHelper making scrolls settle on whole items.
                layoutManager = GridLayoutManager(this@WalletWithdrawSelectCoinActivity, 6)
                PagerSnapHelper().attachToRecyclerView(mBinding.rlHotList)
                adapter = mHotAdapter
            }
        }
    }

    override fun initData() {
        mHotAdapter.setList(getHotCoins())
        // If configs are not loaded yet, this starts the load and the observer below refreshes
        // once they arrive. Otherwise the refresh starts right away.
        when (viewModel.getCoinConfigs().value == null) {
            true -> viewModel.loadCoinConfigList()
            false -> {
                if (fromPage != 3) {
                    refreshListByType()
                } else {
                    refreshListByCoin()
                }
            }
        }
        viewModel.getCoinConfigs().observe(this) {
            if (fromPage != 3) {
                refreshListByType()
            } else {
                refreshListByCoin()
            }
        }
        viewModel.getFinancialBalances().observe(this) {
            // Keeps only funds whose coin matches a spot coin, ignoring case, whose isChainExist
            // is 1. Funds with no matching spot coin are dropped.
            val filterFunds = arrayListOf<UserFundBean>()
            it.map { fund ->
                val item = MarketCache.spotCoins.find { item ->
                    fund.coin.lowercase() == item.currency?.lowercase()
                }
                if (item.isNotNull() && item?.isChainExist.isNotNull() && item?.isChainExist == 1) {
                    filterFunds.add(fund)
                }
            }
            if (fromPage != 3) {
                coinList = filterFunds
                // Sorts in place by UserFundAmountComparator(false), and this is the same list
                // that the search filter later reads.
                Collections.sort(coinList, UserFundAmountComparator(false))
                mAdapter.setList(coinList)
                if (mAdapter.itemCount == 0) {
                    mBinding.rlDataList.visibility = View.GONE
                    mBinding.llNotData.visibility = View.VISIBLE
                } else {
                    mBinding.rlDataList.visibility = View.VISIBLE
                    mBinding.llNotData.visibility = View.GONE
                }
            } else {
                // This is the same list as selectedFunds, so the sorting and amount writes below
                // change selectedFunds in place.
                val funds = selectedFunds
                Collections.sort(funds, UserFundCoinNameComparator())
                funds.map { fund ->
                    val item = filterFunds.find { item ->
                        fund.coin.lowercase() == item.coin.lowercase()
                    }
                    if (item.isNotNull()) {
                        // If selectedFunds holds BTC and ETH but only ETH passed the filter, ETH
                        // gets its amounts copied here and BTC gets "0" for all three fields.
                        fund.convertAmount = item?.convertAmount.toString()
                        fund._total =
                            if (item?.getTotal().isNullOrBlank()) "0" else item?.getTotal().toString()
                        fund.available = item?.available.toString()
                    } else {
                        fund.convertAmount = "0"
                        fund._total = "0"
                        fund.available = "0"
                    }
                }
                // Sorted by name first and then by amount. Coins with equal amounts may keep the
                // name order, depending on the sort's stability.
                coinList = funds
                Collections.sort(coinList, UserFundAmountComparator(false))
                mAdapter.setList(coinList)
                if (mAdapter.itemCount == 0) {
                    mBinding.rlDataList.visibility = View.GONE
                    mBinding.llNotData.visibility = View.VISIBLE
                } else {
                    mBinding.rlDataList.visibility = View.VISIBLE
                    mBinding.llNotData.visibility = View.GONE
                }
            }
        }
        // 两组资产数据都返回后再合并
        viewModel.getFromAccountCoins().observe(this) {
            // Both observers run the same buffer-and-count steps, so the two lists can arrive in
            // any order.
            pendingFunds.addAll(it)
            pendingFundLists++
            // This is true only once the other list is already buffered, even when either list
            // is empty. Both lists are then merged together.
            if (pendingFundLists >= 2) {
                viewModel.markDuplicateCoins(pendingFunds)
                pendingFunds.clear()
                pendingFundLists = 0
            }
        }
        viewModel.getToAccountCoins().observe(this) {
            pendingFunds.addAll(it)
            pendingFundLists++
            if (pendingFundLists >= 2) {
                viewModel.markDuplicateCoins(pendingFunds)
                pendingFunds.clear()
                pendingFundLists = 0
            }
        }
        viewModel.getDuplicateCoins().observe(this) { list ->
            if (list.isEmpty()) {
                mAdapter.setList(list)
                if (mAdapter.itemCount == 0) {
                    mBinding.rlDataList.visibility = View.GONE
                    mBinding.llNotData.visibility = View.VISIBLE
                } else {
                    mBinding.rlDataList.visibility = View.VISIBLE
                    mBinding.llNotData.visibility = View.GONE
                }
            } else {
                // selectedFunds is replaced rather than extended, so each new duplicate list drops
                // the coins from the previous one.
                selectedFunds.clear()
                selectedFunds.addAll(list)
                refreshListByType()
            }
        }
    }

    fun refreshListByType() {
        // FUTURES_C and FUTURES_U both pass the account name on. LEVER loads nothing when there is
        // no symbol name. A null or unknown account falls back to spot balances.
        when (fromAccount) {
            "SPOT" -> viewModel.loadSpotCoinHaveAmounts()
            "FUTURES_C" -> fromAccount?.let { viewModel.loadFuturesAmountCoins(it) }
            "FUTURES_U" -> fromAccount?.let { viewModel.loadFuturesAmountCoins(it) }
            "FINANCE" -> viewModel.loadFinancialBalances()
            "LEVER" -> mSymbolName?.let { viewModel.loadSingleMarginCoinAmount(it) }
            else -> viewModel.loadSpotCoinHaveAmounts()
        }
    }

    fun refreshListByCoin() {
        // Makes no request unless both accounts are present. The symbol name may be null.
        fromAccount?.let { a ->
            toAccount?.let { b ->
                viewModel.loadTransferAllCurrencies(a, b, mSymbolName)
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_wallet_withdraw_select_coin

    override fun provideViewModel(): WalletWithdrawSelectCoinViewModel = viewModel

    override fun initEvents() {
        // Closes the activity without calling setResult.
        mBinding.tvCancel.setClickListenerWithDelay {
            finish()
        }
    }
}
