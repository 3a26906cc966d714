/*
 * Shows the fills of one contract order: header fields come from the serialized order item in the
 * intent, and the paged fill list comes from ContractViewModel. initListeners sets the contract
 * type and calls loadData, which requests symbol info and, only on its first call, observes
 * symbolList2. Each symbol emission fills the header through bindOrderDetails and subscribes to
 * the all-trades query to total the fees. Pull-to-refresh (page reset to 1) and load-more (page
 * kept) both reuse loadData, so the shared page counter decides whether a result replaces or
 * extends the adapter list.
 */
package com.app.xt.ui.act.contract

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.xt.R
import com.app.xt.adapter.ContractDealDetailAdapter
import com.app.xt.call.NotListCallback
import com.app.xt.data.resp.OrderEntrustListResp
import com.app.xt.databinding.ActivityContractDealDetailLayoutBinding
import com.app.xt.vm.ContractViewModel
import com.app.xtlib.base.act.BaseVMActivity
import app.util.formatMillis
import app.contract.format.formatNumber
import app.contract.format.ContractFormatter.formatTradeAmount
import app.contract.format.ContractFormatter.getContractTitle
import app.contract.format.ContractFormatter.getUnitLabel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.util.scaleToPlainString
import app.util.setClickListenerWithDelay
import app.util.showToast
import java.math.BigDecimal

class ContractDealDetailActivity : BaseVMActivity<ActivityContractDealDetailLayoutBinding>() {
    /**
     * 1-based page passed to getOrderTrades; it is reset on refresh and advanced only after a
     * non-empty page, so after pages 1 and 2 arrive it holds 3.
     */
    private var page = 1
    /**
     * Keeps the symbolList2 observer to a single registration across repeated loadData calls;
     * without it every refresh would add another observer.
     */
    private var symbolObserved = false

    /**
     * Falls back to an empty string when the extra is absent; both trade queries receive this id.
     */
    private val orderId by lazy {
        intent.getStringExtra("orderId") ?: ""
    }
    private val contractType by lazy {
        intent.getIntExtra("contract_type", 0)
    }

    private val marketName by lazy {
        intent.getStringExtra("market_name")
    }

    /**
     * Requires the "bean" extra; casting a missing extra to this non-null type throws on first
     * access, which happens in bindOrderDetails.
     */
    private val bean by lazy {
        intent.getSerializableExtra("bean") as OrderEntrustListResp.Items
    }

    override fun getLayoutId2(): Int {
        return R.layout.activity_contract_deal_detail_layout
    }

    val viewModel: ContractViewModel by viewModel()

    override fun provideViewModel(): ContractViewModel = viewModel

    override fun initData2() {
        binding.titleBar.backIcon.setClickListenerWithDelay {
            finish()
        }

        binding.refreshLayout.setOnRefreshListener {
            page = 1
            loadData()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            loadData()
        }
    }

    override fun initView2() {
        binding.titleBar.setHeadTitle(getString(R.string.xt_contract_result))

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        setLoadSuccessView(binding.recyclerView)

        binding.recyclerView.isNestedScrollingEnabled = false
    }

    /**
     * Built with the contract type from the intent and first touched when initView2 attaches it to
     * the list.
     */
    private val adapter by lazy {
        ContractDealDetailAdapter(contractType = contractType)
    }

    override fun initListeners() {
        // setContractType runs before the first load, and setMarginMode reads totalCount once,
        // using 0 while it is unset.
        viewModel.setContractType(contractType)
        adapter.setMarginMode(viewModel.totalCount.value ?: 0)
        loadData()
    }

