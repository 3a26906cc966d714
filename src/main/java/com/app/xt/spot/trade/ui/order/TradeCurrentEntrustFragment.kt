/*
 * Shows the open spot orders for one business type in a list, with pull-to-refresh, cancelling a
 * single order and cancelling all orders. Every refresh path goes through reloadOrders, which asks
 * the shared SpotTradeViewModel to fetch: becoming visible, the pull gesture, a socket order
 * event, a symbol pick or a confirmed text filter. The result comes back only through
 * openOrdersData, whose observer fills the adapter and switches between the list and the empty
 * view. The view model's bizType and currentSymbol are state shared by the fetch, cancel-all and
 * the symbol popup, and initView copies the argument type into bizType.
 */
package com.app.xt.spot.trade.ui.order

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.extensions.setVisibleOrGone
import app.ui.extensions.setVisibleOrInvisible
import app.util.setClickListenerWithDelay
import app.util.showToast
import com.app.xt.spot.R
import com.app.xt.spot.data.req.OrderReq
import com.app.xt.spot.data.xt4.OpenOrderResp
import com.app.xt.spot.databinding.FragmentEntrustLayoutBinding
import com.app.xt.spot.trade.adapter.TradeEntrustXT4Adapter
import com.app.xt.spot.trade.popup.OrderOtherFilterPopup
import com.app.xt.spot.trade.vm.SpotTradeViewModel
import com.app.xt.uikit.popup.AllSymbolListSelectPopup
import com.app.xt.uikit.popup.CenterPopupCustom
import com.app.xtlib.base.frg.BaseFragment
import org.koin.androidx.viewmodel.ext.android.getViewModel

class TradeCurrentEntrustFragment : BaseFragment<FragmentEntrustLayoutBinding>() {

    private var searchText: String? = null
    /**
     * Holds the type stored by newInstance, or null when the fragment has no arguments; in that
     * case initView leaves the view model's bizType unchanged.
     */
    val bizType by lazy {
        arguments?.getString("mType")
    }
    val adapter by lazy {
        TradeEntrustXT4Adapter(requireContext()).apply {
            // The clicked row is cancelled by its orderId but is not removed here; the list
            // changes only when openOrdersData next emits.
            setOnItemChildClickListener { adapter, _, position ->
                val item = adapter.getItem(position) as OpenOrderResp
                spotViewModel.undoEntrustXT4(item.orderId).observe(this@TradeCurrentEntrustFragment) {
                    showToast(getString(R.string.spot_order_canceled))
                }
            }
        }
    }
    /**
     * Built once and reused, so the same popup instance is shown on every tap; on confirm only the
     * first value is kept as searchText before reloading.
     */
    val otherFilterPopup by lazy {
        //初始筛选"当前委托"
        OrderOtherFilterPopup(
            requireContext(),
            "ORDERING"
        ) { confirmedInput, _, _, _, _ ->
            searchText = confirmedInput
            reloadOrders()
        }
    }

    private val spotViewModel: SpotTradeViewModel by lazy {
        this.getViewModel(SpotTradeViewModel::class, null, null) as SpotTradeViewModel
    }
    override fun getViewModel(): SpotTradeViewModel = spotViewModel

    companion object {
        fun newInstance(
            @OrderReq.BizType mType: String,
        ): TradeCurrentEntrustFragment {
            return TradeCurrentEntrustFragment().apply {
                arguments = Bundle().apply {
                    putString("mType", mType)
                }
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_entrust_layout

    override fun onVisible() {
        super.onVisible()
        reloadOrders()
    }

    /**
     * Uses the view model's current symbol and bizType plus the last confirmed searchText, so
     * every caller gets the same filters; the two flags are always passed as true and false.
     */
    fun reloadOrders() {
        spotViewModel.getTradeEntrust(
            spotViewModel.currentSymbol,
            spotViewModel.bizType,
            searchText,
            true,
            false
        )
    }

    /**
     * Paired with onResume: the private listener is removed while paused and is added back,
     * together with the account subscription, on resume.
     */
    override fun onPause() {
        super.onPause()
        spotViewModel.removePrivateListener()
        spotViewModel.refreshPrivateOrders()
    }

    override fun onResume() {
        super.onResume()
        spotViewModel.addPrivateListener()
        spotViewModel.subscribePrivateAccount()
    }

    override fun initData() {
        spotViewModel.getOrderSocketLive().observe(this) {
            reloadOrders()
        }

        binding.smartRefreshEntrust.apply {
            setOnRefreshListener { reloadOrders() }
            setEnableLoadMore(false)
        }

        reloadOrders()

        // Null emissions are skipped, so the refresh spinner keeps running until a non-null list
        // arrives; an empty list hides the list, shows noDataLayout and makes batch cancel
        // invisible while keeping its space.
        spotViewModel.openOrdersData.observe(this) { orders ->
            orders ?: return@observe
            binding.smartRefreshEntrust.finishRefresh()
            adapter.setList(orders)
            binding.tvBatchCancel.setVisibleOrInvisible(adapter.data.isNotEmpty())
            binding.noDataLayout.setVisibleOrGone(adapter.data.isEmpty())
            binding.recyclerViewEntrust.setVisibleOrGone(adapter.data.isNotEmpty())
        }
    }

    override fun initListener() {
        binding.tvBatchCancel.setClickListenerWithDelay {
            val popup = CenterPopupCustom(requireContext())
            popup.updateContent(
                content = getString(R.string.spot_cancel_all_ordering_tip),
                confirmText = getString(R.string.xt_confirm)
            )
            popup.setFinishListener {
                // Passes the same symbol filter and bizType that the list uses.
                spotViewModel.undoAllEntrustXT4(
                    spotViewModel.currentSymbol,
                    spotViewModel.bizType
                )
                    .observe(this) {
                        showToast(getString(R.string.spot_all_order_cancel))
                    }
            }
            popup.showPopupWindow()
        }

        binding.allSymbol.setClickListenerWithDelay {
            val list = spotViewModel.buildMarketFilterList(
                requireContext(),
                spotViewModel.bizType,
            )

            // -1 is the "all symbols" entry
            AllSymbolListSelectPopup(
                requireContext()
            ) {
                // A null pick or the entry whose first is -1 clears the filter; for example,
                // picking (-1, x) sets currentSymbol to null, so the reload spans all symbols and
                // the label shows the all-symbol text.
                spotViewModel.currentSymbol = (
                    if (it == null || it.first == -1) null else it.second
                )
                reloadOrders()
                binding.allSymbol.text =
                    spotViewModel.currentSymbol?.uppercase() ?: getString(
                        R.string.spot_all_symbol
                    )
            }.updateList(
                list,
                spotViewModel.currentSymbol
            ).showPopupWindow()
        }
        binding.otherTv.setClickListenerWithDelay {
            otherFilterPopup.showPopupWindow()
        }
    }

    override fun initView() {
        // The type is copied into the view model only when an argument was given.
        bizType?.apply {
            spotViewModel.bizType = this
        }

        binding.tvBatchCancel.setVisibleOrGone(true)

        binding.apply {
            recyclerViewEntrust.layoutManager = LinearLayoutManager(requireContext())
            recyclerViewEntrust.adapter = adapter
        }
    }

}
