/*
 * Picker screen that lists borrowable coins, marks the one already chosen, filters by coin type as
 * the user types, and returns a tapped coin to the caller with RESULT_OK. The list comes from a
 * parcelable list in the launching intent or, when none is passed, from LoanViewModel, whose
 * LiveData feeds the same applyCheckedState path. coinList is shared state: the search watcher
 * reads it to restore or filter the adapter. Both entry paths and the search show NotListCallback
 * through loadService when the adapter ends up empty.
 */
package com.app.xt.ui.act.loan

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSON
import com.app.xt.R
import com.app.xt.adapter.CanBorrowedCurrencyAdapter
import com.app.xt.call.NotListCallback
import com.app.xt.data.resp.BorrowCoinListResp
import com.app.xt.databinding.ActivityCanBorrowedCurrencyBinding
import com.app.xt.vm.LoanViewModel
import com.app.xtlib.base.act.BaseVMActivity
import app.ui.extensions.setVisibleOrGone
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.util.isNotEmptyString
import app.util.setClickListenerWithDelay
import app.util.toJsonWithNulls

/**
 * 可借币种
 */
class CanBorrowedCurrencyActivity : BaseVMActivity<ActivityCanBorrowedCurrencyBinding>() {

    companion object

    private val loanViewModel: LoanViewModel by viewModel()

    private val mAdapter by lazy {
        CanBorrowedCurrencyAdapter().apply {
            // The tapped coin is serialized, with nulls kept, under the key borrowCoinCurrency,
            // and the caller must parse that key back. setResult comes before finish so the result
            // goes with the closing screen.
            setOnItemClickListener { adapter, _, position ->
                val item = adapter.getItem(position) as BorrowCoinListResp
                val intent = Intent().apply {
                    putExtra("borrowCoinCurrency", item.toJsonWithNulls())
                }
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
    }

    /**
     * These preselection inputs are read from the intent in initListeners. In applyCheckedState,
     * pledgeCoinType takes priority over selectedCoin.
     */
    private var selectedCoin: BorrowCoinListResp? = null
    private var pledgeCoinType: String? = null

    /** 币种列表(含 check 状态，initListeners 时注入) */
    private var coinList: ArrayList<BorrowCoinListResp> = arrayListOf()

    override fun getLayoutId(): Int = R.layout.activity_can_borrowed_currency

    override fun initView() {

        mBinding.setVariable(
            4,
            getString(2132021824)
        )
        mBinding.appBar.backIv.setClickListenerWithDelay { finish() }
        mBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@CanBorrowedCurrencyActivity)
            setLoadSuccessView(this)
        }.adapter = mAdapter

        initSearchView()

    }

    /**
     * 搜索框
     */
    private fun initSearchView() {
        //清除搜索
        mBinding.clearIv.setClickListenerWithDelay {
            mBinding.editText.setText("")
        }

        //搜索框输入监听
        mBinding.editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                mBinding.clearIv.setVisibleOrGone(s.toString().isNotEmpty())
                // An empty query restores the full coinList, not the last filtered list. Any other
                // query keeps only items whose coinType contains it, ignoring case, so "bt"
                // matches "BTC", and items with a null coinType are dropped.
                if (s.toString().isEmpty()) {
                    mAdapter.setList(coinList)
                    if (mAdapter.itemCount == 0) loadService?.showCallback(NotListCallback::class.java)
                    else loadService?.showSuccess()
                } else {
                    val list = coinList.filter { item->
                        item.coinType?.lowercase()?.contains(s.toString(), true) == true
                    }
                    mAdapter.setList(list)
                    if (mAdapter.itemCount == 0) loadService?.showCallback(NotListCallback::class.java)
                    else loadService?.showSuccess()
                }
            }

        })
    }

    /** 在 VM 加载 + check 列表写入之后，统一处理 check 标记和 adapter 刷新 */
    private fun applyCheckedState() {
        // Marks by coinType when pledgeCoinType is non-empty, and otherwise by configId against
        // selectedCoin. Several items sharing a coinType can all be marked. Flags are only ever
        // set, never cleared. A null selectedCoin compares as null, so only items whose configId
        // is also null get marked.
        coinList.forEach { item ->
            if (pledgeCoinType.isNotEmptyString()) {
                if (pledgeCoinType == item.coinType) item.isCheck = true
            } else {
                if (selectedCoin?.configId == item.configId) item.isCheck = true
            }
        }
        // The adapter is refreshed after marking so the check flags are drawn.
        mAdapter.setList(coinList)
        if (mAdapter.itemCount == 0) loadService?.showCallback(NotListCallback::class.java)
        else loadService?.showSuccess()
    }

    override fun initListeners() {

        selectedCoin = JSON.parseObject(
            intent.getStringExtra("boorrowCoinListResp"),
            BorrowCoinListResp::class.java
        )
        pledgeCoinType = intent.getStringExtra("pledgeCoinType")


        // A passed-in list skips the request entirely. Otherwise each LiveData emission replaces
        // coinList and the marks are applied again.
        val tmpList = intent.getParcelableArrayListExtra<BorrowCoinListResp>("timList")
        if (tmpList != null) {
            coinList = tmpList
            applyCheckedState()
        } else {
            loanViewModel.borrowCoinList()
            // Registering the observer after the request still works, because LiveData delivers
            // its latest value once the activity is started.
            loanViewModel.getBorrowCoinList().observe(this) {
                // The emitted list is cast to ArrayList, so the view model must post an ArrayList
                // instance.
                coinList = it as ArrayList<BorrowCoinListResp>
                applyCheckedState()
            }
        }

    }

    override fun initData() {
    }

    override fun getViewModel(): LoanViewModel = loanViewModel


}
