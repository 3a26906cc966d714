/*
 * Runs the coin-listing vote screen. It loads the current vote configuration and past periods
 * through CommonViewModel, then shows a countdown, the ongoing-ticket list, and one tab and page
 * for each history period. The voteCoinConfig observer works out the phase by comparing
 * otcLastTime2 with the begin and end times: 0 means not begun, 1 ongoing, 2 ended. It stores the
 * phase in pendingCount, which both the status label and the vote button read. A vote goes from
 * the adapter click to PopupDoVote to viewModel.vote, and then the config is reloaded so the
 * ticket count and timer update. Login changes arrive over RxBus and reset toggleFlag, which shows
 * or hides the ticket-count views.
 */
package com.app.xt.ui.act

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.app.xt.App
import com.app.xt.BR
import com.app.xt.R
import com.app.xt.adapter.OngoingTicketAdapter
import com.app.xt.apiservices.wallet.WalletsRouters
import com.app.xt.call.NotListCallback
import com.app.xt.data.resp.OngoingTicketResp
import com.app.xt.databinding.ActivityVoteUpCoinBinding
import com.app.xt.ui.act.login.LoginActivity
import com.app.xt.ui.frg.NperListFragment
import com.app.xt.uikit.popup.CenterPopupCustom
import com.app.xt.uikit.util.ViewPager2Delegate
import com.app.xt.vm.CommonViewModel
import com.app.xt.weight.pagecontrol.RushDownTimerView
import com.app.xt.weight.popup.PopupDoVote
import com.app.xtlib.base.RxBusData
import com.app.xtlib.base.act.BaseVMActivity
import com.app.xtlib.util.RxBus
import app.ui.extensions.setVisibleOrGone
import app.ui.extensions.setVisibleOrInvisible
import com.app.xt.spot.ext.formatAmount
import app.lang.bind
import okhttp3.internal.toLongOrDefault
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.util.gone
import app.util.inflateLayout
import app.util.setClickListenerWithDelay
import app.util.showToast
import app.util.startActivityFromActivity
import app.util.stripTrailingZeros
import app.util.visible

class VoteUpCoinActivity : BaseVMActivity<ActivityVoteUpCoinBinding>() {
    private val ongoingAdapter by lazy {
        OngoingTicketAdapter().apply {
            // Both child clicks read the item at the clicked position. The vote button needs a
            // login first, and the item row opens the coin introduction with the coin name as the
            // "sellCoin" extra.
            setOnItemChildClickListener { adapter, view, position ->
                val item = adapter.getItem(position) as OngoingTicketResp
                when (view.id) {
                    R.id.tv_vote -> {
                        if (App.userInfo.isLogin) {
                            // Only phase 1 opens the vote popup. Any other value, null included,
                            // falls to the ended toast, so nothing can be voted on until the
                            // config observer has set pendingCount.
                            when (viewModel.pendingCount.getValue()) {
                                1 -> {
                                    // The popup holds the coin id, the current configId and the
                                    // available vote count. The coin id and configId come back as
                                    // mCoinId and mConfigId in onConfirm.
                                    votePopup.setDialogTitle(getString(R.string.vote_for) + item.coinName.uppercase())
                                        .setCoin(item.coinId, viewModel.voteCoinConfig.getValue()?.configId)
                                        .setVote(viewModel.voteCoinConfig.getValue()?.availableVoteNum)
                                        .showPopupWindow()
                                }
                                0 -> getString(R.string.no_begun).showToast()
                                else -> getString(R.string.ended).showToast()
                            }
                        } else {
                            startActivityFromActivity(LoginActivity::class)
                        }
                    }
                    R.id.item_silk -> {
                        startActivityFromActivity(CoinIntroduceActivity::class) {
                            putExtra("sellCoin", item.coinName)
                        }
                    }
                }
            }
        }
    }

