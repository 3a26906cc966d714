/*
 * Shows a paged list of a lead trader's closed orders: the current user's own orders when the
 * "info" argument is true, otherwise those of the given accountId. A refresh or a load-more sets
 * loadingMore, loaPage turns that into a cursor and asks the view model for a LiveData page, and
 * loadData either replaces or appends the rows and updates the empty state and the load-more
 * switch. For the user's own history, a listener is registered and sendUserWs(true) is called when
 * the view is built or becomes visible, the reverse happens in onPause, and each positionUpdated
 * event reloads from the first page. A contract filter popup and a per-row share popup are built
 * from the view model's symbol lists.
 */
package com.app.xt.futures.zalmevik2th.single.fragment.history

import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.xt.futures.R
import com.app.xt.futures.zalmevik2th.mycopy.fragment.PopupFuturesCopy
import com.app.xt.futures.zalmevik2th.mycopy.fragment.PositionResp
import com.app.xt.futures.databinding.FrgSingleHistoryBinding
import com.app.xt.futures.documentary.data.FollowerOrderHistoryResp
import com.app.xt.futures.documentary.data.FollowerOrderHistoryResp.Items
import com.app.xt.uikit.popup.AllSymbolListSelectPopup
import com.app.xt.uikit.popup.CenterPopupCustom
import com.app.xtlib.base.frg.BaseFragment
import org.koin.androidx.viewmodel.ext.android.getViewModel
import app.ui.extensions.setSafeOnClickListener
import app.ui.extensions.setVisibleOrGone

class SingleHistoryFragment : BaseFragment<FrgSingleHistoryBinding>() {
    companion object {
        /**
         * The two arguments are read lazily by isTraderSelf and accountId, so they must be set
         * before those properties are first touched; accountId is only used when info is false.
         */
        fun newInstance(
            info: Boolean,
            accountId: String?,
        ): SingleHistoryFragment {
            val fragment = SingleHistoryFragment()
            val bundle = Bundle()
            bundle.putBoolean("info", info)
            bundle.putString("accountId", accountId)
            fragment.arguments = bundle
            return fragment
        }
    }

    private val mViewModel: SingleHistoryViewModel by lazy {
        this.getViewModel(SingleHistoryViewModel::class, null, null)
    }

    private val accountId by lazy {
        arguments?.getString("accountId")
    }

    /**
     * Its value is passed straight to adapter.setAmountVisible, and while it is false, tapping an
     * amount, margin or profit cell opens an explanatory popup instead.
     */
    private var hideData = false

    private val isTraderSelf by lazy {
        arguments?.getBoolean("info") ?: false
    }

    private val adapter by lazy {
        SingleHistoryAdapter(mViewModel).apply {
            // Child clicks resolve the row's Items by adapter position; only the three value cells
            // and the share icon are handled, and other ids are ignored.
            setOnItemChildClickListener { ada, view, pos ->
                val rowInfo = ada.getItem(pos) as Items
                when (view.id) {
                    R.id.hadYieldValue,
                    R.id.amountValue, R.id.marginValue,
                    -> {
                        if (!hideData) {
                            CenterPopupCustom(requireContext()).apply {
                                updateContent(
                                    content = getString(R.string.zalmevik_hide_data),
                                    confirmText = getString(R.string.xt_i_know),
                                )
                                hideCancelButton()
                                showPopupWindow()
                            }
                        }
                    }

                    R.id.shareIv -> {
                        // The share popup reuses the text already rendered in the row's views, so
                        // it shows exactly what the list displays rather than recomputing values
                        // from the item.
                        val yuV = (ada.getViewByPosition(pos, R.id.yieldUnitValue) as TextView).text.toString()
                        val mV = (ada.getViewByPosition(pos, R.id.stopPriceValue) as TextView).text.toString()
                        val avV = (ada.getViewByPosition(pos, R.id.hadYieldValue) as TextView).text.toString()
                        // The history item only supplies the open price, leverage, side, margin
                        // type and symbol; every other constructor argument is set to "0" or 0,
                        // and a null side or type defaults to LONG or ISOLATED.
                        val data =
                            PositionResp(
                                true,
                                mV,
                                rowInfo.openPrice?.toPlainString() ?: "0",
                                "0",
                                rowInfo.openLeverage ?: 0,
                                "0",
                                rowInfo.positionSide ?: "LONG",
                                "0",
                                rowInfo.positionType ?: "ISOLATED",
                                "0",
                                0,
                                "0",
                                "0",
                                rowInfo.symbolName ?: "",
                                "0",
                            )

                        // Returns null when the symbol list has not loaded yet or when no entry's
                        // symbol equals the row's symbolName.
                        val symbolInfo = mViewModel.getSymbolList().value?.find { it.symbol == rowInfo.symbolName }
                        PopupFuturesCopy(
                            requireContext(),
                            data,
                            "",
                            null,
                            null,
                            yuV,
                            symbolInfo,
                            isTrader = true,
                            postAvatar = avatar,
                            postNickName = nickName,
                            isHistory = true,
                            postInCome = avV,
                        ).showPopupWindow()
                    }
                }
            }
        }
    }

