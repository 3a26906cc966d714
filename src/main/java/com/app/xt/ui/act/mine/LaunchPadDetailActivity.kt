/*
 * Shows one token-launch project: it loads the project's config by the id in the intent, then
 * fills the header, the list of project links, the HTML description and the current round's
 * figures. Each time `commonViewModel.ieoBean` emits, `initData` rebuilds the link list and hands
 * it to `getThisTime`, which asks for server time, picks the round to show, adds a subscription
 * link if that round needs one, and starts the countdown. That step sets `timerRunning`,
 * `minMoney` and `minAmount`, which the subscribe button later reads. The countdown's finish, a
 * pull-to-refresh and a successful subscription all call `loadConfig` again, so the whole chain
 * runs again.
 */
package com.app.xt.ui.act.mine

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.view.View
import android.widget.TextView
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.xt.BR
import com.app.xt.R
import com.app.xt.data.resp.IeoBean
import com.app.xt.data.resp.PopupWindBean
import com.app.xt.databinding.ActivityLaunchPadDetailBinding
import com.app.xt.util.showSslErrorPopup
import com.app.xt.vm.CommonViewModel
import com.app.xt.weight.pagecontrol.RushDownTimerView
import com.app.xt.weight.popup.PopupIeoSubscribe
import com.app.xtlib.base.act.BaseVMActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.ui.extensions.setVisibleOrGone
import android.webkit.URLUtil
import app.util.formatMillis
import kotlin.math.max
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.util.formatDecimal
import app.util.go
import app.util.gone
import app.util.isEmptyString
import app.util.isVisible
import app.util.loadUrl
import app.util.scaleToPlainString
import app.util.setClickListenerWithDelay
import app.util.setRoundedOutline
import app.util.showToast
import app.util.stripTrailingZeros
import app.util.visible

/**
 * 新币首发详情
 */
class LaunchPadDetailActivity : BaseVMActivity<ActivityLaunchPadDetailBinding>() {

    /**
     * Id read once from the "launchPadId" intent extra; it is used for every `loadConfig` call and
     * sent to the record screen as "accountId".
     */
    private val launchPadId: String? by lazy { intent.getStringExtra("launchPadId") }
    /**
     * Link-list adapter: each row shows the item's drawable and name, and a tap goes through
     * `onItemClick`, which reads the item's link.
     */
    private val mAdapter: BaseQuickAdapter<PopupWindBean, BaseViewHolder> by lazy {
        object : BaseQuickAdapter<PopupWindBean, BaseViewHolder>(R.layout.item_launch_pad_detail_follow) {
            override fun convert(holder: BaseViewHolder, item: PopupWindBean) {
                holder.setImageResource(R.id.item_follow_img, item.image).setText(R.id.item_follow_title,
                    item.name)
            }
        }
    }

    /**
     * Shared view model: it supplies the project config, server time, quota and exchange calls,
     * and it is also returned by `provideViewModel`.
     */
    private val commonViewModel: CommonViewModel by viewModel()

    override fun getLayoutId2() = R.layout.activity_launch_pad_detail

    /**
     * True only while the shown round is open and not full; the subscribe button opens the popup
     * only when it is true.
     */
    private var timerRunning = false

    /**
     * Last project config received; it is null until the first emission, and the record and
     * subscribe clicks do nothing until then.
     */
    private var ieoBean: IeoBean? = null

    /**
     * Minimum limits of the shown round, copied in each round branch of `getThisTime` and passed
     * to the subscribe popup.
     */
    private var minMoney = 0.0

    private var minAmount = 0.0

