/*
 * Shows a vertically centered confirm dialog, built from PopupCenterBinding, with a title, content
 * text and cancel and finish buttons. Each button dismisses the popup and then calls its listener,
 * and the finish listener receives the inBean given at construction. Listeners and texts can be
 * changed after construction, and clicks read whichever listeners are current.
 */
package com.app.xt.uikit.popup

import android.content.Context
import android.view.Gravity
import android.view.animation.Animation
import app.ui.extensions.setSafeOnClickListener
import app.ui.extensions.setVisibleOrGone
import com.app.xt.uikit.R
import com.app.xt.uikit.databinding.PopupCenterBinding

@Deprecated(message = "不要直接调用该类，去调用popupExt的扩展函数", replaceWith = ReplaceWith("centerPopup{}"), level = DeprecationLevel.WARNING)
class CenterPopupCustom(
    context: Context,
    private var inBean: Any? = null,
    private var cancelListener: (() -> Unit)? = null,
    private var finishListener: ((inBean: Any?) -> Unit)? = null,
) :
    BaseDBPopupWindow<PopupCenterBinding>(context) {

    init {
        setPopupGravity(Gravity.CENTER_VERTICAL)
        // Touches binding, so the content view must already be inflated during superclass
        // construction, otherwise the lateinit access throws.
        initView()
    }

    fun initView() {
        binding.finishBtn.setSafeOnClickListener {
            dismiss()
            finishListener?.invoke(inBean)
        }
        binding.cancelBtn.setSafeOnClickListener {
            dismiss()
            cancelListener?.invoke()
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.popup_center
    }

    /**
     * Uses the same overshoot tensions as BaseCenterPopup: -5.5 to dismiss and 1.5 to show.
     */
    override fun onCreateDismissAnimation(): Animation {
        return createOvershootAnimation(false, -5.5f)
    }

    override fun onCreateShowAnimation(): Animation {
        return createOvershootAnimation(true, 1.5f)
    }

    fun hideCancelButton(){
        binding.cancelBtn.setVisibleOrGone(false)
    }

    fun setCancelListener(mOnCancelListener: (() -> Unit)?) {
        cancelListener = mOnCancelListener
    }

    fun setFinishListener(mOnFinishListener: ((inBean: Any?) -> Unit)?) {
        finishListener = mOnFinishListener
    }

    /**
     * Null arguments leave the current text in place, so callers can change only the fields they
     * pass.
     */
    fun updateContent(
        title: String? = null,
        content: String? = null,
        cancelText: String? = null,
        confirmText: String? = null
    ) {
        title?.let { binding.titleTv.text = it }
        content?.let { binding.contentTv.text = it }
        cancelText?.let { binding.cancelBtn.text = it }
        confirmText?.let { binding.finishBtn.text = it }
    }
}
