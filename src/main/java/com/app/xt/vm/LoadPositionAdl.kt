/*
 * Suspends on repository.getPositionAdl and stores the result in adlList.
 */
package com.app.xt.vm

internal suspend fun ContractViewModel.loadPositionAdl() {
    adlList.value = repository.getPositionAdl()
}
