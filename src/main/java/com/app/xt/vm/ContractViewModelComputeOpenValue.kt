/*
 * Computes the largest long and short order amounts a user can open for the current contract and
 * posts both as one formatted pair. Each side runs the same pipeline: it takes the side's limit
 * price and existing position, derives leverage and frozen order margin, and limits the open size
 * by the leverage bracket's remaining nominal room and by available margin. The result is clamped
 * at zero and then formatted. PREDICT contract types are handled first, then U_BASED underlyings,
 * and every other symbol takes the inverse-contract formulas. The function reads the view model's
 * shared LiveData state and writes only the fee pair.
 */
package com.app.xt.vm

import android.content.Context
import app.contract.format.ContractFormatter
import app.contract.format.NumberFormatter.divideOrZero
import java.math.BigDecimal

/**
 * The result reaches observers only through getFeePair().postValue, as a pair whose first element
 * is the long amount and second the short amount.
 */
internal fun ContractViewModel.computeOpenValueBody(inputPrice: String, context: Context) {
    // Returns a formatted zero for both sides only when the price field is empty and checkReceive
    // is not true; with checkReceive true an empty input still runs the full calculation.
    if (inputPrice.isEmpty() && checkReceive.value == false) {
        val emptyValue = ContractFormatter.formatTradeAmountText("0", "0", totalCount.value, symbolList2.value, context = context)
        getFeePair().postValue(Pair(emptyValue, emptyValue))
        return
    }

    // true selects the long-side price; the short side asks again with false further down.
    val getPrice = getLimitPrice(inputPrice, true)

    // 合约信息及费率
    val contractSize = symbolList2.value?.contractSize?.toBigDecimal() ?: BigDecimal.ONE

    // When symbol or rate data is missing, contract size falls back to one and taker fee to zero,
    // so the arithmetic still runs.
    val fee = stepRate.value?.takerFee?.toBigDecimal() ?: BigDecimal.ZERO

    val leverage = symbolList2.value?.initLeverage

    // Brackets are sorted ascending by maxLeverage so the firstOrNull lookups below find the first
    // bracket whose maxLeverage is at least the chosen leverage.
    val brackets = brackets.value?.get(symbolList2.value?.symbol)?.leverageBrackets?.sortedBy { it.maxLeverage }

    // 查询持仓数据
    val positions_ = positions.value?.find { it.positionSide == "LONG" }

    val positionValue: BigDecimal =
        if (positions_ != null) {
            ContractFormatter.calculatePositionValue(
                positions_.positionSize.toBigDecimal(),
                positions_.entryPrice.toBigDecimal(),
                symbolList2.value
            ) ?: BigDecimal.ZERO
        } else {
            BigDecimal.ZERO
        }

    val orderFm: BigDecimal = positions_?.openOrderMarginFrozen?.toBigDecimal() ?: BigDecimal.ZERO

    // Leverage prefers the open position's value, then the symbol's initial leverage, then one.
    val leverage_: BigDecimal = positions_?.leverage?.toBigDecimal() ?: leverage?.toBigDecimal() ?: BigDecimal.ONE

    // The reciprocal of leverage is the initial margin rate; leverage 20 gives 0.05, which the
    // formulas below add to the fee.
    val divide = BigDecimal.ONE.divideOrZero(leverage_)

    val preMargin: BigDecimal
    val openDivide: BigDecimal

    // Frozen order margin is turned back into nominal value by dividing by margin rate plus fee;
    // for example, 10 frozen at 1/10 + 0.0005 is about 99.5 nominal. PREDICT symbols use open
    // order size times contract size instead.
    when {
        symbolList2.value?.contractType == "PREDICT" -> {
            preMargin = positions_?.openOrderSize?.toBigDecimal()?.multiply(contractSize) ?: BigDecimal.ZERO
        }

        symbolList2.value?.underlyingType == "U_BASED" -> {
            openDivide = divide.add(fee)
            preMargin = orderFm.divideOrZero(openDivide, 18, 0)
        }

        else -> {
            openDivide = divide.add(fee)
            preMargin = orderFm.divideOrZero(openDivide, 18, 0)
        }
    }

    // With brackets whose maxLeverage is 20, 50 and 100 and a leverage of 25, the 50 bracket is
    // picked; leverage above every bracket, or no brackets, gives a cap of zero.
    val maxNominalValue = brackets?.firstOrNull {
        leverage_ <= it.maxLeverage.toBigDecimal()
    }?.maxNominalValue?.toBigDecimal() ?: BigDecimal.ZERO

    val subtract: BigDecimal

    val openValue: BigDecimal
    val openLong: BigDecimal
    // Remaining nominal room is the bracket cap minus position value minus pending orders,
    // converted to contracts; U_BASED example: (100000 - 20000 - 5000) / (25000 * 0.001) = 3000.
    when {
        symbolList2.value?.contractType == "PREDICT" -> {
            subtract = maxNominalValue.subtract(positionValue)
            openLong = subtract.subtract(preMargin)

            openValue = openLong.divideOrZero(contractSize, 0, 1)
        }

        symbolList2.value?.underlyingType == "U_BASED" -> {
            // 可开 = （最大名义 - 持仓价值 - 订单占用） / （价格 * 合约面值）    普通合约
            subtract = maxNominalValue.subtract(positionValue)
            openLong = subtract.subtract(preMargin)

            val av = getPrice.multiply(contractSize)

            openValue = openLong.divideOrZero(av, 0, 1)
        }

        else -> {
            // 可开 = （最大名义（面值） - 持仓价值 - 订单占用） * 价格 / 合约面值    反向合约
            subtract = maxNominalValue.subtract(positionValue)
            openLong = subtract.subtract(preMargin)

            val av = openLong.multiply(getPrice)
            openValue = av.divideOrZero(contractSize, 0, 1)
        }
    }

    // The margin-limited count divides the margin coin by the cost of one contract. U_BASED cost
    // is price * contractSize * (rate + fee), and inverse cost is contractSize * (rate + fee) /
    // price. PREDICT cost is (price * rate + 2 * fee) * contractSize. A missing margin coin leaves
    // this null.
    val getInitialMargin: BigDecimal?


    when {
        // 预测合约
        symbolList2.value?.contractType == "PREDICT" -> {
            getInitialMargin = (marginCoin.value?.toBigDecimal())?.let {
                it.divideOrZero((getPrice.multiply(
                        divide
                    )).add((BigDecimal(2).multiply(fee))).multiply(contractSize), 0, 1)
            }
        }

        symbolList2.value?.underlyingType == "U_BASED" -> {
            getInitialMargin = (marginCoin.value?.toBigDecimal())?.let {
                it.divideOrZero(((getPrice.multiply(contractSize)).multiply(
                        divide.add(
                            fee
                        )
                    )), 0, 1)
            }
        }

        else -> {
            getInitialMargin =
                (marginCoin.value?.toBigDecimal())?.let {
                    val xx = contractSize.multiply(divide.add(fee))
                    it.divideOrZero(xx.divideOrZero(getPrice), 0, 1)
                }

        }
    }

    // The smaller of the margin limit and the bracket limit wins; a null margin counts as zero.
    val transferFrom = minOf(getInitialMargin ?: BigDecimal.ZERO, openValue)

    // Clamped at zero because a position already above its bracket cap makes the remaining room
    // negative.
    val n = BigDecimal.ZERO.max(
        transferFrom
    )

    val available: BigDecimal

    // With checkReceive true, the latest price (or one if absent) is passed for formatting instead
    // of the limit price.
    if (checkReceive.value == true) {
        available = (getLatestPrice() ?: "1").toBigDecimal()
    } else {
        available = getPrice
    }

    // true marks the long side, and the long side's own leverage is passed along.
    val maxTx = formatOrderAmount(
        n,
        available,
        true,
        totalCount.value,
        symbolList2.value,
        leverage_,
        context = context
    )

    // ---------开空----------
    val getPrice_ = getLimitPrice(inputPrice, false)

    // 查询持仓数据
    val c = positions.value?.find { it.positionSide == "SHORT" }

    val positionValue_: BigDecimal =
        if (c != null) {
            ContractFormatter.calculatePositionValue(
                c.positionSize.toBigDecimal(),
                c.entryPrice.toBigDecimal(),
                symbolList2.value
            ) ?: BigDecimal.ZERO
        } else {
            BigDecimal.ZERO
        }

    val orderFm_: BigDecimal = c?.openOrderMarginFrozen?.toBigDecimal() ?: BigDecimal.ZERO

    // The short side repeats the long pipeline with the SHORT position and its own leverage; only
    // brackets, contract size, fee and the symbol's initial leverage are shared.
    val leverage_c: BigDecimal = c?.leverage?.toBigDecimal() ?: leverage?.toBigDecimal() ?: BigDecimal.ONE

    val divide_ = BigDecimal.ONE.divideOrZero(leverage_c, 18, 0)

    val preMargin_: BigDecimal
    val openDivide_: BigDecimal
    when {
        symbolList2.value?.contractType == "PREDICT" -> {
            preMargin_ = c?.openOrderSize?.toBigDecimal()?.multiply(contractSize) ?: BigDecimal.ZERO
        }

        symbolList2.value?.underlyingType == "U_BASED" -> {
            openDivide_ = divide_.add(fee)
            preMargin_ = orderFm_.divideOrZero(openDivide_, 18, 0)
        }

        else -> {
            openDivide_ = divide_.add(fee)
            preMargin_ = orderFm_.divideOrZero(openDivide_, 18, 0)
        }
    }

    // The same bracket lookup is keyed by the short leverage, so the long and short sides can land
    // in different brackets.
    val maxNominalValue_ = brackets?.firstOrNull {
        leverage_c <= it.maxLeverage.toBigDecimal()
    }?.maxNominalValue?.toBigDecimal() ?: BigDecimal.ZERO


    val openLong_: BigDecimal
    val openValue_: BigDecimal

    val subtract_: BigDecimal

    // These are the same three formulas as on the long side, priced with the short limit price.
    when {
        symbolList2.value?.contractType == "PREDICT" -> { // 预测合约

            subtract_ = maxNominalValue_.subtract(positionValue_)
            openLong_ = subtract_.subtract(preMargin_)

            openValue_ = openLong_.divideOrZero(contractSize, 0, 1)
        }

        symbolList2.value?.underlyingType == "U_BASED" -> { // U本位合约

            subtract_ = maxNominalValue_.subtract(positionValue_)
            openLong_ = subtract_.subtract(preMargin_)

            val dx = getPrice_.multiply(contractSize)

            openValue_ = openLong_.divideOrZero(dx, 0, 1)
        }


        else -> {   // 反向合约   可开做空 = （最大名义（面值） - 持仓价值 - 订单占用）*卖出价 / 合约面值
            subtract_ = maxNominalValue_.subtract(positionValue_)
            openLong_ = subtract_.subtract(preMargin_)
            val dy = openLong_.multiply(getPrice_)
            openValue_ = dy.divideOrZero(contractSize, 0, 1)
        }
    }


    val getInitialMargin_: BigDecimal?

    when {
        // 预测合约
        symbolList2.value?.contractType == "PREDICT" -> {
            getInitialMargin_ = (marginCoin.value?.toBigDecimal())?.let {
                it.divideOrZero((getPrice_.multiply(divide_)).add(
                        BigDecimal(2).multiply(
                            fee
                        )
                    ).multiply(contractSize), 0, 1)
            }
        }

        symbolList2.value?.underlyingType == "U_BASED" -> {
            getInitialMargin_ = (marginCoin.value?.toBigDecimal())?.let {
                it.divideOrZero(((getPrice_.multiply(contractSize)).multiply(divide_.add(fee))), 0, 1)
            }
        }

        else -> {
            getInitialMargin_ = (marginCoin.value?.toBigDecimal())?.let {
                it.divideOrZero((contractSize.multiply(divide_.add(fee))).divideOrZero(getPrice_), 0, 1)
            }
        }

    }

    // The margin limit is again capped by bracket room, and a null margin counts as zero.
    val transferFrom_ = minOf(getInitialMargin_ ?: BigDecimal.ZERO, openValue_)

    val n_ = BigDecimal.ZERO.max(
        transferFrom_
    )

    val available_: BigDecimal

    if (checkReceive.value == true) {
        available_ = (getLatestPrice() ?: "1").toBigDecimal()
    } else {
        available_ = getPrice_
    }

    val maxTx_ = formatOrderAmount(
        n_,
        available_,
        false,
        totalCount.value,
        symbolList2.value,
        leverage_c,
        context = context
    )

    // Posted as (long, short); postValue delivers on the main thread, so observers may see the
    // value after this function returns.
    getFeePair().postValue(Pair(maxTx, maxTx_))
}
