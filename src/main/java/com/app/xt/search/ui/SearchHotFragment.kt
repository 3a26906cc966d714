/*
 * Shows the hot-search list from an activity-scoped SearchViewModel and lets the user open an item
 * or toggle its collected state. initData4 observes hotItems and either replaces hotList wholesale
 * or patches price, rate and ifCollection in place. The adapter's click handler reads rows back
 * from the same hotList by position. Collect taps require login, pick a market or contract
 * endpoint by item type, then post an RxBus event and redraw the row. onPause hands hotList back
 * to the view model.
 */
package com.app.xt.search.ui

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.util.isNotEmptyObject
import app.util.showToast
import app.util.startActivityFromFragment
import com.app.xt.App
import com.app.xt.R
import com.app.xt.call.NotListCallback
import com.app.xt.data.SearchItemBean
import com.app.xt.databinding.FragmentSearchHotBinding
import com.app.xt.search.adapter.SearchListAdapter
import com.app.xt.search.viewmodel.SearchViewModel
import com.app.xt.ui.act.login.LoginActivity
import com.app.xtlib.base.RxBusData
import com.app.xtlib.base.frg.BaseFragment
import com.app.xtlib.util.RxBus

class SearchHotFragment : BaseFragment<FragmentSearchHotBinding>() {
    override fun getViewModel(): Nothing? {
        return null
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_search_hot
    }

    private val hotList = ArrayList<SearchItemBean>()

    var emptyCallbackClass = NotListCallback::class.java

    override fun onPause() {
        super.onPause()
        // 在暂停时保存热搜数据
        mViewModel.putHotSearchData(hotList)
    }
    override fun initView3() {
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initListener() {

    }

    /**
     * Click positions index hotList directly, which lines up with the rows because initData4
     * passes hotList to the adapter with setList.
     */
    private val mAdapter: SearchListAdapter by lazy {
        SearchListAdapter(mViewModel.symbolList, 0).apply {
            setOnItemChildClickListener { _, view, position ->
                val item = hotList[position]
                when (view.id) {
                    R.id.ivIsCollect -> {
                        if (App.userInfo.isLogin) {
                            // isOptional means the item is currently collected, so the call
                            // removes it; when isNotEmptyObject rejects ifCollection, the tap is
                            // treated as a removal.
                            val isOptional = if (isNotEmptyObject(item.ifCollection)) {
                                item.ifCollection == true
                            } else {
                                true
                            }
                            // SPOT, ETF and MARGIN items go through the market endpoint and post
                            // C_COL_MARKET; every other type is treated as a contract, where type
                            // and market must be non-null or the !! throws.
                            if (item.type == "SPOT" || item.type=="ETF"|| item.type=="MARGIN") {
                                mViewModel.collectUserMarket(item.market, isOptional)
                                    .observe(viewLifecycleOwner) {
                                        showToast(getString(if (!isOptional) R.string.fav_added_success else R.string.delete_collection_success))
                                        RxBus.post(RxBusData.Action.C_COL_MARKET.createRxBusData())
                                        notifyItemChanged(position)
                                    }
                            } else {
                                mViewModel.collectContract(
                                    item.type!!,
                                    item.market!!,
                                    isOptional
                                ).observe(viewLifecycleOwner) {
                                    showToast(getString(if (!isOptional) R.string.fav_added_success else R.string.delete_collection_success))

                                    RxBus.post(RxBusData.Action.C_COL_MARKET_CONTRACT.createRxBusData())
                                    notifyItemChanged(position)
                                }
                            }
                        } else {
                            this@SearchHotFragment.startActivityFromFragment(LoginActivity::class)
                        }
                    }

                    R.id.item_root_layout -> {
                        mViewModel.onItemClick(item,requireActivity(), 0,item.type.toString())
                    }
                }
            }
        }
    }


    /**
     * Scoped to the activity, so any other fragment of the same activity that asks for
     * SearchViewModel gets this same instance and its data.
     */
    private val mViewModel: SearchViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(
            SearchViewModel::class.java
        )
    }

    override fun initData4() {

        val hotData = mViewModel.hotItems
        hotData.observe(this) {
            // Replaces the list on the first emission or when marketLoaded is set; otherwise only
            // rows already present are patched. For example, with hotList holding three rows and
            // marketLoaded false, a new emission of five items updates at most those three rows
            // and adds none.
            if (hotList.isEmpty() || mViewModel.marketLoaded) {
                hotList.clear()
                hotList.addAll(it)
                mAdapter.setList(hotList)
            } else {
                // 更新现有数据
                it.forEachIndexed { index, marketBean ->
                    val existingIndex = hotList.indexOfFirst { item -> item.market == marketBean.market && item.type == marketBean.type }
                    // When no row matches, indexOfFirst returns -1 and getOrNull(-1) gives null,
                    // so the item is skipped.
                    val existingItem = hotList.getOrNull(existingIndex)
                    // Matching is by market and type (a spot market and its contract share a
                    // name). Incoming items with no match are not added, and only price, rate and
                    // ifCollection are copied.
                    if (isNotEmptyObject(existingItem)) {
                        existingItem?.price = marketBean.price
                        existingItem?.rate = marketBean.rate
                        existingItem?.ifCollection = marketBean.ifCollection
                        // Notifies the row of the matched item in hotList.
                        mAdapter.notifyItemChanged(existingIndex)
                    }
                }
            }
        }



    }

}
