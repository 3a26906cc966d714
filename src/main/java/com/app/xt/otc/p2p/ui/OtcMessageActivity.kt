/*
 * Runs the chat screen for one OTC order, loading the order detail and paged message history
 * through OtcMessageViewModel and sending text or a picked image as messages. Observers registered
 * in initData drive the screen: each history response restarts message polling, a positive unread
 * count fetches new messages, and each order detail refreshes the title, action button and
 * countdown. Index 0 of both messages and the adapter holds the newest message, and older pages
 * are appended at the end. The countdown is computed in getServerTime from server time,
 * orderDetail and marketConfig, and updateOrderUi fills those two fields before it requests a
 * fresh server time.
 */
package com.app.xt.otc.p2p.ui

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.assent.Permission
import com.app.xt.App
import com.app.xt.R
import com.app.xt.call.NotNetworkCallback
import com.app.xt.data.SendMessageReq
import com.app.xt.data.resp.OtcMarketConfigResp
import com.app.xt.data.resp.OtcMessageResp
import com.app.xt.data.resp.OtcOrderDetailResp
import com.app.xt.databinding.ActivityOtcMessageBinding
import com.app.xt.otc.p2p.adapter.OtcMessageAdapter
import com.app.xt.otc.p2p.viewmodel.OtcMessageViewModel
import com.app.xt.vm.MainViewModel
import com.app.xt.weight.pagecontrol.TimeRunTextView
import com.app.xt.weight.popup.PopupCoinSelect
import com.app.xt.weight.popup.PopupShowImage
import com.app.xtlib.base.act.BaseVMActivity
import com.app.xtlib.ext.runWithPermissions
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import kotlin.math.abs
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.util.formatDecimal
import app.util.gone
import app.util.isEmptyObject
import app.util.isNotEmptyObject
import app.util.isNotEmptyString
import app.util.setClickListenerWithDelay
import app.util.showToast
import app.util.visible

/**
 * OTC 交易房
 */
