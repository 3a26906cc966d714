/*
 * Shows the financial wallet's funding history as a paged, pull-to-refresh list with currency and
 * date filters, all driven by one WalletFinancialViewModel from Koin. Refresh, load-more and
 * filter requests go to the view model, which answers through LiveData: item lists replace or
 * extend the adapter's data, state values stop the spinners, and flags toggle the empty view and
 * the no-more-data footer. Observers are attached before initialize is called, and both popups are
 * built lazily on first tap.
 */
package com.app.xt.wallets.financial.ui

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.xt.wallets.BR
import app.util.setClickListenerWithDelay
import com.app.xt.uikit.popup.AllSymbolListSelectPopup
import com.app.xt.wallets.R
import com.app.xt.wallets.databinding.ActivityFinancialFundingHistoryBinding
import com.app.xt.wallets.financial.vm.WalletFinancialViewModel
import com.app.xt.wallets.fundinghistory.popup.DateAndDirectionFilterPopup
import com.app.xt.wallets.fundinghistory.vm.FundingHistoryPagingItem
import com.app.xt.wallets.fundinghistory.vm.RefreshState
import com.app.xtlib.base.act.BaseVMActivity
import org.koin.androidx.viewmodel.ext.android.getViewModel

class FinancialFundingHistoryActivity : BaseVMActivity<ActivityFinancialFundingHistoryBinding>() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, FinancialFundingHistoryActivity::class.java))
        }
    }

    private val adapter = FinancialFundingHistoryAdapter()

    private val walletViewModel by lazy {
        // The same lazy instance is returned by getViewModel below, so the base class and this
        // activity share one view model.
        this.getViewModel(WalletFinancialViewModel::class, null, null) as WalletFinancialViewModel
    }

    override fun getLayoutId2(): Int = R.layout.activity_financial_funding_history

    override fun getViewModel(): WalletFinancialViewModel = walletViewModel

    override fun initView2() {
        binding.run {
            setVariable(BR.headTitle, getString(R.string.wallet_title_funding_history))
            headLayout.backIv.setOnClickListener { onBackPressed() }
            val llm = LinearLayoutManager(this@FinancialFundingHistoryActivity)
            recycAffh.layoutManager = llm
            recycAffh.adapter = adapter

            // Completion comes back through refreshStateData and loadMoreStateData, observed in
            // initData2.
            smartRefresh.setOnRefreshListener { walletViewModel.refresh(this@FinancialFundingHistoryActivity) }
            smartRefresh.setOnLoadMoreListener { walletViewModel.loadMore(this@FinancialFundingHistoryActivity) }
            // Starts with load-more enabled until hasMoreFlagData says otherwise.
            smartRefresh.setNoMoreData(false)
        }
    }

    override fun initListeners() {
        binding.run {
            filter1.setClickListenerWithDelay {
                // Taps are ignored until the currency options have loaded, because popCurrency
                // reads this value with a non-null assertion when it is first built.
                val data = walletViewModel.currencyOptionsData.value
                if (data != null) {
                    popCurrency.showPopupWindow()
                }
            }

            filter3.setClickListenerWithDelay {
                dateFilterPopup.let { it.showPopupWindow() }
            }
        }
    }

    override fun initData2() {
        walletViewModel.emptyFlagData.observe(this) { visible ->
            if (visible) {
                binding.layoutNoData.visibility = View.VISIBLE
            } else {
                binding.layoutNoData.visibility = View.GONE
            }
        }
        // Inverted because the footer flag means no more data, so hasMore false turns load-more
        // off.
        walletViewModel.hasMoreFlagData.observe(this) { hasMore -> binding.smartRefresh.setNoMoreData(!hasMore) }
        // Refresh results replace the whole list, while load-more results are appended after the
        // current items.
        walletViewModel.refreshItemsData.observe(this) { list -> adapter.setList(list as List<FundingHistoryPagingItem>) }
        walletViewModel.loadMoreItemsData.observe(this) { list -> adapter.addData(list as List<FundingHistoryPagingItem>) }
        walletViewModel.refreshStateData.observe(this) { state ->
            when (state) {
                // Failure and success both stop the spinner; any other state leaves it running.
                RefreshState.RefreshFailed -> binding.smartRefresh.finishRefresh()
                RefreshState.RefreshFinished -> binding.smartRefresh.finishRefresh()
                else -> {}
            }
        }
        walletViewModel.loadMoreStateData.observe(this) { state ->
            when (state) {
                RefreshState.RefreshFailed -> binding.smartRefresh.finishLoadMore()
                RefreshState.RefreshFinished -> binding.smartRefresh.finishLoadMore()
                else -> {}
            }
        }

        walletViewModel.initialize(this)
    }


    /**
     * The callback ignores its first and last arguments and passes null as the type, so only the
     * start and end times filter the list.
     */
    private val dateFilterPopup by lazy {
        DateAndDirectionFilterPopup(
            this@FinancialFundingHistoryActivity,
            false
        ) { _, startTime, endTime, _ ->
            walletViewModel.filterByTimeAndType(startTime, endTime, null, this)
        }
    }


    /**
     * The options and the current button text are passed only when the popup is first created, so
     * later changes to currencyOptionsData do not reach it.
     */
    private val popCurrency by lazy {
        AllSymbolListSelectPopup(this@FinancialFundingHistoryActivity) {
            val data = it?.second
            if (!data.isNullOrEmpty()) {
                // Int.MIN_VALUE marks the entry that clears the currency filter
                if (it?.first == kotlin.Int.MIN_VALUE) {
                    walletViewModel.filterByCurrency(null, this)
                } else {
                    walletViewModel.filterByCurrency(it?.second, this)
                }
                // The chosen name is shown on the filter button, including for the entry that
                // clears the filter.
                binding.filter1.text = it?.second ?: ""
            }
        }.updateList((walletViewModel.currencyOptionsData.value!!), binding.filter1.text.toString())
            .also { it.setSearchHint(getString(R.string.xt_search_currency)) }
    }
}
