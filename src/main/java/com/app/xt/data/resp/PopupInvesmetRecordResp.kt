package com.app.xt.data.resp

/**
 * isSelect is Boolean?, so null has to be handled apart from false.
 */
class PopupInvesmetRecordResp(
    var content: String? = null,//文案
    var id: Int? = null,//“文案”对应的 ID
    var isSelect: Boolean? = null//是否被选中
)
