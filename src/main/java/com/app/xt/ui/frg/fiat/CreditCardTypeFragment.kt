/*
 * Hosts two CreditCardFragment pages, built with 0 and 1, in a ViewPager2 under buy and sell tab
 * titles. It can open on a page index passed through newInstance. initView logs a page view,
 * builds the pager and a callback that forwards edge swipes to the host FiatCoinActivity, links
 * the pager and tabs, and schedules a one-shot timer that calls viewModel.resetChangeText after
 * two seconds. initData switches the marquee text to marquee ellipsizing when changeTextState
 * emits 1. The timer is cancelled before any rescheduling and in onDestroyView, so at most one is
 * pending.
 */
package com.app.xt.ui.frg.fiat

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.app.xt.R
import com.app.xt.databinding.FragmentCreditTypeBinding
import com.app.xt.otc.thirdparty.ui.CreditCardFragment
import com.app.xt.ui.act.H5WebViewActivity
import com.app.xt.ui.act.fiat.FiatCoinActivity
import com.app.xt.uikit.util.ViewPager2Delegate
import com.app.xt.vm.FiatCoinViewModel
import com.app.xtlib.base.frg.BaseFragment
import analytics.AnalyticsTracker
import app.locale.LocaleHelper
import app.util.isNotEmptyObject
import app.util.setClickListenerWithDelay
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Timer
import java.util.TimerTask

class CreditCardTypeFragment : BaseFragment<FragmentCreditTypeBinding>() {

    companion object {
        /**
         * This is the argument key under which newInstance stores the starting page index.
         */
        private const val FIAT_BUY_OR_SELL_FRAG = "fiat_buy_or_sell_frag"

        /**
         * sellOrBuy is later used directly as the pager's current item, so 0 opens the first page
         * and 1 opens the second.
         */
        fun newInstance(sellOrBuy: Int): CreditCardTypeFragment {
            val fragment = CreditCardTypeFragment()
            val args = Bundle()
            args.putInt(FIAT_BUY_OR_SELL_FRAG, sellOrBuy)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * The index is read once on first access. It is null only when no arguments were set, and
     * Bundle.getInt returns 0 if the key is absent.
     */
    private val currentFragLazy = lazy { arguments?.getInt(FIAT_BUY_OR_SELL_FRAG) }
    private val currentFrag: Int? by currentFragLazy

    override fun initView() {

        AnalyticsTracker.logEvent("pv_buy-crypto_third_party")

        setTabLayout()
        setTitles()

        val frgList = arrayListOf<Fragment>()
        frgList.add(CreditCardFragment.newInstance(0))
        frgList.add(CreditCardFragment.newInstance(1))

        val self = this

        val pViewer = mBinding.vpOtc
        // With two pages the limit is 2, so both pages stay alive while the user swipes.
        pViewer.offscreenPageLimit = frgList.size
        pViewer.adapter = object : FragmentStateAdapter(self) {
            override fun createFragment(position: Int): Fragment {
                return frgList[position]
            }

            override fun getItemCount(): Int {
                return frgList.size
            }
        }

        pViewer.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            private var scrollPosition = 0
            private var lastScrollPosition = 0

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                this.scrollPosition = position
            }

            override fun onPageScrollStateChanged(state: Int) {
                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    // 停在首页或末页仍继续滑动时，交给外层 Activity 切换页面
                    if (scrollPosition == lastScrollPosition) {
                        // With two pages the edges are position 0 and itemCount - 1 = 1. At
                        // position 0 with currentItem 0, onIndexChanged(0) is sent. If currentItem
                        // is already above 0, currentItem + 1 is sent, so currentItem 1 gives 2.
                        when (scrollPosition) {
                            0 -> {
                                if (mBinding.vpOtc.currentItem > 0) {
                                    val currIndex = mBinding.vpOtc.currentItem
                                    (activity as FiatCoinActivity).onIndexChanged(currIndex+1)
                                } else {
                                    (activity as FiatCoinActivity).onIndexChanged(0)
                                }
                            }
                            (pViewer.adapter?.itemCount ?: 1) - 1 -> {
                                // When the user settles on the last page, here index 1, that index
                                // is forwarded. The takeIf passes it through only if it still
                                // equals itemCount - 1.
                                if (mBinding.vpOtc.currentItem == 1) {
                                    mBinding.vpOtc.currentItem.takeIf {
                                        it == (mBinding.vpOtc.adapter?.itemCount ?: 1) - 1
                                    }?.let { index ->
                                        (activity as FiatCoinActivity).onIndexChanged(index)
                                    }
                                }
                            }
                        }
                    }
                    // This is refreshed on every idle so that the next settle compares against
                    // this position.
                    lastScrollPosition = scrollPosition
                }
            }

        })

        ViewPager2Delegate.attach(mBinding.vpOtc, mBinding.tabLayout)

        // The index is applied after the adapter and tab link exist, so the pager can move to it.
        if (currentFrag.isNotEmptyObject()) {
            mBinding.vpOtc.currentItem = currentFrag!!
        }

        // 2 秒后通知 ViewModel
        val timeTask = object : TimerTask() {
            override fun run() {
                // TimerTask runs on the Timer's own thread, hence runOnUiThread. If the fragment
                // has no activity by then, the call is skipped.
                activity?.runOnUiThread { viewModel.resetChangeText() }
            }
        }

        // A second initView call would otherwise leave an earlier timer still pending.
        changeTextTimer?.cancel()
        val timer = Timer()
        changeTextTimer = timer
        // This is a one-shot run after a 2000 ms delay.
        timer.schedule(timeTask, 2000)
    }

    private fun setTabLayout() {
        mBinding.tabLayout.configTabLayoutConfig {
            setTabDeselectColor(ContextCompat.getColor(requireContext(), R.color.color_2a54f2))
            setTabSelectColor(ContextCompat.getColor(requireContext(), R.color.text_color_gray))
        }

        mBinding.tabLayout.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white))
    }

    private fun setTitles() {
        mBinding.firstText.text = getString(R.string.common_word_buy)
        mBinding.secondText.text = getString(R.string.common_word_sell)
    }

    // 定义一个私有的 MutableMap，用于缓存视图

    private val viewModel by viewModel<FiatCoinViewModel>()

    /**
     * The timer is kept so it can be cancelled before rescheduling and when the view is destroyed.
     */
    private var changeTextTimer: Timer? = null

    override fun provideViewModel(): FiatCoinViewModel = viewModel

    override fun clearViews() {
        viewCache.clear()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_credit_type
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling here stops the task from reaching the view model after the view is gone.
        changeTextTimer?.cancel()
        changeTextTimer = null
        clearViews()
    }

    override fun initData() {
        // Only state 1 changes the text view, and any other value leaves its ellipsize setting as
        // it is.
        viewModel.changeTextState.observe(this, {
            when (it) {
                1 -> {
                    mBinding.marqueeText.ellipsize = TextUtils.TruncateAt.MARQUEE
                }
                else -> {}
            }
        })
    }

    override fun initEvents() {
        mBinding.constraintLayout.setClickListenerWithDelay {
            // The locale from LocaleHelper.getWebLocale() is inserted into the path, so the help
            // article opens in the app's current web locale.
            val webUrl = "https://helpdesk.example/hc/${LocaleHelper.getWebLocale()}/articles/10715418492057"
            H5WebViewActivity.start(requireContext(), webUrl)
        }
    }

}
