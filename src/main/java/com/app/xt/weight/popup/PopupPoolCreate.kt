/*
 * Centered popup that shows a pool address with a copy icon, plus confirm and cancel buttons. The
 * address can be set before or after the content view exists. setAddress stores it and renders it
 * at once if the text view is already known; otherwise onViewCreated renders it. Rendering first
 * sets plain text, then, after layout, inserts spaces to break the address into lines and appends
 * an icon that carries a CopyAddressSpan. Confirm passes a non-empty address to the registered
 * listener and otherwise dismisses the popup.
 */
package com.app.xt.weight.popup

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ImageSpan
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.view.animation.OvershootInterpolator
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.app.xt.R
import app.util.setClickListenerWithDelay
import razerdp.basepopup.compat.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.ScaleConfig
import kotlin.math.floor

class PopupPoolCreate(context: Context) : BasePopupWindow(context) {
    private var address: String? = null
    private var contentTextView: TextView? = null
    private var addressConfirmListener: AddressConfirmListener? = null

    init {
        setPopupGravity(Gravity.CENTER)
    }

    fun setAddress(address: String): PopupPoolCreate {
        this.address = address

        contentTextView?.let { showAddressSpan(it, address) }

        return this
    }

    fun showAddressSpan(textView: TextView, spanText: String) {
        textView.text = spanText
        // Posted so the text has been laid out before wrapTextWithCopyIcon reads its layout and
        // width.
        textView.post { wrapTextWithCopyIcon(textView, spanText, this) }
    }

    override fun onCreateDismissAnimation(): Animation =
        AnimationHelper.asAnimation()
            .withScale(ScaleConfig.CENTER.interpolator(OvershootInterpolator(-5.5f)))
            .toDismiss()

    override fun onCreateShowAnimation(): Animation =
        AnimationHelper.asAnimation()
            .withScale(ScaleConfig.CENTER.interpolator(OvershootInterpolator(1.5f)))
            .toShow()

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.popup_create_pool)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        contentTextView = contentView.findViewById(R.id.popup_pool_create_contentTextView)
        contentTextView?.let { tv -> address?.let { showAddressSpan(tv, it) } }

        contentView.findViewById<View>(R.id.popup_pool_create_confirmLayout)
            .setClickListenerWithDelay {
                val s = this.address
                // A non-empty address goes to the listener and the popup stays open; a null or
                // empty one just closes it. If no listener is set, a non-empty address makes the
                // tap do nothing.
                if (s != null && s.isNotEmpty()) {
                    addressConfirmListener?.onConfirm(s)
                }
                else{
                    dismiss()
                }
            }

        contentView.findViewById<View>(R.id.popup_pool_create_cancelLayout)
            .setClickListenerWithDelay {
                dismiss()
            }
    }

    fun setAddressConfirmListener(onClick: AddressConfirmListener): PopupPoolCreate {
        this.addressConfirmListener = onClick
        return this
    }

    interface AddressConfirmListener {
        fun onConfirm(address: String)
    }

    companion object {
        private fun wrapTextWithCopyIcon(
            textView: TextView,
            spanText: String,
            popupPoolCreate: PopupPoolCreate
        ) {
            //获取一行大概有多少字
            val lineWidth = textView.layout.getLineWidth(0)
            val lineEndCount = textView.layout.getLineEnd(0)
            val oneWordWidth: Float = lineWidth / (lineEndCount + 1)
            val countOfLine: Int =
                floor((textView.width / oneWordWidth).toDouble())
                    .toFloat()
                    .toInt()
            // 用字符串构造器 插入换空格行
            val stringBuilder = StringBuilder(spanText)
            // Continuing the example, a 70-character address gives 70 / 32 = 2 spaces. They go in
            // at indices 31 and 63 of the growing builder and give the text places to wrap.
            val lineCount: Int = spanText.length / countOfLine
            for (i in 1..lineCount) {
                stringBuilder.insert(i * countOfLine - 1, " ")
            }
            val spanTextBuilder: SpannableString =
                SpannableString(stringBuilder.toString() + "   ")
            val drawable: Drawable? =
                ContextCompat.getDrawable(
                    popupPoolCreate.context,
                    R.mipmap.icon_address_copy
                )
            // The drawable needs bounds before ImageSpan can draw it; here they start 5 px from
            // the top and end at the intrinsic height.
            drawable?.setBounds(0, 5, drawable.intrinsicWidth, drawable.intrinsicHeight)
            // If the drawable can't be loaded, the view keeps the plain text set by
            // showAddressSpan and has no copy action.
            if (drawable != null) {
                val imageSpan = ImageSpan(drawable, ImageSpan.ALIGN_BASELINE)
                spanTextBuilder.setSpan(
                    imageSpan,
                    spanTextBuilder.length - 1,
                    spanTextBuilder.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                textView.setText(spanTextBuilder)

                val start = spanTextBuilder.getSpanStart(imageSpan)
                val end = spanTextBuilder.getSpanEnd(imageSpan)
                // Gets the original address, so the inserted and trailing spaces never reach the
                // clipboard.
                val copyAddressSpan = CopyAddressSpan(popupPoolCreate, spanText)

                // Removes any clickable span already on the icon range, so only the copy span
                // answers taps there.
                spanTextBuilder.getSpans(start, end, ClickableSpan::class.java)
                    .takeIf { it.isNotEmpty() }?.forEach { clickableSpan ->
                        spanTextBuilder.removeSpan(clickableSpan)
                    }

                spanTextBuilder.setSpan(copyAddressSpan, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                // The text is cleared and the spannable appended. Setting LinkMovementMethod is
                // what routes taps on the text to ClickableSpan.onClick.
                textView.text = ""
                textView.append(spanTextBuilder)
                textView.movementMethod = LinkMovementMethod.getInstance()
            }
        }
    }
}
