/*
 * Shows a bottom popup that pages through a guide: a welcome page followed by three steps, taken
 * from the buy strings when type is 0 and from the sell strings otherwise. The guideItems list is
 * passed to the banner adapter and is also read by the page listener. setup() fills that list,
 * attaches both adapters and returns the popup, so it is called before the popup is shown.
 * onViewCreated wires the buttons and page listener, which switch the chrome between the welcome
 * page and the step pages.
 */
package com.app.xt.otc.p2p.ui

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.xt.R
import com.app.xt.adapter.PopupOtcIndicatorAdapter
import com.app.xt.data.PopupOtcNewbieGuideBean
import com.app.xt.databinding.PopupOtcNewbieGuideBinding
import com.app.xt.uikit.popup.BaseBottomPopup
import com.youth.banner.listener.OnPageChangeListener
import app.util.setClickListenerWithDelay

class PopupOtcNewbieGuide(context: Context, val type: Int) : BaseBottomPopup<PopupOtcNewbieGuideBinding>(context) {

    /**
     * The same list object is given to mAdapter, so refilling it here changes what the banner
     * shows.
     */
    private val guideItems = ArrayList<PopupOtcNewbieGuideBean>()
    private val mAdapter by lazy { PopupOtcNewbieGuideAdapter(guideItems) }
    private val mRVAdapter by lazy { PopupOtcIndicatorAdapter() }

    override fun getLayoutRes(): Int = R.layout.popup_otc_newbie_guide

    /**
     * Sets the action label and rebuilds the pages, then binds the banner and the indicator row;
     * returns this so calls can be chained.
     */
    fun setup(): PopupOtcNewbieGuide {
        if (type == 0) binding.actionText.text = context.getString(R.string.otc_get_started_buy)
        else binding.actionText.text = context.getString(R.string.otc_get_started_sell)
        // Clearing first means a second call rebuilds the four pages instead of adding four more.
        guideItems.clear()
        val welcome = PopupOtcNewbieGuideBean(R.drawable.bg_popup_get_started_welcome, "", context.getString(R.string.otc_guide_welcome_desc))
        guideItems.add(welcome)

        // Any type other than 0 takes the sell branch, so the banner always has exactly four
        // pages.
        if (type == 0) {
            val step1 = PopupOtcNewbieGuideBean(
                R.drawable.bg_popup_get_started_buy_step1,
                context.getString(R.string.otc_guide_buy_step_one_title),
                context.getString(R.string.otc_guide_buy_step_one_desc)
            )

            val step2 = PopupOtcNewbieGuideBean(
                R.drawable.bg_popup_get_started_buy_step3,
                context.getString(R.string.otc_guide_buy_step_two_title),
                context.getString(R.string.otc_guide_buy_step_two_desc)
            )

            val step3 = PopupOtcNewbieGuideBean(
                R.drawable.bg_popup_get_started_buy_step2,
                context.getString(R.string.otc_guide_buy_step_third_title),
                context.getString(R.string.otc_guide_buy_step_third_desc)
            )
            guideItems.add(step1)
            guideItems.add(step2)
            guideItems.add(step3)
        } else {
            val step1 = PopupOtcNewbieGuideBean(
                R.drawable.bg_popup_get_started_sell_step1,
                context.getString(R.string.otc_guide_sell_step_one_title),
                context.getString(R.string.otc_guide_sell_step_one_desc)
            )

            val step2 = PopupOtcNewbieGuideBean(
                R.drawable.bg_popup_get_started_sell_step3,
                context.getString(R.string.otc_guide_sell_step_two_title),
                context.getString(R.string.otc_guide_sell_step_two_desc)
            )

            val step3 = PopupOtcNewbieGuideBean(
                R.drawable.bg_popup_get_started_sell_step2,
                context.getString(R.string.otc_guide_sell_step_third_title),
                context.getString(R.string.otc_guide_sell_step_third_desc)
            )

            guideItems.add(step1)
            guideItems.add(step2)
            guideItems.add(step3)
        }

        // Auto-loop is off, so pages change only by swiping or through the arrow and action
        // buttons.
        binding.bannerView.setAdapter(mAdapter, false)
        binding.bannerView.isAutoLoop(false)

        binding.guideList.layoutManager = LinearLayoutManager(binding.guideList.context, RecyclerView.HORIZONTAL, false)
        binding.guideList.adapter = mRVAdapter

        // one indicator entry per guide step
        val list = mutableListOf<String>()
        // The indicator has one entry per step page and none for the welcome page, so banner page
        // n selects indicator entry n - 1.
        for (index in 0..2) {
            list.add("i")
        }
        mRVAdapter.setList(list)
        return this
    }

    override fun onViewCreated(contentView: View) {
        // Starts hidden to match the welcome page; onPageSelected shows it again once a step page
        // is selected.
        binding.guideList.visibility = View.GONE
        binding.imageView.setClickListenerWithDelay { dismiss() }
        // The action text is visible only on the welcome page, so in practice it moves to the
        // first step.
        binding.actionText.setClickListenerWithDelay { binding.bannerView.currentItem = binding.bannerView.currentItem + 1 }
        binding.firstIcon.setClickListenerWithDelay { binding.bannerView.currentItem = binding.bannerView.currentItem - 1 }
        binding.secondIcon.setClickListenerWithDelay { binding.bannerView.currentItem = binding.bannerView.currentItem + 1 }
        binding.bannerView.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Page 0 shows the welcome layout with the action text. Every other page shows the
            // indicator, the back icon and the buy or sell hint in its place.
            override fun onPageSelected(position: Int) {
                if (position == 0) {
                    binding.guideList.visibility = View.GONE
                    binding.firstIcon.visibility = View.GONE
                    binding.actionText.visibility = View.VISIBLE
                    binding.hintText.text = context.getString(R.string.otc_select_payment_method_welcome_tips)
                } else {
                    binding.actionText.visibility = View.GONE
                    binding.guideList.visibility = View.VISIBLE
                    binding.firstIcon.visibility = View.VISIBLE
                    binding.secondIcon.visibility = View.VISIBLE
                    // For example, banner page 2 (the second step) selects indicator entry 1.
                    mRVAdapter.setSelectedPosition(position - 1)
                    if (type == 0) {
                        binding.hintText.text = context.getString(R.string.otc_guide_buy_tips)
                    } else {
                        binding.hintText.text = context.getString(R.string.otc_guide_sell_tips)
                    }
                }
                // With four items the last index is 3. INVISIBLE hides the forward icon but keeps
                // its space, so the row does not shift. This check runs last and overrides the
                // VISIBLE set above.
                if (position == guideItems.size - 1) binding.secondIcon.visibility = View.INVISIBLE
                else binding.secondIcon.visibility = View.VISIBLE
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    /**
     * Returns this so it can be chained with setup().
     */
    fun setDismissOnOutside(ifDismiss: Boolean): PopupOtcNewbieGuide {
        setOutSideDismiss(ifDismiss)
        return this@PopupOtcNewbieGuide
    }
}
