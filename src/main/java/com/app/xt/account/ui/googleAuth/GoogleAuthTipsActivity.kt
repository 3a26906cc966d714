/*
 * Shows six inflated tip layouts as pages of a ViewPager2, with left and right arrows, a
 * "page/total" indicator and a next button that opens GoogleNewAuthActivity. The arrow handlers
 * and the page-change callback share currentIndex. Arrows move the pager, and each selection,
 * including a swipe, writes the index back. Arrow bounds and the indicator depend on tipViews,
 * which initView fills.
 */
package com.app.xt.account.ui.googleAuth

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewpager2.widget.ViewPager2
import app.contract.format.RouteContext
import app.contract.format.UrlRouter
import app.ui.extensions.setVisibleOrGone
import app.util.setClickListenerWithDelay
import app.util.startActivityAndFinish
import com.app.xt.R
import com.app.xt.databinding.ActivityGoogleauthTipBinding
import com.app.xt.vm.SafetyViewModel
import com.app.xtlib.base.act.BaseVMActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import org.koin.androidx.viewmodel.ext.android.getViewModel

class GoogleAuthTipsActivity : BaseVMActivity<ActivityGoogleauthTipBinding>() {

    // Resolves the view model scoped to this activity
    private val viewModel: SafetyViewModel by lazy { this.getViewModel(SafetyViewModel::class, null, null) }
    /**
     * Filled once in initView in page order. Its size, six, bounds currentIndex and is the total
     * in the indicator.
     */
    private val tipViews: MutableList<View> = ArrayList()
    /**
     * Zero-based index of the shown page. onPageSelected overwrites it on every selection, so
     * swipes and arrow clicks agree.
     */
    private var currentIndex = 0

    /**
     * Hands the lazily resolved model to the base class, and the first call triggers the
     * resolution.
     */
    override fun provideViewModel(): SafetyViewModel = viewModel

    override fun getLayoutId2() = R.layout.activity_googleauth_tip

    override fun initListeners() {

    }

    override fun initEvents() {
        mBinding.imgBack.setClickListenerWithDelay { finish() }
        mBinding.imgHelp.setClickListenerWithDelay {
            UrlRouter.open(
                RouteContext(this),
                "https://support.example/hc/zh-cn/articles/900000468766-%E5%A6%82%E4%BD%95%E8%A8%AD%E7%BD%AE%E8%B0%B7%E6%AD%8C%E9%A9%97%E8%AD%89%E7%A2%BC"
            )
        }
        mBinding.tvTitle.text = getString(R.string.tip_google_setting_title)
        mBinding.imgLeft.setClickListenerWithDelay {
            // On the first page the click does nothing: index 0 stays 0 instead of going to -1.
            if (currentIndex == 0) {
                return@setClickListenerWithDelay
            }
            currentIndex--
            mBinding.viewPager.currentItem = currentIndex
            // The indicator is one-based: index 2 shows "3/6".
            mBinding.tvIndicator.text = "${currentIndex + 1}/${tipViews.size}"
        }
        mBinding.imgRight.setClickListenerWithDelay {
            // On the last page, index 5 of 6, the click is ignored, which keeps currentIndex
            // within 0..size-1.
            if (currentIndex == tipViews.size - 1) {
                return@setClickListenerWithDelay
            }
            currentIndex++
            mBinding.viewPager.currentItem = currentIndex
            mBinding.tvIndicator.text = "${currentIndex + 1}/${tipViews.size}"
        }
        mBinding.tvNext.setClickListenerWithDelay {
            // The next button works from any page, not only the last.
            startActivityAndFinish(GoogleNewAuthActivity::class)
        }
    }

    override fun initView() {
        mBinding.tvTitle.text = getString(R.string.tip_google_setting_title)
        // Inflated with no parent, so each view stays detached until the adapter adds it to a
        // page.
        val tipView1 = layoutInflater.inflate(R.layout.fragment_view_tip_google_auth1, null)
        val tipView2 = layoutInflater.inflate(R.layout.fragment_view_tip_google_auth2, null)
        val tipView3 = layoutInflater.inflate(R.layout.fragment_view_tip_google_auth3, null)
        val tipView4 = layoutInflater.inflate(R.layout.fragment_view_tip_google_auth4, null)
        val tipView5 = layoutInflater.inflate(R.layout.fragment_view_tip_google_auth5, null)
        val tipView6 = layoutInflater.inflate(R.layout.fragment_view_tip_google_auth6, null)

        tipViews.add(tipView1)
        tipViews.add(tipView2)
        tipViews.add(tipView3)
        tipViews.add(tipView4)
        tipViews.add(tipView5)
        tipViews.add(tipView6)
        mBinding.viewPager.apply {
            // Keeps all six pages built at once. Each tip is a single View instance: a page bound
            // again takes it from the page that held it before.
            offscreenPageLimit = tipViews.size
            val adapter = object : BaseQuickAdapter<View, BaseViewHolder>(R.layout.item_view_pager) {
                override fun convert(holder: BaseViewHolder, item: View) {
                    (item.parent as? ViewGroup)?.removeView(item)
                    holder.getView<LinearLayout>(R.id.linearLayout).addView(item)
                }
            }
            // The items are the tip views themselves, one page per entry.
            adapter.addData(tipViews)
            this.adapter = adapter
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // Keep the arrow navigation in step with swipes
                    currentIndex = position
                    // The arrows hide at the ends: page 0 hides the left one, page 5 hides the
                    // right one, and middle pages show both.
                    mBinding.imgLeft.setVisibleOrGone(position != 0)
                    mBinding.imgRight.setVisibleOrGone(position != tipViews.size - 1)

                    mBinding.tvIndicator.text = "${position + 1}/${tipViews.size}"
                }
            })
        }
    }


}
