package app.calnevik

/**
 * 聚合各个维度的指标，通过组合子接口实现指标分类管理。
 */
interface CalneVik :
    OhlcMetrics,
    RangeMetrics,
    VolumeMetrics,
    RetentionMetrics,
    QuoteMetrics,
    VarianceMetrics
