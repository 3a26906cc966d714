/*
 * Shows one spot order's details and the trade records filled against it. The launcher passes the
 * order as JSON through start, and orderBean parses it lazily on first use. initData fills the
 * header with state, amounts, type, prices, times and fee, then calls loadOrders(true) for the
 * first page of records. The header is attached to the adapter, so it scrolls with the records.
 * Later pages come from the load-more listener, which sets refreshing so that loadOrders appends
 * instead of replacing.
 */
package com.app.xt.spot.trade.ui.order

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSON
import com.app.xt.spot.R
import com.app.xt.spot.data.xt4.OpenOrderResp
import com.app.xt.spot.databinding.ActivityTradeOrderDetailBinding
import com.app.xt.spot.databinding.CommonTradeDetailHeadBinding
import com.app.xt.spot.trade.adapter.TradeDealRecordAdapter
import com.app.xt.spot.trade.popup.PopupFeeHint
import com.app.xt.spot.trade.vm.SpotTradeViewModel
import com.app.xtlib.base.act.BaseVMActivity
import com.app.xt.BR
import app.marketdata.MarketDataStore
import app.spot.market2.SymbolUtils
import app.util.formatDecimal
import app.util.formatMillis
import app.util.loadUrl
import app.util.setClickListenerWithDelay
import app.util.showToast
import app.util.toJsonWithNulls
import app.format.ClipboardUtil
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.math.BigDecimal

@SuppressLint("InflateParams")
class TradeOrderDetailActivity : BaseVMActivity<ActivityTradeOrderDetailBinding>() {
    /**
     * Parsed from the "ObjectBean" extra written by start; when this is null, initData leaves the
     * header empty and loads no records.
     */
    private val orderBean: OpenOrderResp? by lazy {
        JSON.parseObject(
            intent.getStringExtra("ObjectBean"),
            OpenOrderResp::class.java
        )
    }
    /**
     * Empty when start was given a null type; passed unchanged to getTradeHistory on every load.
     */
    private val orderType: String by lazy {
        intent.getStringExtra("type") ?: ""
    }

    /**
     * Inflated without a parent because the adapter adds it as a header view, which is why the
     * class suppresses InflateParams.
     */
    private val headView: View by lazy {
        LayoutInflater.from(this).inflate(R.layout.common_trade_detail_head, null)
    }
    /**
     * Binds the already inflated headView; the fields in initData and initEvents are written
     * through it.
     */
    private val headBinding: CommonTradeDetailHeadBinding? by lazy {
        DataBindingUtil.bind<CommonTradeDetailHeadBinding>(headView)
    }
    /**
     * Added as a footer only when the first page comes back with no items.
     */
    private val footView: View by lazy {
        LayoutInflater.from(this).inflate(R.layout.layout_no_top_empty_view, null)
    }
    /**
     * Chooses replace or append in loadOrders; it starts false and becomes true on the first
     * load-more, and no shown code sets it back.
     */
    var refreshing = false

    /**
     * The header is attached when this lazy value is first read, which happens in initView2 when
     * it is set on the list.
     */
    private val dealRecordAdapter: TradeDealRecordAdapter by lazy {
        TradeDealRecordAdapter(R.layout.item_trade_deal_record_detail).apply {
            addHeaderView(headView)
            setOnItemChildClickListener { _, view, _ ->
                when (view.id) {
                    // Tapping the title5 child of a record opens the fee explanation popup.
                    R.id.title5 -> { PopupFeeHint(this@TradeOrderDetailActivity).showPopupWindow() }
                }
            }
        }
    }
    /**
     * Read by side and type in initData: index 0 is limit buy, 1 limit sell, 2 market buy and 3
     * market sell.
     */
    private val itemTypes: Array<String> by lazy {
        resources.getStringArray(R.array.all_entrust_item_type)
    }
    private val tradeViewModel: SpotTradeViewModel by viewModel()

    override fun getLayoutId2() = R.layout.activity_trade_order_detail

    override fun initEvents() {
        binding.headLayout.backIv.setClickListenerWithDelay {
            finish()
        }
        // Copies the order number the header shows, which initData sets from bean.orderId.
        headBinding?.orderNoTv?.setClickListenerWithDelay {
            ClipboardUtil.copyText(this, headBinding?.orderNoTv?.text.toString())
            showToast(getString(R.string.copy_ok))
        }
    }

    override fun initView2() {
        binding.setVariable(BR.headTitle,getString(R.string.order_detail))

        // The adapter is set here, before initData adds any data to it.
        binding.recyclerViewEntrust.apply {
            layoutManager = LinearLayoutManager(this@TradeOrderDetailActivity)
            adapter = dealRecordAdapter
        }

        binding.smartRefresh.apply {
            // Each load-more asks for the page that follows the last record already shown.
            setOnLoadMoreListener {
                refreshing = true
                loadOrders(false)
            }
        }
    }

    /**
     * The cursor is null on refresh or when the list is empty; otherwise it is the orderId of the
     * last record, so with records A, B, C shown, C's orderId is sent.
     */
    private fun loadOrders(isRefresh: Boolean) {
        tradeViewModel.getTradeHistory(
            orderBean?.symbol ?: "",
            if (dealRecordAdapter.itemCount == 0 || isRefresh || dealRecordAdapter.data.size == 0) null else dealRecordAdapter.data.last().orderId,
            orderType,
            "",
            null,
            null,
            orderBean?.orderId).observe(this) {
            // On the first page the list is replaced; an empty result also turns off load-more and
            // shows the empty footer.
            if (!refreshing) {
                dealRecordAdapter.setList(it.items)
                if (it.items.isEmpty()) {
                    binding.smartRefresh.setEnableLoadMore(false)
                    dealRecordAdapter.addFooterView(footView)
                }
            } else {
                // Ends the spinner before appending, so the next load-more can fire.
                binding.smartRefresh.finishLoadMore()
                dealRecordAdapter.addData(it.items)
            }
        }
    }

