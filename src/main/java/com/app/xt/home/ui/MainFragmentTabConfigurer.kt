/*
 * Sets a DslTabLayout's tab colors and reacts to tab changes by refilling the fragment's market
 * adapter from the matching LiveData list in the home view model. The selected index also decides
 * whether indices 2 and 3 show spot or ETF data, whether the coin label and radio group are
 * visible, which analytics event is logged, and what value the view model's tab index takes. Only
 * changes that come from a click do anything; other selection changes are ignored.
 */
package com.app.xt.home.ui

import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.angcyo.tablayout.DslTabLayout
import com.angcyo.tablayout.DslTabLayoutConfig
import com.app.xt.R
import app.lang.AppSettings
import analytics.AnalyticsTracker
import app.ui.extensions.setVisibleOrGone

/**
 * 首页 Tab 配置：设置 Tab 颜色，监听 Tab 选中变化，切换市场排行榜列表
 */
internal class MainFragmentTabConfigurer(private val layout: DslTabLayout, private val fragment: MainFragment) :
    (DslTabLayoutConfig) -> Unit {
    override fun invoke(config: DslTabLayoutConfig) {
        config.tabDeselectColor = (
            if (AppSettings.isDefaultNightMode()) {
                ContextCompat.getColor(layout.context, R.color.gray_b3a0b7)
            } else {
                ContextCompat.getColor(layout.context, R.color.gray_b3a0b7)
            }
        )

        config.tabSelectColor = ContextCompat.getColor(layout.context, R.color.white)
        // The first element of selectIndexList is treated as the single selected index, and
        // first() throws on an empty list.
        config.onSelectIndexChange = { itemView, selectIndexList, parentChangeSingleSelect, fromClick ->

            if (fromClick) {
                // Tab order is 0 hot, 1 newest, 2 up and 3 down.
                when (selectIndexList.first()) {
                    0 -> {
                        // toList() hands the adapter a new list instead of the LiveData's own one,
                        // and a null LiveData value passes null to setList.
                        fragment.mainMarketAdapter.setList(fragment.homeViewModel.hotLiveData.value?.toList())
                    }

                    1 -> {
                        fragment.mainMarketAdapter.setList(fragment.homeViewModel.newestLiveData.value?.toList())
                    }

                    2 -> {
                        // With the left toggle checked, the spot list is filtered by
                        // isMarketForCoin against the view model's selectedCoin; otherwise the ETF
                        // list is shown unfiltered, so tapping index 2 with the toggle unchecked
                        // shows upEtfLiveData as it is.
                        fragment.mainMarketAdapter.setList(
                            if (fragment.mBinding.tabButtonLeft.isChecked) fragment.homeViewModel.upSpotLiveData.value?.filter {
                                fragment.homeViewModel.isMarketForCoin(
                                    it.s, fragment.homeViewModel.selectedCoin
                                )
                            }?.toList() else fragment.homeViewModel.upEtfLiveData.value?.toList()
                        )
                    }

                    3 -> {
                        fragment.mainMarketAdapter.setList(
                            if (fragment.mBinding.tabButtonLeft.isChecked) fragment.homeViewModel.downSpotLiveData.value?.filter {
                                fragment.homeViewModel.isMarketForCoin(
                                    it.s, fragment.homeViewModel.selectedCoin
                                )
                            }?.toList() else fragment.homeViewModel.downEtfLiveData.value?.toList()
                        )
                    }
                }

                // Indices 0 and 1 each have their own event name, and every other index, including
                // 2 and 3, logs the same name.
                AnalyticsTracker.logEvent(
                    when (selectIndexList.first()) {
                        0 -> "ce_gainers"
                        1 -> "ce_losers"
                        else -> "ce_24h-vol"
                    }
                )
                // The coin label shows only for index 2 or 3 with the left toggle checked, while
                // the radio group shows for index 2 or 3 whatever the toggle state.
                fragment.setCoinLabelVisible(fragment.mBinding.tabButtonLeft.isChecked && (selectIndexList.first() == 2 || selectIndexList.first() == 3))
                fragment.mBinding.rg.setVisibleOrGone(selectIndexList.first() == 2 || selectIndexList.first() == 3)
                (fragment.homeViewModel.tabIndexLiveData as MutableLiveData<Int>).value = selectIndexList.first()
            }
        }
    }
}
