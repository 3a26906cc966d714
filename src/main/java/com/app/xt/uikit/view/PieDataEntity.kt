package com.app.xt.uikit.view

/**
 * One slice of the ui kit's HollowPieChart: its label, its value and its colour as a "#RRGGBB" string.
 */
data class PieDataEntity(
    val name: String?,
    val value: Float,
    val color: String
)
