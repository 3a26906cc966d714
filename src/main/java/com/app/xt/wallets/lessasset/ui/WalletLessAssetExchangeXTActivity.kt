/*
 * Shows a list of coins passed in as a JSON intent extra, has the view model evaluate them, and
 * lets the user pick which ones to convert. initData parses the extra and starts the evaluation.
 * The evaluateData observer then replaces coinParams with the result, sorted by amount, and hands
 * it to the adapter. Item clicks and the select-all box flip `selected` on that shared list,
 * refresh the selected-count label and recompute the total off the main thread. Confirm
 * re-evaluates the selection in a popup; submitting it converts, posts a wallet-update event and
 * finishes with RESULT_OK.
 */
package com.app.xt.wallets.lessasset.ui

import android.annotation.SuppressLint
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.util.setClickListenerWithDelay
import app.util.showToast
import com.alibaba.fastjson.JSON
import com.app.xt.apiservices.wallet.WalletsRouters
import com.app.xt.wallets.R
import com.app.xt.wallets.data.resp.EvaluateResp
import com.app.xt.wallets.databinding.ActivityWalletLessAssetExchangeXtBinding
import com.app.xt.wallets.lessasset.vm.LessAssetExchangeXTViewModel
import com.app.xt.wallets.utils.setHighlightText
import com.app.xtlib.base.RxBusData
import com.app.xtlib.base.act.BaseVMActivity
import com.app.xtlib.util.RxBus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.math.BigDecimal

