// Stand-in for AAChartCore-Kotlin (com.github.aachartmodel.aainfographics.aatools): colour strings and gradients
// in the form the chart options take. Written from the app's calls only.
package com.github.aachartmodel.aainfographics.aatools

enum class AALinearGradientDirection { ToTop, ToBottom }

object AAColor {
    /** "rgba(r, g, b, alpha)" with alpha from 0 to 1. */
    fun rgbaColor(red: Int, green: Int, blue: Int, alpha: Number): String = "rgba($red, $green, $blue, $alpha)"
}

object AAGradientColor {
    /** A vertical gradient: stops are [position 0..1, colour string] pairs. */
    fun linearGradient(direction: AALinearGradientDirection, stopsArray: Array<Array<Any>>): Map<String, Any> {
        val toBottom = direction == AALinearGradientDirection.ToBottom
        return mapOf(
            "linearGradient" to mapOf("x1" to 0, "y1" to if (toBottom) 0 else 1, "x2" to 0, "y2" to if (toBottom) 1 else 0),
            "stops" to stopsArray
        )
    }
}
