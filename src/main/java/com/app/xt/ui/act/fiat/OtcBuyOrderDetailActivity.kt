/*
 * Shows one C2C order and lets the signed-in user act on it, with controls that depend on the
 * order status and on whether the user is the seller or the buyer. initListeners observes
 * fiatViewModel.orderDetail and asks for the order; each non-null emission goes to
 * bindOrderDetail, which fills the fields, chooses a pay method and hands off to updateStatusView
 * to show or hide sections and buttons. The button handlers from initData2 read orderDetail and
 * turn status plus role into a code for showActionDialog. Codes 2 and 8 wait for confirmation in
 * releasePopup through pendingStatus; other codes go straight to changeOrderStatus, whose reply
 * reloads the order. fetchServerTime sets the countdown from market limits and server time.
 */
package com.app.xt.ui.act.fiat

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.xt.App
import com.app.xt.adapter.OtcColumnAdapter
import com.app.xt.call.NotNetworkCallback
import com.app.xt.data.resp.OtcMarketConfigResp
import com.app.xt.data.resp.OtcOrderDetailResp
import com.app.xt.data.resp.OtcPayMethodResp
import com.app.xt.databinding.ActivityOtcBuyOrderDetailBinding
import com.app.xt.otc.p2p.ui.OtcMessageActivity
import com.app.xt.otc.p2p.ui.PopupConfirmReleaseRemind
import com.app.xt.util.encryptWithPublicKey
import com.app.xt.vm.FiatCoinViewModel
import com.app.xt.vm.MainViewModel
import com.app.xt.weight.pagecontrol.TimeRunTextView
import com.app.xt.weight.popup.PopupCoinSelect
import com.app.xt.weight.popup.PopupOtcContact
import com.app.xtlib.base.act.BaseVMActivity
import app.util.HttpResult
import app.util.formatDecimal
import app.util.go
import app.util.gone
import app.util.isEmptyString
import app.util.isNotEmptyString
import app.util.loadUrl
import app.util.setClickListenerWithDelay
import app.util.setStyledText
import app.util.stripTrailingZeros
import app.util.visible
import app.util.formatMillis
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlin.math.abs

/***Description: 场外-C2C -买单详情
 */
class OtcBuyOrderDetailActivity : BaseVMActivity<ActivityOtcBuyOrderDetailBinding>() {

    /**
     * Filled in three places: by showPayMethod while it is still empty, by updateStatusView when
     * the status changes, and by TypeSelectListener when another pay method is picked.
     */
    private val columnAdapter by lazy {
        OtcColumnAdapter(fiatViewModel, this)
    }

    /**
     * One popup serves both confirmation codes. Its confirm button sends whatever pendingStatus
     * holds, so every caller sets pendingStatus before showing it.
     */
    private val releasePopup: PopupConfirmReleaseRemind by lazy {
        PopupConfirmReleaseRemind(this).apply {
            setClickListener(ConfirmReleaseListener(this@OtcBuyOrderDetailActivity))
        }
    }

    /**
     * Lists the pay names of fiatViewModel.orderDetail in order, so a selected position is also an
     * index into that order's pays list.
     */
    private val coinSelectPopup by lazy {
        PopupCoinSelect(this).setShow(false).apply {
            setClickListener(TypeSelectListener(this@OtcBuyOrderDetailActivity))
        }
    }
    /**
     * Market config for the order's ad. It is set in bindOrderDetail only when the status changes,
     * and fetchServerTime reads its limit minutes.
     */
    private var marketConfig: OtcMarketConfigResp? = null

    /**
     * Built on first use. Being internal, it can be reached from other code in the module that
     * holds this activity.
     */
    internal val contactPopup by lazy {
        PopupOtcContact(this)
    }

    /** 上次刷新列表时的订单状态 */
    private var shownStatus: Int = 0
    /**
     * The status code ConfirmReleaseListener sends on confirm. It is set to 8 by
     * showTooManyOrdersTips, and to 2 or 8 by showActionDialog.
     */
    private var pendingStatus: Int = 0
    /**
     * Pay method picked in the popup. While it is null, bindOrderDetail and changeOrderStatus use
     * the order's first pay entry.
     */
    private var payMethod: OtcPayMethodResp? = null
    /**
     * Last order bound. Every action button does nothing while it is null.
     */
    private var orderDetail: OtcOrderDetailResp? = null
    /**
     * Same config as marketConfig, assigned at the same time. Status 1 reads its repay limit for
     * the seller's description.
     */
    private var matchedMarketConfig: OtcMarketConfigResp? = null
    /**
     * Order captured along with the matched config. fetchServerTime takes receiptTime, repayTime
     * and endTime from it.
     */
    private var currentOrder: OtcOrderDetailResp? = null
    /**
     * Starts at -1 so the first order bound always counts as a status change. That first change
     * dismisses the popup and matches the config.
     */
    private var lastOrderStatus: Int = -1
    /**
     * Cleared on each bind and then set from the counterpart's real name. Before it is shown in
     * the tips, it is cut to "*" plus its last character.
     */
    private var payerName: String = ""
    private var remark = ""

    /**
     * Read from the launching intent and may be null. It is passed unchanged to every load, status
     * change and screen opened from here.
     */
    private val orderId by lazy {
        intent.getStringExtra("orderId")
    }
    private val fiatViewModel: FiatCoinViewModel by viewModel()
    private val mainViewModel: MainViewModel by viewModel()

