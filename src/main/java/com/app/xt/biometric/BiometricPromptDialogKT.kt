/*
 * Shows a biometric prompt popup built on BasePopupWindow. onCreateContentView inflates
 * popup_finger, then onViewCreated binds the content and left text views and wires the left
 * button. Tapping left fires the optional click callback and then dismisses the popup. Any
 * dismissal notifies the optional DismissCallback through the listener set in init. Show and
 * dismiss both use overshoot-interpolated animations.
 */
package com.app.xt.biometric

import android.content.Context
import android.view.View
import android.view.animation.Animation
import android.view.animation.OvershootInterpolator
import android.widget.TextView
import animation.AnimInterpolators
import animation.AnimationBuilder
import app.util.setClickListenerWithDelay
import com.app.xt.R
import razerdp.basepopup.compat.BasePopupWindow

/*** 生物识别弹框kt
 * */
class BiometricPromptDialogKT(context: Context) : BasePopupWindow(context) {
    private val typeOne = 1
    private val typeTwo = 2
    private val typeThree = 3
    private val typeFour = 4
    private var leftClickCallback: ClickCallback? = null
    private var dismissCallback: DismissCallback? = null

    /**
     * These are set in onViewCreated, so reading them before the content view exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var contentTv: TextView
    lateinit var leftTv: TextView


    init {
        onDismissListener = object : OnDismissListener() {
            override fun onDismiss() {
                dismissCallback?.onDismiss2()
            }
        }
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationBuilder.asAnimation().withConfig(AnimInterpolators.DEFAULT.interpolator(OvershootInterpolator(-5.5f))).toDismiss()
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationBuilder.asAnimation().withConfig(AnimInterpolators.DEFAULT.interpolator(OvershootInterpolator(1.5f))).toShow()
    }


    override fun onViewCreated(contentView: View) {
        contentTv = contentView.findViewById(R.id.tv_hint_dialog_content)
        leftTv = contentView.findViewById(R.id.tv_hint_dialog_left)

        // The callback runs before dismiss, so it sees the popup still showing, and dismiss then
        // also reaches DismissCallback through the init listener.
        leftTv.setClickListenerWithDelay {
            leftClickCallback?.onLeftClick()
            dismiss()
        }

    }

    override fun onCreateContentView(): View {
        return this.createPopupById(R.layout.popup_finger)
    }


    interface ClickCallback {
        fun onLeftClick()
    }

    interface DismissCallback {
        fun onDismiss2()
    }


    fun setDismissCallback(callback: DismissCallback) {
        dismissCallback = callback
    }


}