class OtcMessageActivity :
  BaseVMActivity<ActivityOtcMessageBinding>() {

  /**
   * May be null if the extra is missing; it is passed unchanged to every view-model request.
   */
  private val orderId by lazy { intent.getStringExtra("orderId") }

  /**
   * Paging cursor: "0" means the first page, and the history observer then replaces the list
   * instead of appending. After a load-more it holds the messageId of the oldest loaded message.
   */
  private var lastMessageId = "0"
  private var pageIndex = 1
  /**
   * Set only from the first page's totalCount, in pages of 10.
   */
  private var totalPages = 1
  /**
   * Mirrors the adapter data so onLoadMore can read the oldest item as the next cursor.
   */
  private val messages = arrayListOf<OtcMessageResp.Item>()

  /**
   * Receiver of outgoing messages, fixed from the first order detail as whichever of buyer and
   * seller is not the current user.
   */
  private var otherUserId: String = ""
  private var currentUserId: String = ""
  /**
   * orderDetail and marketConfig are the pair read by getServerTime, and both are set only when
   * the status changes and a config matches the ad's market.
   */
  private var orderDetail: OtcOrderDetailResp? = null
  private var marketConfig: OtcMarketConfigResp? = null
  /**
   * -1 means no status seen yet, so the first detail always passes the change check in
   * updateOrderUi.
   */
  private var lastStatus: Int = -1

  private var counterpartyId: String = ""

  /**
   * Latest detail, used for the seller check in statuses 1 and 6.
   */
  private var currentOrder: OtcOrderDetailResp? = null
  private var currentMarketConfig: OtcMarketConfigResp? = null

  private var sendRequest: SendMessageReq? = null
  private var selectedMedia: List<LocalMedia>? = null
  private var layoutManager: LinearLayoutManager? = null
  /**
   * Created at most once by onGlobalLayout and installed in place of layoutManager.
   */
  private var reverseLayoutManager: LinearLayoutManager? = null

  /**
   * First visible position when scrolling last stopped; incoming messages scroll the list to the
   * top only while it is below 15.
   */
  private var scrollPosition = 0

  private val popupShowImage by lazy {
    PopupShowImage(this)
  }

  /**
   * The selected row goes to ImageSourceListener, where position 0 is camera and 1 is gallery.
   */
  private val popupType: PopupCoinSelect by lazy {
    PopupCoinSelect(this).setShow(false).apply {
      setClickListener(ImageSourceListener(this@OtcMessageActivity))
    }
  }

  private val mainViewModel: MainViewModel by viewModel()

  private val mViewModel: OtcMessageViewModel by viewModel()

  override fun getLayoutId() = R.layout.activity_otc_message

  private val mAdapter by lazy {
    OtcMessageAdapter().apply {
      // Tapping the image in either bubble opens it full size; an item whose contentStr is null
      // does nothing.
      setOnItemChildClickListener { adapter, view, position ->
        val data = adapter.getItem(position) as OtcMessageResp.Item
        when (view.id) {
          R.id.img_right_content, R.id.img_left_content -> {
            data.contentStr?.let {
              popupShowImage.showBigImage(it).showPopupWindow()
            }
          }
        }
      }
    }
  }

  companion object {
    /**
     * Stores orderId under the "orderId" key, which the lazy orderId field reads back.
     */
    fun start(context: Context, orderId: String?) {
      val starter =
        Intent(context, OtcMessageActivity::class.java).apply {
          putExtra("orderId", orderId)
        }
      context.startActivity(starter)
    }
  }

  /**
   * 订单详情
   */
  private fun handleOrderDetail(resp: OtcOrderDetailResp?) {
    // A null detail shows the no-network callback and leaves the rest of the UI untouched.
    if (resp != null) {
      loadService?.showSuccess()
      // 提取订单数值等数据
      updateOrderUi(resp)
      // Example: when the current user is the seller, the buyer becomes the receiver, and later
      // details never change it.
      if (otherUserId.isEmpty()) {
        otherUserId = if (
          resp.sellUserId == App.userInfo.userId
        ) {
          resp.buyUserId
        } else {
          resp.sellUserId
        }
      }
    } else {
      loadService?.showCallback(NotNetworkCallback::class.java)
    }
  }

  /**
   * 对历史消息进行分页加载
   */
  private fun onLoadMore() {
    // No messages means there is no cursor, so only the refresh spinner is stopped.
    if (messages.isEmpty()) {
      mBinding.refreshLayout.finishRefresh()
      return
    }
    pageIndex += 1
    // Using the oldest loaded id makes lastMessageId differ from "0", so the observer appends the
    // response at the end.
    lastMessageId = messages[messages.size - 1].messageId.toString()
    mViewModel.loadHistoryMessages(orderId, lastMessageId)
  }

  /**
   * 监听RecyclerView的滚动到底部事件
   */
  private fun onGlobalLayout() {
    // Runs on every layout pass but acts only while still on page 1. When the last item is fully
    // visible and more pages exist, it loads page 2 and switches to a reversed manager; with a
    // single page it reverses the current manager and stacks from the end.
    if (pageIndex == 1) {
      if (pageIndex > totalPages) return
      if (layoutManager!!.findLastCompletelyVisibleItemPosition() >=
        mAdapter.itemCount - 1
      ) {
        // Example: totalPages 3 loads page 2 and sets pageIndex to 2, so later layout passes skip
        // this block.
        if (pageIndex != totalPages) {
          pageIndex += 1
          lastMessageId = messages[messages.size - 1].messageId.toString()
          mViewModel.loadHistoryMessages(
            orderId, lastMessageId
          )

          // Guard so the reversed manager is created and installed only once; the adapter is set
          // again so it binds through the new manager.
          if (reverseLayoutManager.isEmptyObject()) {
            reverseLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, true)
            mBinding.recyclerView.layoutManager = reverseLayoutManager
            mBinding.recyclerView.adapter = mAdapter
          }
        } else {
          layoutManager!!.reverseLayout = true
          layoutManager!!.stackFromEnd = true
        }
      }
    }
  }

  override fun initEvents() {
    mBinding.commonAppBar.backIcon
      .setClickListenerWithDelay {
        finish()
      }

    // When the countdown ends, the order is reloaded if the screen is still alive and the user is
    // logged in, so status, timers and countdown are refreshed.
    mBinding.countdownTextView.setTimeViewListener(
      object : TimeRunTextView.TimeViewListener {
        override fun onFinish() {
          if (!isDestroyed) {
            if (App.userInfo.isLogin) {
              mViewModel.loadOrder(orderId)
            }
          }
        }

        override fun onTick() {
        }
      }
    )

    // Pull-to-refresh is how older history pages are fetched.
    mBinding.refreshLayout.setOnRefreshListener {
      onLoadMore()
    }

    mBinding.button.setClickListenerWithDelay {
      // Empty input is ignored; type 1 marks a text message, and the sent item comes back through
      // sentMessageLiveData.
      if (mBinding.editText.text?.length == 0) return@setClickListenerWithDelay
      sendRequest = SendMessageReq(
        content = mBinding.editText.text.toString(),
        orderId = orderId,
        receiveUserId = otherUserId,
        sendUserId = currentUserId,
        type = 1
      )

      mViewModel.sendMessage(
        sendRequest!!
      )
    }

    mBinding.trailingIcon.setClickListenerWithDelay {
      // Camera and storage permissions must all be granted before the source popup opens; its rows
      // come from a string-array resource.
      runWithPermissions(
        Permission.CAMERA,
        Permission.READ_EXTERNAL_STORAGE,
        Permission.WRITE_EXTERNAL_STORAGE,
        onGranted = {
          popupType.showWithSelection(
            resources.getTextArray(2130903072)
              .map {
                it.toString()
              }
          ).showPopupWindow()
        },
        onDenied = PermissionResultHandler()
      )
    }

    // Fires on every layout of the list, so onGlobalLayout must guard itself by page state.
    mBinding.recyclerView.viewTreeObserver
      .addOnGlobalLayoutListener {
        onGlobalLayout()
      }

    mBinding.recyclerView.addOnScrollListener(
      object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(
          recyclerView: RecyclerView,
          newState: Int
        ) {
          super.onScrollStateChanged(recyclerView, newState)

          val layoutManager =
            recyclerView.layoutManager as LinearLayoutManager

          // Position is recorded only when scrolling stops, not on every frame.
          if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            scrollPosition = layoutManager.findFirstVisibleItemPosition()
          }
        }
      }
    )

    mBinding.actionTextView.setClickListenerWithDelay {
      finish()
    }
  }

  /**
   * Starts with a normal top-to-bottom manager; load-more is disabled because older pages come
   * through pull-to-refresh.
   */
  override fun initView() {
    layoutManager =
      LinearLayoutManager(this)
    mBinding.recyclerView.layoutManager = layoutManager
    mBinding.recyclerView.adapter = mAdapter

    mBinding.refreshLayout.setEnableLoadMore(false)
  }

  /**
   * Server time is observed first so the countdown can start once updateOrderUi has filled
   * orderDetail and marketConfig.
   */
  override fun initData() {
    getServerTime()

    currentUserId = App.userInfo
      .userId.toString()

    // 加载订单详情
    mViewModel.loadOrder(orderId)
    mViewModel.orderDetailLiveData.observe(this) { detail ->
      handleOrderDetail(detail)
    }

    // The first history request uses the cursor "0".
    mViewModel.loadHistoryMessages(orderId, lastMessageId)
    val data = mViewModel.messageLiveData
    data.observe(this) { resp ->
      val items = resp.items
      if (items != null) {
        // Cursor "0" replaces both the mirror and the adapter; any other cursor appends the older
        // page at the end.
        if (lastMessageId == "0") {
          messages.clear()
          messages.addAll(
            items
          )
          mAdapter.setList(items)
        } else {
          messages.addAll(
            items
          )
          mAdapter.addData(mAdapter.itemCount, items)
        }
      }
      val refreshLayout = mBinding.refreshLayout
      refreshLayout.finishRefresh()
      if (resp.totalCount.isNotEmptyObject() && lastMessageId == "0") {
        // Example: totalCount 25 gives 25 % 10 = 5, so 25 / 10 + 1 = 3 pages; totalCount 30 gives
        // exactly 3.
        totalPages =
          if (resp.totalCount!! % 10 != 0) resp.totalCount / 10 + 1
          else resp.totalCount / 10
      }
      // Refresh stays enabled only while pages remain, e.g. page 3 of 3 disables it.
      refreshLayout.setEnableRefresh(pageIndex < totalPages)
      mViewModel.startMessagePoll(orderId)
    }

    val data1 = mViewModel.sentMessageLiveData
    // The sent message is inserted at index 0, the list scrolls to it, and the input is cleared.
    data1.observe(this) { item ->
      mAdapter.addData(0, item)
      mBinding.recyclerView.smoothScrollToPosition(0)
      mBinding.editText.text?.clear()
    }

    val data2 = mViewModel.unreadCountLiveData
    // Only a positive unread count fetches new messages; zero does nothing.
    data2.observe(this) {
      if (it > 0) {
        mViewModel.loadNewsMessages(orderId)
      }
    }

    val data3 = mViewModel.newsMessagesLiveData
    data3.observe(this) { resp ->
      resp?.let {
        if (it.isNotEmpty()) {
          // Each new message is copied into a history Item, with null as the first constructor
          // argument.
          val items = arrayListOf<OtcMessageResp.Item>()
          it.forEach { vo ->
            items += OtcMessageResp.Item(
              null,
              contentStr = vo.contentStr,
              createTime = vo.createTime,
              messageId = vo.messageId,
              orderId = vo.orderId,
              receiveUserId = vo.receiveUserId,
              sendUserId = vo.sendUserId,
              state = vo.state,
              type = vo.type
            )
          }
          // Prepending to both the mirror and the adapter keeps their indexes aligned.
          messages.addAll(
            0, items
          )
          mAdapter.addData(0, items)

          // Auto-scroll happens only near the top, so a user reading older messages stays where
          // they are.
          if (scrollPosition < 15) {
            mBinding.recyclerView.smoothScrollToPosition(0)
          }
        }
      }
    }
  }

  override fun onActivityResult(
    requestCode: Int, resultCode: Int, data: Intent?
  ) {
    super.onActivityResult(requestCode, resultCode, data)
    // Only OK results for the two picker request codes are handled, and only the first selected
    // item is used.
    if (resultCode == RESULT_OK) {
      when (requestCode) {
        PictureConfig.CHOOSE_REQUEST,
        PictureConfig.REQUEST_CAMERA -> {
          // 图片选择结果回调
          selectedMedia =
            PictureSelector.obtainSelectorList(data)
          // A missing or empty compressed path shows a toast and sends nothing.
          if (selectedMedia?.get(0)?.compressPath.isNullOrEmpty()) {
            showToast(
              getString(R.string.otc_please_upload_null_url)
            )
          } else {
            val size: Long =
              File(
                selectedMedia?.get(0)?.compressPath!!
              ).length()
            // The limit is 1024 * 1024 = 1,048,576 bytes; a larger file shows a toast and is not
            // sent.
            val isLarge = size > 1024 * 1024
            if (isLarge) {
              showToast(
                getString(
                  R.string.otc_please_upload_remind
                )
              )
              return
            }
            // Type 2 marks an image message, and the local compressed path is sent as its content.
            sendRequest = SendMessageReq(
              content = selectedMedia?.get(0)?.compressPath.toString(),
              orderId = orderId,
              receiveUserId = otherUserId,
              sendUserId = currentUserId,
              type = 2
            )
            mViewModel.sendMessage(
              sendRequest!!
            )
          }
        }
      }
    }
  }

  override fun onDestroy() {
    super.onDestroy()
    // Stops the countdown so its finish callback cannot fire after the screen is gone.
    mBinding.countdownTextView.cancelCountDown()
  }

  /**
   * For types 1, the binding shows detail.user's nickname when the current user is the buyer and
   * the ad owner's nickname otherwise; other types do the same with the seller.
   */
  private fun updateOrderUi(detail: OtcOrderDetailResp) {
    // 保存对象
    currentOrder = detail
    // 提取订单数值等数据
    mBinding.setVariable(
      4, if (detail.types == 1) {
        val name = if (App.userInfo.userId == detail.buyUserId) {
          detail.user.simple.nickName
        } else {
          detail.ad?.user?.simple?.nickName.toString()
        }
        counterpartyId = detail.buyUserId
        name
      } else {
        if (App.userInfo.userId == detail.sellUserId) {
          detail.user.simple.nickName
        } else {
          detail.ad?.user?.simple?.nickName.toString()
        }
      }
    )

    val orderStatus = resources
      .getTextArray(2130903069)
    // Statuses of 9 or more share the last label, e.g. status 12 uses index 9.
    val orderStatusIndex = if (detail.status < 9) {
      detail.status
    } else {
      9
    }
    mBinding.actionTextView.text = orderStatus[orderStatusIndex]

    val price = detail.money
    mBinding.titleTextView.text =
      detail.symbol + " " + mViewModel.formatPrice(price).formatDecimal()

    // Statuses 2 and 8 stop the order timer; every other status keeps polling the order.
    if (
      detail.status == 8 ||
      detail.status == 2
    ) {
      mViewModel.orderTimer.cancel()
    } else {
      mViewModel.startOrderPolling(orderId)
    }

    // The market config is matched, ignoring case, only when the status changes, and a fresh
    // server time is then requested so getServerTime recomputes the countdown.
    if (lastStatus != detail.status) {
      lastStatus = detail.status

      if (detail.ad != null) {
        val configList = mViewModel.otcMarketConfigLiveData.value
        configList?.forEach { config ->
          if (config.market.equals(detail.ad?.market, true)) {
            currentMarketConfig = config
            orderDetail = detail
            marketConfig = config
            mainViewModel.getServerTime()
          }
        }
      }
    }

    // Sets the action button and countdown visibility for each status; a status not listed here,
    // such as 0, leaves them unchanged. The seller check compares user ids ignoring case.
    when (detail.status) {
      1 -> {
        if (
          App.userInfo.userId.equals(currentOrder!!.sellUserId.toString(), true)
        ) {
          // 卖方
          mBinding.actionTextView.visibility = View.GONE
        } else {
          // 买方
          mBinding.actionTextView.visibility = View.VISIBLE
          mBinding.actionTextView.text = resources.getString(2132020234)
        }
      }

      2 -> {
        mBinding.actionTextView.visibility = View.GONE
        mBinding.countdownTextView.gone()
      }

      3 -> {
        mBinding.actionTextView.visibility = View.GONE
      }

      4 -> {
        mBinding.actionTextView.visibility = View.GONE
        mBinding.countdownTextView.gone()
      }

      5 -> {
        mBinding.actionTextView.visibility = View.GONE
        mBinding.countdownTextView.gone()
      }

      6 -> {
        if (
          App.userInfo.userId.equals(currentOrder!!.sellUserId.toString(), true)
        ) {
          // 卖方
          mBinding.actionTextView.visibility = View.VISIBLE
          mBinding.actionTextView.text = resources.getString(2132020187)
        } else {
          // 买方
          mBinding.actionTextView.visibility = View.VISIBLE
          mBinding.actionTextView.text = resources.getString(2132020234)
        }
      }

      7 -> {
        mBinding.actionTextView.visibility = View.VISIBLE
        mBinding.actionTextView.text = resources.getString(2132020187)
      }

      8 -> {
        mBinding.actionTextView.visibility = View.GONE
        mBinding.countdownTextView.gone()
      }
    }
  }

  override fun getViewModel() = mViewModel

  private fun getServerTime() {
    val data = mainViewModel.getOtcLastTime()
    // st.last is server time in milliseconds as a string; each branch derives the seconds left
    // from the order stage's limit in minutes and that stage's start time.
    data.observe(this) { st ->
      if (
        st.last.isNotEmptyString()
      ) {
        val serverTimestamp = st.last?.toLong() ?: 0L
        when (orderDetail?.status) {
          0 -> {
            val minutesToAdd = marketConfig?.receiptLimitTime ?: 0
            // Status 0 works in seconds: 15 min, created at 1,000,000 s and server at 1,000,300 s
            // gives 900 + 1,000,000 - 1,000,300 = 600 s.
            val orderEndTime = minutesToAdd * 60L +
              (orderDetail?.createTime?.div(1000) ?: 0L) -
                serverTimestamp / 1000
            // 计算时间差
            val timeDifference = orderEndTime
            mBinding.countdownTextView.startCountDown(
              abs(timeDifference), "3"
            )
          }

          1 -> {
            // Types 2 uses the acceptor limit. Example: 30 min, with server time 600,000 ms after
            // receiptTime, gives 1,800,000 - 600,000 = 1,200,000 ms, shown as 1200 s.
            val minutesToAdd = if (orderDetail?.types == 2) {
              marketConfig?.acceptorRepayLimitTime ?: 0
            } else {
              marketConfig?.repayLimitTime ?: 0
            }

            val orderEndTime = minutesToAdd * 60L * 1000 +
              (orderDetail?.receiptTime ?: 0L) -
                serverTimestamp

            // 计算时间差
            val timeDifference = orderEndTime
            mBinding.countdownTextView.startCountDown(
              abs(timeDifference / 1000), "3"
            )
          }

          3 -> {
            val minutesToAdd = if (orderDetail?.types == 2) {
              marketConfig?.acceptorConfirmLimitTime ?: 0
            } else {
              marketConfig?.confirmLimitTime ?: 0
            }

            val orderEndTime = minutesToAdd * 60L * 1000 +
              (orderDetail?.repayTime ?: 0L) -
                serverTimestamp

            // 计算时间差
            val timeDifference = orderEndTime

            // When the confirm deadline has passed, the countdown is reset to 0 and hidden.
            if (timeDifference > 0L) {
              mBinding.countdownTextView.startCountDown(
                abs(timeDifference / 1000), "3"
              )
              mBinding.countdownTextView.visible()
            } else {
              mBinding.countdownTextView.startCountDown(
                0, "3"
              )
              mBinding.countdownTextView.gone()
            }
          }

          4 -> {
            mBinding.countdownTextView.gone()
          }

          6 -> {
            // Status 6 counts the appeal limit from endTime.
            val minutesToAdd = if (orderDetail?.types == 2) {
              marketConfig?.acceptorAppealLimitTime ?: 0
            } else {
              marketConfig?.appealLimitTime ?: 0
            }

            val orderEndTime = minutesToAdd * 60L * 1000 +
              (orderDetail?.endTime ?: 0L) -
                serverTimestamp

            // 计算时间差
            val timeDifference = orderEndTime

            mBinding.countdownTextView.startCountDown(
              abs(timeDifference / 1000), "3"
            )
          }

          7 -> {
            val minutesToAdd = if (orderDetail?.types == 2) {
              marketConfig?.acceptorAppealLimitTime ?: 0
            } else {
              marketConfig?.appealLimitTime ?: 0
            }

            val orderEndTime = minutesToAdd * 60L * 1000 +
              (orderDetail?.endTime ?: 0L) -
                serverTimestamp

            // 计算时间差
            val timeDifference = orderEndTime

            // Status 7 uses the same appeal deadline as 6 but hides the countdown once it has
            // passed.
            if (timeDifference > 0L) {
              mBinding.countdownTextView.startCountDown(
                abs(timeDifference / 1000), "3"
              )
              mBinding.countdownTextView.visible()
            } else {
              mBinding.countdownTextView.startCountDown(
                0, "3"
              )
              mBinding.countdownTextView.gone()
            }
          }
        }
      }
    }
  }
}
