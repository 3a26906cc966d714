/*
 * Builds themed AAChartModel option trees for four charts: a two-axis area-spline return chart, a
 * trade volume column chart, a daily income column chart and a small sparkline. Each builder
 * resolves color resources from the given Context and converts them with toRgbaString. It then
 * assembles axes, series, tooltip and legend and returns a ready AAOptions. Axis labels and
 * tooltips are JavaScript function source strings returned by the helper builders, with Kotlin
 * values spliced in when the string is built, so that logic runs inside the chart view rather than
 * in Kotlin. The builders share no state, and any of them can be called on its own in any order.
 */
package app.chart

import android.content.Context
import android.graphics.Color
import androidx.core.content.ContextCompat
import app.format.ImageUtils
import app.util.toJsonWithNulls
import app.util.toMonthDay
import app.util.toSlashDate
import com.app.xt.futures.R
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartAlignType
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartFontWeightType
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartLineDashStyleType
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartModel
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartSymbolType
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartType
import com.github.aachartmodel.aainfographics.aachartcreator.AAOptions
import com.github.aachartmodel.aainfographics.aachartcreator.AASeriesElement
import com.github.aachartmodel.aainfographics.aachartcreator.aa_toAAOptions
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AAChart
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AACrosshair
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AAHalo
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AAHover
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AALabels
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AALegend
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AAMarker
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AAPlotLinesElement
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

/**
 * Stateless holder: every builder lives in the companion object, so callers use
 * ChartPresets.buildX(...) without creating an instance.
 */
class ChartPresets {

