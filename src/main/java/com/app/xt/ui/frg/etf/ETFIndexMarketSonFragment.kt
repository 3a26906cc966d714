/*
 * Shows a list of ETF index products in one of two modes chosen by the Int argument from
 * createWithType: type 0 shows only products whose dealPair appears in the view model's
 * selectList, type 1 shows every product. Data arrives as LiveData on a view model shared with the
 * parent ETFIndexFragment, and every observer passes its list through submitList, which runs
 * sortByMarketState with the current sortState before handing the result to the adapter. Each of
 * three header cells cycles its column through no sort, top and down, and stores that state in its
 * icon's tag. Tapping a row opens ETFIndexKlineActivity for that row's dealPair.
 */
package com.app.xt.ui.frg.etf

import android.os.Bundle
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.app.xt.R
import com.app.xt.adapter.ETFIndexMarketSonAdapter
import com.app.xt.databinding.FragmentMarketSonEtfIndexBinding
import com.app.xt.spot.data.ETFIndexBean
import com.app.xt.ui.act.ETFIndexKlineActivity
import com.app.xt.vm.ETFIndexViewModel
import com.app.xt.vm.MainViewModel
import com.app.xtlib.base.RxBusData
import com.app.xtlib.base.act.BaseActivity
import com.app.xtlib.base.frg.BaseFragment
import com.app.xtlib.util.RxBus
import app.ui.extensions.setVisibleOrGone
import app.lang.registerInBus
import app.util.go
import app.util.gone
import app.util.setClickListenerWithDelay
import app.util.visible

class ETFIndexMarketSonFragment : BaseFragment<FragmentMarketSonEtfIndexBinding>() {

    /**
     * For type 0 the filtered list is rebuilt from the latest selectList and product data each
     * time the fragment becomes visible.
     */
    override fun onVisible() {
        super.onVisible()
        if (mType == 0) {
            refreshFilteredList()
        }
    }

    override fun initListener() {
        // Setting all three icons to NO also sets their tags, so the first tap on any header reads
        // NO and moves it to TOP.
        setSortIcon(mBinding.ivSonName, State.NO)
        setSortIcon(mBinding.ivSonLastNetworth, State.NO)
        setSortIcon(mBinding.ivSonRateTv, State.NO)
        // A tap cycles the name column NO to TOP to DOWN and back to NO, giving N_TOP, N_DOWN and
        // NO; for example, two taps from the start leave the down icon showing and sortState set
        // to N_DOWN. The other two icons are reset because the single sortState field can hold
        // only one column's order.
        mBinding.llSonName.setClickListenerWithDelay {
            val curState = getTagState(mBinding.ivSonName)
            sortState = when (curState) {
                State.NO -> {
                    setSortIcon(mBinding.ivSonName, State.TOP)

                    SortState.N_TOP
                }

                State.TOP -> {
                    setSortIcon(mBinding.ivSonName, State.DOWN)
                    SortState.N_DOWN
                }

                State.DOWN -> {
                    setSortIcon(mBinding.ivSonName, State.NO)
                    SortState.NO
                }
            }
            setSortIcon(mBinding.ivSonLastNetworth, State.NO)
            setSortIcon(mBinding.ivSonRateTv, State.NO)
            resubmitList()
        }

        // Same three-step cycle as the name header, but for the P_TOP and P_DOWN orders.
        mBinding.llSonLastNetworth.setClickListenerWithDelay {
            val curState = getTagState(mBinding.ivSonLastNetworth)
            sortState = when (curState) {
                State.NO -> {
                    setSortIcon(mBinding.ivSonLastNetworth, State.TOP)

                    SortState.P_TOP
                }

                State.TOP -> {
                    setSortIcon(mBinding.ivSonLastNetworth, State.DOWN)
                    SortState.P_DOWN
                }

                State.DOWN -> {
                    setSortIcon(mBinding.ivSonLastNetworth, State.NO)
                    SortState.NO
                }
            }
            setSortIcon(mBinding.ivSonName, State.NO)
            setSortIcon(mBinding.ivSonRateTv, State.NO)
            resubmitList()

        }

        // Same three-step cycle again, for the R_TOP and R_DOWN orders.
        mBinding.llSonRate.setClickListenerWithDelay {
            val curState = getTagState(mBinding.ivSonRateTv)
            sortState = when (curState) {
                State.NO -> {
                    setSortIcon(mBinding.ivSonRateTv, State.TOP)

                    SortState.R_TOP
                }

                State.TOP -> {
                    setSortIcon(mBinding.ivSonRateTv, State.DOWN)
                    SortState.R_DOWN
                }

                State.DOWN -> {
                    setSortIcon(mBinding.ivSonRateTv, State.NO)
                    SortState.NO
                }
            }
            setSortIcon(mBinding.ivSonName, State.NO)
            setSortIcon(mBinding.ivSonLastNetworth, State.NO)
            resubmitList()

        }
    }

