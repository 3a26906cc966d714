package com.app.xt.ui.frg.contract

import android.view.View
import android.widget.TextView
import app.contract.format.ContractFormatter
import app.contract.format.ContractSettings
import app.util.scaleToPlainString
import app.util.showToast
import com.app.xt.R
import com.app.xt.data.req.CreateOrderReq
import com.app.xt.data.req.CreatePlanOrderReq
import com.app.xt.databinding.FragmentContractLayoutBinding
import com.app.xt.weight.popup.PopupSureCreateOrder
import com.app.xtlib.base.frg.BaseMultipleVMFragment
import kotlinx.coroutines.CoroutineScope
import java.math.BigDecimal
import java.math.RoundingMode

class ContractCoinFragment :
    BaseMultipleVMFragment<FragmentContractLayoutBinding>(),
    CoroutineScope {

    /** 下单，先校验价格、数量和止盈止损 */
    fun submitOrder(textView: TextView, isBuy: Boolean): Boolean {

        // Tracking runs before any check, so rejected taps are recorded too.
        ContractFormatter.trackPageOperate(
            when (mViewModel.tpslOrderCount.value) {
                0 -> if (isBuy) "Buy/Long" else "Sell/Short"
                else -> if (isBuy) "Buy/Short" else "Sell/Long"
            }, mViewModel.symbolList2.value
        )
        if (!isTradeReady()) return false

        // Opening keeps the pressed side, but closing flips it, because a buy closes a short and a
        // sell closes a long.
        val openSide = when (mViewModel.tpslOrderCount.value) {
            0 -> isBuy
            else -> !isBuy
        }
        //限价单需填写委托价格
        val marketPrice = mViewModel.marketPrice.value
        if (marketPrice == false && binding.etPrice.value == BigDecimal.ZERO) {
            showToast(getString(R.string.deal_input_entrust_price))
            return false
        }
        // A missing symbol or mark price aborts with no toast.
        val browse = mViewModel.symbolList2.value ?: return false
        //是否有获取到标记价格
        val average = mViewModel.getMarkPrice(browse.symbol) ?: return false
        //市价取盘口价格，没有则为1；限价取输入价格
        val price = if (marketPrice == true) {
            // A market order falls back to a price of 1 when no order-book price text is
            // available.
            BigDecimal(mViewModel.getPriceText() ?: "1")
        } else mViewModel.getLimitPrice(binding.etPrice.getEditValue(), openSide)
        //暂不可开仓
        if (binding.viewNoOpening.getVisibility() == View.VISIBLE && mViewModel.tpslOrderCount.value == 0) {
            showToast(getString(R.string.futures_no_opening))
            return false
        }
        //结算中
        if (binding.viewSettlement.getVisibility() == View.VISIBLE) {
            showToast(getString(R.string.futures_settlement))
            return false
        }
        //触发单需填写触发价格
        if (mViewModel.badgeCount.value == 2 && binding.etTriggerPrice.value == BigDecimal.ZERO) {
            showToast(getString(R.string.deal_input_trigger_price))
            return false
        }
        //限价单要进行跟标记价格的比较判断
        if (marketPrice == false && mViewModel.badgeCount.value != 2) {
            //买入价不能高于标记价格乘以1+上浮比例
            if (isBuy && binding.etPrice.value > average.multiply((BigDecimal.ONE + BigDecimal(browse.multiplierUp)))) {
                showToast(
                    getString(
                        2132021249, scaleToPlainString(
                            average.multiply(
                                (BigDecimal.ONE + BigDecimal(browse.multiplierUp))
                            ), browse.pricePrecision
                        ), "${browse.quoteCoin.uppercase()}"
                    )
                )
                return false
            }
            //卖出价不能低于标记价格乘以1-下浮比例
            if (!isBuy && binding.etPrice.value < average.multiply((BigDecimal.ONE - BigDecimal(browse.multiplierDown)))) {
                showToast(
                    getString(
                        2132021250, scaleToPlainString(
                            average.multiply((BigDecimal.ONE - BigDecimal(browse.multiplierDown))),
                            browse.pricePrecision
                        ), "${browse.quoteCoin.uppercase()}"
                    )
                )
                return false
            }
        }
        //未输入数量
        if (binding.etAmount.value == BigDecimal.ZERO && binding.seekBarAmount.getProgress() == 0) {
            showToast(getString(R.string.xt_please_input_amounts))
            return false
        }
        //如果是点选的百分比，就按可开或可平的数值计算
        val number = (if (binding.seekBarAmount.getProgress() != 0) {
            val priceRange =
                if (mViewModel.tpslOrderCount.value == 0) mViewModel.feePair.value else mViewModel.priceRangePair.value

            priceRange?.run {
                // The first value of the pair is used for buys and the second for sells, both when
                // opening and when closing.
                if (isBuy) BigDecimal(first).multiply(BigDecimal((binding.seekBarAmount.getProgress() * 0.01).toString()))
                else BigDecimal(second).multiply(BigDecimal((binding.seekBarAmount.getProgress() * 0.01).toString()))
            }
        } else binding.etAmount.value) ?: BigDecimal.ZERO

        val totalCount = mViewModel.totalCount.value
        // When closing with totalCount 3, the volume comes from the margin and position size of
        // the side being closed; every other case converts through price and leverage.
        val realVolume = if (totalCount == 3 && mViewModel.tpslOrderCount.value == 1) {
            val margin = if (openSide) mViewModel.longMargin else mViewModel.shortMargin
            val lever = if (openSide) mViewModel.longPositionSize else mViewModel.shortPositionSize
            mViewModel.calcPositionValue(number, margin, lever)
        } else {
            mViewModel.calcOrderAmount(
                number = number,
                currentPrice = price,
                longZeroShortOne = openSide,
                totalCount = mViewModel.totalCount.value,
                info = browse,
                leverage = mViewModel.getRatio(openSide)?.toBigDecimal() ?: BigDecimal.ONE,
                tag = if (mViewModel.tpslOrderCount.value == 0) 1 else 0
            )
        }
        val unit = ContractFormatter.getQuantityUnit(
            mViewModel.totalCount.value, browse, requireContext()
        )

        // Closing orders only need a non-zero volume within the closable amount, while opening
        // orders are checked against the notional limits instead.
        if (mViewModel.tpslOrderCount.value != 0) {
            //数量是不能为0
            if (realVolume.compareTo(BigDecimal.ZERO) == 0) {
                // The minimum shown is the volume of a single unit at the current price.
                showToast(
                    getString(
                        2132021248, mViewModel.calcOrderAmountWithContext(
                            number = 1.toBigDecimal(), currentPrice = price, longZeroShortOne = isBuy, totalCount = mViewModel.totalCount.value, info = browse, leverage = mViewModel.getRatio(isBuy)?.toBigDecimal() ?: BigDecimal.ONE, context = requireContext()
                        ), unit
                    )
                )

                return false
            }

            //做多和做空的剩余数
            if ((isBuy && number > mViewModel.priceRangePair.value?.first?.toBigDecimal() ?: BigDecimal.ZERO) || (!isBuy && number > mViewModel.priceRangePair.value?.second?.toBigDecimal() ?: BigDecimal.ZERO)) {
                showToast(getString(R.string.toast_num_can_close_max_error))
                // The amount field is cleared so the oversized value cannot be resubmitted as is.
                binding.etAmount.setValue("")
                return false
            }
        } else {
            //做多和做空的剩余数
            if (isBuy && number > mViewModel.feePair.value?.first?.toBigDecimal() ?: BigDecimal.ZERO || (!isBuy && number > mViewModel.feePair.value?.second?.toBigDecimal() ?: BigDecimal.ZERO)) {
                showToast(getString(R.string.toast_num_can_open_max_error))
                binding.etAmount.setValue("")
                return false
            }
            //名义价值需在最小和最大之间
            val value = ContractFormatter.calculatePositionValue(
                realVolume, price, mViewModel.symbolList2.value
            )
            // compareTo ignores scale, so 5 and 5.00 count as equal here.
            if (value.compareTo(browse.minNotional.toBigDecimal()) < 0) {
                showToast(
                    getString(
                        2132021248,
                        ContractFormatter.formatNominalValue(
                            browse.minNotional, price, mViewModel.totalCount.value, browse, mViewModel.getRatio(isBuy)?.toBigDecimal()
                                ?: BigDecimal.ONE, 0
                        ), unit
                    )
                )
                return false
            }
            if (value.compareTo(browse.maxNotional.toBigDecimal()) > 0) {
                showToast(
                    getString(
                        2132021247,
                        ContractFormatter.formatNominalValue(
                            browse.maxNotional, price, mViewModel.totalCount.value, browse, mViewModel.getRatio(isBuy)?.toBigDecimal()
                                ?: BigDecimal.ONE, 1
                        ), unit
                    )
                )
                return false
            }
        }
        //开启止盈止损时校验触发价格
        if (binding.cbStopProfitLoss.isChecked) {
            // Market orders compare against the best opposite price and limit orders against the
            // entered price. A buy needs take-profit above and stop-loss below that price, and a
            // sell the reverse. A zero field skips its check.
            val limitPrice = if (marketPrice == true) mViewModel.getBestPrice(!isBuy)
            else binding.etPrice.value
            //止盈判断
            if (binding.etTakeProfit.value.compareTo(BigDecimal.ZERO) > 0) {
                if (isBuy && binding.etTakeProfit.value.compareTo(limitPrice) <= 0) {
                    if (marketPrice == true) showToast(getString(2132019249))
                    else showToast(getString(2132021296))
                    return false
                }
                if (!isBuy && binding.etTakeProfit.value.compareTo(limitPrice) >= 0) {
                    if (marketPrice == true) showToast(getString(2132019250))
                    else showToast(getString(2132021299))
                    return false
                }
            }

            //止损判断
            if (binding.etStopLoss.value.compareTo(BigDecimal.ZERO) > 0) {
                if (isBuy && binding.etStopLoss.value.compareTo(limitPrice) >= 0) {
                    if (marketPrice == true) showToast(getString(2132019245))
                    else showToast(getString(2132021305))
                    return false
                }

                if (!isBuy && binding.etStopLoss.value.compareTo(limitPrice) <= 0) {
                    if (marketPrice == true) showToast(getString(2132019244))
                    else showToast(getString(2132021302))
                    return false
                }
            }
        }
        // The latest deal price is required because trigger orders pick their type from it.
        mViewModel.symbol3.value ?: return false
        //下单
        val orderDealPrice = mViewModel.symbol3.value?.toBigDecimal() ?: BigDecimal.ZERO
        val positionSideOpen = when (mViewModel.tpslOrderCount.value) {
            0 -> if (isBuy) "BUY" to "LONG" else "SELL" to "SHORT"
            else -> if (isBuy) "BUY" to "SHORT" else "SELL" to "LONG"
        }
        val factor = when (mViewModel.tpslOrderCount.value) {
            0 -> if (isBuy) "Buy/Long" else "Sell/Short"
            else -> if (isBuy) "Buy/Short" else "Sell/Long"
        }
        //数量占可开或可平数量的比例
        val openOrClose: String
        val amountRatio: String
        val requestType: String
        val requestKey: String
        if (mViewModel.tpslOrderCount.value == 0) {
            val map = mViewModel.stringMap.value
            if (map != null) {
                if (isBuy) {
                    // Division without a scale keeps the scale of number and rounds up, so 3 / 10
                    // gives 1 while 0.3 / 1 gives 0.3.
                    amountRatio = number.divide(
                        mViewModel.feePair.value?.first?.toBigDecimal(), RoundingMode.CEILING
                    ).toPlainString()
                    requestType = map["longType"].toString()
                    requestKey = map["longKey"].toString()
                } else {
                    amountRatio = number.divide(
                        mViewModel.feePair.value?.second?.toBigDecimal(), RoundingMode.CEILING
                    ).toPlainString()
                    requestType = map["shortType"].toString()
                    requestKey = map["shortKey"].toString()
                }
            } else {
                // Without the string map, tracking receives empty values and no amount ratio is
                // computed.
                requestKey = ""
                requestType = ""
                amountRatio = ""
            }
            openOrClose = "Open"
        } else {
            val map = mViewModel.stringMap.value
            if (map != null) {
                // When closing, a sell closes the long side and so takes the long keys, while a
                // buy takes the short keys.
                if (!isBuy) {
                    amountRatio = number.divide(
                        mViewModel.priceRangePair.value?.second?.toBigDecimal(), RoundingMode.CEILING
                    ).toPlainString()
                    requestType = map["longType"].toString()
                    requestKey = map["longKey"].toString()
                } else {
                    amountRatio = number.divide(
                        mViewModel.priceRangePair.value?.first?.toBigDecimal(), RoundingMode.CEILING
                    ).toPlainString()
                    requestType = map["shortType"].toString()
                    requestKey = map["shortKey"].toString()
                }
            } else {
                requestKey = ""
                requestType = ""
                amountRatio = ""
            }
            openOrClose = "Close"
        }

        if (mViewModel.badgeCount.value != 2) {
            // Market orders are always IOC, badgeCount 3 forces GTX, and otherwise time-in-force
            // code 3 is FOK, 2 is IOC and anything else is GTC.
            val timeType = if (mViewModel.marketPrice.value == true) "IOC"
            else if (mViewModel.badgeCount.value == 3) "GTX"
            else when (mViewModel.getTimeInForce()) {
                3 -> "FOK"
                2 -> "IOC"
                else -> "GTC"
            }
            // Market orders send an empty price.
            val createOrder = CreateOrderReq(
                positionSideOpen.first,
                if (mViewModel.marketPrice.value == true) "MARKET" else "LIMIT",
                realVolume.toPlainString(),
                positionSideOpen.second,
                browse.symbol,
                if (mViewModel.marketPrice.value == true) "" else binding.etPrice.value.toPlainString(),
                timeType
            )

            if (binding.cbStopProfitLoss.isChecked) {

                // Without a senior setting the raw take-profit and stop-loss inputs are sent; with
                // one, its prices are attached only when its position side matches this order,
                // otherwise the order goes without them.
                if (mViewModel.contractSenior.value == null) {
                    createOrder.triggerProfitPrice = binding.etTakeProfit.getEditValue()
                    createOrder.triggerStopPrice = binding.etStopLoss.getEditValue()
                } else {
                    val positionSide = createOrder.positionSide
                    mViewModel.contractSenior.value?.let {
                        if (it.positionSide == positionSide) {
                            // A priceType of 0 selects the mark price; any other value selects the
                            // latest price.
                            createOrder.triggerPriceType = if (it.priceType == 0) "MARK_PRICE" else "LATEST_PRICE"
                            createOrder.triggerProfitPrice = it.triggerProfit
                            createOrder.profitDelegatePrice = it.stopProfit
                            createOrder.triggerStopPrice = it.triggerLoss
                            createOrder.stopDelegatePrice = it.stopLoss
                        }
                    }
                }
            }

            ContractFormatter.trackOrderEntrust(
                mViewModel.symbolList2.value,
                factor,
                openOrClose,
                amountRatio,
                requestType,
                requestKey,
                createOrder.orderType,
                if (mViewModel.marketPrice.value == true) "BBO" else binding.etPrice.value.toPlainString(),
                realVolume.toPlainString(),
                "Ordinary order",
                spTriggerPrice = createOrder.triggerProfitPrice,
                slTriggerPrice = createOrder.triggerStopPrice
            )

            // With second confirmation on, the order is sent only when the popup's right button is
            // clicked.
            if (ContractSettings.secondConfirm2) PopupSureCreateOrder(requireContext(),
                textView.text.toString(),
                createOrder,
                browse,
                number,
                mViewModel.totalCount.value,
                if (openSide) "${binding.tvBuyTitle.text} ${binding.tvBuyDesc.text}" else "${binding.tvSellTitle.text} ${binding.tvSellDesc.text}"
            ).setRightClickListener(object : PopupSureCreateOrder.RightClickListener {
                override fun onRightClick() {
                    mViewModel.createOrder(createOrder).observe(this@ContractCoinFragment) {
                        showToast(getString(R.string.entrust_ok))
                    }
                }
            }).showPopupWindow()
            else mViewModel.createOrder(createOrder).observe(this) {
                showEntrustSuccessToast(this, it)
            }
        } else {
            //高级触发单的处理

            val orderType =
                if (binding.etTriggerPrice.value.compareTo(orderDealPrice) < 0) {
                    if (mViewModel.marketPrice.value == true) {
                        if (isBuy) "TAKE_PROFIT_MARKET" else "STOP_MARKET"
                    } else {
                        if (isBuy) "TAKE_PROFIT" else "STOP"
                    }
                } else {
                    if (mViewModel.marketPrice.value == true) {
                        if (isBuy) "STOP_MARKET" else "TAKE_PROFIT_MARKET"
                    } else {
                        if (isBuy) "STOP" else "TAKE_PROFIT"
                    }
                }
            val createPlanOrder = CreatePlanOrderReq(
                orderType,
                positionSideOpen.first,
                realVolume.toPlainString(),
                positionSideOpen.second,
                browse.symbol,
                if (mViewModel.marketPrice.value == true) "" else binding.etPrice.value.toPlainString(),
                binding.etTriggerPrice.value.toPlainString(),
                if (mViewModel.marketPrice.value == true) "IOC" else "GTC",
                mViewModel.triggerPriceType.name
            )

            ContractFormatter.trackOrderEntrust(
                mViewModel.symbolList2.value,
                factor,
                openOrClose,
                amountRatio,
                requestType,
                requestKey,
                orderType,
                if (mViewModel.marketPrice.value == true) "BBO" else binding.etPrice.value.toPlainString(),
                realVolume.toPlainString(),
                "Ordinary order",
                binding.etTriggerPrice.value.toPlainString()
            )

            mViewModel.createPlanOrder(createPlanOrder).observe(this) {
                showEntrustSuccess(this, it)
            }
        }
        // True means a request was started, not that the order was accepted.
        return true
    }
}
