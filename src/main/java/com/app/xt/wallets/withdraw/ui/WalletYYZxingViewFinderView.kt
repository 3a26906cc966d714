/*
 * Draws a custom overlay on top of the ZXing camera preview. The init block reads colours, sizes,
 * the laser drawable and the tip text from styled attributes, falling back to defaults. On each
 * frame, onDraw masks everything outside framingRect. It then shows either the captured result
 * bitmap, or the border, corner brackets, laser, tip text and candidate points. The laser offset,
 * laser direction and cached laser bitmap carry over between frames to animate a bouncing scan
 * line, and onDraw keeps that animation going by scheduling its own redraw.
 */
package com.app.xt.wallets.withdraw.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Rect
import android.text.TextUtils
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.app.xt.wallets.R
import com.journeyapps.barcodescanner.Size
import com.journeyapps.barcodescanner.ViewfinderView

/**
 * @Description: ZXing扫描框
 */
class WalletYYZxingViewFinderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewfinderView(context, attrs) {

    /**
     * Pixels the laser bitmap moves per frame.
     */
    private val laserStep = 10
    private var boundColor = 0
    private var boundWidth = 0F
    private var cornerColor = 0
    private var cornerWidth = 0F
    private var cornerHeight = 0F
    private var laserResId = 0
    private var laserOffset = 0
    /**
     * Either 1 (moving down) or -1 (moving up); drawLaser flips it at the frame edges.
     */
    private var laserDirection = 1
    /**
     * Decoded from laserResId on first use and reused on every later frame.
     */
    private var laserBitmap: Bitmap? = null

    private var tipText: String? = null
    private var tipTextSize = 0F
    private var tipTextColor = 0
    private var tipTextMargin = 0F
    private var tipTextGravityBottom = false

    private var resultPointColor = 0

    init {
        // Each getDimension default is used as a raw pixel value, not converted from dp. The
        // TypedArray must be recycled after all reads, which the last call in this block does.
        getContext().obtainStyledAttributes(attrs, R.styleable.WalletYYZxingViewFinderView).apply {
            boundColor = getColor(R.styleable.WalletYYZxingViewFinderView_walletScannerBoundColor, ContextCompat.getColor(context, R.color.white))
            boundWidth = getDimension(R.styleable.WalletYYZxingViewFinderView_walletScannerBoundWidth, 0.5f)
            cornerColor = getColor(R.styleable.WalletYYZxingViewFinderView_walletScannerBoundCornerColor, ContextCompat.getColor(context, R.color.mainColor))
            cornerWidth = getDimension(R.styleable.WalletYYZxingViewFinderView_walletScannerBoundCornerWidth, 1.5f)
            cornerHeight = getDimension(R.styleable.WalletYYZxingViewFinderView_walletScannerBoundCornerHeight, 24f)

            laserResId = getResourceId(R.styleable.WalletYYZxingViewFinderView_walletScannerLaserResId, 0)
            tipText = getString(R.styleable.WalletYYZxingViewFinderView_walletScannerTipText)
            tipTextSize = getDimension(R.styleable.WalletYYZxingViewFinderView_walletScannerTipTextSize, 14f)
            tipTextColor = getColor(R.styleable.WalletYYZxingViewFinderView_walletScannerTipTextColor, ContextCompat.getColor(context, R.color.white))
            tipTextMargin = getDimension(R.styleable.WalletYYZxingViewFinderView_walletScannerTipTextMargin, 40f)
            tipTextGravityBottom = getBoolean(R.styleable.WalletYYZxingViewFinderView_walletScannerTipTextGravityBottom, true)

            resultPointColor = getColor(R.styleable.WalletYYZxingViewFinderView_walletScannerResultPointColor, ContextCompat.getColor(context, R.color.mainColor))
            recycle()
        }
    }


    /**
     * 画遮罩层
     */
    private fun drawMask(canvas: Canvas?, frame: Rect, width: Int, height: Int) {
        // The mask uses resultColor while a result bitmap is shown and maskColor otherwise.
        paint.color = if (resultBitmap != null) resultColor else maskColor
        // Four rectangles cover the areas above, left of, right of and below the frame. The +1
        // keeps the right column and bottom row of the frame unmasked.
        canvas?.drawRect(0F, 0F, width.toFloat(), frame.top.toFloat(), paint)
        canvas?.drawRect(0F, frame.top.toFloat(), frame.left.toFloat(), frame.bottom + 1F, paint)
        canvas?.drawRect(frame.right + 1F, frame.top.toFloat(), width.toFloat(), frame.bottom + 1F, paint)
        canvas?.drawRect(0F, frame.bottom + 1F, width.toFloat(), height.toFloat(), paint)
    }

