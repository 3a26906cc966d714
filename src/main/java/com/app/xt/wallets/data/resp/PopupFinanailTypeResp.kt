/*
 * Holds one popup option: its text, its id, and a mutable selection flag, all of which default to
 * null.
 */
package com.app.xt.wallets.data.resp

import androidx.annotation.Keep

@Keep    //防止混淆，代码不能删除
class PopupFinanailTypeResp(
    var content: String? = null,
    var id: Int? = null,
    var isSelect: Boolean? = null
)
