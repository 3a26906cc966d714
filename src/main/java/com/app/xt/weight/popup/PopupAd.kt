/*
 * Shows a centered advertisement popup whose image comes from the given AdListResp. A close icon
 * dismisses it, and tapping the image forwards the ad's code and the popup itself to an optional
 * listener. The popup scales from its center on both show and dismiss, using overshoot
 * interpolators with tensions 1.5 and -5.5.
 */
package com.app.xt.weight.popup

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.view.animation.OvershootInterpolator
import android.widget.ImageView
import com.app.xt.R
import com.app.xt.data.resp.AdListResp
import app.util.loadRounded
import app.util.setClickListenerWithDelay
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.ScaleConfig
import razerdp.basepopup.compat.BasePopupWindow

class PopupAd(
    context: Context,
    val bean: AdListResp
) : BasePopupWindow(context){

    /**
     * Stays null until setClickListener is called; until then image taps do nothing and the popup
     * stays open.
     */
    private var clickListener: OnAdClickListener? = null

    lateinit var imgView: ImageView
    lateinit var closeView: ImageView

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.popup_ad_layout)
    }

    override fun onViewCreated(contentView: View) {
        imgView = findViewById(R.id.img_v)
        closeView = findViewById(R.id.close_iv)

        closeView.setClickListenerWithDelay() {
            dismiss()
        }

        imgView.setClickListenerWithDelay() {
            // The popup is passed along and not dismissed here, so the listener decides whether to
            // close it.
            clickListener?.onAdClick(bean.code, this)
        }
    }

    init {
        setPopupGravity(Gravity.CENTER)
        loadImage()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation().withScale(
            ScaleConfig.CENTER.interpolator(OvershootInterpolator(-5.5f))
        ).toDismiss()
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withScale(
            ScaleConfig.CENTER.interpolator(OvershootInterpolator(1.5f))
        ).toShow()
    }

    private fun loadImage() {
        imgView.loadRounded(context, bean.imgUrl)
    }

    interface OnAdClickListener {
        fun onAdClick(code: String, popup: PopupAd)
    }

    /**
     * Returns this so it can be chained, e.g. PopupAd(ctx,
     * bean).setClickListener(l).showPopupWindow().
     */
    fun setClickListener(clickListener: OnAdClickListener): PopupAd {
        this.clickListener = clickListener
        return this
    }
}
