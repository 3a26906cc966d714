/*
 * Shows a paged list of copy-trading leaders beneath a header of platform totals and a sort
 * control, and routes each leader's buttons to trader details, an agreement popup or the
 * follow-setting screen. onResume, pull-to-refresh, a new sort choice and an OK result from the
 * follow-setting screen all clear isLoadMore and call loadList. loadList asks copyViewModel for
 * leaders and passes a cursor only when paging. The leaderItems observer reads the same flag to
 * either replace or append adapter data, so the flag must be set before each loadList call and
 * left unchanged until the results arrive. The activity-scoped docViewModel holds the
 * leader-application state, which decides what the copy button does.
 */
package com.app.xt.futures.documentary.ui.copyMain

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.extensions.setVisibleOrGone
import app.util.HttpResult
import app.ui.extensions.formatDecimal
import app.util.formatDecimal
import app.util.setClickListenerWithDelay
import app.util.showToast
import com.app.xt.apiservices.account.LoginManager
import com.app.xt.apiservices.account.UserInfoManager
import com.app.xt.futures.R
import com.app.xt.futures.zalmevik2th.copysetting.followsetting.FollowTraderSettingActivity
import com.app.xt.futures.databinding.CommonListLayoutBinding
import com.app.xt.futures.databinding.CopyPageHeadviewBinding
import com.app.xt.futures.documentary.adapter.CopyNewAdapter
import com.app.xt.futures.documentary.data.LeaderListResp
import com.app.xt.futures.documentary.popup.PopupCopyShare
import com.app.xt.futures.documentary.popup.ScrollPopupCustom
import com.app.xt.futures.documentary.repository.DocumentRepository
import com.app.xt.futures.documentary.ui.trader_detail.TraderDetailActivity
import com.app.xt.futures.documentary.vm.DocumentaryViewModel
import com.app.xt.futures.documentary.vm.FuturesCopyViewModel
import com.app.xt.uikit.popup.PopupCoinSelect
import com.app.xtlib.base.act.BaseActivity
import com.app.xtlib.base.frg.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.math.BigDecimal

class FuturesCopyFragment : BaseFragment<CommonListLayoutBinding>() {


    /**
     * Shared between the request and the response: loadList reads it to choose the cursor, and the
     * leaderItems observer reads it to choose setList or addData.
     */
    var isLoadMore: Boolean = false

    private val copyViewModel: FuturesCopyViewModel by viewModel()

