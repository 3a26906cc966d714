package app.calnevik

/**
 * openPrice and highPrice are also declared in QuoteMetrics, and CalneVik merges each pair into
 * one property.
 */
interface OhlcMetrics {
    val averageValue: Float

    val openPrice: Float

    val highPrice: Float

    val lowPrice: Float

    val closePrice: Float

    val volumeBase: Float

    val turnover: Float

    val changeRate: Float

    val changeAmount: Float

    val peakValue: Float

    val upperLimit: Float

    val weight: Float

    val minValue: Float

    val yieldValue: Float

    val zeroOffset: Float
}
