/*
 * Shows a referral partner screen: invite code and link, the user's referral rates and earned
 * amounts for a chosen period, and three SuperProfitFragment pages in a tabbed ViewPager2. The
 * period radio group stores its filter in mViewModel.language and reloads referral totals.
 * onResume toggles the logged-in sections and starts the loads. The LiveData observers set in
 * initData write the results into the views. Click handlers open web pages, hint popups, login,
 * the partner list, or a commission dialog whose confirmation sends new rates and then reloads the
 * rate info.
 */
package com.app.xt.ui.act.mine

import android.widget.RadioGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.app.xt.App
import com.app.xt.BR
import com.app.xt.R
import com.app.xt.databinding.ActivityNewSuperPartnerBinding
import com.app.xt.ui.act.fiat.OTCWebActivity
import com.app.xt.ui.act.login.LoginActivity
import com.app.xt.ui.frg.mine.SuperProfitFragment
import com.app.xt.uikit.popup.CenterPopupCustom
import com.app.xt.uikit.util.ViewPager2Delegate
import com.app.xt.vm.AssetsViewModel
import com.app.xt.vm.CommonViewModel
import com.app.xt.weight.popup.PopupAdjustCommission
import com.app.xtlib.base.act.BaseVMActivity
import app.ui.extensions.setVisibleOrGone
import app.contract.format.format
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.format.ClipboardUtil
import app.format.DecimalUtils
import app.util.go
import app.util.setClickListenerWithDelay
import app.util.showToast
import app.util.stripTrailingZeros
import java.math.BigDecimal

class NewSuperPartnerActivity : BaseVMActivity<ActivityNewSuperPartnerBinding>() {
    /**
     * Holds the period filter in language and every referral LiveData observed here; getViewModel
     * also hands this instance to the base activity.
     */
    private val mViewModel: CommonViewModel by viewModel()
    /**
     * Used here only for applyClickableSpan, to colour the percentage inside the commission
     * sentence.
     */
    private val assetsViewModel: AssetsViewModel by viewModel()

    /**
     * Maps the checked radio id to a filter value and a label index, e.g. checking dq stores "7"
     * and highlights sevenDaysTv at index 2. An unknown id changes neither but still reloads when
     * logged in.
     */
    private fun onTypeChecked(
        group: RadioGroup, checkedId: Int
    ) {
        when (checkedId) {
            R.id.rb_comm_all -> {
                mViewModel.language = ""
                updateTypeColors(0)
            }

            R.id.rb_comm_sub -> {
                mViewModel.language = "30"
                updateTypeColors(1)
            }

            R.id.dq -> {
                mViewModel.language = "7"
                updateTypeColors(2)
            }

            R.id.rb_comm_fq -> {
                mViewModel.language = "1"
                updateTypeColors(3)
            }
        }
        // Logged-out users only get the filter stored, and onResume's loadUserReferral picks it up
        // after login.
        if (App.userInfo.isLogin) {
            mViewModel.loadUserReferral()
        }

    }

