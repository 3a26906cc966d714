/*
 * Lets the user pick a trading market and hands the chosen one back to the caller as an activity
 * result. A pull-to-refresh runs loadData, which waits for the market configs and then the user's
 * currency list, keeps only the markets whose currency matches a listed currency, and fills the
 * adapter. Tapping a row serializes that market to JSON and finishes. Load-more is off, so each
 * refresh replaces the whole list.
 */
package com.app.xt.ui.act.fiat

import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSON
import com.app.xt.R
import com.app.xt.call.NotListCallback
import com.app.xt.data.resp.CurrencyListResp
import com.app.xt.data.resp.OtcMarketConfigResp
import com.app.xt.databinding.ActivityRechargeAndRaiseBillBinding
import com.app.xt.vm.FiatCoinViewModel
import com.app.xtlib.base.act.BaseVMActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.util.setClickListenerWithDelay

/**
 * 选择交易市场
 *
 */

class SelectAdvertMarketActivity :
    BaseVMActivity<ActivityRechargeAndRaiseBillBinding>() {

    private val mViewModel: FiatCoinViewModel by viewModel()

    private val adapter: MarketNameAdapter by lazy {
        MarketNameAdapter().apply {
            setOnItemClickListener { adapter, _, position ->
                val resp = adapter.getItem(position) as OtcMarketConfigResp
                val intent = Intent()
                // Callers read the result under the key "ObjectBean" and must parse the JSON back
                // into the market type.
                intent.putExtra("ObjectBean", JSON.toJSONString(resp))
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
    }

    override fun initListeners() {
        // The refresh listener set in initData is what turns this automatic refresh into a
        // loadData call.
        binding.refreshLayout.autoRefresh()
    }

    override fun initView2() {
        binding.setVariable(4, getString(R.string.jy2))
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@SelectAdvertMarketActivity)
            setLoadSuccessView(this)
            adapter = this@SelectAdvertMarketActivity.adapter
        }
    }

    override fun initData() {
        binding.commonAppBar.backIcon.setClickListenerWithDelay { finish() }
        binding.refreshLayout.apply {
            setOnRefreshListener {
                loadData()
            }
            // The list comes in a single response, so there is no paging to load.
            setEnableLoadMore(false)
        }
    }

    private fun loadData() {
        mViewModel.getOtcMarketConfigs.observe(this) {
            val configResp = it
            // The filter only runs once both results have arrived, and it uses the config list
            // captured from the outer result.
            mViewModel.getUserCurrencyList.observe(this) {
                val llk = arrayListOf<OtcMarketConfigResp>()
                // keep only the markets whose currency appears in the currency list
                configResp.forEach { cRvo: OtcMarketConfigResp ->
                    if (it.firstOrNull { url: CurrencyListResp ->
                            url.enName.lowercase() == cRvo.currency.lowercase()
                        } != null) {
                        llk.add(cRvo)
                    }
                }
                adapter.setList(llk)
                // Checked after filtering, so an empty list shows the no-list view even when
                // configs were returned.
                if (adapter.itemCount == 0) {
                    loadService?.showCallback(NotListCallback::class.java)
                } else {
                    loadService?.showSuccess()
                }
                // Runs for both the empty and the filled case, so the refresh indicator always
                // stops.
                binding.refreshLayout.finishRefresh()
            }
        }
    }


    override fun getLayoutId2(): Int = R.layout.activity_recharge_and_raise_bill

    override fun getViewModel(): FiatCoinViewModel = mViewModel


}
