/*
 * Shows a paged list of past dividend records with pull-to-refresh and load-more. On start it asks
 * the view model to load the USDT coin precision. The first page is requested only after
 * symbolList emits, with an empty cursor. Each historyList emission either replaces the shown
 * records or appends to them, depending on pageNum. Load-more passes the id of the last held
 * record as the cursor. After every emission the refresh layout's indicators are stopped, and
 * load-more is enabled according to hasNext.
 */
package com.app.xt.futures.zalmevik2th.withsinglemoisture.ui

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.util.isEmptyObject
import app.util.isNotEmptyObject
import com.app.xt.futures.R
import com.app.xt.futures.zalmevik2th.withsinglemoisture.adapter.HistoryDividedAdapter
import com.app.xt.futures.zalmevik2th.withsinglemoisture.data.ExpectedDividedResp
import com.app.xt.futures.zalmevik2th.withsinglemoisture.vm.HistoryDividedViewModel
import com.app.xt.futures.databinding.FragmentHistoryDividedBinding
import com.app.xtlib.base.frg.BaseFragment
import com.blankj.utilcode.util.LogUtils
import org.koin.androidx.viewmodel.ext.android.viewModel

// 历史分红
class HistoryDividedFragment : BaseFragment<FragmentHistoryDividedBinding>() {

    /**
     * Only separates the first page (1) from later ones: refresh resets it to 1, load-more
     * increments it, and the historyList observer checks it to choose between replacing and
     * appending.
     */
    private var pageNum: Int = 1

    /**
     * Holds every record currently shown, kept in step with the adapter so load-more can read the
     * last record's id.
     */
    private val dataList: ArrayList<ExpectedDividedResp> = ArrayList()
    private val mAdapter: HistoryDividedAdapter by lazy {
        HistoryDividedAdapter().apply {
            // A tap only logs the profitTime of the tapped record.
            setOnItemClickListener { adapter, view, position ->
                val bean = adapter.getItem(position) as ExpectedDividedResp
                LogUtils.d(bean.profitTime.toString())
            }
        }
    }
    private val mViewModel: HistoryDividedViewModel by viewModel()


    override fun initData() {
        mViewModel.loadUsdtCoinPrecision()

        // History loading waits for symbolList, so the precision request made just above is issued
        // before any list request; the empty string asks for the first page.
        mViewModel.symbolList.observe(this) {
            mViewModel.loadHistoryList("")
        }

        mViewModel.historyList.observe(this) {
            // Example: after a refresh pageNum is 1, so a reply with three items clears dataList
            // and replaces the adapter list, while a reply with no items shows llNoData and hides
            // the list.
            if (pageNum == 1) {
                dataList.clear()

                if (!it.items.isEmptyObject()) {
                    if (!it.items.isNullOrEmpty()) {
                        if (it.items?.isEmpty() != true) {
                            binding.llNoData.visibility = View.GONE
                            binding.slRefresh.visibility = View.VISIBLE

                            dataList.addAll(it.items!!)
                            mAdapter.setList(it.items)
                        } else {
                            binding.llNoData.visibility = View.VISIBLE
                            binding.slRefresh.visibility = View.GONE
                        }
                    } else {
                        binding.llNoData.visibility = View.VISIBLE
                        binding.slRefresh.visibility = View.GONE
                    }
                } else {
                    binding.llNoData.visibility = View.VISIBLE
                    binding.slRefresh.visibility = View.GONE
                }
            } else {
                // Later pages are appended; an empty page adds nothing, but the indicators below
                // are still stopped.
                if (it.items.isNotEmptyObject()) {
                    if (!it.items.isNullOrEmpty()) {
                        dataList.addAll(it.items!!)
                        mAdapter.addData(it.items!!)
                    }
                }
            }

            // Runs on every emission, so whichever gesture started the request, its indicator
            // stops; hasNext false turns off further load-more.
            binding.slRefresh.finishRefresh()
            binding.slRefresh.finishLoadMore()
            binding.slRefresh.setEnableLoadMore(it.hasNext)

        }
    }

    override fun initListener() {
        binding.slRefresh.setOnRefreshListener {
            pageNum = 1
            mViewModel.loadHistoryList("")
        }

        // The request cursor is the last record's id, not pageNum.
        binding.slRefresh.setOnLoadMoreListener {
            pageNum++
            mViewModel.loadHistoryList(dataList.last().id)
        }
    }

    @SuppressLint("StringFormatInvalid")
    override fun initView3() {

        binding.rvList.run {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
            this.isNestedScrollingEnabled = false
        }

        // The profit column header is formatted with the coin name USDT.
        binding.tvProfitAmount.text =
            getString(R.string.zalmevik_profit_amount, "USDT")
    }

    override fun getLayoutRes(): Int = R.layout.fragment_history_divided

    override fun getViewModel(): HistoryDividedViewModel {
        return mViewModel
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