    private val adapter: CopyNewAdapter by lazy {

        // The leader-application state is read only once, when the adapter is first accessed in
        // initView3; this code does not pass later changes of that state to the adapter.
        CopyNewAdapter(docViewModel.getLeaderApplyState().value).apply {

            // Touching the adapter inflates headView here, so the header exists before initView3
            // and initData4 write into headBinding.
            addHeaderView(headView)

            setOnItemClickListener { baseQuickAdapter, _, i ->

                val item = baseQuickAdapter.getItem(i) as LeaderListResp.Items

                // For the user's own entry a row tap only sets docViewModel.loading to true; any
                // other entry opens TraderDetailActivity with its account id, the current apply
                // state and its following flag.
                if(item.isMySelf){
                    docViewModel.loading.value = true
                }else{
                    TraderDetailActivity.start(
                        requireContext(),
                        item.accountId,
                        docViewModel.getLeaderApplyState().value,
                        item.isFollowing
                    )
                }
            }

            // followerSizeIsFull treats null counts as 0, so a leader with both values null counts
            // as full (0 >= 0); for example, followerCount 5 and maxFollowerSize 5 is full, while
            // 4 of 5 is not.
            setOnItemChildClickListener { baseQuickAdapter, view, i ->

                val item = baseQuickAdapter.getItem(i) as LeaderListResp.Items

                //跟单者当前数量
                val currentCopiedCount = item.followerCount ?: 0
                //带单员最大跟单数量
                val maxFollowerSize = item.maxFollowerSize ?: 0
                //带单员可以跟单数量已达到上限
                val followerSizeIsFull = currentCopiedCount >= maxFollowerSize


                // The edit button opens the settings screen with issue = true (re-configure) and
                // has no login or account check.
                if (view.id == R.id.editBtn) {
                    openFollowSetting(
                        accountId = item.accountId,
                        info = item.avatar,
                        nickname = item.nickName,
                        true
                    )


                } else if (view.id == R.id.copyBtn) {
                    // The copy button first requires login, then hands this block to
                    // showOpenContract as its else branch, so it runs only when docViewModel picks
                    // that branch.
                    LoginManager.login(requireContext()) {
                        showOpenContract {
                            // 如果state存在  并且state ==SUCCESS
                            if (docViewModel.getLeaderApplyState().value == DocumentRepository.LeaderApplyState.SUCCESS.state
                            ) {

                                //用户是否自己
                                if(item.isMySelf){
                                    docViewModel.loading.value = true
                                }else{
                                    TraderDetailActivity.start(
                                        requireContext(),
                                        item.accountId,
                                        docViewModel.getLeaderApplyState().value,
                                        item.isFollowing
                                    )
                                }
                            } else {
                                // A full leader leaves the copy button with no effect in this
                                // branch; otherwise checkFirstLeaderRel is observed with the
                                // fragment as lifecycle owner.
                                if (!followerSizeIsFull) {
                                    //去设置带单员跟单配置页面
                                    copyViewModel.checkFirstLeaderRel()
                                        .observe(this@FuturesCopyFragment) {
                                            // True goes straight to follow settings; false first
                                            // shows the follower agreement in a scrolling popup.
                                            if (it) {
                                                //不是第一次跟单这个leader,就需要直接跳转设置页面
                                                openFollowSetting(
                                                    accountId = item.accountId,
                                                    info = item.avatar,
                                                    nickname = item.nickName,
                                                    false
                                                )

                                            } else {

                                                //进行弹窗滚动浏览
                                                ScrollPopupCustom(requireContext()).apply {
                                                    updateTexts(
                                                        getString(R.string.futures_follower_agreement),
                                                        getString(R.string.futures_follower_agreement_content)
                                                    )
                                                    // The settings screen opens only when the popup
                                                    // reports that it has finished, never on simple
                                                    // dismissal through this code.
                                                    setFinishListener {
                                                        openFollowSetting(
                                                            accountId = item.accountId,
                                                            info = item.avatar,
                                                            nickname = item.nickName,
                                                            false
                                                        )
                                                    }
                                                }.showPopupWindow()
                                            }
                                        }
                                }
                            }

                        }
                    }
                }
            }
        }
    }

    //还有个回调
    private var settingLauncher: ActivityResultLauncher<Intent>? = null


    /**
     *  注意如果是在[getContext] 上下午界面上下文中去构建的viewmodel 但是实际生命周期已经超出了此页面的生命周期实际上也会导致viewmodel无法释放的情况
     */
    private val docViewModel by lazy {
        // The provider is keyed on the host activity, so the same DocumentaryViewModel instance is
        // shared with the activity; the first access must happen while the fragment is attached to
        // a BaseActivity, or the cast throws.
        ViewModelProvider(
            context as BaseActivity, ViewModelProvider.NewInstanceFactory()
        ).get(DocumentaryViewModel::class.java)
    }


    private val headView: View by lazy {
        // Inflated with no parent because it is attached as the adapter header rather than to a
        // container.
        LayoutInflater.from(requireContext()).inflate(R.layout.copy_page_headview, null)
    }

    private val headBinding by lazy {
        // bind can return null, which is why every header access goes through safe calls.
        DataBindingUtil.bind<CopyPageHeadviewBinding>(headView)
    }

