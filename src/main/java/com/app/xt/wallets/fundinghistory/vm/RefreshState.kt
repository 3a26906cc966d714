/*
 * Names the three stages a history list refresh can report.
 */
package com.app.xt.wallets.fundinghistory.vm

enum class RefreshState {
    RefreshStarted,
    RefreshFailed,
    RefreshFinished,
}
