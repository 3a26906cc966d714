/*
 * Maps status strings to a fixed set of grid states, and maps each state to a localized label from
 * Android string resources.
 */
package com.app.xt.data.resp

import com.app.xt.R
import android.content.Context
import androidx.annotation.Keep

@Keep
enum class FuturesGridStatusEnum(val value: String) {
    CREATE("CREATE"), RUNNING("RUNNING"), STOPPING("STOPPING"), CANCELED("CANCELED"),
    EXPIRED("EXPIRED");


    fun getText(context: Context): String {
        // The when is exhaustive over the constants, so any added constant needs its own label
        // branch here.
        return when (this) {
            CREATE -> context.getString(R.string.grid_status_add)
            RUNNING -> context.getString(R.string.grid_status_running)
            STOPPING -> context.getString(R.string.grid_status_stop)
            CANCELED -> context.getString(R.string.grid_status_cancel)
            EXPIRED -> context.getString(R.string.finance_pase_due)
        }
    }

    companion object {
        fun from(value: String?): FuturesGridStatusEnum {
            // Scans the constants comparing value exactly, so null, other casing or unknown
            // strings fall back to CREATE, e.g. "running" gives CREATE.
            return values().firstOrNull { it.value == value } ?: CREATE
        }
    }
}
