/*
 * Shows a live list of contract trades in a vertical RecyclerView, fed by the ContractViewModel
 * held by the hosting activity. Each symbolList2 emission clears the adapter, drops the previous
 * deal stream's observers and subscribes to a new stream from getQDeal for that symbol. Single
 * latestDeal emissions are inserted at the top of the list. The two header labels are rebuilt from
 * the same symbol and totalCount.
 */
package com.app.xt.ui.frg.contract

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.xt.R
import com.app.xt.adapter.TransactionAllCoinSellAdapter
import com.app.xt.apiservices.contract.data.SymbolListResp
import com.app.xt.data.resp.ContractDealResp
import com.app.xt.databinding.FragmentDealKlineBinding
import com.app.xt.vm.ContractViewModel
import com.app.xtlib.base.act.BaseActivity
import com.app.xtlib.base.frg.BaseFragment
import app.contract.format.ContractFormatter
import java.util.Locale

class ContractDealRecordFragment : BaseFragment<FragmentDealKlineBinding>() {

    private val mAdapter by lazy {
        TransactionAllCoinSellAdapter()
    }
    private val mViewModel by lazy {
        // Keyed to the hosting activity rather than this fragment, and the cast requires context
        // to be a BaseActivity.
        ViewModelProvider(context as BaseActivity,ViewModelProvider.NewInstanceFactory())
            .get(ContractViewModel::class.java)
    }
    /**
     * Holds the current symbol's deal stream so its observers can be removed when the symbol
     * changes.
     */
    private var mDealData: LiveData<*>? = null

    companion object {
        fun create(): ContractDealRecordFragment {
            return ContractDealRecordFragment()
        }
    }

    override fun initData() {
        mViewModel.latestDeal.observe(this, Observer<ContractDealResp> {
            // Inserting at position 0 keeps the newest trade first.
            mAdapter.addData(0, it)
        })
        mViewModel.symbolList2.observe(this, Observer<SymbolListResp> {
            mAdapter.volumePrecision = mViewModel.totalCount.value
            mAdapter.symbol = it
            mAdapter.setList(null)
            // Without this, the old symbol's stream would keep calling setList and overwrite the
            // new symbol's trades.
            mDealData?.removeObservers(this)
            val dealData = mViewModel.getQDeal(it.symbol, null)
            mDealData = dealData
            dealData.observe(this, Observer { deal ->
                if (deal.isNotEmpty()) {
                    mAdapter.setList(deal)
                }
            })
            binding.secondText.text = getString(
                R.string.label_unit,
                getString(R.string.trsnfer_date),
                it.quoteCoin.uppercase(Locale.ROOT)
            )
            binding.firstText.text = getString(
                R.string.entrust_vol,
                ContractFormatter.formatUnit(mViewModel.totalCount.value, it, requireContext())
            )
        })
    }

    override fun initView() {
    }

    override fun initEvents() {
        binding.recyclerView.apply {
            val layoutManager = object : LinearLayoutManager(requireContext(),
                RecyclerView.VERTICAL,
                false){
                override fun supportsPredictiveItemAnimations() = false
            }
            this.layoutManager = layoutManager
            adapter = mAdapter
            setHasFixedSize(true)
            setItemViewCacheSize(20)
        }
    }

    override fun getViewModel(): ContractViewModel {
        return mViewModel
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_deal_kline
    }
}
