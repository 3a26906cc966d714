/*
 * Shows a searchable list of leaders (traders) that can be filtered by nickname, paged, and acted
 * on to view or copy them. Typing goes through a PublishSubject that is deduplicated and
 * debounced, then calls loadLeaders. Refresh, resume and a successful follow-setting result also
 * call loadLeaders, which asks PlazaViewModel for a page; leaderListResult then fills the adapter.
 * The shared loadingMore flag decides two things: whether the last item's accountId is sent as a
 * paging cursor, and whether results are appended or replace the list. Every item action first
 * passes through getAccountDialog, which checks login and whether futures are opened.
 */
package com.app.xt.futures.zalmevik2th.main

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import app.lang.AppSettings
import app.lang.bind
import app.ui.extensions.setVisibleOrGone
import app.util.HttpResult
import app.util.setClickListenerWithDelay
import app.util.showToast
import com.app.xt.apiservices.account.LoginManager
import com.app.xt.futures.R
import com.app.xt.futures.zalmevik2th.copysetting.followsetting.FollowTraderSettingActivity
import com.app.xt.futures.zalmevik2th.main.data.LeaderListRespV2
import com.app.xt.futures.zalmevik2th.single.SingleActivity
import com.app.xt.futures.databinding.ActivitySearchFuturesCopyBinding
import com.app.xt.uikit.popup.CenterPopupCustom
import com.app.xtlib.base.RxBusData
import com.app.xtlib.base.act.BaseVMActivity
import com.app.xtlib.util.RxBus
import org.koin.androidx.viewmodel.ext.android.getViewModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import com.scwang.smartrefresh.layout.api.RefreshLayout

class SearchFuturesCopyActivity : BaseVMActivity<ActivitySearchFuturesCopyBinding>() {

    companion object {
        fun launch(
            context: Context,
            isTrader: Boolean,
            canFollow: Boolean?,
            days: Int?,
            sortDirection: String?,
            sortType: String?,
            index: Int,
        ) {
            val intent = Intent(context, SearchFuturesCopyActivity::class.java)
            // The trader flag is stored under the "info" key, which is the key read back by
            // isTrader.
            intent.putExtra("info", isTrader)
            intent.putExtra("canFollow", canFollow)
            intent.putExtra("days", days)
            intent.putExtra("sortDirection", sortDirection)
            intent.putExtra("sortType", sortType)
            intent.putExtra("index", index)
            context.startActivity(intent)
        }
    }

    private val isTrader by lazy { intent.getBooleanExtra("info", false) }
    private val index by lazy { intent.getIntExtra("index", 0) }
    private val canFollow by lazy { intent.getBooleanExtra("canFollow", false) }
    /**
     * Falls back to 7 when no value was stored under "days", and this value is passed to
     * SingleActivity and to every leader request.
     */
    private val days by lazy { intent.getIntExtra("days", 7) }
    private val sortDirection by lazy { intent.getStringExtra("sortDirection") }
    private val sortType by lazy { intent.getStringExtra("sortType") }

    /**
     * The same instance backs provideViewModel, the adapter and every request, so its LiveData
     * results all reach the observers set up in initData.
     */
    private val viewModel by lazy { this.getViewModel(PlazaViewModel::class, null, null) as PlazaViewModel }

    private var activityLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * True only between a load-more gesture and the next text change, refresh, resume or setting
     * result, each of which resets it to false.
     */
    var loadingMore = false
    override fun provideViewModel(): PlazaViewModel {
        return viewModel
    }

    override fun getLayoutId2(): Int {
        return R.layout.activity_search_futures_copy
    }

    override fun initEvents() {
        binding.cancel.setClickListenerWithDelay {
            this@SearchFuturesCopyActivity.finish()
        }
        request()
        binding.imgClean.setClickListenerWithDelay {
            // Clearing the text fires the TextWatcher, so after the debounce the list is searched
            // again with an empty nickname.
            binding.etSearchContent.setText("")
        }
    }

