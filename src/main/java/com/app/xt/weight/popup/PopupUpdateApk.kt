/*
 * Shows an update dialog that fades in and cannot be cancelled, with its close icon and update
 * button wired by initView. onViewCreated binds the views, so setContent and setConstraint need
 * the content view to exist first. setConstraint both stores the flag and runs initView. A tap on
 * the update button passes the current constraint and google flags to the optional UpdateListener
 * and then dismisses.
 */
package com.app.xt.weight.popup

import android.content.Context
import android.view.View
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.TextView
import app.util.gone
import app.util.setClickListenerWithDelay
import app.util.visible
import com.app.xt.R
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.AlphaConfig
import razerdp.basepopup.compat.BasePopupWindow

class PopupUpdateApk(context: Context) : BasePopupWindow(context) {

    private var listener: UpdateListener? = null

    private lateinit var mTvContent: TextView
    lateinit var mBtnRight: TextView
    lateinit var dialogClose: ImageView

    private var constraint = false

    private var google = false

    /**
     * Outside taps and back press cannot dismiss, so the close icon or the update button are the
     * only exits.
     */
    init {
        setOutSideTouchable(false)
        setOutSideDismiss(false)
        setBackPressEnable(false)
    }

    /**
     * Each call re-runs initView, which registers fresh click handlers that match the new flag.
     */
    fun setConstraint(mIsConstraint: Boolean): PopupUpdateApk {
        this.constraint = mIsConstraint
        initView()
        return this
    }

    fun setContent(content: String): PopupUpdateApk {
        mTvContent.text = content
        return this
    }

    fun setGoogle(mIsGoogle: Boolean): PopupUpdateApk {
        this.google = mIsGoogle
        return this
    }

    fun setListener(listener: UpdateListener): PopupUpdateApk {
        this.listener = listener
        return this
    }

    fun initView() {
        // When constraint is true the close icon is hidden, which leaves the update button as the
        // only way to dismiss.
        if (constraint) {
            dialogClose.gone()
        } else {
            dialogClose.visible()
            dialogClose.setClickListenerWithDelay {
                dismiss()
            }
        }

        mBtnRight.setClickListenerWithDelay {
            // The flags are read at tap time, so a setGoogle call made after setConstraint still
            // reaches the listener.
            listener?.onUpdate(constraint, google)
            dismiss()
        }
    }

    override fun onViewCreated(contentView: View) {
        mTvContent = contentView.findViewById(R.id.tv_dialog_update_content)
        mBtnRight = contentView.findViewById(R.id.tv_dialog_update)
        dialogClose = contentView.findViewById(R.id.iv_dialog_update_close)
    }

    override fun onCreateShowAnimation(width: Int, height: Int): Animation? {
        return AnimationHelper.asAnimation().withAlpha(AlphaConfig.IN).toShow()
    }

    override fun onCreateDismissAnimation(width: Int, height: Int): Animation? {
        return AnimationHelper.asAnimation().withAlpha(AlphaConfig.OUT).toDismiss()
    }

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.dialog_update_apk)
    }

    interface UpdateListener {
        fun onUpdate(isConstraint: Boolean, isGoogle: Boolean)
    }
}
