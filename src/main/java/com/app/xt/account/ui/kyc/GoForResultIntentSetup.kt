package com.app.xt.account.ui.kyc

import android.content.Intent

/**
 * Extras for the country list screen opened for a result during KYC.
 */
internal object GoForResultIntentSetup : Function1<Intent, Unit> {
    /**
     * Keys and values must match what the country list screen reads. Misspelt keys are ignored
     * silently.
     */
    override fun invoke(goForResult: Intent) {
        goForResult.putExtra("code_show", false)
        goForResult.putExtra("show_local", true)
        goForResult.putExtra("country_enum", "KYC_AUTH")
    }
}