@SuppressLint("StringFormatMatches")
class WalletLessAssetExchangeXTActivity :
    BaseVMActivity<ActivityWalletLessAssetExchangeXtBinding>(), CoroutineScope by MainScope() {

    /**
     * Read lazily from the "ObjectBean" extra as a list of CoinParam; first touched in initData,
     * where its size decides whether evaluation runs at all.
     */
    private val mLessAssetListReq by lazy {
        JSON.parseArray(
            intent.getStringExtra("ObjectBean"), EvaluateResp.CoinParam::class.java
        )
    }

    private val mViewModel: LessAssetExchangeXTViewModel by viewModel()

    /**
     * Replaced wholesale by the evaluateData observer and indexed by adapter position in the click
     * handlers, so its order has to match the adapter's data, which is set from this same sorted
     * list.
     */
    private var coinParams = mutableListOf<EvaluateResp.CoinParam>()

    private val mAdapter: WalletLessAssetExchangeAdapter by lazy {
        WalletLessAssetExchangeAdapter().apply {
            setOnItemChildClickListener { adapter, view, position ->
                val item = adapter.getItem(position) as EvaluateResp.CoinParam
                // Only taps on the row's layout child toggle selection.
                if (view.id == R.id.layout) {
                    // Only an explicit false blocks selection; a null isConvert is treated as
                    // convertible.
                    if (item.isConvert == false) {
                        showToast(
                            getString(
                                R.string.un_selected_coin_tip, item.coinName?.uppercase()
                            )
                        )
                        return@setOnItemChildClickListener
                    }
                    if (item.selected) {
                        // The item object is changed in place by apply and stored back at the same
                        // index.
                        coinParams[position] = item.apply { selected = false }
                    } else {
                        coinParams[position] = item.apply { selected = true }
                    }
                    notifyDataSetChanged()
                    // The select-all box shows checked only when every row is selected.
                    mBinding.allCb.isChecked = coinParams.count { it.selected } == coinParams.size
                    mBinding.lastTv.text = "${coinParams.count { it.selected }}个"
                    // Redraws the label with the selected count highlighted in the main color.
                    mBinding.lastTv.setHighlightText(
                        getString(R.string.have_select_coin, "${coinParams.count { it.selected }}"),
                        "${coinParams.count { it.selected }}",
                        ContextCompat.getColor(this@WalletLessAssetExchangeXTActivity, R.color.mainColor)
                    )
                    allForecastValue()
                }
            }
        }
    }

    override fun initEvents() {
        mBinding.backIv.setClickListenerWithDelay {
            finish()
        }
        mBinding.tvTopRight.setClickListenerWithDelay {
            WalletsRouters.openSpotFoundingRecords("exchangeXT")
        }
        mBinding.comfirmBtn.setClickListenerWithDelay {
            // With nothing selected the button does nothing, so no empty request is sent.
            if (coinParams.count { it.selected } == 0) return@setClickListenerWithDelay

            // A null evaluation result skips the popup.
            mViewModel.evaluateAndEmit(coinParams.filter { it.selected }).observe(this) { resp ->
                WalletPopupExchangeLess(this).setEvaluateResp(resp ?: return@observe).setRightClickListener(object :
                    WalletPopupExchangeLess.OnSubmitListener {
                    override fun onSubmit() {
                        // Converts the current selection when submit is pressed; the event posted
                        // below lets other wallet screens refresh their balances.
                        mViewModel.convert(coinParams.filter { it.selected }).observe(this@WalletLessAssetExchangeXTActivity) {
                            showToast(getString(R.string.oper_ok))
                            RxBus.post(RxBusData.Action.TRANSFER_UPDATE_WALLET.createRxBusData(true))

                            setResult(RESULT_OK)
                            finish()
                        }
                    }
                }).showPopupWindow()
            }
        }
        // cb.isChecked already holds the state after this click, so every convertible row follows
        // the box.
        mBinding.allCb.setClickListenerWithDelay { cb ->
            // Skips coins that can't be converted
            for ((index, item) in mAdapter.data.withIndex()) {
                // Non-convertible coins keep whatever selection they had before.
                if (item.isConvert == false) continue
                // The loop reads mAdapter.data but writes coinParams at the same index, which
                // relies on both lists sharing one order.
                coinParams[index] = item.apply { selected = cb.isChecked }
            }
            mBinding.lastTv.setHighlightText(
                getString(R.string.have_select_coin, "${coinParams.count { it.selected }}"),
                "${coinParams.count { it.selected }}",
                ContextCompat.getColor(this, R.color.mainColor)
            )
            mAdapter.notifyDataSetChanged()
            allForecastValue()
        }
    }

    override fun initView2() {
        mBinding.coinRev.layoutManager = LinearLayoutManager(this)
        mBinding.coinRev.adapter = mAdapter
        mBinding.lastTv.setHighlightText(
            getString(R.string.have_select_coin, "0"),
            "0",
            ContextCompat.getColor(this, R.color.mainColor)
        )
    }

    override fun initData() {
        // An empty input list shows the no-data layout and sends no evaluate request.
        if (mLessAssetListReq.size > 0) {
            mBinding.noDataLayout.visibility = View.GONE
            mBinding.coinRev.visibility = View.VISIBLE
            mViewModel.evaluate(mLessAssetListReq)
        } else {
            mBinding.noDataLayout.visibility = View.VISIBLE
            mBinding.coinRev.visibility = View.GONE
        }

        mViewModel.evaluateData.observe(this) {
            coinParams = it.coinParams.toMutableList()
            if (coinParams.size > 1) {
                // Nullable keys sort below non-null ones, so in descending order a missing or
                // non-numeric xtAmount goes last: "5", "abc", "12" becomes 12, 5, abc.
                coinParams.sortByDescending { subTem ->
                    subTem.xtAmount?.toBigDecimalOrNull()
                }
            }
            mAdapter.setList(coinParams)
            // Visibility is decided again from the evaluated list, because evaluation can return
            // no coins even when the input had some.
            if (mAdapter.itemCount == 0) {
                mBinding.noDataLayout.visibility = View.VISIBLE
                mBinding.coinRev.visibility = View.GONE
            } else {
                mBinding.noDataLayout.visibility = View.GONE
                mBinding.coinRev.visibility = View.VISIBLE
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the MainScope stops any total calculation still running, so it cannot write
        // to views after destroy.
        cancel()
    }

    override fun getViewModel() = mViewModel

    override fun getLayoutId2() = R.layout.activity_wallet_less_asset_exchange_xt

    // Sums amount minus fee of the selected coins and shows the total
    private fun allForecastValue() {
        // Example: amounts 10 and 3 with fees 0.5 and 0 give 9.5 + 3 = 12.5.
        launch(Dispatchers.IO) {

            var allXtAmount = BigDecimal.ZERO

            coinParams.filter {
                it.selected
            }.forEach {
                // A missing or non-numeric amount or fee counts as zero.
                val xtAmount = it.xtAmount?.toBigDecimalOrNull() ?: BigDecimal.ZERO
                val xtFee = it.xtFee?.toBigDecimalOrNull() ?: BigDecimal.ZERO
                val xtExcept = xtAmount.subtract(xtFee)
                allXtAmount = allXtAmount.add(xtExcept)
            }

            withContext(Dispatchers.Main) {
                // toPlainString keeps small totals out of exponent form, so 1E-8 is shown as
                // 0.00000001.
                mBinding.exchangeNum.text = "${allXtAmount.toPlainString()}"
            }

        }
    }
}
