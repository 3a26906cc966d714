package com.app.xt.wallets.withdrawv2.ui

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * 侧滑菜单列表：条目左滑露出其最后一个子 View（菜单），松手时按滑过一半与否展开或收起；
 * 同一时间只展开一条，closeMenu() 收起。
 */
class SlideRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f
    private var lastX = 0f
    private var sliding = false
    private var touchedItem: ViewGroup? = null
    private var openItem: ViewGroup? = null

    private fun menuWidth(item: ViewGroup): Int =
        if (item.childCount > 1) item.getChildAt(item.childCount - 1).width else 0

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = e.x; downY = e.y; lastX = e.x; sliding = false
                val child: View? = findChildViewUnder(e.x, e.y)
                touchedItem = child as? ViewGroup
                if (openItem != null && openItem !== touchedItem) closeMenu()
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = e.x - downX
                val dy = e.y - downY
                if (!sliding && touchedItem != null && abs(dx) > touchSlop && abs(dx) > abs(dy)) {
                    sliding = true
                    return true
                }
            }
        }
        return super.onInterceptTouchEvent(e)
    }

    override fun onTouchEvent(e: MotionEvent): Boolean {
        val item = touchedItem
        if (!sliding || item == null) return super.onTouchEvent(e)
        val menu = menuWidth(item)
        when (e.actionMasked) {
            MotionEvent.ACTION_MOVE -> {
                val target = (item.scrollX + (lastX - e.x)).toInt().coerceIn(0, menu)
                item.scrollTo(target, 0)
                lastX = e.x
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (menu > 0 && item.scrollX > menu / 2) {
                    item.scrollTo(menu, 0)
                    openItem = item
                } else {
                    item.scrollTo(0, 0)
                    if (openItem === item) openItem = null
                }
                sliding = false
            }
        }
        return true
    }

    fun closeMenu() {
        openItem?.scrollTo(0, 0)
        openItem = null
    }
}
