/*
 * Shows the signed-in user's own lead-trader profile: header, lead symbols, trading and
 * profit-sharing statistics, and a paged area of detail lists. Loading always goes through
 * getMyLeaderDetail with a period of "TOTAL" or "MONTH". It observes the profit-sharing figures
 * and asks MySingleViewModel to load the leader detail, whose result reaches the follower-detail
 * observer registered in initEvents. That observer fills most of the screen and copies the detail
 * into the activity-scoped DocumentaryViewModel so other screens in the same activity can read it.
 * A second tab row swaps the pager between four copy-trading pages and three profit-sharing pages,
 * and editing settings or lead symbols reloads for the period the radio group currently shows.
 */
package com.app.xt.futures.documentary.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.app.xt.futures.R
import com.app.xt.futures.databinding.FrgFuturesMySingleBinding
import com.app.xt.futures.documentary.adapter.TraderShowLabelAdapter
import com.app.xt.futures.documentary.popup.PopupSymbolSelect
import com.app.xt.futures.documentary.repository.DocumentRepository
import com.app.xt.futures.documentary.ui.trader_detail.DocumentingIndexFragment
import com.app.xt.futures.documentary.vm.DocumentaryViewModel
import com.app.xt.futures.documentary.vm.MySingleViewModel
import com.app.xt.uikit.util.ViewPager2Delegate
import com.app.xtlib.base.act.BaseActivity
import com.app.xtlib.base.frg.BaseFragment
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import app.format.DecimalUtils
import app.util.scaleBigDecimal
import app.ui.extensions.setVisibleOrGone
import app.util.formatDecimal
import app.util.isNotEmptyString
import app.util.loadImage
import app.util.scaleToPlainString
import app.util.setClickListenerWithDelay
import app.util.showToast
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.math.BigDecimal

/**
 * Views come from FrgFuturesMySingleBinding, and MySingleViewModel, returned by getViewModel,
 * serves as this screen's view model.
 */
class FuturesMySingleFragment : BaseFragment<FrgFuturesMySingleBinding>() {

    override fun getViewModel(): MySingleViewModel {
        return mySingleViewModel
    }
    private val mySingleViewModel: MySingleViewModel by viewModel()
    /**
     * Scoped to the host activity, so the host must be a BaseActivity or the cast throws;
     * NewInstanceFactory builds DocumentaryViewModel through its no-argument constructor.
     */
    private val mDocumentaryViewModel: DocumentaryViewModel by lazy {
        ViewModelProvider(context as BaseActivity, ViewModelProvider.NewInstanceFactory()).get(DocumentaryViewModel::class.java)
    }
    override fun getLayoutRes(): Int {
        return R.layout.frg_futures_my_single
    }

    override fun initData() {
        // The first load uses the all-time period, matching rbtn1, which initView checks.
        getMyLeaderDetail("TOTAL")
    }

    /**
     * Both adapters share one class and differ only in item layout: this one lists the leader's
     * labels, and mDocumentingAdapter lists lead symbols in upper case.
     */
    private val mLabelAdapter by lazy { TraderShowLabelAdapter(R.layout.item_trader_show_label) }
    private val mDocumentingAdapter by lazy { TraderShowLabelAdapter(R.layout.item_trader_ducumenting) }

    private val mCurrentlyFragment by lazy { DocumentingIndexFragment.newInstance("currently_can_edit_single") }
    private val mHistoryFragment by lazy { DocumentingIndexFragment.newInstance("single_history") }
    private val mFollowersFragment by lazy { DocumentingIndexFragment.newInstance("follows_self") }
    private val mCopyInfoFragment by lazy { DocumentingIndexFragment.newInstance("single_copy_info") }
    /**
     * Building this list forces the four lazy fragments above at construction, so their
     * declarations must stay above it. The list is replaced whenever the copy-trading tab is
     * reselected.
     */
    private var copyTabFragments = arrayListOf<Fragment>(mCurrentlyFragment, mHistoryFragment, mFollowersFragment, mCopyInfoFragment)


    private val mAccumulatedProfitFragment by lazy {
        DocumentingIndexFragment.newInstance(
            "accumulated_profit"
        )
    }
    private val mExpectedDistributedFragment by lazy {
        DocumentingIndexFragment.newInstance(
            "expected_distributed"
        )
    }
    private val mProfitDistributionDetailsFragment by lazy {
        DocumentingIndexFragment.newInstance(
            "profit_distribution_details"
        )
    }
    /**
     * Built the same way as copyTabFragments, so the three lazy declarations must precede it; it
     * is replaced when the profit-sharing tab is selected.
     */
    private var profitTabFragments = arrayListOf<Fragment>(
        mAccumulatedProfitFragment,
        mExpectedDistributedFragment,
        mProfitDistributionDetailsFragment
    )

