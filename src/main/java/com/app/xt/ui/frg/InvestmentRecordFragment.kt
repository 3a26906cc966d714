/*
 * Shows investment records as a paged list under three USDT totals, each total also converted into
 * the assist coin. initData starts the assist-price and aggregate loads on the view model shared
 * with the host activity, and an emission from either reruns showAssistPrices. fetchPurchaseList
 * loads the list page by page, using page: a refresh sets it to 1, load-more adds 1 and
 * handleError steps it back.
 */
package com.app.xt.ui.frg

import android.content.Context
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.xt.R
import com.app.xt.adapter.InevsmentRecordAdapter
import com.app.xt.call.NotListCallback
import com.app.xt.databinding.FrgInvestmentRecordBinding
import com.app.xt.ui.act.loan.IncomeListActivity
import com.app.xt.ui.act.loan.InvestmentRecordActivity
import com.app.xt.ui.act.loan.OrderRecordActivity
import com.app.xt.vm.LoanViewModel
import com.app.xt.vm.MainViewModel
import com.app.xt.weight.pinndRecyclerView.RecycleViewDivider
import com.app.xt.weight.popup.PopupLoanC2cSelect
import com.app.xtlib.base.act.BaseActivity
import com.app.xtlib.base.frg.BaseFragment
import app.util.HttpResult
import app.util.priceInReferCoin
import app.lang.AppSettings
import com.scwang.smartrefresh.layout.api.RefreshLayout