    private val popupSort: PopupCoinSelect by lazy {
        PopupCoinSelect(requireContext(), true).apply {

            setShowImg(false)

            setListener(object : PopupCoinSelect.OnCoinSelectListener {
            override fun onItemSelected(pos: Int) {
                //0是综合排行
                val r = when (pos) {
                    // The position-to-rankType table must keep the label order used in
                    // initListener; for example, pos 3 gives RECENT_WEEK_PROFIT and the label
                    // futures_percent_7_earnings, and any pos above 5 falls to TOTAL_RIGHTS.
                    0 -> "COMPREHENSIVE"
                    1 -> "RECENT_WEEK_WIN_RATE"//最近一周胜率
                    2 -> "TOTAL_PROFIT_RATE"//收益率
                    3 -> "RECENT_WEEK_PROFIT"//最近一周收益
                    4 -> "RECENT_WEEK_FOLLOWER_PROFIT"//最近一周跟单收益
                    5 -> "FOLLOWER_COUNT"//跟单人数
                    else -> "TOTAL_RIGHTS"//总权益
                }

                copyViewModel.rankType = r

                val sortRes = when (pos) {
                    0 -> R.string.futures_comprehensive_ranking
                    1 -> R.string.futures_percent_7_winning
                    2 -> R.string.futures_roe
                    3 -> R.string.futures_percent_7_earnings
                    4 -> R.string.futures_7_followers_earnings
                    5 -> R.string.futures_current_number_followers
                    else -> R.string.futures_total_equity
                }
                headBinding?.sortTv?.text = getString(sortRes)

                // A new sort discards the paging cursor so the list restarts from the first page.
                isLoadMore = false
                loadList()
            }
            })

        }
    }


    override fun onVisible() {
        super.onVisible()

        // The apply state is refreshed each time the page becomes visible, but only for a
        // logged-in user.
        if (UserInfoManager.isLoggedIn()) {
            docViewModel.fetchLeaderApplyState()
        }
    }

    //加载列表
    private fun loadList() {

        // The cursor is null on refresh or on an empty list; with 20 rows loaded and isLoadMore
        // true, it is the accountId of the 20th row.
        val lastLeaderId =
            if (adapter.data.isEmpty() || isLoadMore.not()) null else adapter.data.last().accountId

        copyViewModel.loadLeaders(lastLeaderId)
    }


    /**
     * @param accountId 带单员的id
     * @param issue true 重新配置/ false 首次配置
     */
    private fun openFollowSetting(
        accountId: String?,
        info: String?,
        nickname: String?,
        issue: Boolean
    ) {
        // When settingLauncher is still null the call does nothing; it is assigned in onCreate.
        settingLauncher?.let {
            val settingIntent = Intent(
                requireContext(),
                FollowTraderSettingActivity::class.java
            )

            // The nickname travels under the key "realName" and the avatar under "info".
            settingIntent.putExtra("accountId", accountId)
            settingIntent.putExtra("realName", nickname)
            settingIntent.putExtra("info", info)
            settingIntent.putExtra("issue", issue)

            it.launch(settingIntent)
        }

    }


