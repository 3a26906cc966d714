/*
 * Draws the overlay of a barcode scanner on top of the journeyapps ViewfinderView. Init reads the
 * colors, sizes, optional scan-line image and label settings from attributes. Each onDraw darkens
 * everything outside the framing rect. If a result bitmap exists, it is shown in the frame.
 * Otherwise the view draws the frame border, the outer corner brackets, a moving or blinking scan
 * line and the possible result points. It then schedules its own redraw of the frame area 80 ms
 * later, so the animation keeps running for as long as no result is shown.
 */
package com.app.xt.weight.pagecontrol

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Rect
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.app.xt.R
import com.journeyapps.barcodescanner.ViewfinderView
import com.journeyapps.barcodescanner.Size

/**
 * 将扫描区域以外的地方作为蒙版
 * [cornerColor]:扫描区域 边框的颜色
 * [cornerWidth]:扫描区域 边框的宽度
 * [maskColor]:扫描区域以外的颜色
 * [laserColor]:中间线的颜色
 *
 */
class YYZxingViewFinderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewfinderView(context, attrs) {

    // === 扩展属性 ===
    private var cornerColor = 0
    /**
     * Border thickness in px. A value of 0 or less makes drawFrame draw nothing.
     */
    private var cornerWidth = 0f
    private var bracketColor = 0
    /**
     * Thickness in px of the L-shaped brackets drawn just outside the frame. drawCorners skips all
     * brackets if this or bracketLength is 0 or less.
     */
    private var bracketOffset = 0f
    private var bracketLength = 0f

    /**
     * A value of 0 means no image, and drawScanner then draws the blinking laser line instead.
     */
    private var bitmapResId = 0
    private var logoBitmap: Bitmap? = null
    /**
     * Top edge of the moving scan image. It starts at 0, and the first draw clamps it to
     * frame.top.
     */
    private var scanLineY = 0
    private var scanDirection = 1
    /**
     * Pixels moved per redraw. With redraws every 80 ms this is about 125 px per second.
     */
    private val scanSpeed = 10

    private var labelText: String? = null
    private var labelTextSize = 0f
    private var labelTextColor = 0
    private var labelPadding = 0f
    private var showLabel = false

