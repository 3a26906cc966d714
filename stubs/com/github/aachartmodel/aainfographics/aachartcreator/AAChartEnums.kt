// Stand-in for AAChartCore-Kotlin (com.github.aachartmodel.aainfographics.aachartcreator): the chart option enums,
// each with the string value the options carry. Written from the app's calls only.
package com.github.aachartmodel.aainfographics.aachartcreator

enum class AAChartType(val value: String) { Column("column"), Area("area"), Areaspline("areaspline") }

enum class AAChartSymbolType(val value: String) { Circle("circle"), Square("square") }

enum class AAChartAlignType(val value: String) { Left("left"), Center("center"), Right("right") }

enum class AAChartFontWeightType(val value: String) { Regular("regular") }

enum class AAChartLineDashStyleType(val value: String) { Solid("Solid"), ShortDash("ShortDash"), LongDash("LongDash") }
