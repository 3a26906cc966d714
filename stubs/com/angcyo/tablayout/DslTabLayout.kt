// Stand-in for angcyo's DslTabLayout (com.angcyo.tablayout.DslTabLayout): lays its child views out in a row as
// tabs, selects one on a click or from code, colours the tabs, draws an indicator line under the selected one and
// follows or drives a pager through a ViewPagerDelegate. Written from the app's calls only.
package com.angcyo.tablayout

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import kotlin.math.max
import kotlin.math.min

open class DslTabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewGroup(context, attrs) {

    val tabLayoutConfig = DslTabLayoutConfig(this)
    val dslSelector = DslSelector(this)
    val tabIndicator = DslTabIndicator()

    private var itemIsEquWidth: Boolean = false

    /** Every tab gets an equal share of the width. */
    fun setItemIsEquWidth(equal: Boolean) {
        itemIsEquWidth = equal
        requestLayout()
    }

    var viewPagerDelegate: ViewPagerDelegate? = null
        private set

    val currentItemIndex: Int get() = dslSelector.dslSelectIndex

    private val indicatorPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val indicatorHeight = (2 * resources.displayMetrics.density).toInt().coerceAtLeast(1)
    private var scrollPosition = -1
    private var scrollOffset = 0f
    private val indexChangeActions = mutableListOf<(Int, Int, Boolean, Boolean) -> Unit>()

    /**
     * This stub reads only tab_select_color and tab_deselect_color from the layout. Other
     * attributes, such as tab_item_is_equ_width, are ignored here, while the library applies them.
     */
    init {
        setWillNotDraw(false)
        // the layout's tab_select_color and tab_deselect_color, as the library reads them
        tabLayoutConfig.tabSelectColor = color(attrs, "tab_select_color", tabLayoutConfig.tabSelectColor)
        tabLayoutConfig.tabDeselectColor = color(attrs, "tab_deselect_color", tabLayoutConfig.tabDeselectColor)
    }

    private fun color(attrs: AttributeSet?, name: String, default: Int) = context.obtainStyledAttributes(attrs,
        intArrayOf(resources.getIdentifier(name, "attr", context.packageName))).run { getColor(0, default).also { recycle() } }

    fun configTabLayoutConfig(config: DslTabLayoutConfig.() -> Unit) {
        tabLayoutConfig.config()
        dslSelector.updateStyle()
        invalidate()
    }

    /** Adds an action told of each selection: (fromIndex, toIndex, reselect, fromUser). */
    fun observeIndexChange(action: (fromIndex: Int, toIndex: Int, reselect: Boolean, fromUser: Boolean) -> Unit) {
        indexChangeActions.add(action)
    }

    /** Selecting the tab that is already current changes nothing and tells no one (a tap reselects). */
    fun setCurrentItem(index: Int, notify: Boolean = true, fromUser: Boolean = false) {
        if (index == currentItemIndex) return
        dslSelector.selector(index, true, notify, fromUser)
    }

    /** Follows the page the pager shows once the screen has set it up (a screen may choose its page after attaching). */
    fun setupViewPager(delegate: ViewPagerDelegate) {
        viewPagerDelegate = delegate
        post {
            val index = delegate.onGetCurrentIndex()
            if (index >= 0 && index != currentItemIndex) setCurrentItem(index, notify = false)
        }
    }

    fun onPageScrollStateChanged(state: Int) {
        if (state == 0) {
            scrollPosition = -1
            invalidate()
        }
    }

    fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        scrollPosition = position
        scrollOffset = positionOffset
        invalidate()
    }

    fun onPageSelected(position: Int) {
        if (position != currentItemIndex) setCurrentItem(position, notify = true, fromUser = false)
    }

    /**
     * A row wider than the layout moves only through the scrollTo below. This stub takes no drag
     * on the row, while the library lets the user scroll it by touch.
     */
    internal fun onSelected(fromIndex: Int, toIndex: Int) {
        val reselect = fromIndex == toIndex
        indexChangeActions.forEach { it(fromIndex, toIndex, reselect, false) }
        dslSelector.visibleViewList.getOrNull(toIndex)?.let { tab ->
            // keep the chosen tab in view when the row is wider than the layout
            val overflow = (lastChildRight() - width).coerceAtLeast(0)
            if (overflow > 0) scrollTo(min(max(tab.left - (width - tab.width) / 2, 0), overflow), 0)
        }
        invalidate()
    }

    private fun lastChildRight(): Int =
        (0 until childCount).map { getChildAt(it) }.filter { it.visibility != GONE }.maxOfOrNull { it.right } ?: 0

    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        child.setOnClickListener { v ->
            val index = dslSelector.updateVisibleList().indexOf(v)
            if (index >= 0) dslSelector.selector(index, true, notify = true, fromUser = true)
        }
        dslSelector.updateStyle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val visible = dslSelector.updateVisibleList()
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val available = width - paddingLeft - paddingRight
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val childHeightSpec = if (heightMode == MeasureSpec.EXACTLY)
            MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec) - paddingTop - paddingBottom, MeasureSpec.EXACTLY)
        else MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        var total = 0
        var tallest = 0
        for (child in visible) {
            val lp = child.layoutParams
            val widthSpec = when {
                itemIsEquWidth && visible.isNotEmpty() ->
                    MeasureSpec.makeMeasureSpec(available / visible.size, MeasureSpec.EXACTLY)
                lp.width > 0 -> MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY)
                else -> MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            }
            child.measure(widthSpec, childHeightSpec)
            total += child.measuredWidth
            tallest = max(tallest, child.measuredHeight)
        }
        // tabs narrower than the layout share what is left over, as equal columns
        if (!itemIsEquWidth && visible.isNotEmpty() && total < available &&
            MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY && visible.all { it.layoutParams.width <= 0 }) {
            val share = available / visible.size
            if (visible.all { it.measuredWidth <= share }) {
                for (child in visible) child.measure(MeasureSpec.makeMeasureSpec(share, MeasureSpec.EXACTLY), childHeightSpec)
                total = share * visible.size
            }
        }
        val measuredHeight = if (heightMode == MeasureSpec.EXACTLY) MeasureSpec.getSize(heightMeasureSpec)
        else resolveSize(tallest + paddingTop + paddingBottom + indicatorHeight, heightMeasureSpec)
        setMeasuredDimension(resolveSize(total + paddingLeft + paddingRight, widthMeasureSpec), measuredHeight)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        var x = paddingLeft
        val contentHeight = b - t - paddingTop - paddingBottom
        for (child in dslSelector.updateVisibleList()) {
            val top = paddingTop + (contentHeight - child.measuredHeight) / 2
            // Tabs are placed edge to edge, and margins in their layout params count neither here
            // nor in onMeasure. The library adds each tab's margins around it.
            child.layout(x, top, x + child.measuredWidth, top + child.measuredHeight)
            x += child.measuredWidth
        }
        if (currentItemIndex < 0 && dslSelector.visibleViewList.isNotEmpty()) {
            post { if (currentItemIndex < 0) setCurrentItem(viewPagerDelegate?.onGetCurrentIndex()?.coerceAtLeast(0) ?: 0) }
        }
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        val visible = dslSelector.visibleViewList
        // at rest (no scroll, or a page scrolled to its place) the line stands under the selected tab
        val from = visible.getOrNull(if (scrollPosition >= 0 && scrollOffset > 0f) scrollPosition else currentItemIndex) ?: return
        var left = from.left.toFloat()
        var right = from.right.toFloat()
        if (scrollPosition >= 0 && scrollOffset > 0f) {
            visible.getOrNull(scrollPosition + 1)?.let { next ->
                left += (next.left - from.left) * scrollOffset
                right += (next.right - from.right) * scrollOffset
            }
        }
        val indicatorWidth = tabIndicator.indicatorWidth
        if (indicatorWidth != ViewGroup.LayoutParams.MATCH_PARENT) {
            val width = if (indicatorWidth == ViewGroup.LayoutParams.WRAP_CONTENT)
                (from.width - from.paddingLeft - from.paddingRight).toFloat() else indicatorWidth.toFloat()
            val center = (left + right) / 2
            left = center - width / 2
            right = center + width / 2
        }
        indicatorPaint.color = tabLayoutConfig.tabSelectColor
        canvas.drawRect(left, (height - indicatorHeight).toFloat(), right, height.toFloat(), indicatorPaint)
    }

    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams = MarginLayoutParams(context, attrs)

    override fun generateDefaultLayoutParams(): LayoutParams =
        MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)

    override fun generateLayoutParams(p: LayoutParams?): LayoutParams = MarginLayoutParams(p)

    override fun checkLayoutParams(p: LayoutParams?): Boolean = p is MarginLayoutParams
}