    /**
     * This is the instance given to the base class through provideViewModel, and every load and
     * observer on this screen uses it.
     */
    private val viewModel: CommonViewModel by viewModel()

    override fun provideViewModel(): CommonViewModel = viewModel

    private val commonViewModel by viewModel<CommonViewModel>()

    /**
     * The popup is built once, on the first vote click, and reused for every later vote.
     */
    private val votePopup by lazy {
        PopupDoVote(this).apply {
            setOnVoteConfirmListener(object : PopupDoVote.OnVoteConfirmListener {
                override fun onConfirm(
                    dealCode: String,
                    mCoinId: String?,
                    mConfigId: String?
                ) {
                    // Each confirm observes a new vote result. On success it reloads the config so
                    // ticketNumTv shows the reduced available count.
                    viewModel.vote(mCoinId, mConfigId, dealCode).observe(this@VoteUpCoinActivity) {
                        getString(R.string.oper_ok).showToast()
                        viewModel.loadVoteCoinConfig()
                    }
                }

            })
        }
    }

    companion object {
        /**
         * Starts the screen with no extras, because everything it shows is loaded from the view
         * model.
         */
        fun launch(context: Context) {
            val intent = Intent(context, VoteUpCoinActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId2() = R.layout.activity_vote_up_coin

    override fun initData2() {
        mBinding.smartRefresh.setOnRefreshListener { refreshLayout ->
            refreshLayout.finishRefresh(2000)
            viewModel.loadVoteCoinConfig()
            loadVoteData()
        }

        mBinding.rushTimerView.setTimeViewListener(object : RushDownTimerView.TimeViewListener {
            // When a countdown reaches zero, the config is reloaded so the observer can compute
            // the next phase, for example moving from not begun to ongoing. The isDestroyed check
            // stops this from reloading after the screen is gone.
            override fun onFinish() {
                if (isDestroyed) return
                viewModel.loadVoteCoinConfig()
            }
        })

        mBinding.actRuleBtn.setClickListenerWithDelay {
            startActivityFromActivity(VoteActRulerActivity::class) {
                // The ticket cost text is voteValue with trailing zeros removed and then
                // formatted, followed by the uppercased vote coin name.
                putExtra(
                    "ticket_num",
                    viewModel.voteCoinConfig.getValue()?.voteValue?.stripTrailingZeros()
                        ?.formatAmount() + viewModel.voteCoinConfig.getValue()?.voteCoinName?.uppercase()
                )
            }
        }

        mBinding.includeTitle.backIcon.setClickListenerWithDelay {
            finish()
        }

        mBinding.includeTitle.rightTitleView.setClickListenerWithDelay {
            if (App.userInfo.isLogin) {
                startActivityFromActivity(VoteRecordActivity::class) {
                    // The vote record screen receives the current configId under the "accountId"
                    // key.
                    putExtra("accountId", viewModel.voteCoinConfig.getValue()?.configId)
                }
            } else {
                startActivityFromActivity(LoginActivity::class)
            }
        }

        mBinding.applyBtn.setClickListenerWithDelay {
            // Opens the application form as a web address, in whatever app handles ACTION_VIEW.
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://docs.google.com/forms/d/e/YOUR_FORM_ID/viewform")
                )
            )
        }
    }

    override fun initView2() {
        mBinding.setVariable(BR.ticketTip, getString(R.string.vote_ticket_tip))
        mBinding.setVariable(BR.configText, getString(R.string.vote_config_text))
        mBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@VoteUpCoinActivity)
            adapter = ongoingAdapter
        }