    /**
     * registerForActivityResult has to run before the fragment is started, so the launcher is
     * registered here. Only RESULT_OK reloads the first page; a cancelled settings screen leaves
     * the list as it is.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //跟随交易员具体设置界面的结果监听
        this.settingLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    isLoadMore = false
                    loadList()
                }
            }
    }


    override fun onResume() {
        super.onResume()
        // Every resume, including a return from trader details or settings, reloads the platform
        // totals and the first page of leaders.
        copyViewModel.loadPlatformTradeData()

        isLoadMore = false
        loadList()
    }


    override fun handleError(
        code: String?,
        message: HttpResult?,
        url: String?,
        context: Context?
    ) {
        super.handleError(code, message, url, context)
        // On any request error both refresh and load-more indicators are stopped, so the layout
        // does not stay in a loading state; the list data is left untouched.
        binding.smartRefresh.apply {
            finishRefresh()
            finishLoadMore()
        }
    }

    override fun initView3() {

        headBinding?.cumulativeTurnover?.text =
            getString(R.string.futures_cumulative_turnover) + "(USDT)"

        headBinding?.cumulativeWithSingle?.text =
            getString(R.string.futures_cumulative_with_single) + "(USDT)"

        headBinding?.cumulativeCommission?.text =
            getString(R.string.futures_cumulative_commission) + "(USDT)"

        // The RecyclerView's adapter property is set from the fragment's lazy adapter, which is
        // created here on first use.
        binding.rev.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@FuturesCopyFragment.adapter
        }
        //判断是上拉加载还是下拉刷新
        binding.smartRefresh.apply {
            // Pull-to-refresh reloads both the header totals and the first page.
            setOnRefreshListener {
                copyViewModel.loadPlatformTradeData()
                isLoadMore = false
                loadList()
            }
            // Load-more keeps the current rows and asks for the page after the last loaded leader.
            setOnLoadMoreListener {
                isLoadMore = true
                loadList()
            }
        }

        //设置查询类型的默认值为 COMPREHENSIVE
        copyViewModel.rankType = "COMPREHENSIVE"


    }

    override fun initData4() {

        //跟单平台数据
        copyViewModel.platformTradeData.observe(this) {
            // Null data or null fields display as zero; toPlainString keeps values such as 1E+3 as
            // "1000" before formatDecimal.
            headBinding?.cumulativeTurnoverValue?.text =
                formatDecimal((it?.tradeAmount ?: BigDecimal.ZERO).toPlainString())
            headBinding?.cumulativeWithSingleValue?.text =
                formatDecimal((it?.profit ?: BigDecimal.ZERO).toPlainString())
            headBinding?.cumulativeCommissionValue?.text =
                formatDecimal((it?.kickbackAmount ?: BigDecimal.ZERO).toPlainString())
        }


        //跟单列表数据
        copyViewModel.leaderItems.observe(this) {

            // A refresh replaces the rows and a page is appended; the empty view shows only when
            // the adapter holds no rows afterwards, so an empty extra page keeps the existing list
            // visible.
            if (!isLoadMore) {
                adapter.setList(it)
            } else {
                adapter.addData(it)
            }
            val findItems = adapter.data.isNotEmpty()
            binding.noDataLayout.setVisibleOrGone(!findItems)

            binding.smartRefresh.apply {
                finishRefresh()
                finishLoadMore()
            }
        }

        /**
         *  activity 容器视图中内联的Viewmodel 这里收集的数据
         */
        //我的分享码
        docViewModel.getLeaderDetail().observe(this) {
            // Each emission of leader detail opens a new share popup bound to that data.
            PopupCopyShare(requireContext()).bindData(it).showPopupWindow()
        }

    }

    override fun initListener() {

        //排序筛选按钮
        headBinding?.apply {
            sortRel.setClickListenerWithDelay {

               // The label order must match the position table in popupSort's listener.
               popupSort.setData(
                    arrayListOf<String>(
                        getString(R.string.futures_comprehensive_ranking),
                        getString(R.string.futures_percent_7_winning),
                        getString(R.string.futures_roe),
                        getString(R.string.futures_percent_7_earnings),
                        getString(R.string.futures_7_followers_earnings),
                        getString(R.string.futures_current_number_followers),
                        getString(R.string.futures_total_equity),
                    )
                ).showPopupWindow()
            }

            //搜索按钮
            searchRel.setClickListenerWithDelay {
            }

        }

    }

    override fun provideViewModel(): FuturesCopyViewModel = copyViewModel

    override fun getLayoutId(): Int = R.layout.common_list_layout

    /**
     * 开通合约账户成功后提示并刷新带单员申请状态
     */
    private fun showOpenContract(elseBlock: () -> Unit) {
        // The first lambda opens the contract account and, on each emission, shows a toast and
        // refreshes the apply state; which lambda runs is decided inside
        // docViewModel.showOpenContract.
        docViewModel.showOpenContract(requireContext(), {
            docViewModel.openAccount().observe(this) {
                showToast(getString(R.string.open_success))
                docViewModel.fetchLeaderApplyState()
            }
        }, elseBlock)
    }

}
