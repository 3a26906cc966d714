// Stand-in for AAChartCore-Kotlin (com.github.aachartmodel.aainfographics.aaoptionsmodel): the chart option parts,
// each keeping what its builder setters are given. Written from the app's calls only.
package com.github.aachartmodel.aainfographics.aaoptionsmodel

import com.github.aachartmodel.aainfographics.aachartcreator.AAChartAlignType
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartFontWeightType
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartLineDashStyleType
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartType

class AAChart {
    var type: AAChartType? = null
    var backgroundColor: Any? = null
    var margin: Array<Number>? = null
    fun type(prop: AAChartType) = apply { type = prop }
    fun backgroundColor(prop: Any) = apply { backgroundColor = prop }
}

class AATitle {
    var text: String? = null
    fun text(prop: String) = apply { text = prop }
}

class AAStyle {
    var color: Any? = null
    var fontSize: Number? = null
    var fontWeight: String? = null
    fun color(prop: Any) = apply { color = prop }
    fun fontSize(prop: Number) = apply { fontSize = prop }
    fun fontWeight(prop: AAChartFontWeightType) = apply { fontWeight = prop.value }
}

class AALabels {
    var enabled: Boolean? = null
    var style: AAStyle? = null
    var align: String? = null
    var x: Number? = null
    var formatter: String? = null
    fun enabled(prop: Boolean) = apply { enabled = prop }
    fun style(prop: AAStyle) = apply { style = prop }
    fun align(prop: AAChartAlignType) = apply { align = prop.value }
    fun x(prop: Number) = apply { x = prop }
    fun formatter(prop: String) = apply { formatter = prop }
}

class AACrosshair {
    var color: Any? = null
    var dashStyle: String? = null
    var width: Number? = null
    fun color(prop: Any) = apply { color = prop }
    fun dashStyle(prop: AAChartLineDashStyleType) = apply { dashStyle = prop.value }
    fun width(prop: Number) = apply { width = prop }
}

class AAPlotLinesElement {
    var value: Number? = null
    var color: Any? = null
    var width: Number? = null
    var dashStyle: String? = null
    fun value(prop: Number) = apply { value = prop }
    fun color(prop: Any) = apply { color = prop }
    fun width(prop: Number) = apply { width = prop }
    fun dashStyle(prop: AAChartLineDashStyleType) = apply { dashStyle = prop.value }
}

open class AAAxis<T : AAAxis<T>> {
    var labels: AALabels? = null
    var title: AATitle? = null
    var lineWidth: Number? = null
    var lineColor: String? = null
    var gridLineWidth: Number? = null
    var gridLineColor: String? = null
    var gridLineDashStyle: String? = null
    var tickAmount: Int? = null
    var visible: Boolean? = null
    var min: Number? = null

    @Suppress("UNCHECKED_CAST")
    private fun self(block: () -> Unit): T {
        block()
        return this as T
    }

    fun labels(prop: AALabels) = self { labels = prop }
    fun title(prop: AATitle) = self { title = prop }
    fun lineWidth(prop: Number) = self { lineWidth = prop }
    fun lineColor(prop: String) = self { lineColor = prop }
    fun gridLineWidth(prop: Number) = self { gridLineWidth = prop }
    fun gridLineColor(prop: String) = self { gridLineColor = prop }
    fun gridLineDashStyle(prop: String) = self { gridLineDashStyle = prop }
    fun tickAmount(prop: Int) = self { tickAmount = prop }
    fun min(prop: Number?) = self { min = prop }
}

class AAXAxis : AAAxis<AAXAxis>() {
    var categories: Array<String>? = null
    var tickInterval: Number? = null
    var tickColor: String? = null
    var crosshair: AACrosshair? = null
    fun categories(prop: Array<String>) = apply { categories = prop }
    fun tickInterval(prop: Number) = apply { tickInterval = prop }
    fun tickColor(prop: String) = apply { tickColor = prop }
    fun crosshair(prop: AACrosshair) = apply { crosshair = prop }
}

class AAYAxis : AAAxis<AAYAxis>() {
    var opposite: Boolean? = null
    var plotLines: Array<AAPlotLinesElement>? = null
    fun opposite(prop: Boolean) = apply { opposite = prop }
    fun plotLines(prop: Array<AAPlotLinesElement>) = apply { plotLines = prop }
}

class AATooltip {
    var enabled: Boolean? = null
    var useHTML: Boolean? = null
    var shadow: Boolean? = null
    var formatter: String? = null
    var backgroundColor: Any? = null
    var borderColor: Any? = null
    var shape: String? = null
    fun enabled(prop: Boolean) = apply { enabled = prop }
    fun useHTML(prop: Boolean) = apply { useHTML = prop }
    fun shadow(prop: Boolean) = apply { shadow = prop }
    fun formatter(prop: String) = apply { formatter = prop }
    fun backgroundColor(prop: Any) = apply { backgroundColor = prop }
    fun borderColor(prop: Any) = apply { borderColor = prop }
    fun shape(prop: String) = apply { shape = prop }
}

class AALegend {
    var enabled: Boolean? = null
    fun enabled(prop: Boolean) = apply { enabled = prop }
}

class AAHalo {
    var opacity: Number? = null
    fun opacity(prop: Number) = apply { opacity = prop }
}

class AAHover {
    var enabled: Boolean? = null
    var lineWidthPlus: Number? = null
    var halo: AAHalo? = null
    fun enabled(prop: Boolean) = apply { enabled = prop }
    fun lineWidthPlus(prop: Number) = apply { lineWidthPlus = prop }
    fun halo(prop: AAHalo) = apply { halo = prop }
}

class AAStates {
    var hover: AAHover? = null
    fun hover(prop: AAHover) = apply { hover = prop }
}

class AAMarker {
    var enabled: Boolean? = null
    var radius: Number? = null
    var symbol: String? = null
    var lineColor: Any? = null
    fun enabled(prop: Boolean) = apply { enabled = prop }
    fun radius(prop: Number) = apply { radius = prop }
    fun symbol(prop: String) = apply { symbol = prop }
    fun lineColor(prop: Any) = apply { lineColor = prop }
}

class AASeries {
    var states: AAStates? = null
    var marker: AAMarker? = null
    fun states(prop: AAStates) = apply { states = prop }
    fun marker(prop: AAMarker) = apply { marker = prop }
}

class AAPlotOptions {
    var series: AASeries? = null
    fun series(prop: AASeries) = apply { series = prop }
}