    companion object {

        /**
         * Turns an Android ARGB int into the rgba() text that AAChartModel style fields expect.
         * Color.red/green/blue take the 0–255 channels, and the alpha comes from
         * ImageUtils.getAlphaFraction. For example, 0x80FF0000 gives red 255, green 0 and blue 0
         * before formatting.
         */
        fun toRgbaString(color: Int): String {
            val red = Color.red(color)
            val green = Color.green(color)
            val blue = Color.blue(color)
            val alpha = ImageUtils.getAlphaFraction(color)
            return AAColor.rgbaColor(red, green, blue, alpha)
        }

        /**
         * 收益率图
         * xData : x轴时间
         * yData1 : 收益率y轴
         * yData2 : 累计收益y轴
         */
        fun buildRoiChart(context: Context, xData: Array<String>, yData1: Array<Any>, yData2: Array<Any>): AAOptions {

            // Colors are read from resources on every call, so the chart follows the current theme
            // of the Context passed in. They are converted to rgba text because they are written
            // into style strings.
            val labelColor = toRgbaString(ContextCompat.getColor(context, R.color.textPromptColor))
            val gridLineColor = toRgbaString(ContextCompat.getColor(context, R.color.blackWhiteColorA8))
            val crosshairColor = toRgbaString(ContextCompat.getColor(context, R.color.blackWhiteColorA20))
            val xAxisLineColor = toRgbaString(ContextCompat.getColor(context, R.color.x_chart_color))

            // Shared by the axis labels of both y axes and the x axis, so all chart text has one
            // size.
            val labelFontSize = 10
            // Both y axes use the same tick amount, so their grid positions line up even though
            // only the left axis draws grid lines.
            val tickAmount = 8

            // 设置左侧y轴样式
            val yAxis1Style = AAYAxis()
                .lineWidth(0)
                .labels(
                    AALabels()
                        .enabled(true)
                        .style(
                            AAStyle()
                                .color(labelColor)
                                .fontSize(labelFontSize)
                                .fontWeight(AAChartFontWeightType.Regular)
                        ).align(AAChartAlignType.Right)
                        .formatter(buildAxisLabelFormatter(isPercent = true))
                )
                .gridLineWidth(0.5)
                .gridLineColor(gridLineColor)
                .tickAmount(tickAmount)
                .gridLineDashStyle(AAChartLineDashStyleType.LongDash.value)
                .title(
                    AATitle()
                        .text("")
                )

            // 设置右侧y轴样式
            val yAxis2Style = AAYAxis()
                .lineWidth(0)
                .labels(
                    AALabels()
                        .style(
                            AAStyle()
                                .color(labelColor)
                                .fontSize(labelFontSize)
                                .fontWeight(AAChartFontWeightType.Regular)
                        ).align(AAChartAlignType.Left)
                        .formatter(buildAxisLabelFormatter())
                ).gridLineWidth(0)
                .tickAmount(tickAmount)
                .title(
                    AATitle()
                        .text("")
                ).opposite(true)

            // 设置填充色渐变
            val yFillColor1 = AAGradientColor.linearGradient(
                AALinearGradientDirection.ToBottom,
                arrayOf(
                    arrayOf(0, "rgba(35, 143, 221, 0.3)"),
                    arrayOf(1, "rgba(35, 143, 221, 0)")
                )
            )
            // The second gradient uses the same top-to-bottom fade as the first, but in the color
            // of the right-axis series.
            val yFillColor2 = AAGradientColor.linearGradient(
                AALinearGradientDirection.ToBottom,
                arrayOf(
                    arrayOf(0, "rgba(254, 190, 64, 0.3)"),
                    arrayOf(1, "rgba(254, 190, 64, 0)")
                )
            )

            // Drawn against the left axis (index 0), whose labels carry a "%" suffix. yData1 is
            // therefore expected to hold percentage values.
            val seriesElement1 = AASeriesElement()
                .name(context.getString(R.string.futures_copy_roi))
                .lineWidth(1.4)
                .color("rgba(0, 117, 255, 1)")
                .borderRadius(0)
                .fillColor(yFillColor1)
                .yAxis(0)
                .data(yData1)

            // Drawn against the right axis (index 1), which is the opposite axis with plain scaled
            // labels. The index matches this series' position in the yAxisArray given at the end
            // of the builder.
            val seriesElement2 = AASeriesElement()
                .name(context.getString(R.string.zalmevik_accumulated_income))
                .lineWidth(1.4)
                .borderRadius(0)
                .color("rgba(255, 190, 64, 1)")
                .yAxis(1)
                .fillColor(yFillColor2)
                .data(yData2)
            // The series order matters: the tooltip script shows "%" for the first point and "
            // USDT" for the rest.
            val seriesArray = arrayOf<Any>(seriesElement1, seriesElement2)

            // The chart type is set here on AAChart rather than per series, so both series render
            // as area splines.
            val aaChart = AAChart()
                .type(AAChartType.Areaspline)
                .backgroundColor(ContextCompat.getColor(context, R.color.backgroundPrimaryColor))

            // Each x value other than "0" is parsed as a Long and shortened with toMonthDay. "0"
            // is copied as-is so that the label formatter can blank it. Any other value that is
            // not a number makes toLong throw NumberFormatException.
            val xList = ArrayList<String>(xData.size)
            xData.forEach {
                xList.add(if (it != "0") it.toLong().toMonthDay() else it)
            }
            // The list is serialized to JSON and every bracket is removed, leaving comma-separated
            // quoted items that the label script wraps in its own JS array literal. For example,
            // ["a","b"] becomes "a","b". The replace also strips brackets that appear inside item
            // text.
            val xDataStr = xList.toJsonWithNulls()
                .replace("[", "")
                .replace("]", "")
            // No categories are set on this axis, so each label's value is the point index.
            // buildCategoryLabelFormatter looks that index up in xDataStr. tickInterval(1) gives
            // one tick per index, and the transparent tickColor hides the tick marks.
            val aaXAxis: AAXAxis = AAXAxis()
                .labels(
                    AALabels()
                        .style(
                            AAStyle()
                                .color(labelColor)
                                .fontSize(labelFontSize)
                                .fontWeight(AAChartFontWeightType.Regular)
                        )
                        .formatter(buildCategoryLabelFormatter(xDataStr))
                )
                .tickInterval(1)
                .tickColor("#00000000")
                .lineColor(xAxisLineColor)
                .lineWidth(0.5)
                .gridLineDashStyle(AAChartLineDashStyleType.Solid.value)
                .crosshair(
                    AACrosshair()
                        .color(crosshairColor)
                        .dashStyle(AAChartLineDashStyleType.Solid)
                        .width(0.6)
                )

            // hover时的外圈的宽度和透明度
            val aaStates = AAStates()
                .hover(
                    AAHover()
                        .lineWidthPlus(0)
                        .halo(
                            AAHalo()
                                .opacity(0f)
                        )
                )

            // Markers are turned off, so points are not drawn until hover. Together with aaStates,
            // hovering adds no extra line width and shows no halo.
            val aaPlotOptions = AAPlotOptions()
                .series(
                    AASeries()
                        .states(aaStates)
                        .marker(
                            AAMarker()
                                .enabled(false)
                                .radius(2)
                                .symbol(AAChartSymbolType.Circle.value)
                                .lineColor("")
                        )
                )

            // This list runs parallel to xList but uses toSlashDate for the tooltip heading. It
            // has the same length and order as xData, so JS index i still refers to xData[i].
            val timeList = ArrayList<String>(xData.size)
            xData.forEach {
                timeList.add(if (it != "0") it.toLong().toSlashDate() else it)
            }
            val timeStr = timeList.toJsonWithNulls()
                .replace("[", "")
                .replace("]", "")

            // 设置自定义tooltip标记点形状为rect
            val rectIcon = AAChartSymbolType.Square.value
            // 关闭tooltip投影
            val shadowEnabled = false
            // tooltip 悬浮框背景主题,RGBA格式,("#00000000" 为全透明真彩)
            val tooltipBackgroundColor = "#0000"
            // tooltip 悬浮框边线,RGBA格式,("#00000000" 为没有边线)
            val tooltipBorderColor = "#0000"

            // useHTML is required because the formatter returns div/span markup. With a
            // transparent background, border and shadow, only the HTML card drawn by the script is
            // visible.
            val aaTooltip: AATooltip = AATooltip()
                .useHTML(true)
                .shadow(shadowEnabled)
                .formatter(buildTooltipScript(context, timeStr))
                .backgroundColor(tooltipBackgroundColor)//设置背景颜色
                .borderColor(tooltipBorderColor)// 设置边框颜色
                .shape(rectIcon)//设置标记点形状

            // The order in yAxisArray assigns the axis indices: yAxis1Style is index 0 and
            // yAxis2Style is index 1, which the two series refer to. The legend is hidden because
            // the tooltip draws its own line markers.
            return AAOptions()
                .chart(aaChart)
                .title(AATitle().text(""))
                .xAxis(aaXAxis)
                .tooltip(aaTooltip)
                .plotOptions(aaPlotOptions)
                .yAxisArray(arrayOf(yAxis1Style, yAxis2Style))
                .legend(AALegend().enabled(false))
                .series(seriesArray)
        }

        /**
         * 交易量图
         */
        fun buildVolumeChart(context: Context, xData: Array<String>, data: Array<Any>): AAOptions {

            // Here mainColor fills every column. There is no positive/negative split, unlike the
            // income chart.
            val labelColor = toRgbaString(ContextCompat.getColor(context, R.color.textPromptColor))
            val gridLineColor = toRgbaString(ContextCompat.getColor(context, R.color.blackWhiteColorA8))
            val columnColor = toRgbaString(ContextCompat.getColor(context, R.color.mainColor))
            val xAxisLineColor = toRgbaString(ContextCompat.getColor(context, R.color.x_chart_color))
            val labelFontSize = 10
            val tickAmount = 8

            // Column chart with a single value axis. Much of its layout matches buildIncomeChart,
            // but the tick amount differs.
            val volumeChart = AAChart()
                .type(AAChartType.Column)
                .backgroundColor(ContextCompat.getColor(context, R.color.backgroundPrimaryColor))

            // Labels are centered and shifted 11px left with x(-11). The formatter scales large
            // numbers to k/M/B without a percent sign.
            val aaYAxis: AAYAxis = AAYAxis()
                .labels(
                    AALabels()
                        .style(
                            AAStyle()
                                .color(labelColor)
                                .fontSize(labelFontSize)
                                .fontWeight(AAChartFontWeightType.Regular)
                        )
                        .align(AAChartAlignType.Center)
                        .x(-11)
                        .formatter(buildAxisLabelFormatter())
                )
                .gridLineWidth(0.5)
                .gridLineColor(gridLineColor)
                .tickAmount(tickAmount)
                .gridLineDashStyle(AAChartLineDashStyleType.LongDash.value)
                .title(
                    AATitle()
                        .text("")
                )

            // Here xData is set as categories, and buildDateLabelFormatter turns each category
            // with +value into a Date. Entries must therefore be millisecond timestamps written as
            // strings. A "0" entry produces an empty label.
            val aaXAxis: AAXAxis = AAXAxis()
                .labels(
                    AALabels()
                        .style(
                            AAStyle()
                                .color(labelColor)
                                .fontSize(labelFontSize)
                                .fontWeight(AAChartFontWeightType.Regular)
                        )
                        .formatter(buildDateLabelFormatter())
                )
                .categories(xData)
                .lineColor(xAxisLineColor)
                .lineWidth(0.5)
                .gridLineDashStyle(AAChartLineDashStyleType.Solid.value)

            //  设置样式
            val aaRECTSeriesElement = AASeriesElement()
                .color(columnColor)
                .data(data)
                .borderWidth(0)// 设置柱状描边宽度为 0 (即没有描边线条)

            // 设置自定义tooltip标记点形状为rect
            val rectIcon = AAChartSymbolType.Square.value
            // 关闭tooltip投影
            val shadowEnabled = false
            // tooltip 悬浮框背景主题,RGBA格式,("#00000000" 为全透明真彩)
            val tooltipBackgroundColor = "#0000"
            // tooltip 悬浮框边线,RGBA格式,("#00000000" 为没有边线)
            val tooltipBorderColor = "#0000"

            // The tooltip script reads this.x as a timestamp for its heading and prefixes every
            // row with the trade volume text.
            val aaTooltip: AATooltip = AATooltip()
                .useHTML(true)
                .shadow(shadowEnabled)
                .formatter(buildVolumeTooltipScript(context, context.getString(R.string.zalmevik_trade_volume)))
                .backgroundColor(tooltipBackgroundColor)//设置背景颜色
                .borderColor(tooltipBorderColor)// 设置边框颜色
                .shape(rectIcon)//设置标记点形状

            // There is only one series, so the single y axis at index 0 is the default and the
            // series needs no explicit yAxis.
            val options = AAOptions()
                .chart(volumeChart)
                .title(AATitle().text(""))
                .xAxis(aaXAxis)
                .yAxisArray(
                    arrayOf(
                        aaYAxis
                    )
                )
                .tooltip(aaTooltip)
                .legend(AALegend().enabled(false))
                .series(
                    arrayOf(
                        aaRECTSeriesElement
                    )
                )

            return options
        }

        /**
         * 今日收益图表
         */
        fun buildIncomeChart(context: Context, xData: Array<String>, data: Array<Any>): AAOptions {

            // Green and red are passed to the series below as the colors for above and below zero.
            val labelColor = toRgbaString(ContextCompat.getColor(context, R.color.textPromptColor))
            val gridLineColor = toRgbaString(ContextCompat.getColor(context, R.color.blackWhiteColorA8))
            val greenColor = toRgbaString(ContextCompat.getColor(context, R.color.greenColor))
            val redColor = toRgbaString(ContextCompat.getColor(context, R.color.redColor))
            val xAxisLineColor = toRgbaString(ContextCompat.getColor(context, R.color.x_chart_color))
            val labelFontSize = 10
            // Seven ticks here, against eight in the volume chart.
            val tickAmount = 7

            val volumeChart = AAChart()
                .type(AAChartType.Column)
                .backgroundColor(ContextCompat.getColor(context, R.color.backgroundPrimaryColor))

            val aaYAxis: AAYAxis = AAYAxis()
                .labels(
                    AALabels()
                        .style(
                            AAStyle()
                                .color(labelColor)
                                .fontSize(labelFontSize)
                                .fontWeight(AAChartFontWeightType.Regular)
                        )
                        .align(AAChartAlignType.Center)
                        .x(-11)
                        .formatter(buildAxisLabelFormatter())
                )
                .gridLineWidth(0.5)
                .gridLineColor(gridLineColor)
                .tickAmount(tickAmount)
                .gridLineDashStyle(AAChartLineDashStyleType.LongDash.value)
                .title(
                    AATitle()
                        .text("")
                )

            // Same category and date-label setup as the volume chart. Unlike the volume chart's x
            // axis, no grid dash style is set.
            val aaXAxis: AAXAxis = AAXAxis()
                .labels(
                    AALabels()
                        .style(
                            AAStyle()
                                .color(labelColor)
                                .fontSize(labelFontSize)
                                .fontWeight(AAChartFontWeightType.Regular)
                        )
                        .formatter(buildDateLabelFormatter())
                )
                .categories(xData)
                .lineColor(xAxisLineColor)
                .lineWidth(0.5)

            // 设置自定义tooltip标记点形状为rect
            val rectIcon = AAChartSymbolType.Square.value
            // 关闭tooltip投影
            val shadowEnabled = false
            // tooltip 悬浮框背景主题,RGBA格式,("#00000000" 为全透明真彩)
            val tooltipBackgroundColor = "#0000"
            // tooltip 悬浮框边线,RGBA格式,("#00000000" 为没有边线)
            val tooltipBorderColor = "#0000"

            // The tooltip uses the same script as the volume chart, with only the row label
            // changed to today's income.
            val aaTooltip: AATooltip = AATooltip()
                .useHTML(true)
                .shadow(shadowEnabled)
                .formatter(buildVolumeTooltipScript(context, context.getString(R.string.zalmevik_today_income)))
                .backgroundColor(tooltipBackgroundColor)//设置背景颜色
                .borderColor(tooltipBorderColor)// 设置边框颜色
                .shape(rectIcon)//设置标记点形状

            // threshold(0) with negativeColor colors columns below zero red and those at zero or
            // above green. For example, data [5, -2, 0] gives green, red, green.
            val options = AAOptions()
                .chart(volumeChart)
                .title(AATitle().text(""))
                .xAxis(aaXAxis)
                .yAxisArray(
                    arrayOf(
                        aaYAxis
                    )
                )
                .tooltip(aaTooltip)
                .legend(AALegend().enabled(false))
                .series(
                    arrayOf(
                        //  设置样式
                        AASeriesElement()
                            .color(greenColor)
                            .negativeColor(redColor)
                            .threshold(0)
                            .borderWidth(0)
                            .data(data)
                    )
                )

            return options
        }

        /**
         * Returns JS source for a tooltip whose heading is this.x turned into a Date and printed
         * as yyyy/MM/dd. Month and day are zero-padded, so March 5 gives "03/05". Each point gets
         * one row: the given text, then the value in the point's color with " USDT". Positive
         * values get a leading "+", while 0 and negatives are shown as they are. The Kotlin colors
         * and text are fixed into the string when it is built. Text is inserted into a
         * single-quoted JS literal, so it must not contain an unescaped single quote.
         */
        fun buildVolumeTooltipScript(context: Context, text: String): String = """
        function () {
       var yValue = new Date(+this.x);
       var currentMonth =yValue.getMonth()+1;
       var currentDays = yValue.getDate();
       var data  = yValue.getFullYear() + '/'+ (currentMonth>9 ? currentMonth:'0'+currentMonth) +'/'+ (currentDays > 9 ? currentDays:'0'+currentDays);
        let wholeContentStr ='<div style=\"border-radius:2px; background: ${toRgbaString(ContextCompat.getColor(context, R.color.dialogBackgroundColor))};padding: 8px;box-shadow:#0000001F 0px 3px 6px 0px;\"><div style=\"' + 'color:${toRgbaString(ContextCompat.getColor(context, R.color.textPrimaryColor))}; margin-bottom: 10px; font-size:12px\"' + '>' + data + '</div>';
        let length = this.points.length;
        for (let i = 0; i < length; i++) {
            let thisPoint = this.points[i];
            let yValue = thisPoint.y;
         
                let spanStyleStartStr = '<span style=\"' + 'color:${toRgbaString(ContextCompat.getColor(context, R.color.textSecondaryColor))}' + '; font-size:12px\"' + '> ';
                let spanStyleStartStr2 = '<span style=\"' + 'color:'+ thisPoint.color + '; margin-left: 16px; font-size:12px\"' + '>';
                let spanStyleEndStr = '</span> <br/>';
                wholeContentStr += spanStyleStartStr + '${text}' + spanStyleStartStr2 + (thisPoint.y > 0 ? ('+' + thisPoint.y) : thisPoint.y ) + ' USDT' + spanStyleEndStr;
            
        }
        return wholeContentStr  + '</div>';
    }
                """.trimIndent()

        /**
         * Returns JS source for the return chart tooltip. timeList must be the comma-separated
         * quoted items made for buildRoiChart, and this.x (the point index) selects the heading
         * from them. At index 0 the this.x > 0 test fails, so the heading stays empty. Each point
         * row draws a small line-and-dot marker in the series color, the series name, and the
         * value in red when below zero and green otherwise. The first point (i == 0) gets "%" and
         * later ones " USDT". The second marker gets a 9px top margin to line up with its row.
         */
        fun buildTooltipScript(context: Context, timeList: String): String = """
        function () {
        var data = "";
        if(this.x > 0){
        var values = [$timeList];
        data = values[this.x];
       }
        let wholeContentStr ='<div style=\"border-radius:2px; background: ${toRgbaString(ContextCompat.getColor(context, R.color.dialogBackgroundColor))};padding: 8px;box-shadow:#0000001F 0px 3px 6px 0px;\"><div style=\"' + 'color:${toRgbaString(ContextCompat.getColor(context, R.color.textPrimaryColor))}; margin-bottom: 10px; font-size:12px\"' + '>' + data + '</div>';
        
        let length = this.points.length;
        for (let i = 0; i < length; i++) {
            let thisPoint = this.points[i];
            let legend = '<div style=\"width: 11px; height: 10px; display: inline-block;'+(i == 1 ? 'margin-top:9px;':'') + '\"><div style=\"position: absolute; width: 5px; height: 5px; margin: 2.5px 3px; background: ' + thisPoint.color + '; border-radius: 2.5px;\"></div><div style=\"position: absolute; width: 11px; height: 2px; margin: 4px 0px; background:' + thisPoint.color + ';\"></div></div>';
            let yValue = thisPoint.y;
                let spanStyleStartStr = '<span style=\"' + 'color:${toRgbaString(ContextCompat.getColor(context, R.color.textSecondaryColor))}' + '; font-size:12px\"' + '> ';
                let spanStyleStartStr2 = '<span style=\"' + 'color:'+ (thisPoint.y < 0 ? '${toRgbaString(ContextCompat.getColor(context, R.color.redColor))}':'${toRgbaString(ContextCompat.getColor(context, R.color.greenColor))}') + '; margin-left: 16px; font-size:12px\"' + '>';
                let spanStyleEndStr = '</span> <br/>';
                wholeContentStr += legend + spanStyleStartStr + thisPoint.series.name + spanStyleStartStr2 +  thisPoint.y + (i == 0 ? '%':' USDT' )+ spanStyleEndStr;
            
        }
        return wholeContentStr  + '</div>';
    }
                """.trimIndent()

        /**
         * Returns JS that formats an axis value as an epoch-milliseconds date in MM/dd with zero
         * padding, e.g. a January 7 timestamp gives "01/07". A value equal to 0, including the
         * string "0" by JS loose equality, gives an empty label.
         */
        fun buildDateLabelFormatter(): String = """function () {
                        if(this.value != 0){
                         var yValue = new Date(+this.value);
                         var currentMonth =yValue.getMonth()+1;
                         var currentDays = yValue.getDate();
                         return (currentMonth>9 ? currentMonth:'0'+currentMonth) +'/'+(currentDays > 9 ? currentDays:'0'+currentDays);
                         }else{
                          return "";
                         }
                     }"""

        /**
         * Returns JS that uses the label's index value to pick from the spliced-in categories
         * list. Index 0 always gives an empty label. An index past the end of the list gives JS
         * undefined.
         */
        fun buildCategoryLabelFormatter(categories: String): String = """function () {
                        if(this.value != 0){
                         var values = [$categories];
                         return values[this.value];
                         }else{
                          return "";
                         }
                     }"""

        /**
         * Returns JS that scales y-axis labels by thresholds on the absolute value, with no
         * rounding. For example, 2500 gives "2.5k", -3000000 gives "-3M", 1234 gives "1.234k" and
         * 999 stays "999". isPercent is resolved in Kotlin to either "%" or an empty suffix, so
         * with it set, 12 becomes "12%".
         */
        fun buildAxisLabelFormatter(isPercent: Boolean = false): String = """
   function () {
        var yValue = this.value;
        var absYValue = Math.abs(yValue);
        if (absYValue >= 1000000000) {
            return (yValue / 1000000000) + 'B' + '${if (isPercent) "%" else ""}';
        } else if (absYValue >= 1000000) {
            return (yValue / 1000000) + 'M'+ '${if (isPercent) "%" else ""}';
        } else if (absYValue >= 1000) {
            return (yValue / 1000) + 'k'+ '${if (isPercent) "%" else ""}';
        } else {
            return yValue + '${if (isPercent) "%" else ""}';
        }
    }
                """.trimIndent()

        /**
         * 折线图options
         * xData : x轴
         */
        fun buildSparklineChart(context: Context, xData: Array<String>?, yData: Array<Any>?, min: Double?): AAOptions {

            // Green and red are the line colors on either side of the zero threshold. borderColor
            // is used only for the dashed zero line.
            val greenColor = toRgbaString(ContextCompat.getColor(context, R.color.greenColor))
            val redColor = toRgbaString(ContextCompat.getColor(context, R.color.redColor))
            val borderColor = toRgbaString(ContextCompat.getColor(context, R.color.blackWhiteColorA8))

            // A compact chart with hidden axes, legend and tooltip, and hover turned off on the
            // series. It is built through the high-level AAChartModel and converted below. The
            // one-pixel bottom margin in margin(0,0,1,0) leaves room for the zero plot line.
            val aaChartModel = AAChartModel()
                .chartType(AAChartType.Areaspline)
                .markerRadius(0)
                .backgroundColor(ContextCompat.getColor(context, R.color.backgroundPrimaryColor))
                .margin(arrayOf(0, 0, 1, 0))
                .touchEventEnabled(true)
                .tooltipEnabled(false)
                .xAxisVisible(false)
                .yAxisVisible(false)
                .legendEnabled(false)
                .series(arrayOf(
                    AASeriesElement()
                        .lineWidth(1.0)
                        .states(
                            AAStates().hover(
                                AAHover()
                                    .enabled(false)
                            )
                        )
                        .color(
                            greenColor
                        )
                        .fillColor(
                            AAGradientColor.linearGradient(
                                AALinearGradientDirection.ToBottom,
                                arrayOf(
                                    arrayOf(0, "rgba(23, 193, 134, 0.25)"),
                                    arrayOf(1, "rgba(23, 193, 134, 0)")
                                )
                            )
                        )
                        .data(yData ?: arrayOf())
                        .threshold(0)
                        .negativeColor(redColor)
                        .negativeFillColor(
                            AAGradientColor.linearGradient(
                                AALinearGradientDirection.ToTop,
                                arrayOf(
                                    arrayOf(0, "rgba(223, 32, 64, 0.2)"),
                                    arrayOf(1, "rgba(223, 32, 64, 0)")
                                )
                            )
                        )
                ))

            // The yAxis is replaced only after aa_toAAOptions has converted the model, so it
            // overrides whatever axis the model produced. Setting it before the conversion would
            // have no effect on the result. A null min is passed through unchanged, and a null
            // yData was already replaced with an empty array.
            val options = aaChartModel.aa_toAAOptions()
            // The dashed plot line at 0 marks the threshold where the series switches between
            // green and red. Its negative fill runs ToTop so that area fades out moving away from
            // the zero line.
            options.yAxis = AAYAxis()
                .gridLineWidth(0)
                .min(min)
                .labels(
                    AALabels()
                        .enabled(false)
                )
                .plotLines(
                    arrayOf(
                        AAPlotLinesElement()
                            .value(0.0f)
                            .color(borderColor)
                            .width(1)
                            .dashStyle(AAChartLineDashStyleType.ShortDash)
                    )
                )

            return options
        }
    }
}
