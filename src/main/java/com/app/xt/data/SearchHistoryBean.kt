/*
 * Holds one cached search-history entry for a market, and sorts entries by the time each was
 * saved.
 */
package com.app.xt.data

/**
 * 搜索历史记录对象，用于记录用的缓存
 */
data class SearchHistoryBean(
        val market :String?,
        val marketIndexName :String?,
        var type :String?,
        var multiple:Int?,
        var maxLeverage:Int?,
        var saveTime:Long):Comparable<SearchHistoryBean> {

    /**
     * Ordering uses only saveTime, so entries with the same saveTime compare as 0 even when their
     * markets differ.
     */
    override fun compareTo(other: SearchHistoryBean): Int {
        return saveTime.compareTo(other.saveTime)
    }
}
