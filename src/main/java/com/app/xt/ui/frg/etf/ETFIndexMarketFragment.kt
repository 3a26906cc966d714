/*
 * Shows ETF index market rows in a RecyclerView, either as a watch-list page (type 0) or as the
 * full product list (type 1), with column headers that sort by name, last value or rate. Data
 * comes from an ETFIndexViewModel scoped to the hosting activity: initData4 seeds the list, then
 * observers on sortedList, dealPairData (the search text) and selectList filter the data again and
 * resubmit it. Every refresh goes through submitList, which applies the current sortState through
 * the view model, and updateEmptyView then picks the list or the placeholder from the adapter's
 * item count. Each header icon keeps its sort state in its ImageView tag, and tapping one header
 * resets the other two. Item taps hand the bean to the popup listener of the hosting
 * ETFIndexKlineActivity.
 */
package com.app.xt.ui.frg.etf

import android.os.Bundle
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.locale.LocaleHelper
import app.ui.extensions.setVisibleOrGone
import app.util.gone
import app.util.setClickListenerWithDelay
import app.util.visible
import com.app.xt.R
import com.app.xt.adapter.ETFIndexMarketAdapter
import com.app.xt.databinding.FrgContractMarketBinding
import com.app.xt.spot.data.ETFIndexBean
import com.app.xt.ui.act.ETFIndexKlineActivity
import com.app.xt.vm.ETFIndexViewModel
import com.app.xtlib.base.act.BaseActivity
import com.app.xtlib.base.frg.BaseFragment

class ETFIndexMarketFragment : BaseFragment<FrgContractMarketBinding>() {

    companion object {
        /**
         * Stores type under "mType", which the lazy type property reads back; 0 gives the
         * watch-list filtering and 1 the full list, while any other value matches no branch in
         * initData4 or in the observers.
         */
        fun newInstance(type: Int): ETFIndexMarketFragment {

            val etfIndexMarketFragment = ETFIndexMarketFragment()
            val bundle = Bundle()
            bundle.putInt("mType", type)
            etfIndexMarketFragment.arguments = bundle
            return etfIndexMarketFragment
        }
    }

    /**
     * Scoped to the activity, so fragments in the same activity share one instance and its
     * LiveData; context must be a BaseActivity or the cast throws.
     */
    private val viewModel by lazy {
        ViewModelProvider(context as BaseActivity, ViewModelProvider.NewInstanceFactory())[ETFIndexViewModel::class.java]
    }

    /**
     * Null when the fragment has no arguments, and then neither the 0 nor the 1 branch ever runs.
     */
    private val type by lazy {
        arguments?.getInt("mType")
    }

    private val adapter by lazy {
        ETFIndexMarketAdapter(viewModel).apply {
            // The bean is read from the adapter at the tapped position; the activity cast assumes
            // an ETFIndexKlineActivity host, and nothing happens when the popup has no item
            // listener.
            setOnItemClickListener { adapter, _, position ->
                val data = adapter.getItem(position) as ETFIndexBean
                if (activity != null) {
                    (activity as ETFIndexKlineActivity).popupEtfIndexMarket.itemClickListener
                        ?.onItemClick(data)
                }
            }
        }
    }

    /**
     * Kept across refreshes, so each later submitList reapplies the last chosen column order to
     * new data.
     */
    private var sortState: SortState = SortState.NO  // 初始无排序
    /**
     * A null list is passed straight to sortByState, so the view model decides what a null source
     * becomes.
     */
    fun submitList(list: List<ETFIndexBean>?) {
        adapter.setList(viewModel.sortByState(list, sortState))
    }

    override fun provideViewModel(): ETFIndexViewModel {
        return viewModel
    }

