/*
 * Indexable list entry whose name is the index field that is both read and overwritten, plus a
 * stored pinyin value.
 */
package com.app.xt.data

import me.yokeyword.indexablerv.IndexableEntity

class CoinBean(
    var name: String?,
    var pinyin: String? = null
) : IndexableEntity {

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
