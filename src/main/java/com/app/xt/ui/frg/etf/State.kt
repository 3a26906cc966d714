package com.app.xt.ui.frg.etf

/**
 * Three-way sort state: NO, TOP or DOWN. It is visible only inside this file.
 */
private enum class State {
    NO, TOP, DOWN
}