    override fun initView3() {
        // Turning off change animations stops rows that are updated in place from cross-fading.
        mBinding.marketRecyclerView.run {
            layoutManager = LinearLayoutManager(requireContext())
            setAdapter(this@ETFIndexMarketFragment.adapter)
            (itemAnimator as SimpleItemAnimator)
                .supportsChangeAnimations = false

            // 初始空态
            updateEmptyView()
        }
        mBinding.etfIndexLayout.setVisibleOrGone(true)


    }

    override fun initListener() {
        // 初始化图标
        mBinding.apply {
            // Setting NO also writes the tag, so getIconState reads a defined state before the
            // first tap.
            setSortIcon(ivSonName, State.NO)
            setSortIcon(ivSonLastNetworth, State.NO)
            setSortIcon(ivSonRateTv, State.NO)
        }

        // Each tap moves the name column through NO, TOP, DOWN and back to NO; for example, the
        // first tap finds tag NO, shows the up arrow and sets N_TOP, the second tap sets N_DOWN,
        // and the third tap sets NO.
        mBinding.llSonName.setClickListenerWithDelay {
            sortState = when (getIconState(mBinding.ivSonName)) {
                State.TOP -> {
                    setSortIcon(mBinding.ivSonName, State.DOWN); SortState.N_DOWN
                }

                State.DOWN -> {
                    setSortIcon(mBinding.ivSonName, State.NO); SortState.NO
                }

                else -> {
                    setSortIcon(mBinding.ivSonName, State.TOP); SortState.N_TOP
                }
            }
            //重置其他列
            setSortIcon(mBinding.ivSonLastNetworth, State.NO)
            setSortIcon(mBinding.ivSonRateTv, State.NO)
            // Re-sorts only what the adapter already holds, so any active search or watch-list
            // filter stays in place.
            submitList(adapter.data)
        }
        // Same three-step cycle for the last-value column, which maps to P_TOP and P_DOWN.
        mBinding.llSonLastNetworth.setClickListenerWithDelay {
            sortState = when (getIconState(mBinding.ivSonLastNetworth)) {
                State.TOP -> {
                    setSortIcon(mBinding.ivSonLastNetworth, State.DOWN); SortState.P_DOWN
                }

                State.DOWN -> {
                    setSortIcon(mBinding.ivSonLastNetworth, State.NO); SortState.NO
                }

                else -> {
                    setSortIcon(mBinding.ivSonLastNetworth, State.TOP); SortState.P_TOP
                }
            }
            setSortIcon(mBinding.ivSonName, State.NO)
            setSortIcon(mBinding.ivSonRateTv, State.NO)

            submitList(adapter.data)
        }
        // Same three-step cycle for the rate column, which maps to R_TOP and R_DOWN.
        mBinding.llSonRate.setClickListenerWithDelay {
            sortState = when (getIconState(mBinding.ivSonRateTv)) {
                State.TOP -> {
                    setSortIcon(mBinding.ivSonRateTv, State.DOWN); SortState.R_DOWN
                }

                State.DOWN -> {
                    setSortIcon(mBinding.ivSonRateTv, State.NO); SortState.NO
                }

                else -> {
                    setSortIcon(mBinding.ivSonRateTv, State.TOP); SortState.R_TOP
                }
            }
            setSortIcon(mBinding.ivSonName, State.NO)
            setSortIcon(mBinding.ivSonLastNetworth, State.NO)

            submitList(adapter.data)
        }
    }

    /**
     * A missing or foreign tag counts as NO, which restarts the cycle at TOP.
     */
    private fun getIconState(iconView: ImageView): State =
        iconView.getTag() as? State ?: State.NO

    /**
     * The view's tag stores the state, so the icon itself is the only record of which direction is
     * active.
     */
    private fun setSortIcon(iconView: ImageView, state: State) {
        val resId = when (state) {
            State.TOP -> R.drawable.ic_deepblue_arrowup
            State.DOWN -> R.drawable.ic_deepblue_arrowdown
            else -> R.drawable.ic_market_updown
        }
        iconView.setTag(state)
        iconView.setImageResource(resId)
    }

