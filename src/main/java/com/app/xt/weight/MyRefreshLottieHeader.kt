/*
 * Shows a Lottie animation as the pull-to-refresh header of a SmartRefresh layout. While the user
 * drags, the drag fraction moves the animation's progress. When the layout starts its refresh
 * animator, the animation plays in full. When the refresh finishes, it is cancelled after a short
 * coroutine delay. The animation view is looked up once in `init`, and later calls dereference it
 * with `!!`, so the inflated layout must contain `R.id.lottie_view`.
 */
package com.app.xt.weight

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.widget.LinearLayout
import com.airbnb.lottie.LottieAnimationView
import com.app.xt.R
import com.scwang.smartrefresh.layout.api.RefreshHeader
import com.scwang.smartrefresh.layout.api.RefreshKernel
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.constant.SpinnerStyle
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MyRefreshLottieHeader(
    context: Context
) : LinearLayout(context), RefreshHeader {

    private val viewCache = mutableMapOf<Int, View>()



    override fun getSpinnerStyle(): SpinnerStyle {
        // `FixedBehind` keeps the header still behind the content, which slides over it, so the
        // header does no translation of its own.
        return SpinnerStyle.FixedBehind
    }

    override fun onStateChanged(
        refreshLayout: RefreshLayout,
        oldState: RefreshState,
        newState: RefreshState
    ) {
    }

    private var lottieView: LottieAnimationView? = null

    init {
        initView(context)
    }

    private fun initView(context: Context) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Passing `this` as root attaches the inflated views to this layout, and the returned view
        // is this layout itself, so the lookup below searches its children.
        val view = inflater.inflate(R.layout.lottie_refresh, this)
        lottieView = view.findViewById<View>(R.id.lottie_view) as LottieAnimationView
    }

    fun setAnimationViewJson(animName: String?) {
        lottieView!!.setAnimation(animName)
    }

    fun setAnimationViewJson(anim: Animation?) {
        lottieView!!.setAnimation(anim)
    }

    override fun onInitialized(kernel: RefreshKernel, height: Int, extendHeight: Int) {}

    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, extendHeight: Int) {
        lottieView!!.playAnimation()
    }

    override fun onFinish(layout: RefreshLayout, success: Boolean): Int {
        MainScope().launch {
            // Waits 200 ms on the main thread before cancelling the animation; returning 0 adds no extra wait
            // on the layout's side.
            delay(200)
            lottieView!!.cancelAnimation()
        }
        return  0
    }

    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) {}
    override fun isSupportHorizontalDrag(): Boolean {
        return false
    }

    override fun onMoving(
        isDragging: Boolean,
        percent: Float,
        offset: Int,
        height: Int,
        maxDragHeight: Int
    ) {
        // Progress is only updated while a finger is dragging and the pull is within the header
        // height. Halving the fraction maps a full pull onto the first half of the animation: a
        // percent of 0.6 gives progress 0.3, and a percent of 1.0 gives 0.5.
        if (isDragging && percent <= 1) {
            lottieView?.progress = percent / 2
        }
    }

    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
    }

    override fun getView(): View {
        // The layout itself serves as the header view that the refresh layout places and measures.
        return this
    }

    override fun setPrimaryColors(vararg colors: Int) {}
}