    override fun initData() {
        // Both the header binding and the parsed order must be present, or nothing is shown or
        // loaded.
        headBinding?.let { content ->
            orderBean?.let { bean ->
                when (bean.state) {
                    "FILLED" -> {
                        // States not handled in this when, such as new orders, keep the label text
                        // and colours from the layout.
                        content.stateTv.apply {
                            text = context.getString(R.string.spot_full_trade)
                            setTextColor(ContextCompat.getColor(this@TradeOrderDetailActivity, R.color.greenColor))
                            setBackgroundResource(R.drawable.order_detail_state_shape_green)
                        }
                    }
                    "CANCELED", "REJECTED" -> {
                        content.stateTv.apply {
                            text = context.getString(R.string.entrust_type3)
                            setTextColor(ContextCompat.getColor(this@TradeOrderDetailActivity, R.color.blackWhiteColorA40))
                            setBackgroundResource(R.drawable.order_detail_state_shape_gray)
                        }
                    }
                    "PARTIALLY_FILLED" -> {
                        content.stateTv.apply {
                            text = context.getString(R.string.part_trade)
                            setTextColor(ContextCompat.getColor(this@TradeOrderDetailActivity, R.color.mainColor))
                            setBackgroundResource(R.drawable.order_detail_state_shape_main_color)
                        }
                    }
                    "EXPIRED" -> {
                        content.stateTv.apply {
                            text = context.getString(R.string.expired)
                            setTextColor(ContextCompat.getColor(this@TradeOrderDetailActivity, R.color.redColor))
                            setBackgroundResource(R.drawable.order_detail_state_shape_red)
                        }
                    }
                }
                // The icon is looked up by the base currency of the matching market symbol; an
                // unknown symbol passes null to getCoinIcon.
                tradeViewModel.getCoinIcon(SymbolUtils.findSymbol(MarketDataStore.accessor.symbols,bean.symbol)?.baseCurrency).observe(this) {
                    content.symbolIv.loadUrl(this, it?.logo)
                }
                // For example "btc_usdt" is shown as "BTC/USDT".
                content.symbolTv.text = bean.symbol?.replace("_", "/")?.uppercase()
                content.entrustNumTv.text = bean.tradeBase?.formatDecimal()
                // Read with the line above as filled over ordered, for example "0.5" and "/1"; a
                // missing origQty shows "/--".
                content.dealNum.text = "/${bean.origQty?.formatDecimal() ?: "--"}"
                content.tradeQuoteTv.text = bean.tradeQuote?.formatDecimal()
                content.tradeBaseTv.text = "/${bean.origQuoteQty?.formatDecimal() ?: "--"}"

                // A side other than BUY or SELL leaves typeTv as it is in the layout.
                if (bean.side == "BUY") {
                    content.typeTv.apply {
                        text = when (bean.type) {
                            "LIMIT" -> {
                                // 限价买入
                                itemTypes[0]
                            }
                            "MARKET" -> {
                                // 市价买入
                                itemTypes[2]
                            } else -> {
                                // 限价买入
                                itemTypes[0]
                            }
                        }
                        setTextColor(ContextCompat.getColor(this@TradeOrderDetailActivity, R.color.greenColor))
                    }
                } else if (bean.side == "SELL") {
                    content.typeTv.apply {
                        text = when (bean.type) {
                            "LIMIT" -> {
                                // 限价卖出
                                itemTypes[1]
                            }
                            "MARKET" -> {
                                // 市价卖出
                                itemTypes[3]
                            } else -> {
                                // 限价卖出
                                itemTypes[1]
                            }
                        }
                        setTextColor(ContextCompat.getColor(this@TradeOrderDetailActivity, R.color.redColor))
                    }
                }

                // signum ignores scale, so "0" and "0.000" both show "--".
                content.avgPriceTv.text =
                    if (bean.avgPrice == null || BigDecimal(bean.avgPrice).signum() == 0) "--" else bean.avgPrice.formatDecimal()
                // Market orders have no limit price, so a fixed label replaces the number.
                content.priceTv.text =
                    if (bean.type == "MARKET") "/Market" else "/${bean.price?.formatDecimal()}"
                content.orderNoTv.text = bean.orderId
                content.doOrderTime.text = bean.time.formatMillis()
                // An order that was never updated shows "--".
                content.updateOrderTime.text = bean.updatedTime?.formatMillis() ?: "--"
                // For example a fee of 0.1 in "usdt" shows as "0.1 USDT".
                content.feeTv.text =
                    if (bean.fee == null)
                        "--"
                    else
                        "${bean.fee.formatDecimal()} ${bean.feeCurrency?.uppercase()}"

                // Records load only after the header is filled, and only when an order was parsed.
                loadOrders(true)
            }
        }
    }

    override fun getViewModel() = tradeViewModel

    companion object {
        /**
         * The order is serialised with null fields kept, and orderBean parses that JSON back into
         * an OpenOrderResp.
         */
        fun start(context: Context, bean: OpenOrderResp, orderType: String?) {
            val intent = Intent(context, TradeOrderDetailActivity::class.java).apply {
                putExtra("ObjectBean", bean.toJsonWithNulls() )
                putExtra("type", orderType)
            }
            context.startActivity(intent)
        }
    }
}