    private var resultPointColor = 0
    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.YYZxingViewFinderView)
        cornerColor = ta.getColor(
            R.styleable.YYZxingViewFinderView_yyCornerColor,
            ContextCompat.getColor(context, com.app.xt.R.color.white)
        )
        // The fallback values passed to getDimension are returned as they are, so the defaults
        // here are raw pixels, not dp.
        cornerWidth = ta.getDimension(R.styleable.YYZxingViewFinderView_yyCornerWidth, 0.5f)
        bracketColor = ta.getColor(
            R.styleable.YYZxingViewFinderView_yyBracketColor,
            ContextCompat.getColor(context, R.color.asks_sell)
        )
        bracketOffset = ta.getDimension(R.styleable.YYZxingViewFinderView_yyBracketOffset, 1.5f)
        bracketLength = ta.getDimension(R.styleable.YYZxingViewFinderView_yyBracketLength, 24f)
        bitmapResId = ta.getResourceId(R.styleable.YYZxingViewFinderView_yyImageId, 0)
        labelText = ta.getString(R.styleable.YYZxingViewFinderView_yyLabelText)
        labelTextSize = ta.getDimension(R.styleable.YYZxingViewFinderView_yyLabelTextSize, 14f)
        labelTextColor = ta.getColor(
            R.styleable.YYZxingViewFinderView_yyLabelTextColor,
            ContextCompat.getColor(context, com.app.xt.R.color.white)
        )
        labelPadding = ta.getDimension(R.styleable.YYZxingViewFinderView_yyLabelPadding, 40f)
        showLabel = ta.getBoolean(R.styleable.YYZxingViewFinderView_yyLabelShow, true)
        resultPointColor = ta.getColor(
            R.styleable.YYZxingViewFinderView_yyResultPointColor,
            ContextCompat.getColor(context, R.color.asks_sell)
        )
        ta.recycle()
    }


    override fun  onDraw(canvas: Canvas?) {
        // Sizes must be refreshed first because framingRect and previewSize come from them. Until
        // both exist, the view draws nothing.
        refreshSizes()
        val frame: Rect = framingRect ?: return
        val previewFrame: Size = previewSize ?: return
        val width = canvas?.width ?: 0
        val height = canvas?.height ?: 0
        drawMask(canvas, frame, width, height)
        if (resultBitmap != null) {
            // The inherited paint is shared by every draw step, so each step sets its own color
            // and alpha before drawing.
            paint.setAlpha(160)
            canvas?.drawBitmap(resultBitmap, null, frame, paint)
        } else {
            drawFrame(canvas, frame)
            drawCorners(canvas, frame)
            drawScanner(canvas, frame)
            drawResultPoints(canvas, frame, previewFrame)
            // Only the frame plus a 6 px margin is invalidated, which is enough to cover the
            // brackets and the result points near the edges.
            postInvalidateDelayed(
                80L,
                frame.left - 6,
                frame.top - 6,
                frame.right + 6,
                frame.bottom + 6
            )
        }
    }

    /**
     * 将扫描区域以外的地方作为蒙版
     */
    fun drawMask(canvas: Canvas?, frame: Rect, width: Int, height: Int) {
        // The rects extend 1 px past frame.right and frame.bottom, so the mask leaves a gap one
        // pixel wider and taller than frame.width() and frame.height().
        paint.color = if (resultBitmap != null) resultColor else maskColor
        canvas?.drawRect(0f, 0f, width.toFloat(), frame.top.toFloat(), paint)
        canvas?.drawRect(
            0f,
            frame.top.toFloat(),
            frame.left.toFloat(),
            (frame.bottom + 1).toFloat(),
            paint
        )
        canvas?.drawRect(
            (frame.right + 1).toFloat(),
            frame.top.toFloat(),
            width.toFloat(),
            (frame.bottom + 1).toFloat(),
            paint
        )
        canvas?.drawRect(0f, (frame.bottom + 1).toFloat(), width.toFloat(), height.toFloat(), paint)
    }


    /**
     * 绘制扫描区域的边框
     */
    fun drawFrame(canvas: Canvas?, frame: Rect) {
        if (cornerWidth <= 0) return
        // The four strips lie inside the frame edges, each cornerWidth thick.
        paint.color = cornerColor
        // 上
        canvas?.drawRect(
            frame.left.toFloat(),
            frame.top.toFloat(),
            frame.right.toFloat(),
            frame.top + cornerWidth,
            paint
        )
        // 左
        canvas?.drawRect(
            frame.left.toFloat(),
            frame.top.toFloat(),
            frame.left + cornerWidth,
            frame.bottom.toFloat(),
            paint
        )
        // 右
        canvas?.drawRect(
            frame.right - cornerWidth,
            frame.top.toFloat(),
            frame.right.toFloat(),
            frame.bottom.toFloat(),
            paint
        )
        // 下
        canvas?.drawRect(
            frame.left.toFloat(),
            frame.bottom - cornerWidth,
            frame.right.toFloat(),
            frame.bottom.toFloat(),
            paint
        )
    }

    /**
     * 绘制四个方形角
     *
     * @param canvas
     * @param frame
     */
    private fun drawCorners(canvas: Canvas?, frame: Rect) {
        if (bracketOffset <= 0 || bracketLength <= 0) return

        // Each bracket is two rects of thickness o outside the frame, reaching sh px from the
        // outer corner. With o=1.5 and sh=24, the top-left bar runs from left-1.5 to left+24.
        val o = bracketOffset
        val sh = bracketLength

        paint.color = bracketColor

        // 左上
        canvas?.drawRect(
            frame.left - o, frame.top - o,
            frame.left + sh, frame.top.toFloat(), paint
        )
        canvas?.drawRect(
            frame.left - o, frame.top - o,
            frame.left.toFloat(), frame.top + sh, paint
        )

        // 左下
        canvas?.drawRect(
            frame.left - o, frame.bottom + o - sh,
            frame.left.toFloat(), frame.bottom + o, paint
        )
        canvas?.drawRect(
            frame.left - o, frame.bottom.toFloat(),
            frame.left - o + sh, frame.bottom + o, paint
        )

        // 右上
        canvas?.drawRect(
            frame.right + o - sh, frame.top - o,
            frame.right + o, frame.top.toFloat(), paint
        )
        canvas?.drawRect(
            frame.right.toFloat(), frame.top - o,
            frame.right + o, frame.top - o + sh, paint
        )

        // 右下
        canvas?.drawRect(
            frame.right + o - sh, frame.bottom.toFloat(),
            frame.right + o, frame.bottom + o, paint
        )
        canvas?.drawRect(
            frame.right.toFloat(), frame.bottom + o - sh,
            frame.right + o, frame.bottom + o, paint
        )
    }


    /**
     * 扫描区域中的扫描线。
     *
     * @param canvas
     * @param frame
     */
    fun drawScanner(canvas: Canvas?, frame: Rect) {
        if (bitmapResId == 0) {
            paint.color = laserColor
            // 获取当前透明度，用于实现线条的闪烁效果
            val eye = SCANNER_ALPHA
            // 实现线条的闪烁效果
            paint.alpha = eye[scannerAlpha]
            // scannerAlpha steps through SCANNER_ALPHA and wraps to 0, so each redraw uses the
            // next alpha and the line blinks.
            scannerAlpha = (scannerAlpha + 1) % eye.size
            // The laser is a 3 px band centered on the middle row of the frame.
            val middle = frame.height() / 2 + frame.top
            canvas?.drawRect(
                (frame.left + 2).toFloat(), (middle - 1).toFloat(),
                (frame.right - 1).toFloat(), (middle + 2).toFloat(), paint
            )
        } else {
            // 加载 Bitmap
            if (logoBitmap == null) {
                // Decoded only once and then kept, so later frames reuse the same bitmap.
                logoBitmap = BitmapFactory.decodeResource(resources, bitmapResId)
            }
            logoBitmap?.let { bmp ->
                val logoHeight = bmp.height

                // 上下边界
                if (scanLineY < frame.top) {
                    scanLineY = frame.top
                    scanDirection = 1
                }
                // The image bounces between the frame top and frame.bottom minus its height. For a
                // frame from 200 to 800 and an image 40 px tall, scanLineY stays between 200 and
                // 760, and the direction flips at each end.
                if (scanLineY > frame.bottom - logoHeight) {
                    scanLineY = frame.bottom - logoHeight
                    scanDirection = -1
                }

                // 绘制扫描线
                val dstRect = Rect(
                    frame.left,
                    scanLineY,
                    frame.right,
                    scanLineY + logoHeight
                )
                // The image is stretched to the frame width but keeps its own height.
                canvas?.drawBitmap(bmp, null, dstRect, paint)
                scanLineY += scanSpeed * scanDirection
            }
        }
    }


    /**
     * 绘制识别中可能的点
     *
     * @param canvas
     * @param frame
     * @param previewFrame
     */
    private fun drawResultPoints(canvas: Canvas?, frame: Rect, previewFrame: Size) {
        // Point coordinates are scaled to the frame: a frame width of 600 over a width of 1200 gives
        // 0.5.
        val scaleX = frame.width().toFloat() / previewFrame.width
        val scaleY = frame.height().toFloat() / previewFrame.height
        // Both lists are read once at the start, so points added during this draw go into the new
        // list and are drawn next time.
        val currentPossible = possibleResultPoints
        val currentLast = lastPossibleResultPoints
        val frameLeft = frame.left
        val frameTop = frame.top
        if (currentPossible.isEmpty()) {
            // With no new points, the older set is still drawn below this one last time before it
            // is cleared.
            lastPossibleResultPoints = null
        } else {
            // Swaps in a fresh list, so the current points become the older set for the next draw.
            possibleResultPoints = ArrayList(5)
            lastPossibleResultPoints = currentPossible
            // New points are drawn with radius 6 and alpha 160, while older points below use
            // radius 3 and alpha 80.
            paint.alpha = 160
            paint.color = resultPointColor
            for (point in currentPossible) {
                val x = (point.x * scaleX).toInt()
                val y = (point.y * scaleY).toInt()
                canvas?.drawCircle(
                    (frameLeft + x).toFloat(),
                    (frameTop + y).toFloat(), 6f, paint
                )
            }
        }
        if (currentLast != null) {
            paint.alpha = 80
            paint.color = resultPointColor
            for (point in currentLast) {
                val x = (point.x * scaleX).toInt()
                val y = (point.y * scaleY).toInt()
                canvas?.drawCircle(
                    (frameLeft + x).toFloat(),
                    (frameTop + y).toFloat(), 3f, paint
                )
            }
        }
    }

}
