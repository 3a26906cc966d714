/*
 * Binds each copy-trading order item to one of two row layouts, chosen by the layout resource
 * given at construction. It reads symbol metadata, prices and display settings from the shared
 * ContractViewModel. For either layout, convert picks a current price, gets unrealized PnL from
 * ContractFormatter, derives a return percentage from the open margin, and fills in the side
 * badge, title, sizes, prices and trigger prices. Two mutable flags, summaryMode and single,
 * decide which parts of a row are visible. setSingle redraws the list at once, but setSummaryMode
 * only takes effect when rows are next bound.
 */
package com.app.xt.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import com.app.xt.R
import app.contract.format.ContractFormatter
import app.contract.format.ContractSettings
import app.ui.extensions.setVisibleOrGone
import app.util.formatDecimal
import app.util.loadImage
import app.util.scaleToPlainString
import app.util.toTimeDate
import com.app.xt.futures.documentary.data.FollowerOrderHistoryResp
import com.app.xt.vm.ContractViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * layoutRes is both the inflated layout and the branch selector in convert; a layout matching
 * neither checked value is inflated but nothing on it is bound.
 */
class TraderCurrentlyDocumentingCanEditMainAdapter(
    @LayoutRes private val layoutRes: Int,
    isSingle: Boolean,
    val viewModel: ContractViewModel,
) : BaseQuickAdapter<FollowerOrderHistoryResp.Items, BaseViewHolder>(layoutRes) {

    /**
     * Read on every bind to hide detail views; changing it does not rebind rows already on screen.
     */
    private var summaryMode = false
    /**
     * Starts from the constructor argument; when false, rows also show the leader's identity
     * (avatar and nickname, or nickname only, depending on layout).
     */
    private var single = isSingle
    /**
     * Returns the adapter so it can be chained at setup; there is no notify call, so rows already
     * on screen keep their old visibility until they are rebound.
     */
    fun setSummaryMode(mSummary: Boolean): TraderCurrentlyDocumentingCanEditMainAdapter {
        summaryMode = mSummary
        return this
    }

    /**
     * Rebinds every row because both layouts read single while binding.
     */
    fun setSingle(mIsSingle: Boolean) {
        single = mIsSingle
        notifyDataSetChanged()
    }

    /**
     * Registered in init so these ids are in place before any row is created; taps on them reach
     * the base adapter's child-click listener rather than the item-click listener.
     */
    init {
        addChildClickViewIds(
            2131430700, 2131429920, 2131430575, 2131429977, 2131429575
        )
    }

    /**
     * Branches on the layout resource, so one adapter instance binds only one of the two row
     * designs.
     */
    override fun convert(holder: BaseViewHolder, item: FollowerOrderHistoryResp.Items) {
        if (layoutRes == 2131624502) {
            holder.getView<TextView>(2131430700).setVisibleOrGone(!summaryMode)
            // Null when symbolName is missing from symbolMap; the formatters then receive null and
            // the precision and scale lookups below fall back to 2.
            val itemSymbol = viewModel.symbolMap[item.symbolName]
            val tvLongShort = holder.getView<TextView>(2131429550)
            // Any positionSide other than "LONG", including null, gets the second text and
            // background here, while the PnL below treats a null side as LONG.
            if (item.positionSide == "LONG") {
                tvLongShort.text = context.getString(2132020848)
                tvLongShort.background =
                    ContextCompat.getDrawable(context, 2131230941)
            } else {
                tvLongShort.text = context.getString(2132020847)
                tvLongShort.background =
                    ContextCompat.getDrawable(context, 2131230951)
            }
            // Title is the contract title, a space, the margin-mode label, a space, then
            // openLeverage followed by "X"; for example, leverage 20 ends the text with "20X". Any
            // positionType other than "ISOLATED" selects the other label.
            holder.getView<TextView>(2131429575).text =
                ContractFormatter.getContractTitle(
                    itemSymbol,
                    context = context
                ) + " " +
                        (if (item.positionType
                                    == "ISOLATED"
                            ) context.getString(2132017639)
                            else context.getString(2132018308)) + " " + item.openLeverage + "X"

            // This container shows only for multi-leader lists outside summary mode, yet the
            // avatar and nickname inside it are still filled whenever single is false.
            holder.getView<LinearLayout>(2131431029).setVisibleOrGone((!single && !summaryMode))
            // The avatar is cleared explicitly when absent so a recycled holder does not keep the
            // previous row's image.
            if (!single) {
                val ivAvatar = holder.getView<ImageView>(2131427578)
                if (item.avatar == null) ivAvatar.setImageDrawable(null)
                item.avatar?.let { ivAvatar.loadImage(context, it) }
                holder.setText(2131431030, item.leaderNickname ?: "")
            }

            // Price used for the unrealized PnL: mark price, or the symbol's latest price
            val formula2 = ContractSettings.contractCalculatePrice
            // With the mark-price setting on, the mark price is used. Otherwise, the symbol
            // currently selected in symbolList2 takes the live lastPrice and any other symbol
            // takes getLatestPrice. Any null result becomes zero, so PnL is still computed against
            // price 0 rather than skipped.
            val curPrice = (if (formula2) {
                viewModel.getMarkPrice(item.symbolName)
            } else {
                if (item.symbolName == viewModel.symbolList2.value?.symbol) {
                    viewModel.lastPrice.value?.toBigDecimal()
                } else {
                    viewModel.getLatestPrice(item.symbolName)?.toBigDecimal()
                }
            }) ?: BigDecimal.ZERO

            // Null open price or size defaults to zero, and a null side counts as LONG, so
            // calculateUnrealizedPnl always gets non-null inputs.
            val avgPrice = item.openPrice ?: BigDecimal.ZERO
            val contractVol = item.openSize ?: BigDecimal.ZERO
            val symbolSide = item.positionSide ?: "LONG"

            val pnl = ContractFormatter.calculateUnrealizedPnl(
                avgPrice,
                curPrice,
                contractVol,
                symbolSide,
                itemSymbol
            )

            // The shown text is cut down to the margin scale (2 when the symbol is unknown), but
            // the colour is chosen from the unscaled pnl string containing a minus sign.
            holder.getView<TextView>(2131430008).run {
                text =
                    pnl.toPlainString()?.scaleToPlainString(
                        itemSymbol?.getMarginScale(viewModel.pageIndex2)
                            ?: 2, RoundingMode.DOWN, true
                    )?.formatDecimal()
                setTextColor(
                    ContextCompat.getColor(
                        this@TraderCurrentlyDocumentingCanEditMainAdapter.context,
                        if ((pnl.toPlainString()?.contains("-")
                                ?: false)
                        ) 2131100621 else 2131099901
                    )
                )
            }

            holder.getView<TextView>(2131428328).run {
                // ROE is pnl / openMargin to 16 digits, times 100, cut to 2 decimals. For example,
                // pnl 12.5 on margin 250 gives 0.05, shown as "5.00%". A missing margin or one
                // equal to zero is swapped for one so the division cannot throw, and pnl 3 then
                // shows "300.00%".
                text =
                    "${
                        pnl.divide(
                            if ((item.openMargin?.signum() ?: 0) == 0) {
                                BigDecimal.ONE
                            } else {
                                item.openMargin
                            }, 16, RoundingMode.DOWN
                        ).multiply(
                            "100".toBigDecimal()
                        ).setScale(2, RoundingMode.DOWN).toPlainString()
                    }%"
                // Colour follows the shown text, not pnl itself. For example, pnl -0.01 on margin
                // 250 gives -0.00004, times 100 is -0.004, and cutting that to 2 decimals toward
                // zero yields "0.00". The ROE then takes the non-negative colour, while the PnL
                // view above takes the negative one.
                setTextColor(
                    ContextCompat.getColor(
                        this@TraderCurrentlyDocumentingCanEditMainAdapter.context,
                        if (text?.contains("-") == true) {
                            2131100621
                        } else {
                            2131099901
                        }
                    )
                )
            }

            // Fetched separately from curPrice and used only to value sizes; when null, sizes are
            // valued at openPrice, then zero.
            val latestPrice = viewModel.getLatestPrice(item.symbolName)?.toBigDecimal()

            // The quote unit in brackets is the second "_"-separated part of the upper-cased
            // symbolName, so "btc_usdt" shows "(USDT)". The remaining amount is openSize minus
            // closeSize minus closeOrderSize, with null close values as zero; open 10, closed 3
            // and pending close 2 leave 5. A null openSize shows zero. Margin is rounded UP,
            // unlike PnL, which is cut DOWN. Null trigger prices show "--".
            holder.setText(2131431028, "${context.getString(2132019238)}:").setText(
                2131429924,
                "${
                    context.getString(
                        2132019381, ContractFormatter.getUnitLabel(
                            viewModel.totalCount.value, itemSymbol, context
                        )
                    )
                }"
            ).setText(
                2131429927,

                ContractFormatter.formatTradeAmount(
                    item.positionSize ?: BigDecimal.ZERO,
                    latestPrice ?: item.openPrice ?: BigDecimal.ZERO,
                    viewModel.totalCount.value,
                    itemSymbol,
                    context = context
                )
            ).setText(
                2131428695,
                item.openPrice?.scaleToPlainString(
                    itemSymbol?.pricePrecision
                        ?: 2
                )?.formatDecimal()
            ).setText(
                2131428694,
                "${context.getString(2132019382)}(${item.symbolName?.uppercase()?.split("_")?.get(1)})"
            ).setText(
                2131430564,
                "${context.getString(2132020851)}(${item.symbolName?.uppercase()?.split("_")?.get(1)})"
            ).setText(
                2131430568,
                viewModel.getMarkPrice(item.symbolName)?.scaleToPlainString(
                    itemSymbol?.pricePrecision
                        ?: 2
                )?.formatDecimal()
            ).setText(
                2131427969, context.getString(
                    2132017922, ContractFormatter.getUnitLabel(
                        viewModel.totalCount.value, itemSymbol, context
                    )
                )
            ).setText(
                2131427970,
                ContractFormatter.formatTradeAmount(
                    item.openSize?.subtract(
                        item.closeSize ?: BigDecimal.ZERO
                    )?.subtract(
                        item.closeOrderSize ?: BigDecimal.ZERO
                    ) ?: BigDecimal.ZERO,
                    latestPrice ?: item.openPrice ?: BigDecimal.ZERO,
                    viewModel.totalCount.value,
                    itemSymbol,
                    context = context
                )
            ).setText(
                2131429570,
                item.openMargin?.scaleToPlainString(
                    itemSymbol?.getMarginScale(viewModel.pageIndex2)
                        ?: 2, RoundingMode.UP, true
                )?.formatDecimal()
            ).setText(
                2131429561, "${context.getString(2132019858)}(${
                    itemSymbol?.getMarginCoin(viewModel.pageIndex2) ?: "--"
                })"
            ).setText(
                2131428556, item.triggerProfitPrice?.toPlainString()?.formatDecimal() ?: "--"
            ).setText(
                2131428557, item.triggerStopPrice?.toPlainString()?.formatDecimal() ?: "--"
            )
        } else if (layoutRes == 2131624558) {
            // Same symbol lookup as the first layout; the margin-coin labels below print "null" in
            // brackets when the symbol is unknown.
            val itemSymbol = viewModel.symbolMap[item.symbolName]
            // Unlike the first layout, the header labels are set on every bind, and the
            // margin-coin label calls getMarginCoin with no page index in two places.
            holder.setText(
                2131429977,
                "${context.getString(2132019112)}(${itemSymbol?.getMarginCoin()})"
            ).setText(
                2131429924,
                context.getString(2132019117) + "(" + ContractFormatter.getUnitLabel(
                    viewModel.totalCount.value, itemSymbol, context
                ) + ")"
            ).setText(
                2131428694,
                "${context.getString(2132019116)}(${itemSymbol?.getMarginCoin()})"
            ).setText(
                2131428327, context.getString(2132019154)
            ).setText(
                2131429561, "${context.getString(2132019858)}(${
                    itemSymbol?.getMarginCoin(viewModel.pageIndex2) ?: 2
                })"
            )
            // Same LONG-or-other rule as the first layout, but with different strings and
            // drawables.
            val tvLongShort = holder.getView<TextView>(2131429550)
            if (item.positionSide == "LONG") {
                tvLongShort.text = context.getString(2132019203)
                tvLongShort.background =
                    ContextCompat.getDrawable(context, 2131230942)
            } else {
                tvLongShort.text = context.getString(2132019204)
                tvLongShort.background =
                    ContextCompat.getDrawable(context, 2131230952)
            }
            // The title holds only the contract name here; the margin mode and leverage go to
            // their own view just below, built the same way as in the first layout.
            holder.getView<TextView>(2131429575).text =
                ContractFormatter.getContractTitle(
                    itemSymbol,
                    context = context
                )
            holder.getView<TextView>(2131429827).text =
                (if (item.positionType
                            == "ISOLATED"
                    ) context.getString(2132017639)
                    else context.getString(2132018308)) + " " + item.openLeverage + "X"

            // This layout shows only the leader nickname, with no avatar, and hides it entirely
            // for single-leader lists.
            val tvNickname = holder.getView<TextView>(2131429197)
            tvNickname.setVisibleOrGone(!single)
            if (!single) {
                tvNickname.text = item.leaderNickname ?: ""
            }

            // Price used for the unrealized PnL: mark price, or the symbol's latest price
            val formula2 = ContractSettings.contractCalculatePrice
            val curPrice = (if (formula2) {
                viewModel.getMarkPrice(item.symbolName)
            } else {
                if (item.symbolName == viewModel.symbolList2.value?.symbol) {
                    viewModel.lastPrice.value?.toBigDecimal()
                } else {
                    viewModel.getLatestPrice(item.symbolName)?.toBigDecimal()
                }
            }) ?: BigDecimal.ZERO

            // Same null defaults as the first layout, so both layouts compute the same PnL for the
            // same item and prices.
            val avgPrice = item.openPrice ?: BigDecimal.ZERO
            val contractVol = item.openSize ?: BigDecimal.ZERO
            val symbolSide = item.positionSide ?: "LONG"

            val pnl = ContractFormatter.calculateUnrealizedPnl(
                avgPrice,
                curPrice,
                contractVol,
                symbolSide,
                itemSymbol
            )

            // PnL text and colour follow the first layout's rules: cut to the margin scale,
            // coloured from the unscaled sign.
            holder.getView<TextView>(2131430008).run {
                text =
                    pnl.toPlainString()?.scaleToPlainString(
                        itemSymbol?.getMarginScale(viewModel.pageIndex2)
                            ?: 2, RoundingMode.DOWN, true
                    )?.formatDecimal()
                setTextColor(
                    ContextCompat.getColor(
                        this@TraderCurrentlyDocumentingCanEditMainAdapter.context,
                        if ((pnl.toPlainString()?.contains("-")
                                ?: false)
                        ) 2131100621 else 2131099901
                    )
                )
            }

            // Same ROE rule as the first layout: pnl / openMargin, times 100, cut to 2 decimals,
            // with a missing or zero margin replaced by one.
            holder.getView<TextView>(2131428328).run {
                text =
                    "${
                        pnl.divide(
                            if ((item.openMargin?.signum() ?: 0) == 0) {
                                BigDecimal.ONE
                            } else {
                                item.openMargin
                            }, 16, RoundingMode.DOWN
                        ).multiply(
                            "100".toBigDecimal()
                        ).setScale(2, RoundingMode.DOWN).toPlainString()
                    }%"
                // As in the first layout, a small negative ROE that cuts to "0.00" is coloured as
                // non-negative.
                setTextColor(
                    ContextCompat.getColor(
                        this@TraderCurrentlyDocumentingCanEditMainAdapter.context,
                        if (text?.contains("-") == true) {
                            2131100621
                        } else {
                            2131099901
                        }
                    )
                )
            }

            // Sizes are valued at the latest price, falling back to openPrice, then zero,
            // regardless of the mark-price setting used for PnL.
            val latestPrice = viewModel.getLatestPrice(item.symbolName)?.toBigDecimal()
            // Sets position size, open price, margin (rounded UP), open time and both trigger
            // prices, with "--" for missing triggers. These values are written even in summary
            // mode; the lines below only change visibility.
            holder.setText(
                2131429927,

                ContractFormatter.formatTradeAmount(
                    item.positionSize ?: BigDecimal.ZERO,
                    latestPrice ?: item.openPrice ?: BigDecimal.ZERO,
                    viewModel.totalCount.value,
                    itemSymbol,
                    context = context
                )
            ).setText(
                2131428695,
                item.openPrice?.scaleToPlainString(
                    itemSymbol?.pricePrecision
                        ?: 2
                )?.formatDecimal()
            ).setText(
                2131429570,
                item.openMargin?.scaleToPlainString(
                    itemSymbol?.getMarginScale(viewModel.pageIndex2)
                        ?: 2, RoundingMode.UP, true
                )?.formatDecimal()
            ).setText(
                2131430880, item.openTime?.toTimeDate()
            ).setText(
                2131428616, item.triggerProfitPrice?.toPlainString()?.formatDecimal() ?: "--"
            ).setText(
                2131430705, item.triggerStopPrice?.toPlainString()?.formatDecimal() ?: "--"
            )
            // Summary mode hides this view and the one after it, and swaps the label text on the
            // next view.
            holder.getView<TextView>(2131430700).setVisibleOrGone(!summaryMode)
            holder.getView<View>(2131427772).setVisibleOrGone(!summaryMode)
            holder.getView<TextView>(2131429920).text =
                context.getString(if (summaryMode) 2132019062 else 2132019862)
            // The trigger-price and time views are set above in every mode; summary mode only
            // hides them together with their titles. Switching modes therefore needs a rebind,
            // which setSummaryMode does not trigger.
            val tvPnlDescTitle = holder.getView<TextView>(2131428615)
            val tvPnlDescValue = holder.getView<TextView>(2131428616)
            val tvEstimatedLiquidationPriceTitle = holder.getView<TextView>(2131430704)
            val tvEstimatedLiquidationPriceValue = holder.getView<TextView>(2131430705)
            val tvTimeTitle = holder.getView<TextView>(R.id.time)
            val tvTime = holder.getView<TextView>(2131430880)

            tvPnlDescTitle.setVisibleOrGone(!summaryMode)
            tvPnlDescValue.setVisibleOrGone(!summaryMode)

            tvEstimatedLiquidationPriceTitle.setVisibleOrGone(!summaryMode)
            tvEstimatedLiquidationPriceValue.setVisibleOrGone(!summaryMode)

            // The time title uses the generated R.id constant while its value view uses a raw id;
            // both are hidden together in summary mode.
            tvTimeTitle.setVisibleOrGone(!summaryMode)
            tvTime.setVisibleOrGone(!summaryMode)
        }
    }
}
