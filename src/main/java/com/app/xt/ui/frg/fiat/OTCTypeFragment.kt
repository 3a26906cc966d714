/*
 * Shows the OTC markets for one trade side as a tab strip above a nested pager, inside a parent
 * OTCFragment whose ViewPager2 and FiatCoinViewModel it borrows. A currency string from the shared
 * view model's liveMessage starts a market-config request. The result is filtered to that
 * currency, and each matching config becomes one tab and one OTCBuyTypeFragment page; when none
 * match, a single no-data page is shown instead. MainViewModel signals reload configs that were
 * never stored, restyle the tabs, or reset the title. A page-change callback turns an edge swipe
 * on the inner pager that does not change page into a move of the parent pager or an index change
 * in FiatCoinActivity.
 */
package com.app.xt.ui.frg.fiat

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.lang.AppSettings
import app.util.gone
import app.util.inflateLayout
import app.util.visible
import com.app.xt.R
import com.app.xt.data.resp.OtcMarketConfigResp
import com.app.xt.databinding.FrgOtcTypeBinding
import com.app.xt.otc.p2p.ui.PopupOtcNewbieGuide
import com.app.xt.ui.act.fiat.FiatCoinActivity
import com.app.xt.uikit.util.ViewPager2Delegate
import com.app.xt.vm.FiatCoinViewModel
import com.app.xt.vm.MainViewModel
import com.app.xtlib.base.frg.BaseFragment
import com.app.xtlib.base.vm.BaseViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class OTCTypeFragment : BaseFragment<FrgOtcTypeBinding>() {

    companion object Factory {
        private const val TYPE = "type"

        /**
         * The type is stored under TYPE and read back lazily by typeArg; 0 shows the first newbie
         * guide, and any other value shows the second.
         */
        fun newInstance(type: Int): OTCTypeFragment {
            val fragment = OTCTypeFragment()
            val bundle = Bundle()
            bundle.putInt(TYPE, type)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Replaced on every config result with only the entries for the current currency.
     */
    private var marketConfigs: MutableList<OtcMarketConfigResp> = mutableListOf()
    /**
     * The parent must be an OTCFragment, or the cast throws when this is first read; the page
     * callback moves this outer pager.
     */
    private val viewPager: ViewPager2 by lazy { (parentFragment as OTCFragment).getViewPager2() }
    /**
     * Kept index-aligned with the tab views, so page i belongs to tab i.
     */
    private var pageFragments: MutableList<Fragment> = mutableListOf()
    private var marketConfigsData: LiveData<List<OtcMarketConfigResp>>? = null
    /**
     * Scoped to the parent fragment so sibling pages share one instance; NewInstanceFactory needs
     * a no-argument constructor.
     */
    private val fiatViewModel: FiatCoinViewModel by lazy {
        ViewModelProvider(
            parentFragment as OTCFragment,
            ViewModelProvider.NewInstanceFactory()
        )[FiatCoinViewModel::class.java]
    }
    /**
     * Null when no arguments were set, and null is not 0, so a missing type falls into the sell
     * branch in initView3.
     */
    private val typeArg by lazy { arguments?.getInt(TYPE) }
    private val mainViewModel: MainViewModel by viewModel()
    /**
     * Read by the page callback to find the last inner index.
     */
    var pagerAdapter: FragmentStateAdapter? = null

    override fun initData4() {
        loadMarketData()
        // Reloads only if no config list has been stored yet, so a status change after a
        // successful load does nothing.
        mainViewModel.proStatusLiveData.observe(this) {
            if (isInactive()) return@observe
            if (fiatViewModel.otcMarketConfigs.value == null) {
                loadMarketData()
            }
        }
        mainViewModel.reportLiveData.observe(this) {
            if (isInactive()) return@observe
            // Re-applies the tab colors and item styling.
            initTabLayout()
        }
        mainViewModel.checkCountryLiveData.observe(this) {
            if (isInactive()) return@observe
            binding.title.text = getString(R.string.fiat_currency)
        }
    }

    override fun initView3() {
        initTabLayout()
        if (typeArg == 0) {
            if (!AppSettings.otcBuyTips) {
                PopupOtcNewbieGuide(requireContext(), 0).setup().setDismissOnOutside(false)
                    .showPopupWindow()
                AppSettings.otcBuyTips = true
            }
        } else {
            if (!AppSettings.otcSellTips) {
                PopupOtcNewbieGuide(requireContext(), 1).setup().setDismissOnOutside(false)
                    .showPopupWindow()
                AppSettings.otcSellTips = true
            }
        }
    }

    private fun loadMarketData() {
        // loadMarketData runs from initData4 and can run again from the status observer; clearing
        // first keeps one liveMessage observer, so tabs are not built twice.
        fiatViewModel.liveMessage.removeObservers(this)
        fiatViewModel.liveMessage.observe(this) {
            binding.marketTab.removeAllViews()
            binding.marketTab.removeAllViewsInLayout()
            // Each read of getOtcMarketConfigs is a new request, so the previous one is kept to
            // drop its observer before a reply for the earlier currency adds tabs.
            marketConfigsData?.removeObservers(this@OTCTypeFragment)
            marketConfigsData = fiatViewModel.getOtcMarketConfigs
            marketConfigsData?.observe(this@OTCTypeFragment) { result ->
                fiatViewModel.otcMarketConfigs.value = (result)
                pageFragments.clear()
                if (binding.viewPagerOtcType.childCount > 1) {
                    binding.viewPagerOtcType.removeAllViews()
                }
                marketConfigs =
                    result.filter { resp -> resp.currency == it?.lowercase() }.toMutableList()
                val hasData = marketConfigs.isNotEmpty()
                if (hasData) {
                    binding.marketTab.visible()
                    marketConfigs.forEach { resp ->
                        pageFragments.add(
                            OTCBuyTypeFragment.newInstance(
                                typeArg,
                                resp
                            )
                        )
                        binding.marketTab.inflateLayout(
                            R.layout.widget_tab_layout,
                            false
                        ).apply {
                            findViewById<TextView>(R.id.tabTitle).text =
                                resp.symbol.uppercase()
                        }.also { view ->
                            binding.marketTab.addView(view)
                        }
                    }
                    // Keeps every page alive; hasData guarantees a size of at least 1, which the
                    // limit requires.
                    binding.viewPagerOtcType.offscreenPageLimit = pageFragments.size
                    pagerAdapter = object : FragmentStateAdapter(this@OTCTypeFragment) {
                        override fun createFragment(position: Int): Fragment {
                            // Returns the prebuilt instance, so list order decides tab order.
                            return pageFragments[position]
                        }

                        override fun getItemCount(): Int {
                            return pageFragments.size
                        }
                    }
                    binding.viewPagerOtcType.adapter = pagerAdapter
                } else {
                    // pageFragments was cleared above, so this branch always ends with exactly one
                    // page, and the limit below becomes 1.
                    pageFragments.add(OTCNoDataFragment())
                    // Adds an empty view so the hidden strip still holds one tab for the single
                    // page before the delegate links them.
                    binding.marketTab.addView(View(requireContext()))
                    binding.marketTab.gone()
                    binding.viewPagerOtcType.offscreenPageLimit = pageFragments.size
                    pagerAdapter = object : FragmentStateAdapter(this@OTCTypeFragment) {
                        override fun createFragment(position: Int): Fragment {
                            return pageFragments[position]
                        }

                        override fun getItemCount(): Int {
                            return pageFragments.size
                        }
                    }
                    binding.viewPagerOtcType.adapter = pagerAdapter
                }
                // Runs on both branches, linking tab selection and pager position after the
                // adapter is replaced.
                ViewPager2Delegate.attach(binding.viewPagerOtcType, binding.marketTab)
            }
        }
    }

    /**
     * Returns no view model of its own; both models come from the fields above.
     */
    override fun getViewModel(): BaseViewModel? = null

    private fun initTabLayout() {
        binding.marketTab.configTabLayoutConfig {
            setTabDeselectColor(ContextCompat.getColor(requireContext(), R.color.color_324CFF))
            setTabSelectColor(ContextCompat.getColor(requireContext(), R.color.color_white))
            // The style callback is registered only while attached, because it calls
            // requireContext every time a tab is restyled.
            if (isAdded) {
                // Tab background follows the selection state
                setOnStyleItemView { itemView, position, selected ->
                    itemView.background =
                        if (selected) ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.bg_tab_item_corners
                        ) else ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.bg_tab_item
                        )
                    onUpdateItemStyle(itemView, position, selected)
                }
            }
        }
    }

    private fun createPageChangeCallback() = object : ViewPager2.OnPageChangeCallback() {
        // Updated from onPageScrolled; at idle it holds the page the drag ended on.
        private var currentPosition: Int = 0
        // The page where the previous idle state landed; equality with currentPosition means the
        // gesture did not change page.
        private var settledPosition: Int = 0

        override fun onPageScrollStateChanged(state: Int) {
            if (state == ViewPager2.SCROLL_STATE_IDLE) {
                if (currentPosition == settledPosition) {
                    if (currentPosition == 0) {
                        // Inner page 0 dragged backward: with the outer pager on item 2 this
                        // selects parent tab 1, and on item 0 it reports index 0 to the activity.
                        if (viewPager.currentItem > 0) {
                            (parentFragment as OTCFragment).selectTab(viewPager.currentItem - 1)
                        } else {
                            ((parentFragment as OTCFragment).requireActivity() as FiatCoinActivity)
                                .onIndexChanged(0)
                        }
                    } else if (currentPosition == (pagerAdapter?.itemCount ?: 1) - 1) {
                        // Reached only when the inner pager has more than one page, since a single
                        // page has index 0 and takes the branch above. From outer item 0 the
                        // parent advances to tab 1 if another outer page exists; from item 1 the
                        // activity gets index 1 only if that is the last outer page; other items
                        // do nothing.
                        when (viewPager.currentItem) {
                            0 -> {
                                viewPager.currentItem.let {
                                    if (it < (viewPager.adapter?.itemCount ?: 1) - 1) it else null
                                }?.let {
                                    (parentFragment as OTCFragment).selectTab(it + 1)
                                }
                            }
                            1 -> {
                                viewPager.currentItem.let {
                                    if (it == (viewPager.adapter?.itemCount ?: 1) - 1) it else null
                                }?.let { position ->
                                    ((parentFragment as OTCFragment).requireActivity() as FiatCoinActivity)
                                        .onIndexChanged(position)
                                }
                            }
                        }
                    }
                }
                // Updated at every idle, so the next gesture is compared against where this one
                // landed.
                settledPosition = currentPosition
            }
        }

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            // Position is the first visible page, so a drag past either edge leaves it unchanged.
            currentPosition = position
        }

    }

    /**
     * Layout inflated by the base fragment for the binding.
     */
    override fun getLayoutRes(): Int = R.layout.frg_otc_type

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initListener() {
        // Each call registers a new callback with its own position state starting at 0.
        binding.viewPagerOtcType.registerOnPageChangeCallback(createPageChangeCallback())
    }
}