    /**
     * avatar and nickName stay null until setTraderInfo is called; they are only read when the
     * share popup is built.
     */
    private var avatar: String? = null

    private var nickName: String? = null

    // true while the next page is appended to the list
    private var loadingMore = false

    /**
     * Holds a lowercased symbol name, or null for all contracts, and is sent with every page
     * request until the filter popup changes it.
     */
    private var symbolFilter: String? = null

    fun setHideData(h: Boolean) {
        hideData = h
        adapter.setAmountVisible(hideData)
    }

    /**
     * This registration matches the unregister in onPause, so returning to the screen
     * resubscribes; initView3 performs the same pair when the view is first created.
     */
    override fun onVisible() {
        super.onVisible()
        if (isTraderSelf) {
            mViewModel.registerListener()
            mViewModel.sendUserWs(true)
        }
    }

    fun setTraderInfo(
        avatar: String?,
        nickName: String?,
    ) {
        this.avatar = avatar
        this.nickName = nickName
    }

    override fun onPause() {
        super.onPause()
        if (isTraderSelf) {
            mViewModel.sendUserWs(false)
            mViewModel.unregisterListener()
        }
    }

    override fun initData() {
        refreshHistory()
        mViewModel.getAllSymbolList()
        // Any position update discards the loaded pages and reloads the first one with the current
        // filter.
        mViewModel.positionUpdated.observe(this) { refreshHistory() }
    }

    // Reloads the history from the first page
    fun refreshHistory() {
        loadingMore = false
        loaPage()
    }

    private fun loaPage() {
        // append is captured before the asynchronous request and written back in the callback, so
        // each response is appended or replaces the list according to the request that produced
        // it, even if loadingMore changed while it was in flight.
        val append = loadingMore
        // A null id asks for the first page; otherwise the id of the last loaded row is the
        // cursor. For example, with rows ending at id 42, the next page starts after 42.
        val id = if (adapter.itemCount == 0 || !loadingMore) null else (adapter.data.last() as Items).id
        if (isTraderSelf) {
            mViewModel.singleLeaderOrderHistory(symbolFilter, id).observe(this@SingleHistoryFragment) {
                loadingMore = append
                loadData(it)
            }
        } else {
            mViewModel
                .leaderOrderHistory(
                    accountId,
                    symbolFilter,
                    id,
                ).observe(this@SingleHistoryFragment) {
                    loadingMore = append
                    loadData(it)
                }
        }
    }

    override fun initEvents() {
        // Pulling up marks the next response for appending; loaPage then uses the last row's id as
        // the cursor.
        binding.refresh.setOnLoadMoreListener {
            loadingMore = true
            loaPage()
        }

        binding.allFuturesTv.setSafeOnClickListener {
            AllSymbolListSelectPopup(
                requireContext(),
            ) {
                // An index of -1 is the "all contracts" entry; any other index points into
                // getSymbolNames in the same order used to build the popup list below. For
                // example, with names [btc_usdt, eth_usdt], picking index 1 sets the filter to
                // eth_usdt.
                val idx = it?.first

                val symbols = mViewModel.getSymbolNames().value

                symbolFilter =
                    if (idx == -1) {
                        null
                    } else {
                        symbols?.get(idx ?: 0)?.lowercase()
                    }

                val txt =
                    if (it?.first == -1) {
                        getString(R.string.all_contract)
                    } else {
                        // The label uses the popup's display text, which already has underscores
                        // removed, so index 1 above shows ETHUSDT.
                        it?.second?.uppercase()
                    }

                binding.allFuturesTv.text = txt
                refreshHistory()
            }
                .updateList(
                    arrayListOf<Pair<Int, String>>().apply {
                        add(Pair(-1, getString(R.string.all_contract)))
                        addAll(
                            mViewModel.getSymbolNames().value?.map { it.uppercase().replace("_", "") }?.mapIndexed { index, s ->
                                Pair(index, s)
                            } ?: listOf(),
                        )
                    },
                    binding.allFuturesTv.text.toString(),
                ).showPopupWindow()
        }
    }

    /**
     * After merging the page, the recycler or the empty layout is shown according to the total row
     * count, and load-more stays enabled only while the server reports hasNext.
     */
    private fun loadData(info: FollowerOrderHistoryResp) {
        if (loadingMore) {
            info.items?.let { adapter.addData(it) }
        } else {
            adapter.setList(info.items)
        }

        adapter.apply {
            val has = data.isNotEmpty()

            binding.rev.setVisibleOrGone(has)
            binding.noDataLayout.setVisibleOrGone(!has)
        }

        binding.refresh.apply {
            finishLoadMore()
            setEnableLoadMore(info.hasNext)
        }
    }

    /**
     * The recycler gets its layout manager and the shared lazy adapter here, and its click
     * handlers are created on first access.
     */
    override fun initView3() {
        binding.rev.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@SingleHistoryFragment.adapter
        }

        if (isTraderSelf) {
            mViewModel.registerListener()
            mViewModel.sendUserWs(true)
        }
    }

    /**
     * Hands the lazily created view model to the base fragment.
     */
    override fun getViewModel(): SingleHistoryViewModel = mViewModel

    override fun getLayoutRes(): Int = R.layout.frg_single_history

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