    /**
     * True gives the 7-day win-rate and follower-earnings captions used for "TOTAL", false the
     * one-month captions used for "MONTH"; callers pass the same choice they pass to
     * getMyLeaderDetail.
     */
    private fun setWinRateLabels(isAll: Boolean) {
        val winning = if (isAll) R.string.futures_recent_week_win_rate else R.string.futures_1_month_winning
        val earning = if (isAll) R.string.futures_7_followers_earnings else R.string.futures_1_month_followers_earnings

        mBinding.percent7winning.text = getString(winning)
        mBinding.percent7earning.text = getString(earning)
    }


    /**
     * Observes the profit-sharing stats and triggers the leader-detail load for the given period.
     * Each stat falls back to zero when null, is rounded to two decimals and then formatted, so a
     * null profitFuture shows as the formatted form of "0.00". The leader detail itself arrives
     * through getFollowerDetail.
     */
    private fun getMyLeaderDetail(@DocumentRepository.Recent recent: String) {
        mySingleViewModel.loadProfitStats().observe(this) {
            mBinding.accumulatedProfitValue.text = (it.profitTotal ?: BigDecimal.ZERO).toPlainString().scaleToPlainString(2).formatDecimal()
            mBinding.expectedDistributedValue.text = (it.profitFuture ?: BigDecimal.ZERO).toPlainString().scaleToPlainString(2).formatDecimal()
            mBinding.profitSharingYesterdayValue.text = (it.profitYesterday ?: BigDecimal.ZERO).toPlainString().scaleToPlainString(2).formatDecimal()
        }
        mySingleViewModel.loadMyLeaderDetail(recent)
    }

    /**
     * Registered in onCreate and used by the edit icon in initEvents; it stays null until onCreate
     * runs.
     */
    private var settingLauncher: ActivityResultLauncher<Intent>? = null



    /**
     * Both lists wrap items in rows, and turning off vertical scrolling lets the enclosing layout
     * size them to their full content.
     */
    private fun setAdapterConfig() {
            mBinding.rcLabel.apply {
                layoutManager = object : FlexboxLayoutManager(requireContext(), FlexDirection.ROW, FlexWrap.WRAP) {
                    override fun canScrollVertically() = false
                }
                PagerSnapHelper().attachToRecyclerView(this)
                adapter = mLabelAdapter
            }

            mBinding.rcDocumenting.apply {
                layoutManager = object : FlexboxLayoutManager(requireContext(), FlexDirection.ROW, FlexWrap.WRAP){
                    override fun canScrollVertically() = false
                }
                PagerSnapHelper().attachToRecyclerView(this)
                adapter = mDocumentingAdapter
            }
        }

