package com.app.xt.data

/**
 * One slice of a pie chart: its label, its share and its colour.
 */
data class PieDataEntity(
    val name: String?,
    val value: Float,
    val color: Int
)
