/*
 * Shows a row of market tabs above a ViewPager2 with one SpotTabQuoteFragment page per MarketBean
 * held by SpotQuoteViewModel. initData installs observers and then asks the view model to refresh
 * the market list. When indexTickers emits, the fragment rebuilds the tabs and the pager from the
 * current marketBeans value. RxBus events switch the selected tab, relabel the first tab or reload
 * plates, and the flags skipTabSetup and pendingTabIndex carry those choices into the next pager
 * rebuild. onResume and onPause pair the view model's listener and subscription calls.
 */
package com.app.xt.spot.quote.ui

import android.os.Bundle
import android.widget.TextView
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.lang.registerInBus
import app.marketdata.MarketDataStore
import app.util.inflateLayout
import com.app.xt.apiservices.spot.MarketBean
import com.app.xt.spot.R
import com.app.xt.spot.data.req.OrderReq
import com.app.xt.spot.databinding.FrgSpotQuoteBinding
import com.app.xt.spot.quote.vm.SpotQuoteViewModel
import com.app.xt.uikit.util.ViewPager2Delegate
import com.app.xtlib.base.RxBusData
import com.app.xtlib.base.frg.BaseFragment
import com.app.xtlib.util.RxBus
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Locale

class SpotQuoteFragment : BaseFragment<FrgSpotQuoteBinding>() {

    companion object {
        /**
         * Packs the three values into the arguments bundle under the keys that the lazy properties
         * below read back, so the key strings here and there must stay identical.
         */
        fun newInstance(
            isMainQuote: Boolean,
            isMainPlateIndex: Boolean,
            @OrderReq.BizType mBizType: String
        ): SpotQuoteFragment {
            val fragment = SpotQuoteFragment()
            val args = Bundle()
            args.putBoolean("isMainQuote", isMainQuote)
            args.putBoolean("isMainPlateIndex", isMainPlateIndex)
            args.putString("bizType", mBizType)
            fragment.arguments = args
            return fragment
        }
    }

    private val spotViewModel: SpotQuoteViewModel by viewModel()

    /**
     * 收到 J_C_SPOT_TAB 跳转后, 跳过下一次 Tab 的默认选中
     */
    private var skipTabSetup = false

    /**
     * J_C_ZONE_TAB 跳转时记下的位置, 列表刷新后再选中
     */
    private var pendingTabIndex: Int? = null

    override fun getViewModel() = spotViewModel

    override fun getLayoutRes() = R.layout.frg_spot_quote

    /**
     * Falls back to false when no arguments were set, as well as when the key is absent.
     */
    private val isMainQuote by lazy {
        arguments?.getBoolean("isMainQuote") ?: false
    }

    /**
     * 是否是主板块的 index
     * true. 主板块 index
     * false. 分区指数
     */
    private val isMainPlateIndex by lazy {
        arguments?.getBoolean("isMainPlateIndex") ?: false
    }

    /**
     * 默认 LEVER
     */
    private val popupBizType by lazy { arguments?.getString("bizType") ?: "LEVER" }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initView() {
        spotViewModel.registerListener()
    }

