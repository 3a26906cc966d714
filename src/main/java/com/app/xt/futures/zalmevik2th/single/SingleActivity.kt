/*
 * Shows one copy-trading leader's profile screen: a header with avatar, level badge, labels,
 * equity and follower counts, four tabbed fragments below it, and a bottom action button. Launch
 * flags read from the intent decide whether the viewer is the leader, a trader or a prospective
 * follower. refreshData asks the view model to load the detail, and the getFollowerDetail observer
 * fills the header, passes avatar and masking flags to two fragments, and recomputes the bottom
 * button. The button's behaviour is driven by btnStatus, which setFollowerBottomBtn sets and the
 * vacancy-reminder toggles flip. Result launchers for the settings screens call refreshData again
 * when those screens return RESULT_OK.
 */
package com.app.xt.futures.zalmevik2th.single

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.SnapHelper
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.app.xt.futures.R
import com.app.xt.futures.zalmevik2th.copysetting.followsetting.FollowTraderSettingActivity
import com.app.xt.futures.copytrade2th.setting.ui.WithSingleSettingActivity
import com.app.xt.futures.zalmevik2th.single.fragment.current.SingleCurrentFragment
import com.app.xt.futures.zalmevik2th.single.fragment.followers.SingleFollowersFragment
import com.app.xt.futures.zalmevik2th.single.fragment.history.SingleHistoryFragment
import com.app.xt.futures.zalmevik2th.single.fragment.performance.SinglePerformanceFragment
import com.app.xt.futures.databinding.ActivitySingleBinding
import com.app.xt.futures.documentary.adapter.TraderShowLabelAdapter
import com.app.xt.futures.documentary.util.FlexboxLayoutManagerCustom
import com.app.xt.uikit.popup.CenterPopupCustom
import com.app.xt.uikit.util.ViewPager2Delegate
import com.app.xtlib.base.RxBusData
import com.app.xtlib.base.act.BaseVMActivity
import com.app.xtlib.util.RxBus
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import app.format.StatusBarUtils
import app.ui.extensions.dpToPxInt
import app.ui.extensions.setVisibleOrGone
import app.util.formatDecimal
import app.util.loadUrl
import app.util.scaleToPlainString
import app.util.setClickListenerWithDelay
import app.util.showToast
import java.math.BigDecimal
import kotlin.math.abs
import org.koin.androidx.viewmodel.ext.android.viewModel

class SingleActivity : BaseVMActivity<ActivitySingleBinding>() {

    /**
     * Koin supplies the view model; initData observes its detail and order-list LiveData, which
     * drive most of the screen.
     */
    private val mViewModel: SingleViewModel by viewModel()

    /**
     * The intent keys do not match their meanings: "ObjectBean" carries isTrader, "info" carries
     * isTraderSelf and "code" carries the follow state, exactly as start() writes them.
     */
    private val isTrader: Boolean by lazy { intent.getBooleanExtra("ObjectBean", false) }
    private val mAccountId: String? by lazy { intent.getStringExtra("accountId") }
    private val isTraderSelf: Boolean by lazy { intent.getBooleanExtra("info", false) }
    /**
     * Defaults to 0 when absent and is only passed on to the performance fragment.
     */
    private val days: Int by lazy { intent.getIntExtra("days", 0) }

