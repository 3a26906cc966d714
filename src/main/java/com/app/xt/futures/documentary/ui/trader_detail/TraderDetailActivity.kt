/*
 * Shows a copy-trading leader's detail screen for the account id passed in the launching Intent.
 * initView builds the three-page fragment pager, the label lists and the TOTAL/MONTH radio group,
 * and registers the follow-settings result launcher. initData requests the TOTAL period and
 * observes two streams: the leader detail, which fills every statistic and the follow button, and
 * the vacancy-remind list, which relabels that button. The follow button either toggles a vacancy
 * reminder, when the leader is full and the user is not following, or opens the follow-settings
 * screen. An OK result from that screen sets isFollowing and refetches the currently selected
 * period.
 */
package com.app.xt.futures.documentary.ui.trader_detail

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.widget.RadioGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.app.xt.futures.R
import com.app.xt.futures.zalmevik2th.copysetting.followsetting.FollowTraderSettingActivity
import com.app.xt.futures.databinding.ActivityTraderDetailBinding
import com.app.xt.futures.documentary.adapter.TraderShowLabelAdapter
import com.app.xt.futures.documentary.popup.PopupCopyShare
import com.app.xt.futures.documentary.repository.DocumentRepository
import com.app.xt.futures.documentary.vm.DocumentaryViewModel
import com.app.xt.futures.documentary.vm.FuturesCopyViewModel
import com.app.xt.uikit.util.ViewPager2Delegate
import com.app.xtlib.base.act.BaseMultipleVMActivity
import com.app.xtlib.base.vm.BaseViewModel
import com.google.android.flexbox.FlexboxLayoutManager
import app.ui.extensions.setVisibleOrGone
import app.util.formatDecimal
import app.util.isNotEmptyString
import app.util.loadImageNoAnimate
import app.util.scaleToPlainString
import app.util.setClickListenerWithDelay
import app.util.showToast
import app.util.scaleBigDecimal
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.math.BigDecimal

class TraderDetailActivity : BaseMultipleVMActivity<ActivityTraderDetailBinding>() {

