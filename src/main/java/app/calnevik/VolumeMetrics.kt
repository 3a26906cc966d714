package app.calnevik

/**
 * One of the metric groups that CalneVik inherits.
 */
interface VolumeMetrics {
    val gainValue: Float

    val kickback: Float

    val quotaRatio: Float
}
