package com.app.xt.ui.frg.etf

/**
 * Three-way sort state of a column's sort icon: NO, TOP or DOWN.
 */
internal enum class State {
    NO, TOP, DOWN
}