    /**
     * Wires the back button, the countdown finish and the four action buttons. Each button
     * recomputes the role from the current orderDetail at click time, so it always acts on the
     * latest polled status.
     */
    override fun initData2() {
        mBinding.ivBack.setClickListenerWithDelay { finish() }

        // When the countdown ends, the order is reloaded so that the server's status replaces the
        // expired deadline. This is skipped once the activity is destroyed or the user is logged
        // out.
        mBinding.tvTimeBuyOrderDetailWait.setTimeViewListener(object : TimeRunTextView.TimeViewListener {
            override fun onFinish() {
                if (!isDestroyed) {
                    if (App.userInfo.isLogin) {
                        fiatViewModel.loadOrder(orderId)
                    }
                }
            }

            override fun onTick() {}
        })

        mBinding.tvLeftOtcOrderDetailWait.setClickListenerWithDelay {
            if (orderDetail != null) {
                // The user is the seller only when userId equals sellUserId as a string, ignoring
                // case. A null userId gives false, and the user is handled as the buyer.
                val isSeller =
                    App.userInfo.userId?.equals(
                        orderDetail?.sellUserId.toString(), true
                    )
                        ?: false
                // Seller codes: status 0 asks to confirm 8, status 1 sends 3 at once, statuses 3
                // and 4 ask to confirm 2, and statuses 6 and 7 open the appeal form. Any other
                // status does nothing.
                if (isSeller) {
                    when (orderDetail?.status) {
                        0 -> {
                            showActionDialog(8)
                        }

                        1 -> {
                            showActionDialog(3)
                        }

                        3, 4 -> {
                            showActionDialog(2)
                        }

                        6, 7 -> {
                            gotoAppeal()
                        }
                    }
                } else {
                    // Buyer codes: statuses 0, 1 and 6 ask to confirm 8. For statuses 3 and 7,
                    // showTooManyOrdersTips sets pendingStatus 8 and shows the same two strings as
                    // showActionDialog(8), so confirming gives the same result.
                    when (orderDetail?.status) {
                        0, 1, 6 -> {
                            showActionDialog(8)
                        }

                        3, 7 -> {
                            showTooManyOrdersTips()
                        }
                    }
                }
            }
        }

        // updateStatusView shows this button only in status 4, so only that branch is handled. The
        // seller confirms 2, and anyone else goes through the tips path that ends in status 8.
        mBinding.tvLeftOtcOrderDetailWait2.setClickListenerWithDelay {
            if (orderDetail != null) {
                when (orderDetail?.status) {
                    4 -> {
                        val isSeller =
                            App.userInfo.userId?.equals(
                                orderDetail?.sellUserId.toString(), true
                            )
                                ?: false
                        if (isSeller) {
                            showActionDialog(2)
                        } else {
                            showTooManyOrdersTips()
                        }
                    }
                }
            }
        }

        // In status 6 only the seller gets an action: 3 is sent without confirmation. In status 4
        // any user opens the appeal detail screen for this orderId.
        mBinding.tvRightBuyOtcOrderDetailWait2.setClickListenerWithDelay {
            if (orderDetail != null) {
                when (orderDetail?.status) {
                    6 -> {
                        val isSeller =
                            App.userInfo.userId?.equals(
                                orderDetail?.sellUserId.toString(), true
                            )
                                ?: false
                        if (isSeller) {
                            showActionDialog(3)
                        }
                    }

                    4 -> {
                        // 查看申诉详情
                        go(OtcAppealDetailActivity::class) {
                            putExtra("orderId", orderId)
                        }
                    }
                }
            }
        }

        // Seller: status 0 sends 1, status 4 opens the appeal detail screen, and status 7 asks to
        // confirm 2. Buyer: status 0 sends 1, statuses 1 and 6 send 3, status 4 opens the appeal
        // detail screen, and status 7 opens the appeal form.
        mBinding.tvRightBuyOtcOrderDetailWait.setClickListenerWithDelay {
            if (orderDetail != null) {
                val isSeller =
                    App.userInfo.userId?.equals(
                        orderDetail?.sellUserId.toString(), true
                    )
                        ?: false
                if (isSeller) {
                    when (orderDetail?.status) {
                        0 -> {
                            showActionDialog(1)
                        }

                        4 -> {
                            go(OtcAppealDetailActivity::class) {
                                putExtra("orderId", orderId)
                            }
                        }

                        7 -> {
                            showActionDialog(2)
                        }
                    }
                } else {
                    when (orderDetail?.status) {
                        0 -> {
                            showActionDialog(1)
                        }

                        1, 6 -> {
                            showActionDialog(3)
                        }

                        4 -> {
                            // 查看申诉详情
                            go(OtcAppealDetailActivity::class) {
                                putExtra("orderId", orderId)
                            }
                        }

                        7 -> {
                            gotoAppeal()
                        }
                    }
                }
            }
        }
    }

    /**
     * Sets up the static view state. The retry callback given to setLoadSuccessView reloads the
     * order, which the observer in initListeners then binds.
     */
    override fun initView2() {
        mBinding.setVariable(4, "")
        mBinding.btnSellerAppeal.background = ContextCompat.getDrawable(this, 2131232073)
        mBinding.tvMessage.background = ContextCompat.getDrawable(this, 2131232073)

        mBinding.tvTimeBuyOrderDetailWait.setTextColor(ContextCompat.getColor(this, 2131100700))
        // The retry only reloads for a logged-in user. Otherwise the no-network view stays.
        setLoadSuccessView(mBinding.parentView) {
            if (App.userInfo.isLogin) {
                fiatViewModel.loadOrder(orderId)
            }
        }
        mBinding.rvOrderMethod.apply {
            layoutManager = LinearLayoutManager(this@OtcBuyOrderDetailActivity)
            adapter = columnAdapter
        }
    }

