/*
 * Image view that reports finger drag offsets to onScaledListener instead of acting on them
 * itself.
 */
package com.app.xt.weight.pagecontrol

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatImageView

class ScaleImage : AppCompatImageView{
    constructor(context: Context,attrs: AttributeSet?):super(context,attrs){

    }
    /**
     * Touch point of the last ACTION_DOWN; it is not updated on moves, so each offset is measured
     * from where the finger went down.
     */
    private var lastX = 0.0f
    private var lastY = 0.0f


    /**
     * 设置缩放监听
     */
    var onScaledListener: OnScaledListener? = null

    interface OnScaledListener {
        /**
         * @param deltaX X偏移量
         * @param deltaY Y偏移量
         */
        fun onScaled(deltaX: Float, deltaY: Float, event: MotionEvent)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        event ?: return super.onTouchEvent(event)
        /**
         * 让父布局不要拦截接下来的触摸事件
         */
        parent?.requestDisallowInterceptTouchEvent(true)
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // 获取x和y
                lastX = event.x
                lastY = event.y
            }
            MotionEvent.ACTION_MOVE -> {
                // 获取x和y
                val dx: Float = event.x - lastX
                val dy: Float = event.y - lastY
                onScaledListener?.onScaled(dx, dy, event)
            }
            else -> {}
        }
        // Consuming ACTION_DOWN is what lets the later ACTION_MOVE events reach this view.
        return true //返回为true，表明该消息被此控件消耗掉
    }
}
