/*
 * Entry for a multi-type list adapter, holding title and edit flags plus display fields.
 */
package com.app.xt.data.resp

import com.chad.library.adapter.base.entity.MultiItemEntity

data class VajraDistrictBean(
    var ifTitle:Boolean = false,
    var title:String?,
    val dayIcon: String?,
    val id: Int?,
    val isNeedLogin: Int?,
    val link: String?,
    val name: String?,
    val nightIcon: String?,
    var canEdit: Boolean = true,
    var mItemType: Int = 0,
) : MultiItemEntity {

    /**
     * Read on each access, so reassigning mItemType changes the reported type.
     */
    override val itemType: Int
        get() = mItemType

}