    /**
     * With a sort active, the rows already in the adapter are re-sorted, so a type 0 list stays
     * filtered. Once the sort is cleared, the list is rebuilt from the view model instead:
     * filtered again for type 0, or the full sortedList or productList for type 1.
     */
    private fun resubmitList() {
        if (sortState != SortState.NO) {
            submitList(mAdapter.data)
        } else if (mType == 0) {
            refreshFilteredList()
        } else {
            submitList(mViewModel.sortedList.value ?: mViewModel.productList.value)
        }
    }

    /**
     * An icon whose tag was never set reads as NO.
     */
    private fun getTagState(iv: ImageView): State {
        return (iv.tag as? State) ?: State.NO
    }

    /**
     * The empty view follows the adapter's row count, not the source list, so a list that filters
     * down to nothing still shows rlNotView.
     */
    fun updateEmptyView() {
        if (mAdapter.itemCount == 0) {
            setVisibleOrGone(mBinding.marketRecyclerView, false)
            setVisibleOrGone(mBinding.rlNotView, true)
        } else {
            setVisibleOrGone(mBinding.marketRecyclerView, true)
            setVisibleOrGone(mBinding.rlNotView, false)
        }
    }

    // Shows only the items that are in the selection list
    private fun refreshFilteredList() {
        // sortedList wins whenever it has a value; productList is used only while sortedList is
        // null.
        val rawList =
            mViewModel.sortedList.value ?: mViewModel.productList.value
        // Products are matched to the selection by dealPair. If selectList has no value nothing
        // matches and an empty list results; if both source lists are null, null is passed on to
        // submitList.
        val filtered = rawList?.let { list ->
            ArrayList<ETFIndexBean>().apply {
                list.forEach { spot ->
                    if (mViewModel.selectList.value?.find { it.dealPair == spot.dealPair } != null) {
                        add(spot)
                    }
                }
            }
        }
        submitList(filtered)
        updateEmptyView()
    }


    override fun initView() {
        mBinding.marketRecyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = mAdapter
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
        // The adapter starts with no rows, so the empty view shows until the first data arrives.
        updateEmptyView()
    }

    private fun setSortIcon(iv: ImageView, target: State) {
        iv.tag = target
        val icon = when (target) {
            State.NO -> R.drawable.ic_sort_no
            State.TOP -> R.drawable.ic_sort_top
            State.DOWN -> R.drawable.ic_sort_down
        }
        iv.setImageResource(icon)

    }

    /**
     * Read by submitList on every submit; NO is passed through to sortByMarketState like any other
     * value.
     */
    private var sortState = SortState.NO

