/*
 * Runs the copy-trading screen: a ViewPager2 holding a public copy-list page and, once logged in,
 * a personal page that depends on whether the user is already a trader, switched only through a
 * bottom tab layout. The leader-apply state kept in the view model drives the apply button's text,
 * colour and visibility, the tab icons, which pages exist, and which detail is shared. Changes in
 * that state rebuild the pager and tabs through updateTraderState. A login change, a successful
 * apply result and a newly opened contract each call recreate() so the whole screen is built
 * again.
 */
package com.app.xt.futures.documentary.ui

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.app.xt.apiservices.account.LoginManager
import com.app.xt.apiservices.account.UserInfoManager
import com.app.xt.apiservices.system.MainServerManager
import com.app.xt.apiservices.wallet.WalletsRouters
import com.app.xt.futures.R
import com.app.xt.futures.databinding.ActivityDocumentaryBinding
import com.app.xt.futures.documentary.popup.PopupCopyShare
import com.app.xt.futures.documentary.repository.DocumentRepository
import com.app.xt.futures.documentary.ui.apply.ApplyTraderActivity
import com.app.xt.futures.documentary.ui.copyMain.FuturesCopyFragment
import com.app.xt.futures.documentary.vm.DocumentaryViewModel
import com.app.xt.uikit.util.ViewPager2Delegate
import com.app.xtlib.base.RxBusData
import com.app.xtlib.base.act.BaseVMActivity
import com.app.xtlib.util.RxBus
import app.account.AccountNavigator
import app.lang.registerInBus
import app.ui.extensions.setVisibleOrGone
import app.util.HttpResult
import app.util.setClickListenerWithDelay
import app.util.showToast
import kotlin.math.abs
import org.koin.androidx.viewmodel.ext.android.viewModel

class DocumentaryActivity : BaseVMActivity<ActivityDocumentaryBinding>() {

    private val activityViewModel: DocumentaryViewModel by viewModel()

    /**
     * Set in initView2; the apply handler launches through it with ?. so nothing starts if it was
     * never registered.
     */
    private var resultLauncher: ActivityResultLauncher<Intent>? = null

    override fun provideViewModel(): DocumentaryViewModel = activityViewModel

    override fun getLayoutId2(): Int = R.layout.activity_documentary

