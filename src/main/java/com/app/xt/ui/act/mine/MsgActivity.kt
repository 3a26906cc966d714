/*
 * Shows a paged list of letters from HomeViewModel and routes a tapped item to a page chosen from
 * its fields. Pull-to-refresh and first load go through loadMessages with no cursor and replace
 * the list, while load-more passes the last item's id and appends to it. After each response, the
 * refresh layout is closed and either the list or the NotListCallback empty view is shown. A
 * banner asking the user to turn on notifications is shown or hidden on every onResume. Tapping an
 * item checks appClickUrl first, then linkType, to pick a web page, an in-app route, the main
 * screen or MsgDetailActivity.
 */
package com.app.xt.ui.act.mine

import android.content.Intent
import android.os.Build
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.xt.App
import com.app.xt.BR
import com.app.xt.R
import com.app.xt.adapter.MsgAdapter
import com.app.xt.call.NotListCallback
import com.app.xt.data.resp.LetterListResp
import com.app.xt.databinding.ActivityMsgBinding
import com.app.xt.home.viewmodel.HomeViewModel
import com.app.xt.ui.act.H5WebViewActivity
import com.app.xt.ui.act.MainActivity
import com.app.xt.ui.act.asset.RechargeAndRaiseHistoryActivity
import com.app.xt.ui.act.login.LoginActivity
import com.app.xtlib.base.RxBusData
import com.app.xtlib.base.act.BaseVMActivity
import com.app.xtlib.util.RxBus
import com.blankj.utilcode.util.ActivityUtils
import app.contract.format.RouteContext
import app.ui.extensions.setVisibleOrGone
import app.util.setClickListenerWithDelay
import app.util.startActivityFromActivity
import app.util.toJsonWithNulls
import org.koin.androidx.viewmodel.ext.android.viewModel

class MsgActivity : BaseVMActivity<ActivityMsgBinding>() {


    /**
     * Read once from the "type" extra, which defaults to false, and passed on to every letterList
     * request.
     */
    private val isZalmeVik by lazy { intent.getBooleanExtra("type", false) }
    private val homeViewModel: HomeViewModel by viewModel()
    override fun getViewModel() = homeViewModel
    override fun getLayoutId2(): Int = R.layout.activity_msg


    /**
     * A null lastId means the first page, so the adapter's contents are replaced; any other value
     * is used as a cursor, and the results are appended.
     */
    private fun loadMessages(lastId: String? = null) {
        // true becomes "COPY_TRADING" and false becomes null, so the second argument is only set
        // when the flag is on.
        homeViewModel.letterList(lastId,isZalmeVik.takeIf { it }?.let { "COPY_TRADING" }).observe(this) { data ->
            if (lastId == null) {
                msgAdapter.setList(data.list)
            } else {
                msgAdapter.addData(data.list)
            }
            // Both finish calls are made because one handler serves both refresh and load-more,
            // and the code does not track which one started the request.
            binding.refreshLayout.apply {
                finishRefresh()
                finishLoadMore()
            }

            // Checks the adapter's whole list rather than this response, so an empty later page
            // keeps load-more enabled; an empty list disables it and shows the empty view.
            if (msgAdapter.data.size > 0)
            {
                binding.refreshLayout.setEnableLoadMore(true)
                loadService?.showSuccess()
            } else {
                binding.refreshLayout.setEnableLoadMore(false)
                loadService?.showCallback(NotListCallback::class.java)
            }

        }
    }

    override fun initView2() {
        binding.setVariable(BR.page_title, getString(R.string.MsgCenterTitle))
        binding.apply {
            recyclerView.apply {
                layoutManager = LinearLayoutManager(this@MsgActivity)
                adapter = msgAdapter
            }
        }

        // Sets the RecyclerView as the view that showSuccess reveals; the empty view stays in
        // place until the first response has items.
        setLoadSuccessView(binding.recyclerView)

        loadService?.showCallback(NotListCallback::class.java)

    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so coming back from system settings with notifications enabled
        // hides the banner.
        if (NotificationManagerCompat.from(this).areNotificationsEnabled())
        {
            binding.openSNLayout.setVisibleOrGone(false)
        } else {
            binding.openSNLayout.setVisibleOrGone(true)
        }
    }

    override fun initListeners() {
        // Requests the first page, then calls homeViewModel.read().
        loadMessages()
        homeViewModel.read()
    }

