/*
 * Switches SecurityAuthActivity's visible verification fragment when a tab selection is committed.
 * The first selected index picks a validate item, whose type is published to the security view
 * model. One fragment transaction then swaps fragments and clears stale codes before committing.
 */
package com.app.xt.account.ui.safetys

import androidx.lifecycle.Lifecycle
import com.app.xt.data.resp.ValidateItem
import com.app.xt.R

class InitTabSelectListener(val activity: SecurityAuthActivity) :
    (Int, MutableList<Int>, Boolean, Boolean) -> Unit {
    override fun invoke(
        index: Int,
        selectIndexList: MutableList<Int>,
        selected: Boolean,
        commit: Boolean
    ) {
        // Calls with commit false do nothing.
        if (commit) {
            activity.resp?.validateItem?.let {
                // Only the first selected index is read, and first() throws on an empty list. A
                // null response, item list or entry skips everything.
                it[selectIndexList.first()]?.let { item ->
                    val fragment = when (item.validateItem) {
                        ValidateItem.EMAIL -> activity.emailCodeFragment
                        ValidateItem.PHONE -> activity.phoneCodeFragment
                        else -> activity.googleCodeFragment
                    }
                    activity.securityViewModel.validateItem.value = item.validateItem

                    // Reselecting the shown tab returns before any transaction starts, although
                    // the view model's type was already set above.
                    if (activity.currentFragment == fragment) {
                        return
                    }
                    activity.transaction =
                        activity.supportFragmentManager.beginTransaction()
                    // A fragment added earlier is only shown again. Otherwise it is added to the
                    // container and then shown.
                    if (fragment.isAdded) {
                        activity.transaction.hide(activity.currentFragment!!)
                            .show(fragment)
                    } else {
                        activity.transaction.hide(activity.currentFragment!!)
                            .add(R.id.container, fragment).show(fragment)
                    }
                    // The outgoing fragment is capped at STARTED and the incoming one at RESUMED,
                    // so only the visible tab can be resumed.
                    activity.transaction.setMaxLifecycle(
                        activity.currentFragment!!,
                        Lifecycle.State.STARTED
                    )
                    activity.transaction.setMaxLifecycle(
                        fragment,
                        Lifecycle.State.RESUMED
                    )
                    activity.currentFragment = fragment
                    // Each branch clears two of emailCode, mobileCode and userName and keeps the
                    // third. EMAIL keeps userName, PHONE keeps mobileCode, and any other type
                    // keeps emailCode.
                    when (item.validateItem) {
                        ValidateItem.EMAIL -> {
                            activity.securityViewModel.emailCode = null
                            activity.securityViewModel.mobileCode = null
                        }
                        ValidateItem.PHONE -> {
                            activity.securityViewModel.emailCode = null
                            activity.securityViewModel.userName = null
                        }
                        else -> {
                            activity.securityViewModel.mobileCode = null
                            activity.securityViewModel.userName = null
                        }
                    }
                    activity.transaction.commit()
                }
            }

        }
    }
}
