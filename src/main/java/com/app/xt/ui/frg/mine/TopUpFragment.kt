/*
 * Lists coins with whether deposits and withdrawals are supported, the fee and the limits, taken
 * from the feeRateBean LiveData of a CommonViewModel scoped to the activity. The adapter binds
 * each CoinRateBean. Its logo comes from the spotCoins lookup when that is loaded and returns a
 * value, otherwise from a URL built from the asset host and the lowercased coin name. initData4
 * fills the adapter and switches the load service between the empty callback and success.
 * getViewModel returns null, so the base class gets no view model even though this fragment uses
 * one.
 */
package com.app.xt.ui.frg.mine

import androidx.recyclerview.widget.LinearLayoutManager
import app.contract.format.format
import app.endpoints.HostUrls
import app.util.loadImageWithDefault
import app.wallet.sort.getLogo
import androidx.lifecycle.ViewModelProvider
import android.widget.ImageView
import com.app.xt.R
import com.app.xt.call.NotListCallback
import com.app.xt.data.resp.CoinRateBean
import com.app.xt.databinding.FrgListBinding
import com.app.xt.vm.CommonViewModel
import com.app.xtlib.base.act.BaseActivity
import com.app.xtlib.base.frg.BaseFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.util.EmptyState
import app.util.DataState

class TopUpFragment : BaseFragment<FrgListBinding>() {

    private val mAdapter by lazy {
        object :
            BaseQuickAdapter<CoinRateBean, BaseViewHolder>(R.layout.item_top_up) {
            override fun convert(holder: BaseViewHolder, item: CoinRateBean) {
                var logo = "${HostUrls.assetHost}/src/images/coin/coin-${item.coinName?.lowercase()}.png"
                // The built URL is replaced only when spotCoins has a value and getLogo finds the
                // coin.
                mViewModel.spotCoins.value?.let {
                    logo = it.getLogo(item.coinName?.lowercase(), isCoinId = false) ?: logo
                }
                holder.getView<ImageView>(R.id.coin_logo).run {
                    // The view also carries the URL it was asked to load, stored under the
                    // coin_logo id.
                    setTag(R.id.coin_logo, logo)
                    loadImageWithDefault(logo)
                }

                // setText returns the holder, which lets the remaining fields be set in one chain.
                val chainInfoHolder = holder.setText(R.id.chain_info, item.coinName?.uppercase())

                // Text resource for whether deposits / withdrawals are enabled
                val payInState = if (item.isPayIn == 1) DataState(R.string.support) else EmptyState
                val payInRes = when (payInState) {
                    is DataState -> payInState.data
                    EmptyState -> R.string.not_support
                }
                val payOutState = if (item.isPayOut == 1) DataState(R.string.support) else EmptyState
                val payOutRes = when (payOutState) {
                    is DataState -> payOutState.data
                    EmptyState -> R.string.not_support
                }

                chainInfoHolder
                    .setText(
                        R.id.chain_method,
                        "${this@TopUpFragment.getString(payInRes)}/${this@TopUpFragment.getString(payOutRes)}"
                    )

                    .setText(R.id.feeTv, "Free/${item.payOutRate?.toPlainString()?.format()}%")
                    .setText(R.id.coin_money, item.payOutEveryRate?.format())

                    .setText(R.id.cashLimit, "${item.everyLimit?.format()}/${item.dayLimit?.format()}")

            }
        }
    }

    private val mViewModel by lazy {
        ViewModelProvider(context as BaseActivity, ViewModelProvider.NewInstanceFactory())[CommonViewModel::class.java]
    }

    override fun getViewModel(): Nothing? {
        return null
    }

    override fun getLayoutRes(): Int = R.layout.frg_list
    override fun initView3() {
        mBinding.recyclerView.run {
            layoutManager = LinearLayoutManager(requireContext())
            setLoadSuccessView(this)
            adapter = mAdapter
        }
    }

    override fun initData4() {
        mViewModel.feeRateBean.observe(this) {
            // A null or empty coinRate shows NotListCallback in place of the list; any data shows
            // the success view.
            mAdapter.setList(it?.coinRate)

            if (it?.coinRate.isNullOrEmpty()) {
                getLoadService()?.showCallback(NotListCallback::class.java)
            } else {
                getLoadService()?.showSuccess()
            }

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initListener() {

    }


}
