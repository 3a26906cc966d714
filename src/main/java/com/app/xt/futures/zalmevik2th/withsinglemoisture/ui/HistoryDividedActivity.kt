/*
 * Shows a paged list of divided records for the date passed in the intent, with pull-to-refresh
 * and load-more. Loading starts by asking the view model for USDT precision, and each time the
 * symbols list arrives the first page is requested with an empty cursor. Every page result goes
 * through one observer, which replaces the list when pageIndex is 1 and appends otherwise. Later
 * pages send the id of the last held record as the cursor, so dataList has to stay in step with
 * the adapter.
 */
package com.app.xt.futures.zalmevik2th.withsinglemoisture.ui

import android.annotation.SuppressLint
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.xt.futures.R
import com.app.xt.futures.zalmevik2th.withsinglemoisture.adapter.ExpectedDividedAdapter
import com.app.xt.futures.zalmevik2th.withsinglemoisture.data.ExpectedDividedResp
import com.app.xt.futures.zalmevik2th.withsinglemoisture.vm.HistoryDividedViewModel
import com.app.xt.futures.databinding.ActivityHistoryDividedBinding
import com.app.xtlib.base.act.BaseVMActivity
import org.koin.androidx.viewmodel.ext.android.getViewModel
import com.app.xt.futures.BR
import app.util.isEmptyObject
import app.util.isNotEmptyObject
import app.util.setClickListenerWithDelay

@Route(path = "/futures/historyDivided")
class HistoryDividedActivity : BaseVMActivity<ActivityHistoryDividedBinding>() {

    /**
     * Only used to choose between replacing and appending results; it is never sent with a
     * request.
     */
    private var pageIndex = 1
    private var timeDate=""
    /**
     * Mirrors the adapter's rows so onLoadMore can read the last record's id.
     */
    private val dataList: ArrayList<ExpectedDividedResp> = arrayListOf()

    private val mAdapter by lazy {
        ExpectedDividedAdapter()
    }

    // view model resolved from the DI container for this lifecycle owner
    private val mViewModel by lazy {
        this.getViewModel(HistoryDividedViewModel::class, null, null) as HistoryDividedViewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_history_divided
    }

    override fun getViewModel(): HistoryDividedViewModel {
        return mViewModel
    }

    @SuppressLint("StringFormatInvalid")
    override fun initView() {
        binding.setVariable(BR.headTitle, getString(R.string.zalmevik_history_divided))
        binding.rvList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
            isNestedScrollingEnabled = false
        }
        binding.tvProfitAmount.text = getString(R.string.zalmevik_profit_amount, "USDT")
    }

    override fun initEvents() {
        binding.include.backIv.setClickListenerWithDelay { finish() }
        binding.slRefresh.setOnRefreshListener { onRefresh() }
        binding.slRefresh.setOnLoadMoreListener { onLoadMore() }
    }

    override fun initData() {
        val timeDateExtra: String? = intent.getStringExtra("timeDate")
        // Kotlin's toString on a null String gives the text "null", so a missing extra is sent as
        // that text.
        timeDate = timeDateExtra.toString()
        mViewModel.loadUsdtCoinPrecision()

        // Requests go out only after this list emits, and pageIndex is not reset here.
        mViewModel.usdtSymbolsList.observe(this) {
            mViewModel.getHistoryDividedDetailList("", timeDate)
        }

        mViewModel.historyDividedDetailList.observe(this) { item ->
            if (pageIndex == 1) {
                dataList.clear()
                // Any non-empty first page shows the list and hides the empty view; otherwise the
                // empty view replaces the refresh layout.
                if (!item.items.isEmptyObject() && !item.items.isNullOrEmpty() && item.items?.isEmpty() != true) {
                    binding.llNoData.isVisible = false
                    binding.slRefresh.isVisible = true
                    dataList.addAll(item.items!!)
                    mAdapter.setList(item.items)
                } else {
                    binding.llNoData.isVisible = true
                    binding.slRefresh.isVisible = false
                }
            } else if (item.items.isNotEmptyObject() && !item.items.isNullOrEmpty()) {
                dataList.addAll(item.items!!)
                mAdapter.addData(item.items!!)
            }
            // Both are called on every result, so whichever indicator is running stops.
            binding.slRefresh.finishRefresh()
            binding.slRefresh.finishLoadMore()
            // Load-more stays enabled only while the server reports another page.
            if (item.hasNext) {
                binding.slRefresh.setEnableLoadMore(true)
            } else {
                binding.slRefresh.setEnableLoadMore(false)
            }
        }
    }

    private fun onRefresh() {
        pageIndex = 1
        mViewModel.getHistoryDividedDetailList("", timeDate)
    }

    private fun onLoadMore() {
        pageIndex += 1
        // With 20 records held, the cursor is dataList[19].id.
        mViewModel.getHistoryDividedDetailList( dataList[dataList.size - 1].id,timeDate)
    }
}
