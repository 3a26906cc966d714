/*
 * Maps futures grid status strings to enum constants and localized labels. from() turns a possibly
 * null or unknown server value into a constant, and getText() resolves that constant to a string
 * resource through the given Context.
 */
package com.app.xt.data

import com.app.xt.R
import android.content.Context

import androidx.annotation.Keep

@Keep
enum class FuturesGridStatusEnum(val value: String) {
    CREATE("CREATE"),
    RUNNING("RUNNING"),
    STOPPING("STOPPING"),
    CANCELED("CANCELED"),
    REVOKED("REVOKED");

    fun getText(context: Context): String {
        return when (this) {
            CREATE -> {
                context.getString(R.string.grid_status_add)
            }

            RUNNING -> {
                context.getString(R.string.grid_status_running)
            }

            STOPPING -> {
                context.getString(R.string.grid_status_stop)
            }

            CANCELED -> {
                context.getString(R.string.grid_status_cancel)
            }

            REVOKED -> {
                context.getString(R.string.grid_status_revoked)
            }
        }
    }

    companion object {
        fun from(value: String?): FuturesGridStatusEnum {
            // Null or unmatched input falls back to CREATE instead of failing, so from("PAUSED")
            // and from(null) both return CREATE.
            return FuturesGridStatusEnum.values().find { it.value == value } ?: CREATE
        }
    }
}