    /**
     * Null when the extra is absent; it is passed unchanged to the fragments, the view models and
     * the follow-settings Intent.
     */
    private val accountId by lazy { intent.getStringExtra("accountId") }
    /**
     * Falls back to -1 when no "code" extra was put; initView compares it with the repository's
     * SUCCESS state.
     */
    private val state by lazy { intent.getIntExtra("code", -1) }
    /**
     * Starts from the "type" extra in initView and becomes true after an OK result from follow
     * settings. When true, the button reads "edit" and a full leader no longer blocks opening the
     * settings.
     */
    private var isFollowing = false
    private val documentaryViewModel by viewModel<DocumentaryViewModel>()
    private val copyViewModel by viewModel<FuturesCopyViewModel>()
    private val labelAdapter by lazy { TraderShowLabelAdapter(R.layout.item_trader_show_label) }
    private val documentingAdapter by lazy { TraderShowLabelAdapter(R.layout.item_trader_ducumenting) }
    /**
     * The three pages differ only in the first argument. Lazy creation means each fragment is
     * built once and the pager adapter hands back the same instance each time.
     */
    private val currentlyFragment by lazy {
        DocumentingIndexFragment.newInstance("currently", accountId)
    }
    private val historyFragment by lazy {
        DocumentingIndexFragment.newInstance("history", accountId)
    }
    private val followersFragment by lazy {
        DocumentingIndexFragment.newInstance("follows", accountId)
    }
    /**
     * Assigned in initView before the pager adapter, which indexes it for both page creation and
     * count.
     */
    private lateinit var frgList: List<Fragment>
    /**
     * Stays null until initView registers it; openFollowSetting does nothing while it is null.
     */
    private var followSettingLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * Refetches the period shown by the radio group, so the follower count and button refresh:
     * rbtn1 means TOTAL and any other selection means MONTH.
     */
    private fun onAccountResult(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            isFollowing = true
            requestDocuments(if (R.id.rbtn1 == mBinding.rgType.checkedRadioButtonId) "TOTAL" else "MONTH")
        }
    }

    /**
     * Keeps the request period and the win-rate captions in step. Ids other than the two buttons
     * are ignored.
     */
    private fun onRadioChecked(group: RadioGroup, checkedId: Int) {
        when (checkedId) {
            R.id.rbtn1 -> {
                requestDocuments("TOTAL")
                updateWinLabels(true)
            }

            R.id.rbtn2 -> {
                requestDocuments("MONTH")
                updateWinLabels(false)
            }
        }
    }

    companion object {
        /**
         * The follow flag travels under the "type" key and the state under "code"; both are read
         * back lazily or in initView.
         */
        fun start(context: Context, accountId: String, state: Int?, isFollowing: Boolean) {
            val intent = Intent(context, TraderDetailActivity::class.java)
            intent.putExtra("accountId", accountId)
            intent.putExtra("code", state)
            intent.putExtra("type", isFollowing)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId2() = R.layout.activity_trader_detail

    override fun getViewModels(): Array<BaseViewModel> = arrayOf(documentaryViewModel, copyViewModel)

    /**
     * Wires share, back and follow. Share and follow read the latest leader detail, so they act on
     * whatever the last fetch returned.
     */
    override fun initEvents() {
        mBinding.shareIv.setClickListenerWithDelay {
            PopupCopyShare(this).bindData(
                documentaryViewModel.getLeaderDetail().value
            ).showPopupWindow()
        }
        mBinding.backIv.setClickListenerWithDelay { finish() }
        mBinding.followOrder.setClickListenerWithDelay {
            val value = documentaryViewModel.getLeaderDetail().value
            val intValue = value?.currentFollowNumber ?: 0
            val intValue1 = value?.maxFollowerSize ?: 0
            // For example, 10 current followers against a maximum of 10 counts as full. A detail
            // that has not loaded yet gives 0 >= 0, which also counts as full.
            val isFull = intValue >= intValue1
            if (isFull && !isFollowing) {
                // No free slot: toggle the vacancy reminder instead of opening the follow settings
                val list = copyViewModel.remindList.value
                // An entry equal to this account means a reminder is already set, so the request
                // below passes false to clear it, or true to set it.
                val keys = list?.find { it == accountId }
                val hasKey = keys != null
                // On each emission it reloads the remind list, and the remindList observer in
                // initData then relabels the button.
                copyViewModel.leaderVacancyRemind(accountId, !hasKey).observe(this) {
                    showToast(getString(R.string.oper_ok))
                    copyViewModel.loadRemindList(accountId)
                }
            } else {
                // Reached when a slot is free or the user already follows, so an existing follower
                // can still edit settings on a full leader.
                openFollowSetting(
                    accountId,
                    documentaryViewModel.getLeaderDetail().value?.avatar,
                    documentaryViewModel.getLeaderDetail().value?.nickName
                )
            }
        }
    }

    private fun setupRecyclers() {
        // Vertical scrolling is turned off so the wrapped labels lay out inside the page instead
        // of scrolling on their own.
        mBinding.rcLabel.layoutManager = object : FlexboxLayoutManager(this, 0, 1) {
            override fun canScrollVertically() = false
        }
        PagerSnapHelper().attachToRecyclerView(mBinding.rcLabel)
        mBinding.rcLabel.adapter = labelAdapter

        mBinding.rcDocumenting.layoutManager = object : FlexboxLayoutManager(this, 0, 1) {
            override fun canScrollVertically() = false
        }
        PagerSnapHelper().attachToRecyclerView(mBinding.rcDocumenting)
        mBinding.rcDocumenting.adapter = documentingAdapter
    }

    /**
     * Checks follow state first, then fullness. In the full case the text is only provisional:
     * loading the remind list makes the remindList observer set the final vacancy or not-prompt
     * text.
     */
    private fun updateFollowButton(boo: Boolean, isFull: Boolean) {
        when {
            boo -> {
                mBinding.followOrder.text = getString(R.string.xt_edit)
            }

            isFull -> {
                mBinding.followOrder.text = getString(R.string.futures_vacancy_alert)
                copyViewModel.loadRemindList(accountId)
            }

            else -> {
                mBinding.followOrder.text = getString(R.string.futures_copy_follow)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateAmountTitles() {
        mBinding.totalTransactionAmount.text =
            getString(R.string.futures_total_transaction_amount) + "(USDT)"
        mBinding.totalProfitLoss.text =
            getString(R.string.futures_total_profit_loss) + "(USDT)"
    }

    /**
     * Hides the follow button when the passed state equals the repository's SUCCESS state.
     */
    override fun initView() {

        isFollowing = intent.getBooleanExtra("type", false)
        mBinding.followOrder.setVisibleOrGone(state != DocumentRepository.LeaderApplyState.SUCCESS.state)
        documentaryViewModel.setAccountId(accountId)
        frgList = arrayListOf(
            currentlyFragment,
            historyFragment,
            followersFragment
        )
        // A limit equal to the page count keeps all three fragments alive while swiping.
        mBinding.vpPager.offscreenPageLimit = frgList.size
        mBinding.vpPager.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                return frgList[position]
            }

            override fun getItemCount(): Int {
                return frgList.size
            }
        }
        ViewPager2Delegate.attach(mBinding.vpPager, mBinding.tab)
        mBinding.tab.configTabLayoutConfig {
            setTabDeselectColor(
                ContextCompat.getColor(
                    this@TraderDetailActivity,
                    R.color.textTertiaryColor
                )
            )
            setTabSelectColor(
                ContextCompat.getColor(
                    this@TraderDetailActivity,
                    R.color.textPrimaryColor
                )
            )
        }

        setupRecyclers()
        updateAmountTitles()

        // The initial check happens before the listener is attached, so it does not trigger a
        // second request. initData already asks for TOTAL.
        mBinding.rgType.check(R.id.rbtn1)
        updateWinLabels(true)

        mBinding.rgType.setOnCheckedChangeListener { group, checkedId ->
            onRadioChecked(group, checkedId)
        }
        // The ActivityResult API requires registration before the activity is started, which is
        // why the launcher is created here and not on click.
        followSettingLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result -> onAccountResult(result) }
    }

    private fun updateWinLabels(isAll: Boolean) {
        mBinding.percent7winning.text =
            getString(if (isAll) R.string.futures_recent_week_win_rate else R.string.futures_1_month_winning)
        mBinding.percent7earning.text =
            getString(if (isAll) R.string.futures_7_followers_earnings else R.string.futures_1_month_followers_earnings)
    }

    /**
     * The "issue" extra is derived from the button's current text. It is true exactly when
     * updateFollowButton last showed the edit label.
     */
    private fun openFollowSetting(
        accountId: String?,
        avatar: String?,
        nickName: String?
    ) {
        followSettingLauncher?.let { launcher ->
            val intent = Intent(this, FollowTraderSettingActivity::class.java)
            intent.putExtra("accountId", accountId)
            intent.putExtra("realName", nickName)
            intent.putExtra("info", avatar)
            intent.putExtra(
                "issue",
                mBinding.followOrder.text.toString() == getString(R.string.xt_edit)
            )
            launcher.launch(intent)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        requestDocuments("TOTAL")
        // Runs on every change to the remind list and overwrites the follow button text, for
        // example after a reminder toggle.
        copyViewModel.remindList.observe(this) {
            val keys = it?.find { k ->
                k == accountId
            }
            mBinding.followOrder.text =
                getString(if (keys != null) R.string.not_prompt else R.string.futures_vacancy_alert)
        }
        documentaryViewModel.getLeaderDetail().observe(this) { it ->

            if (it.avatar.isNotEmptyString()) {
                mBinding.headAvatar.loadImageNoAnimate(this, it.avatar!!)
            }
            it.nickName?.let { mBinding.traderName.text = it }
            it.levelName?.let { mBinding.leverName.text = it }
            it.label?.let {
                labelAdapter.setList(it)
            }
            // All USDT amounts use the first symbol's quote precision. The default of 2 applies
            // when the symbol list is empty or not yet loaded.
            val cycleDecimal =
                documentaryViewModel.symbolList.value?.getOrNull(0)?.quoteCoinDisplayPrecision ?: 2
            mBinding.totalTransactionAmountValue.text = formatDecimal(
                (it.tradeAmount ?: BigDecimal.ZERO).toPlainString().scaleToPlainString(
                    cycleDecimal
                )
            )
            mBinding.totalProfitLossValue.text = formatDecimal(
                (it.profit ?: BigDecimal.ZERO).toPlainString().scaleToPlainString(
                    cycleDecimal
                )
            )

            // A null rate shows as zero scaled to two places, followed by a percent sign.
            mBinding.totalYieldValue.text = StringBuilder().append(
                (it.totalProfitRate ?: BigDecimal.ZERO).scaleBigDecimal(2)
            ).append('%').toString()
            mBinding.followersTotalValue.text = formatDecimal((it.followNumber ?: 0).toString())
            mBinding.profitValue.text = it.profitCount?.let { count -> formatDecimal(count.toString()) }
                ?: 0.toString()
            mBinding.lossValue.text = it.lossCount?.let { count -> formatDecimal(count.toString()) }
                ?: 0.toString()
            // Missing counts count as zero, so 7 wins and a null loss count give 7.
            val tradeCount = (it.profitCount ?: 0) + (it.lossCount ?: 0)
            mBinding.transactionsNumberValue.text = ") $tradeCount"
            mBinding.percent7winningValue.text = StringBuilder().append(
                (it.winRate ?: BigDecimal.ZERO).scaleBigDecimal(2)
            ).append('%').toString()
            mBinding.percent7earningValue.text = StringBuilder().append(
                formatDecimal(
                    (it.followerProfit ?: BigDecimal.ZERO).toPlainString()
                        .scaleToPlainString(
                            cycleDecimal
                        )
                )
            ).append(" USDT").toString()
            // Symbols are upper-cased before display. A null list leaves the adapter's previous
            // contents untouched.
            it.leadSymbols?.map { symbol ->
                symbol.uppercase()
            }?.let {
                documentingAdapter.setList(it)
            }
            mBinding.settledValue.text = formatDecimal((it.leadDays ?: 0L).toString())
            val intValue = it.currentFollowNumber ?: 0
            val intValue1 = it.maxFollowerSize ?: 0
            val isFull = intValue >= intValue1
            // Rendered as current/max, for example "10/10".
            mBinding.currentFollowersValue.text = "$intValue/$intValue1"
            mBinding.totalEquityValue.text =
                formatDecimal((it.totalRights ?: BigDecimal.ZERO).toPlainString()
                    .scaleToPlainString(
                        cycleDecimal
                    )) + " USDT"
            // Uses isFollowing as it stands when this detail arrives, so the refetch after an OK
            // follow result switches the label to edit.
            updateFollowButton(isFollowing, isFull)
        }

    }

    /**
     * The value must be one of the Recent constants; this screen uses only TOTAL and MONTH.
     */
    private fun requestDocuments(@DocumentRepository.Recent recent: String) {
        documentaryViewModel.fetchLeaderDetail(recent)
    }
}
