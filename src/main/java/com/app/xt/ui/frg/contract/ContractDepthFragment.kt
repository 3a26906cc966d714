/*
 * Shows up to 20 rows of contract order-book depth, pairing the n-th best bid with the n-th best
 * ask in one row. When the selected symbol changes, the list is cleared and depth is loaded for
 * the new symbol. Each depth update that passes a 500 ms throttle is sorted and formatted in an IO
 * coroutine. The result goes to the adapter on the main thread, with the largest buy and sell
 * amounts as scale limits. Push starts in onViewCreated and stops in onDestroy, which also cancels
 * the coroutine scope.
 */
package com.app.xt.ui.frg.contract

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.xt.R
import com.app.xt.adapter.ContractDepthAdapter
import com.app.xt.data.resp.ContractEntrustResp
import com.app.xt.databinding.FragmentDepthKlineContractBinding
import com.app.xt.vm.ContractViewModel
import com.app.xtlib.base.act.BaseActivity
import com.app.xtlib.base.frg.BaseFragment
import app.contract.format.ContractFormatter
import java.math.BigDecimal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import app.util.scaleToPlainString

class ContractDepthFragment : BaseFragment<FragmentDepthKlineContractBinding>(), CoroutineScope {
    /**
     * Owned by this fragment and cancelled in onDestroy, so a depth build still running is
     * abandoned with the view.
     */
    private val scope = MainScope()
    override val coroutineContext get() = scope.coroutineContext

    /**
     * Scoped to the hosting activity, so this fragment shares one ContractViewModel with anything
     * else using that activity; the cast throws if the context is not a BaseActivity.
     */
    private val mViewModel by lazy {
        ViewModelProvider(
            context as BaseActivity, ViewModelProvider.NewInstanceFactory()
        ).get(ContractViewModel::class.java)
    }
    private val mAdapter by lazy { ContractDepthAdapter() }

    companion object {
        fun newInstance(): ContractDepthFragment {
            return ContractDepthFragment()
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_depth_kline_contract

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with startPush in onViewCreated.
        mViewModel.stopPush()
        scope.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewModel.startPush()
    }

    override fun getViewModel(): ContractViewModel = mViewModel


    override fun initData4() {
        mViewModel.symbolList2.observe(this) {
            // Drops rows of the previous symbol so they are not shown against the new one while
            // its depth loads.
            mAdapter.setList(null)
            mViewModel.loadSymbolDepth(it.symbol)
        }

        mViewModel.depth.observe(this) { allDepths ->
            // Throttle depth updates to at most one every 500 ms
            if (System.currentTimeMillis() - lastRequestTime <= 500) return@observe
            // Set before the build starts, so the throttle spaces accepted updates rather than
            // finished ones.
            lastRequestTime = System.currentTimeMillis()
            launch(Dispatchers.IO) {
                // Any exception here ends this update without touching the adapter, for example a
                // price string BigDecimal cannot parse, or requireContext after the fragment has
                // detached.
                try {
                    // Uses 2 decimal places until symbol details have loaded.
                    val priceScale = mViewModel.symbolList2.value?.pricePrecision ?: 2
                    val depthsB = allDepths.b.toMutableList()
                    // Each entry holds a price string at index 0 and an amount at index 1; bids go
                    // highest first so index 0 is the best bid.
                    if (depthsB.size > 1) depthsB.sortWith(DescendingPriceComparator())
                    val depthsA = allDepths.a.toMutableList()
                    // Asks go lowest first so index 0 is the best ask.
                    if (depthsA.size > 1) depthsA.sortWith(AscendingPriceComparator())
                    val details = mViewModel.symbolList2.value
                    val multiplier: Int? = mViewModel.totalCount.value
                    val listAll = ArrayList<ContractEntrustResp>()
                    // With 25 bids and 3 asks, rows 0–2 hold both sides, rows 3–19 hold bids only,
                    // and the last five bids are not shown.
                    for (index in 0 until 20) {
                        when {
                            index < depthsB.size && index < depthsA.size -> {
                                val buyPrice = depthsB[index][0].scaleToPlainString(priceScale)
                                val buyAmount = ContractFormatter.formatTradeAmountText(
                                    depthsB[index][1], depthsB[index][0], multiplier, details,
                                    context = requireContext()
                                )
                                val askPrice = depthsA[index][0].scaleToPlainString(priceScale)
                                val askAmount = ContractFormatter.formatTradeAmountText(
                                    depthsA[index][1], depthsA[index][0], multiplier, details,
                                    context = requireContext()
                                )
                                listAll.add(
                                    ContractEntrustResp(buyPrice, buyAmount, askPrice, askAmount)
                                )
                            }

                            // Ask fields are blank strings when the ask side has run out.
                            index < depthsB.size && index >= depthsA.size -> {
                                val buyPrice = depthsB[index][0].scaleToPlainString(priceScale)
                                val buyAmount = ContractFormatter.formatTradeAmountText(
                                    depthsB[index][1], depthsB[index][0], multiplier, details,
                                    context = requireContext()
                                )
                                listAll.add(
                                    ContractEntrustResp(
                                        buyPrice, buyAmount, "", ""
                                    )
                                )
                            }

                            // Bid side is blank once bids have run out; the loop ends when both
                            // sides have.
                            index >= depthsB.size && index < depthsA.size -> {
                                val askPrice = depthsA[index][0].scaleToPlainString(priceScale)
                                val askAmount = ContractFormatter.formatTradeAmountText(
                                    depthsA[index][1], depthsA[index][0], multiplier, details,
                                    context = requireContext()
                                )
                                listAll.add(ContractEntrustResp("", "", askPrice, askAmount))
                            }

                            else -> break
                        }
                    }
                    // The adapter is touched only on the main thread.
                    withContext(Dispatchers.Main) {
                        mAdapter.updateLimits(
                            listAll,
                            bLimit = listAll.filter { it.num.isNotEmpty() }
                                .maxByOrNull { it.num.toDouble() }?.num?.toBigDecimal()
                                ?: BigDecimal.ZERO,
                            sLimit = listAll.filter { it.numSell.isNotEmpty() }
                                .maxByOrNull { it.numSell.toDouble() }?.numSell?.toBigDecimal()
                                ?: BigDecimal.ZERO
                        )
                    }
                } catch (e: Exception) {
                    // Errors while building the depth list are ignored
                }
            }
        }

    }

    override fun initView3() {
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = mAdapter
            setHasFixedSize(true)
            // Matches the 20-row cap in initData4.
            setItemViewCacheSize(20) // 缓存全部深度项
        }
    }

    override fun initListener() {

    }

    /**
     * Time of the last accepted depth update in milliseconds; starting at 0 lets the first update
     * through.
     */
    private var lastRequestTime = 0L
}
