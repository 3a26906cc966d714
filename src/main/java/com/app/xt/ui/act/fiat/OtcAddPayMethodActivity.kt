/*
 * Shows payment methods for the fiat OTC flow. It first loads the user's bound bank accounts and,
 * if that list is empty, falls back to all available pay methods. Tapping an item opens
 * OtcOperatePayMethodActivity with request code 22. An OK result for request 17 or 22 closes this
 * screen and returns RESULT_OK to its caller.
 */
package com.app.xt.ui.act.fiat

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSON
import com.app.xt.R
import com.app.xt.adapter.OtcAddPayMethodAdapter
import com.app.xt.call.NotListCallback
import com.app.xt.data.resp.OtcUserBankResp
import com.app.xt.databinding.ActivityOtcAddPayMethodBinding
import com.app.xt.vm.FiatCoinViewModel
import com.app.xtlib.base.act.BaseVMActivity
import org.koin.androidx.viewmodel.ext.android.getViewModel
import app.util.goForResult
import app.util.setClickListenerWithDelay

class OtcAddPayMethodActivity : BaseVMActivity<ActivityOtcAddPayMethodBinding>() {

    private val mAdapter by lazy {
        OtcAddPayMethodAdapter().also {
            // The clicked bean is reused as a blank template: every column value is cleared before
            // the bean is handed to the edit screen.
            it.setOnItemClickListener { adapter, _, position ->
                val bean = adapter.getItem(position) as OtcUserBankResp
                // Clear previous values so the bean starts as a blank form
                bean.columns.forEach { column ->
                    column.columnValue = ""
                    // Each column's own id is copied into columnId, so the edit screen receives
                    // the id together with the empty value.
                    column.columnId = column.id
                }
                goForResult(
                    OtcOperatePayMethodActivity::class,
                    22
                ) { putExtra("isFrom", 1)
                    // The bean travels as a JSON string, so the receiving screen must parse it
                    // back into OtcUserBankResp.
                    putExtra("payMethodBean", JSON.toJSONString(bean))
                }
            }
        }
    }

    private val mViewModel: FiatCoinViewModel by lazy {
        getViewModel(FiatCoinViewModel::class, null, null)
    }

    override fun getViewModel(): FiatCoinViewModel = mViewModel

    override fun getLayoutId(): Int =
        R.layout.activity_otc_add_pay_method

    override fun initView() {
        mBinding.setVariable(4, getString(2132020402))
        mBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@OtcAddPayMethodActivity)
            setLoadSuccessView(this)
            adapter = mAdapter
        }
    }

    override fun initEvents() {
        mBinding.commonAppBar.backIcon.setClickListenerWithDelay {
            finish()
        }
        mBinding.titleView.setClickListenerWithDelay {
            // Clicking the title switches the list from bound accounts to all pay methods,
            // repeating the UI changes of the empty fallback in initData.
            mViewModel.allPayMethods.observe(this) { payList ->
                mAdapter.setList(payList)
                mBinding.submitView.text = getString(2132020127)
                mBinding.titleView.visibility = View.GONE
            }
        }
    }

    override fun initData() {
        mViewModel.getUserBankList().observe(this) { list ->
            mAdapter.setList(list)
            // itemCount is read after setList, so zero means the bound-account list was empty.
            if (mAdapter.itemCount == 0) {
                // No bound accounts yet: fall back to all available pay methods
                mViewModel.allPayMethods.observe(this) { payList ->
                    mAdapter.setList(payList)
                    if (mAdapter.itemCount == 0) {
                        // An empty-list view appears only when both bound accounts and all pay
                        // methods are empty.
                        loadService?.showCallback(NotListCallback::class.java)
                    } else {
                        loadService?.showSuccess()
                    }
                    mBinding.submitView.text = getString(2132020127)
                    mBinding.titleView.visibility = View.GONE
                }
            } else {
                loadService?.showSuccess()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result other than RESULT_OK leaves this screen open.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                17, 22 -> {
                    // The caller receives type 22, the same extra that start puts on the launching
                    // intent.
                    setResult(Activity.RESULT_OK, Intent().putExtra("type", 22))
                    finish()
                }
            }
        }
    }

    companion object {
        fun start(launcher: ActivityResultLauncher<Intent>, context: Context) {
            val intent = Intent(context, OtcAddPayMethodActivity::class.java)
            intent.putExtra("type", 22)
            launcher.launch(intent)
        }
    }
}
