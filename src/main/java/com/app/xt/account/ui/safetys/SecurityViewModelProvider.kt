package com.app.xt.account.ui.safetys

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import com.app.xt.account.SecurityViewModel
import dn.b
import ln.a_2

/**
 * Only stores its arguments. SecurityViewModel is resolved through b.b each time invoke runs.
 */
class SecurityViewModelProvider(
    val owner: LifecycleOwner,
    val qualifier: a_2?,
    val parameters: (() -> Any?)?
) : () -> ViewModel {
    override fun invoke(): ViewModel {
        return b.b(
            owner,
            SecurityViewModel::class,
            qualifier,
            parameters
        )
    }

}
