package app.calnevik

/**
 * The shared prices must keep the same Float type as OhlcMetrics, or CalneVik stops compiling.
 */
interface QuoteMetrics {
    /** 与 OhlcMetrics.openPrice 为同一属性 */
    val openPrice: Float

    /** 与 OhlcMetrics.highPrice 为同一属性 */
    val highPrice: Float

    val indexValue: Float

    val netValue: Float

    val premiumRate: Float
    val targetValue: Float
}
