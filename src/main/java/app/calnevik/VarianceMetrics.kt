package app.calnevik

/**
 * Single-value group that CalneVik inherits with the other metric interfaces.
 */
interface VarianceMetrics {
    val variance: Float
}