    override fun initView2() {
        // 注册 Activity Result API
        resultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == RESULT_OK) {
                    // Only RESULT_OK from ApplyTraderActivity rebuilds the screen, so a changed
                    // apply state is reflected; a cancelled apply leaves it untouched.
                    recreate()
                }
            }
    }

    override fun initEvents() {
        mBinding.backIv.setClickListenerWithDelay { finish() }
        mBinding.transIcon.setClickListenerWithDelay {
            WalletsRouters.openTransferDetail("SPOT", "FUTURES_U", "USDT", null, 10)
        }
        mBinding.shareIcon.setClickListenerWithDelay {
            val state = activityViewModel.getLeaderApplyState().value
            // 1 is the same value initData treats as "is trader", so a trader shares
            // followerDetailBackup flagged true and anyone else shares followerDetail flagged
            // false.
            if (state == 1) {
                PopupCopyShare(this@DocumentaryActivity).bindData(
                    activityViewModel.followerDetailBackup.value, true
                ).showPopupWindow()
            } else {
                PopupCopyShare(this@DocumentaryActivity).bindData(
                    activityViewModel.followerDetail.value, false
                ).showPopupWindow()
            }
        }

        mBinding.applyTrader.setClickListenerWithDelay {
            // The block goes through LoginManager.login and then becomes the elseBlock of
            // showOpenContract, so the view model decides when the state checks below run.
            LoginManager.login(this@DocumentaryActivity) {
                showOpenContract {
                    val state = activityViewModel.getLeaderApplyState().value
                    // An APPLYING user gets no feedback here; a COPY_TRADER user is told to stop
                    // following first; every other state opens the apply screen through
                    // resultLauncher.
                    if (state == DocumentRepository.LeaderApplyState.APPLYING.state) {
                        return@showOpenContract
                    }
                    val state2 = activityViewModel.getLeaderApplyState().value
                    if (state2 == DocumentRepository.LeaderApplyState.COPY_TRADER.state) {
                        showToast(getString(R.string.futures_first_cancel_follow_trader))
                    } else {
                        resultLauncher?.launch(
                            Intent(
                                this@DocumentaryActivity,
                                ApplyTraderActivity::class.java
                            )
                        )
                    }
                }

            }
        }

        // Events are skipped while firstLoad is true; afterwards a LOGIN_STATUS action recreates
        // the activity so pages and tabs match the new login state.
        RxBus.rxBus.ofType(RxBusData::class.java)
            .subscribe { data ->
                if (firstLoad) return@subscribe
                when (data.action) {
                    RxBusData.Action.LOGIN_STATUS -> {
                        recreate()
                    }
                    else -> {}
                }
            }.registerInBus(this)
    }

    override fun handleError(
        code: String?, message: HttpResult?, url: String?, context: Context?
    ) {
        // The URL check runs before the message check, so a failed apply-state request resets the
        // UI to NOT_APPLY even when the error is contract_not_open.
        if (url?.contains("copy-trade/leader-apply-state") == true) {
            updateTraderState(false, DocumentRepository.LeaderApplyState.NOT_APPLY.state)
        }
        // contract_not_open errors are dropped without base handling; all other errors still reach
        // super.
        if (message?.msg == "contract_not_open"){
            return
        }
        super.handleError(code, message, url, context)
    }

    override fun initData() {
        if (UserInfoManager.isLogin()) {
            // Each emission is stored back in the view model so click handlers can read it
            // synchronously, then the UI is rebuilt with isTrader true only for 1.
            activityViewModel.observeLeaderApplyState().observe(this) {
                activityViewModel.setLeaderApplyState(it)
                updateTraderState(it == 1, it)
            }
        } else {
            // Logged out, nothing is observed and the pager gets only the copy-list page.
            updateTraderState(false, DocumentRepository.LeaderApplyState.NOT_APPLY.state)
        }

        // Any emission, whatever its value, jumps to index 1; the COPY_SELF bus event below
        // triggers it by setting loading.
        activityViewModel.loading.observe(this) {
            mBinding.tabMain.setCurrentItem(1)
            mBinding.viewP2.setCurrentItem(1)
        }
        RxBus.rxBus.ofType(RxBusData::class.java)
            .subscribe { data ->
                when (data.action) {
                    RxBusData.Action.COPY_SELF -> {
                        activityViewModel.loading.value = true
                    }
                    else -> {}
                }
            }.registerInBus(this)
    }

    /**
     * Index 1 is the personal page. Example: a trader on tab 1 sees mySingleLin and transIcon with
     * applyTrader gone; a non-trader on tab 0 sees applyTrader only.
     */
    private fun updateTabVisibility(index: Int) {
        mBinding.mySingleLin.setVisibleOrGone(index == 1)
        mBinding.applyTrader.setVisibleOrGone(index == 0 && activityViewModel.getLeaderApplyState().value != 1)
        mBinding.transIcon.setVisibleOrGone(index == 1 && activityViewModel.getLeaderApplyState().value == 1)
    }


    /**
     *
     * @param isTrader true 已成为交易员
     * @param traderType 申请状态
     */
    private fun updateTraderState(isTrader: Boolean, traderType: Int) {
        // REJECT is shown in red; every other state uses the main colour.
        mBinding.applyTrader.setTextColor(
            ContextCompat.getColor(
                this,
                if (traderType == DocumentRepository.LeaderApplyState.REJECT.state) R.color.redColor else R.color.mainColor
            )
        )
        if (isTrader) {
            mBinding.applyTrader.setVisibleOrGone(false)
        } else {
            mBinding.applyTrader.setVisibleOrGone(true)
            // A state matching none of these branches keeps the button's previous text.
            when {
                traderType == DocumentRepository.LeaderApplyState.NOT_APPLY.state ||
                        traderType == DocumentRepository.LeaderApplyState.COPY_TRADER.state ||
                        traderType == DocumentRepository.LeaderApplyState.CANCEL.state ||
                        traderType == DocumentRepository.LeaderApplyState.NO_OPEN_FUTURES.state -> {
                    mBinding.applyTrader.text = getString(R.string.futures_apply_trader)
                }

                traderType == DocumentRepository.LeaderApplyState.APPLYING.state -> {
                    // 申请中
                    mBinding.applyTrader.text = getString(R.string.futures_had_apply)
                }

                traderType == DocumentRepository.LeaderApplyState.REJECT.state -> {
                    // 已拒绝
                    mBinding.applyTrader.text = getString(R.string.otc_audit_fail)
                }
            }
        }
        // A fresh list and adapter are built on every call, so each state emission replaces the
        // pages instead of updating them.
        val fragmentsN = mutableListOf<Fragment>()
        fragmentsN.add(FuturesCopyFragment())
        if (UserInfoManager.isLogin()) {
            fragmentsN.add(if (isTrader) FuturesMySingleFragment() else FuturesMyCopyFragment())
        }
        mBinding.viewP2.apply {
            // Keeping every page (one or two) offscreen avoids recreating them while switching
            // tabs.
            offscreenPageLimit = fragmentsN.size
            adapter = object : FragmentStateAdapter(this@DocumentaryActivity) {
                override fun createFragment(position: Int): Fragment = fragmentsN[position]
                override fun getItemCount(): Int = fragmentsN.size
            }
            // Swiping is disabled so page changes pass through the tab listener and its login and
            // contract checks.
            isUserInputEnabled = false
        }
        // The tab listener is configured again before linking the pager and tabs, so each rebuild
        // attaches to the new adapter.
        setupBottomTabLayout()
        ViewPager2Delegate.attach(mBinding.viewP2, mBinding.tabMain)

        // Tab 2's icon and label follow isTrader, matching the fragment chosen for the second
        // page.
        mBinding.item2Icon.setImageResource(if (isTrader) R.drawable.tab_futures_mysingle_selector else R.drawable.tab_futures_mycopy_selector)
        mBinding.itemTv2.text =
            getString(if (isTrader) R.string.futures_my_single else R.string.futures_my_copy)
    }

    private fun setupBottomTabLayout() {
        mBinding.tabMain.apply {
            setBackgroundColor(ContextCompat.getColor(this@DocumentaryActivity, R.color.backgroundPrimaryColor))
            configTabLayoutConfig {
                tabSelectColor = ContextCompat.getColor(this@DocumentaryActivity, R.color.mainColor)
                tabDeselectColor = ContextCompat.getColor(this@DocumentaryActivity, R.color.textSecondaryColor)
                // The tab indexes do not line up with pages: index 2 has no pager page and acts as
                // a shortcut. Each refused selection resets both pager and tabs to fromIndex so
                // they stay in sync.
                onSelectIndexChange = onSelect@{ fromIndex, selectIndexList, _, _ ->
                    // 未登录时停留在原页面并跳转登录
                    if ((selectIndexList.first() == 1 || selectIndexList.first() == 2) && !UserInfoManager.isLogin()) {
                        mBinding.viewP2.setCurrentItem(fromIndex)
                        mBinding.tabMain.setCurrentItem(fromIndex)
                        AccountNavigator.openLogin()
                    } else {
                        if (selectIndexList.first() == 2) {
                            // Opens the trade screen instead of a page, then snaps back to the
                            // previous tab.
                            MainServerManager().openTrade(this@DocumentaryActivity, true)
                            mBinding.viewP2.setCurrentItem(fromIndex)
                            mBinding.tabMain.setCurrentItem(fromIndex)
                            return@onSelect
                        }
                        // Without an opened futures contract the personal page is blocked and the
                        // open-contract prompt is shown.
                        if (activityViewModel.getLeaderApplyState().value == DocumentRepository.LeaderApplyState.NO_OPEN_FUTURES.state && selectIndexList.first() == 1) {
                            //未开通合约之前我的跟单
                            mBinding.viewP2.setCurrentItem(fromIndex)
                            mBinding.tabMain.setCurrentItem(fromIndex)
                            showOpenContract()
                            return@onSelect
                        }
                        updateTabVisibility(selectIndexList.first())
                        // Scrolling is smooth only between neighbouring tabs: 0 to 1 gives abs(1 -
                        // 0) = 1, so it animates.
                        mBinding.viewP2.setCurrentItem(
                            selectIndexList.first(),
                            abs((selectIndexList.first() - fromIndex)) <= 1
                        )
                        mBinding.tabMain.setCurrentItem(selectIndexList.first())
                    }
                }
            }
        }
    }

    /**
     * The success callback opens the account, then toasts and recreates once the result is
     * observed; elseBlock defaults to null, so the tab path passes nothing extra.
     */
    private fun showOpenContract(elseBlock: (() -> Unit)? = null) {
        activityViewModel.showOpenContract(this, {
            activityViewModel.openAccount().observe(this) {
                showToast(getString(R.string.open_success))
                recreate()
            }
        }, elseBlock)
    }

    companion object
}
