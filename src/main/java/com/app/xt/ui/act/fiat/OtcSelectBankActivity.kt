/*
 * Shows the banks from FiatCoinViewModel and hands the tapped one back to the caller as an
 * activity result. initListeners observes getBankList and pushes each emission into the adapter,
 * then switches the load state between an empty-list placeholder and success. Tapping a row sets
 * RESULT_OK and finishes.
 */
package com.app.xt.ui.act.fiat

import android.content.Intent
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.xt.call.NotListCallback
import com.app.xt.data.resp.OtcBankResp
import com.app.xt.databinding.ActivityOtcSelectBankBinding
import com.app.xt.vm.FiatCoinViewModel
import com.app.xtlib.base.act.BaseVMActivity
import org.koin.androidx.viewmodel.ext.android.getViewModel
import app.util.setClickListenerWithDelay
import app.util.toJsonWithNulls

class OtcSelectBankActivity : BaseVMActivity<ActivityOtcSelectBankBinding>() {

    private val mAdapter by lazy {
        OtcBankListAdapter().apply {
            setOnItemClickListener { adapter, _, position ->
                val item = adapter.getItem(position) as OtcBankResp.BankListBean
                val intent = Intent()
                // The caller gets the bank as the string from toJsonWithNulls under the
                // BankCardBean key, and has to read it back from that key.
                intent.putExtra("BankCardBean", item.toJsonWithNulls())
                setResult(RESULT_OK, intent)
                finish()
            }
        }
    }

    /**
     * Resolved once on first use and also returned by getViewModel, so the base class and
     * initListeners share one instance.
     */
    private val fiatViewModel: FiatCoinViewModel by lazy {
        this.getViewModel(FiatCoinViewModel::class, null, null)
    }

    override fun getViewModel(): FiatCoinViewModel = fiatViewModel

    override fun getLayoutId(): Int = 2131624082

    override fun initView() {
        mBinding.setVariable(4, getString(2132020400))
        mBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@OtcSelectBankActivity)
            addItemDecoration(DividerItemDecoration(this@OtcSelectBankActivity, DividerItemDecoration.VERTICAL))
            adapter = mAdapter
        }
    }

    override fun initEvents() {
        mBinding.commonAppBar.backIcon.setClickListenerWithDelay {
            finish()
        }
    }

    override fun initListeners() {
        fiatViewModel.getBankList().observe(this) { data ->
            onBankListChanged(data)
        }
    }

    private fun onBankListChanged(data: OtcBankResp) {
        mAdapter.setList(data.bankList)
        // Checked after setList, so an empty bankList shows the NotListCallback placeholder; if
        // loadService is null, neither state is shown.
        if (mAdapter.itemCount == 0) {
            loadService?.showCallback(NotListCallback::class.java)
        } else {
            loadService?.showSuccess()
        }
    }
}