class InvestmentRecordFragment :
    BaseFragment<FrgInvestmentRecordBinding>() {
    companion object {

        /**
         * Stores marketId under "marketId", which the lazy marketId field reads back; null is
         * stored and read back as null.
         */
        fun newInstance(marketId: String?): InvestmentRecordFragment {
            val frag = InvestmentRecordFragment()
            val args = Bundle().apply {
                putString("marketId", marketId)
            }
            frag.arguments = args
            return frag
        }

    }

    override fun getLayoutRes(): Int = R.layout.frg_investment_record
    override fun getViewModel() = loanViewModel

    /**
     * Starts at 1 for the first load; a refresh sets it to 1 and each load-more adds 1.
     */
    private var page = 1
    private val marketId: String? by lazy {
        arguments?.getString("marketId")
    }

    private var title = ""



    /**
     * Built on first use with whatever assist price the view model holds at that moment; later
     * prices reach it through setAssistPrice. In the row popup, choice 1 opens the order records
     * and choice 2 the income list for that row's borrowId; a null borrowId or any other choice
     * does nothing.
     */
    private val adapter by lazy {
        InevsmentRecordAdapter(loanViewModel.getAssistPrice().value)
            .apply {
                setOnItemClickListener { _, _, it ->
                    val item = this.getItem(it)
                    PopupLoanC2cSelect(requireContext()).setClickListener(
                        object : PopupLoanC2cSelect.OnSelectListener {
                            override fun onSelect(pos: Int) {
                                when (pos) {
                                    1 -> {
                                        item.borrowId?.let { OrderRecordActivity.start(requireContext(), it) }
                                    }

                                    2 -> {
                                        item.borrowId?.let { IncomeListActivity.start(requireContext(), it) }
                                    }
                                }
                            }

                        }
                    ).showPopupWindow()
                }
            }
    }

    /**
     * Scoped to the host activity, so the cast fails unless the fragment sits in
     * InvestmentRecordActivity, and context must be set, so it is only usable after attach.
     */
    private val loanViewModel by lazy {
        ViewModelProvider(context as InvestmentRecordActivity, ViewModelProvider.NewInstanceFactory())[LoanViewModel::class.java]
    }

    private val mainViewModel by lazy {
        ViewModelProvider(context as BaseActivity,
            ViewModelProvider.NewInstanceFactory())[MainViewModel::class.java]
    }

    override fun initView() {
        // The empty-list state shows from the start and is replaced only once rows arrive.
        getStatusViewOf(this)?.showCallback(NotListCallback::class.java)
        binding.recyclerView.run {
            setLoadSuccessView(this)
            layoutManager = LinearLayoutManager(requireContext())
            // Reading the adapter here creates it, and with it the view model.
            adapter = getAdapterOf(this@InvestmentRecordFragment)
            addItemDecoration(RecycleViewDivider(context, 0, 2, ContextCompat.getColor(context, R.color.text_8)))
        }



    }

    override fun initData() {
        with(loanViewModel) {
            loadAssistPrice()
            loadC2cAgg()
            getAssistPrice().observe(this@InvestmentRecordFragment) { showAssistPrices() }
            getC2cAgg().observe(this@InvestmentRecordFragment) {
                binding.run {
                    tvFrozen.text = "${it.c2cFroze} USDT"
                    tvProfit.text = "${it.c2cProfit} USDT"
                    tvProfitFrozen.text = "${it.c2cProfitFrozen} USDT"
                }
                showAssistPrices()
            }
        }
        fetchPurchaseList()
    }

    // Called when the aggregate or the assist price emits, using whatever both hold at that moment.
    private fun showAssistPrices() {
        with(loanViewModel) {
            // Before the aggregate arrives the labels stay as they are, but the adapter still gets
            // the price and rebinds every row.
            getC2cAgg().value?.let { agg ->
                binding.run {
                    // Each USDT total is converted into the AppSettings.assist coin at the current
                    // assist price.
                    tvProfitFrozenApprox.text = "  ≈ ${getAssistPrice().value.priceInReferCoin(agg.c2cProfitFrozen, "usdt", AppSettings.assist)} ${AppSettings.assist}"
                    tvProfitApprox.text = "  ≈ ${getAssistPrice().value.priceInReferCoin(agg.c2cProfit, "usdt", AppSettings.assist)} ${AppSettings.assist}"
                    tvFrozenApprox.text = "  ≈ ${getAssistPrice().value.priceInReferCoin(agg.c2cFroze, "usdt", AppSettings.assist)} ${AppSettings.assist}"
                }
            }
            getAdapterOf(this@InvestmentRecordFragment).run {
                setAssistPrice(getAssistPrice().value)
                notifyDataSetChanged()
            }
        }
    }

    fun fetchPurchaseList(){
        loanViewModel.purchaseList(page).observe(
            this
        ) {
            // Only page 1 replaces the list. Any other page is appended to what the adapter
            // already holds.
            if (getPage(this@InvestmentRecordFragment) == 1) {
                getAdapterOf(this@InvestmentRecordFragment).setList(it)
            } else {
                getAdapterOf(this@InvestmentRecordFragment).addData(it)
            }
            // itemCount counts the whole list, so after a load-more that keeps earlier rows this
            // branch is skipped even when the new page was empty.
            if (getAdapterOf(this).itemCount == 0) {
                // The page is decremented and then restored to its previous value
                setPage(this, if (getPage(this) == 1) 1 else getPage(this).also { current -> setPage(this, current - 1) })
                getStatusViewOf(this)?.showCallback(NotListCallback::class.java)
            } else {
                getStatusViewOf(this)?.showSuccess()
            }
            binding.refreshLayout.run {
                finishLoadMore()
                finishRefresh()
                // Load-more stays enabled while the list holds any rows, however many the last
                // page returned.
                setEnableLoadMore(getAdapterOf(this@InvestmentRecordFragment).itemCount != 0)
            }
        }
    }

    /**
     * Runs the base handling first. A failed refresh leaves page at 0, so the next load-more asks
     * for page 1, which replaces the list instead of appending.
     */
    override fun handleError(
        code: String?,
        error: HttpResult?,
        url: String?,
        context: Context?
    ) {
        super.handleError(code, error, url, context)
        // Step back so the failed page is requested again
        page = if (page == 0) 0 else page - 1
    }


    override fun initListener() {
        binding.refreshLayout.run {
            setOnRefreshListener {
                resetAndLoad(this@InvestmentRecordFragment, it)
            }
            setOnLoadMoreListener {
                loadMore(this@InvestmentRecordFragment, it)
            }
        }
    }

    /**
     * The refresh indicator is stopped later, in the fetchPurchaseList observer, once data
     * arrives.
     */
    private fun resetAndLoad(that: InvestmentRecordFragment, refresh: RefreshLayout) {
        that.page = 1
        that.fetchPurchaseList()
    }

    /**
     * Moves to the next page before fetching, e.g. from 3 to 4; if that request fails, handleError
     * sets it back to 3.
     */
    private fun loadMore(that: InvestmentRecordFragment, refresh: RefreshLayout) {
        that.page++
        that.fetchPurchaseList()
    }

    /**
     * Small accessors that the list observer uses to read and write the load service, adapter and
     * page of the given fragment.
     */
    private fun getStatusViewOf(that: InvestmentRecordFragment) = that.getLoadService()
    private fun getAdapterOf(that: InvestmentRecordFragment) = that.adapter
    private fun getPage(that: InvestmentRecordFragment) = that.page
    private fun setPage(that: InvestmentRecordFragment, value: Int) {
        that.page = value
    }

}
