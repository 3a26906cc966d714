/*
 * Shows a text page opened by route, using the title, content and optional code passed as intent
 * extras. When a code extra is present, the body shows the commission rules string with the code
 * styled in orange. Otherwise it shows the plain content. The title is bound to the layout in
 * initView2.
 */
package com.app.xt.ui.act.mine

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.util.setClickListenerWithDelay
import app.util.setStyledText
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.xt.R
import com.app.xt.databinding.ActivityTextDetailBinding
import com.app.xtlib.base.act.BaseDBActivity

@Route(path = "/text/textDetail")
class TextDetailActivity : BaseDBActivity<ActivityTextDetailBinding>() {
    /**
     * A missing title or content extra becomes an empty string, but code stays nullable because
     * whether it is null picks the branch in initData.
     */
    private val contentLazy by lazy { intent.getStringExtra("txtContent") ?: "" }
    private val content get() = contentLazy
    private val titleLazy by lazy { intent.getStringExtra("txtTitle") ?: "" }
    private val mTitle get() = titleLazy
    private val codeLazy by lazy { intent.getStringExtra("code") }
    private val code get() = codeLazy
    override fun initData() {
        if (code != null){
            // getString formats the rules text with code, and code is also passed as the substring
            // to style in that text.
            mBinding.bodyText.applySpan(getString(R.string.rules_commission_text,code ?: ""),code!!, color = ContextCompat.getColor(this,
                R.color.orange_3500EB)
            )
        }else{
            mBinding.bodyText.text = content
        }
    }

    /**
     * Styles one substring by passing single-element arrays to setStyledText: one color, a size
     * value of 1f and one span.
     */
    private fun TextView.applySpan(
        string: String,
        special1: String,
        color: Int,
        isUnderlineText: Boolean = false
    ) {
        this.setStyledText(
            text = string,
            items = arrayOf(special1),
            colors = arrayOf<Int>(color),
            sizes = arrayOf<Float>(1f),
            clickableSpans = arrayOf(UnderlineSpan2(isUnderlineText))
        )
    }

    /**
     * This span does nothing on click and only sets the underline flag. Because
     * super.updateDrawState is not called, the link color and default underline of ClickableSpan
     * are not applied.
     */
    private class UnderlineSpan2(private val underlineText: Boolean) : ClickableSpan() {
        override fun onClick(widget: View) {}

        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = underlineText
        }
    }

    override fun initEvents() {
        mBinding.appBar.backIcon.setClickListenerWithDelay { finish() }

    }

    override fun initView2() {
        // binding variable 4 holds the page title
        mBinding.setVariable(4, mTitle)
    }

    override fun getLayoutId(): Int = R.layout.activity_text_detail


}