    override fun initData2() {
        binding.apply {
            refreshLayout.apply {
                setOnRefreshListener { loadMessages() }
                setOnLoadMoreListener {
                    // With no items there is no cursor. With 20 items, for example, the 20th
                    // item's id is sent as lastId.
                    if (msgAdapter.data.size > 0) {
                        loadMessages(msgAdapter.data.last().id)
                    }
                }
            }

            appBar.backIcon.setClickListenerWithDelay { finish() }

            // Hides the banner only until the next onResume, which checks the setting again.
            closeIcon.setClickListenerWithDelay {
                openSNLayout.setVisibleOrGone(false)
            }

            // On API 26 and above, the package is passed as EXTRA_APP_PACKAGE; below that, as
            // "app_package" and "app_uid" extras. FLAG_ACTIVITY_NEW_TASK is set on the intent in
            // both cases.
            openSettingsText.setClickListenerWithDelay {
                val intent = Intent()
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                    intent.putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
                } else {
                    intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                    intent.putExtra("app_package", packageName)
                    intent.putExtra("app_uid", applicationInfo.uid)
                }
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
            }


        }
    }

    /**
     * 消息列表适配器
     */
    private val msgAdapter: MsgAdapter
            by lazy { MsgAdapter().apply {

                // A non-null appClickUrl is routed and returns at once, so linkType is ignored for
                // that item.
                setOnItemClickListener { adapter, _, position ->
                    val bean = adapter.getItem(position) as LetterListResp.ListBean
                    if (bean.appClickUrl != null)
                    {
                        bean.appClickUrl?.let { RouteContext(this@MsgActivity).route(it) }
                        return@setOnItemClickListener
                    }
                    when(bean.linkType)
                    {
                        1 -> bean.linkUrl?.let {
                            H5WebViewActivity.start(this@MsgActivity, it)
                        }
                        2 ->
                        {
                            // The four contains checks are independent, so a URL that matches
                            // several of them runs each match. For "trans/spot?symbol=BTC",
                            // splitting on "=" gives "BTC" at index 1, and Pair("BTC", "BUY") is
                            // posted.
                            bean.linkUrl?.let { url ->
                                if (url.contains("trans/spot")) {
                                    // finishToActivity with false closes the activities above
                                    // MainActivity but keeps MainActivity, so the posted RxBus
                                    // event reaches a screen that is still alive.
                                    ActivityUtils.finishToActivity(MainActivity::class.java, false)
                                    url.split("=").getOrNull(1)?.let { urlContext ->
                                    RxBus.instance.post(RxBusData.Action.GO_SPOT_PAGE.createRxBusData(
                                        Pair(urlContext, "BUY")
                                    ))
                                    }
                                }


                                if (url.contains("trans/lever")) {
                                    ActivityUtils.finishToActivity(MainActivity::class.java, false)
                                    url.split("=").getOrNull(1)?.let { urlContext ->
                                    RxBus.instance.post(RxBusData.Action.GO_MARGIN_PAGE.createRxBusData(
                                        Pair(urlContext, "BUY")
                                    ))
                                    }
                                }

                                if (url.contains("trans/contract"))
                                {
                                    ActivityUtils.finishToActivity(MainActivity::class.java, false)
                                    // Unlike spot and margin, this sends "0" as the pair's second
                                    // value with J_C_AllCOIN.
                                    url.split("=").getOrNull(1)?.let { urlContext ->
                                    RxBus.instance.post(RxBusData.Action.J_C_AllCOIN.createRxBusData(
                                        Pair(urlContext, "0")
                                    ))
                                    }
                                }

                                if (url.contains("wallet/record"))
                                {
                                    // Logged-out users go to LoginActivity instead.
                                    startActivity(
                                        if (App.userInfo.isLogin) Intent(this@MsgActivity, RechargeAndRaiseHistoryActivity::class.java)
                                        else Intent(this@MsgActivity, LoginActivity::class.java)
                                    )
                                }
                            }
                        }
                        // Type 3 and any unlisted type both send the bean as JSON under
                        // "ObjectBean", which MsgDetailActivity parses back.
                        3 -> this@MsgActivity.startActivityFromActivity(MsgDetailActivity::class) {
                            putExtra("ObjectBean", bean.toJsonWithNulls())
                        }
                        // Type 4 routes linkUrl through RouteContext; a null linkUrl does nothing.
                        4 -> bean.linkUrl?.let {
                            RouteContext(this@MsgActivity).route(it)
                        }
                        else -> this@MsgActivity.startActivityFromActivity(MsgDetailActivity::class) {
                            putExtra("ObjectBean", bean.toJsonWithNulls())
                        }
                    }
                }

            } }



}
