/*
 * Builds a tab strip and a ViewPager2 of CreditTradeFragment pages from the view model's
 * creditPartner list. initView styles the tabs first. initData then observes the list and, on each
 * non-null emission, clears and rebuilds both the tab views and the page list so that tab i
 * matches page i. A new FragmentStateAdapter is set on every emission, but the page-change
 * callback and the tab-to-pager link are attached only on the first setup. When the user settles
 * twice in a row on the first page, the host OTCOrderActivity is asked to select its tab 0.
 */
package com.app.xt.ui.frg.fiat

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.xt.R
import com.app.xt.databinding.FrgCreditTypeLayoutBinding
import com.app.xt.ui.act.fiat.OTCOrderActivity
import com.app.xt.uikit.util.ViewPager2Delegate
import com.app.xt.vm.FiatCoinViewModel
import com.app.xtlib.base.frg.BaseFragment
import app.util.inflateLayout
import app.util.isNotEmptyString
import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = "/otc/order/third-party")
class CreditBMTypeFragment : BaseFragment<FrgCreditTypeLayoutBinding>() {

    // 定义一个私有的 MutableMap，用于缓存视图

    private val viewModel by viewModel<FiatCoinViewModel>()

    override fun provideViewModel(): FiatCoinViewModel = viewModel

    override fun initView() {
        initTabLayout()
    }

    private val fragments = ArrayList<Fragment>()

    override fun initData() {
        // The fragment is the lifecycle owner here, and a null list leaves the previous tabs and
        // pages as they were.
        viewModel.creditPartner.observe(this, { it ->
            val self = this
            it?.let { list ->
                fragments.clear()
                mBinding.typeTab.removeAllViews()
                for (credit in list) {
                    // A row is inflated for every entry but is added to the strip only when
                    // channel is non-empty, so a blank entry gets neither a tab nor a page.
                    val sc = mBinding.typeTab.inflateLayout(R.layout.item_search_type, false)
                    if (credit.channel.isNotEmptyString()) {
                        // One child page is built per named partner, keyed by its channelId as a
                        // string, so the page list follows the tab order.
                        fragments.add(CreditTradeFragment.create(credit.channelId.toString()))
                        // Only the first character is uppercased, so "abc" becomes "A" + "bc" =
                        // "Abc". A one-character channel gives an empty tail from substring(1, 1).
                        val first = credit.channel!!.substring(0,1)
                        val divideName = credit.channel!!.substring(1, credit.channel!!.length)
                        val merName = "${first.uppercase()}${divideName}"

                        sc.findViewById<TextView>(R.id.tab_name).text = merName
                        mBinding.typeTab.addView(sc)
                    }
                }

                val pViewer = mBinding.vpType
                // This is read before the adapter is replaced below, so it is true only on the
                // first emission and the callback and link are not attached twice.
                val firstSetup = pViewer.adapter == null
                // ViewPager2 不接受 0 作为预加载页数
                pViewer.offscreenPageLimit = fragments.size.coerceAtLeast(1)
                // The adapter is replaced so that its item count follows the rebuilt list, and
                // createFragment hands out the same instances held in fragments.
                pViewer.adapter = object : FragmentStateAdapter(self) {
                    override fun createFragment(position: Int): Fragment {
                        return fragments[position]
                    }

                    override fun getItemCount(): Int {
                        return fragments.size
                    }
                }

                if (firstSetup) pViewer.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    // scrollPosition is the last position reported by onPageScrolled, and
                    // lastScrollPosition is its value at the previous idle.
                    private var scrollPosition = 0
                    private var lastScrollPosition = 0

                    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                        scrollPosition = position
                    }

                    override fun onPageScrollStateChanged(state: Int) {
                        // Example: the user is on page 0 and swipes toward a page that does not
                        // exist. onPageScrolled reports 0 and the last idle was also 0, so
                        // selectTab(0) is called. The cast requires that OTCOrderActivity hosts
                        // this fragment.
                        if (state == ViewPager2.SCROLL_STATE_IDLE) {
                            // 停在第一页仍继续滑动时，交给外层 Activity 切换标签
                            if (scrollPosition == lastScrollPosition) {
                                if (scrollPosition == 0) {
                                    (activity as OTCOrderActivity).selectTab(0)
                                }
                            }
                            // This is updated on every idle so that the next settle is compared
                            // with this one.
                            lastScrollPosition = scrollPosition
                        }
                    }
                })

                if (firstSetup) ViewPager2Delegate.attach(mBinding.vpType, mBinding.typeTab)
            }

        })
    }

    private fun initTabLayout() {
        mBinding.typeTab.configTabLayoutConfig {
            setTabDeselectColor(ContextCompat.getColor(requireContext(), R.color.color_f0142e))
            setTabSelectColor(ContextCompat.getColor(requireContext(), R.color.color_00b126))
            // The item-style hook is installed only if the fragment is attached at configuration
            // time, because the callback calls requireContext.
            if (isAdded) setOnStyleItemView { tabView, position, selected ->
                // 设置选中状态
                val selectedBg = if (selected) {
                    ContextCompat.getDrawable(requireContext(), R.drawable.bg_selected_search)
                } else {
                    ContextCompat.getDrawable(requireContext(), R.drawable.bg_unselected_search)
                }
                tabView.background = selectedBg

                // 交给配置继续处理该项样式
                onUpdateItemStyle(tabView, position, selected)
            }
        }
    }

    override fun clearViews() {
        viewCache.clear()
    }

    override fun getLayoutId(): Int {
        return R.layout.frg_credit_type_layout
    }

    override fun initEvents() {

    }

    override fun onDestroyView() {
        // clearViews runs after the base class has torn down the view.
        super.onDestroyView()
        clearViews()
    }


}
