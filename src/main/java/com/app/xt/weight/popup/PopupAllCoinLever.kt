/*
 * Holds a leverage-adjustment panel that slides up from the bottom when shown and back down when
 * dismissed. onViewCreated only binds the close icon, the minus and plus controls, the leverage
 * input, the seek bar, the hint text and the submit button to public fields. It attaches no
 * listeners, so any behaviour must be wired through these fields once the views exist.
 */
package com.app.xt.weight.popup

import android.app.Dialog
import android.view.View
import android.view.animation.Animation
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.angcyo.widget.DslButton
import com.app.xt.R
import com.warkiz.widget.IndicatorSeekBar
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig
import razerdp.basepopup.compat.BasePopupWindow

/**
 * Casting null to Dialog? selects BasePopupWindow's Dialog-typed constructor overload; the
 * constructor is protected, so code outside the class cannot call it.
 */
class PopupAllCoinLever protected constructor() : BasePopupWindow(null as? Dialog?) {

    /**
     * Every lateinit field throws if read before onViewCreated assigns it.
     */
    lateinit var adjustLeverView: TextView
    lateinit var closeImg: ImageView
    lateinit var reduceLayout: RelativeLayout
    lateinit var addLayout: RelativeLayout
    lateinit var levelEdit: EditText
    lateinit var levelSeekBar: IndicatorSeekBar
    lateinit var hintView: TextView
    lateinit var submitButton: DslButton

    override fun onCreateDismissAnimation(width: Int, height: Int): Animation? {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM).toDismiss()
    }

    override fun onCreateShowAnimation(width: Int, height: Int): Animation? {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM).toShow()
    }

    override fun onViewCreated(contentView: View) {
        adjustLeverView = contentView.findViewById(R.id.adjust_lever_tv)
        closeImg = contentView.findViewById(R.id.closeImg)
        reduceLayout = contentView.findViewById(R.id.reduceImg)
        addLayout = contentView.findViewById(R.id.addImg)
        levelEdit = contentView.findViewById(R.id.edit_lever)
        levelSeekBar = contentView.findViewById(R.id.seekBar)
        hintView = contentView.findViewById(R.id.hintTv)
        submitButton = contentView.findViewById(R.id.submit_tv)
    }

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.popup_adjust_lever)
    }
}
