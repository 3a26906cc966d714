/*
 * Shows trial-fund activities in two lists split by level, rebuilt each time
 * commonViewModel.thirdList emits. Data is reloaded on every onStart, on pull-to-refresh and after
 * a successful claim. A tap on a row's status button goes through onItemClick, which claims the
 * fund, opens the share popup, a partner page, the trade view via RxBus, or a wallet transfer.
 * convertItem labels each status button using the same nowCount, maxCount, isEnable and activeId
 * rules that onItemClick uses to route the tap.
 */
package com.app.xt.ui.act.mine

import android.graphics.Color
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.xt.spot.ext.formatAmount
import app.util.go
import app.util.setClickListenerWithDelay
import app.util.showToast
import com.app.xt.App
import com.app.xt.BR
import com.app.xt.R
import com.app.xt.apiservices.wallet.WalletsRouters
import com.app.xt.data.resp.ThirdResp
import com.app.xt.databinding.ActivityContractExperienceBinding
import com.app.xt.ui.act.login.LoginActivity
import com.app.xt.vm.CommonViewModel
import com.app.xt.wallets.data.enumerate.WalletAccountTypeEnum
import com.app.xt.weight.popup.PopupExperienceShare
import com.app.xtlib.base.RxBusData
import com.app.xtlib.base.act.BaseVMActivity
import com.app.xtlib.util.RxBus
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import org.koin.androidx.viewmodel.ext.android.getViewModel

class ContractExperienceActivity : BaseVMActivity<ActivityContractExperienceBinding>() {


    /**
     * Both adapters share one row layout and binder. Only the status view is registered for child
     * clicks, so taps elsewhere on a row do nothing.
     */
    private val noobAdapter : BaseQuickAdapter<ThirdResp, BaseViewHolder> by lazy {
        object : BaseQuickAdapter<ThirdResp, BaseViewHolder>(R.layout.item_experience_list) {
            override fun convert(holder: BaseViewHolder, item: ThirdResp) {
                holder.convertItem(item)
            }
        }.apply {
            addChildClickViewIds(R.id.tv_item_experience_list_status)
        }
    }
    private val advanceAdapter : BaseQuickAdapter<ThirdResp, BaseViewHolder> by lazy {
        object : BaseQuickAdapter<ThirdResp, BaseViewHolder>(R.layout.item_experience_list) {
            override fun convert(holder: BaseViewHolder, item: ThirdResp) {
                holder.convertItem(item)
            }
        }.apply {
            addChildClickViewIds(R.id.tv_item_experience_list_status)
        }
    }
    private val popupShare by lazy {
        PopupExperienceShare(this)
    }

    private val commonViewModel: CommonViewModel by lazy {
        this.getViewModel(CommonViewModel::class, null, null)
    }
    override fun getViewModel(): CommonViewModel {
        return commonViewModel
    }

    override fun initListeners() {
        binding.run {
            appBar.buttonBack.setClickListenerWithDelay {
                finish()
            }
            appBar.tvValue2.setClickListenerWithDelay {
                go(ExperienceRecordActivity::class)
            }

            refreshLayout.setOnRefreshListener {
                commonViewModel.loadUserActive(false)
                // Ends the spinner after a fixed 1500 ms, whether or not the load has finished.
                refreshLayout.finishRefresh(1500)
            }

            noobAdapter.setOnItemChildClickListener { adapter, view, position ->
                val item = adapter.getItem(position)
                item as ThirdResp
                onItemClick(item)
            }
            advanceAdapter.setOnItemChildClickListener { adapter, view, position ->
                val item = adapter.getItem(position)
                item as ThirdResp
                onItemClick(item)
            }
        }
    }

    override fun initView2() {
        binding.setVariable(BR.titleStr, getString(R.string.mine_trial_fund))
        binding.setVariable(BR.valueStr, getString(R.string.trial_fund_record))

        binding.secondList.layoutManager = LinearLayoutManager(this)
        binding.secondList.adapter = noobAdapter
        binding.firstList.layoutManager = LinearLayoutManager(this)
        binding.firstList.adapter = advanceAdapter
    }