        mBinding.moreTicketTv.apply {
            // Assigning flags replaces all existing paint flags with the underline flag alone.
            paint.flags = Paint.UNDERLINE_TEXT_FLAG
            setClickListenerWithDelay {
                CenterPopupCustom(this@VoteUpCoinActivity).apply {
                    // The dialog explains how to get more tickets, using the same cost text as the
                    // rules button. Its confirm action leads to recharge when logged in, or to
                    // login otherwise.
                    updateContent(getString(R.string.more_ticket_title),
                        getString(
                            R.string.more_ticket_content, viewModel.voteCoinConfig.getValue()?.voteValue?.stripTrailingZeros()
                                ?.formatAmount() + viewModel.voteCoinConfig.getValue()?.voteCoinName?.uppercase()
                        ),
                        confirmText = getString(R.string.to_recharge)
                    )
                    setFinishListener {
                        if (App.userInfo.isLogin) {
                            WalletsRouters.openRechargeSelectCoin(1, this@VoteUpCoinActivity)
                        } else {
                            startActivityFromActivity(LoginActivity::class)
                        }
                    }
                    showPopupWindow()
                }
            }
        }

        mBinding.nperTab.apply {
            tabIndicator.indicatorWidth = -2
            configTabLayoutConfig {
                setTabDeselectColor(ContextCompat.getColor(this@VoteUpCoinActivity, R.color.colorPrimary))
                setTabSelectColor(ContextCompat.getColor(this@VoteUpCoinActivity, R.color.text_color))
            }
            setBackgroundColor(ContextCompat.getColor(this@VoteUpCoinActivity, R.color.white))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The timer is stopped after the base teardown so the countdown no longer ticks once the
        // activity is destroyed.
        mBinding.rushTimerView.stop()
    }