    /**
     * Sets pendingStatus to 8 and shows the same title and body as showActionDialog(8). Confirming
     * sends 8 with an empty password.
     */
    private fun showTooManyOrdersTips() {
        pendingStatus = 8
        releasePopup.showContent(
            resources.getString(2132020208),
            resources.getString(2132020216)
        )
        releasePopup.showPopupWindow()
    }

    /**
     * Shows the real name and icon of the given method. It fills the column list only when the
     * adapter has no data yet.
     */
    private fun showPayMethod(it: OtcPayMethodResp) {
        mBinding.tvOfflineName.text = it.realName

        mBinding.ivPayMethodOrderDetail.loadUrl(
            this, it.icon
        )

        // The columns are filled only on the first call. Later status-driven refreshes go through
        // updateStatusView, and picking another method refreshes them in TypeSelectListener.
        if (columnAdapter.data.size == 0) {
            columnAdapter.updateData(
                it.status,
                orderDetail,
                it.columns
            )
        }
    }

    /**
     * Builds the receipt tip from payerName and the given pay name, then marks payerName inside it
     * with one color. The click span's onClick is empty, and updateDrawState turns off the
     * underline.
     */
    private fun showReceiveTips(payMethod: String) {
        val tipsColor = ContextCompat.getColor(this, 2131100722)
        val tipsContent = getString(
            2132020195,
            payerName,
            payMethod
        )
        mBinding.tvReceiveTipsOtcOrderDetailWait.setStyledText(
            tipsContent,
            arrayOf(payerName),
            arrayOf(tipsColor),
            arrayOf(1f),
            arrayOf<ClickableSpan>(object :
                ClickableSpan() {
                override fun onClick(widget: View) {
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                }
            })
        )
    }

    /** 绑定订单详情
     */
    private fun bindOrderDetail(it: OtcOrderDetailResp) {
        // The popup is dismissed when the status changes, so a confirmation opened for an earlier
        // status cannot send its code after the order has moved on.
        if (lastOrderStatus != it.status) {
            if (releasePopup.isShowing) releasePopup.dismiss()
        }

        orderDetail = it
        // Statuses 8 and 2 cancel the view model timer. Every other status calls startOrderPolling
        // again on each bind.
        if (it.status == 8 || it.status == 2) {
            fiatViewModel.timer.cancel()
        } else {
            fiatViewModel.startOrderPolling(orderId)
        }

        // Runs only on a status change. Each config whose market equals the ad's market, ignoring
        // case, is stored together with this order, and the server time is requested once per
        // match, so with several matches the last one stays. With a null ad or no configs loaded,
        // the earlier values are kept.
        if (lastOrderStatus != it.status) {
            lastOrderStatus = it.status

            if (it.ad != null) {
                fiatViewModel.otcMarketConfigs.value?.filter { config ->
                    config.market.equals(it.ad?.market, true)
                }?.forEach { config ->
                    this.matchedMarketConfig = config
                    this.currentOrder = it
                    marketConfig = config
                    mainViewModel.getServerTime()
                }
            }
        }

        mBinding.tvCoin.text = it.symbol + " "
        // 订单状态
        mBinding.tvState.text = resources.getTextArray(2130903069)[
                if (it.status < 9) it.status
                else 9
        ]
        // 总金额
        mBinding.tvTotalMoney.text = fiatViewModel.formatPrice(it.money).formatDecimal()
        // 单价
        mBinding.tvOtcPrice.text = it.symbol + " ${
            fiatViewModel.formatPrice(it.price).formatDecimal()
        }"

        // 数量
        mBinding.tvOtcVolume.text = it.amount.stripTrailingZeros().formatDecimal()
        // 订单号
        mBinding.tvOrderNumber.text = "#${it.id}"
        // 创单时间
        mBinding.tvOrderTime.text = it.createTime.formatMillis()

        // Only types 0 and 1 change the tips row. Any other value leaves it as it was.
        when (it.types) {
            0 -> {
                mBinding.llTipsBuyOrderDetail.visible()
            }

            1 -> {
                mBinding.llTipsBuyOrderDetail.gone()
            }
        }
        // Uses the picked method, or else the first pay entry. With an empty pays list,
        // showPayMethod is skipped, so the name, icon and first column fill are left unchanged.
        if (it.pays.isNotEmpty()) {
            val currentPayMethod = payMethod ?: it.pays[0]
            showPayMethod(currentPayMethod)
        }
        payerName = ""

        // For types 1, a buyer sees the order user's real name and nickname, and payerName comes
        // from the ad owner. Anyone else gets the reverse.
        if (it.types == 1) {
            val isBuyer = App.userInfo.userId.equals(
                it.buyUserId.toString(), true
            )
            mBinding.tvRealName.text =
                if (isBuyer) it.user.simple.realName else it.ad?.user?.simple?.realName

            payerName =
                if (isBuyer) {
                    it.ad?.user?.simple?.realName
                        ?: ""
                } else it.user.simple.realName

            mBinding.tvRemark.text = if (isBuyer) {
                it.user.simple.nickName
            } else it.ad?.user?.simple?.nickName
        } else {
            // For other types, the name shown depends on being the seller, but payerName depends
            // on being the buyer. The buyer gets the order user's name, and anyone else gets the
            // ad owner's name or "".
            val isSeller = App.userInfo.userId.equals(
                it.sellUserId.toString(), true
            )
            mBinding.tvRealName.text =
                if (isSeller) it.user.simple.realName else it.ad?.user?.simple?.realName
            val isBuyer = App.userInfo.userId.equals(
                it.buyUserId.toString(), true
            )
            payerName =
                if (isBuyer) {
                    it.user.simple.realName
                } else {
                    it.ad?.user?.simple?.realName
                        ?: ""
                }
            mBinding.tvRemark.text = if (isSeller) {
                it.user.simple.nickName
            } else it.ad?.user?.simple?.nickName
        }
        // The cancel text is chosen by the same case-insensitive seller check.
        mBinding.tvPassivityCancel.text =
            if (App.userInfo.userId.equals(
                    it.sellUserId.toString(), true)
            ) {
                getString(2132020361)
            } else {
                getString(2132020367)
            }