    private fun onItemClick(bean: ThirdResp) {
        // Finished activities, such as 3/3, ignore taps; their row shows the completed label.
        if (bean.nowCount == bean.maxCount) {
            return
        }
        // A claimable item is claimed whatever its activeId, matching the receive label that
        // convertItem shows when isEnable is 1.
        if (bean.isEnable == 1) {
            commonViewModel.addTrialFundByUser(bean.activeId).observe(this) {
                onDrawSuccess(it)
            }
            return
        }
        when (bean.activeId) {
            "1" -> {
                popupShare.showPopupWindow()
                return
            }
            "2" -> {}
            "3" -> {
                // Without a login, this screen opens login and closes itself instead of opening
                // the partner page.
                if (!App.userInfo.isLogin) {
                    go(LoginActivity::class)
                    finish()
                    return
                }
                go(NewSuperPartnerActivity::class)
                return
            }
            "4" -> {
                // Posts J_TRADE with argument 2, then closes this screen.
                RxBus.instance.post(RxBusData.Action.J_TRADE.createRxBusData(2))
                finish()
                return
            }
            "5" -> {}
            else -> {
                // Unknown ids do nothing here, while their row shows the completing label.
                return
            }
        }
        // 只有 "2" 与 "5" 会走到这里
        if (!App.userInfo.isLogin) {
            go(LoginActivity::class)
            finish()
            return
        }
        // Opens a wallet transfer for usdt between the FUTURES_C and SPOT account types.
        WalletsRouters.openTransferDetail(WalletAccountTypeEnum.FUTURES_C.name, WalletAccountTypeEnum.SPOT.name, "usdt", "", 10)
    }

    /**
     * The claim result is not inspected; any emission counts as success, shows a toast and reloads
     * the list.
     */
    private fun onDrawSuccess(o: Any?) {
        showToast(getString(R.string.draw_ok))
        commonViewModel.loadUserActive(true)
    }

    override fun getLayoutId2(): Int = R.layout.activity_contract_experience

    override fun onStart() {
        super.onStart()
        commonViewModel.loadUserActive(true)
    }

    override fun initData2() {
        // Null emissions are skipped, so the lists keep their previous content.
        commonViewModel.thirdList.observe(this) { it?.let(::onListLoaded) }
    }

    private fun onListLoaded(it: List<ThirdResp>) {
        // Level 0 goes to secondList and level 1 to firstList. Items with any other level appear
        // in neither list.
        noobAdapter.setList(it.filter { it.level == 0 })
        advanceAdapter.setList(it.filter { it.level == 1 })
    }

    private fun BaseViewHolder.convertItem(item: ThirdResp) {
        setText(R.id.tv_item_experience_list_amount, item.activityAmount.formatAmount())
            .setText(R.id.tv_item_experience_list_title, item.activeName)
            .setText(R.id.tv_item_experience_list_desc, item.remark)
        val tvStatus = getView<TextView>(R.id.tv_item_experience_list_status)
        val tvCount = getView<TextView>(R.id.tv_item_experience_list_count)
        val progress = getView<ProgressBar>(R.id.pb_item_experience_list)
        val bg = getView<RelativeLayout>(R.id.rl_item_experience_list)
        // max is set before progress because ProgressBar clamps progress to the current max, which
        // a recycled row may still hold from an earlier item.
        progress.max = item.maxCount
        progress.progress = item.nowCount
        tvCount.text = "${item.nowCount}/${item.maxCount}"
        if (item.level == 0) {
            bg.setBackgroundResource(R.drawable.newer_bond_bg)
        } else {
            bg.setBackgroundResource(R.drawable.advanced_bond_bg)
        }
        // Status text by case: completed when counts match, receive when claimable, otherwise an
        // activeId-specific label with completing as the fallback.
        if(item.nowCount == item.maxCount) {
            tvStatus.setBackgroundResource(R.drawable.shape_btn_item_home)
            tvStatus.setTextColor(Color.WHITE)
            tvStatus.text = getString(R.string.completed)
        } else {
            tvStatus.setBackgroundResource(R.drawable.shape_btni_item_home)
            tvStatus.setTextColor(Color.BLACK)
            if (item.isEnable == 1) {
                tvStatus.text = getString(R.string.recieve)
            }
            else tvStatus.text = getString(when(item.activeId) {
                "2" -> R.string.see_details
                "3" -> R.string.soon
                "4" -> R.string.go_trade
                "5" -> R.string.see_details
                else -> R.string.completing
            })
        }
    }

}
