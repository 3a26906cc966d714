/*
 * Shows the user's open spot orders from a view model it shares with the parent trade fragment. It
 * also lets the user cancel one order or all of them, or switch the parent to an order's symbol.
 * Orders flow from the view model's open-orders live data into the adapter, filtered to the
 * current symbol when the checkbox is checked. Toggling the checkbox asks the view model to fetch
 * the orders again. The host must be a SpotTradeFragment, because the view model lookup and the
 * symbol switch both cast parentFragment to it.
 */
package com.app.xt.spot.trade.ui.trade

import android.os.Bundle
import android.widget.CompoundButton
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.extensions.setVisibleOrGone
import app.util.setClickListenerWithDelay
import app.util.showSuccessToast
import com.app.xt.spot.R
import com.app.xt.spot.data.req.OrderReq
import com.app.xt.spot.data.xt4.OpenOrderResp
import com.app.xt.spot.databinding.FrgSpotTradeOrderingBinding
import com.app.xt.spot.trade.adapter.TradeEntrustXT4Adapter
import com.app.xt.spot.trade.vm.SpotTradeViewModel
import com.app.xt.uikit.popup.CenterPopupCustom
import com.app.xtlib.base.frg.BaseFragment

class SpotTradeOrderingFragment : BaseFragment<FrgSpotTradeOrderingBinding>() {

    companion object {
        /**
         * The type is stored under the "mType" key and read back lazily by mType, which is used
         * only when asking the parent to switch symbols.
         */
        fun newInstance(@OrderReq.BizType mType: String): SpotTradeOrderingFragment {
            return SpotTradeOrderingFragment().apply {
                arguments = Bundle().apply {
                    putString("mType", mType)
                }
            }
        }
    }

    private val mViewModel by lazy {
        // Scoping the provider to the parent fragment makes this fragment get the same view model
        // instance as the parent, and a parent of any other type throws ClassCastException.
        ViewModelProvider(parentFragment as SpotTradeFragment, ViewModelProvider.NewInstanceFactory()).get(SpotTradeViewModel::class.java)
    }
    override fun getViewModel(): SpotTradeViewModel = mViewModel

    override fun getLayoutRes() = R.layout.frg_spot_trade_ordering

    private val mType by lazy {
        arguments?.getString("mType")
    }

    override fun initEvents() {
        binding.allSymbolCb.setOnCheckedChangeListener { buttonView, isChecked ->
            onAllSymbolCheckedChanged(buttonView, isChecked)
        }
        binding.cancelAll.setClickListenerWithDelay {
            val popup = CenterPopupCustom(requireContext())
            popup.updateContent(content = getString(R.string.spot_cancel_all_ordering_tip), confirmText = getString(R.string.xt_confirm))
            // The bulk cancel request is sent only after the user confirms in the popup, not when
            // the button is tapped.
            popup.setFinishListener {
                // When the checkbox is checked, only the current symbol's orders are cancelled
                mViewModel.undoAllEntrustXT4(
                    if (binding.allSymbolCb.isChecked) mViewModel.symbolData.value?.symbol
                    else null, mViewModel.bizType
                ).observe(this) {
                    showSuccessToast(getString(R.string.spot_all_order_cancel))

                }
            }
            popup.showPopupWindow()
        }
    }

    private val entrustAdapter by lazy {
        TradeEntrustXT4Adapter(requireContext()).apply {
            setOnItemChildClickListener { adapter, view, position ->
                val data = adapter.getItem(position) as OpenOrderResp
                when (view.id) {
                    R.id.tv_item_entrust_type -> {
                        mViewModel.undoEntrustXT4(data.orderId).observe(this@SpotTradeOrderingFragment) {
                            showSuccessToast(getString(R.string.spot_order_canceled))
                        }
                    }
                    R.id.market_name -> {
                        // Tapping the name of the symbol already shown does nothing, so the parent
                        // is asked to switch only to a different symbol.
                        if (data.symbol != mViewModel.symbolData.value?.symbol)
                            (parentFragment as SpotTradeFragment)
                                .onSymbolSwitch(data.symbol, mType)
                    }
                }
            }
        }
    }

    override fun initView() {
        binding.entrustRec.run {
            layoutManager = LinearLayoutManager(context)
            adapter = entrustAdapter
        }
        // Starting unchecked means every symbol's open orders are listed until the user ticks the
        // box.
        binding.allSymbolCb.isChecked = false
    }

    private fun onAllSymbolCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // The symbol is passed whether the box is checked or not, and the switch between all
        // orders and current-symbol orders happens in the observer in initData.
        mViewModel.getTradeEntrust(mViewModel.symbolData.value?.symbol, mViewModel.bizType)
    }

    override fun initData() {
        val openLiveData = mViewModel.openOrdersData
        openLiveData.observe(this) {
            // When the checkbox is checked, only the current symbol's orders are shown
            if (!binding.allSymbolCb.isChecked) {
                entrustAdapter.setList(it)
            } else {
                // For example, with current symbol a_usdt and open orders for a_usdt and b_usdt,
                // only the a_usdt order is kept.
                entrustAdapter.setList(it?.filter { item ->
                    item.symbol == mViewModel.symbolData.value?.symbol
                })
            }
            // Visibility follows the adapter list after filtering, so a non-empty response with no
            // order for the current symbol still hides cancel all and shows the empty layout.
            binding.cancelAll.setVisibleOrGone(!entrustAdapter.data.isNullOrEmpty())
            binding.entrustRec.setVisibleOrGone(!entrustAdapter.data.isNullOrEmpty())
            binding.noDataLayout.setVisibleOrGone(entrustAdapter.data.isNullOrEmpty())
        }
    }
}
