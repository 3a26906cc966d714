package com.app.xt.vm

import com.app.xt.data.PayMethodReq

suspend fun FiatCoinViewModel.prepareAndSavePayMethod(
    payMethodReq: PayMethodReq
) {
    // Type 2 columns whose value is not a URL yet are resolved through the public service first
    payMethodReq.columns.forEach { col ->
        if (col.type == 2) {
            col.columnValue?.let {
                if (!it.startsWith("http") && !it.startsWith("https")) {
                    // Only the first result is used; an empty result throws.
                    statusMessage.value = publicServiceRepository.uploadFile(it)[0]
                    col.columnValue = statusMessage.value
                }
            }
        }
    }

    // Saves only after every column has been resolved.
    resultData.value = fiatCoinRepository.saveUserPayMode(payMethodReq)

}
