/*
 * Adds data binding and a set of ready-made animations to BasePopupWindow. The content view is
 * inflated from the subclass's getLayoutRes into binding, which subclasses then read, and the
 * binding is released when the popup is destroyed. Each create*Animation helper picks a show or
 * dismiss animation from one flag and is meant for use in subclass animation overrides.
 */
package com.app.xt.uikit.popup

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.OvershootInterpolator
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import animation.AnimInterpolators
import animation.AnimationBuilder
import animation.AnimationType
import razerdp.basepopup.compat.BasePopupWindow

abstract class BaseDBPopupWindow<DB : ViewDataBinding>(context: Context) : BasePopupWindow(context) {

    /**
     * Set only in onCreateContentView; reading it earlier throws because it is lateinit.
     */
    lateinit var binding: DB

    /**
     * Dismissing yields a PRESET_DISMISS animation built with toDismiss; otherwise it yields
     * PRESET_SHOW built with toShow.
     */
    fun createPresetAnimation(
        toDismiss: Boolean
    ): Animation {
        return when {
            toDismiss -> {
                AnimationBuilder.getInstance()
                    .type(if (toDismiss) AnimationType.PRESET_DISMISS else AnimationType.PRESET_SHOW)
                    .toDismiss()
            }
            else -> {
                AnimationBuilder.getInstance()
                    .type(if (toDismiss) AnimationType.PRESET_DISMISS else AnimationType.PRESET_SHOW)
                    .toShow()
            }
        }
    }

    /**
     * tension goes into an OvershootInterpolator wrapped by AnimInterpolators.overshoot; unlike
     * the other helpers, the flag here is true for showing.
     */
    fun createOvershootAnimation(
        isShow: Boolean,
        tension: Float
    ): Animation {
        val animationBuilder = AnimationBuilder.getInstance()
            .interpolator(AnimInterpolators.overshoot.create(OvershootInterpolator(tension)))
        return if (isShow) {
            animationBuilder.toShow()
        } else {
            animationBuilder.toDismiss()
        }
    }

    /**
     * Uses a fixed tension of 1.5 and pairs the bounceDismiss or bounceShow wrapper with the
     * matching toDismiss or toShow.
     */
    fun createBounceAnimation(
        toDismiss: Boolean
    ): Animation {
        val animationBuilder = AnimationBuilder.getInstance()
            .interpolator(
                if (toDismiss) AnimInterpolators.bounceDismiss.create(OvershootInterpolator(1.5f))
                else AnimInterpolators.bounceShow.create(OvershootInterpolator(1.5f))
            )
        return if (toDismiss) {
            animationBuilder.toDismiss()
        } else {
            animationBuilder.toShow()
        }
    }

    /**
     * Same shape as createPresetAnimation, but uses the SLIDE types.
     */
    fun createSlideAnimation(
        toDismiss: Boolean
    ): Animation {
        return when {
            toDismiss -> {
                AnimationBuilder.getInstance()
                    .type(if (toDismiss) AnimationType.SLIDE_DISMISS else AnimationType.SLIDE_SHOW)
                    .toDismiss()
            }
            else -> {
                AnimationBuilder.getInstance()
                    .type(if (toDismiss) AnimationType.SLIDE_DISMISS else AnimationType.SLIDE_SHOW)
                    .toShow()
            }
        }
    }

    override fun onCreateContentView(): View {
        // Inflated with no parent and not attached to one; the layout must be a data-binding
        // layout for DataBindingUtil to return a binding.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            this.getLayoutRes(),
            null,
            false
        )
        return binding.root
    }

    /**
     * Layout resource inflated in onCreateContentView.
     */
    abstract fun getLayoutRes(): Int

    override fun onDestroy() {
        super.onDestroy()
        // Unbinding after super.onDestroy releases the binding's ties to its views; binding must
        // have been inflated by this point.
        binding.unbind()
    }

}
