package com.app.xt.wallets.recharge.ui

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.xt.apiservices.wallet.WalletsRouters
import com.app.xt.wallets.R
import com.app.xt.call.NotListCallback
import com.app.xt.wallets.data.bean.WalletCoinBean
import com.app.xt.wallets.databinding.ActivityWalletRechargeSelectCoinBinding
import com.app.xt.wallets.recharge.vm.WalletRechargeSelectCoinViewModel
import com.app.xt.wallets.utils.getHotCoins
import com.app.xt.wallets.withdraw.ui.WalletWithdrawHotCoinAdapter
import com.app.xtlib.base.act.BaseVMActivity
import app.wallet.sort.LetterIndexHelper
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.wallet.WalletCoinNameComparator
import app.ui.extensions.setVisibleOrGone
import app.util.isEmptyString
import app.util.isNotEmptyObject
import app.util.otherwise
import app.util.setClickListenerWithDelay
import app.util.showToast
import app.util.ifYes
import java.util.ArrayList
import java.util.Collections

@Route(path = "/wallets/rechargeSelectCoin")
class WalletRechargeSelectCoinActivity :
    BaseVMActivity<ActivityWalletRechargeSelectCoinBinding>() {

    /**
     * 从哪个页面进入 充值1
     */
    private val fromPage by lazy { this.intent.getIntExtra("fromPage", 2) }

    /**
     * 所有的币种
     */
    private val allCoins: ArrayList<WalletCoinBean> = arrayListOf()

    /**
     * 币种列表
     */
    private val listAdapter by lazy {
        // Rows come from allCoins or a filtered copy of it. Tapping a coin whose rechargeStatus is
        // anything other than 1 only shows a toast and does nothing else.
        WalletRechargeSelectCoinListAdapter().apply {

            setOnItemClickListener { adapter, _, position ->
                val item = adapter.getItem(position) as WalletCoinBean
                //1-可充值
                if (item.rechargeStatus != 1) {
                    showToast(getString(R.string.asset_not_recharge))
                    return@setOnItemClickListener
                }
                // When fromPage is 1 the coin opens the recharge screen and this screen stays
                // open; the intent default is 2. Otherwise the coin name goes back to the caller
                // under "currencyName" and the screen closes.
                if (fromPage == 1) {
                    // A null coinName skips the navigation without any message.
                    item.coinName?.let { WalletsRouters.openRecharge(it, this@WalletRechargeSelectCoinActivity) }
                } else {
                    val data = Intent()
                        .putExtra("currencyName", item.coinName)
                    setResult(RESULT_OK, data)
                    finish()
                }
            }
        }
    }

    /**
     * 热门币种列表
     */
    private val hotAdapter by lazy {
        WalletWithdrawHotCoinAdapter().apply {

            // Hot coin items come from getHotCoins and get no rechargeStatus check, unlike the
            // main list. The same fromPage split applies.
            setOnItemClickListener { adapter, _, position ->
                //如果是充值的从哪个页面来 跳到哪个页面
                if (fromPage == 1) {
                    // The cast assumes each hot item is a String; any other type throws
                    // ClassCastException here.
                    WalletsRouters.openRecharge(
                        adapter.getItem(position) as String,
                        this@WalletRechargeSelectCoinActivity
                    )
                } else {
                    // This branch uses toString rather than a cast, so returning the result does
                    // not depend on the item type.
                    val data = Intent()
                        .putExtra("currencyName", adapter.getItem(position).toString())
                    setResult(RESULT_OK, data)
                    finish()
                }
            }
        }
    }


    override fun getLayoutId2(): Int {
        return R.layout.activity_wallet_recharge_select_coin
    }

    /**
     * Koin supplies the view model, and getViewModel hands that same instance to the base class.
     */
    private val mViewModel: WalletRechargeSelectCoinViewModel by viewModel()
    override fun getViewModel(): WalletRechargeSelectCoinViewModel {
        return mViewModel
    }

    override fun initView2() {
        mBinding.rvListData.apply {
            singleListWithDecoration(this)
            layoutManager = LinearLayoutManager(this@WalletRechargeSelectCoinActivity)
            adapter = listAdapter
        }

        mBinding.rlHotList.apply {
            // Six items per row. PagerSnapHelper makes a fling come to rest on a single item.
            layoutManager =
                GridLayoutManager(this@WalletRechargeSelectCoinActivity, 6)
            PagerSnapHelper().attachToRecyclerView(mBinding.rlHotList)
            adapter = hotAdapter
        }

        // Setting the text to empty fires onTextChanged, which restores the full list and hides
        // this button.
        mBinding.imgCleanSearch.setClickListenerWithDelay {
            mBinding.etCoinName.setText("")
        }

        mBinding.etCoinName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // This runs on every edit, including the programmatic clear. Blank or whitespace-only
            // input restores the full sorted list, and anything else filters it.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                //更新清除输入框
                mBinding.imgCleanSearch.setVisibleOrGone(s.toString().isNotEmpty())
                //输入有变化时
                s.toString().trim().isEmptyString().ifYes {
                    //普通数据显示
                    mBinding.llNormalData.visibility = View.VISIBLE
                    //改变adapter数据
                    listAdapter.setList(allCoins)
                    listAdapter.setRemoveHeader(false)
                }.otherwise {
                    val filterList = arrayListOf<WalletCoinBean>()
                    // Matching is a case-insensitive substring check on the name with "_" turned
                    // into "/". For example, input "c/u" matches "btc_usdt" because it is compared
                    // as "btc/usdt".
                    allCoins.forEach { item ->
                        if (item.coinName?.replace("_", "/")
                                ?.contains(s.toString().trim().lowercase(), true) == true
                        ) {
                            filterList.add(item)
                        }
                    }
                    // The view model's filterCoins receives the matches and the trimmed query, and
                    // what it returns is what the list shows.
                    listAdapter.setList(mViewModel.filterCoins(filterList, mBinding.etCoinName.text.toString().trim()))
                    listAdapter.setRemoveHeader(true)
                }
                //设置显示暂无数据还是币种列表
                (listAdapter.itemCount == 0).ifYes {
                    // Whether the list or the empty view is visible is recomputed after every
                    // change from the adapter's item count.
                    mBinding.rlHaveData.visibility = View.GONE
                    mBinding.llNoData.visibility = View.VISIBLE
                }.otherwise {
                    mBinding.rlHaveData.visibility = View.VISIBLE
                    mBinding.llNoData.visibility = View.GONE
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
    }

    override fun initListeners() {
        mBinding.imgCleanSearch.setClickListenerWithDelay {
            mBinding.etCoinName.setText("")
        }

        // Cancel and back both return RESULT_OK with no data, so a caller has to check for a
        // missing "currencyName" rather than rely on the result code.
        mBinding.tvCancel.setClickListenerWithDelay {
            setResult(RESULT_OK)
            finish()
        }

        mBinding.sbIndex.setOnTouchingLetterChangedListener(object : WalletRechargeDLSideBar.OnTouchingLetterChangedListener {
            override fun onTouchingLetterChanged(str: String?) {
                // Touching the side bar takes focus away from the search box.
                mBinding.etCoinName.clearFocus()
                if (listAdapter.itemCount > 0) {
                    // "↑" jumps to the top instead of searching for a letter.
                    if (str == "↑") {
                        mBinding.rvListData.scrollToPosition(0)
                        return
                    }
                    // 该字母首次出现的位置
                    for (i in listAdapter.data.indices) {
                        // Only the first character of the uppercased name, after
                        // LetterIndexHelper.toIndexLetter, is compared with the touched letter.
                        // The scan stops at the first row that matches, so "btc_usdt" counts under
                        // "B".
                        val namePY =
                            listAdapter.data[i].coinName?.replace("_", "/")?.uppercase()?.substring(0, 1)
                        if (LetterIndexHelper.toIndexLetter(namePY) == str) {
                            // A "Z" match at row 0 is skipped and the scan continues to later
                            // rows; any other first match scrolls to its row. If no row matches,
                            // the list stays where it is.
                            if (i != 0 || "Z" != str) {
                                mBinding.rvListData
                                    .scrollToPosition(i)
                                return
                            }
                        }
                    }
                }
            }
        })
    }

    override fun initData2() {
        // Hot coins are filled at once from getHotCoins, before and apart from the loaded coin
        // list.
        hotAdapter.setList(getHotCoins())

        // The load is started before the observer below is attached. Because LiveData hands its
        // latest value to an observer when it becomes active, a value set early is still
        // delivered.
        mViewModel.loadCoinConfigList()

        mViewModel.coinListLiveData.observe(this) {
            // Each emission rebuilds allCoins from scratch, so a repeated emission does not
            // duplicate entries.
            allCoins.clear()
            it.forEach { bean ->
                if (bean.isChainExist.isNotEmptyObject() && bean.isChainExist == 1) {
                    // Only coins whose isChainExist is exactly 1 are kept. Each one is copied into
                    // a WalletCoinBean, with two empty strings placed between fullName and the two
                    // status values.
                    val coinBean = WalletCoinBean(
                        bean.id,
                        bean.logo,
                        bean.currency,
                        bean.fullName,
                        "",
                        "",
                        bean.depositStatus,
                        bean.withdrawStatus
                    )
                    allCoins.add(coinBean)
                }
            }
            // The side-bar scan jumps to the first row for each letter, so this sort order decides
            // where every letter lands.
            Collections.sort(allCoins, WalletCoinNameComparator())
            // allCoins itself is passed here, and the search code passes the same list again when
            // the query is cleared.
            listAdapter.setList(allCoins)

            //设置没数据和有数据的显示哪个
            (listAdapter.itemCount == 0).ifYes {
                // loadService may be null, in which case neither the empty page nor the success
                // page is shown.
                loadService?.showCallback(NotListCallback::class.java)
            }.otherwise {
                loadService?.showSuccess()
            }
            (listAdapter.itemCount == 0).ifYes {
                mBinding.rlHaveData.visibility = View.GONE
                mBinding.llNoData.visibility = View.VISIBLE
            }.otherwise {
                mBinding.rlHaveData.visibility = View.VISIBLE
                mBinding.llNoData.visibility = View.GONE
            }
        }
    }

    /**
     * Back ends the screen with RESULT_OK and no data, exactly like cancel.
     */
    override fun onBackPressed() {
        setResult(RESULT_OK)
        finish()
    }
}
