/*
 * Handles the symbol popup's save: an empty choice only shows a toast, while any other choice
 * updates the activity's count, stored selection and loaded list.
 */
package com.app.xt.futures.zalmevik2th.copysetting.advance

import app.util.showToast
import com.app.xt.futures.R
import com.app.xt.futures.zalmevik2th.copysetting.advance.popup.SelectCopySymbolPopup

class SymbolSelectListener(val activity: AdvancedConfigActivity) : SelectCopySymbolPopup.OnSaveListener {
    override fun onSave(symbol: List<String>) {
        if(symbol.isEmpty()){
            showToast(activity.getString(R.string.futures_one_least_symbol))
        }else{
            activity.updateSymbolNum(symbol.size)
            // A new mutable list is stored, so the bean does not hold the popup's own list.
            val list  = mutableListOf<String>()
            list.addAll(symbol)
            activity.transmitBean?.showSymbolList = list
            activity.advancedViewModel.loadConcordance(symbol)
        }
    }
}
