/*
 * Shows the order-book depth of the pair held in the shared kline view model, as rows of bids and
 * asks with a depth chart in the list header. When the pair changes, the fragment clears the rows
 * and relabels the header. It also asks the trade view model to fetch the symbol, load 20 levels
 * and subscribe to the public symbol and ticker streams. Each depth snapshot is formatted on the
 * IO dispatcher, merged into rows and handed to the adapter on the main thread, and loadDepth
 * turns the same trimmed lists into chart data. Subscriptions are dropped in onPause and renewed
 * in onVisible, while all coroutines run in the fragment's own MainScope.
 */
package com.app.xt.spot.kline.ui.fragment

import android.annotation.SuppressLint
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.marketdata.MarketDataStore
import app.spot.market2.SymbolUtils
import app.util.scaleToPlainString
import com.app.xt.spot.R
import com.app.xt.spot.data.MarketDepth
import com.app.xt.spot.data.SpotEntrustResp
import com.app.xt.spot.data.TradeEntrustResp
import com.app.xt.spot.databinding.SpotFragmentDepthKlineBinding
import com.app.xt.spot.kline.ui.adapter.SpotDepthAdapter
import com.app.xt.spot.kline.ui.weight.DepthView
import com.app.xt.spot.kline.vm.SpotKLineViewModel
import com.app.xt.spot.trade.vm.SpotTradeViewModel
import com.app.xtlib.base.act.BaseActivity
import com.app.xtlib.base.frg.BaseFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.math.BigDecimal
import java.util.Locale

/**
 * The fragment is its own CoroutineScope, so every launch here belongs to the fragment instance
 * rather than to the view lifecycle.
 */
