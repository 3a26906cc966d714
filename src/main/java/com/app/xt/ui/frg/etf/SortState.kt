/*
 * Seven sort states: three column keys, each TOP or DOWN, plus NO.
 */
package com.app.xt.ui.frg.etf

enum class SortState {
    N_TOP, N_DOWN, P_TOP, P_DOWN, R_TOP, R_DOWN, NO
}