    private fun loadData() {
        // Requires the "market_name" extra, since the !! throws when it is missing; every call
        // requests symbol info again, including refresh and load-more.
        viewModel.loadSymbolInfo(marketName!!)
        if (!symbolObserved) {
        symbolObserved = true
        viewModel.symbolList2.observe(this){
            adapter.setSymbol(it)
            adapter.notifyDataSetChanged()
            // The header is rebuilt on every symbol emission, so it also shows the latest
            // precision and margin coin.
            bindOrderDetails()


            // Fees are summed over all trades of the order rather than the current page, so the
            // total does not change with paging.
            viewModel.getAllOrderTrades(orderId).observe(this){
                it ?: return@observe
                var totalFee: BigDecimal = BigDecimal.ZERO
                if (it.isEmpty()) {
                     totalFee = BigDecimal.ZERO
                } else {
                    // reduce needs at least one element, hence the isEmpty branch; fees "0.1" and
                    // "0.25" sum to 0.35, and a non-numeric fee string throws.
                    totalFee = it.map { BigDecimal(it.fee) }
                        .reduce { a, b -> a.add(b) }
                }
                // Scaled to the symbol's margin scale, or 2 while no symbol is loaded, then
                // followed by the margin coin.
                binding.tvFee.text = "${totalFee.scaleToPlainString(scale = viewModel.symbolList2.value?.getMarginScale() ?: 2).formatNumber()} ${viewModel.symbolList2.value?.getMarginCoin() }"

            }
        }


        }
        // Each call observes a fresh query for the current page; page is read again inside the
        // callback when the result arrives.
        viewModel.getOrderTrades(orderId, page)
            .observe(this) {
                it ?: return@observe
                // Page 1 replaces the list (refresh or first load); later pages are appended.
                if (page == 1) {
                    adapter.setList(it.items)
                } else {
                    adapter.addData(it.items)
                }
                // An empty list after this response shows the empty-state callback and leaves page
                // unchanged.
                if (adapter.itemCount == 0) {
                    loadService?.showCallback(NotListCallback::class.java)
                } else {
                    // A load-more that returns no items keeps page as is, so the next load-more
                    // asks for the same page again.
                    if (it.items.isNotEmpty()) page++
                    loadService?.showSuccess() // 切换到成功页
                }

                // Both finish calls run whichever gesture started the load; load-more stays
                // disabled while the list is empty.
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
                binding.refreshLayout.setEnableLoadMore(adapter.itemCount != 0)
            }
    }

