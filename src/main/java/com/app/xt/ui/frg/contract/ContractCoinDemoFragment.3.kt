package com.app.xt.ui.frg.contract

import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.app.xt.R
import com.app.xt.data.req.CreateOrderReq
import com.app.xt.data.req.CreatePlanOrderReq
import com.app.xt.databinding.FragmentContractLayoutBinding
import com.app.xt.vm.ContractMiniKlineVM
import com.app.xt.vm.ContractViewModel
import com.app.xt.weight.popup.PopupContractTypeMarket
import com.app.xt.weight.popup.PopupSureCreateOrder
import com.app.xtlib.base.frg.BaseMultipleVMFragment
import app.contract.format.ContractFormatter
import app.contract.format.ContractSettings
import kotlinx.coroutines.CoroutineScope
import util.scaleToPlainString
import util.showToast
import java.math.BigDecimal

class ContractCoinDemoFragment : BaseMultipleVMFragment<FragmentContractLayoutBinding>(),
    CoroutineScope {

    var viewCache: MutableMap<Int, View> = LinkedHashMap()

    val contractViewModel by viewModels<ContractViewModel>()

    val orderTypePopup by lazy { PopupContractTypeMarket(requireContext()) }
    val miniKlineViewModel by viewModels<ContractMiniKlineVM>()

    private val keyboard by lazy {
        ContractCustomKeyboard(
            requireContext(),
            supportFragmentManager = this.childFragmentManager,
            binding.priceInput,
            binding.amountInput,
            viewLifecycleOwner
        )
    }

    fun preSubmitOrder(tvClick: TextView, isBuy: Boolean): Boolean {
        if (!ensureLoggedIn()) {
            return false
        }

        // 开仓时与买卖方向一致，平仓时与买卖方向相反
        val oneCount =
            if (contractViewModel.tpslOrderCount.value == 0) isBuy else !isBuy

        if (contractViewModel.checkReceive.value == false && binding.priceInput.value == BigDecimal.ZERO
        ) {//限价下未输入委托价时提示
            showToast(
                getString(R.string.deal_input_entrust_price)
            )
            return false
        }
        // Without symbol data or a reference price, the method returns false with no toast.
        val symbolList = contractViewModel.symbolList2.value ?: return false
        //取不到参考价格时不提交
        val best = contractViewModel.getReferencePrice(symbolList.symbol) ?: return false
        // For a market order the entrust value comes from getDefaultAmount, falling back to "1"
        // when that is null; a limit order asks getEntrustPrice with the typed price and oneCount.
        val entrustment = if (contractViewModel.checkReceive.value == true) {
            BigDecimal(
                contractViewModel.getDefaultAmount() ?: "1"
            )
        } else contractViewModel.getEntrustPrice(
            binding.priceInput.getEditValue(),
            oneCount
        )
        // The no-opening view blocks only opening orders; closing still goes through.
        if (binding.noOpeningView.visibility == View.VISIBLE) {
            if (contractViewModel.tpslOrderCount.value == 0) {
                showToast(getString(R.string.futures_no_opening))
                return false
            }
        }
        // While settlement is shown, every order is refused.
        if (binding.settlementView.visibility == View.VISIBLE) {
            showToast(getString(R.string.futures_settlement))
            return false
        }

        // Plan orders need a trigger price.
        if (
            contractViewModel.badgeCount.value == 2 &&
            binding.triggerPriceInput.value == BigDecimal.ZERO
        ) {
            showToast(getString(R.string.deal_input_trigger_price))
            return false
        }

        // The band check runs only for limit orders that are not plan orders; market orders carry
        // no price, and plan orders are checked against the trigger price.
        if (
            contractViewModel.checkReceive.value == false &&
            contractViewModel.badgeCount.value != 2
        ) {
            // Limit price band around the reference price: with best = 100 and multiplierUp =
            // 0.05, a buy above 105 is rejected; with multiplierDown = 0.05, a sell below 95 is
            // rejected.
            if (isBuy && binding.priceInput.value > best * (BigDecimal(1) + BigDecimal(symbolList.multiplierUp))
            ) {
                showToast(
                    getString(
                        R.string.asks_tip,
                        (best * (BigDecimal(1) + BigDecimal(symbolList.multiplierUp)))
                            .scaleToPlainString(symbolList.pricePrecision),
                        symbolList.quoteCoin.uppercase()
                    )
                )
                return false
            }

            if (
                !isBuy &&
                binding.priceInput.value < best * (BigDecimal(1) - BigDecimal(symbolList.multiplierDown))
            ) {
                showToast(
                    getString(
                        R.string.bids_tip,
                        (best * (BigDecimal(1) - BigDecimal(symbolList.multiplierDown)))
                            .scaleToPlainString(symbolList.pricePrecision),
                        symbolList.quoteCoin.uppercase()
                    )
                )
                return false
            }
        }
        //数量输入与百分比都为0时提示输入数量
        if (
            binding.amountInput.value == BigDecimal.ZERO &&
            binding.amountSeekBar.progress == 0
        ) {
            showToast(getString(R.string.xt_please_input_amounts))
            return false
        }
        // With the slider moved, the amount is a share of the side's maximum: first for buy,
        // second for sell, from feePair when opening and priceRangePair when closing. For example,
        // a maximum of 200 at progress 25 gives 200 × 0.25 = 50. A null pair yields zero.
        val curOrderPrice = (if (binding.amountSeekBar.progress != 0) {
            val priceRange = when (
                contractViewModel.tpslOrderCount.value
            ) {
                0 -> {
                    contractViewModel.feePair.value
                }

                else -> {
                    contractViewModel.priceRangePair.value

                }
            }
            priceRange?.let {
                (if (isBuy) BigDecimal(it.first) else BigDecimal(it.second))
                    .multiply(BigDecimal((binding.amountSeekBar.progress * 0.01).toString()))
            }
        } else binding.amountInput.value)
            ?: BigDecimal.ZERO

        // The close-quantity formula is used only when totalCount is 3 while closing; every other
        // case goes through calculateOrderQuantity.
        val size = when {
            contractViewModel.totalCount.value == 3 &&
                    contractViewModel.tpslOrderCount.value == 1 -> {
                contractViewModel.calculateCloseQuantity(

                    curOrderPrice,
                    if (oneCount) contractViewModel.getLongMargin() else contractViewModel.getShortMargin(),
                    if (oneCount) contractViewModel.getLongPositionSize() else contractViewModel.getShortPositionSize()
                )
            }

            else -> {
                contractViewModel.calculateOrderQuantity(
                    curOrderPrice,
                    entrustment,
                    oneCount,
                    contractViewModel.totalCount.value,
                    symbolList,
                    contractViewModel.getLeverageFromSettings(oneCount)?.let {
                        BigDecimal.valueOf(
                            it.toLong()
                        )
                    } ?: BigDecimal.ONE
                    ,
                    when (
                        contractViewModel.tpslOrderCount.value
                    ) {
                        0 -> {
                            1
                        }

                        else -> {
                            0
                        }
                    }
                )
            }


        }
        val to = ContractFormatter.getQuantityUnit(
            contractViewModel.totalCount.value,
            symbolList,
            requireContext()
        )
        if (contractViewModel.tpslOrderCount.value != 0) {
            when {
                // compareTo ignores scale, so 0 and 0.00 both count as a zero size here.
                size.compareTo(BigDecimal.ZERO) == 0 -> {
                    // The minimum shown is formatOrderAmount at a price of one, in the unit from
                    // getQuantityUnit.
                    showToast(
                        getString(
                            R.string
                                .order_amount_cannot_be_less_than_0, contractViewModel.formatOrderAmount(
                                price = BigDecimal.ONE,
                                coinPrice = entrustment,
                                isBuy,
                                totalCount = contractViewModel.totalCount.value,
                                symbolList = symbolList,
                                levelingSymbol = contractViewModel.getLeverageFromSettings(
                                    isBuy
                                )
                                    ?.let {
                                        BigDecimal.valueOf(
                                            it.toLong()
                                        )
                                    } ?: BigDecimal.ONE,

                                context = requireContext()
                            ),
                            to
                        )
                    )

                    return false
                }

                //平仓数量不能超过可平数量
                isBuy &&
                        curOrderPrice <= (contractViewModel.priceRangePair.value?.first?.let {
                            BigDecimal(it)
                        } ?: BigDecimal.ZERO) ||
                        !isBuy &&
                        curOrderPrice <= (contractViewModel.priceRangePair.value?.second?.let {
                            BigDecimal(it)
                        } ?: BigDecimal.ZERO)
                -> {
                }

                else -> {
                    showToast(
                        getString(
                            R.string.toast_num_can_close_max_error,
                        )
                    )

                    // The typed amount is cleared after an over-limit amount so the next tap does
                    // not resend it.
                    binding.amountInput.setValue("")
                    return false
                }
            }
        } else {

            //开仓数量不能超过可开数量
            when {
                isBuy &&
                        curOrderPrice <= (contractViewModel.feePair.value?.first?.let {
                            BigDecimal(it)
                        } ?: BigDecimal.ZERO) ||
                        !isBuy &&
                        curOrderPrice <= (contractViewModel.feePair.value?.second?.let {
                            BigDecimal(it)
                        } ?: BigDecimal.ZERO)
                -> {
                }

                else -> {

                    showToast(
                        getString(
                            R.string.toast_num_can_open_max_error,
                        )
                    )

                    binding.amountInput.setValue("")
                    return false
                }
            }
            // Minimum and maximum notional limits are checked only when opening; closing is
            // limited only by the closable amount above.
            val positionValue =
                ContractFormatter.calculatePositionValue(
                    size,
                    entrustment,
                    contractViewModel.symbolList2.value
                )
            when {
                //如果下单金额小于最小下单金额。
                positionValue.compareTo(
                    BigDecimal(symbolList.minNotional)
                ) < 0 -> {
                    showToast(
                        getString(
                            R.string.order_amount_cannot_be_less_than_0,

                            ContractFormatter.formatNominalValue(
                                symbolList.minNotional,

                                entrustment,

                                contractViewModel.totalCount.value,

                                symbolList,

                                contractViewModel.getLeverageFromSettings(isBuy)?.let {
                                    BigDecimal.valueOf(
                                        it.toLong()
                                    )
                                } ?: BigDecimal.ONE,
                                0
                            ), to
                        )
                    )
                    return false
                }

                //如果下单金额大于最大下单金额。
                positionValue.compareTo(
                    BigDecimal(symbolList.maxNotional)
                ) > 0 -> {
                    showToast(
                        getString(
                            R.string.order_amount_cannot_be_greater_than,
                            ContractFormatter.formatNominalValue(
                                symbolList.maxNotional,
                                entrustment,
                                contractViewModel.totalCount.value,
                                symbolList,
                                contractViewModel.getLeverageFromSettings(isBuy)?.let {
                                    BigDecimal.valueOf(
                                        it.toLong()
                                    )
                                } ?: BigDecimal.ONE,
                                1
                            ),
                            to
                        )
                    )
                    return false
                }

                else -> {

                }
            }
        }
        // Take-profit and stop-loss are checked against the entered price for limit orders, or the
        // best opposite quote for market orders. A buy needs take-profit above and stop-loss below
        // that price; a sell needs the reverse. Fields at zero or below are skipped.
        if (binding.tpslCheckBox.isChecked) {
            //如果是市价 则将委托用盘口。
            val triggerPrice = when (contractViewModel.checkReceive.value) {
                // A buy is compared with the best sell quote and a sell with the best buy quote,
                // hence !isBuy.
                true -> {
                    //如果是做多我就要卖一的价格 做空我要买一的价格
                    contractViewModel.getBestPrice(!isBuy)
                }

                else -> binding.priceInput.value
            }

            if (binding.takeProfitInput.value > BigDecimal.ZERO) {
                if (isBuy && binding.takeProfitInput.value <= triggerPrice) {
                    if (contractViewModel.checkReceive.value == true) {
                        showToast(getString(R.string.futures_trigger_profit_greater_than_sell1))
                    } else {
                        showToast(getString(R.string.trigger_profit_greater_than_order_delegate_price))
                    }
                    return false
                } else if (
                    !isBuy && binding.takeProfitInput.value >= triggerPrice
                ) {
                    if (contractViewModel.checkReceive.value == true) {
                        showToast(getString(R.string.futures_trigger_profit_less_than_buy1))
                    } else {
                        showToast(getString(R.string.trigger_profit_less_than_order_delegate_price))
                    }
                    return false
                }
            }
            if (binding.stopLossInput.value > BigDecimal.ZERO) {
                if (isBuy && binding.stopLossInput.value >= triggerPrice) {
                    if (contractViewModel.checkReceive.value == true) {
                        showToast(getString(R.string.futures_trigger_loss_less_than_sell1))
                    } else {
                        showToast(getString(R.string.trigger_loss_less_than_order_delegate_price))
                    }
                    return false
                } else if (!isBuy &&
                    binding.stopLossInput.value <= triggerPrice
                ) {
                    if (contractViewModel.checkReceive.value == true) {
                        showToast(getString(R.string.futures_trigger_loss_greater_than_buy1))
                    } else {
                        showToast(getString(R.string.trigger_loss_greater_than_order_delegate_price))
                    }
                    return false
                }
            }

        }
        // Without a latest price nothing is sent, and the method falls through to return false.
        contractViewModel.symbol3.value?.let { it2 ->
            val latestPrice = BigDecimal(it2)
            // Side and position side: when closing, a buy closes SHORT and a sell closes LONG;
            // when opening, they follow the tapped direction.
            val currentTrigger = contractViewModel.tpslOrderCount.value.let { order ->
                if (order != 0) {
                    if (isBuy) {
//平空
                        Pair("BUY", "SHORT")
                    } else {
//平多
                        Pair("SELL", "LONG")
                    }
                } else {
//开仓逻辑
                    if (isBuy) {
//开多
                        Pair("BUY", "LONG")
                    } else {
//开空
                        Pair("SELL", "SHORT")
                    }
                }

            }
            when {
                //计划委托
                contractViewModel.badgeCount.value == 2 -> {
                    // Plan order type depends on side, on whether the trigger is below the latest
                    // price, and on market versus limit. A trigger equal to the latest price takes
                    // the "not below" branch.
                    val createPlanOrderReq = CreatePlanOrderReq(
                        if (binding.triggerPriceInput.value < latestPrice) {
                            if (contractViewModel.checkReceive.value == true) {
                                if (isBuy) "TAKE_PROFIT_MARKET" // 多  且 触发价<最新价
                                else "STOP_MARKET"  // 空  且 触发价<最新价
                            } else {
                                if (isBuy) "TAKE_PROFIT"
                                else "STOP"
                            }
                        } else {
                            if (contractViewModel.checkReceive.value == true) {
                                if (isBuy) "STOP_MARKET" // 多  且 触发价>最新价
                                else "TAKE_PROFIT_MARKET"  // 空  且 触发价>最新价
                            } else {
                                if (isBuy) "STOP"
                                else "TAKE_PROFIT"
                            }
                        },

                        currentTrigger.first,

                        /**
                         * 委托实际下单数量
                         */
                        size.toPlainString(),

                        currentTrigger.second,

                        symbolList.symbol,

                        /**
                         * 委托价格，市价时为空。
                         */
                        if (contractViewModel.checkReceive.value == true) ""
                        else
                            binding.priceInput.value.toPlainString(),

                        /**
                         * 委托触发价。
                         */
                        binding.triggerPriceInput.value.toPlainString(),

                        if (contractViewModel.checkReceive.value == true) "IOC" else "GTC",

                        contractViewModel.triggerPriceType.name
                    )
                    // The result is observed against the fragment's lifecycle, so it is delivered
                    // only while the fragment is active.
                    contractViewModel.createPlanOrder(
                        createPlanOrderReq
                    ).observe(this) {
                        onEntrustOk(this, it)

                    }
                }
                //普通委托
                else -> {
                    val createOrderReq = CreateOrderReq(
                        side = currentTrigger.first,//方向 买 卖
                        /*"LONG" -则做多。 "SHORT" 做空*/
                        positionSide = currentTrigger.second,

                        type = if (contractViewModel.checkReceive.value == true) "MARKET" else
                            "LIMIT",

                        /**
                         * 委托实际下单数量
                         */
                        quantity = size.toPlainString(),
                        price = if (contractViewModel.checkReceive.value == true) "" else
                            binding.priceInput.value.toPlainString(),

                        symbol = symbolList.symbol,

                        timeInForce =
                            when {
                                // Branch order matters: a market order is always IOC, then
                                // badgeCount 3 forces GTX, and only after that does index choose
                                // GTC, IOC or FOK.
                                contractViewModel.checkReceive.value == true ->
                                    "IOC"

                                contractViewModel.badgeCount.value == 3 ->
                                    "GTX"

                                contractViewModel.index == 1 -> {
                                    "GTC"
                                }

                                contractViewModel.index == 2 -> {
                                    "IOC"
                                }

                                contractViewModel.index == 3 -> {
                                    "FOK"
                                }

                                else -> "GTC"

                            },
                    )

                    if (binding.tpslCheckBox.isChecked) {
                        when {
                            // With no contractSenior value the raw input texts are sent; otherwise
                            // its values are attached only when its positionSide matches this
                            // order, and the order goes out with no take-profit or stop-loss when
                            // it differs.
                            contractViewModel.contractSenior.value == null ->
                                createOrderReq.apply {
                                    triggerProfitPrice = binding.takeProfitInput.getEditValue()
                                    triggerStopPrice = binding.stopLossInput.getEditValue()
                                }

                            else -> {
                                contractViewModel.contractSenior.value?.let {
                                    if (it.positionSide == createOrderReq.positionSide) {
                                        createOrderReq.triggerPriceType =
                                            if (it.priceType == 0) "MARK_PRICE" else "LATEST_PRICE"
                                        /**
                                         * 止盈触发价
                                         */
                                        createOrderReq.triggerProfitPrice = it.triggerProfit
                                        /**
                                         * 获利委托
                                         */
                                        createOrderReq.profitDelegatePrice = it.stopProfit
                                        /**
                                         * 触发止损
                                         */
                                        createOrderReq.triggerStopPrice = it.triggerLoss
                                        /**
                                         * 止损委托
                                         */
                                        createOrderReq.stopDelegatePrice = it.stopLoss
                                    }
                                }
                            }
                        }

                    }
                    // With second confirmation on, the order is sent only after the popup is
                    // confirmed; the estimate text shown follows oneCount, like the quantity.
                    if (
                        ContractSettings.secondConfirm2
                    ) {
                        PopupSureCreateOrder(
                            requireContext(),
                            tvClick.text.toString(),
                            createOrderReq,
                            symbolList,
                            curOrderPrice,
                            contractViewModel.totalCount.value,
                            esimated = if (oneCount) binding.longEstimatedText.text.toString() + " "
                                    + binding.longEstimatedUnit.text
                                .toString() else binding.shortEstimatedText.text
                                .toString()
                                    + " " + binding.shortEstimatedUnit.text.toString()
                        )
                            .setRightClickListener(object : PopupSureCreateOrder.OnRightClickListener {
                                // Inside the listener object, this is the listener, so the
                                // fragment is named explicitly as lifecycle owner.
                                override fun onRightClick() {
                                    contractViewModel.createOrder(createOrderReq)
                                        .observe(this@ContractCoinDemoFragment) {
                                            showToast(getString(R.string.entrust_ok))
                                        }
                                }
                            })
                            .showPopupWindow()
                    } else {
                        contractViewModel.createOrder(
                            createOrderReq
                        ).observe(this) {
                            onEntrustOkAlt(this, it)
                        }
                    }
                }
            }
            // true means a request was issued or a confirmation shown, not that the order
            // succeeded.
            return true
        }
        return false
    }
}
