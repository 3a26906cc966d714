/*
 * Shows a contract account's open orders in three tabs and lets the user cancel them one at a time
 * or all at once. The first two tabs share one paged list fed by triggerOrders, and the third tab
 * shows profit/stop orders from entrustProfit. The view model belongs to the parent screen, so
 * orderType, symbolList2 and every LiveData result are shared with it. A tab switch, a checkbox
 * toggle or the fragment becoming visible resets page to 1 and calls requestData. The observers
 * set up in initData then update the tab counts, the lists and the refresh footer.
 */
package com.app.xt.ui.frg.contract

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.app.xt.R
import com.app.xt.adapter.ContractCurEntrustListAdapter
import com.app.xt.adapter.ContractStopListAdapter
import com.app.xt.data.resp.EntrustProfitListResp
import com.app.xt.data.resp.OrderEntrustListResp
import com.app.xt.databinding.FrgContractEntrustBinding
import com.app.xt.uikit.popup.CenterPopupCustom
import com.app.xt.vm.ContractViewModel
import com.app.xtlib.base.frg.BaseFragment
import app.util.HttpResult
import app.util.setClickListenerWithDelay
import app.util.showToast

class ContractEntrustFragment : BaseFragment<FrgContractEntrustBinding>() {

    /**
     * One-based page index passed to fetchOrderEntrustList. onLoadMore raises it, and tab
     * switches, the checkbox, onVisible and cancel-all reset it. Empty later pages and errors
     * lower it again.
     */
    var page = 1

    private val mViewModel: ContractViewModel by lazy {
        // The hosting parent must be one of these four contract screens, because the else branch
        // casts to ContractCoinDemoFragment.
        when (parentFragment) {
            is ContractFragment -> {
                // Scoping the view model to the parent means this fragment reads and writes the
                // same instance as the parent screen.
                ViewModelProvider(
                    parentFragment as ContractFragment,
                    ViewModelProvider.NewInstanceFactory()
                ).get(ContractViewModel::class.java)
            }

            is ContractCoinFragment -> {
                ViewModelProvider(
                    parentFragment as ContractCoinFragment,
                    ViewModelProvider.NewInstanceFactory()
                ).get(ContractViewModel::class.java)
            }

            is ContractDemoFragment -> {
                ViewModelProvider(
                    parentFragment as ContractDemoFragment,
                    ViewModelProvider.NewInstanceFactory()
                ).get(ContractViewModel::class.java)
            }

            else -> {
                ViewModelProvider(
                    parentFragment as ContractCoinDemoFragment,
                    ViewModelProvider.NewInstanceFactory()
                ).get(ContractViewModel::class.java)
            }

        }
    }

    companion object {
        fun create(): ContractEntrustFragment {
            return ContractEntrustFragment()
        }
    }

    /**
     * Time of the last stop-list redraw, used to limit ticker-driven redraws to at most one per
     * second.
     */
    var lastRefreshTime = 0L

    private val mStopAdapter: ContractStopListAdapter by lazy {
        ContractStopListAdapter(mViewModel).apply {
            // Row actions: the cancel button asks for confirmation and then cancels by profitId,
            // and the name switches the selected market to the row's symbol.
            setOnItemChildClickListener { adapter, view, position ->
                val item = adapter.getItem(position) as EntrustProfitListResp.Items
                when (view.id) {
                    R.id.app_tv_cancel_order -> {
                        CenterPopupCustom(requireContext()).apply {
                            updateContent(null, getString(R.string.cancel_order))
                            setFinishListener {
                                // Each confirmation observes a new LiveData owned by this
                                // fragment, and the toast appears when that LiveData emits.
                                mViewModel.cancelProfitStopOrder(item.profitId).observe(this@ContractEntrustFragment) {
                                    showToast(getString(R.string.futures_cancel_stop_success))

                                }
                            }
                        }.showPopupWindow()
                    }

                    R.id.app_tv_equity_name ->{
                        mViewModel.selectMarketBySymbol(item.symbol)
                    }
                }
            }
        }
    }

    private val mCurEntrustAdapter: ContractCurEntrustListAdapter by lazy {
        ContractCurEntrustListAdapter(mViewModel).apply {
            // Row actions for the paged order list; cancel passes both the order id and its type
            // to the view model.
            setOnItemChildClickListener { adapter, view, position ->
                val item = adapter.getItem(position) as OrderEntrustListResp.Items
                when (view.id) {
                    R.id.tv_cancel -> {
                        CenterPopupCustom(requireContext()).apply {
                            updateContent(null, getString(R.string.cancel_order))
                            setFinishListener {
                                mViewModel.cancelCurrentOrderSimple(item.id,item.type).observe(this@ContractEntrustFragment) {
                                    showToast(getString(R.string.oper_ok))

                                }
                            }
                        }.showPopupWindow()
                    }
                    R.id.tv_symbol ->{
                        mViewModel.selectMarketBySymbol(item.symbol)
                    }

                }
            }
        }
    }