    private fun bindOrderDetails() {
        binding.tvSymbolName.text = getContractTitle(
            viewModel.symbolList2.value,
            context = this@ContractDealDetailActivity
        )
        // Dashes in the formatted time become slashes; a missing updatedTime shows "--".
        binding.tvCreateTime.text = bean.createdTime.formatMillis().replace("-", "/")
        binding.tvUpdateTime.text =
            bean.updatedTime?.formatMillis()?.replace("-", "/") ?: "--"
        binding.tvAmountTitle.text =
            "${getString(R.string.xt_contract_usdt)}(${
                getUnitLabel(
                    viewModel.totalCount.value,
                    viewModel.symbolList2.value,
                    this@ContractDealDetailActivity
                )
            })"
        binding.tvOrderId.text = bean.id
        var text = ""
        // Maps the server state to a label: PARTIALLY_FILLED and PARTIALLY_CANCELED share one
        // string, and an unknown state leaves the label empty.
        text = when (bean.state) {
            "FILLED" -> {
                getString(R.string.xt_contract_entrust_status_filled)
            }

            "TRIGGERED" -> {
                getString(R.string.xt_contract_entrust_status_trigered)
            }

            "NOT_TRIGGERED" -> {
                getString(R.string.xt_contract_entrust_s_not_trigered)
            }

            "TRIGGERING" -> {
                getString(R.string.xt_contract_entrust_status_triggle)
            }

            "CANCELED" -> {
                getString(R.string.xt_contract_btn_cancel)
            }

            "REJECTED" -> {
                getString(R.string.xt_contract_status_reject)
            }

            "PARTIALLY_FILLED" -> {
                getString(R.string.xt_contract_entrust_status_part)
            }

            "PARTIALLY_CANCELED" -> {
                getString(R.string.xt_contract_entrust_status_part)
            }

            "PLATFORM_REVOCATION" -> {
                getString(R.string.xt_contract_entrust_status_platform_resivocation)
            }

            "USER_REVOCATION" -> {
                getString(R.string.xt_contract_entrust_status_user_resovocation)
            }

            "EXPIRED" -> {
                getString(R.string.xt_contract_status_expired)
            }
            else -> {
                ""
            }
        }
        binding.tvState.text = text
        // Only FILLED and TRIGGERED get the green style; every other state gets the grey
        // background with black text.
        if (bean.state == "FILLED" || bean.state == "TRIGGERED") {
            binding.tvState.setBackgroundResource(R.drawable.shape_2eb4a0_r12)
            binding.tvState.setTextColor(
                ContextCompat.getColor(
                    this@ContractDealDetailActivity,
                    R.color.color_2EB4A0
                )
            )
        } else {
            binding.tvState.setBackgroundResource(R.drawable.shape_ebeef7_r12)
            binding.tvState.setTextColor(
                ContextCompat.getColor(
                    this@ContractDealDetailActivity,
                    R.color.black
                )
            )
        }
        // For ENTRUST items, market is chosen when entrustType contains "MARKET"; otherwise
        // orderType decides, and any value other than LIMIT counts as market.
        val s1 = if (bean.type == "ENTRUST") {
            if (bean.entrustType.contains("MARKET")) {
                resources.getString(R.string.xt_contract_order_type_market)
            } else {
                resources.getString(R.string.xt_contract_order_type_limit)
            }
        } else {
            if (bean.orderType == "LIMIT") {
                resources.getString(R.string.xt_contract_order_type_limit)
            } else {
                resources.getString(R.string.xt_contract_order_type_market)
            }
        }
        val s2: String
        val color: Int
        // SELL with SHORT picks open_empty and SELL otherwise picks out_more, both colored D26464;
        // non-SELL with SHORT picks out_put and otherwise open_more, both colored 2EB4A0.
        if (bean.orderSide == "SELL") {
            if (bean.positionSide == "SHORT") {
                s2 = getString(R.string.open_empty)
                color = ContextCompat.getColor(
                    this@ContractDealDetailActivity,
                    R.color.color_D26464
                )
            } else {
                s2 = getString(R.string.out_more)
                color = ContextCompat.getColor(
                    this@ContractDealDetailActivity,
                    R.color.color_D26464
                )
            }
        } else {
            if (bean.positionSide == "SHORT") {
                s2 = getString(R.string.out_put)
                color = ContextCompat.getColor(
                    this@ContractDealDetailActivity,
                    R.color.color_2EB4A0
                )
            } else {
                s2 = getString(R.string.open_more)
                color = ContextCompat.getColor(
                    this@ContractDealDetailActivity,
                    R.color.color_2EB4A0
                )
            }
        }
        binding.tvOrderType.setTextColor(color) // Directly set the color as an integer
        binding.tvOrderType.text = "$s1/$s2"
        // Total uses the original quantity parsed from a string, with the average price or zero
        // when it is absent, in the unit chosen by totalCount.
        binding.tvTotalAmount.text = " / ${
            formatTradeAmount(
                BigDecimal(bean.origQty),
                bean.avgPrices ?: BigDecimal.ZERO,
                viewModel.totalCount.value,
                viewModel.symbolList2.value,
                context = this@ContractDealDetailActivity
            )
        }"
        // Executed amount uses executedQty_2 with the same price and unit as the total, so the two
        // figures stay comparable.
        binding.tvExecutedAmount.text =
            formatTradeAmount(
                bean.executedQty_2,
                bean.avgPrices ?: BigDecimal.ZERO,
                viewModel.totalCount.value,
                viewModel.symbolList2.value,
                context = this@ContractDealDetailActivity
            )
        // Entrust price is scaled to pricePrecision, or 4 while no symbol is loaded; a null
        // wtPrice shows "--".
        binding.tvEntrustPrice.text = " / ${
            bean.wtPrice?.let {
                it.scaleToPlainString(scale = viewModel.symbolList2.value?.pricePrecision ?: 4)?.formatNumber() }?:"--"
        }"
        binding.tvAvgPrice.text = "${
            bean.avgPrices?.let {
                it.scaleToPlainString(scale = viewModel.symbolList2.value?.pricePrecision ?: 4)?.formatNumber() }?:"--"
        }"
        // Realized profit uses the margin scale (2 by default) and shows "--" when closeProfit is
        // null.
        binding.tvProfit.text = "${
            bean.closeProfit?.scaleToPlainString(scale = viewModel.symbolList2.value?.getMarginScale() ?: 2)?.formatNumber()?: "--"
        } ${viewModel.symbolList2.value?.getMarginCoin()}"


        // A null source shows the default label; a DEFAULT source on a MARKET order shows the
        // reverse label, both copy-trade roles share the follow label, and unknown sources fall
        // back to default.
        binding.tvSource.text = if(bean.sourceType == null){
            resources.getString(R.string.xt_contract_source_default)
        } else{
            when (bean.sourceType) {
                "DEFAULT" -> {
                    if (bean.orderType == "MARKET")
                        resources.getString(R.string.xt_contract_source_reverse)
                    else
                        resources.getString(R.string.xt_contract_source_default)
                }
                "REVERSE" -> resources.getString(R.string.xt_contract_source_reverse)
                "GRID" -> resources.getString(R.string.xt_contract_source_grid)
                "COPY_TRADE_FOLLOWER" -> resources.getString(R.string.xt_contract_source_follow)
                "COPY_TRADE_LEADER" -> resources.getString(R.string.xt_contract_source_follow)
                else -> resources.getString(R.string.xt_contract_source_default)
            }
        }




        // Registered inside bindOrderDetails, so each symbol emission replaces the listener;
        // tapping copies the order id as plain text labelled "id" and shows a toast.
        binding.tvOrderId.setClickListenerWithDelay {
            val cm = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            cm.setPrimaryClip(ClipData.newPlainText("id", bean.id))
            getString(R.string.xt_copy_success).showToast()
        }
    }
}
