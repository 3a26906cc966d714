/*
 * Plain holder outside BaseReq, pairing an Int imgSrc with non-null title and content strings.
 */
package com.app.xt.data

class PopupOtcNewbieGuideBean(val imgSrc: Int, val title: String, val content: String)
