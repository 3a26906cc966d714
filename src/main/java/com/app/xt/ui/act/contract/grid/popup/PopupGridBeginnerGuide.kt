/*
 * Shows a four-page bottom-sheet guide for the grid feature, with localized images in a
 * non-looping banner and step text that changes with each page. When the page changes, the
 * listener updates the page counter and the nav buttons, then fades the content out, swaps in that
 * page's text and layout in showPage, and fades it back in. The image list is filled from init, so
 * the lazy adapter wraps an already-filled list. Close and done dismiss the popup, and the help
 * link opens a web page chosen by region.
 */
package com.app.xt.ui.act.contract.grid.popup

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import app.route.H5Navigator
import app.util.setClickListenerWithDelay
import app.util.setStyledText
import com.app.xt.R
import com.app.xt.databinding.PopupGridBeginnerGuideBinding
import com.app.xt.ui.act.contract.grid.adapter.PopupGridNewbieGuideAdapter
import com.app.xt.uikit.popup.BaseBottomPopup
import com.youth.banner.util.BannerUtils
import app.locale.LocaleHelper

class PopupGridBeginnerGuide(context: Context) :
    BaseBottomPopup<PopupGridBeginnerGuideBinding>(context) {
    /**
     * The adapter is created lazily on first use in setupBanner, after imageIds is filled, and it
     * keeps a reference to that same list.
     */
    private val adapter by lazy {
        PopupGridNewbieGuideAdapter(imageIds)
    }
    /**
     * Used for both the fade-out and the fade-in, so a page change takes about 300 ms in total.
     */
    private val animDuration = 150L
    private var currentPage = -1
    private val imageIds = arrayListOf<Int>()
    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        binding.ivClose.setClickListenerWithDelay { dismiss() }
        binding.tvDone.setClickListenerWithDelay { dismiss() }
        // Opens the help article in the version that matches the region, with the same localized
        // title either way.
        binding.clHelp.setClickListenerWithDelay {
            if (LocaleHelper.isChineseRegion) {
                H5Navigator.openWebPageTitled(
                    "https://helpdesk.example/hc/zh-cn/articles/14237554247577",
                    context.getString(R.string.grid_beginner_title)
                )
            } else {
                H5Navigator.openWebPageTitled(
                    "https://helpdesk.example/hc/en-us/articles/14237554247577",
                    context.getString(R.string.grid_beginner_title)
                )
            }
        }
        // Previous and next move the banner one item at a time, which matches the neighbour-only
        // hiding done in showPage.
        binding.tvPrevious.setClickListenerWithDelay {
            binding.banner.setCurrentItem(binding.banner.currentItem - 1)
        }
        binding.tvNext.setClickListenerWithDelay {
            binding.banner.setCurrentItem(binding.banner.currentItem + 1)
        }
        binding.banner.addOnPageChangeListener(object : com.youth.banner.listener.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            // Handles pages in this order: nav state first, then the fade, and the text swap
            // happens only after the fade-out ends. For example, position 2 shows "3" and, with
            // four images, counts as a middle page. Position 0 is checked first, so a one-image
            // list would show first-page nav.
            override fun onPageSelected(position: Int) {
                binding.tvPageIndex.text = (position + 1).toString()
                if (position == 0) {
                    showFirstPageNav()
                } else if (position == imageIds.size - 1) {
                    showLastPageNav()
                } else {
                    showMiddlePageNav()
                }
                fadeToPage(position)
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    /**
     * Called from init, so it needs binding to be usable once the superclass constructor has run.
     * Clearing first means a repeat call does not add the images twice.
     */
    private fun setupBanner() {
        imageIds.clear()
        if (LocaleHelper.isChineseRegion) {
            imageIds.add(R.mipmap.popup_grid_beginner_guide_1)
            imageIds.add(R.mipmap.popup_grid_beginner_guide_2)
            imageIds.add(R.mipmap.popup_grid_beginner_guide_3)
            imageIds.add(R.mipmap.popup_grid_beginner_guide_4)
        } else {
            imageIds.add(R.mipmap.popup_grid_beginner_guide_1_en)
            imageIds.add(R.mipmap.popup_grid_beginner_guide_2_en)
            imageIds.add(R.mipmap.popup_grid_beginner_guide_3_en)
            imageIds.add(R.mipmap.popup_grid_beginner_guide_4_en)
        }
        // Auto-loop is off, so banner positions map one-to-one onto imageIds indexes 0 to 3, which
        // is what onPageSelected and showPage expect.
        binding.banner.setAdapter(adapter, false)
        binding.banner.isAutoLoop(false)
        binding.banner.setIndicator(binding.indicator, false)
        // Normal and selected indicator widths are 4 dp and 6 dp.
        binding.banner.setIndicatorWidth(BannerUtils.dp2px(4f), BannerUtils.dp2px(6f))
        binding.banner.setIndicatorNormalColorRes(R.color.hintTextColor)
        binding.banner.setIndicatorSelectedColorRes(R.color.backgroundOther41)
        // Draws page 0 directly, without a fade, so the content is filled before any page-change
        // event.
        showPage(0)
    }

    /**
     * Each branch hides only the layouts next to its own page, so it assumes the previous page was
     * adjacent. A value outside 0 to 3 changes nothing except currentPage.
     */
    private fun showPage(page: Int) {
        when (page) {
            0 -> {
                binding.tvTitle.text = context.getString(R.string.strDependentOnOperating)
                // Joins the label and the value with a full-width colon, so colorAfterColon
                // colours only the value part.
                val descNewbieGuide2 = context.getString(R.string.txtLowBuyHighSell) +
                    "：" + context.getString(R.string.strLowestPosition)
                binding.tvStepOneFirst.colorAfterColon(descNewbieGuide2, R.color.red100)
                val descNewbieGuide3 = context.getString(R.string.singleBet) + "：" + context.getString(R.string.strNewbieGuideLossDesc2)
                binding.tvStepOneSecond.colorAfterColon(descNewbieGuide3, R.color.red100)
                val descNewbieGuide4 = context.getString(R.string.inappropriate) + "：" + context.getString(R.string.strNewbieGuideLossDesc1)
                binding.tvStepOneThird.colorAfterColon(descNewbieGuide4, R.color.red100)
                binding.layoutStepTwo.visibility = View.GONE
                binding.layoutStepOne.visibility = View.VISIBLE
                fadeInContent()
            }
            1 -> {
                binding.tvTitle.text = context.getString(R.string.recognizeContractRisk)
                // These two strings are joined without a colon. If neither contains "：",
                // colorAfterColon colours the whole line.
                val descContractRiskCreationSellOrder = context.getString(R.string.strGridCreationSellOrderDesc2) + context.getString(R.string.gridSaleOrder)
                binding.tvStepTwoFirst.colorAfterColon(descContractRiskCreationSellOrder, R.color.red100)
                val descContractRiskCreationSellOrder2 = context.getString(R.string.strBuySharesPrice) + "：" + context.getString(R.string.strSellOrderEffect2)
                binding.tvStepTwoSecond.colorAfterColon(descContractRiskCreationSellOrder2, R.color.red100)
                binding.layoutStepOne.visibility = View.GONE
                binding.layoutStepThree.visibility = View.GONE
                binding.layoutStepTwo.visibility = View.VISIBLE
                fadeInContent()
            }
            2 -> {
                binding.tvTitle.text = context.getString(R.string.strImportantToRead)
                // The placeholder text is put into the format string and then searched for again,
                // so the same text gets the highlight colour and the no-underline span.
                val strDescImportantToRead1Format = context.getString(R.string.strDescImportantToRead1Format, context.getString(R.string.grid_buy_placeholder))
                binding.tvBuyOrder.setClickableText(strDescImportantToRead1Format, context.getString(R.string.grid_buy_placeholder), R.color.colorAccent)
                val strDescImportantToRead2Format = context.getString(R.string.strDescImportantToRead2Format, context.getString(R.string.grid_sell_placeholder))
                binding.tvSellOrder.setClickableText(strDescImportantToRead2Format, context.getString(R.string.grid_sell_placeholder), R.color.gray50)
                binding.layoutStepTwo.visibility = View.GONE
                binding.layoutStepFour.visibility = View.GONE
                binding.layoutStepThree.visibility = View.VISIBLE
                fadeInContent()
            }
            3 -> {
                binding.tvTitle.text = context.getString(R.string.newbieGuide)
                binding.layoutStepThree.visibility = View.GONE
                binding.layoutStepFour.visibility = View.VISIBLE
                fadeInContent()
            }
        }
        currentPage = page
    }

    /**
     * On the first page, previous stays visible but is greyed with the hint colour rather than
     * hidden.
     */
    private fun showFirstPageNav() {
        binding.tvPrevious.visibility = View.VISIBLE
        binding.tvNext.visibility = View.VISIBLE
        binding.tvDone.visibility = View.GONE
        binding.tvPrevious.setTextColor(ContextCompat.getColor(context, R.color.hintTextColor))
    }

    /**
     * Restores the active colour for previous, since showFirstPageNav greys it. showLastPageNav
     * leaves the colour as it is.
     */
    private fun showMiddlePageNav() {
        binding.tvPrevious.visibility = View.VISIBLE
        binding.tvNext.visibility = View.VISIBLE
        binding.tvDone.visibility = View.GONE
        binding.tvPrevious.setTextColor(ContextCompat.getColor(context, R.color.textYellow))
    }

    private fun showLastPageNav() {
        binding.tvPrevious.visibility = View.GONE
        binding.tvNext.visibility = View.GONE
        binding.tvDone.visibility = View.VISIBLE
    }

    /**
     * Fades the content to transparent, and the listener swaps in the new page only when the fade
     * ends, so the change of text is not seen.
     */
    private fun fadeToPage(page: Int) {
        binding.layoutContent.animate().alpha(0f).setDuration(animDuration).setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                showPage(page)
            }
        })
    }

    private fun fadeInContent() {
        // The animator is shared, so the fade-out listener must not fire again here
        binding.layoutContent.animate().alpha(1f).setDuration(animDuration).setListener(null)
    }


    // Colors the part after the full-width colon
    private fun TextView.colorAfterColon(content: String, @ColorRes changeColor: Int) {
        val spannableString = SpannableString(content)
        // Colours resolve through the popup's context, because inside this TextView extension a
        // bare context would refer to the TextView.
        val colorColonSpan = ForegroundColorSpan(ContextCompat.getColor(this@PopupGridBeginnerGuide.context, changeColor))
        // indexOf returns -1 when there is no full-width colon, so the span starts at 0 and covers
        // the whole string. For example, "A：B" has the colon at 1, so only the range 2 to 3 is
        // coloured.
        val index = spannableString.indexOf("：")
        // With inclusive-inclusive flags, text later inserted at either edge of the range also
        // takes the colour.
        spannableString.setSpan(colorColonSpan, index + 1, spannableString.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        text = spannableString
    }

    /**
     * Highlights a single piece of text inside content with the given colour resource, by passing
     * one-element arrays to setStyledText.
     */
    private fun TextView.setClickableText(content: String, highLightText: String, highLightColor: Int) {
        setStyledText(
            content,
            arrayOf(highLightText),
            arrayOf(ContextCompat.getColor(this@PopupGridBeginnerGuide.context, highLightColor)),
            arrayOf(1f),
            arrayOf(NoUnderlineClickSpan()),
            false
        )
    }

    /**
     * By default, ClickableSpan.updateDrawState applies the link colour and an underline. Because
     * super is not called here, neither is applied, and the colour from setStyledText shows
     * without an underline.
     */
    private class NoUnderlineClickSpan : ClickableSpan() {
        override fun onClick(widget: View) {
            // Highlight only, no click action
        }
        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = false
        }
    }
    /**
     * Runs after the properties above are set up, since Kotlin runs initializers in declaration
     * order, so imageIds exists when setupBanner fills it.
     */
    init {
        setupBanner()
    }

    /**
     * Supplies the layout resource that BaseBottomPopup uses for this popup's content.
     */
    override fun getLayoutRes(): Int {
        return R.layout.popup_grid_beginner_guide
    }
}