    override fun initData() {
        val type = mType
        if (type == 0) {
            mViewModel.getSelect()
            mViewModel.selectList.observe(this) {
                // This visibility is set from the selection alone, but refreshFilteredList then
                // calls updateEmptyView, which overrides it. If the selection holds pairs that
                // none of the products carry, the empty view ends up shown.
                if (it.isNotEmpty()) {
                    mBinding.marketRecyclerView.visible()
                    mBinding.rlNotView.gone()
                } else {
                    mBinding.marketRecyclerView.gone()
                    mBinding.rlNotView.visible()
                }

                refreshFilteredList()
            }
        } else if (type == 1) {
            mViewModel.getAllProduct()
            // For type 1 the visibility comes from productList and is not rechecked against the
            // adapter.
            mViewModel.productList.observe(this) {
                if (it.isNotEmpty()) {
                    mBinding.marketRecyclerView.visible()
                    mBinding.rlNotView.gone()
                } else {
                    mBinding.marketRecyclerView.gone()
                    mBinding.rlNotView.visible()
                }
                submitList(it)
            }

        }
        // For type 0 the emitted sorted list is filtered by dealPair the same way as in
        // refreshFilteredList, but without the productList fallback.
        mViewModel.sortedList.observe(this) {
            if (mType == 1) {
                submitList(it)
                updateEmptyView()

            } else if (mType == 0) {
                val list = ArrayList<ETFIndexBean>()
                it.forEach { spot ->
                    if (mViewModel.selectList.value?.find { it.dealPair == spot.dealPair } != null) {
                        list.add(spot)
                    }
                }
                submitList(list)
                updateEmptyView()
            }

        }
        mViewModel.selectList.observe(this) {
            // This second selectList observer skips updates while isFirstLoad() is true. After
            // that, for type 0, both observers refilter on each change.
            if (isFirstLoad()) return@observe
            if (mType == 0) {
                refreshFilteredList()
            }
        }
        RxBus.rxBus
            .ofType(RxBusData::class.java).subscribe {
                // Bus events are ignored while isFirstLoad() is true. Only C_LAN is handled, and
                // it reloads the three header labels from string resources.
                if (isFirstLoad()) return@subscribe
                when (it.action) {
                    RxBusData.Action.C_LAN -> {
                        mBinding.tvName.text = getString(R.string.text_name)
                        mBinding.tvBaseVol.text = getString(R.string.text_24h_base_vol)
                        mBinding.tvNowPrice.text = getString(R.string.text_now_price)

                    }

                    else -> {}
                }

            }.registerInBus(this)

    }


    override fun getLayoutRes(): Int {
        return R.layout.fragment_market_son_etf_index
    }

    override fun provideViewModel(): ETFIndexViewModel = mViewModel

    override fun onDestroy() {
        super.onDestroy()
        // Releases the bus subscription registered with this fragment in initData.
        RxBus.dispose(this)
    }

    companion object {
        /**
         * The "mType" key must match the one read by the mType property.
         */
        fun createWithType(type: Int): ETFIndexMarketSonFragment {
            val fragment = ETFIndexMarketSonFragment()
            val bundle = Bundle()
            bundle.putInt("mType", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * The view model is scoped to the parent, so every ETFIndexMarketSonFragment under the same
     * ETFIndexFragment shares one instance. The cast throws if the fragment is hosted anywhere
     * else.
     */
    private val mViewModel by lazy {
        ViewModelProvider(parentFragment as ETFIndexFragment, ViewModelProvider.NewInstanceFactory())
            .get(ETFIndexViewModel::class.java)
    }

    private val mMainViewModel by lazy {
        // The cast requires the host context to be a BaseActivity.
        ViewModelProvider(context as BaseActivity, ViewModelProvider.NewInstanceFactory())
            .get(MainViewModel::class.java)
    }

    /**
     * Without any arguments this is null and initData registers neither type's product observer.
     * With arguments but no "mType" key, Bundle.getInt returns 0.
     */
    private val mType: Int? by lazy { arguments?.getInt("mType") }

    private val mAdapter: ETFIndexMarketSonAdapter by lazy {
        ETFIndexMarketSonAdapter(mViewModel, mMainViewModel).apply {
            // The clicked row's dealPair is passed as "code", and "isFrom" is set to 1.
            setOnItemClickListener { adapter, view, position ->
                val bean = adapter.getItem(position) as ETFIndexBean
                bean.run {
                    go(this@ETFIndexMarketSonFragment, ETFIndexKlineActivity::class) {
                        putExtra("isFrom", 1)
                        putExtra("code", bean.dealPair)
                    }
                }
            }
        }
    }

    /**
     * Every list shown funnels through here, so the current sortState applies to all updates.
     */
    fun submitList(list: List<ETFIndexBean>?) {
        mAdapter.setList(mViewModel.sortByMarketState(list, sortState))
    }

    enum class State {
        NO, TOP, DOWN
    }


    /**
     * N values are set by the name header, P by the last networth header and R by the rate header.
     */
    enum class SortState {
        N_TOP, N_DOWN, P_TOP, P_DOWN, R_TOP, R_DOWN, NO
    }
}