        // The tip is built only while its view is still empty, so later polls do not rewrite it.
        // Masking example: "abc" becomes "*c", and a one-character name "a" becomes "*a".
        if (mBinding.tvReceiveTipsOtcOrderDetailWait.text.toString().isEmptyString()) {
            if (payerName.isNotEmptyString()) {
                // 只显示名字最后一个字
                payerName = "*" + payerName.let { if (it.length > 1) it.substring(it.length - 1, it.length) else it }
                // The pay name comes from the first pay entry of the view model's order, not from
                // the picked payMethod.
                val size = fiatViewModel.orderDetail.value?.pays?.size ?: 0
                if (size > 0) {
                    val payName = fiatViewModel.orderDetail.value?.pays?.get(0)?.payName ?: ""
                    showReceiveTips(payName)
                }
            }
        }

        // Same fallback as above. With no pay entries it is null, and updateStatusView then passes
        // null columns.
        val payMethod = this.payMethod ?: it.pays.firstOrNull()
        updateStatusView(it, payMethod)
    }


    /** 更新状态以及按钮显示 */
    private fun updateStatusView(orderDetailBean: OtcOrderDetailResp, it: OtcPayMethodResp?) {
        mBinding.tvLeftOtcOrderDetailWait.visible()
        mBinding.tvRightBuyOtcOrderDetailWait.gone()
        mBinding.tvRightBuyOtcOrderDetailWait2.gone()
        mBinding.tvLeftOtcOrderDetailWait2.gone()
        mBinding.tvRightBuyOtcOrderDetailWait.alpha = 1f
        val status = orderDetailBean.status
        // This check uses exact string equality and sets binding variable 6 and the call icon's
        // role. isSeller1 below ignores case and drives the status branches.
        val isSeller = orderDetailBean.sellUserId.toString() == App.userInfo.userId

        // Status 0 hides messaging and calling. Every other status asks for the unread count again
        // on each bind.
        if (status != 0) {
            orderId?.let {
                fiatViewModel.loadUnreadMessage(it)
            }
            mBinding.clMessage.visible()
            mBinding.imgCallPhone.visible()
        } else {
            mBinding.clMessage.gone()
            mBinding.imgCallPhone.gone()
        }

        if (isSeller) {
            mBinding.setVariable(6, getString(2132020217))
        } else {
            mBinding.setVariable(6, getString(2132020218))
        }

        // The listener is set again on every bind. Opening the chat hides the badge locally until
        // unreadCount next emits a positive value.
        mBinding.clMessage.setClickListenerWithDelay {
            OtcMessageActivity.start(this, orderId)
            mBinding.tvUnReadCount.visibility = View.GONE
        }

        mBinding.imgCallPhone.setClickListenerWithDelay(block = SetViewVisibleAvatarClick(orderDetailBean, this, isSeller))
        // Columns are refreshed only when the status differs from the last one shown. shownStatus
        // starts at 0, so an order first bound at status 0 keeps the columns filled by
        // showPayMethod.
        if (shownStatus != orderDetailBean.status) {
            columnAdapter.updateData(
                orderDetailBean.status,
                orderDetail,
                it?.columns
            )
        }

        shownStatus = orderDetailBean.status
        val isBuyer = App.userInfo.userId.equals(orderDetailBean.buyUserId.toString(), true)
        val isSeller1 = App.userInfo.userId.equals(orderDetailBean.sellUserId.toString(), true)
        // Each branch chooses the description, the sections and the button labels for one status
        // and role. Statuses outside 0 to 8 change nothing beyond the reset above.
        when (orderDetailBean.status) {
            0 -> {
                mBinding.tvDescription.text = getString(2132020193)
                mBinding.llWaitPayOtcOrderDetail.gone()
                mBinding.llRealNameOrderDetail.gone()
                mBinding.llCancelBuyOrderDetail.visible()

                // With types 0, the buyer gets a single left button and the other party gets both.
                // With any other types value, the roles are swapped.
                if (orderDetailBean.types == 0) {
                    mBinding.llCreateOrderTimeOrderDetail.gone()
                    mBinding.llPayMethodOrderDetail.gone()
                    mBinding.llTipsBuyOrderDetail.visible()
                    mBinding.tvPassivityCv.text = getString(2132020194)

                    mBinding.tvLeftOtcOrderDetailWait.gone()
                    mBinding.tvRightBuyOtcOrderDetailWait.gone()
                    if (isBuyer) {
                        mBinding.tvLeftOtcOrderDetailWait.visible()
                        mBinding.tvRightBuyOtcOrderDetailWait.gone()
                        mBinding.tvLeftOtcOrderDetailWait.text = getString(2132020170)
                    } else {
                        mBinding.llCreateOrderTimeOrderDetail.visible()
                        mBinding.llPayMethodOrderDetail.visible()
                        mBinding.llTipsBuyOrderDetail.gone()
                        mBinding.tvLeftOtcOrderDetailWait.visible()
                        mBinding.tvRightBuyOtcOrderDetailWait.visible()

                        mBinding.tvLeftOtcOrderDetailWait.text = getString(2132020181)
                        mBinding.tvRightBuyOtcOrderDetailWait.text = getString(2132020177)
                    }
                } else {
                    mBinding.llCreateOrderTimeOrderDetail.visible()
                    mBinding.llPayMethodOrderDetail.visible()
                    mBinding.llTipsBuyOrderDetail.gone()
                    if (isBuyer) {
                        mBinding.llCreateOrderTimeOrderDetail.gone()
                        mBinding.llPayMethodOrderDetail.gone()
                        mBinding.llTipsBuyOrderDetail.visible()
                        mBinding.tvPassivityCv.text = getString(2132020194)

                        mBinding.tvLeftOtcOrderDetailWait.visible()
                        mBinding.tvRightBuyOtcOrderDetailWait.gone()
                        mBinding.tvLeftOtcOrderDetailWait.visible()
                        mBinding.tvRightBuyOtcOrderDetailWait.visible()

                        mBinding.tvLeftOtcOrderDetailWait.text = getString(2132020181)
                        mBinding.tvRightBuyOtcOrderDetailWait.text = getString(2132020177)
                    } else {
                        mBinding.tvLeftOtcOrderDetailWait.visible()
                        mBinding.tvRightBuyOtcOrderDetailWait.gone()
                        mBinding.tvLeftOtcOrderDetailWait.text = getString(2132020170)
                    }
                }
            }

            1 -> {
                mBinding.llCancelBuyOrderDetail.visible()

                // The seller's description has the repay limit in minutes inserted. If no market
                // config matched, that value is null.
                if (isSeller1) {
                    mBinding.llWaitPayOtcOrderDetail.gone()
                    mBinding.llRealNameOrderDetail.visible()
                    mBinding.llCreateOrderTimeOrderDetail.visible()
                    mBinding.llTipsBuyOrderDetail.gone()
                    mBinding.tvState.text = getString(2132020368)
                    mBinding.tvLeftOtcOrderDetailWait.visible()
                    mBinding.tvRightBuyOtcOrderDetailWait.gone()
                    mBinding.tvLeftOtcOrderDetailWait.text = getString(2132020180)
                    // Orders with types 2 use the acceptor repay limit, and all others use the
                    // standard one. fetchServerTime chooses the limit the same way.
                    val time = if (orderDetail?.types == 2) {
                        matchedMarketConfig?.acceptorRepayLimitTime
                    } else {
                        matchedMarketConfig?.repayLimitTime
                    }
                    mBinding.tvDescription.text =
                        getString(2132020226, time)
                } else {
                    mBinding.tvDescription.text = resources.getTextArray(2130903066)[1]
                    mBinding.llRealNameOrderDetail.gone()
                    mBinding.llWaitPayOtcOrderDetail.visible()
                    mBinding.llCreateOrderTimeOrderDetail.gone()
                    mBinding.llTipsBuyOrderDetail.visible()
                    mBinding.tvPassivityCv.text = getString(2132020194)
                    mBinding.tvLeftOtcOrderDetailWait.visible()
                    mBinding.tvRightBuyOtcOrderDetailWait.visible()
                    mBinding.tvLeftOtcOrderDetailWait.text = getString(2132020170)
                    mBinding.tvRightBuyOtcOrderDetailWait.text = getString(2132020175)
                }
            }

            2 -> {
                mBinding.tvDescription.text = resources.getTextArray(2130903066)[3]
                mBinding.tvTimeBuyOrderDetailWait.gone()
                mBinding.llWaitPayOtcOrderDetail.gone()
                mBinding.llCreateOrderTimeOrderDetail.visible()
                mBinding.llCancelBuyOrderDetail.gone()
                mBinding.llTipsBuyOrderDetail.gone()
                if (isBuyer) {
                    mBinding.llPayMethodOrderDetail.gone()
                    mBinding.llRealNameOrderDetail.gone()
                } else {
                    mBinding.llPayMethodOrderDetail.visible()
                    mBinding.llRealNameOrderDetail.visible()
                }
            }

            // The buyer's right button is dimmed to 0.6 alpha. The reset at the top of the method
            // sets it back to 1 on the next bind.
            3 -> {
                mBinding.llCancelBuyOrderDetail.visible()
                if (isSeller1) {
                    mBinding.tvDescription.text = getString(2132020183)
                    mBinding.llWaitPayOtcOrderDetail.gone()
                    mBinding.llRealNameOrderDetail.visible()
                    mBinding.llCreateOrderTimeOrderDetail.visible()
                    mBinding.llTipsBuyOrderDetail.gone()
                    mBinding.llPayMethodOrderDetail.visible()
                    mBinding.tvLeftOtcOrderDetailWait.visible()
                    mBinding.tvRightBuyOtcOrderDetailWait.gone()
                    mBinding.tvLeftOtcOrderDetailWait.text = getString(2132020186)
                } else {
                    mBinding.tvDescription.text = resources.getTextArray(2130903066)[1]
                    mBinding.llRealNameOrderDetail.gone()
                    mBinding.llWaitPayOtcOrderDetail.visible()
                    mBinding.llCreateOrderTimeOrderDetail.gone()
                    mBinding.llTipsBuyOrderDetail.visible()
                    mBinding.tvPassivityCv.text = getString(2132020194)
                    mBinding.llPayMethodOrderDetail.gone()
                    mBinding.tvLeftOtcOrderDetailWait.visible()
                    mBinding.tvRightBuyOtcOrderDetailWait.visible()
                    mBinding.tvLeftOtcOrderDetailWait.text = getString(2132020170)
                    mBinding.tvRightBuyOtcOrderDetailWait.text = getString(2132020187)
                    mBinding.tvRightBuyOtcOrderDetailWait.alpha = 0.6f
                    mBinding.tvState.text = getString(2132020370)
                }
            }

            // In status 4 both roles use the second button pair. The right button of that pair
            // opens the appeal detail screen.
            4 -> {
                mBinding.llCancelBuyOrderDetail.visible()
                mBinding.tvTimeBuyOrderDetailWait.gone()
                mBinding.tvDescription.text = resources.getTextArray(2130903066)[4]
                if (isSeller1) {
                    mBinding.llWaitPayOtcOrderDetail.gone()
                    mBinding.llRealNameOrderDetail.visible()
                    mBinding.llCreateOrderTimeOrderDetail.visible()
                    mBinding.llTipsBuyOrderDetail.gone()
                    mBinding.llPayMethodOrderDetail.visible()
                    mBinding.tvLeftOtcOrderDetailWait.gone()
                    mBinding.tvLeftOtcOrderDetailWait2.visible()
                    mBinding.tvRightBuyOtcOrderDetailWait2.visible()
                    mBinding.tvRightBuyOtcOrderDetailWait.gone()
                    mBinding.tvLeftOtcOrderDetailWait2.text = getString(2132020182)
                    mBinding.tvRightBuyOtcOrderDetailWait2.text = getString(2132020168)
                } else {
                    mBinding.llRealNameOrderDetail.gone()
                    mBinding.llWaitPayOtcOrderDetail.visible()
                    mBinding.llCreateOrderTimeOrderDetail.gone()
                    mBinding.llTipsBuyOrderDetail.visible()
                    mBinding.tvPassivityCv.text = getString(2132020194)
                    mBinding.tvLeftOtcOrderDetailWait.gone()
                    mBinding.tvLeftOtcOrderDetailWait2.visible()
                    mBinding.tvRightBuyOtcOrderDetailWait2.visible()
                    mBinding.tvRightBuyOtcOrderDetailWait.gone()
                    mBinding.tvLeftOtcOrderDetailWait2.text = getString(2132020171)
                    mBinding.tvRightBuyOtcOrderDetailWait2.text = getString(2132020168)
                }
            }

            // Status 5 changes only the sections, so the reset left button stays visible with
            // whatever label it last had.
            5 -> {
                mBinding.tvDescription.text = getString(2132020193)
                mBinding.llWaitPayOtcOrderDetail.gone()
                mBinding.llRealNameOrderDetail.gone()
                mBinding.llCancelBuyOrderDetail.visible()
                if (orderDetailBean.types == 0) {
                    mBinding.llCreateOrderTimeOrderDetail.gone()
                    mBinding.llPayMethodOrderDetail.gone()
                    mBinding.llTipsBuyOrderDetail.visible()
                    mBinding.tvPassivityCv.text = getString(2132020194)
                } else {
                    mBinding.llCreateOrderTimeOrderDetail.visible()
                    mBinding.llPayMethodOrderDetail.visible()
                    mBinding.llTipsBuyOrderDetail.gone()
                }
            }

            6 -> {
                mBinding.llCancelBuyOrderDetail.visible()
                if (isSeller1) {
                    mBinding.tvDescription.text = getString(2132020184)
                    mBinding.llWaitPayOtcOrderDetail.gone()
                    mBinding.llRealNameOrderDetail.visible()
                    mBinding.llCreateOrderTimeOrderDetail.visible()
                    mBinding.llTipsBuyOrderDetail.gone()
                    mBinding.tvLeftOtcOrderDetailWait.visible()
                    mBinding.tvLeftOtcOrderDetailWait.text = getString(2132020187)
                    mBinding.tvRightBuyOtcOrderDetailWait.gone()
                    mBinding.tvRightBuyOtcOrderDetailWait2.visible()
                    mBinding.tvRightBuyOtcOrderDetailWait2.text = getString(2132020180)
                } else {
                    mBinding.tvDescription.text = resources.getTextArray(2130903066)[1]
                    mBinding.llRealNameOrderDetail.gone()
                    mBinding.llWaitPayOtcOrderDetail.visible()
                    mBinding.llCreateOrderTimeOrderDetail.gone()
                    mBinding.llTipsBuyOrderDetail.visible()
                    mBinding.tvPassivityCv.text = getString(2132020194)
                    mBinding.tvLeftOtcOrderDetailWait.visible()
                    mBinding.tvRightBuyOtcOrderDetailWait.visible()
                    mBinding.tvRightBuyOtcOrderDetailWait2.gone()
                    mBinding.tvLeftOtcOrderDetailWait.text = getString(2132020170)
                    mBinding.tvRightBuyOtcOrderDetailWait.text = getString(2132020175)
                }
            }

            7 -> {
                mBinding.llCancelBuyOrderDetail.visible()
                if (isSeller1) {
                    mBinding.tvDescription.text = getString(2132020185)
                    mBinding.llWaitPayOtcOrderDetail.gone()
                    mBinding.llRealNameOrderDetail.visible()
                    mBinding.llCreateOrderTimeOrderDetail.visible()
                    mBinding.llTipsBuyOrderDetail.gone()
                    mBinding.llPayMethodOrderDetail.visible()
                    mBinding.tvLeftOtcOrderDetailWait.visible()
                    mBinding.tvRightBuyOtcOrderDetailWait.visible()
                    mBinding.tvLeftOtcOrderDetailWait2.gone()
                    mBinding.tvRightBuyOtcOrderDetailWait2.gone()
                    mBinding.tvLeftOtcOrderDetailWait.text = getString(2132020187)
                    mBinding.tvRightBuyOtcOrderDetailWait.text = getString(2132020186)
                } else {
                    mBinding.tvDescription.text = resources.getTextArray(2130903066)[5]
                    mBinding.llRealNameOrderDetail.gone()
                    mBinding.llWaitPayOtcOrderDetail.visible()
                    mBinding.llCreateOrderTimeOrderDetail.gone()
                    mBinding.llTipsBuyOrderDetail.visible()
                    mBinding.tvPassivityCv.text = getString(2132020194)
                    mBinding.tvLeftOtcOrderDetailWait.visible()
                    mBinding.tvRightBuyOtcOrderDetailWait.visible()
                    mBinding.tvLeftOtcOrderDetailWait2.gone()
                    mBinding.tvRightBuyOtcOrderDetailWait2.gone()
                    mBinding.tvLeftOtcOrderDetailWait.text = getString(2132020170)
                    mBinding.tvRightBuyOtcOrderDetailWait.text = getString(2132020187)
                    mBinding.tvState.text = getString(2132020369)
                    mBinding.tvRightBuyOtcOrderDetailWait.alpha = 1f
                }
            }

            // Status 8 hides the countdown and all action sections. The buyer then sees fewer
            // order rows than the seller.
            8 -> {
                mBinding.tvTimeBuyOrderDetailWait.gone()
                mBinding.llWaitPayOtcOrderDetail.gone()
                mBinding.llCancelBuyOrderDetail.gone()
                mBinding.llTipsBuyOrderDetail.gone()
                mBinding.llCreateOrderTimeOrderDetail.visible()
                if (isBuyer) {
                    mBinding.tvDescription.text = resources.getTextArray(2130903066)[6]
                    mBinding.llPayMethodOrderDetail.gone()
                    mBinding.llRealNameOrderDetail.gone()
                } else {
                    mBinding.tvDescription.text = getString(2132020172)
                    mBinding.llPayMethodOrderDetail.visible()
                    mBinding.llRealNameOrderDetail.visible()
                }
            }
        }
    }

    /**
     * Lists the pay names in the same order as pays, so the position TypeSelectListener receives
     * indexes that list directly.
     */
    private fun showPayMethodPopup() {
        coinSelectPopup
            .showWithSelection(fiatViewModel.orderDetail.value?.pays?.map {
                it.payName
            })
            .showPopupWindow()
    }

    /**
     * After the base handling, only failures whose url contains "getOrder" switch to the
     * no-network view, which offers the retry set in initView2.
     */
    override fun handleError(code: String?, message: HttpResult?, url: String?, context: Context?) {
        super.handleError(code, message, url, context)
        if (url?.contains("getOrder") == true) {
            loadService?.showCallback(NotNetworkCallback::class.java)
        }
    }

    /**
     * Stops the countdown timer. The onFinish callback also checks isDestroyed, in case it runs
     * after this point.
     */
    override fun onDestroy() {
        super.onDestroy()
        mBinding.tvTimeBuyOrderDetailWait.stopTimer()
    }

    /**
     * fetchServerTime is started before any order is loaded. Its countdown uses whatever order
     * status the view model holds when the time reply arrives, and a null status matches no
     * branch.
     */
    override fun initListeners() {
        fetchServerTime()
        mBinding.llPayMethodOrderDetail.setClickListenerWithDelay {
            showPayMethodPopup()
        }
        // A null order shows the no-network view. A non-null order shows the content and is bound.
        fiatViewModel.orderDetail.observe(this) {
            // A null order also shows the no-network view, so the retry in setLoadSuccessView can
            // reload it.
            if (it != null) {
                loadService?.showSuccess()
                bindOrderDetail(it)
            } else {
                loadService?.showCallback(NotNetworkCallback::class.java)
            }
        }
        // The badge is shown only for a positive count. A null or zero count hides it.
        fiatViewModel.unreadCount.observe(this) {
            if (it != null && it > 0) {
                mBinding.tvUnReadCount.visibility = View.VISIBLE
                mBinding.tvUnReadCount.text = "${it}"
            } else {
                mBinding.tvUnReadCount.visibility = View.GONE
            }
        }
        // The first load happens only for a logged-in user. Otherwise the observers above never
        // get an order.
        if (App.userInfo.isLogin) {
            fiatViewModel.loadOrder(orderId)
        }
    }

    override fun getViewModel(): FiatCoinViewModel = fiatViewModel

    /**
     * Opens the appeal form with the order id and the order's type field. That field is separate
     * from the types field used above.
     */
    private fun gotoAppeal() {
        go(OtcAppealActivity::class) {
            putExtra("orderId", orderId)
            putExtra("type", orderDetail?.type)
        }
    }

    /**
     * onConfirm calls the activity's private changeOrderStatus with pendingStatus. That is why
     * pendingStatus has to be set before the popup opens.
     */
    inner class ConfirmReleaseListener(val activity: OtcBuyOrderDetailActivity) :
        PopupConfirmReleaseRemind.ConfirmListener {
        /**
         * On confirm the popup is dismissed and pendingStatus is sent, with an empty password.
         */
        override fun onConfirm() {
            activity.releasePopup.dismiss()
            activity.changeOrderStatus(activity.pendingStatus, "")
        }
    }

    /**
     * Stores the picked method and always refreshes the columns with that method's status and
     * columns, then updates the name and icon. The position must be within pays, which the popup
     * builds from the same list.
     */
    inner class TypeSelectListener(val activity: OtcBuyOrderDetailActivity) :
        PopupCoinSelect.OnPosSelectListener {
        override fun onSelected(position: Int) {
            fiatViewModel.orderDetail.value?.pays?.get(position)
                ?.let {
                    activity.payMethod = it
                    activity.columnAdapter.updateData(it.status, activity.orderDetail, it.columns)
                    activity.showPayMethod(it)
                }
        }
    }


    /**
     * Codes 2 and 8 need confirmation in releasePopup with their own texts. Any other code, such
     * as 1 or 3, is sent at once with an empty password.
     */
    private fun showActionDialog(status: Int) {
        if (status == 2) {
            pendingStatus = status
            releasePopup.showContent(
                resources.getString(2132020215),
                resources.getString(2132020214)
            )
            releasePopup.showPopupWindow()
        } else if (status == 8) {
            pendingStatus = status
            releasePopup.showContent(
                resources.getString(2132020208),
                resources.getString(2132020216)
            )
            releasePopup.showPopupWindow()
        } else {
            changeOrderStatus(status, "")
        }
    }

    /**
     * Waits for publicKey. An empty pwd is sent as "", and any other pwd is encrypted with the
     * key. The pay id is null when the order has no pays; otherwise it is the picked method's id
     * or the first pay's id. When the change reply emits, the order is reloaded for a logged-in
     * user, which rebinds the screen.
     */
    private fun changeOrderStatus(status: Int, pwd: String) {
        fiatViewModel.publicKey.observe(this) {
            fiatViewModel.changeOrderStatus(
                orderId, status,
                if (pwd.isEmpty()) "" else
                    encryptWithPublicKey(pwd, it.publicKey),
                if (fiatViewModel.orderDetail.value?.pays?.isEmpty() == true) null else
                    payMethod?.id?.toString() ?: fiatViewModel.orderDetail.value?.pays?.get(0)?.id.toString(),
                it.passwdId
            ).observe(this) {
                if (App.userInfo.isLogin) {
                    fiatViewModel.loadOrder(orderId)
                }
            }
        }
    }

    /**
     * Turns server time "last" into remaining seconds for the countdown, based on the order's
     * status. The value must be numeric milliseconds, since toLong throws otherwise, and an empty
     * value does nothing.
     */
    private fun fetchServerTime() {
        mainViewModel.getOtcLastTime().observe(this) {
            if (it.last.isNotEmptyString()) {
                val serverTime = it.last?.toLong() ?: 0
                when (fiatViewModel.orderDetail.value?.status) {
                    0 -> {
                        // Works in seconds. For example, a receipt limit of 15 minutes gives 900,
                        // createTime 1,000,000 ms gives 1000 and server time 1,300,000 ms gives
                        // 1300, so 900 + 1000 - 1300 = 600. abs turns a negative result into its
                        // size.
                        val mill =
                            (((marketConfig?.receiptLimitTime ?: 0)) * 60).toLong() +
                                    (fiatViewModel.orderDetail.value?.createTime ?: 0) / 1000 -
                                    serverTime / 1000
                        mBinding.tvTimeBuyOrderDetailWait.startTimer(abs(mill), "3")
                    }

                    1 -> {
                        // Works in milliseconds from receiptTime. For example, 30 minutes gives
                        // 1,800,000, plus receiptTime 5,000,000, minus server time 6,000,000,
                        // which is 800,000 ms, so the timer gets 800 seconds.
                        val mill = ((if (currentOrder?.types == 2) {
                            marketConfig?.acceptorRepayLimitTime
                        } else {
                            marketConfig?.repayLimitTime
                        } ?: 0).run {
                            this * 60 * 1000
                        }) +
                                (currentOrder?.receiptTime ?: 0) -
                                serverTime
                        mBinding.tvTimeBuyOrderDetailWait.startTimer(abs(mill / 1000), "3")
                    }

                    // Same calculation, using the confirm limit and repayTime. A result that is
                    // not positive starts the timer at 0 and hides it instead of counting.
                    3 -> {
                        val mill =
                            ((if (currentOrder?.types == 2) {
                                marketConfig?.acceptorConfirmLimitTime
                            } else {
                                marketConfig?.confirmLimitTime
                            } ?: 0).run { this * 60 * 1000 }) +
                                    (currentOrder?.repayTime ?: 0) -
                                    serverTime
                        if (mill > 0) {
                            mBinding.tvTimeBuyOrderDetailWait.startTimer(abs(mill / 1000), "3")
                            mBinding.tvTimeBuyOrderDetailWait.visible()
                        } else {
                            mBinding.tvTimeBuyOrderDetailWait.startTimer(0, "3")
                            mBinding.tvTimeBuyOrderDetailWait.gone()
                        }
                    }

                    4 -> {
                        mBinding.tvTimeBuyOrderDetailWait.gone()
                    }

                    // Status 6 always uses appealLimitTime plus endTime, with no acceptor variant.
                    // As in statuses 0 and 1, abs makes a passed deadline positive.
                    6 -> {
                        val mill = ((
                                marketConfig?.appealLimitTime ?: 0).run { this * 60 * 1000
                                }) +
                                (currentOrder?.endTime ?: 0) -
                                serverTime
                        mBinding.tvTimeBuyOrderDetailWait.startTimer(abs(mill / 1000), "3")
                    }

                    // Uses the acceptor appeal limit for types 2 and the standard one for other
                    // types, both counted from endTime. It is hidden at 0 once the deadline has
                    // passed.
                    7 -> {
                        val mill =
                            ((if (currentOrder?.types == 2) {
                                marketConfig?.acceptorAppealLimitTime
                            } else {
                                marketConfig?.appealLimitTime
                            } ?: 0).run { this * 60 * 1000 }) +
                                    (currentOrder?.endTime ?: 0) -
                                    serverTime
                        if (mill > 0) {
                            mBinding.tvTimeBuyOrderDetailWait.startTimer(abs(mill / 1000), "3")
                            mBinding.tvTimeBuyOrderDetailWait.visible()
                        } else {
                            mBinding.tvTimeBuyOrderDetailWait.startTimer(0, "3")
                            mBinding.tvTimeBuyOrderDetailWait.gone()
                        }
                    }
                }
            }
        }
    }

    override fun getLayoutId2(): Int = 2131624077

}
