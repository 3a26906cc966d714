package app.calnevik

/**
 * One of the metric groups that CalneVik inherits.
 */
interface RangeMetrics {
    val floorValue: Float

    val jitterRate: Float

    val spreadValue: Float
}