    override fun initData4() {
        // For type 0 a non-null but empty selectList still shows the RecyclerView here, but
        // refreshFilteredList then fixes the visibility from the adapter's count.
        when (type) {
            0 -> {
                if (viewModel.selectList.value != null) {
                    mBinding.marketRecyclerView.visible()
                    mBinding.rlNotView.gone()
                } else {
                    mBinding.marketRecyclerView.gone()
                    mBinding.rlNotView.visible()
                }
                refreshFilteredList()
            }

            1 -> {
                if (viewModel.productList.value.isNullOrEmpty()) {
                    mBinding.marketRecyclerView.gone()
                    mBinding.rlNotView.visible()
                } else {
                    mBinding.marketRecyclerView.visible()
                    mBinding.rlNotView.gone()
                }
                // The type 1 path sets visibility from productList above and does not call
                // updateEmptyView.
                submitList(viewModel.productList.value)
            }
        }

        // 行情列表变化：弹窗显示时按搜索词（自选页还按自选）过滤
        viewModel.sortedList.observe(this) {
            // Updates are applied only while the popup is showing and are dropped otherwise; this
            // cast needs an attached ETFIndexKlineActivity.
            if ((activity as ETFIndexKlineActivity).popupEtfIndexMarket.isShowing) {
                if (type == 1) {
                    // A null or empty search leaves the list unfiltered.
                    if (viewModel.dealPairData.value != null) {
                        if (viewModel.dealPairData.value.isNullOrEmpty()) {
                            submitList(it)
                        } else {
                            // A row matches when dealPair contains the search text, or when its
                            // name in the app language, or else in "en", contains it; both checks
                            // are case-sensitive, so "btc" matches "btc_usdt" but "BTC" does not.
                            val tempList = it.filter {
                                it.dealPair.contains(viewModel.dealPairData.value ?: "") || (it.names.find { prodName ->
                                    viewModel.mapLanguage(prodName.lan) == LocaleHelper.getLanguage()
                                } ?: it.names.find { prodName ->
                                    viewModel.mapLanguage(prodName.lan) == "en"
                                })?.lanValue?.contains(viewModel.dealPairData.value.toString()) == true
                            }
                            submitList(tempList)
                        }
                    } else {
                        submitList(it)
                    }
                    updateEmptyView()
                }

                // The watch-list page keeps only pairs found in selectList; a null selectList
                // filters out every row.
                if (type == 0) {
                    if (viewModel.dealPairData.value != null) {
                        if (viewModel.dealPairData.value.isNullOrEmpty()) {
                            val tempList = it.filter {
                                viewModel.selectList.value?.find { selectBean ->
                                    selectBean.dealPair == it.dealPair
                                } != null
                            }
                            submitList(tempList)
                        } else {
                            val tempList = it.filter {
                                viewModel.selectList.value?.any { selectBean ->
                                    selectBean.dealPair == it.dealPair
                                } == true
                            }.filter {
                                it.dealPair.contains(viewModel.dealPairData.value.toString()) || (it.names.find { prodName ->
                                    viewModel.mapLanguage(prodName.lan) == LocaleHelper.getLanguage()
                                } ?: it.names.find { prodName ->
                                    viewModel.mapLanguage(prodName.lan) == "en"
                                })?.lanValue?.contains(viewModel.dealPairData.value.toString()) == true
                            }
                            submitList(tempList)
                        }
                    } else {
                        val tempList = it.filter {
                            viewModel.selectList.value?.any { selectBean ->
                                selectBean.dealPair == it.dealPair
                            } == true
                        }
                        submitList(tempList)
                    }
                    updateEmptyView()
                }

            }
        }

        // Unlike the sortedList observer, this one runs whether or not the popup is showing.
        viewModel.dealPairData.observe(this) { searchTx ->
            if (type == 1) {
                if (searchTx.isEmpty()) {
                    if (viewModel.sortedList.value != null) {
                        submitList(viewModel.sortedList.value)
                    } else {
                        submitList(viewModel.productList.value)
                    }
                } else {
                    // Uses sortedList when present and falls back to productList, applying the
                    // same dealPair-or-localised-name match.
                    submitList((viewModel.sortedList.value ?: viewModel.productList.value)?.filter {
                        it.dealPair.contains(viewModel.dealPairData.value.toString()) || (it.names.find { prodName ->
                            viewModel.mapLanguage(prodName.lan) == LocaleHelper.getLanguage()
                        } ?: it.names.find { prodName ->
                            viewModel.mapLanguage(prodName.lan) == "en"
                        })?.lanValue?.contains(searchTx) == true
                    })
                }
                updateEmptyView()
            }

            // The watch-list filter runs first and the search match second, so searching never
            // shows pairs outside selectList.
            if (type == 0) {
                if (searchTx.isEmpty()) {
                    if (viewModel.sortedList.value != null) {
                        val tempList = viewModel.sortedList.value?.filter {
                            viewModel.selectList.value?.find { selectBean ->
                                selectBean.dealPair == it.dealPair
                            } != null
                        }
                        submitList(tempList)
                    } else {
                        val tempList = viewModel.productList.value?.filter {
                            viewModel.selectList.value?.find { selectBean ->
                                selectBean.dealPair == it.dealPair
                            } != null
                        }
                        submitList(tempList)
                    }
                } else {
                    // The source has the same sortedList-then-productList fallback as the type 1
                    // branch.
                    val tempList = viewModel.sortedList.value ?: viewModel.productList.value
                    val tempList2 = tempList?.filter {
                        viewModel.selectList.value?.find { selectBean ->
                            selectBean.dealPair == it.dealPair
                        } != null
                    }
                    val tempList3 = tempList2?.filter {
                        it.dealPair.contains(viewModel.dealPairData.value.toString()) || (it.names.find { prodName ->
                            viewModel.mapLanguage(prodName.lan) == LocaleHelper.getLanguage()
                        } ?: it.names.find { prodName ->
                            viewModel.mapLanguage(prodName.lan) == "en"
                        })?.lanValue?.contains(viewModel.dealPairData.value.toString()) == true
                    }
                    submitList(tempList3)
                }
                updateEmptyView()
            }
        }

        // 观察自选列表：若是自选页，选择变化后刷新
        viewModel.selectList.observe(this) {
            // Skipped while isFirstLoad() reports true; only the watch-list page reacts to
            // selection changes.
            if (!isFirstLoad() && type == 0) {
                refreshFilteredList()
            }
        }
    }