    override fun getLayoutRes() = R.layout.frg_contract_entrust

    override fun getViewModel() = mViewModel

    override fun initData() {
        // The profit count always updates, but rows are replaced only while the third tab is
        // active, so a background load does not overwrite the other list. The cancel-all button is
        // enabled only when there are rows.
        mViewModel.entrustProfit.dispatch(this) { data ->
            updateProfitCount(data?.total ?: 0)
            if (binding.radioButtonThird.isChecked) {
                mStopAdapter.setList(data?.items)
                binding.textView.isEnabled = mStopAdapter.data.isNotEmpty()
            }
        }

        mViewModel.tickerMap.dispatch(this) { data ->
            if (System.currentTimeMillis() - lastRefreshTime > 1000) {
                mStopAdapter.notifyDataSetChanged()
                lastRefreshTime = System.currentTimeMillis()
            }
        }

        // The emitted value is ignored; any change of these three flags reloads both lists from
        // page 1's current state.
        mViewModel.closeEnabled2.dispatch(this) {
            requestData()
        }

        mViewModel.closeEnabled.dispatch(this) {
            requestData()
        }

        mViewModel.adlEnabled.dispatch(this) {
            requestData()
        }

        // The total goes to the tab that matches orderType: ORDER labels the first tab and ENTRUST
        // the second. entrustOrders below fills in the opposite tab, so both counts stay current.
        mViewModel.triggerOrders.dispatch(this) { data ->
            if (mViewModel.orderType == "ORDER") {
                updateOrderCount(data?.total ?: 0)
            } else if (mViewModel.orderType == "ENTRUST") {
                updateEntrustCount(data?.total ?: 0)
            }


            if (!binding.radioButtonThird.isChecked) {
                // Page 1 replaces the rows and later pages append; the append assumes data is
                // non-null.
                if (page == 1) {
                    mCurEntrustAdapter.setList(data?.items)
                } else {
                    mCurEntrustAdapter.addData(data!!.items)
                }

                // Example: page 3 returns no items while 40 rows are shown, so page drops to 2,
                // and the next load-more asks for page 3 again. If there are no rows at all, page
                // goes back to 1.
                if (mCurEntrustAdapter.data.size == 0) {
                    page = 1
                } else if (data!!.items.isEmpty() && page > 1) {
                    page -= 1
                }
                val r = binding.refreshLayout
                r.finishRefresh()
                r.finishLoadMore()
                // Load-more is offered only when there are rows. finishRefresh is harmless because
                // pull-to-refresh is turned off in initEvents.
                r.setEnableLoadMore(mCurEntrustAdapter.data.size != 0)
                binding.textView.isEnabled = mCurEntrustAdapter.data.size != 0


            }
        }

        mViewModel.entrustOrders.dispatch(this) { data ->
            if (mViewModel.orderType == "ORDER") {
                updateEntrustCount( data?.total ?: 0)
            } else if (mViewModel.orderType == "ENTRUST") {
                updateOrderCount(data?.total ?: 0)
            }
        }
    }

    override fun initEvents() {
        binding.refreshLayout.apply {
            // Only loading further pages is possible here; new data arrives through requestData
            // triggers.
            setEnableRefresh(false)
            setEnableLoadMore(true)
            setOnLoadMoreListener {
                onLoadMore()
            }
        }

        // Cancel-all picks its call from the active tab: profit/stop orders on the third tab,
        // otherwise limit or plan orders depending on orderType. After success, page goes back to
        // 1.
        binding.textView.setClickListenerWithDelay {
            if (binding.radioButtonThird.isChecked) {
                CenterPopupCustom(requireContext()).apply {
                    updateContent(null, getString(R.string.cancel_full_order))
                    setFinishListener {
                        mViewModel.cancelAllProfitStop(symbolForCancel()).observe(this@ContractEntrustFragment) {
                            showToast(getString(R.string.futures_cancel_stop_success))
                        }
                    }
                }.showPopupWindow()
            } else {
                CenterPopupCustom(requireContext()).apply {
                    updateContent(null, getString(R.string.cancel_full_order))
                    setFinishListener {
                        val symbolString = symbolForCancel()
                        if (mViewModel.orderType == "ORDER") {
                            mViewModel.cancelAllLimitOrder(symbolString)
                                .observe(this@ContractEntrustFragment) {
                                    showToast(getString(R.string.oper_ok))
                                    page =1
                                }
                        } else {
                            mViewModel.cancelAllPlanOrder(symbolString)
                                .observe(this@ContractEntrustFragment) {
                                    showToast(getString(R.string.oper_ok))
                                    page =1
                                }
                        }
                    }
                }.showPopupWindow()
            }


        }
    }

