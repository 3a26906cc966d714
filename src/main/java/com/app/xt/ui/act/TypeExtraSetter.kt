/*
 * A stateless singleton intent initializer that puts the integer 4 under the type extra.
 */
package com.app.xt.ui.act

import android.content.Intent

internal object TypeExtraSetter : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.putExtra("type", 4)
    }
}
