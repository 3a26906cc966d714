package permissions

import android.app.Activity

/**
 * A runtime-permission request being put together for an activity: with(activity) starts it and
 * permission(name) adds one permission to it.
 */
class PermissionRequest private constructor() {

    class Builder(val activity: Activity) {
        val permissions = mutableListOf<String>()

        fun permission(name: String): Builder = apply { permissions.add(name) }
    }

    companion object {
        fun with(activity: Activity): Builder = Builder(activity)
    }
}
