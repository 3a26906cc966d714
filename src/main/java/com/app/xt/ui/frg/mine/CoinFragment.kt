/*
 * Lists VIP tiers with their trade and balance thresholds and maker/taker fee rates. The list
 * comes from a CommonViewModel scoped to the hosting activity, so it is shared with that activity.
 * This fragment only observes vipList and never requests it. Each update refills the adapter and
 * switches the page between a no-list state and the content. An underlined header link opens a fee
 * hint popup.
 */
package com.app.xt.ui.frg.mine

import android.graphics.Paint
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.util.formatDecimal
import app.util.setClickListenerWithDelay
import app.util.stripTrailingZeros
import app.util.visible
import com.app.xt.R
import com.app.xt.call.NotListCallback
import com.app.xt.data.resp.VipListResp
import com.app.xt.databinding.FrgListBinding
import com.app.xt.vm.CommonViewModel
import com.app.xt.weight.popup.PopupFeeHint
import com.app.xtlib.base.act.BaseActivity
import com.app.xtlib.base.frg.BaseFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale

class CoinFragment : BaseFragment<FrgListBinding>() {
    private val adapter by lazy {
        object : BaseQuickAdapter<VipListResp, BaseViewHolder>(R.layout.item_coin) {
            override fun convert(holder: BaseViewHolder, item: VipListResp) {
                holder
                    .setText(R.id.vip, item.vipName.uppercase(Locale.getDefault()))
                    .setText(R.id.asset, "≥" + BigDecimal(item.tradeLeastAmount).toPlainString().stripTrailingZeros())
                    .setText(R.id.amount, "≥" + BigDecimal(item.balanceLeastAmount).toPlainString().stripTrailingZeros())
                    .setText(R.id.fee, "${BigDecimal(item.makerFeeRate).multiply(BigDecimal(100)).setScale(4, RoundingMode.DOWN).toPlainString().formatDecimal()}/${
                            BigDecimal(item.takerFeeRate).multiply(
                                    BigDecimal(100)) .setScale(4, RoundingMode.DOWN).toPlainString().formatDecimal()}")

            }
        }
    }

    private val popup by lazy { PopupFeeHint(requireContext()) }

    private val commonViewModel: CommonViewModel by lazy {
        // The host context must be a BaseActivity, and the view model lives in that activity's
        // store. Repeated lookups from the same activity therefore return one shared instance.
        ViewModelProvider(context as BaseActivity, ViewModelProvider.NewInstanceFactory()).get(CommonViewModel::class.java)
    }

    override fun getLayoutId(): Int = R.layout.frg_list

    /**
     * Returns no view model; data comes from the shared activity-scoped one above.
     */
    override fun provideViewModel(): Nothing? = null

    override fun initData() {
        commonViewModel.vipList.observe(this) {
            adapter.setList(it)
            // Checks the adapter's data after setList, so an empty result shows the no-list
            // callback instead of a blank list.
            if (adapter.data.isEmpty()) {
                getLoadService()?.showCallback(NotListCallback::class.java)
            } else getLoadService()?.showSuccess()
        }
    }

    override fun initView() = mBinding.run {
        llHead.visible()
        viewLine.visible()
        changePercent.visible()
        // Assigning flags replaces all existing paint flags, including anti-aliasing, which is why
        // the next line turns it back on.
        changePercent.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        changePercent.paint.isAntiAlias = true
        changePercent.setClickListenerWithDelay { popup.showPopupWindow() }
        recycle.run {
            layoutManager = LinearLayoutManager(requireContext())
            // Passes the recycler to the base fragment as the view used for the success state that
            // the observer switches to.
            setLoadSuccessView(this)
            adapter = this@CoinFragment.adapter
        }
    }

    override fun initListener() {
    }
}
