/*
 * Builds AAChartModel option trees for three seven-day charts: a two-series area chart for ROI and
 * accumulated income, a single-series column chart for trade volume, and a column chart for
 * today's income that colours bars green or red. Each builder reads theme colours from the given
 * Context, converts them with colorToRgba, and assembles axes, tooltip, legend and series into a
 * fresh AAOptions. Axis labels, tooltips and x-axis dates are JavaScript function bodies returned
 * as Kotlin strings, with colours and texts spliced in when the string is built. The x-axis
 * categories are millisecond timestamps from getLastSevenDayLabels, which getDateLabelFormatter
 * turns back into month/day text on the chart side. No state is kept between calls.
 */
package app.chart

import android.content.Context
import android.graphics.Color
import androidx.core.content.ContextCompat
import com.app.xt.futures.R
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartAlignType
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartFontWeightType
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartLineDashStyleType
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartSymbolType
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartType
import com.github.aachartmodel.aainfographics.aachartcreator.AAOptions
import com.github.aachartmodel.aainfographics.aachartcreator.AASeriesElement
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AAChart
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AAHalo
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AAHover
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AALabels
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AALegend
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AAMarker
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AAPlotOptions
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AASeries
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AAStates
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AAStyle
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AATitle
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AATooltip
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AAXAxis
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AAYAxis
import com.github.aachartmodel.aainfographics.aatools.AAColor
import com.github.aachartmodel.aainfographics.aatools.AAGradientColor
import com.github.aachartmodel.aainfographics.aatools.AALinearGradientDirection
import app.format.DateUtils
import app.util.alphaFraction