    override fun initView() {
        // Seeds the follow state from the launch intent; the follow-setting result can overwrite
        // it later.
        hadFollow = intent.getBooleanExtra("code", false)
        // Activity result launchers must be registered before the activity reaches STARTED, so
        // initView has to run while the activity is being created.
        followSettingLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == RESULT_OK) {
                    val doFollow = result.data?.getBooleanExtra("doFollow", false)
                    // doFollow is null when the result carries no data intent, and then hadFollow
                    // keeps its previous value.
                    doFollow?.let { hadFollow = it }
                    // The refresh is posted to the main looper and runs 500 ms after the result
                    // arrives, not synchronously.
                    Handler(Looper.getMainLooper()).postDelayed({
                        refreshData()
                    }, 500)
                }
            }
        initStatusBar2()
        initAppBarListener()
        adjustToolbarHeight()
        mBinding.apply {
            // The if/else chain below sets visibility again for every branch, so it decides the
            // final state. The leader sees a "start copy" button, a trader sees none and any other
            // viewer sees the follow button.
            bottomBtn.setVisibleOrGone(!isTrader && !isTraderSelf)
            if (isTraderSelf) {
                bottomBtn.text = getString(R.string.futures_start_copy)
                bottomBtn.setVisibleOrGone(true)
                bottomBtn.setBackgroundResource(R.drawable.main_theme_shape_5dp)
            } else if (isTrader) {
                bottomBtn.setVisibleOrGone(false)
            } else {
                bottomBtn.setVisibleOrGone(true)
            }

            val titleResId = if (isTraderSelf) R.string.futures_my_single else R.string.zalmevik_single_main_page
            include.tvTitle.text = getString(titleResId)

            include.settingIcon.setVisibleOrGone(isTraderSelf)

            val mAdapter = mLabelAdapter
            includeHead.rcLabel.apply {
                // Vertical scrolling is turned off, so the label list never scrolls on its own
                // inside the collapsing header.
                val layoutManager = object : FlexboxLayoutManagerCustom(context, 1) {
                    override fun canScrollVertically() = false
                }
                setLayoutManager(layoutManager)
                val helper: SnapHelper = PagerSnapHelper()
                // SnapHelper.attachToRecyclerView throws if an OnFlingListener is already set, so
                // it is cleared first.
                onFlingListener = null
                helper.attachToRecyclerView(this)
                adapter = mAdapter
            }
            settingLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == RESULT_OK) refreshData()
            }

            // The order here fixes tab positions 0–3, which the refresh listener's index switch
            // and the "f0"–"f3" tags of the lazy fragments depend on.
            frgList = arrayListOf(
                frg1,
                frg2,
                frg3,
                frg4
            )
            // Setting the limit to the page count keeps all four fragments alive, so direct calls
            // to frg2 or frg3 always reach a live fragment.
            vp.offscreenPageLimit = frgList.size
            vp.adapter = object : FragmentStateAdapter(this@SingleActivity) {
                // Returns the pre-built instances instead of creating new ones, so the activity's
                // references and the pager's pages are the same objects.
                override fun createFragment(position: Int): Fragment = frgList[position]
                override fun getItemCount(): Int = frgList.size
            }
            ViewPager2Delegate.attach(vp, tab)

            tab.configTabLayoutConfig {
                setTabDeselectColor(ContextCompat.getColor(this@SingleActivity, R.color.textTertiaryColor))
                setTabSelectColor(ContextCompat.getColor(this@SingleActivity, R.color.textPrimaryColor))
            }
        }
    }

    /**
     * Both launchers stay null until initView registers them, and the ?. launches do nothing
     * before that.
     */
    private var settingLauncher: ActivityResultLauncher<Intent>? = null
    private var followSettingLauncher: ActivityResultLauncher<Intent>? = null

    private fun initStatusBar2() {
        // titleBar makes ImmersionBar pad the title layout by the status bar height, so the
        // toolbar sits below the transparent status bar.
        ImmersionBar.with(this, false).apply {
            statusBarColor(R.color.transparent)
            // Fall back to a translucent status bar where dark status bar icons are not supported
            if (ImmersionBar.isSupportStatusBarDarkFont()) {
                statusBarDarkFont(true)
            } else {
                statusBarDarkFont(true, 0.2f)
            }
            titleBar(mBinding.include.titleLayout)
            init()
        }
    }

    private fun setTitleBarBackground(scrollY: Boolean) {
        // Runs on every AppBarLayout offset change and re-applies the status-bar setup each time
        // along with the background.
        initStatusBar2()
        mBinding.include.titleLayout.setBackgroundResource(
            if (scrollY) R.color.backgroundPrimaryColor else R.color.transparent
        )
    }

    /**
     * True when the viewer already follows this leader; it selects the HAD_FOLLOW branch in
     * setFollowerBottomBtn.
     */
    private var hadFollow = false
    /**
     * The bottom button's click handler dispatches on this value, so every visual state set for
     * the button must set it too.
     */
    private var btnStatus = BtnStatus.EMPTY

    private fun setFollowerBottomBtn() {
        // The leader and trader cases keep the button state set in initView and never get a
        // status.
        if (isTraderSelf || isTrader) return
        // Reads the current LiveData value, so the result depends on the detail that has already
        // arrived; with null, both counts below fall back to 0.
        val fw = mViewModel.getFollowerDetail().value
            if (hadFollow) {
                mBinding.bottomBtn.apply {
                    setBackgroundResource(R.drawable.btn_gray_5dp)
                    text = getString(R.string.zalmevik_had_follow)
                    setTextColor(ContextCompat.getColor(this@SingleActivity, R.color.textPrimaryColor))
                }
                btnStatus = BtnStatus.HAD_FOLLOW
            } else {
                (fw?.currentFollowNumber?:0).let { curr ->
                    if (curr >= (fw?.maxFollowerSize?:0)) {
                        mViewModel.getRemindList(mAccountId).observe(this) { list ->
                            if (list.isNotEmpty() && mAccountId == list.firstOrNull { it == mAccountId }) {
                                btnStatus = BtnStatus.POS_NOTICE_CANCEL
                                mBinding.bottomBtn.apply {
                                    setBackgroundResource(R.drawable.btn_gray_5dp)
                                    text = getString(R.string.zalmevik_cancel_notice)
                                    setTextColor(ContextCompat.getColor(this@SingleActivity, R.color.textPrimaryColor))
                                }
                            } else {
                                btnStatus = BtnStatus.POS_NOTICE
                                mBinding.bottomBtn.apply {
                                    setBackgroundResource(R.drawable.btn_gray_5dp)
                                    text = getString(R.string.futures_vacancy_alert)
                                    setTextColor(ContextCompat.getColor(this@SingleActivity, R.color.textPrimaryColor))
                                }
                            }
                        }
                    } else {
                        mBinding.bottomBtn.apply {
                            setBackgroundResource(R.drawable.main_theme_shape_5dp)
                            text = getString(R.string.futures_limit_copy)
                            setTextColor(ContextCompat.getColor(this@SingleActivity, R.color.textBlackColor))
                        }
                        btnStatus = BtnStatus.EMPTY
                    }
                }
            }
    }

    private fun adjustToolbarHeight() {
        val statusHeight = StatusBarUtils.getStatusBarHeight(this)
        val toolbarHeight = dpToPxInt(44)
        // Keeps the collapsing toolbar from collapsing below the 44 dp bar plus the status bar. At
        // density 3 with a 72 px status bar, that is 132 + 72 = 204 px.
        mBinding.collToolBarKline.minimumHeight = toolbarHeight + statusHeight

    }

    override fun isImmersive(): Boolean {
        return false
    }

    @SuppressLint("StringFormatInvalid")
    override fun initData() {
        // refreshData requests the detail load. The header itself is filled only by the
        // getFollowerDetail observer registered below, on each emission.
        refreshData()
        getSingleOrderList()

        mViewModel.getFollowerDetail().observe(this) { data ->
            setFollowerBottomBtn()
            frg2.setTraderInfo(data.avatar, data.nickName)
            frg3.setTraderInfo(data.avatar, data.nickName)
            data.avatar?.let { mBinding.includeHead.avatar.loadUrl(this, it) }
            mBinding.includeHead.nickName.text = data.nickName
            mBinding.includeHead.checkInTv.text = getString(R.string.zalmevik_settled_days, data.leadDays.toString())
            // Levels 1–4 get their own badge, and any other value shows the l5 badge.
            mBinding.includeHead.leverIcon.setImageResource(when (data.level) {
                1 -> R.drawable.l1_icon
                2 -> R.drawable.l2_icon
                3 -> R.drawable.l3_icon
                4 -> R.drawable.l4_icon
                else -> R.drawable.l5_icon
            })
            // A null label list leaves the adapter's previous labels in place, and visibility
            // follows whatever the adapter holds.
            data.label?.let { mLabelAdapter.setList(it) }
            mBinding.includeHead.rcLabel.setVisibleOrGone(mLabelAdapter.data.size > 0)
            var equity = data.totalRights ?: BigDecimal.ZERO
            // The equity is formatted to two decimals; a null total becomes zero.
            val textEquity = equity.toPlainString().scaleToPlainString(2).formatDecimal()

            // Masked as "***" unless the viewer is the leader or displayEquity is exactly true; a
            // null flag counts as hidden.
            mBinding.includeHead.totalEquityValue.text = if (isTraderSelf) textEquity else if (data.displayEquity == true) textEquity else "***"
            // The argument is true for the leader or when displayPosition is exactly true, and
            // both position fragments get the same value.
            frg2.setHideData(if (isTraderSelf) isTraderSelf else (data.displayPosition == true))
            frg3.setHideData(if (isTraderSelf) isTraderSelf else (data.displayPosition == true))
            mBinding.includeHead.totalFollowNumValue.text = (data.followNumber ?: 0).toString()
            // Current and maximum followers are shown as two texts: 12 current against 50 maximum
            // shows "12" followed by "/50".
            mBinding.includeHead.currentTValue.text = "/${data.maxFollowerSize ?: 0}"
            mBinding.includeHead.currentFValue.text = (data.currentFollowNumber ?: 0).toString()
        }
    }

    override fun initEvents() {
        mBinding.include.backIv.setClickListenerWithDelay {
            finish()
        }

        mBinding.includeHead.totalEquityValue.setClickListenerWithDelay {
            // The explanation popup appears only when displayEquity is explicitly false; null or
            // true shows nothing.
            if (mViewModel.getFollowerDetail().value?.displayEquity == false) {
                CenterPopupCustom(this).apply {
                    updateContent(
                        content = getString(R.string.zalmevik_hide_data),
                        confirmText = getString(R.string.xt_i_know))
                    hideCancelButton()
                    showPopupWindow()
                }
            }
        }

        mBinding.includeHead.totalEquity.setClickListenerWithDelay {
            CenterPopupCustom(this).apply {
                updateContent(
                    content = getString(R.string.zalmevik_u_account_total_equity),
                    confirmText = getString(R.string.xt_i_know))
                hideCancelButton()
                showPopupWindow()
            }
        }

        mBinding.includeHead.totalFollowNum.setClickListenerWithDelay {
            CenterPopupCustom(this).apply {
                updateContent(
                    content = getString(R.string.zalmevik_trader_people_account_note),
                    confirmText = getString(R.string.xt_i_know))
                hideCancelButton()
                showPopupWindow()
            }
        }

        mBinding.includeHead.currentF.setClickListenerWithDelay {
            CenterPopupCustom(this).apply {
                updateContent(
                    content = getString(R.string.zalmevik_current_followers_note),
                    confirmText = getString(R.string.xt_i_know))
                hideCancelButton()
                showPopupWindow()
            }
        }

        mBinding.include.settingIcon.setClickListenerWithDelay {
            settingLauncher?.launch(Intent(this, WithSingleSettingActivity::class.java))
        }

        // The leader's button posts a COPY_SELF event on RxBus and closes the screen. For others,
        // btnStatus decides the action.
        mBinding.bottomBtn.setClickListenerWithDelay {
            if (isTraderSelf) {
                RxBus.instance.post(RxBusData.Action.COPY_SELF.createRxBusData())
                finish()
            } else {
                when (btnStatus) {
                    /*已跟单*/
                    BtnStatus.HAD_FOLLOW ->
                        launchFollowSetting(
                            accountId = mAccountId,
                            avatar = mViewModel.getFollowerDetail().value?.avatar,
                            nickName = mViewModel.getFollowerDetail().value?.nickName,
                            isEdit = true
                        )

                    /*设置位置提醒*/
                    BtnStatus.POS_NOTICE ->
                        mViewModel.leaderVacancyRemind(mAccountId, true).observe(this, Observer {
                            // Each success emission flips the status and label locally without
                            // reloading the detail, so the button toggles between set and cancel.
                            this.getString(R.string.oper_ok).showToast()
                            btnStatus = BtnStatus.POS_NOTICE_CANCEL
                            mBinding.bottomBtn.text = getString(R.string.zalmevik_cancel_notice)
                        })

                    /*取消位置提醒*/
                    BtnStatus.POS_NOTICE_CANCEL ->
                        mViewModel.leaderVacancyRemind(mAccountId, false).observe(this, Observer {
                            this.getString(R.string.oper_ok).showToast()
                            btnStatus = BtnStatus.POS_NOTICE
                            mBinding.bottomBtn.text = getString(R.string.futures_vacancy_alert)
                        })

                    /*正常跟单*/
                    BtnStatus.EMPTY ->
                        launchFollowSetting(
                            accountId = mAccountId,
                            avatar = mViewModel.getFollowerDetail().value?.avatar,
                            nickName = mViewModel.getFollowerDetail().value?.nickName,
                            isEdit = false
                            )
                    else -> Unit
                }
            }
        }

        mBinding.include.shareIv.setClickListenerWithDelay {
            // The share popup takes its stats, symbols and day range from the performance
            // fragment's current state, plus the cached detail.
            SingleSharePopup(
                context = this,
                leaderStatsResp = frg1.currentLeaderStats(),
                bean = mViewModel.getFollowerDetail().value,
                symbolConfigList = frg1.currentSymbolList(),
                days = frg1.currentTradeDataDays()
            ).showPopupWindow()
        }

        mBinding.smartRefresh.setOnRefreshListener {
            refreshData()
            // Besides the detail, only the visible tab reloads. Indices 0–3 match the frgList
            // order.
            when (mBinding.tab.currentItemIndex) {
                0 -> frg1.initDefaultSelect()
                1 -> frg2.restartLoad()
                2 -> frg3.refreshHistory()
                3 -> frg4.reloadFirstPage()
            }
            // The refresh header closes after 2000 ms whether or not the loads above have
            // finished.
            it.finishRefresh(2000)
        }
    }

    /**
     * The follow-setting screen gets the nickname under "realName", the avatar under "info" and
     * the edit flag under "issue". Its OK result triggers the delayed refresh registered in
     * initView.
     */
    private fun launchFollowSetting(accountId: String?, avatar: String?, nickName: String?, isEdit: Boolean) {
        followSettingLauncher?.launch(Intent(this, FollowTraderSettingActivity::class.java).apply {
            putExtra("accountId", accountId)
            putExtra("realName", nickName)
            putExtra("info", avatar)
            putExtra("issue", isEdit)
        })
    }

    /**
     * EMPTY means a plain copy action. The two POS_NOTICE states toggle the vacancy reminder, and
     * HAD_FOLLOW opens the follow settings in edit mode.
     */
    enum class BtnStatus { HAD_FOLLOW, POS_NOTICE, POS_NOTICE_CANCEL, EMPTY }

    /* ---------- 滚动/刷新 ---------- */

    @SuppressLint("ResourceAsColor")
    private fun initAppBarListener() {
        // The offset is negative as the app bar collapses. At -25, abs gives 25 > 10, so the title
        // bar turns opaque; within 10 px of expanded it stays transparent.
        mBinding.appBarKline.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, offset ->
            val stateY = abs(offset) > 10
            setTitleBarBackground(stateY)
        })
    }

    /**
     * Public entry point to refreshData, which is private.
     */
    fun reload() {
        refreshData()
    }

    private fun refreshData() {
        // Only starts the load. Results arrive through the getFollowerDetail observer.
        mViewModel.getSingleDetail(isTraderSelf, mAccountId)
    }

    fun updateCurrentlyCount(count: Int) {
        // Uses the same label format as getSingleOrderList: a count of 3 shows the string followed
        // by "(3)".
        mBinding.currentlyTv.text = getString(R.string.futures_currently_documenting) + "($count)"
    }

    /* ---------- 懒初始化 ---------- */

    private val mLabelAdapter by lazy { TraderShowLabelAdapter(R.layout.item_trader_list_label) }

    /**
     * FragmentStateAdapter tags pages "f" plus the item id, which is the position by default.
     * After recreation these lookups return the restored fragments instead of creating detached
     * duplicates.
     */
    private val frg1 by lazy { supportFragmentManager.findFragmentByTag("f0") as? SinglePerformanceFragment ?: SinglePerformanceFragment.newInstance(isTraderSelf, mAccountId, days) }
    private val frg2 by lazy { supportFragmentManager.findFragmentByTag("f1") as? SingleCurrentFragment ?: SingleCurrentFragment.newInstance(isTraderSelf, mAccountId) }
    private val frg3 by lazy { supportFragmentManager.findFragmentByTag("f2") as? SingleHistoryFragment ?: SingleHistoryFragment.newInstance(isTraderSelf, mAccountId) }
    private val frg4 by lazy { supportFragmentManager.findFragmentByTag("f3") as? SingleFollowersFragment ?: SingleFollowersFragment.newInstance(isTraderSelf, mAccountId) }

    /**
     * Assigned in initView, so anything reading it before then throws.
     */
    private lateinit var frgList: List<Fragment>

    /**
     * The symbol and order type are read from frg2 once, at call time, so later filter changes in
     * that fragment do not re-run this query.
     */
    private fun getSingleOrderList() {
        mViewModel
            .getSingleOrderList(
                mAccountId, frg2.selectedSymbol,
                frg2.orderType, isTraderSelf
            ).observe(this) { orders ->
                val size = orders.size
                // Shows the number of orders returned after the documenting label, e.g. "(5)" for
                // five orders.
                mBinding.currentlyTv.text = getString(R.string.futures_currently_documenting)+ "(${size})"
            }
    }

    override fun getViewModel() = mViewModel
    override fun getLayoutId2() = R.layout.activity_single

    companion object {
        /**
         * Writes the extras under the mismatched keys the lazy properties read: "info" for
         * isTraderSelf, "ObjectBean" for isTrader and "code" for currentFollow.
         */
        fun start(
            context: Context,
            isTraderSelf: Boolean,
            accountId: String?,
            isTrader: Boolean,
            currentFollow: Boolean,
            days: Int,
        ) {
            context.startActivity(
                Intent(context, SingleActivity::class.java)
                    .putExtra("info", isTraderSelf)
                    .putExtra("accountId", accountId)
                    .putExtra("ObjectBean", isTrader)
                    .putExtra("code", currentFollow)
                    .putExtra("days", days)
            )

        }
    }
}