    @Suppress("UNCHECKED_CAST")
    override fun initData() {
        // Nothing happens while marketBeans is still null; each later tickers emission re-renders
        // the tabs and assigns a fresh adapter from the latest list.
        spotViewModel.indexTickers.observe(this) {
            spotViewModel.marketBeans.value?.run {
                renderMarketTabs(this)
                setupMarketPager(this)
            }
        }
        spotViewModel.run {
            // Requested only after the indexTickers observer is in place, so the first result can
            // reach the pager.
            refreshMarketBeans(requireContext(), isMainQuote, isMainPlateIndex, popupBizType)
        }
        // Every new market list triggers a symbol configuration request.
        spotViewModel.marketBeans.observe(this) {
            spotViewModel.symbolConfig()
        }

        // 通知
        RxBus.instance.subject
            .ofType(RxBusData::class.java)
            .subscribe {
                // The subscription is registered against this fragment, and onDestroy disposes
                // everything registered that way.
                when (it.action) {
                    RxBusData.Action.C_LAN -> {
                        // Skipped while no tab view exists. Only the first tab's label is localized
                        // here.
                        binding.marketTab
                            .getChildAt(0)
                            ?.findViewById<TextView>(R.id.text_view)?.text = getString(R.string.market_own)
                        // In plate-index mode the stored plates are replaced, and the existing tab
                        // views are removed before the refresh, because renderMarketTabs only
                        // appends views.
                        if (isMainPlateIndex) {
                            spotViewModel.getPlateEmit().observe(this) { list ->
                                MarketDataStore.accessor.plates = list
                                binding.marketTab.removeAllViews()
                                spotViewModel.run {
                                    refreshMarketBeans(requireContext(), isMainQuote, isMainPlateIndex, popupBizType)
                                }
                            }
                        }
                        dismissLoading()
                    }

                    // The event data must be an Int or the cast throws; the flag keeps this
                    // selection from being overwritten by the default selection in the next
                    // setupMarketPager call.
                    RxBusData.Action.J_C_SPOT_TAB -> {
                        skipTabSetup = true
                        val index = it.data as Int
                        binding.marketTab.setCurrentItem(index)
                        binding.marketVp.currentItem = index
                    }

                    // The data is a plate id as a String; a non-numeric value makes toInt throw.
                    // If several plates match, the last index wins; if none match, nothing
                    // changes.
                    RxBusData.Action.J_C_ZONE_TAB -> {
                        val code = it.data as String
                        MarketDataStore.accessor.plates.forEachIndexed { index, plate ->
                            if (plate.id == code.toInt()) {
                                pendingTabIndex = index
                                binding.marketTab.setCurrentItem(index)
                                binding.marketVp.currentItem = index
                            }
                        }
                    }

                    // Scrolls smoothly to the third page.
                    RxBusData.Action.J_ETF -> {
                        binding.marketVp.setCurrentItem(2, true)
                    }
                    else -> {
                    }
                }
            }
            .registerInBus(this)
    }

    override fun initListener() {

    }

    override fun onResume() {
        super.onResume()
        spotViewModel.registerListener()
        spotViewModel.subscribeIfConnected()
    }

    override fun onPause() {
        super.onPause()
        spotViewModel.unregisterListener()
        spotViewModel.unsubscribe()
    }

    override fun onDestroy() {
        super.onDestroy()
        RxBus.instance.dispose(this)
    }

    private fun renderMarketTabs(tabList: List<MarketBean>) {
        tabList.forEachIndexed { index, tab ->
            val view = binding.marketTab.inflateLayout(R.layout.layout_market_text, false)
            // Index 0 keeps its label unchanged; the others are upper-cased with Locale.ROOT so
            // the result does not depend on the device language.
            view.findViewById<TextView>(R.id.text_view).text = if (index == 0) {
                // 自选
                tab.buyCoin
            } else {
                tab.buyCoin.uppercase(Locale.ROOT)
            }
            binding.marketTab.addView(view)
        }
    }

    // Tab 与 Tab 中的 Fragment 初始化
    private fun setupMarketPager(markets: List<MarketBean>) {
        val marketVp = binding.marketVp
        marketVp.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = markets.size
            override fun createFragment(position: Int) = SpotTabQuoteFragment.newInstance(
                pageIndex = position,
                mBuyCoin = markets[position].buyCoin,
                marketId = markets[position].marketId,
                isMainQuote = isMainQuote,
                isMainPlateIndex = isMainPlateIndex,
                mBizType = popupBizType
            )
        }
        // ViewPager2 rejects 0 as a limit, so an empty list uses -1, the default value. With 5
        // markets, all 5 pages stay alive.
        val pageLimit = if (markets.isNotEmpty()) markets.size else -1
        marketVp.offscreenPageLimit = pageLimit
        ViewPager2Delegate.attach(marketVp, binding.marketTab)
        // The flag is consumed once, so later rebuilds apply the default selection again.
        if (skipTabSetup) {
            skipTabSetup = false
        } else {
            // The selections override each other in order. For example, a non-plate ETF quote
            // first selects tab 1 and then tab 2. A pending zone index overrides both in plate
            // mode, and because it is never cleared, it is reapplied on every rebuild.
            if (isMainPlateIndex.not()) {
                binding.marketTab.setCurrentItem(1)
            }
            // ETF 选中下标为 2 的 Tab
            if (popupBizType == "ETF") {
                binding.marketTab.setCurrentItem(2)
            }
            pendingTabIndex?.let {
                if (isMainPlateIndex) {
                    binding.marketTab.setCurrentItem(it)
                    binding.marketVp.currentItem = it
                }
            }
        }
    }
}
