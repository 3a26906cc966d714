// Stand-in for AAChartCore-Kotlin (com.github.aachartmodel.aainfographics.aachartcreator): the whole chart
// description (AAOptions), one series (AASeriesElement), the short chart model (AAChartModel) and its conversion
// to options. Written from the app's calls only.
package com.github.aachartmodel.aainfographics.aachartcreator

import com.github.aachartmodel.aainfographics.aaoptionsmodel.AAChart
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AALegend
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AAMarker
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AAPlotOptions
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AASeries
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AAStates
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AATitle
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AATooltip
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AAXAxis
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AAYAxis

class AASeriesElement {
    var name: String? = null
    var data: Array<Any>? = null
    var color: Any? = null
    var lineWidth: Number? = null
    var borderRadius: Number? = null
    var borderWidth: Number? = null
    var fillColor: Any? = null
    var negativeColor: Any? = null
    var negativeFillColor: Any? = null
    var threshold: Number? = null
    var yAxis: Int? = null
    var states: AAStates? = null
    fun name(prop: String) = apply { name = prop }
    fun data(prop: Array<Any>) = apply { data = prop }
    fun color(prop: Any) = apply { color = prop }
    fun lineWidth(prop: Number) = apply { lineWidth = prop }
    fun borderRadius(prop: Number) = apply { borderRadius = prop }
    fun borderWidth(prop: Number) = apply { borderWidth = prop }
    fun fillColor(prop: Any) = apply { fillColor = prop }
    fun negativeColor(prop: Any) = apply { negativeColor = prop }
    fun negativeFillColor(prop: Any) = apply { negativeFillColor = prop }
    fun threshold(prop: Number) = apply { threshold = prop }
    fun yAxis(prop: Int) = apply { yAxis = prop }
    fun states(prop: AAStates) = apply { states = prop }
}

class AAOptions {
    var chart: AAChart? = null
    var title: AATitle? = null
    var xAxis: AAXAxis? = null
    var yAxis: AAYAxis? = null
    var yAxisArray: Array<AAYAxis>? = null
    var tooltip: AATooltip? = null
    var plotOptions: AAPlotOptions? = null
    var legend: AALegend? = null
    var series: Array<Any>? = null
    fun chart(prop: AAChart) = apply { chart = prop }
    fun title(prop: AATitle) = apply { title = prop }
    fun xAxis(prop: AAXAxis) = apply { xAxis = prop }
    fun yAxisArray(prop: Array<AAYAxis>) = apply { yAxisArray = prop }
    fun tooltip(prop: AATooltip) = apply { tooltip = prop }
    fun plotOptions(prop: AAPlotOptions) = apply { plotOptions = prop }
    fun legend(prop: AALegend) = apply { legend = prop }
    fun series(prop: Array<Any>) = apply { series = prop }
}

class AAChartModel {
    var chartType: AAChartType? = null
    var markerRadius: Number? = null
    var backgroundColor: Any? = null
    var margin: Array<Number>? = null
    var touchEventEnabled: Boolean? = null
    var tooltipEnabled: Boolean? = null
    var xAxisVisible: Boolean? = null
    var yAxisVisible: Boolean? = null
    var legendEnabled: Boolean? = null
    var series: Array<Any>? = null
    fun chartType(prop: AAChartType) = apply { chartType = prop }
    fun markerRadius(prop: Number) = apply { markerRadius = prop }
    fun backgroundColor(prop: Any) = apply { backgroundColor = prop }
    fun margin(prop: Array<Number>) = apply { margin = prop }
    fun touchEventEnabled(prop: Boolean) = apply { touchEventEnabled = prop }
    fun tooltipEnabled(prop: Boolean) = apply { tooltipEnabled = prop }
    fun xAxisVisible(prop: Boolean) = apply { xAxisVisible = prop }
    fun yAxisVisible(prop: Boolean) = apply { yAxisVisible = prop }
    fun legendEnabled(prop: Boolean) = apply { legendEnabled = prop }
    fun series(prop: Array<Any>) = apply { series = prop }
}

/** The options that draw what the model describes. */
fun AAChartModel.aa_toAAOptions(): AAOptions {
    val model = this
    return AAOptions()
        .chart(AAChart().apply {
            type = model.chartType
            backgroundColor = model.backgroundColor
            margin = model.margin
        })
        .title(AATitle().text(""))
        .tooltip(AATooltip().enabled(model.tooltipEnabled ?: true))
        .legend(AALegend().enabled(model.legendEnabled ?: true))
        .xAxis(AAXAxis().apply { visible = model.xAxisVisible ?: true })
        .yAxisArray(arrayOf(AAYAxis().apply { visible = model.yAxisVisible ?: true }))
        .plotOptions(AAPlotOptions().series(AASeries().marker(AAMarker().radius(model.markerRadius ?: 0))))
        .series(model.series ?: arrayOf())
}