    /**
     * 画扫码框
     */
    private fun drawFrameBounds(canvas: Canvas?, frame: Rect) {
        // The border is drawn inside the frame edges, boundWidth thick, and is skipped when the
        // width is zero or less.
        if (boundWidth > 0F) {
            paint.color = boundColor
            canvas?.drawRect(frame.left.toFloat(), frame.top.toFloat(), frame.right.toFloat(), frame.top + boundWidth, paint)
            canvas?.drawRect(frame.left.toFloat(), frame.top.toFloat(), frame.left + boundWidth, frame.bottom.toFloat(), paint)
            canvas?.drawRect(frame.right - boundWidth, frame.top.toFloat(), frame.right.toFloat(), frame.bottom.toFloat(), paint)
            canvas?.drawRect(frame.left.toFloat(), frame.bottom - boundWidth, frame.right.toFloat(), frame.bottom.toFloat(), paint)
        }
    }

    /**
     * 画四角
     */
    private fun drawFrameCorners(canvas: Canvas?, frame: Rect) {
        // Each corner is an L made of two rectangles lying just outside the frame: cornerWidth
        // thick and cornerHeight long. For example, with left 100, top 200, width 1.5 and height
        // 24, the top-left horizontal bar spans x 98.5 to 124 and y 198.5 to 200.
        if (cornerWidth > 0F && cornerHeight > 0F) {
            paint.color = cornerColor
            canvas?.drawRect(frame.left - cornerWidth, frame.top - cornerWidth, frame.left + cornerHeight, frame.top.toFloat(), paint)
            canvas?.drawRect(frame.left - cornerWidth, frame.top - cornerWidth, frame.left.toFloat(), frame.top + cornerHeight, paint)
            // Bottom-left vertical bar, ending cornerWidth below the frame bottom.
            canvas?.drawRect(
                frame.left - cornerWidth,
                frame.bottom + cornerWidth - cornerHeight,
                frame.left.toFloat(),
                frame.bottom + cornerWidth,
                paint
            )
            // Bottom-left horizontal bar, lying just below the frame bottom.
            canvas?.drawRect(
                frame.left - cornerWidth,
                frame.bottom.toFloat(),
                frame.left - cornerWidth + cornerHeight,
                frame.bottom + cornerWidth,
                paint
            )
            // Top-right horizontal bar, lying just above the frame top.
            canvas?.drawRect(
                frame.right + cornerWidth - cornerHeight,
                frame.top - cornerWidth,
                frame.right + cornerWidth,
                frame.top.toFloat(),
                paint
            )
            // Top-right vertical bar, lying just right of the frame.
            canvas?.drawRect(
                frame.right.toFloat(),
                frame.top - cornerWidth,
                frame.right + cornerWidth,
                frame.top - cornerWidth + cornerHeight,
                paint
            )
            // Bottom-right horizontal bar.
            canvas?.drawRect(
                frame.right + cornerWidth - cornerHeight,
                frame.bottom.toFloat(),
                frame.right + cornerWidth,
                frame.bottom + cornerWidth,
                paint
            )
            // Bottom-right vertical bar.
            canvas?.drawRect(
                frame.right.toFloat(),
                frame.bottom + cornerWidth - cornerHeight,
                frame.right + cornerWidth,
                frame.bottom + cornerWidth,
                paint
            )
        }
    }

    /**
     * 画扫描线
     */
    private fun drawLaser(canvas: Canvas?, frame: Rect) {
        // With no laser drawable, a thin blinking line is drawn through the vertical middle of the
        // frame. Its alpha steps cyclically through SCANNER_ALPHA, one step per frame.
        if (laserResId == 0) {
            paint.color = laserColor
            paint.alpha = SCANNER_ALPHA[scannerAlpha]
            scannerAlpha = (scannerAlpha + 1) % SCANNER_ALPHA.size
            // For example, top 200 and height 400 give a middle of 400.
            val middle = frame.height() / 2 + frame.top
            canvas?.drawRect(frame.left + 2f, middle - 1f, frame.right - 1f, middle + 2f, paint)
        } else {
            if (laserBitmap == null) laserBitmap = BitmapFactory.decodeResource(resources, laserResId)
            laserBitmap?.run {
                val height = this.height
                // The offset is clamped to the range from frame.top to frame.bottom minus the
                // bitmap height, and the direction is reversed at each end. The first frame starts
                // at the top, because the offset begins at 0. For example, with top 200, bottom
                // 600 and a 20-pixel bitmap, the laser moves 200, 210 and so on; once it passes
                // 580 it is set back to 580 and moves upward.
                if (laserOffset < frame.top) {
                    laserOffset = frame.top
                    laserDirection = 1
                }
                if (laserOffset > frame.bottom - height) {
                    laserOffset = frame.bottom - height
                    laserDirection = -1
                }
                // The bitmap is stretched to the frame width and keeps its own height.
                canvas?.drawBitmap(this, null, Rect(frame.left, laserOffset, frame.right, laserOffset + height), paint)
                laserOffset += laserStep * laserDirection
            }
        }
    }

