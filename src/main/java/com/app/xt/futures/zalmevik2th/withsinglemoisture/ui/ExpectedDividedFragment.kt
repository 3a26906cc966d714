/*
 * Shows an expected-dividend total and a paged list of dividend records in USDT, driven by two
 * view models. initData first requests the coin precision. When symbolList emits, it loads the
 * total and the first page, so the total observer can read the precision from symbolList. The page
 * counter is set by the refresh and load-more listeners before each request. The list observer
 * then reads it to decide whether to replace or append rows.
 */
package com.app.xt.futures.zalmevik2th.withsinglemoisture.ui

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.util.formatDecimal
import app.util.isEmptyObject
import app.util.isNotEmptyObject
import app.util.isNotEmptyString
import app.util.scaleToPlainString
import com.app.xt.futures.R
import com.app.xt.futures.zalmevik2th.withsinglemoisture.adapter.ExpectedDividedAdapter
import com.app.xt.futures.zalmevik2th.withsinglemoisture.data.ExpectedDividedResp
import com.app.xt.futures.zalmevik2th.withsinglemoisture.vm.ExpectedDividedViewModel
import com.app.xt.futures.zalmevik2th.withsinglemoisture.vm.WithSingleMoistureViewModel
import com.app.xt.futures.databinding.FragmentExpectedDividedBinding
import com.app.xtlib.base.frg.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class ExpectedDividedFragment : BaseFragment<FragmentExpectedDividedBinding>() {

    //预期收益列表
    private var page = 1
    /**
     * Mirrors the adapter's rows; the id of its last element is the cursor for the next page.
     */
    private var items = arrayListOf<ExpectedDividedResp>()
    private val listAdapter: ExpectedDividedAdapter by lazy { ExpectedDividedAdapter() }

    private val sharedViewModel: WithSingleMoistureViewModel by viewModel()
    private val expectedViewModel: ExpectedDividedViewModel by viewModel()

    override fun getViewModel(): ExpectedDividedViewModel {
        return expectedViewModel
    }

    override fun getLayoutRes() = R.layout.fragment_expected_divided

    override fun initData() {
        //预期收益:币种U的精度
        expectedViewModel.loadUsdtCoinPrecision()
        //币种列表
        expectedViewModel.symbolList.observe(this) {
            //分红总计
            sharedViewModel.loadExpectedDividedTotalData()
            //预期分红列表:LastId为""直接查询第一页数据
            expectedViewModel.loadExpectedDividedList("")
        }

        //分红总计
        sharedViewModel.expectedDividedTotalData.observe(this) {
            if (it.isNotEmptyObject() && it != null) {
                if (it.profitFuture.isNotEmptyObject() && it.profitFuture.isNotEmptyString() && it.profitFuture != "null") {
                    // Uses the first symbol's quoteCoinDisplayPrecision, or 2 when the symbol list
                    // is empty or not yet loaded.
                    val bCMarginCoinPrecision =
                        expectedViewModel.symbolList.value?.firstOrNull()?.quoteCoinDisplayPrecision ?: 2
                    // Only positive amounts get a " + " prefix; for example "12.5" is shown with a
                    // plus sign, while "0" and "-3" are not.
                    if (it.profitFuture!!.toFloat() > 0f) {
                        binding.tvExpectedAmount.text =
                            " + ${it.profitFuture?.scaleToPlainString(bCMarginCoinPrecision)
                                ?.formatDecimal()} USDT"
                    } else {
                        binding.tvExpectedAmount.text =
                            " ${it.profitFuture?.scaleToPlainString(bCMarginCoinPrecision)
                                ?.formatDecimal()} USDT"
                    }
                } else {
                    // A null, empty or literal "null" profit is shown as zero.
                    binding.tvExpectedAmount.text = "0 USDT"
                }
            }
        }

        //预期收益列表
        expectedViewModel.expectedList.observe(this) {
            // A first-page response replaces the cached items; a missing or empty list shows the
            // no-data view instead of the refresh layout.
            if (page == 1) {
                items.clear()
                if (!it.items.isEmptyObject()) {
                    if (it.items.isNullOrEmpty()) {
                        binding.llNoData.visibility = View.VISIBLE
                        binding.slRefresh.visibility = View.GONE
                    } else {
                        binding.llNoData.visibility = View.GONE
                        binding.slRefresh.visibility = View.VISIBLE
                        items.addAll(it.items!!)
                        listAdapter.setList(it.items)
                    }
                } else {
                    binding.llNoData.visibility = View.VISIBLE
                    binding.slRefresh.visibility = View.GONE
                }
            } else {
                // Later pages append to both the cache and the adapter; an empty page changes
                // nothing.
                if (it.items.isNotEmptyObject() && !it.items.isNullOrEmpty()) {
                    items.addAll(it.items!!)
                    listAdapter.addData(it.items!!)
                }
            }
            // Both indicators are stopped, because the response does not record whether a refresh
            // or a load-more asked for it.
            binding.slRefresh.finishRefresh()
            binding.slRefresh.finishLoadMore()
            // When there is no next page, load-more is turned off, so the listener cannot ask past
            // the last page.
            if (it.hasNext) {
                binding.slRefresh.setEnableLoadMore(true)
            } else {
                binding.slRefresh.setEnableLoadMore(false)
            }
        }
    }

    override fun initListener() {
        //下拉刷新
        binding.slRefresh.setOnRefreshListener {
            // Resetting the page before the request makes the observer replace the list rather
            // than append to it.
            page = 1
            expectedViewModel.loadExpectedDividedList("")
        }
        //加载更多
        binding.slRefresh.setOnLoadMoreListener {
            page += 1
            // Paging is by cursor: the id of the last loaded item is sent, not the page number.
            expectedViewModel.loadExpectedDividedList(items[items.size - 1].id)
        }
    }

    @SuppressLint("StringFormatInvalid")
    override fun initView() {
        //预期分红列表
        binding.rvList.layoutManager = LinearLayoutManager(binding.rvList.context)
        binding.rvList.adapter = listAdapter
        binding.rvList.isNestedScrollingEnabled = false

        // Fills the string's format argument with the coin name.
        binding.tvProfitAmount.text = getString(R.string.zalmevik_profit_amount, "USDT")
    }
}