/** 图表公共类 **/
class ChartOptionsFactory {
    /**
     * Named companion, so Kotlin callers use ChartOptionsFactory.buildRoiChartOptions(...)
     * directly, while Java sees the members under ChartOptionsFactory.ChartOptionsBuilder unless
     * they are annotated for static access.
     */
    companion object ChartOptionsBuilder {
        /**
         * 构建收益图表OPTIONS
         */
        fun buildRoiChartOptions(context: Context): AAOptions {
            // The style fields take colour strings, so resource ints go through colorToRgba; only
            // AAChart.backgroundColor below receives the raw int.
            val labelColor = colorToRgba(ContextCompat.getColor(context, R.color.textPromptColor))
            val lineColor = colorToRgba(ContextCompat.getColor(context, R.color.blackWhiteColorA8))
            val xLineColor = colorToRgba(ContextCompat.getColor(context, R.color.x_chart_color))
            // Left axis, index 0 of yAxisArray, used by the ROI series; getYAxisFormatter(true)
            // turns a tick of 1500 into "1.5k%" and 20 into "20%".
            val roiYAxis = AAYAxis().lineWidth(0)
                .labels(
                    AALabels().enabled(true).style(
                        AAStyle().color(labelColor).fontSize(10).fontWeight(AAChartFontWeightType.Regular)
                    ).align(AAChartAlignType.Right).formatter(getYAxisFormatter(true))
                ).gridLineWidth(0.5).gridLineColor(lineColor).tickAmount(8)
                .gridLineDashStyle(AAChartLineDashStyleType.LongDash.value)
                .title(AATitle().text(""))
            // Right axis (opposite(true)), index 1 of yAxisArray, used by the income series; its
            // labels come from getPercentFormatter, so a tick of 0.5 shows as 50.
            val incomeYAxis = AAYAxis().lineWidth(0).labels(
                AALabels().style(
                    AAStyle().color(labelColor).fontSize(10).fontWeight(AAChartFontWeightType.Regular)
                ).align(AAChartAlignType.Left).formatter(getPercentFormatter())
            ).gridLineWidth(0)
                .tickAmount(8).title(AATitle().text("")).opposite(true)
            // Vertical gradient from 0.3 alpha at the top (stop 0) to fully transparent at the
            // bottom (stop 1), so the area fades toward the x-axis.
            val roiFillColor = AAGradientColor.linearGradient(
                AALinearGradientDirection.ToBottom, arrayOf(
                    arrayOf(0, "rgba(35, 143, 221, 0.3)"), arrayOf(1, "rgba(35, 143, 221, 0)")
                )
            )
            val incomeFillColor = AAGradientColor.linearGradient(
                AALinearGradientDirection.ToBottom, arrayOf(
                    arrayOf(0, "rgba(254, 190, 64, 0.3)"), arrayOf(1, "rgba(254, 190, 64, 0)")
                )
            )
            // Series order is significant: element 0 binds to yAxis(0) and element 1 to yAxis(1),
            // and getRoiTooltipScript suffixes point 0 with '%' and point 1 with ' USDT'. Each
            // starts with seven zeros, one per category from getLastSevenDayLabels.
            val series = arrayOf<Any>(
                AASeriesElement().name(context.getString(R.string.futures_copy_roi))
                    .lineWidth(0)
                    .color("rgba(0, 117, 255, 1)")
                    .borderRadius(0)
                    .fillColor(roiFillColor)
                    .yAxis(0)
                    .data(arrayOf(0, 0, 0, 0, 0, 0, 0)),
                AASeriesElement().name(context.getString(R.string.zalmevik_accumulated_income)).lineWidth(0)
                    .borderRadius(0).color("rgba(255, 190, 64, 1)").yAxis(1).fillColor(incomeFillColor).data(
                        arrayOf(0, 0, 0, 0, 0, 0, 0)
                    )
            )

            // yAxisArray must list roiYAxis before incomeYAxis, because the series pick their axis
            // by those array positions.
            return AAOptions()
                .chart(
                    AAChart().type(AAChartType.Area).backgroundColor(
                        ContextCompat.getColor(context, R.color.backgroundPrimaryColor)
                    )
                )
                .title(AATitle().text(""))
                .xAxis(
                    AAXAxis()
                        .labels(
                            AALabels().style(
                                AAStyle().color(labelColor).fontSize(10).fontWeight(AAChartFontWeightType.Regular)
                            ).formatter(getDateLabelFormatter())
                        ).categories(getLastSevenDayLabels())
                        .lineColor(xLineColor)
                        .lineWidth(0.5)
                        .gridLineDashStyle(AAChartLineDashStyleType.Solid.value)
                )
                .tooltip(AATooltip().useHTML(true).shadow(false).formatter(getRoiTooltipScript(context)).backgroundColor("#0000").borderColor("#0000").enabled(false).shape(AAChartSymbolType.Square.value))
                .plotOptions(
                    AAPlotOptions().series(
                        AASeries().states(
                            AAStates().hover(
                                AAHover().lineWidthPlus(0).halo(AAHalo().opacity(0f))
                            )
                        ).marker(AAMarker().enabled(false).radius(0).symbol(AAChartSymbolType.Circle.value).lineColor(""))
                    )
                )
                .yAxisArray(arrayOf(roiYAxis, incomeYAxis))
                .legend(AALegend().enabled(false))
                .series(series)
        }


        /**
         * 通用的tooltip
         */
        fun getVolumeTooltipScript(context: Context, text: String): String {
            // The JS builds a date as year/MM/d from this.x, then adds one row per hovered point
            // with the fixed label text and the value plus " USDT". Positive values get a leading
            // '+': 12.5 becomes "+12.5 USDT", while 0 and -3 stay "0" and "-3". Resource colours
            // are resolved here and inlined as literal CSS.
            return """
        function () {
       var yValue = new Date(+this.x);
       var currentMonth =yValue.getMonth()+1;
       var data  = yValue.getFullYear() + '/'+ (currentMonth>9 ? currentMonth:'0'+currentMonth) +'/'+yValue.getDate();
        let wholeContentStr ='<div style=\"border-radius:2px; background: ${colorToRgba(ContextCompat.getColor(context, R.color.dialogBackgroundColor))};padding: 8px;box-shadow:#0000001F 0px 3px 6px 0px;\"><div style=\"' + 'color:${colorToRgba(
                ContextCompat.getColor(context, R.color.textPrimaryColor)
            )}; margin-bottom: 10px; font-size:12px\"' + '>' + data + '</div>';
        let length = this.points.length;
        for (let i = 0; i < length; i++) {
            let thisPoint = this.points[i];
            let yValue = thisPoint.y;
         
                let spanStyleStartStr = '<span style=\"' + 'color:${colorToRgba(
                ContextCompat.getColor(context, R.color.textSecondaryColor)
            )}' + '; font-size:12px\"' + '> ';
                let spanStyleStartStr2 = '<span style=\"' + 'color:'+ thisPoint.color + '; margin-left: 16px; font-size:12px\"' + '>';
                let spanStyleEndStr = '</span> <br/>';
                wholeContentStr += spanStyleStartStr + '$text' + spanStyleStartStr2 + (thisPoint.y > 0 ? ('+' + thisPoint.y) : thisPoint.y ) + ' USDT' + spanStyleEndStr;
            
        }
        return wholeContentStr  + '</div>';
    }
                """.trimIndent()
        }

        /**
         * 收益图表Tooltip
         */
        fun getRoiTooltipScript(context: Context): String {
            // Colours are resolved once on the Kotlin side and embedded as literals, because the
            // JS runs inside the chart and cannot read Android resources.
            val bg = colorToRgba(ContextCompat.getColor(context, R.color.dialogBackgroundColor))
            val primary = colorToRgba(ContextCompat.getColor(context, R.color.textPrimaryColor))
            val secondary = colorToRgba(ContextCompat.getColor(context, R.color.textSecondaryColor))
            val green = colorToRgba(ContextCompat.getColor(context, R.color.greenColor))
            // For each hovered point the JS draws a small line-and-dot marker in the series
            // colour, then the series name, then the value in red when y < 0 and green otherwise,
            // including 0. Point 0 ends with '%' and later points with ' USDT', so y = 4.2 on the
            // first series reads "4.2%". The second marker gets margin-top:9px to line up with its
            // row.
            return """
        function () {
       var yValue = new Date(+this.x);
       var currentMonth =yValue.getMonth()+1;
       var data  = yValue.getFullYear() + '/'+ (currentMonth>9 ? currentMonth:'0'+currentMonth) +'/'+yValue.getDate();
        let wholeContentStr ='<div style=\"border-radius:2px; background: ${bg};padding: 8px;box-shadow:#0000001F 0px 3px 6px 0px;\"><div style=\"' + 'color:${primary}; margin-bottom: 10px; font-size:12px\"' + '>' + data + '</div>';
        let length = this.points.length;
        for (let i = 0; i < length; i++) {
            let thisPoint = this.points[i];
            let legend = '<div style=\"width: 11px; height: 10px; display: inline-block;'+(i == 1 ? 'margin-top:9px;':'') + '\"><div style=\"position: absolute; width: 5px; height: 5px; margin: 2.5px 3px; background: ' + thisPoint.color + '; border-radius: 2.5px;\"></div><div style=\"position: absolute; width: 11px; height: 2px; margin: 4px 0px; background:' + thisPoint.color + ';\"></div></div>';
            let yValue = thisPoint.y;
                let spanStyleStartStr = '<span style=\"' + 'color:$secondary' + '; font-size:12px\"' + '> ';
                let spanStyleStartStr2 = '<span style=\"' + 'color:'+ (thisPoint.y < 0 ? '${
                colorToRgba(ContextCompat.getColor(context, R.color.redColor))
            }':'$green') + '; margin-left: 16px; font-size:12px\"' + '>';
                let spanStyleEndStr = '</span> <br/>';
                wholeContentStr += legend + spanStyleStartStr + thisPoint.series.name + spanStyleStartStr2 +  thisPoint.y + (i == 0 ? '%':' USDT' )+ spanStyleEndStr;
            
        }
        return wholeContentStr  + '</div>';
    }
                """.trimIndent()
        }

        /**
         * Splits the packed ARGB int into its red, green and blue channels with
         * android.graphics.Color and takes alpha from alphaFraction, then lets AAColor.rgbaColor
         * build the CSS colour string used in options and inlined HTML.
         */
        fun colorToRgba(color: Int): String {
            return AAColor.rgbaColor(
                Color.red(color),
                Color.green(color),
                Color.blue(color),
                alpha = color.alphaFraction
            )
        }


        /**
         * 交易量图表
         */
        fun buildTradeVolumeChartOptions(context: Context): AAOptions {
            // barColor fills every volume column; xLineColor draws the x-axis baseline.
            val labelColor = colorToRgba(ContextCompat.getColor(context, R.color.textPromptColor))
            val lineColor = colorToRgba(ContextCompat.getColor(context, R.color.blackWhiteColorA8))
            val barColor = colorToRgba(ContextCompat.getColor(context, R.color.mainColor))
            val xLineColor = colorToRgba(ContextCompat.getColor(context, R.color.x_chart_color))
            // Single-axis column chart; the lone AAYAxis is index 0, which the series uses by
            // default, with labels nudged 11px left via x(-11).
            return AAOptions()
                .chart(
                    AAChart().type(AAChartType.Column).backgroundColor(
                        ContextCompat.getColor(context, R.color.backgroundPrimaryColor)
                    )
                )
                .title(AATitle().text(""))
                .xAxis(
                    AAXAxis()
                        .labels(
                            AALabels().style(
                                AAStyle().color(labelColor).fontSize(10).fontWeight(AAChartFontWeightType.Regular)
                            ).formatter(getDateLabelFormatter())
                        ).categories(getLastSevenDayLabels())
                        .lineColor(xLineColor)
                        .lineWidth(0.5)
                        .gridLineDashStyle(AAChartLineDashStyleType.Solid.value)
                )
                .yAxisArray(
                    arrayOf(
                        AAYAxis().labels(
                            AALabels().style(
                                AAStyle().color(labelColor).fontSize(10).fontWeight(AAChartFontWeightType.Regular)
                            ).align(AAChartAlignType.Center).x(-11).formatter(getPercentFormatter())
                        ).gridLineWidth(0.5).gridLineColor(lineColor).tickAmount(8)
                            .gridLineDashStyle(AAChartLineDashStyleType.LongDash.value)
                            .title(AATitle().text(""))
                    )
                )
                .tooltip(AATooltip().useHTML(true).shadow(false).formatter(
                    getVolumeTooltipScript(
                        context, context.getString(R.string.zalmevik_trade_volume)
                   )
                ).backgroundColor("#0000").borderColor("#0000").enabled(false).shape(
                    AAChartSymbolType.Square.value
                ))
                .legend(AALegend().enabled(false))
                .series(
                    arrayOf(
                        AASeriesElement().color(barColor).data(
                            arrayOf(0, 0, 0, 0, 0,0,0)
                        ).borderWidth(0)
                    )
                )
        }

        /**
         * 今日收益图表
         */
        fun buildTodayIncomeChartOptions(context: Context): AAOptions {
            // Separate positive and negative bar colours feed the threshold colouring set on the
            // series below.
            val labelColor = colorToRgba(ContextCompat.getColor(context, R.color.textPromptColor))
            val lineColor = colorToRgba(ContextCompat.getColor(context, R.color.blackWhiteColorA8))
            val barPositiveColor = colorToRgba(ContextCompat.getColor(context, R.color.greenColor))
            val barNegativeColor = colorToRgba(ContextCompat.getColor(context, R.color.redColor))
            val xLineColor = colorToRgba(ContextCompat.getColor(context, R.color.x_chart_color))
            // Same layout as the volume chart, except the y-axis uses tickAmount(7) and the x-axis
            // sets no grid dash style.
            return AAOptions()
                .chart(
                    AAChart().type(AAChartType.Column).backgroundColor(
                        ContextCompat.getColor(context, R.color.backgroundPrimaryColor)
                    )
                )
                .title(AATitle().text(""))
                .xAxis(
                    AAXAxis()
                        .labels(
                            AALabels().style(
                                AAStyle().color(labelColor).fontSize(10).fontWeight(AAChartFontWeightType.Regular)
                            ).formatter(getDateLabelFormatter())
                        ).categories(getLastSevenDayLabels())
                        .lineColor(xLineColor)
                        .lineWidth(0.5)
                )
                .yAxisArray(
                    arrayOf(
                        AAYAxis().labels(
                            AALabels().style(
                                AAStyle().color(labelColor).fontSize(10).fontWeight(AAChartFontWeightType.Regular)
                            ).align(AAChartAlignType.Center).x(-11).formatter(getPercentFormatter())
                        ).gridLineWidth(0.5).gridLineColor(lineColor).tickAmount(7)
                            .gridLineDashStyle(AAChartLineDashStyleType.LongDash.value)
                            .title(AATitle().text(""))
                    )
                )
                .tooltip(AATooltip().useHTML(true).shadow(false).enabled(false).formatter(
                    getVolumeTooltipScript(
                        context, context.getString(R.string.zalmevik_today_income)
                    )
                ).backgroundColor("#0000").borderColor("#0000").shape(
                    AAChartSymbolType.Square.value
                ))
                .legend(AALegend().enabled(false))
                .series(
                    arrayOf(
                        AASeriesElement().color(barPositiveColor).negativeColor(barNegativeColor).threshold(0)
                            .borderWidth(0).data(
                                arrayOf(0, 0, 0, 0,0,0,0)
                            )
                    )
                )
        }

        /**
         * 获取Y轴标签格式化函数
         */
        fun getYAxisFormatter(isPercent: Boolean): String {
            // percentValue is appended in the scaled branches, while the unscaled branch inlines
            // the same choice through its own template expression.
            val percentValue = if (isPercent) "%" else ""
            // Scales by the absolute value but divides the signed value, so negatives keep their
            // sign: -1500 gives "-1.5k", and 2,500,000 with isPercent gives "2.5M%". Division is
            // not rounded, so 1234 shows as "1.234k"; values under 1000 pass through unchanged.
            return """
       function () {
            var yValue = this.value;
            var absYValue = Math.abs(yValue);
            if (absYValue >= 1000000000) {
                return (yValue / 1000000000) + 'B' + '$percentValue';
            } else if (absYValue >= 1000000) {
                return (yValue / 1000000) + 'M'+ '$percentValue';
            } else if (absYValue >= 1000) {
                return (yValue / 1000) + 'k'+ '$percentValue';
            } else {
                return yValue + '${if (!isPercent) "" else "%"}';
            }
        }
                    """.trimIndent()
        }

        /**
         * Multiplies each axis value by 100 with no suffix, so 0.25 is labelled 25.
         */
        fun getPercentFormatter(): String {
            return """
            function () {
             var yValue = this.value;
              return yValue *100
            } 
        """.trimIndent()
        }

        /**
         * Converts a category string back to a Date with unary plus, then prints a zero-padded
         * month and an unpadded day, so a timestamp in early March prints as "03/5".
         */
        fun getDateLabelFormatter(): String {
            return """function () {
                         var yValue = new Date(+this.value);
                         var currentMonth =yValue.getMonth()+1;
                         return (currentMonth>9 ? currentMonth:'0'+currentMonth) +'/'+yValue.getDate();
                     }""".trimIndent()
        }



        /**
         * 获取最近七天的数据
         */
        fun getLastSevenDayLabels(): Array<String> {
            // Seven timestamps going back one day at a time from now, all sharing the current time
            // of day.
            val timestamps = mutableListOf<Long>()
            val now = DateUtils.currentMillis()
            for (i in 0..6) {
                // i * 24 * 60 * 60 * 1000 is Int arithmetic; at most 6 × 86,400,000 = 518,400,000,
                // which is under Int.MAX_VALUE, so it cannot overflow before widening for the Long
                // subtraction.
                timestamps.add(now - i * 24 * 60 * 60 * 1000)
            } // 计算时间戳 ，排序
            // The loop yields newest first; sorting ascending puts six days ago first and now
            // last, matching left-to-right categories.
            val sortedTimestamps = timestamps.sortedBy { it }
            // Labels stay raw millisecond strings, because getDateLabelFormatter parses them
            // numerically.
            return sortedTimestamps.map { it.toString() }.toTypedArray()
        }


    }


}