    private fun symbolForCancel(): String? {
        // An empty string stands for all symbols when the checkbox is unchecked; otherwise the
        // current market's symbol, which is null before symbolList2 has a value.
        return if (isAllSymbols()) "" else mViewModel.symbolList2.value?.symbol
    }

    override fun initView3() {
        // Fills the tab labels from any cached totals before the first responses arrive.
        initData4Placeholder()
        binding.recyclerView.apply {
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            layoutManager = LinearLayoutManager(requireContext())
            adapter = mCurEntrustAdapter
            mCurEntrustAdapter.setEmptyView(R.layout.layout_no_data_v0)
        }

        // The third tab leaves orderType unchanged, so requestData still loads orders for the last
        // order tab alongside the profit list.
        binding.radioGroup.setOnCheckedChangeListener { _, checkId ->
            when (checkId) {
                R.id.radioButtonFirst -> {
                    mViewModel.orderType = "ORDER"
                    binding.recyclerView.adapter = mCurEntrustAdapter
                }

                R.id.radioButtonSecond -> {
                    mViewModel.orderType = "ENTRUST"
                    binding.recyclerView.adapter = mCurEntrustAdapter
                }

                else -> {
                    binding.recyclerView.adapter = mStopAdapter
                    mStopAdapter.setEmptyView(R.layout.layout_no_data_v0)
                }
            }
            page = 1
            requestData()
        }

        // Toggling the filter between the current symbol and all symbols restarts paging.
        binding.checkBox.setOnCheckedChangeListener { _, _ ->
            page = 1
            requestData()
        }
    }

    private fun initData4Placeholder() {
        updateOrderCount(mViewModel.triggerOrders.value?.total ?: 0)
        updateEntrustCount(mViewModel.entrustOrders.value?.total ?: 0)
        updateProfitCount(mViewModel.entrustProfit.value?.total ?: 0)
    }

    override fun handleError(code: String?, message: HttpResult?, url: String?, context: Context?) {
        // Every error the base fragment reports runs through here, so any failed request rolls
        // page back.
        super.handleError(code, message, url, context)
        // a failed load steps back to the previous page, never below the first
        page = if (page == 1) 1 else page - 1
    }

    /**
     * A count of 0 shows the bare label; for example, 3 shows the label followed by (3). The same
     * pattern is used for the other two tabs.
     */
    private fun updateOrderCount(count: Int) {
        if (count == 0) {
            binding.radioButtonFirst.text = getString(R.string.order)
        } else {
            binding.radioButtonFirst.text = "${getString(R.string.order)}(${count})"
        }
    }

    private fun onLoadMore() {
        page += 1
        requestData()
    }

    /**
     * Both fetches run on every call, whatever tab is active, so all three counts stay current.
     */
    fun requestData() {
        val symbol = if (isAllSymbols()) "" else mViewModel.symbolList2.value?.symbol
        loadEntrustPage(symbol, mViewModel.orderType)
        loadCurrentEntrusts(symbol)
    }

    private fun isAllSymbols(): Boolean {
        return !binding.checkBox.isChecked
    }

    private fun loadEntrustPage(symbol: String?, statusFilter: String?) {
        // Only unfinished orders are requested, and orderType is passed as the third filter
        // together with the current page.
        mViewModel.fetchOrderEntrustList(symbol, "UNFINISHED", statusFilter, page)
    }

    private fun loadCurrentEntrusts(symbol: String?) {
        // The profit list is requested without paging, with only the symbol and the unfinished
        // status set.
        mViewModel.fetchEntrustProfitList(symbol, "UNFINISHED", null, null, null, null)
    }

    private fun updateProfitCount(count: Int) {
        if (count == 0) {
            binding.radioButtonThird.text = getString(R.string.profit)
        } else {
            binding.radioButtonThird.text = "${getString(R.string.profit)}(${count})"
        }
    }

    private fun updateEntrustCount(count: Int) {
        if (count == 0) {
            binding.radioButtonSecond.text = getString(R.string.entrust)
        } else {
            binding.radioButtonSecond.text = "${getString(R.string.entrust)}(${count})"
        }
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Each time the fragment becomes visible, it reloads from the first page.
     */
    override fun onVisible() {
        super.onVisible()
        page =1
        requestData()
    }

    /**
     * Wraps observe with the fragment itself as lifecycle owner, not its view's, and passes values
     * to block as nullable.
     */
    private fun <T> LiveData<T>.dispatch(fragment: Fragment, block: (T?) -> Unit) {

        observe(fragment) { value ->
            block(value)
        }
    }


}
