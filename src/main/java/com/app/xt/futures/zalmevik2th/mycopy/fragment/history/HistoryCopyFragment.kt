/*
 * Shows a paged list of a follower's copy-trade order history, optionally filtered to one
 * contract, and opens a share popup for a row. getFollowerOrderHistory asks the view model for a
 * page, passing the last loaded item's id as a cursor only while loadingMore is set; its observer
 * then appends to or replaces the adapter data. reload clears loadingMore before fetching, and the
 * load-more listener sets it. Changing the contract filter and every emission of getUserPosition
 * call reload. The user socket and listening start in initView3 and onVisible and stop in onPause.
 */
package com.app.xt.futures.zalmevik2th.mycopy.fragment.history

import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.extensions.setSafeOnClickListener
import app.ui.extensions.setVisibleOrGone
import com.app.xt.futures.R
import com.app.xt.futures.zalmevik2th.mycopy.fragment.PopupFuturesCopy
import com.app.xt.futures.zalmevik2th.mycopy.fragment.PositionResp
import com.app.xt.futures.databinding.FrgHistoryCopyBinding
import com.app.xt.futures.documentary.data.FollowerOrderHistoryResp
import com.app.xt.uikit.popup.AllSymbolListSelectPopup
import com.app.xtlib.base.frg.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class HistoryCopyFragment : BaseFragment<FrgHistoryCopyBinding>() {
    private val mViewModel: HistoryCopyViewModel by viewModel()
    private val mAdapter: HistoryCopyAdapter by lazy {
        HistoryCopyAdapter(getViewModel()).apply {
            // Only clicks on shareIv are handled; other child views fall through the when.
            setOnItemChildClickListener { adapter_, views, position ->
                val viewModel = this@apply.mViewModel
                val item = adapter_.getItem(position) as FollowerOrderHistoryResp.Items
                val frg = this@HistoryCopyFragment
                when (views.id) {
                    R.id.shareIv -> {
                        // The yield, price and income are read back from the row's displayed
                        // TextViews, so the popup shows the same formatted text as the row.
                        val yield = (adapter_.getViewByPosition(position, R.id.yieldUnitValue) as TextView).text.toString()

                        val price = (adapter_.getViewByPosition(position, R.id.stopPriceValue) as TextView).text.toString()

                        // Open price, leverage, side, type and symbol come from the item, falling
                        // back to "0", 0, "LONG", "ISOLATED" and "" when null. Every other field
                        // is "0" or 0.
                        val closeData = PositionResp(
                            true,
                            price, item.openPrice?.toPlainString() ?: "0",
                            "0",
                            item.openLeverage ?: 0,
                            "0",
                            item.positionSide ?: "LONG",
                            "0",
                            item.positionType ?: "ISOLATED",
                            "0",
                            0,
                            "0",
                            "0",
                            item.symbolName ?: "",
                            "0"
                        )
                        val hadYieldMoney = (adapter_.getViewByPosition(position, R.id.hadYieldValue) as TextView).text.toString()

                        PopupFuturesCopy(
                            frg.requireContext(),
                            closeData,
                            "",
                            null,
                            null,
                            yield,
                            viewModel.getSymbols().value?.firstOrNull { it.symbol == item.symbolName },
                            true,
                            false,
                            frg.avatar,
                            frg.nickName,
                            postInCome = hadYieldMoney
                        ).showPopupWindow()
                    }
                }
            }
        }
    }

    /**
     * Selects both the cursor passed to the view model and whether the result is appended to the
     * list or replaces it.
     */
    private var loadingMore = false
    /**
     * A null value means all contracts. Otherwise it holds a lowercased symbol name.
     */
    private var symbol: String? = null
    private var avatar: String? = null
    private var nickName: String? = null

    /**
     * These values only reach the share popup, so they must be set before a share click or the
     * popup gets nulls.
     */
    fun setTraderInfo(avatar: String?, nickName: String?) {
        this.avatar = avatar
        this.nickName = nickName
    }

    fun getFollowerOrderHistory() {
        getViewModel().getFollowerOrderHistory(
            symbol,
            if (mAdapter.itemCount == 0 || !loadingMore)
                null
            else
                (mAdapter.data.last() as FollowerOrderHistoryResp.Items).id
        ).observe(this) {
            val adapter = mAdapter
            if (loadingMore) {
                it.items?.let { items ->
                    adapter.addData(items)
                }
            } else {
                adapter.setList(it.items)
            }

            // If a reload returns no items, the list is hidden and noDataLayout is shown.
            val hasData = mAdapter.data.isNotEmpty()
            binding.rev.setVisibleOrGone(hasData)
            binding.noDataLayout.setVisibleOrGone(!hasData)

            binding.refresh.apply {
                // This stops the load-more spinner and keeps load-more enabled only while the
                // server reports hasNext.
                finishLoadMore()
                setEnableLoadMore(it.hasNext)
            }
        }
    }

    override fun onVisible() {
        super.onVisible()
        // Listening is restarted here, as well as in initView3, because onPause stops it.
        getViewModel().startListening()
        getViewModel().sendUserWs(true)
    }

    fun reload() {
        loadingMore = false
        getFollowerOrderHistory()
    }

    override fun onPause() {
        super.onPause()
        getViewModel().sendUserWs(false)
        getViewModel().stopListening()
    }

    override fun initData() {
        reload()
        getViewModel().getAllSymbolList()
        // Each emission of the user position reloads the history from the first page.
        getViewModel().getUserPosition().observe(this) {
            reload()
        }
    }

    override fun initEvents() {
        binding.refresh.setOnLoadMoreListener {
            loadingMore = true
            getFollowerOrderHistory()
        }

        binding.allFuturesTv.setSafeOnClickListener {
            // first == -1 is the "all contracts" entry
            AllSymbolListSelectPopup(requireContext()) {
                // The popup returns an (index, label) pair. The index -1 clears the filter. A null
                // pair fails the -1 check and falls back to index 0.
                symbol = if (it?.first == -1)
                    null
                else
                    getViewModel().getSymbolNames().value?.get(it?.first ?: 0)?.lowercase()

                binding.allFuturesTv.text =
                    if (it?.first == -1) getString(R.string.all_contract) else it?.second?.uppercase()
                reload()

            }.updateList(arrayListOf<Pair<Int, String>>().apply {
                add(-1 to getString(R.string.all_contract))
                getViewModel().getSymbolNames().value?.map { it.uppercase().replace("_", "") }
                    ?.forEachIndexed { index, s ->
                        add(index to s)
                    }
            }, binding.allFuturesTv.text.toString()).showPopupWindow()
        }
    }

    override fun initView3() {
        binding.rev.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = mAdapter
        }


        getViewModel().startListening()
        getViewModel().sendUserWs(true)
    }

    override fun getViewModel(): HistoryCopyViewModel {
        return mViewModel
    }

    override fun getLayoutRes(): Int = R.layout.frg_history_copy
}