    @SuppressLint("NewApi")
    override fun initListeners() {
        // The subscription is tied to this activity through bind. For LOGIN_STATUS, data must be a
        // Boolean, and the config is reloaded because the available ticket count depends on the
        // user. Other actions are ignored.
        RxBus.rxBus.ofType(RxBusData::class.java).subscribe {
            when (it.action) {
                RxBusData.Action.LOGIN_STATUS -> {
                    viewModel.toggleFlag.setValue(it.data as Boolean)
                    viewModel.loadVoteCoinConfig()
                }
                else -> {}
            }
        }.bind(this)

        viewModel.ongoingTickets.observe(this) {
            ongoingAdapter.setList(it)
            // Whether to show the content or the NotListCallback page is decided by the adapter's
            // count after setList, so an empty list shows the no-list page. loadService may be
            // null, and then this step is skipped.
            if (ongoingAdapter.itemCount > 0) {
                loadService?.showSuccess()
            } else {
                loadService?.showCallback(NotListCallback::class.java)
            }
            mBinding.smartRefresh.finishRefresh()
        }

        viewModel.pendingCount.observe(this) {
            mBinding.ongoingStatusTv.text = when (it) {
                0 -> getString(R.string.no_begun)
                1 -> getString(R.string.ongoing)
                else -> getString(R.string.ended)
            }
        }

        viewModel.voteCoinConfig.observe(this) {
            mBinding.ticketNumTv.text = it.availableVoteNum?.formatAmount()
            // When the config has no name, a default title is shown. Otherwise the title reads as
            // "name(periodName)".
            if (it.name == null) {
                mBinding.titleTv.text = getString(R.string.vote_title_default)
            } else {
                mBinding.titleTv.text = "${it.name}(${it.periodName})"
            }
            // Whether configId is present switches between the vote content and the no-data
            // layout.
            mBinding.noDataNotShowLayout1.setVisibleOrGone(it.configId != null)
            mBinding.noDataLayout.setVisibleOrGone(it.configId == null)
            // The countdown and phase are set only when both dates are present.
            if (it.beginDate != null && it.endDate != null) {
                // gap is the reference time in milliseconds, and it is 0 when otcLastTime2 has no
                // last value. start and end fall back to 0 when they cannot be parsed.
                val gap: Long =
                    (viewModel.otcLastTime2.getValue()?.last ?: "0").toLong()

                val start = it.beginDate.toLongOrDefault(0L)
                val end = it.endDate.toLongOrDefault(0L)
                // remaining seconds split into days, hours, minutes and seconds
                if (gap < start) {
                    // Before the start, the timer counts down to the start in whole seconds. For
                    // example, a delta of 90061 gives 1 day (90061/86400), a remainder of 3661,
                    // then 1 hour, 1 minute and 1 second.
                    val delta = (start / 1000 - gap / 1000)
                    mBinding.rushTimerView.setTime(
                        Math.toIntExact(delta / 86400),
                        Math.toIntExact((delta % 86400) / 3600),
                        Math.toIntExact(((delta % 86400) % 3600) / 60),
                        Math.toIntExact(((delta % 86400) % 3600) % 60)
                    )
                    mBinding.rushTimerView.start()
                    viewModel.pendingCount.setValue(0)
                } else if (gap > end) {
                    // After the end, the timer shows zero and the phase is 2, so the status reads
                    // ended.
                    mBinding.rushTimerView.setTime(0, 0, 0, 0)
                    viewModel.pendingCount.setValue(2)

                } else {
                    // Times between start and end, both ends included, count down to the end. A
                    // gap exactly equal to end gives a delta of 0 but still counts as ongoing.
                    val delta = (end / 1000 - gap / 1000)
                    mBinding.rushTimerView.setTime(
                        Math.toIntExact(delta / 86400),
                        Math.toIntExact((delta % 86400) / 3600),
                        Math.toIntExact(((delta % 86400) % 3600) / 60),
                        Math.toIntExact(((delta % 86400) % 3600) % 60)
                    )
                    mBinding.rushTimerView.start()
                    viewModel.pendingCount.setValue(1)
                }
            } else {
                // With a date missing, the timer is zeroed but pendingCount keeps its previous
                // value.
                mBinding.rushTimerView.setTime(0, 0, 0, 0)
            }
        }

        // The login state is set before observing, so the first delivery already hides or shows
        // the ticket views correctly.
        viewModel.toggleFlag.setValue(App.userInfo.isLogin)
        viewModel.toggleFlag.observe(this) {
            // Invisible rather than gone, so the layout keeps its space when logged out.
            mBinding.moreTicketTv.setVisibleOrInvisible(it)
            mBinding.canVoteNumTv.setVisibleOrInvisible(it)
            mBinding.ticketNumTv.setVisibleOrInvisible(it)
            mBinding.piaoTv.setVisibleOrInvisible(it)
        }

        // The initial loads start only after the observers above are registered.
        viewModel.loadVoteCoinConfig()
        loadVoteData()

        viewModel.voteHistory.observe(this@VoteUpCoinActivity) { historys ->
            mBinding.nperTab.removeAllViews()
            if (historys.isEmpty()) {
                mBinding.noDataNotShowLayout.gone()
            } else {
                mBinding.noDataNotShowLayout.visible()
                historys.forEach {
                    val tab: View = mBinding.nperTab.inflateLayout(R.layout.layout_nper_tab, false)
                    tab.apply { findViewById<TextView>(R.id.info_time).text = it.periodName }
                        .also { tab -> mBinding.nperTab.addView(tab) }
                }
                // There is one page per history period, and each fragment receives only its
                // position. offscreenPageLimit equal to the list size keeps every page alive, and
                // attach links coinVp with nperTab.
                mBinding.coinVp.adapter = object : FragmentStateAdapter(this@VoteUpCoinActivity) {
                    override fun createFragment(position: Int) = NperListFragment.newInstance(position)

                    override fun getItemCount() = historys.size
                }
                mBinding.coinVp.offscreenPageLimit = historys.size
                ViewPager2Delegate.attach(mBinding.coinVp, mBinding.nperTab)
            }
        }
    }

    /**
     * This only starts getHistoryVoteRecord, and its result arrives through the voteHistory
     * observer.
     */
    private fun loadVoteData() {
        viewModel.getHistoryVoteRecord()
    }

}
