/*
 * Shows a searchable, letter-indexed list of lever markets and returns the chosen market to the
 * caller as an activity result. initData reads the "account" extra. With no account, loaded
 * markets are sorted and shown directly. With an account, currency names are loaded for that
 * account type, the view model filters markets by them, and the filtered list is shown. mList
 * holds the full list that both search watchers filter, while the side bar and item clicks read
 * the adapter's current rows.
 */
package com.app.xt.wallets.transfer.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.extensions.setVisibleOrGone
import app.util.isEmptyString
import app.util.setClickListenerWithDelay
import app.wallet.sort.LetterIndexHelper
import com.app.xt.apiservices.spot.data.LeverMarketResp
import com.app.xt.wallets.R
import com.app.xt.call.NotListCallback
import com.app.xt.wallets.data.enumerate.WalletAccountTypeEnum
import com.app.xt.wallets.databinding.ActivityWalletSelectMarketBinding
import com.app.xt.wallets.recharge.ui.WalletRechargeDLSideBar
import com.app.xt.wallets.transfer.vm.WalletSelectMarketViewModel
import com.app.xtlib.base.act.BaseVMActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Locale

class WalletSelectMarketActivity : BaseVMActivity<ActivityWalletSelectMarketBinding>() {
    /**
     * Unfiltered, name-sorted source list. Search always filters from this list, never from the
     * adapter's current rows, so deleting characters can widen results again.
     */
    private var mList: List<LeverMarketResp> = emptyList()
    private var account = ""
    private val mAdapter: WalletSelectMarketAdapter by lazy { WalletSelectMarketAdapter().apply {
        // With an account, sellCoinName is the market's sellCoinName only if the loaded currency
        // names contain it, otherwise buyCoinName. For example, sellCoinName "btc", buyCoinName
        // "usdt" and names ["usdt"] give "usdt". If no names are loaded, contains is false and
        // buyCoinName is used.
        this.setOnItemClickListener{ adapter, _, position ->
            val item: LeverMarketResp = adapter.getItem(position) as LeverMarketResp
            val intent = Intent()
            val bundle = Bundle()
            bundle.putString("symbolName", item.marketName)//现货币对
            if (account.isEmptyString()) {
                bundle.putString("sellCoinName", item.sellCoinName)
            }else {
                val list: List<String>? = viewModel.observeCurrencyNames().value
                val contains: Boolean = list?.contains(item.sellCoinName) == true
                if (contains) {
                    bundle.putString("sellCoinName", item.sellCoinName)
                } else {
                    bundle.putString("sellCoinName", item.buyCoinName)
                }
            }
            intent.putExtras(bundle)
            // The caller reads the keys "symbolName" and "sellCoinName" from this result.
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    } }

    private val viewModel: WalletSelectMarketViewModel by viewModel()
    override fun initView() {
        mBinding.rvListData.apply {
            setLoadSuccessView(this)
            layoutManager = LinearLayoutManager(this@WalletSelectMarketActivity)
            adapter = mAdapter
        }
        mBinding.imgCleanSearch.setClickListenerWithDelay{ mBinding.etCoinName.setText("") }
        mBinding.etCoinName.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The clear icon appears for any non-empty text, even spaces only.
                mBinding.imgCleanSearch.setVisibleOrGone(s.toString().isNotEmpty())
                if (!s.toString().trim().isEmptyString()) {
                    // The query is trimmed and lowercased, then matched ignoring case against the
                    // name with "_" replaced by "/". So "btc/u" matches "btc_usdt". An empty match
                    // shows the empty-list callback.
                    val newList = mList.filter {
                        it.marketName?.replace("_","/")
                            ?.contains(s.toString().trim().lowercase(Locale.ROOT), true) == true
                    }
                    if (newList.isEmpty()){
                        loadService?.showCallback(NotListCallback::class.java)
                    }else{
                        loadService?.showSuccess()
                    }
                    mAdapter.setList(newList)
                }else{
                    // A blank query restores the full list, with the empty callback only when
                    // mList itself is empty.
                    mAdapter.setList(mList)
                    if (mAdapter.itemCount == 0) loadService?.showCallback(NotListCallback::class.java)
                    else loadService?.showSuccess()
                }
            }

            override fun afterTextChanged(s: Editable?) { }

        })
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_wallet_select_market
    }

    override fun initEvents() {
        mBinding.imgCleanSearch.setClickListenerWithDelay{ mBinding.etCoinName.setText("") }
        mBinding.tvCancel.setClickListenerWithDelay{ finish() }

        mBinding.etCoinName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The cancel button is shown only while the field holds text.
                mBinding.tvCancel.setVisibleOrGone(s.toString().isNotEmpty())
                // Until markets arrive, edits change nothing in the adapter.
                if (mList.isEmpty()) {
                    return
                }
                if (TextUtils.isEmpty(s.toString().trim())){
                    mAdapter.setList(mList)
                }
                // This filter also runs for a blank query. contains("") is true for every non-null
                // name, so only markets whose name is null drop out.
                val newList = mList.filter {
                    it.marketName?.replace("_","/")?.lowercase(Locale.ROOT)?.contains(s.toString().trim(), true) == true
                }
                mAdapter.setList(newList)
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
        mBinding.sbIndex.setOnTouchingLetterChangedListener(object : WalletRechargeDLSideBar.OnTouchingLetterChangedListener{
            override fun onTouchingLetterChanged(str: String?) {
                mBinding.etCoinName.clearFocus()
                // The side bar searches the adapter's current rows, so during a search it scrolls
                // within the filtered results only.
                if (mAdapter.itemCount > 0) {
                    if (str == "↑") {
                        mBinding.rvListData.scrollToPosition(0)
                    } else {
                        // The first character of the name, uppercased, is mapped by
                        // LetterIndexHelper. The list scrolls to the first row whose mapped letter
                        // equals the touched letter, and the early return stops at that row.
                        mAdapter.data.forEachIndexed { index, leverMarketResp ->
                            val tmp = leverMarketResp.marketName?.replace("_","/")?.uppercase(Locale.ROOT)?.substring(0,1)
                            // "Z" at the first position does not scroll
                            if (LetterIndexHelper.toIndexLetter(tmp) == str && (index != 0 || str != "Z")) {
                                mBinding.rvListData.scrollToPosition(index)
                                return
                            }
                        }
                    }
                }
            }
        })
    }

    override fun initData() {
        // The extra is read before loading, because each markets emission checks account to decide
        // between showing the list and filtering by currency.
        account = "${intent.getStringExtra("account")}"
        viewModel.loadLeverMarkets()
        viewModel.observeLeverMarkets().observe(this) {
            // With an account, the raw markets are never shown. Each emission starts a
            // currency-name load instead, and mList is set later by the filtered-markets observer.
            mList = if (account.isEmptyString()) { // 是否过滤数据
                it.toList().sortedBy { m -> m.marketName }
            } else {
                loadByAccountType()
                return@observe
            }
            mAdapter.setList(mList)
            if (mAdapter.itemCount == 0) loadService?.showCallback(NotListCallback::class.java)
            else loadService?.showSuccess()
        }
        // Each currency-name list is passed to the view model, whose filtered result arrives at
        // the observer below.
        viewModel.observeCurrencyNames().observe(this) {//过滤数据
            viewModel.filterMarketsByCoins(it)
        }
        viewModel.observeFilteredMarkets().observe(this) {
            // sortedBy places markets with a null name first.
            mList = it.toList().sortedBy { m -> m.marketName }
            mAdapter.setList(mList)
            if (mAdapter.itemCount == 0) loadService?.showCallback(NotListCallback::class.java)
            else loadService?.showSuccess()
        }
    }

    fun loadByAccountType() {
        // FINANCE and SPOT share the same currency-name load. Any other account value loads
        // nothing, so no filtered list arrives and the load state is left as it was.
        when (account) {
            "FINANCE" -> viewModel.loadCurrencyNames()
            "FUTURES_C" -> viewModel.loadFuturesCurrencyNames(WalletAccountTypeEnum.FUTURES_C.value)
            "FUTURES_U" -> viewModel.loadFuturesCurrencyNames(WalletAccountTypeEnum.FUTURES_U.value)
            "SPOT" -> viewModel.loadCurrencyNames()
        }
    }

    override fun provideViewModel(): WalletSelectMarketViewModel {
        return viewModel
    }
}
