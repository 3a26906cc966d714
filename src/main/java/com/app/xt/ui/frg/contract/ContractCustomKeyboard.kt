package com.app.xt.ui.frg.contract

import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.app.xt.weight.pagecontrol.FuturesAmountView

/**
 * The trading panel's keyboard for its price and amount inputs, made lazily by the panel for the
 * owner's lifecycle. The panel calls none of its members; it keeps the inputs it serves.
 */
class ContractCustomKeyboard(
    val context: Context,
    val supportFragmentManager: FragmentManager,
    val priceInput: FuturesAmountView,
    val amountInput: FuturesAmountView,
    val owner: LifecycleOwner
)