    /** 根据自选列表过滤并排序 */
    private fun refreshFilteredList() {
        // Ignores the search text and applies only the watch-list filter, unlike the observers.
        val source = viewModel.sortedList.value ?: viewModel.productList.value
        val filtered = source?.filter {
            it.let { cp ->
                viewModel.selectList.value?.any { s -> s.dealPair == cp.dealPair } == true
            }
        }

        submitList(filtered)
        updateEmptyView()
    }

    /** 根据数据设置 RecyclerView/占位 视图显隐 */
    fun updateEmptyView() {
        // Reads the adapter after setList, so it reflects whatever the last filter and sort
        // produced.
        if (adapter.itemCount == 0) {
            mBinding.marketRecyclerView.setVisibleOrGone(false)
            mBinding.rlNotView.setVisibleOrGone(true)
        } else {
            mBinding.marketRecyclerView.setVisibleOrGone(true)
            mBinding.rlNotView.setVisibleOrGone(false)
        }
    }

    /** 页面可见时再触发一次刷新 */
    override fun onVisible() {
        super.onVisible()
        // Only the watch-list page re-filters on becoming visible, which picks up selection
        // changes made elsewhere.
        if (type == 0) refreshFilteredList()
    }

    override fun getLayoutRes(): Int {
        return R.layout.frg_contract_market
    }
}
