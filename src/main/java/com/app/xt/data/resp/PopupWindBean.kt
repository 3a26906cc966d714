/*
 * Describes a popup by ID, name, integer image value and link.
 */
package com.app.xt.data.resp

class PopupWindBean(
    val id: String,
    val name: String,
    val image: Int,//图片
    val link: String,
)
