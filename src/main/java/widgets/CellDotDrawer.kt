/*
 * Draws a hit pattern-lock cell as two concentric filled circles: a translucent halo at two-thirds
 * of the cell radius and a solid dot at one-third. The color comes from colorFor, which picks
 * errorColor or hitColor by the error flag. The setters return the drawer itself, so both colors
 * can be set in one chained expression before the locker calls draw.
 */
package widgets

import android.graphics.Canvas
import android.graphics.Paint
import androidx.annotation.ColorInt
import com.github.ihsg.patternlocker.CellBean
import com.github.ihsg.patternlocker.IHitCellView

// An in-built dot drawer
class CellDotDrawer : IHitCellView {
    @JvmField
    val paint: Paint

    @JvmField
    @ColorInt
    var hitColor: Int = 0

    @JvmField
    @ColorInt
    var errorColor: Int = 0

    init {
        paint = Paint()
        paint.isDither = true
        paint.isAntiAlias = true
        paint.strokeJoin = Paint.Join.ROUND
        paint.strokeCap = Paint.Cap.ROUND
        paint.style = Paint.Style.FILL
    }

    override fun draw(canvas: Canvas, cellBean: CellBean, isError: Boolean) {
        val saveCount = canvas.save()
        // 1. 画外部淡圆
        paint.color = colorFor(isError) and 0x43ffffff
        // The mask ANDs the alpha byte with 0x43 and keeps the RGB bytes, so opaque red 0xFFFF0000
        // becomes 0x43FF0000 for the faint outer circle.
        canvas.drawCircle(
            cellBean.x,
            cellBean.y,
            cellBean.radius * 2.0f / 3.0f,
            paint
        )

        // 2. paint 圆点
        paint.color = colorFor(isError)
        canvas.drawCircle(
            cellBean.x,
            cellBean.y,
            cellBean.radius / 3.0f,
            paint
        )
        canvas.restoreToCount(saveCount)
    }

    @ColorInt
    fun colorFor(isError: Boolean): Int {
        return if (isError) errorColor else hitColor
    }

    @ColorInt
    fun getErrorColor(): Int {
        return errorColor
    }

    @ColorInt
    fun getHitColor(): Int {
        return hitColor
    }

    fun setErrorColor(@ColorInt errorColor: Int): CellDotDrawer {
        this.errorColor = errorColor
        return this
    }

    fun setHitColor(@ColorInt hitColor: Int): CellDotDrawer {
        this.hitColor = hitColor
        return this
    }
}
