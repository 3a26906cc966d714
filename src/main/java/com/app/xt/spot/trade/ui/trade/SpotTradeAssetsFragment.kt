/*
 * Shows the trade screen's spot holdings, or margin holdings when the shared view model's bizType
 * is "LEVER", in a RecyclerView. It shares SpotTradeViewModel with the parent SpotTradeFragment
 * and asks it for assets on data load, visibility, toggle changes, balance updates and
 * ASSIST_CHANGE bus events. Spot results arrive through quoteAssetsData, may be narrowed to the
 * current pair, are sorted by the view model and come back through getSortedAssetsLive. Margin
 * results go straight to their own adapter.
 */
package com.app.xt.spot.trade.ui.trade

import analytics.AnalyticsLogger
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.xt.apiservices.wallet.data.SpotCoinAmountBean
import com.app.xt.spot.R
import com.app.xt.spot.databinding.FrgSpotTradeAssetsBinding
import com.app.xt.spot.trade.adapter.MarginAssetsAdapter
import com.app.xt.spot.trade.adapter.SpotAssetsAdapter
import com.app.xt.spot.trade.vm.SpotTradeViewModel
import com.app.xtlib.base.RxBusData
import com.app.xtlib.base.frg.BaseFragment
import com.app.xtlib.util.RxBus
import app.lang.registerInBus
import app.ui.extensions.setVisibleOrGone

/**
 *@des:现货持仓
 */
class SpotTradeAssetsFragment : BaseFragment<FrgSpotTradeAssetsBinding>() {

    /**
     * Scoped to the parent fragment so both screens share one instance; the cast throws if another
     * fragment hosts this one.
     */
    private val mViewModel by lazy {
        ViewModelProvider(
            parentFragment as SpotTradeFragment,
            ViewModelProvider.NewInstanceFactory()
        ).get(SpotTradeViewModel::class.java)
    }

    private val mAdapter by lazy {
        SpotAssetsAdapter().apply {
            // A click only logs the tapped asset's currency, and assets with a null currency are
            // skipped.
            setOnItemClickListener { adapter, _, position ->
                val bean = adapter.getItem(position) as SpotCoinAmountBean.Asset
                bean.currency?.let { AnalyticsLogger().logCurrency(it) }
            }
        }

    }

    private val mMarginAdapter by lazy {
        MarginAssetsAdapter()
    }

    private fun requestAssets2() {
        // The symbol passed here is null until symbolData holds a value.
        mViewModel.getAssetsList(mViewModel.symbolData.value?.symbol, mViewModel.bizType)
    }

    override fun getLayoutRes(): Int = R.layout.frg_spot_trade_assets

    override fun onVisible() {
        super.onVisible()
        requestAssets2()
    }

    fun refreshIfResumed() {
        // Reloads only while the fragment is attached and resumed.
        if(isAdded && isResumed) {
            requestAssets2()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the bus subscription registered in initView.
        RxBus.instance.dispose(this)
    }

    override fun initView() {
        // Margin mode hides the toggle and divider, because margin results go to their adapter
        // without filtering.
        if (mViewModel.bizType == "LEVER") {
            mBinding.showOther.setVisibleOrGone(false)
            mBinding.line.setVisibleOrGone(false)
        } else {
            mBinding.showOther.setVisibleOrGone(true)
            mBinding.line.setVisibleOrGone(true)
        }
        // Starts unchecked, so the first spot list is not filtered.
        mBinding.showOther.isChecked = false
        mBinding.assetsRec.apply {
            this.layoutManager = LinearLayoutManager(requireContext())
            adapter =
                if (mViewModel.bizType == "LEVER") mMarginAdapter else mAdapter
        }
        mBinding.showOther.setOnCheckedChangeListener { _, _ ->
            requestAssets2()
        }

        RxBus.instance.rxBus.ofType(RxBusData::class.java)
            .subscribe {
                // Events are dropped while isFirstLoad() is true, and only ASSIST_CHANGE reloads.
                if (!isFirstLoad()) {
                    when (it.action) {
                        RxBusData.Action.ASSIST_CHANGE -> {
                            requestAssets2()
                        }
                        else -> {}
                    }
                }
            }.registerInBus(this)
    }

    override fun initData() {
        requestAssets2()

        mViewModel.getMarginCoinListLive().observe(this) {
            mMarginAdapter.setList(it)
        }

        mViewModel.quoteAssetsData.observe(this) {
            var list = it.second
            //不在显示所有资产时只显示当前选择的币种
            if (mBinding.showOther.isChecked) {
                list = it.second.filter { s ->
                    val symbol = mViewModel.symbolData.value
                    s.currency == symbol?.quoteCurrency
                            || s.currency == symbol?.baseCurrency
                }
            }
            // The sorted list is not returned here but arrives through getSortedAssetsLive.
            mViewModel.sortSpotAssets(list, !mBinding.showOther.isChecked)
        }

        mViewModel.getSortedAssetsLive().observe(this) {
            mAdapter.setList(it)
        }

        // Any balance update refetches the whole list.
        mViewModel.getBalanceLive().observe(this) {
            requestAssets2()
        }
    }

    override fun initListener() {

    }

    override fun getViewModel() = mViewModel
}