    /**
     * Each caption is the localized title with "(USDT)" appended.
     */
    @SuppressLint("SetTextI18n")
    private fun setupLabelTexts() {
            mBinding.apply {
                totalTransactionAmount.text = getString(R.string.futures_total_transaction_amount) + "(USDT)"
                totalProfitLoss.text = getString(R.string.futures_total_profit_loss) + "(USDT)"
                accumulatedProfit.text = getString(R.string.futures_accumulated_profit) + "(USDT)"
                expectedDistributed.text = getString(R.string.futures_expected_distributed) + "(USDT)"
                profitSharingYesterday.text = getString(R.string.futures_profit_sharing_yesterday) + "(USDT)"
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // registerForActivityResult has to be called before the fragment is started, so it runs
        // here rather than in initEvents. On RESULT_OK the detail is reloaded for the checked
        // period: rbtn1 maps to "TOTAL", anything else to "MONTH".
        settingLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                getMyLeaderDetail(if (mBinding.rgType.checkedRadioButtonId == R.id.rbtn1) "TOTAL" else "MONTH")
            }
        }
    }

    override fun initEvents() {
        // The copy button closes the host activity.
        mBinding.startCopy.setClickListenerWithDelay {
            requireActivity().finish()
        }
        // Opens personal settings with the "info" extra set to true. settingLauncher reloads the
        // detail only if that screen returns RESULT_OK.
        mBinding.editIcon.setClickListenerWithDelay {
            settingLauncher?.launch(Intent(requireContext(), PersonalSettingActivity::class.java).apply {
                putExtra("info", true)
            })
        }
        // Asks the view model to refresh the symbol list; the popup opens only when
        // getPopupSymbolSelect emits.
        mBinding.documentingEditIcon.setClickListenerWithDelay {
            mySingleViewModel.refreshSelectedSymbolList()
        }

        // Every emission builds a new popup filled with the emitted items. A non-null empty
        // selection only shows the at-least-one-symbol toast. Any other result, null included, is
        // sent comma-joined, so ["BTC","ETH"] becomes "BTC,ETH", and a success reloads the current
        // period.
        mySingleViewModel.getPopupSymbolSelect().observe(this) {
            PopupSymbolSelect(requireContext()) { selectedSymbolName ->
                if (selectedSymbolName != null && selectedSymbolName.isEmpty()) {
                    showToast(getString(R.string.futures_one_least_symbol))
                } else {
                    mySingleViewModel.editLeaderSymbol(selectedSymbolName?.joinToString(",")).observe(this) {
                        showToast(getString(R.string.set_success))
                        getMyLeaderDetail(if (mBinding.rgType.checkedRadioButtonId == R.id.rbtn1) "TOTAL" else "MONTH")
                    }
                }
            }.loadItems(it).showPopupWindow()
        }

        // Runs on every leader-detail load, so it rewrites every field that has a value on each
        // reload. Amount fields use the first symbol's quote display precision, or 2 when no
        // symbol list is loaded yet.
        mySingleViewModel.getFollowerDetail().observe(this) {
            mDocumentaryViewModel.followerDetailBackup.value = it
            val precision = mySingleViewModel.getSymbolListLiveData().value?.firstOrNull()?.quoteCoinDisplayPrecision ?: 2
            it.leadSymbols?.let { symbols ->
                mySingleViewModel.setSelectedSymbols(symbols)
            }
            // The avatar is replaced only for a non-empty URL, and the name and level only when
            // present, so earlier values stay otherwise.
            if (it.avatar.isNotEmptyString()) {
                mBinding.headAvatar.loadImage(requireContext() ,it.avatar!!)
            }
            it.nickName?.let { nick -> mBinding.traderName.text = nick }
            it.levelName?.let { level -> mBinding.leverName.text = level }
            it.profitRate?.let { rate ->
                mBinding.earningsTv.setVisibleOrGone(true)
                // Shown only when profitRate is present and hidden otherwise.
                mBinding.earningsTv.text = DecimalUtils.format(rate, 2) +"%"

            } ?: mBinding.earningsTv.setVisibleOrGone(false)
            // Unlike earningsTv, this value is always shown, falling back to a zero rate when
            // profitRate is null.
            mBinding.profitSharingValue.text = DecimalUtils.format(it.profitRate ?: BigDecimal.ZERO, 2) + '%'
            it.label?.let { label -> mLabelAdapter.setList(label) }
            mBinding.totalTransactionAmountValue.text = (it.tradeAmount ?: BigDecimal.ZERO).toPlainString().scaleToPlainString(precision).formatDecimal()
            mBinding.totalProfitLossValue.text = (it.profit ?: BigDecimal.ZERO).toPlainString().scaleToPlainString(precision).formatDecimal()
            // The yield and win rate are rounded to two decimals with scaleBigDecimal rather than
            // routed through the plain-string formatting used for amounts.
            mBinding.totalYieldValue.text = (it.totalProfitRate ?: BigDecimal.ZERO).scaleBigDecimal(2) + '%'
            mBinding.followersTotalValue.text = (it.followNumber ?: BigDecimal.ZERO).toString().formatDecimal()
            // A null count shows as a plain "0".
            mBinding.profitValue.text = it.profitCount?.toString()?.formatDecimal() ?: "0"
            mBinding.lossValue.text = it.lossCount?.toString()?.formatDecimal() ?: "0"
            // The trade count is the sum of wins and losses, each null taken as 0, so 7 wins and 3
            // losses give 10.
            mBinding.transactionsNumberValue.text = ") ${(it.profitCount ?: 0) + (it.lossCount ?: 0)}"
            mBinding.percent7winningValue.text = (it.winRate ?: BigDecimal.ZERO).scaleBigDecimal(2) + '%'
            // The follower profit uses the quote precision plus a " USDT" suffix.
            mBinding.percent7earningValue.text = (it.followerProfit ?: BigDecimal.ZERO).toPlainString().scaleToPlainString(precision).formatDecimal() + " USDT"
            it.leadSymbols?.let { symbols ->
                mDocumentingAdapter.setList(symbols.map { symbol -> symbol.uppercase() })
            }
            mBinding.settledValue.text = (it.leadDays ?: 0L).toString().formatDecimal()
            // Shows current over maximum followers, for example 12/50, with a null on either side
            // shown as 0.
            mBinding.currentFollowersValue.text = "${it.currentFollowNumber ?: 0}/${it.maxFollowerSize ?: 0}"
            mBinding.totalEquityValue.text = (it.totalRights ?: BigDecimal.ZERO).toPlainString().scaleToPlainString(precision).formatDecimal() + " USDT"
        }
    }

    override fun initView() {

        mBinding.vpPager.apply {
            // Setting the limit to the page count keeps every page attached while the user swipes.
            offscreenPageLimit = copyTabFragments.size
            // createFragment hands back the prebuilt instance at that index instead of creating
            // one, so each position always maps to the same list entry.
            adapter = object : FragmentStateAdapter(this@FuturesMySingleFragment) {
                override fun getItemCount() = copyTabFragments.size
                override fun createFragment(position: Int) = copyTabFragments[position]
            }
            ViewPager2Delegate.attach(this, mBinding.tab)
        }

        mBinding.tab.configTabLayoutConfig {
            setTabDeselectColor(ContextCompat.getColor(requireActivity(), R.color.textTertiaryColor))
            setTabSelectColor(ContextCompat.getColor(requireActivity(), R.color.textPrimaryColor))
        }

        mBinding.tabData.configTabLayoutConfig {
            setTabSelectColor(ContextCompat.getColor(requireActivity(), R.color.textPrimaryColor))
            setTabDeselectColor(ContextCompat.getColor(requireActivity(), R.color.textTertiaryColor))
            // Index 0 selects copy-trading data and index 1 profit-sharing data; this relies on
            // selectIndexList having at least one entry, because first() throws on an empty list.
            setOnSelectIndexChange { _, selectIndexList, _, _ ->
                mBinding.singleLayout.setVisibleOrGone(selectIndexList.first() == 0)
                mBinding.shareProfitDataLayout.setVisibleOrGone(selectIndexList.first() == 1)
                when (selectIndexList.first()) {
                    0 -> {
                        // New fragment instances and a new adapter are built on each switch rather
                        // than reusing the lazy ones, and the pager is relinked to the tab row.
                        // The four tab captions are set for the copy-trading pages.
                        copyTabFragments = arrayListOf<Fragment>(
                            DocumentingIndexFragment.newInstance("currently_can_edit_single"),
                            DocumentingIndexFragment.newInstance("single_history"),
                            DocumentingIndexFragment.newInstance("follows_self"),
                            DocumentingIndexFragment.newInstance("single_copy_info")
                        )
                        mBinding.vpPager.apply {
                            offscreenPageLimit = copyTabFragments.size
                            adapter = object : FragmentStateAdapter(this@FuturesMySingleFragment) {
                                override fun getItemCount() = copyTabFragments.size
                                override fun createFragment(position: Int) = copyTabFragments[position]
                            }
                            ViewPager2Delegate.attach(this, mBinding.tab)
                        }
                        mBinding.tab1.text = getString(R.string.futures_copy_current_positions)
                        mBinding.tab2.text = getString(R.string.futures_history_documentary)
                        mBinding.tab3.text = getString(R.string.futures_followers)
                        mBinding.tab4.setVisibleOrGone(true)
                    }

                    1 -> {
                        // The profit view has only three pages, so tab4 is hidden and the first
                        // three captions are retitled.
                        profitTabFragments = arrayListOf<Fragment>(
                            DocumentingIndexFragment.newInstance("accumulated_profit"),
                            DocumentingIndexFragment.newInstance("expected_distributed"),
                            DocumentingIndexFragment.newInstance("profit_distribution_details")
                        )
                        mBinding.vpPager.apply {
                            offscreenPageLimit = profitTabFragments.size
                            adapter = object : FragmentStateAdapter(this@FuturesMySingleFragment) {
                                override fun getItemCount() = profitTabFragments.size
                                override fun createFragment(position: Int) = profitTabFragments[position]
                            }
                            ViewPager2Delegate.attach(this, mBinding.tab)
                        }
                        mBinding.tab1.text = getString(R.string.futures_accumulated_profit)
                        mBinding.tab2.text = getString(R.string.futures_expected_distributed)
                        mBinding.tab3.text = getString(R.string.futures_profit_distribution_details)
                        mBinding.tab4.setVisibleOrGone(false)
                    }
                }

            }
        }
        setAdapterConfig()
        setupLabelTexts()

        // Checking rbtn1 before the listener is attached causes no extra load, leaving initData's
        // "TOTAL" request as the only initial one.
        mBinding.rgType.check(R.id.rbtn1)
        setWinRateLabels(true)

        // Switching the period reloads the detail and swaps the win-rate captions to match.
        mBinding.rgType.setOnCheckedChangeListener { radioGroup, id ->
            when (id) {
                R.id.rbtn1 -> {
                    getMyLeaderDetail("TOTAL")
                    setWinRateLabels(true)
                }
                R.id.rbtn2 -> {
                    getMyLeaderDetail("MONTH")
                    setWinRateLabels(false)
                }
            }
        }

    }

}
