/*
 * Binds the lever current-entrust layout and lazily gets a TradeViewModel scoped to the host
 * activity, which must be a PurchaseRedemptionActivity; the view, data and listener hooks do
 * nothing, and onVisible only calls the base.
 */
package com.app.xt.ui.frg

import androidx.lifecycle.ViewModelProvider
import com.app.xt.R
import com.app.xt.databinding.FragmentLeverCurrentEntrustBinding
import com.app.xt.ui.act.PurchaseRedemptionActivity
import com.app.xt.vm.TradeViewModel
import com.app.xtlib.base.frg.BaseFragment

class RedemptionRecordFragment() : BaseFragment<FragmentLeverCurrentEntrustBinding>() {

    override fun getLayoutRes(): Int = R.layout.fragment_lever_current_entrust

    private val viewModel: TradeViewModel by lazy {
        ViewModelProvider(
            context as PurchaseRedemptionActivity,
            ViewModelProvider.NewInstanceFactory()
        ).get(TradeViewModel::class.java)
    }

    override fun onVisible() {
        super.onVisible()
    }

    override fun initView3() {
    }

    override fun getViewModel(): Nothing? = null

    override fun initData4() {
    }

    override fun initListener() {
    }
}
