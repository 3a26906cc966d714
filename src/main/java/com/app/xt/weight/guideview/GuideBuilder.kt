package com.app.xt.weight.guideview

import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * Builds a guide step: a dimmed overlay over the whole window with a rounded hole around the
 * target view, the tip views of its items placed beside the hole, and listeners told when the
 * step is shown and dismissed. A tap anywhere dismisses the step.
 */
class GuideBuilder {

    interface OnVisibilityChangedListener {
        fun onShown()
        fun onDismiss()
    }

    private var targetView: View? = null
    private var alpha = 150
    private var corner = 0
    private var padding = 0
    private val items = ArrayList<GuideItem>()
    private val listeners = ArrayList<OnVisibilityChangedListener>()

    fun setTargetView(view: View): GuideBuilder = apply { targetView = view }

    /** Mask opacity, 0 to 255. */
    fun setAlpha(alpha: Int): GuideBuilder = apply { this.alpha = alpha.coerceIn(0, 255) }

    fun setHighTargetCorner(corner: Int): GuideBuilder = apply { this.corner = corner }

    fun setHighTargetPadding(padding: Int): GuideBuilder = apply { this.padding = padding }

    fun addGuideStepChangedListener(listener: OnVisibilityChangedListener): GuideBuilder =
        apply { listeners.add(listener) }

    fun addComponent(item: GuideItem): GuideBuilder = apply { items.add(item) }

    fun build(): Guide = Guide(targetView, alpha, corner, padding, items.toList(), listeners.toList())

    companion object {
        /** [GuideItem.anchor]: the tip sits below the target. */
        const val ANCHOR_BELOW = 2

        /** [GuideItem.anchor]: the tip sits above the target. */
        const val ANCHOR_ABOVE = 4

        /** [GuideItem.fit]: the tip's start lines up with the target's start. */
        const val FIT_START = 16

        /** [GuideItem.fit]: the tip is centred on the target. */
        const val FIT_CENTER = 48
    }
}

/**
 * One built guide step; [show] puts it over the activity's window.
 */
class Guide internal constructor(
    private val target: View?,
    private val alpha: Int,
    private val corner: Int,
    private val padding: Int,
    private val items: List<GuideItem>,
    private val listeners: List<GuideBuilder.OnVisibilityChangedListener>,
) {
    private var overlay: MaskView? = null

    /** Does nothing without an activity or a target that has been laid out. */
    fun show(activity: Activity?) {
        val target = target ?: return
        val root = activity?.window?.decorView as? ViewGroup ?: return
        if (target.width == 0 && target.height == 0) return
        val location = IntArray(2)
        target.getLocationInWindow(location)
        val rootLocation = IntArray(2)
        root.getLocationInWindow(rootLocation)
        val hole = RectF(
            (location[0] - rootLocation[0] - padding).toFloat(),
            (location[1] - rootLocation[1] - padding).toFloat(),
            (location[0] - rootLocation[0] + target.width + padding).toFloat(),
            (location[1] - rootLocation[1] + target.height + padding).toFloat(),
        )
        val mask = MaskView(activity, hole, corner.toFloat(), alpha)
        val inflater = LayoutInflater.from(activity)
        items.forEach { item -> mask.addView(placeItem(item.createView(inflater), item, hole)) }
        mask.setOnClickListener { dismiss() }
        root.addView(mask, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        overlay = mask
        listeners.forEach { it.onShown() }
    }

    fun dismiss() {
        val mask = overlay ?: return
        (mask.parent as? ViewGroup)?.removeView(mask)
        overlay = null
        listeners.forEach { it.onDismiss() }
    }

    private fun placeItem(view: View, item: GuideItem, hole: RectF): View {
        view.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
        )
        val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.leftMargin = when (item.fit) {
            GuideBuilder.FIT_CENTER -> (hole.centerX() - view.measuredWidth / 2f).toInt()
            else -> hole.left.toInt()
        }.coerceAtLeast(0) + item.offsetX
        params.topMargin = when (item.anchor) {
            GuideBuilder.ANCHOR_ABOVE -> (hole.top - view.measuredHeight).toInt()
            else -> hole.bottom.toInt()
        }.coerceAtLeast(0) + item.offsetY
        view.layoutParams = params
        return view
    }

    /** The dimmed layer with the target's hole cut out. */
    private class MaskView(context: Context, private val hole: RectF, private val corner: Float, alpha: Int) :
        FrameLayout(context) {
        private val maskPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.argb(alpha, 0, 0, 0) }
        private val clearPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        }

        init {
            setWillNotDraw(false)
            setLayerType(LAYER_TYPE_SOFTWARE, null)
        }

        override fun onDraw(canvas: Canvas) {
            canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), maskPaint)
            canvas.drawRoundRect(hole, corner, corner, clearPaint)
        }
    }
}