    override fun initEvents() {
        // Opens OTCWebActivity with the page address read from a string resource under the
        // "weburl" extra.
        mBinding.webLinkTv.setClickListenerWithDelay {
            this@NewSuperPartnerActivity.go(OTCWebActivity::class) {
                putExtra(
                    "weburl", getString(R.string.web_req_link106)
                )
            }
        }
        mBinding.definitionTv.setClickListenerWithDelay {
            this@NewSuperPartnerActivity.go(TextDetailActivity::class) {
                putExtra(
                    "txtTitle", getString(R.string.txt_super_partner_define)
                )
                // The "code" extra is the spot referral rate with 0 decimal places plus "%".
                // Before invitedReferralInfo or its rate is available, it falls back to
                // BigDecimal.ZERO.
                putExtra(
                    "code",
                    "${
                        DecimalUtils.format(
                            mViewModel.invitedReferralInfo.value?.spotReferralRate?.toBigDecimal()
                                ?: BigDecimal.ZERO, 0
                        )
                    }%"
                )
            }
        }
        // Copies whatever the view shows, which onResume fills only for a logged-in user.
        mBinding.copyUrlIv.setClickListenerWithDelay {
            ClipboardUtil.copy(this@NewSuperPartnerActivity, mBinding.inviteUrlTv.text.toString())
            getString(R.string.copy_ok).showToast()
        }
        mBinding.copyCodeIv.setClickListenerWithDelay {
            ClipboardUtil.copy(this@NewSuperPartnerActivity, mBinding.inviteCodeTv.text.toString())
            getString(R.string.copy_ok).showToast()
        }
        // This and the next three hint popups share one pattern: no cancel button, content from
        // its own string resource and the same confirm label.
        mBinding.streamerHintTv.setClickListenerWithDelay {
            val popup = CenterPopupCustom(this).apply {
                hideCancelButton()
                updateContent(
                    content = this@NewSuperPartnerActivity.getString(R.string.streamer_hint_03),
                    confirmText = this@NewSuperPartnerActivity.getString(R.string.xtc1050017)
                )
            }
            popup.showPopupWindow()
        }
        mBinding.streamerNoteTv.setClickListenerWithDelay {
            val popup = CenterPopupCustom(this).apply {
                hideCancelButton()
                updateContent(
                    content = this@NewSuperPartnerActivity.getString(R.string.streamer_hint_04),
                    confirmText = this@NewSuperPartnerActivity.getString(R.string.xtc1050017)
                )
            }
            popup.showPopupWindow()
        }
        mBinding.netContributionHintTv.setClickListenerWithDelay {
            val popup = CenterPopupCustom(this).apply {
                hideCancelButton()
                updateContent(
                    content = this@NewSuperPartnerActivity.getString(R.string.super_partner_common_net_contribution_des),
                    confirmText = this@NewSuperPartnerActivity.getString(R.string.xtc1050017)
                )
            }
            popup.showPopupWindow()
        }
        mBinding.referralCodeHintTv.setClickListenerWithDelay {
            val popup = CenterPopupCustom(this).apply {
                hideCancelButton()
                updateContent(
                    content = this@NewSuperPartnerActivity.getString(R.string.referral_code_txt_16),
                    confirmText = this@NewSuperPartnerActivity.getString(R.string.xtc1050017)
                )
            }
            popup.showPopupWindow()
        }
        mBinding.loginBtn.setClickListenerWithDelay {
            this@NewSuperPartnerActivity.go(LoginActivity::class)
        }
        mBinding.commonAppBar.backIcon.setClickListenerWithDelay {
            finish()
        }
        mBinding.superListTv.setClickListenerWithDelay {
            this@NewSuperPartnerActivity.go(SuperListActivity::class)
        }
        // Passes the current values of both rate LiveData, which may still be null if nothing has
        // loaded yet.
        mBinding.changeRateTv.setClickListenerWithDelay {
            PopupAdjustCommission(
                this,
                mViewModel.referralInfo.value,
                mViewModel.invitedReferralInfo.value
            ).setClickListener(object : PopupAdjustCommission.OnCommissionConfirmListener {
                override fun onConfirm(invitedUserRate: Double, beInvitedUserRate: Double) {
                    // The dialog reports percentages and modifyRate receives fractions, e.g. 30
                    // becomes 0.3.
                    val s = invitedUserRate / 100
                    val s1 = beInvitedUserRate / 100
                    // Each confirmation observes a fresh LiveData. Every emission shows the
                    // success toast and calls loadUserReferralInfo to fetch the rates again.
                    mViewModel.modifyRate(s, s1).observe(this@NewSuperPartnerActivity) {
                        getString(R.string.oper_ok).showToast()
                        mViewModel.loadUserReferralInfo()
                    }
                }
            })
                .showPopupWindow()
        }

