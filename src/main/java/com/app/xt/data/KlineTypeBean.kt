/*
 * Selectable tag and content pair whose isSelect flag can change after creation.
 */
package com.app.xt.data

class KlineTypeBean(var isSelect:Boolean,val tag:String,val content:String) {
    fun getIsSelect(): Boolean {
        return isSelect
    }
}
