package com.app.xt.data

import am.UiState

class CoinBean(
    var name: String?,
    var pinyin: String? = null
) : UiState  {

    /**
     * The index field is name itself, so setting one overwrites the other.
     */
    override fun getFieldIndexBy(): String? {
        return name
    }

    override fun setFieldIndexBy(indexField: String?) {
        name = indexField
    }

    override fun setFieldPinyinIndexBy(pinyin: String?) {
        this.pinyin = pinyin
    }

}
