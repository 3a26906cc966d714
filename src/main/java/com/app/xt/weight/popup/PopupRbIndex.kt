/*
 * Shows a popup that slides down from the top with two radio groups of index choices. When the
 * popup's view is created, each group checks the child at a position stored in AppSettings. After
 * that, checking a button maps its view id to an index and reports it to the listener for that
 * group. Every check change dismisses the popup, whether or not the id was mapped.
 */
package com.app.xt.weight.popup

import android.content.Context
import android.view.View
import android.view.animation.Animation
import android.widget.RadioButton
import android.widget.RadioGroup
import com.app.xt.R
import razerdp.basepopup.compat.BasePopupWindow
import app.lang.AppSettings
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

class PopupRbIndex(context: Context) : BasePopupWindow(context) {

    private lateinit var firstGroup: RadioGroup
    private lateinit var secondGroup: RadioGroup
    /**
     * Must be set through setOnItemClickListener before the user checks a button, because the
     * change handlers read it directly.
     */
    private lateinit var listener: OnIndexClickListener

    interface OnIndexClickListener {
        fun onSecondGroupPicked(pos: Int)
        fun onFirstGroupPicked(pos: Int)
    }

    override fun onCreateDismissAnimation(width: Int, height: Int): Animation? {
        return AnimationHelper
            .asAnimation()
            .withTranslation(TranslationConfig.TO_TOP)
            .toDismiss()
    }

    override fun onCreateShowAnimation(width: Int, height: Int): Animation? {
        return AnimationHelper
            .asAnimation()
            .withTranslation(TranslationConfig.FROM_TOP)
            .toShow()
    }

    override fun onViewCreated(contentView: View) {
        firstGroup = findViewById(R.id.rgIndex1)
        secondGroup = findViewById(R.id.rgIndex2)

        // Runs before the change listeners are attached, so the default checks neither call the
        // listener nor dismiss the popup.
        checkDefaultSelection()

        firstGroup.setOnCheckedChangeListener { group, checkedId ->
            onFirstGroupChecked(group, checkedId)
        }

        secondGroup.setOnCheckedChangeListener { group, checkedId ->
            onSecondGroupChecked(group, checkedId)
        }
    }

    private fun onFirstGroupChecked(group: RadioGroup, checkedId: Int) {
        // Listed ids report their index, unlisted ids report nothing, and dismiss still runs in
        // both cases.
        when (checkedId) {
            2131430103 -> listener.onFirstGroupPicked(2)
            2131430109 -> listener.onFirstGroupPicked(1)
            2131430141 -> listener.onFirstGroupPicked(0)
            2131430143 -> listener.onFirstGroupPicked(3)
        }
        dismiss()
    }

    private fun onSecondGroupChecked(group: RadioGroup, checkedId: Int) {
        when (checkedId) {
            2131430137 -> listener.onSecondGroupPicked(1)
            2131430142 -> listener.onSecondGroupPicked(0)
            2131430147 -> listener.onSecondGroupPicked(2)
            2131430149 -> listener.onSecondGroupPicked(4)
            2131430162 -> listener.onSecondGroupPicked(3)
        }
        dismiss()
    }

    /**
     * The stored values are child positions, so they rely on the layout's child order. A position
     * with no child, or a child that is not a RadioButton, makes the cast throw.
     */
    fun checkDefaultSelection() {
        (firstGroup.getChildAt(AppSettings.kLineMainType2) as RadioButton).isChecked = true
        (secondGroup.getChildAt(AppSettings.kLineFuType2) as RadioButton).isChecked = true
    }

    fun setOnItemClickListener(clickListener: OnIndexClickListener): PopupRbIndex {
        listener = clickListener
        return this
    }

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.popup_rb_index)
    }
}