        // The listener is registered before check so that the default selection below runs
        // onTypeChecked, which sets the filter and label colours at startup.
        mBinding.dateRg.setOnCheckedChangeListener { group, checkedId ->
            onTypeChecked(group, checkedId)
        }
        // Selects the all-period option as the initial filter.
        mBinding.dateRg.check(R.id.rb_comm_all)

    }

    override fun initView() {
        mBinding.setVariable(BR.headTitle, getString(R.string.txt_100024762))
        // Sets the tab text colours for unselected and selected tabs.
        mBinding.tabLayout.configTabLayoutConfig {
            setTabDeselectColor(ContextCompat.getColor(this@NewSuperPartnerActivity, R.color.tab_text_selector))
            setTabSelectColor(ContextCompat.getColor(this@NewSuperPartnerActivity, R.color.xt_primary_color))
        }
        // The pages are built once and kept in this list; createFragment returns them by position
        // 0 to 2.
        val frgList = arrayListOf<Fragment>(
            SuperProfitFragment.newInstance(0),
            SuperProfitFragment.newInstance(1),
            SuperProfitFragment.newInstance(2)
        )
        // Setting the offscreen limit to the page count keeps all three pages alive when the user
        // switches tabs.
        mBinding.viewPager.setOffscreenPageLimit(frgList.size)
        mBinding.viewPager.adapter = object : FragmentStateAdapter(this@NewSuperPartnerActivity) {
            override fun createFragment(position: Int): Fragment {
                return frgList[position]
            }

            override fun getItemCount(): Int {
                return frgList.size
            }
        }
        // Links pager and tab layout so that a swipe moves the tab and a tab tap moves the page.
        ViewPager2Delegate.attach(mBinding.viewPager, mBinding.tabLayout)
    }


    /**
     * Exactly one of the four period labels gets the primary colour for index 0 to 3, in the order
     * all, 30, 7 and 1; any other index leaves all four secondary.
     */
    private fun updateTypeColors(type: Int) {
        mBinding.allTv.setTextColor(
            ContextCompat.getColor(
                this@NewSuperPartnerActivity, if (type == 0) R.color.primary else R.color.secondary
            )
        )
        mBinding.thirtyDaysTv.setTextColor(
            ContextCompat.getColor(
                this@NewSuperPartnerActivity, if (type == 1) R.color.primary else R.color.secondary
            )
        )
        mBinding.sevenDaysTv.setTextColor(
            ContextCompat.getColor(
                this@NewSuperPartnerActivity, if (type == 2) R.color.primary else R.color.secondary
            )
        )
        mBinding.oneDayTv.setTextColor(
            ContextCompat.getColor(
                this@NewSuperPartnerActivity, if (type == 3) R.color.primary else R.color.secondary
            )
        )
    }

    /**
     * Login state is read on every resume, so returning from LoginActivity reveals the data
     * sections and hides the login button.
     */
    override fun onResume() {
        super.onResume()
        val logined = App.userInfo.isLogin
        mBinding.dataRl.setVisibleOrGone(logined)
        mBinding.changeRateTv.setVisibleOrGone(logined)
        mBinding.loginBtn.setVisibleOrGone(!logined)
        mBinding.promoteRl.setVisibleOrGone(logined)
        mBinding.bottomRl.setVisibleOrGone(logined)

        // The personal referral totals, rates and invite code and link are loaded only for a
        // logged-in user.
        if (logined) {
            mViewModel.loadUserReferral()
            mViewModel.loadUserReferralInfo()
            mBinding.inviteCodeTv.text = userCode
            mBinding.inviteUrlTv.text = urlQr
        }

        // Public referral info is loaded whether or not the user is logged in; its observer fills
        // the rates shown to logged-out users.
        mViewModel.loadPublicUserReferralInfo()
    }

    /**
     * Lazy: read from App.userInfo on first access and kept for the activity's lifetime. Because
     * access happens only in onResume's logged-in branch, it reflects the user at that moment.
     */
    private val userCode: String? by lazy {
        App.userInfo.recommendCode
    }

    /**
     * Same lazy caching as userCode; a missing invited URL becomes an empty string rather than
     * null.
     */
    private val urlQr: String by lazy {
        App.userInfo.invitedUrl.orEmpty()
    }

    override fun initData() {
        // Null emissions are ignored, so the views keep their last values. Amounts have trailing
        // zeros stripped before being formatted.
        mViewModel.userReferral.observe(this@NewSuperPartnerActivity) { data ->
            if (data == null) return@observe
            mBinding.invitedNumTv.text = data.invitedUserNum
            mBinding.invitedAmountTv.text =
                data.invitedReferralAmount.stripTrailingZeros().format()
            mBinding.beInvitedAmountTv.text =
                data.beInvitedReferralAmount.stripTrailingZeros()
                    .format()
        }

        // Rates of the logged-in user's own referral setup. They overwrite the public rates shown
        // by the invitedReferralInfo observer.
        mViewModel.referralInfo.observe(this@NewSuperPartnerActivity) { data ->
            if (data == null) return@observe
            mBinding.invitedRateTv.text = DecimalUtils.format(data.invitedRate.toBigDecimal(), 0)
            mBinding.beInvitedRateTv.text = DecimalUtils.format(data.beInviteUserRate.toBigDecimal(), 0)

            // The spot rate with 0 decimal places plus "%", e.g. 20.0 gives "20%". It is passed
            // both in the sentence and as the part to highlight.
            val percent0 = "${DecimalUtils.format(data.spotReferralRate.toBigDecimal(), 0)}%"
            assetsViewModel.applyClickableSpan(
                mBinding.brokerageContent,
                getString(R.string.my_friend_commission, percent0),
                percent0,
                ContextCompat.getColor(this@NewSuperPartnerActivity, R.color.primary)
            )
        }

        // Public rates fill the rate views and commission sentence only when logged out, so they
        // never overwrite referralInfo for a logged-in user. spotRateTv is filled in both cases.
        mViewModel.invitedReferralInfo.observe(this@NewSuperPartnerActivity) { data ->
            if (data == null) return@observe
            val percent0 = "${DecimalUtils.format(data.spotReferralRate.toBigDecimal(), 0)}%"
            if (!App.userInfo.isLogin) {
                mBinding.invitedRateTv.text = DecimalUtils.format(data.invitedRate.toBigDecimal(), 0)
                mBinding.beInvitedRateTv.text = DecimalUtils.format(data.beInviteUserRate.toBigDecimal(), 0)

                assetsViewModel.applyClickableSpan(
                    mBinding.brokerageContent,
                    getString(R.string.my_friend_commission, percent0),
                    percent0,
                    ContextCompat.getColor(this@NewSuperPartnerActivity, R.color.primary)
                )
            }
            mBinding.spotRateTv.text = getString(R.string.referral_code_txt_14, percent0)
        }
    }

    /**
     * Gives the base activity the same CommonViewModel instance that this screen observes.
     */
    override fun getViewModel(): CommonViewModel {
        return mViewModel
    }

    /**
     * Layout that the base activity inflates into mBinding.
     */
    override fun getLayoutId2(): Int {
        return R.layout.activity_new_super_partner
    }
}
