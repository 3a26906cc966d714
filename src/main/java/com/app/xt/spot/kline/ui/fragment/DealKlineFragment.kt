/*
 * Shows the recent trades for the current pair in a list, under a header row of column labels. The
 * view model comes from the hosting activity's ViewModelProvider, so it is shared with any other
 * fragment of that activity that does the same. The adapter is built lazily from that view model.
 * initListener attaches the adapter and observes trades, and initData4 asks the view model to load
 * the trade history.
 */
package com.app.xt.spot.kline.ui.fragment

import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.lang.AppSettings
import app.util.DataState
import app.util.EmptyState
import com.app.xt.spot.R
import com.app.xt.spot.databinding.SpotFragmentDealKlineBinding
import com.app.xt.spot.kline.ui.adapter.TransactionSellAdapter
import com.app.xt.spot.kline.vm.SpotKLineViewModel
import com.app.xtlib.base.act.BaseActivity
import com.app.xtlib.base.frg.BaseFragment
import java.util.Locale

class DealKlineFragment : BaseFragment<SpotFragmentDealKlineBinding>() {

    /**
     * Casting context to BaseActivity throws if the host is any other kind of context. Because the
     * instance is scoped to the activity, the pair and precisions read here are whatever the host
     * has already set.
     */
    val kLineViewModel: SpotKLineViewModel by lazy {
        ViewModelProvider(context as BaseActivity, ViewModelProvider.NewInstanceFactory()).get(SpotKLineViewModel::class.java)
    }
    /**
     * The pair and both precisions are read once, on first access, so later changes in the view
     * model never reach this adapter. The first access must come after the binding exists, because
     * the header is inflated against the list's parent.
     */
    val adapter: TransactionSellAdapter by lazy {
        TransactionSellAdapter(kLineViewModel.pair.value).apply {
            numberPrecision = kLineViewModel.amountPrecision
            pricePrecision = kLineViewModel.pricePrecision
            val headerRecords =
                layoutInflater.inflate(R.layout.spot_header_deal_kline, binding.rvDepthTradeList.parent as ViewGroup, false)
            val tvTransKlinePrice = headerRecords.findViewById<TextView>(R.id.tvTransKlinePrice)
            val tvTransKlineCnyPrice = headerRecords.findViewById<TextView>(R.id.tvTransKlineCnyPrice)
            val tvTransKlineNum = headerRecords.findViewById<TextView>(R.id.tvTransKlineNum)
            tvTransKlinePrice.text = "${requireActivity().getString(R.string.depth_buy_price)}(${kLineViewModel.quoteCoin?.uppercase(Locale.ROOT)})"
            // The second price column is labelled with AppSettings.assist instead of a coin name.
            tvTransKlineCnyPrice.text = "${requireActivity().getString(R.string.depth_buy_price)}(${AppSettings.assist})"
            tvTransKlineNum.text = "${requireActivity().getString(R.string.depth_buy_amount)}(${kLineViewModel.baseCoin?.uppercase(Locale.ROOT)})"
            addHeaderView(headerRecords)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.spot_fragment_deal_kline
    }

    override fun initView3() {

    }

    override fun initListener() {
        binding.rvDepthTradeList.apply {
            layoutManager = LinearLayoutManager(context)

            adapter = this@DealKlineFragment.adapter
        }

        kLineViewModel.trades.observe(this) {
            // An empty list skips setList, so any rows already on screen stay visible.
            if (it.size > 0) {
                adapter.setList(it)
                DataState(Unit)
            } else {
                EmptyState
            }
        }
    }

    override fun getViewModel(): Nothing? {
        return null
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initData4() {
        // Results come back through the trades observer registered in initListener.
        kLineViewModel.getTradeHistoryInterface()
    }

}