class KlineDepthFragment : BaseFragment<SpotFragmentDepthKlineBinding>(),
    CoroutineScope by MainScope() {
    /**
     * Taken from the host activity's ViewModelProvider, so the pair is shared with anything else
     * in that activity using the same view model; the cast requires the host to be a BaseActivity.
     */
    private val klineViewModel by lazy {
        ViewModelProvider(context as BaseActivity, ViewModelProvider.NewInstanceFactory()).get(
            SpotKLineViewModel::class.java
        )
    }
    private val tradeViewModel: SpotTradeViewModel by viewModel()
    /**
     * Built on first access, which inflates the chart header into the list's parent without
     * attaching it, looks up its views by id and adds it as the adapter's header.
     */
    private val adapter: SpotDepthAdapter by lazy {
        SpotDepthAdapter().apply {
            val view =
                layoutInflater.inflate(
                    R.layout.layout_depth_kline_head_spot,
                    binding.rvDepthKlineListBuy.parent as ViewGroup, false
                )
            depthKlineView = view.findViewById(R.id.depthKlineViewSpot)
            tvKlineBuyNum = view.findViewById(R.id.tvKlineBuyNum)
            tvKlineSellNum = view.findViewById(R.id.tvKlineSellNum)
            priceTv = view.findViewById(R.id.priceTv)
            addHeaderView(view)
        }
    }
    /**
     * Header views used for labels and the chart; they are only read after adapter has been
     * created.
     */
    lateinit var depthKlineView: DepthView
    lateinit var tvKlineBuyNum: TextView
    lateinit var tvKlineSellNum: TextView
    lateinit var priceTv: TextView

    companion object {}

    /**
     * Reloads 20 levels and resubscribes for the current pair each time the fragment becomes
     * visible, undoing what onPause removed; registerListeners runs even when no pair is set yet.
     */
    override fun onVisible() {
        super.onVisible()
        klineViewModel.pair.value?.let {
            tradeViewModel.loadDepth(it, 20)
            tradeViewModel.subscribePublicSymbol(it)
            tradeViewModel.subscribePublicTicker(it)
        }
        tradeViewModel.registerListeners()
    }

    override fun getLayoutRes() = R.layout.spot_fragment_depth_kline

    override fun getViewModel(): SpotKLineViewModel = klineViewModel

    @SuppressLint("SetTextI18n")
    override fun initData4() {
        // Clearing the rows first keeps the previous pair's depth from showing while the new pair
        // loads.
        klineViewModel.pair.observe(this@KlineDepthFragment) { symbol ->
            adapter.setList(null)
            tradeViewModel.fetchCurrentSymbol(true, symbol)
            tradeViewModel.loadDepth(symbol, 20)
            tradeViewModel.subscribePublicSymbol(symbol)
            tradeViewModel.subscribePublicTicker(symbol)
            tradeViewModel.registerListeners()
            // Labels are uppercased with Locale.ROOT, so the coin names do not change with the
            // device language.
            tvKlineBuyNum.text =
                getString(R.string.depth_buy_amount) + "(" + klineViewModel.baseCoin?.uppercase(
                    Locale.ROOT
                ) + ")"
            tvKlineSellNum.text =
                getString(R.string.depth_buy_amount) + "(" + klineViewModel.baseCoin?.uppercase(
                    Locale.ROOT
                ) + ")"
            // The chart's decimal places follow the pair's quantity precision; if the pair is not
            // found in MarketDataStore.symbols, the previous value is kept.
            SymbolUtils.quantityPrecisionBySymbol(
                MarketDataStore.symbols,
                klineViewModel.pair.value
            )?.let {
                depthKlineView.decimalPlaces = it
            }

            priceTv.text =
                getString(R.string.depth_buy_price) + "(" + klineViewModel.quoteCoin?.uppercase(
                    Locale.ROOT
                ) + ")"
        }
        // Snapshots are processed off the main thread; an exception anywhere in the block ends
        // processing of that snapshot without touching the list or chart.
        tradeViewModel.depthData.observe(this@KlineDepthFragment) { resp ->
            launch(Dispatchers.IO) {
                try {
                    // Either precision falls back to 2 decimal places when the pair is unknown.
                    val priceRule =
                        SymbolUtils.pricePrecisionBySymbol(
                            MarketDataStore.symbols,
                            klineViewModel.pair.value
                        )
                            ?: 2
                    val numRule =
                        SymbolUtils.quantityPrecisionBySymbol(
                            MarketDataStore.symbols,
                            klineViewModel.pair.value
                        )
                            ?: 2

                    // Each level is a [price, quantity] pair, and both parts are formatted to the
                    // pair's precision as plain strings.
                    val askList =
                        resp.asks.mapIndexed { index, _ ->
                            TradeEntrustResp(
                                price = resp.asks[index][0].scaleToPlainString(priceRule),
                                num = resp.asks[index][1].scaleToPlainString(
                                    numRule
                                ),
                                type = "ASk"
                            )
                        }
                    val bidList =
                        resp.bids.mapIndexed { index, _ ->
                            TradeEntrustResp(
                                price = resp.bids[index][0].scaleToPlainString(priceRule),
                                num = resp.bids[index][1].scaleToPlainString(
                                    numRule
                                ),
                                type = "BID"
                            )
                        }
                    // Pair bids and asks by index; the longer side fills the remaining rows alone.
                    val depthList = mutableListOf<SpotEntrustResp>()
                    // Rows pair the bid and ask at the same index. For example, 3 bids and 5 asks
                    // give 5 rows, and rows 3 and 4 carry only ask values with empty bid fields.
                    // Equal sizes take the else branch and yield fully paired rows.
                    if (askList.size > bidList.size) {
                        askList.forEachIndexed { index, askItem ->
                            if (index < bidList.size) {
                                depthList.add(
                                    SpotEntrustResp(
                                        bidList[index].price,
                                        bidList[index].num,
                                        askItem.price,
                                        askItem.num
                                    )
                                )
                            } else {
                                depthList.add(
                                    SpotEntrustResp(
                                        "",
                                        "",
                                        askItem.price,
                                        askItem.num
                                    )
                                )
                            }
                        }
                    } else {
                        bidList.forEachIndexed { index, bidItem ->
                            if (index < askList.size) {
                                depthList.add(
                                    SpotEntrustResp(
                                        bidItem.price,
                                        bidItem.num,
                                        askList[index].price,
                                        askList[index].num
                                    )
                                )
                            } else {
                                depthList.add(
                                    SpotEntrustResp(
                                        bidItem.price,
                                        bidItem.num,
                                        "",
                                        ""
                                    )
                                )
                            }

                        }
                    }
                    // Lists are trimmed to 20 entries on the main thread; subList returns a view
                    // over the source list rather than a new list.
                    withContext(Dispatchers.Main) {
                        val list = if (depthList.size > 20) {
                            depthList.subList(0, 20)
                        } else {
                            depthList
                        }
                        val al = if (askList.size > 20) {
                            askList.subList(0, 20)
                        } else {
                            askList
                        }
                        val bl = if (bidList.size > 20) {
                            bidList.subList(0, 20)
                        } else {
                            bidList
                        }
                        // The largest quantity is compared as a double but converted from its
                        // string into a BigDecimal, and an empty side gives ZERO. For bids of 1.5,
                        // 4 and 2, maxBuy is 4. The adapter receives the bid maximum before the
                        // ask maximum.
                        val findMax = al.maxByOrNull {
                            it.num.toDouble()
                        }
                        val max = findMax?.num?.let { BigDecimal(it) } ?: BigDecimal.ZERO
                        val findMaxBuy = bl.maxByOrNull {
                            it.num.toDouble()
                        }
                        val maxBuy = findMaxBuy?.num?.let { BigDecimal(it) } ?: BigDecimal.ZERO
                        adapter.setEntrustsWithLimits(
                            list,
                            maxBuy,
                            max
                        )
                    }

                    // The chart gets the same first 20 bids and asks as the list.
                    loadDepth(
                        if (bidList.size > 20) {
                            bidList.subList(0, 20)
                        } else {
                            bidList
                        },
                        if (askList.size > 20) {
                            askList.subList(0, 20)
                        } else {
                            askList
                        }
                    )
                } catch (e: Exception) {
                }
            }
        }

    }

    /**
     * The lock covers only the isAdded check and the launch; the building work runs later inside
     * the launched coroutine.
     */
    @Synchronized
    private fun loadDepth(buyData: List<TradeEntrustResp>?, sellData: List<TradeEntrustResp>?) {
        // Nothing is drawn once the fragment is detached from its activity.
        if (!isAdded) {
            return
        }
        launch(Dispatchers.IO) {
            val marketDepth = MarketDepth()
            // Each side becomes an n-by-n array in which every cell of row x holds level x's
            // quantity. For example, asks with quantities 1, 2 and 3 give
            // [[1,1,1],[2,2,2],[3,3,3]], and a null side gives an empty array.
            val asks = Array(sellData?.size ?: 0) { Array(sellData?.size ?: 0) { "0" } }
            val bids = Array(buyData?.size ?: 0) { Array(buyData?.size ?: 0) { "0" } }
            try {
                sellData?.let {

                    for (x in asks.indices) {
                        for (y in asks.indices) {
                            asks[x][y] = it[x].num
                        }
                    }
                }
                buyData?.let {
                    for (x in bids.indices) {
                        for (y in bids.indices) {
                            bids[x][y] = it[x].num
                        }
                    }
                }
            } catch (ignored: Exception) {
            }
            marketDepth.asks = asks
            marketDepth.bids = bids
            // The high ask is taken from the last ask and the low ask from the first, so asks are
            // read as ascending by price from the best one.
            sellData?.let {
                if (it.isNotEmpty()) {
                    marketDepth.askHighPrice = it[it.size - 1].price
                    marketDepth.askLowPrice = it[0].price
                }
            }
            // The high bid is taken from the first bid and the low bid from the last, so bids are
            // read as descending by price from the best one.
            buyData?.let {
                if (it.isNotEmpty()) {
                    marketDepth.bidHighPrice = it[0].price
                    marketDepth.bidLowPrice = it[it.size - 1].price
                }
            }
            // The chart is updated and invalidated on the main thread so it redraws with the new
            // data.
            withContext(Dispatchers.Main) {
                depthKlineView.setMarketDepthData(marketDepth)
                depthKlineView.invalidate()
            }
        }
    }

    /**
     * Reading adapter here creates it and its header, which must happen before depthKlineView is
     * configured below.
     */
    override fun initView3() {
        binding.rvDepthKlineListBuy.layoutManager = LinearLayoutManager(requireContext())
        binding.rvDepthKlineListBuy.adapter = adapter
        // Twenty gears, matching the 20 levels loaded and kept per side.
        depthKlineView.setGear(20.0)
        depthKlineView.setBgColor(ContextCompat.getColor(requireContext(), R.color.backgroundPrimaryColor))
        depthKlineView.setTextColor(ContextCompat.getColor(requireContext(), R.color.chart_text))
    }

    /**
     * Leaving the screen unsubscribes the symbol stream and removes the public listeners;
     * onVisible restores both.
     */
    override fun onPause() {
        super.onPause()
        klineViewModel.pair.value?.let {
            tradeViewModel.unsubscribePublicSymbol(it)
        }
        tradeViewModel.removePublicListeners()
    }

    override fun initListener() {
    }


    /**
     * Cancels running snapshot jobs before the view goes away so they do not update released
     * views; the scope itself stays usable for a recreated view.
     */
    override fun onDestroyView() {
        coroutineContext.cancelChildren()
        super.onDestroyView()
    }

    /**
     * Cancels the whole MainScope, after which launch calls on this fragment start nothing.
     */
    override fun onDestroy() {
        super.onDestroy()
        cancel()
    }
}