    /**
     * 画文本提示
     */
    private fun drawTipText(canvas: Canvas?, frame: Rect, width: Int) {
        // An empty tip is replaced with the scan_tip_text string and stored, so later frames skip
        // this lookup.
        if (TextUtils.isEmpty(tipText)) tipText = context.getString(R.string.scan_tip_text)
        paint.color = tipTextColor
        paint.textSize = tipTextSize
        // The text is centred across the whole view width, not just the frame.
        val tipTextX: Float = ((width - paint.measureText(tipText)) / 2)
        // The baseline sits tipTextMargin below the frame bottom, or above the frame top when
        // bottom gravity is off.
        val tipTextY: Float = if (tipTextGravityBottom) frame.bottom + tipTextMargin else frame.top - tipTextMargin
        tipText?.run { canvas?.drawText(this, tipTextX, tipTextY, paint) }
    }
    /**
     * 画结果点
     */
    private fun drawResultPoints(canvas: Canvas?, frame: Rect, previewFrame: Size) {
        // Converts preview coordinates into frame coordinates. For example, a 600-pixel-wide frame
        // over a 1200-pixel-wide preview gives a scale of 0.5.
        val scaleX = frame.width() / previewFrame.width.toFloat()
        val scaleY = frame.height() / previewFrame.height.toFloat()
        val currentPossible = possibleResultPoints
        val currentLast = lastPossibleResultPoints
        val frameLeft = frame.left
        val frameTop = frame.top
        // Points collected since the last frame are drawn at full point opacity with radius 6.
        // They then become the "last" set, and a fresh list is started for new points. When there
        // are no new points, the last set is cleared for the next frame, but the copy captured
        // above is still drawn once more.
        if (currentPossible.isEmpty()) lastPossibleResultPoints = null
        else {
            possibleResultPoints = ArrayList(5)
            lastPossibleResultPoints = currentPossible
            paint.alpha = ViewfinderView.CURRENT_POINT_OPACITY
            paint.color = resultPointColor
            currentPossible.forEach {
                canvas?.drawCircle((frameLeft + (it.x * scaleX).toInt()).toFloat(), (frameTop + (it.y * scaleY).toInt()).toFloat(), 6.0F, paint)
            }
        }
        if (currentLast != null) {
            // The previous frame's points fade to half opacity and radius 3.
            paint.alpha = ViewfinderView.CURRENT_POINT_OPACITY / 2
            paint.color = resultPointColor
            currentLast.forEach {
                canvas?.drawCircle(
                    (frameLeft + (it.x * scaleX).toInt()).toFloat(),
                    (frameTop + (it.y * scaleY).toInt()).toFloat(), 3.0F, paint
                )
            }
        }
    }

    /**
     * 绘制
     */
    public override fun onDraw(canvas: Canvas?) {
        // Sizes are refreshed before the rectangles are read. Nothing is drawn until both the
        // framing rectangle and the preview size exist.
        refreshSizes()
        val frame = framingRect ?: return
        val previewFrame = previewSize ?: return
        drawMask(canvas, frame, width, height)
        // Once a result bitmap is set, it fills the frame and no further redraw is scheduled, so
        // the animation stops.
        if (resultBitmap != null) {
            paint.alpha = ViewfinderView.CURRENT_POINT_OPACITY
            canvas?.drawBitmap(resultBitmap, null, frame, paint)
        } else {
            drawFrameBounds(canvas, frame)
            drawFrameCorners(canvas, frame)
            drawLaser(canvas, frame)
            drawTipText(canvas, frame, width)
            drawResultPoints(canvas, frame, previewFrame)
            // Only the frame area, widened by POINT_SIZE on each side, is redrawn after
            // ANIMATION_DELAY. This loop is what drives the laser and the point fading.
            postInvalidateDelayed(
                ViewfinderView.ANIMATION_DELAY, frame.left - ViewfinderView.POINT_SIZE,
                frame.top - ViewfinderView.POINT_SIZE, frame.right + ViewfinderView.POINT_SIZE,
                frame.bottom + ViewfinderView.POINT_SIZE
            )
        }
    }


}