    /**
     * Picks the round to display from server time: the first round that is open or not yet started
     * wins, and if neither exists the last round is shown as ended. Ended rounds that come before
     * the last one are skipped. `popList` is the link list built in `initData`; a round with
     * applyType 2 appends one more entry to it before it is shown.
     */
    @SuppressLint("NewApi")
    private fun getThisTime(ieoBean: IeoBean, popList: ArrayList<PopupWindBean>) {
        // Server time arrives as a string in `last`; an empty value leaves the page as it is.
        commonViewModel.getServerTimeEmit().observe(this) {
            if (it.last.isEmptyString()) return@observe
            val serverTime = it.last?.toLong() ?: 0L
            // A null or empty round list stops here, so the status, countdown and round fields
            // keep their layout defaults.
            ieoBean.list?.let {
                if (it.isEmpty()) return@observe
                // Rounds are checked in list order, and every `return@observe` below leaves the
                // whole observer, which ends the loop at the first matching round.
                it.forEachIndexed { index, thisTimeBean ->
                    val orderNum = index + 1
                    val bind = mBinding
                    // Status labels by index as used here: 0 not yet started, 1 open, 2 ended, 3
                    // the full or closed state set further down.
                    val labels = resources.getStringArray(R.array.ieo_list_status)
                    // `until` keeps start and excludes end. With start 1000 and end 5000 ms, a
                    // server time of 5000 is not open; it is shown as ended only if this is the
                    // last round.
                    if (serverTime in thisTimeBean.start until thisTimeBean.end) {
                            // 进行中
                            bind.tvApplyType.text = when (thisTimeBean.applyType) {
                                1 -> getString(R.string.app_use_money)
                                2 -> getString(R.string.app_use_score)
                                else -> getString(R.string.app_use_money)
                            }
                            // Rounds with applyType 2 (the score label) add a link to the
                            // project's subscribeLink with id "5", so the link list has one more
                            // entry.
                            if (thisTimeBean.applyType == 2) {
                                val followJoin = PopupWindBean("5",
                                    getString(R.string.subscription_model),
                                    R.drawable.icon_launch_pad_join,
                                    ieoBean.subscribeLink ?: "")
                                popList.add(followJoin)
                            }
                            // With one link the list uses a single column; with two or more it
                            // uses a two-column grid, so three links fill two rows.
                            if (popList.isNotEmpty()) {
                                bind.tvProjectLaunchNone.gone()
                                bind.recyclerLaunchPad.visible()
                                mAdapter.setList(popList)
                                if (mAdapter.itemCount == 1) {
                                    mBinding.recyclerLaunchPad.layoutManager = LinearLayoutManager(this)
                                } else {
                                    mBinding.recyclerLaunchPad.layoutManager = GridLayoutManager(this, 2)
                                }
                            } else {
                                bind.recyclerLaunchPad.gone()
                                bind.tvProjectLaunchNone.visible()
                            }

                            // Sets the open state: the subscribe button becomes usable and the
                            // limits for the popup are stored.
                            timerRunning = true
                            minMoney = thisTimeBean.minMoney
                            minAmount = thisTimeBean.minAmount
                            bind.tvStatus.text = labels[1]
                            bind.tvStatus.background = ContextCompat.getDrawable(this@LaunchPadDetailActivity,
                                R.drawable.bg_blue_shape_corner_4px)
                            // Remaining time in whole seconds, split into days, hours, minutes and
                            // seconds. Example: a diff of 93784 s gives 1 day and a remainder of
                            // 7384, which is 2 h, 3 min and 4 s.
                            val diff = thisTimeBean.end / 1000 - serverTime / 1000
                            val rem = diff % (3600 * 24)
                            val day = Math.toIntExact(diff / (3600 * 24))
                            val hour = Math.toIntExact(rem / 3600)
                            val minute = Math.toIntExact(rem % 3600 / 60)
                            val second = Math.toIntExact(rem % 3600 % 60)
                            bind.timerLaunchPadDetail.setTime(day, hour, minute, second)
                            // 启动定时器
                            bind.timerLaunchPadDetail.start()
                            bind.tvCountDownTitle.text = getString(R.string.app_launch_pad_count_down)
                            bind.btnSubscribe.text = getString(R.string.app_join_launch_pad)
                            bind.btnSubscribe.background = ContextCompat.getDrawable(this@LaunchPadDetailActivity,
                                R.drawable.bg_blue_shape_corner_gd_4px)
                            bind.btnSubscribe.setTextColor(getColor(R.color.white))
                            bind.btnSubscribe.alpha = 1f
                            // 金额，比例，用户是否管理员，管理额度
                            if (thisTimeBean.rate == 1.0
                                || (thisTimeBean.amount - thisTimeBean.completed
                                        < thisTimeBean.minMoney / thisTimeBean.price.toDouble())
                                || (thisTimeBean.isAdmin == 1 && max(thisTimeBean.adminAmount,
                                    thisTimeBean.rate) == 1.0)
                            ) {
                                // Overrides the open state with label 3 and turns off subscribing
                                // when rate is 1.0, when an admin's larger value of adminAmount
                                // and rate is 1.0, or when the unsold amount cannot cover minMoney
                                // at this price. Example: amount 1000, completed 995, minMoney 10
                                // and price 0.5 need 20 units but only 5 are left.
                                timerRunning = false
                                bind.tvStatus.text = labels[3]
                                bind.tvStatus.background =
                                    ContextCompat.getDrawable(this@LaunchPadDetailActivity,
                                        R.drawable.bg_orange_shape_corner_4px)
                                bind.tvStatus.setTextColor(getColor(R.color.gray))
                                bind.btnSubscribe.text = labels[3]
                                bind.btnSubscribe.background =
                                    ContextCompat.getDrawable(this@LaunchPadDetailActivity,
                                        R.drawable.bg_corner_4px_dd4)
                                bind.btnSubscribe.setTextColor(getColor(R.color.gray))
                                bind.btnSubscribe.alpha = 1f
                            }
                            bind.tvNameLaunchPadDetail.setSpecialViewText(getString(R.string.app_this_time_launch_pad,
                                orderNum.toString()))
                            bind.tvTotalAmount.text = "${
                                thisTimeBean.amount.toString().stripTrailingZeros().formatDecimal()
                            }${ieoBean.symbol?.uppercase()}"
                            bind.tvPrice.text = "${
                                thisTimeBean.price.stripTrailingZeros().formatDecimal()
                            }${ieoBean.currency?.uppercase()}"
                            bind.tvStartTime.text = thisTimeBean.start.formatMillis()
                            bind.tvEndTime.text = thisTimeBean.end.formatMillis()
                            // Admins see the larger value of adminAmount and rate. Example:
                            // adminAmount 0.8 and rate 0.3 give 80.0, which goes through
                            // scaleToPlainString(2) and formatDecimal and then gets "%" appended.
                            bind.tvRate.text = if (thisTimeBean.isAdmin == 1) {
                                (max(thisTimeBean.adminAmount,
                                    thisTimeBean.rate) * 100).toString().scaleToPlainString(2).formatDecimal() + "%"
                            } else {
                                (thisTimeBean.rate * 100).toString().scaleToPlainString(2).formatDecimal() + "%"
                            }
                            // An isHide value of 1 hides the round-detail block; any other value
                            // shows it.
                            bind.rlProLaunchPadDetail.setVisibleOrGone(thisTimeBean.isHide != 1)

                            // An open round has been found, so later rounds are not checked.
                            return@observe
                        } else if (serverTime < thisTimeBean.start) {
                            // 即将进行
                            bind.tvApplyType.text = when (thisTimeBean.applyType) {
                                1 -> getString(R.string.app_use_money)
                                2 -> getString(R.string.app_use_score)
                                else -> getString(R.string.app_use_money)
                            }
                            if (thisTimeBean.applyType == 2) {
                                val followJoin = PopupWindBean("5",
                                    getString(R.string.subscription_model),
                                    R.drawable.icon_launch_pad_join,
                                    ieoBean.subscribeLink ?: "")
                                popList.add(followJoin)
                            }
                            if (popList.isNotEmpty()) {
                                bind.tvProjectLaunchNone.gone()
                                bind.recyclerLaunchPad.visible()
                                mAdapter.setList(popList)
                                if (mAdapter.itemCount == 1) {
                                    mBinding.recyclerLaunchPad.layoutManager = LinearLayoutManager(this)
                                } else {
                                    mBinding.recyclerLaunchPad.layoutManager = GridLayoutManager(this, 2)
                                }
                            }else {
                                bind.recyclerLaunchPad.gone()
                                bind.tvProjectLaunchNone.visible()
                            }

                            // Not-yet-started state: the figures show, but `timerRunning` is not
                            // set here, so the dimmed button does not open the popup.
                            bind.tvStatus.text = labels[0]
                            minMoney = thisTimeBean.minMoney
                            minAmount = thisTimeBean.minAmount
                            bind.tvStatus.background = ContextCompat.getDrawable(this@LaunchPadDetailActivity,
                                R.drawable.bg_blue_shape_corner_4px)
                            bind.tvCountDownTitle.text = getString(R.string.app_launch_pad_before_count_down)
                            bind.btnSubscribe.text = labels[0]
                            bind.btnSubscribe.background = ContextCompat.getDrawable(this@LaunchPadDetailActivity,
                                R.drawable.bg_blue_shape_corner_gd_4px)
                            bind.btnSubscribe.setTextColor(getColor(R.color.white))
                            // Half alpha marks the button as not yet usable.
                            bind.btnSubscribe.alpha = .5f
                            bind.tvNameLaunchPadDetail.setSpecialViewText(getString(R.string.app_this_time_launch_pad,
                                orderNum.toString()))
                            bind.tvTotalAmount.text = "${
                                thisTimeBean.amount.toString().stripTrailingZeros().formatDecimal()
                            }${ieoBean.symbol?.uppercase()}"
                            bind.tvPrice.text = "${
                                thisTimeBean.price.stripTrailingZeros().formatDecimal()
                            }${ieoBean.currency?.uppercase()}"
                            bind.tvStartTime.text = thisTimeBean.start.formatMillis()
                            bind.tvEndTime.text = thisTimeBean.end.formatMillis()
                            bind.rlProLaunchPadDetail.setVisibleOrGone(thisTimeBean.isHide != 1)
                            // Here the rate text is filled only when the detail block is visible,
                            // unlike the other two branches.
                            if (bind.rlProLaunchPadDetail.isVisible()) {
                                bind.tvRate.text = if (thisTimeBean.isAdmin == 1) {
                                    (max(thisTimeBean.adminAmount,
                                        thisTimeBean.rate) * 100).toString().scaleToPlainString(2).formatDecimal() + "%"
                                } else {
                                    (thisTimeBean.rate * 100).toString().scaleToPlainString(2).formatDecimal() + "%"
                                }
                            }

                            // Counts down to the round's start rather than its end. When it
                            // finishes, `onFinish` reloads the config, so the same round is then
                            // checked again as open.
                            val diff = thisTimeBean.start / 1000 - serverTime / 1000
                            val rem = diff % (3600 * 24)
                            val day = Math.toIntExact(diff / (3600 * 24))
                            val hour = Math.toIntExact(rem / 3600)
                            val minute = Math.toIntExact(rem % 3600 / 60)
                            val second = Math.toIntExact(rem % 3600 % 60)
                            bind.timerLaunchPadDetail.setTime(day, hour, minute, second)
                            // 启动定时器
                            bind.timerLaunchPadDetail.start()
                            // The first not-yet-started round wins, and later rounds are ignored.
                            return@observe
                        } else if (index == ieoBean.list.size - 1) {
                            // 已经结束，最后一个
                            bind.tvApplyType.text = when (thisTimeBean.applyType) {
                                1 -> getString(R.string.app_use_money)
                                2 -> getString(R.string.app_use_score)
                                else -> getString(R.string.app_use_money)
                            }
                            if (thisTimeBean.applyType == 2) {
                                val followJoin = PopupWindBean("5",
                                    getString(R.string.subscription_model),
                                    R.drawable.icon_launch_pad_join,
                                    ieoBean.subscribeLink ?: "")
                                popList.add(followJoin)
                            }
                            if (popList.isNotEmpty()) {
                                bind.tvProjectLaunchNone.gone()
                                bind.recyclerLaunchPad.visible()
                                mAdapter.setList(popList)
                                if (mAdapter.itemCount == 1) {
                                    mBinding.recyclerLaunchPad.layoutManager = LinearLayoutManager(this)
                                } else {
                                    mBinding.recyclerLaunchPad.layoutManager = GridLayoutManager(this, 2)
                                }
                            } else {
                                bind.recyclerLaunchPad.gone()
                                bind.tvProjectLaunchNone.visible()
                            }

                            // Reached only for the last round when it is neither open nor
                            // upcoming: label 2, grey button, no countdown, and `timerRunning` is
                            // not changed here.
                            minMoney = thisTimeBean.minMoney
                            minAmount = thisTimeBean.minAmount
                            bind.tvStatus.text = labels[2]
                            bind.tvStatus.background = ContextCompat.getDrawable(this@LaunchPadDetailActivity,
                                R.drawable.bg_orange_shape_corner_4px)
                            bind.tvStatus.setTextColor(getColor(R.color.gray))
                            // The countdown block is hidden because there is no future time to
                            // count to.
                            bind.llTimeLaunchPadDetail.gone()
                            bind.btnSubscribe.text = labels[2]
                            bind.btnSubscribe.alpha = 1f
                            bind.btnSubscribe.background = ContextCompat.getDrawable(this@LaunchPadDetailActivity,
                                R.drawable.bg_corner_4px_dd4)
                            bind.btnSubscribe.setTextColor(getColor(R.color.gray))
                            // The round number is the list size, because this is the last round.
                            bind.tvNameLaunchPadDetail.setSpecialViewText(getString(R.string.app_this_time_launch_pad,
                                ieoBean.list.size.toString()))
                            // Amount and price skip formatDecimal here, unlike the open and
                            // upcoming branches.
                            bind.tvTotalAmount.text = "${
                                thisTimeBean.amount.toString().stripTrailingZeros()
                            }${ieoBean.symbol?.uppercase()}"
                            bind.tvPrice.text = "${
                                thisTimeBean.price.stripTrailingZeros()
                            }${ieoBean.currency?.uppercase()}"
                            bind.tvStartTime.text = thisTimeBean.start.formatMillis()
                            bind.tvEndTime.text = thisTimeBean.end.formatMillis()
                            bind.tvRate.text = if (thisTimeBean.isAdmin == 1) {
                                (max(thisTimeBean.adminAmount,
                                    thisTimeBean.rate) * 100).toString().scaleToPlainString(2).formatDecimal() + "%"
                            } else {
                                (thisTimeBean.rate * 100).toString().scaleToPlainString(2).formatDecimal() + "%"
                            }
                            bind.rlProLaunchPadDetail.setVisibleOrGone(thisTimeBean.isHide != 1)
                            // The last round has been handled, so the observer ends.
                            return@observe
                        }
                }
            }
        }
    }

    /**
     * Opens a link item in an external app through ACTION_VIEW. Empty links do nothing, and
     * `URLUtil.isNetworkUrl` lets only http and https links through, so any other scheme is
     * ignored.
     */
    private fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int,
    ) {
        val popWind = adapter.getItem(position) as PopupWindBean
        popWind.let {
            if (it.link.isEmptyString()) {
                return@let
            }
            if (URLUtil.isNetworkUrl(it.link)) {
                val uri = Uri.parse(it.link)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                startActivity(intent)
            }
        }
    }

    /**
     * Wires back, record, subscribe, countdown-finish and link-item clicks. Every handler reads
     * state that `initData` and `getThisTime` fill in later, so each one checks that state first.
     */
    override fun initEvents() {
        mBinding.includeTitle.ivBack.setClickListenerWithDelay {
            finish()
        }
        mBinding.includeTitle.tvRecord.setClickListenerWithDelay {
            // The record screen needs the project's symbol and currency, so nothing opens before
            // the config has loaded.
            ieoBean ?: return@setClickListenerWithDelay
            go(LaunchPadRecordActivity::class) {
                putExtra("accountId", launchPadId.toString())
                putExtra("sellCoin", ieoBean?.symbol)
                putExtra("buyCoin", ieoBean?.currency)
            }
        }
        mBinding.btnSubscribe.setClickListenerWithDelay {
            // The popup opens only in the open, not-full state; it gets the current quota value
            // and the limits stored by `getThisTime`.
            if (timerRunning) {
                ieoBean?.let { bean ->
                    PopupIeoSubscribe(this, this, commonViewModel,
                        commonViewModel.quota.value?.quota).bind(bean,
                        minMoney,
                        minAmount).setListener(object : PopupIeoSubscribe.SubscribeListener {
                        override fun onSubmit(money: String, amount: String, id: String) {
                            commonViewModel.exchange(money, amount, id).observe(this@LaunchPadDetailActivity) {
                                showToast(getString(R.string.ieo_subscribe_success))
                                // After a successful exchange, the config, the quota for the
                                // last round and the usable balance are reloaded, so the view
                                // redraws with the new totals.
                                commonViewModel.loadConfig(launchPadId.toString())
                                commonViewModel.loadUserFund()
                                // The quota is reloaded for the last round in the list, the same
                                // round `initData` uses.
                                commonViewModel.loadQuota(ieoBean!!.list[ieoBean!!.list.size - 1].id)
                            }
                        }
                    }).showPopupWindow()
                }
            }
        }
        // When the countdown ends, subscribing is turned off and the config is reloaded, so
        // `getThisTime` works out the round state again from fresh server time.
        mBinding.timerLaunchPadDetail.setTimeViewListener(object : RushDownTimerView.TimeViewListener {
            override fun onFinish() {
                // 倒计时结束监听
                timerRunning = false
                // After the activity is destroyed, the finish event only clears the flag and
                // starts no reload.
                if (isDestroyed)return
                    commonViewModel.loadConfig(launchPadId.toString())
            }
        })
        mAdapter.setOnItemClickListener { adapter, view, position ->
            onItemClick(adapter, view, position)
        }
    }

    /** The round's name line ("this time" with its number). */
    private fun TextView.setSpecialViewText(value: String) {
        text = value
    }

    /**
     * Sets static titles, rounds the poster corners, and attaches the adapter and the
     * pull-to-refresh handler before any data arrives.
     */
    override fun initView2() {
        mBinding.tvBannerTitle.text = getString(R.string.app_new_currency_issued)
        mBinding.setVariable(BR.pageTitle, getString(R.string.app_launch_pad_title))
        mBinding.ivBgLaunchPadDetail.setRoundedOutline( 5f)
        mBinding.recyclerLaunchPad.adapter = mAdapter
        mBinding.refreshLaunchPadDetail.setOnRefreshListener { onRefresh() }
    }

    /**
     * Stops the countdown so it does not keep ticking after the screen is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        mBinding.timerLaunchPadDetail.stop()
    }

    /**
     * Shows the project's HTML fragment inside a page shell. The viewport meta limits zoom to
     * between 0.5 and 2.0, and the CSS caps image and body width at the screen width. A null base
     * URL is passed as loadDataWithBaseURL's first argument, and UTF-8 as its encoding.
     */
    private fun loadContent(contents: String) {
        mBinding.webContent.settings.javaScriptEnabled = true

        // setUseWideViewPort方法设置webview推荐使用的窗口，使html界面自适应屏幕
        mBinding.webContent.settings.useWideViewPort = true
        mBinding.webContent.settings.domStorageEnabled = true
        // 缩放操作
        mBinding.webContent.settings.setSupportZoom(true) //支持缩放，默认为true。是下面那个的前提。
        mBinding.webContent.settings.builtInZoomControls = true //设置内置的缩放控件。若为false，则该WebView不可缩放
        mBinding.webContent.settings.displayZoomControls = false //隐藏原生的缩放控件

        mBinding.webContent.settings.layoutAlgorithm =
            WebSettings.LayoutAlgorithm.SINGLE_COLUMN //支持内容重新排版

        // Hardware layer for the web view's drawing.
        mBinding.webContent.setLayerType(View.LAYER_TYPE_HARDWARE, null)

        mBinding.webContent.settings.loadWithOverviewMode = true // 缩放至屏幕的大小

        mBinding.webContent.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)

            }
        }
        // Uses the activity's client below, so SSL errors go to the shared popup.
        mBinding.webContent.webViewClient = webViewClient
        mBinding.webContent.loadDataWithBaseURL(null, "<html><head>" +
                "<meta name=\"viewport\"" +
                " content=\"width=device-width, initial-scale=1.0, minimum-scale=0.5," +
                " maximum-scale=2.0, user-scalable=yes\" />" + "<style>img{max-width:100% !important;height:auto !important;}</style>" +
                "<style>body{max-width:100% !important;}" + "</style></head><body>" + contents,
            "text/html", "UTF-8", null)
    }

    /**
     * Each config emission updates the header, rebuilds the link list with ids 1 to 4 for website,
     * whitepaper, Twitter and Facebook (only those that are non-empty), loads the HTML
     * description, and then runs the round logic. The first `loadConfig` at the end starts this
     * chain.
     */
    override fun initData() {
        commonViewModel.ieoBean.observe(this) {
            // A null config is ignored, so the previous content stays on screen.
            if (it == null) return@observe
            ieoBean = it
            // Requests the quota for the last round; the subscribe popup later reads it from
            // `commonViewModel.quota`.
            it.list?.lastOrNull()?.let { round -> commonViewModel.loadQuota(round.id) }
            mBinding.tvNameLaunchPadDetail.text = it.name
            mBinding.ivBgLaunchPadDetail.loadUrl(this, it.posterImg ?: "")
            // A new list is made for each emission and passed to `getThisTime`, which may append
            // the subscription link to it.
            val popList = arrayListOf<PopupWindBean>()
            if (!it.website.isEmptyString()) {
                val website = PopupWindBean("1",
                    getString(R.string.ieo_official_web),
                    R.drawable.icon_launch_pad_github,
                    it.website ?: "")
                popList.add(website)
            }
            if (!it.whitepaper.isEmptyString()) {
                val whitepaper = PopupWindBean("2",
                    getString(R.string.ieo_white_paper),
                    R.drawable.icon_launch_pad_whitepaper,
                    it.whitepaper ?: "")
                popList.add(whitepaper)
            }
            if (!it.twitter.isEmptyString()) {
                val twitter = PopupWindBean("3",
                    "Twitter",
                    R.drawable.icon_launch_pad_twitter,
                    it.twitter ?: "")
                popList.add(twitter)
            }
            if (!it.facebook.isEmptyString()) {
                val facebook = PopupWindBean("4",
                    "FaceBook",
                    R.drawable.icon_launch_pad_facebook,
                    it.facebook ?: "")
                popList.add(facebook)
            }


            if (popList.isNotEmpty()) {
                mBinding.tvProjectLaunchNone.gone()
                mBinding.recyclerLaunchPad.visible()
                mAdapter.setList(popList)
                if (mAdapter.itemCount == 1) {
                    mBinding.recyclerLaunchPad.layoutManager = LinearLayoutManager(this)
                } else {
                    mBinding.recyclerLaunchPad.layoutManager = GridLayoutManager(this, 2)
                }
            } else {
                mBinding.recyclerLaunchPad.gone()
                mBinding.tvProjectLaunchNone.visible()
            }

            // The web view is configured and loaded only when there is content.
            if (!it.content.isEmptyString()) loadContent(it.content.orEmpty())
            // 本期详情
            mBinding.rlProLaunchPadDetail.visible()
            // The detail block is made visible first; `getThisTime` may hide it later according to
            // the round's isHide value.
            getThisTime(it, popList)
        }
        // A missing extra turns into the text "null" through `toString()`, and that text is what
        // gets sent.
        commonViewModel.loadConfig(launchPadId.toString())
    }

    override fun provideViewModel(): CommonViewModel = commonViewModel

    /**
     * WebViewClient shared through `loadContent`; it only changes SSL error handling.
     */
    private val webViewClient = object : WebViewClient() {
        override fun onLoadResource(view: WebView, url: String) {
            super.onLoadResource(view, url)
        }

        // Hands the error and its handler to `showSslErrorPopup`, which decides whether the load
        // goes on.
        override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
            showSslErrorPopup(this@LaunchPadDetailActivity, error, handler)
        }
    }

    /**
     * Pull-to-refresh turns off subscribing until the reloaded config sets the round state again.
     */
    private fun onRefresh() {
        // 下拉刷新
        timerRunning = false
        commonViewModel.loadConfig(launchPadId.toString())
        // The refresh indicator is ended with a fixed argument of 1500, without waiting for the
        // reload to finish.
        mBinding.refreshLaunchPadDetail.finishRefresh(1500)
    }
}
