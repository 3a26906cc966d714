/*
 * A centered confirm/cancel dialog whose confirm button hands back the object given at
 * construction. Click handlers are attached during construction and read the listener fields at
 * click time, so a later setFinishListener call still takes effect. updateTexts only overwrites
 * the texts it receives as non-null, so the layout's own text stays otherwise. Each button
 * dismisses the popup first and then invokes its callback, if one is set.
 */
package com.app.xt.futures.documentary.popup

import android.content.Context
import android.view.Gravity
import android.view.animation.Animation
import app.ui.extensions.setSafeOnClickListener
import com.app.xt.futures.R
import com.app.xt.futures.databinding.FuturesPopupCenterScrollBinding
import com.app.xt.uikit.popup.BaseDBPopupWindow

@Deprecated(
    message = "不要直接调用该类，去调用popupExt的扩展函数",
    replaceWith = ReplaceWith("centerPopup{}"),
    level = DeprecationLevel.WARNING
)
class ScrollPopupCustom(
    context: Context,
    private var inBean: Any? = null,
    private var onCancelListener: (() -> Unit)? = null,
    private var onFinishListener: ((Any?) -> Unit)? = null
) : BaseDBPopupWindow<FuturesPopupCenterScrollBinding>(context) {


    init {
        setPopupGravity(Gravity.CENTER_VERTICAL)
        initView()
    }

    fun initView() {
        binding.finishBtn.setSafeOnClickListener {
            dismiss()
            onFinishListener?.invoke(inBean)
        }
        binding.cancelBtn.setSafeOnClickListener {
            dismiss()
            onCancelListener?.invoke()
        }
    }

    /**
     * Pass an empty string to clear a text; null leaves it as it is.
     */
    fun updateTexts(
        title: String? = null,
        content: String? = null,
        cancelStr: String? = null,
        finishStr: String? = null
    ) {
        title?.let {
            binding.titleTv.text = it
        }
        content?.let {
            binding.contentTv.text = it
        }

        cancelStr?.let {
            binding.cancelBtn.text = it
        }
        finishStr?.let {
            binding.finishBtn.text = it
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.futures_popup_center_scroll
    }

    /**
     * Replaces the confirm callback; passing null makes confirm only dismiss.
     */
    fun setFinishListener(mOnFinishListener: ((Any?) -> Unit)?) {
        this.onFinishListener = mOnFinishListener
    }


    override fun onCreateDismissAnimation(): Animation {
        return createOvershootAnimation(false, -5.5f)
    }

    override fun onCreateShowAnimation(): Animation {
        return createOvershootAnimation(true, 1.5f)
    }
}