    private val mAdapter by lazy {
        // The adapter reads viewModel.isApplySuccess once, when it is first created.
        LeaderAdapter(viewModel.isApplySuccess).also { adapter ->
            adapter.setOnItemClickListener { _, _, position ->
                val followItem = adapter.getItem(position) as LeaderListRespV2.Items
                // A plain row tap opens the leader page with the row's real isFollowing, while
                // seeMainBtn always passes false.
                getAccountDialog {
                    SingleActivity.start(
                        this,
                        followItem.isMySelf,
                        followItem.accountId,
                        viewModel.isApplySuccess,
                        followItem.isFollowing,
                        days
                    )
                }
            }
            adapter.setOnItemChildClickListener { _, view, position ->
                val followItem = adapter.getItem(position) as LeaderListRespV2.Items
                when (view.id) {
                    R.id.seeMainBtn -> {
                        getAccountDialog {
                            SingleActivity.start(
                                this,
                                followItem.isMySelf,
                                followItem.accountId,
                                viewModel.isApplySuccess,
                                false,
                                days
                            )
                        }
                    }

                    R.id.hadCopyBtn -> getAccountDialog {
                        openFollowSetting(followItem.accountId, followItem.avatar, followItem.nickName, true)
                    }


                    R.id.copyBtn -> getAccountDialog {
                        openFollowSetting(followItem.accountId, followItem.avatar, followItem.nickName, false)
                    }
                }
            }
        }
    }

    override fun initView2() {
        binding.include.rev.apply {
            layoutManager = LinearLayoutManager(this@SearchFuturesCopyActivity)
            adapter = this@SearchFuturesCopyActivity.mAdapter
        }
        binding.include.smartRefresh.apply {
            setOnRefreshListener { onRefresh(it) }
            setOnLoadMoreListener { onLoadMore(it) }
        }
        // Trader mode and tab index come from the launch extras and are set once, after the
        // adapter is attached.
        mAdapter.setTraderMode(isTrader)
        mAdapter.setTabIndex(index)
    }

    private fun onLoadMore(refreshLayout: RefreshLayout) {
        loadingMore = true
        // Because loadingMore is now true, loadLeaders sends the last row's accountId and the
        // result is appended.
        loadLeaders(binding.etSearchContent.text.toString().trim())
    }

    private fun onRefresh(refreshLayout: RefreshLayout) {
        loadingMore = false
        // Refresh reloads from the first page, because loadingMore is false and no cursor is sent.
        loadLeaders(binding.etSearchContent.text.toString().trim(), true)
    }

    private fun onAccountSettingResult(result: ActivityResult) {
        // Only RESULT_OK reloads, so cancelling the follow settings leaves the list as it is.
        if (result.resultCode == Activity.RESULT_OK) {
            loadingMore = false
            loadLeaders(binding.etSearchContent.text.toString().trim(), true)
        }
    }

    @SuppressLint("CheckResult")
    private fun request() {
        // 创建输入事件
        val inPut = PublishSubject.create<String>()

        binding.etSearchContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The clear icon is shown only while the box has text.
                binding.imgClean.setVisibleOrGone(s.toString().isNotEmpty())
                loadingMore = false
                // loadingMore is reset at once, before the debounce, so the search result replaces
                // the list instead of being appended.
                inPut.onNext(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })

        //实现网络请求
        inPut.distinctUntilChanged()
            .debounce(500, TimeUnit.MILLISECONDS)
            .switchMap {
                // searchSuggestions starts the load as a side effect and returns an empty
                // Observable, so the empty subscriber never gets an item.
                searchSuggestions(it)
            }
            .subscribe {

            }
    }

    fun searchSuggestions(query: String?): Observable<ArrayList<String>> {
        query?.let {
            // A null query starts no request, and the text is trimmed before it is used as the
            // nickname.
            loadLeaders(it.trim())
        }
        return Observable.empty()
    }

    override fun handleError(code: String?, message: HttpResult?, url: String?, context: Context?) {
        super.handleError(code, message, url, context)
        // Stops both spinners so a failed request does not leave the pull-to-refresh or load-more
        // indicator running.
        binding.include.smartRefresh.apply {
            finishLoadMore()
            finishRefresh()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate because an activity-result launcher must be registered before the
        // activity is started.
        activityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onAccountSettingResult(it)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the RxBus subscription made in initData.
        RxBus.dispose(this)
    }

    override fun onResume() {
        super.onResume()
        loadingMore = false
        // Reloads from the first page on every resume, so returning from the leader page or the
        // settings screen shows fresh data.
        loadLeaders(binding.etSearchContent.text.toString().trim(), true)
        reload()
    }

    private fun loadLeaders(nickName: String, isResume: Boolean = false) {
        val myCanFollow = canFollow
        val myDays = days
        // Cursor example: with 20 rows and loadingMore true, the 20th row's accountId is sent;
        // with an empty adapter or loadingMore false, null is sent.
        val last = if (mAdapter.itemCount == 0) null else {
            if (loadingMore) {
                val last1 = mAdapter.data.last() as LeaderListRespV2.Items
                last1.accountId
            } else null
        }
        val mySortDirection = sortDirection
        val mySortType = sortType
        requestLeaders(myCanFollow, myDays, last, s1 = mySortDirection, nickName = nickName, s2 = mySortType, isResume = isResume)
    }

    private fun requestLeaders(
        b1: Boolean? = null,
        integer: Int? = null,
        s: String? = null,
        limit: Int = 20,
        @PlazaRepository.SortDirection
        s1: String? = null,
        nickName: String? = null,
        @PlazaRepository.SortType
        s2: String? = null,
        isResume: Boolean = false,
    ) {
        // The page size defaults to 20 and is passed through unchanged.
        viewModel.getLeaderListV2(b1, integer, s, limit, s1, nickName, s2, isResume)
    }

    private fun reload() {
        viewModel.getLeaderApplyState()
    }

    @SuppressLint("CheckResult")
    override fun initData() {
        RxBus.subject.ofType(RxBusData::class.java).subscribe {
            // The event is ignored while firstLoad is true; after that, COPY_SELF closes this
            // screen.
            if (!firstLoad) {
                when (it.action) {
                    RxBusData.Action.COPY_SELF -> {
                        finish()
                    }

                    else -> {

                    }
                }
            }
        }.bind(this)
        viewModel.leaderListResult.observe(this) {
            // The flag is read when the result arrives, so a text change made after a load more
            // makes this result replace the list instead of being appended.
            if (loadingMore) {
                mAdapter.addData(it.second)
            } else {
                mAdapter.setList(it.second)
            }
            // The list and the empty-state layout are toggled so that exactly one of them is
            // visible.
            val isNotEmpty = mAdapter.data.isNotEmpty()
            binding.include.rev.setVisibleOrGone(isNotEmpty)
            binding.include.noDataLayout.setVisibleOrGone(!isNotEmpty)
            binding.include.smartRefresh.apply {
                finishLoadMore()
                finishRefresh()
                // The first element of the result turns load-more on or off, so paging stops when
                // it is false.
                if (it.first) {
                    setEnableLoadMore(true)
                } else {
                    setEnableLoadMore(false)
                }
            }
        }
    }

    private fun openFollowSetting(accountId: String?, avatar: String?, nickName: String?, isEdit: Boolean) {
        // If the launcher is still null the tap does nothing, which can only happen before
        // onCreate has registered it.
        activityLauncher?.let { activityLauncher ->
            activityLauncher.launch(Intent(this, FollowTraderSettingActivity::class.java).apply {
                putExtra("accountId", accountId)
                putExtra("realName", nickName)
                // The avatar is sent under "info" and the edit flag under "issue", and these keys
                // must match what FollowTraderSettingActivity reads.
                putExtra("info", avatar)
                putExtra("issue", isEdit)
            })
        }
    }

    /**
     * 检查是否登陆
     */
    private fun getAccountDialog(action: () -> Unit) {
        LoginManager.login(this@SearchFuturesCopyActivity) {
            // Once the flag is true, the action runs straight after login with no account lookup.
            if (AppSettings.isUFutureOpened) {
                action()
            } else {
                viewModel.accountInfo().observe(this) {
                    // A null account info is treated as futures not opened and shows the popup
                    // offering to open them.
                    if (it == null) {
                        CenterPopupCustom(this).apply {
                            updateContent(
                                context.getString(R.string.contract_open_tip),
                                context.getString(R.string.open_contract_content),
                                context.getString(R.string.no_open_contract),
                                context.getString(R.string.open_contract)
                            )
                            setFinishListener {
                                // When opening succeeds, a toast is shown, the apply state is
                                // reloaded and the flag is set, so later taps skip this check.
                                viewModel.openFutures().observe(this@SearchFuturesCopyActivity) {
                                    showToast(this@SearchFuturesCopyActivity.getString(R.string.open_success))
                                    viewModel.getLeaderApplyState()
                                    AppSettings.isUFutureOpened = true
                                }
                            }
                            showPopupWindow()
                        }
                    } else { AppSettings.isUFutureOpened = true }
                }
            }
        }
    }
}
