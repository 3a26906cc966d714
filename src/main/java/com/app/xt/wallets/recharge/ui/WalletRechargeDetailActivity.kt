/*
 * Shows one deposit record: the record id comes from the launching intent, the view model is asked
 * to load it, and an observer on its detail LiveData fills in status styling, amount, currency,
 * confirmations, network, hash, address and time. The observer also builds the explorer link held
 * in blockLink, which the hash click handler set up in initEvents opens later. The copy buttons
 * read the text already shown in the address and hash views, so they copy whatever the observer
 * last rendered.
 */
package com.app.xt.wallets.recharge.ui

import android.graphics.Paint
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.xt.apiservices.wallet.WalletsRouters
import com.app.xt.wallets.R
import com.app.xt.wallets.data.resp.DepositWithDrawStatusEnum
import com.app.xt.wallets.databinding.ActivityWalletRechargeDetailBinding
import com.app.xt.wallets.recharge.vm.WalletRechargeDetailViewModel
import com.app.xtlib.base.act.BaseVMActivity
import com.app.xt.wallets.BR
import app.ui.extensions.setVisibleOrGone
import app.format.ClipboardUtil
import app.util.formatMillis
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.util.isEmptyObject
import app.util.isNotEmptyObject
import app.util.setClickListenerWithDelay
import app.util.showSuccessToast
import java.math.BigDecimal
import java.text.SimpleDateFormat

/**
 * Desc: 充值详情页
 */
@Route(path = "/wallets/recharge/detail")
class WalletRechargeDetailActivity : BaseVMActivity<ActivityWalletRechargeDetailBinding>() {
    private val mViewModel by viewModel<WalletRechargeDetailViewModel>()
    private var bizId = ""
    /**
     * Stays empty until the first detail arrives, so a hash tap before then passes an empty string
     * to the page opener.
     */
    private var blockLink = ""


    override fun getViewModel() = mViewModel

    override fun getLayoutId() = R.layout.activity_wallet_recharge_detail

    override fun initView() {
        mBinding.setVariable(BR.headTitle, getString(R.string.wallet_recharge_detail))
    }

    override fun initData() {
        // A missing extra becomes the text "null", because toString is called on the nullable
        // String, and that text is sent as the id.
        bizId = intent.getStringExtra("bizId").toString()
        mViewModel.loadRechargeDetail(bizId)
        // LiveData hands its latest value to an observer that has just become active, so a result
        // posted before this registration still reaches it.
        mViewModel.detailLiveData.observe(this) {
            // Null or empty details leave every view as laid out.
            if (it == null || !isNotEmptyObject(it)) {
                return@observe
            }
            mBinding.tvStatus.text = it.status?.let { statusCode ->
                DepositWithDrawStatusEnum.from(statusCode).textString(application)
            }
            // Status picks the style: 3 is green with a check, 4 and 5 are red with an error icon,
            // and 2 uses the main color with an in-progress icon. Any other code, including null,
            // is orange "under review", so 1 or 7 both land there.
            when (it.status) {
                3 -> {
                    mBinding.tvStatus.background =
                        getDrawable(R.drawable.wallet_green_left_radius_shape)
                    mBinding.tvStatus.setTextColor(ContextCompat.getColor(this, R.color.greenColor))
                    mBinding.imgStatus.setImageResource(R.drawable.correct)
                }

                4,
                5 -> {
                    mBinding.tvStatus.background =
                        getDrawable(R.drawable.wallet_red_left_radius_shape)
                    mBinding.tvStatus.setTextColor(ContextCompat.getColor(this, R.color.redColor))
                    mBinding.imgStatus.setImageResource(R.drawable.icon_error)
                }

                2 -> {
                    mBinding.tvStatus.background =
                        getDrawable(R.drawable.wallet_main_left_radius_shape)
                    mBinding.tvStatus.setTextColor(ContextCompat.getColor(this, R.color.mainColor))
                    mBinding.imgStatus.setImageResource(R.drawable.icon_in_progress)
                }

                else -> {
                    mBinding.tvStatus.background =
                        getDrawable(R.drawable.wallet_orange_left_radius_shape)
                    mBinding.tvStatus.setTextColor(ContextCompat.getColor(this, R.color.orangeColor))
                    mBinding.imgStatus.setImageResource(R.drawable.icon_under_review)
                }
            }

            // toPlainString keeps small amounts out of exponent form; for example, 1E-8 is shown
            // as 0.00000001.
            mBinding.tvAmount.text = BigDecimal(it.amount).toPlainString()
            mBinding.tvCoinName.text = it.currency?.uppercase()
            mBinding.tvCurrency.text = it.currency?.uppercase()
            mBinding.tvConfirmationsNumber.text = "${it.confirmations}/${it.maxConfirmations}"
            mBinding.tvWithdrawNetwork.text = it.chain
            mBinding.tvTransactionHashing.text = it.transactionId
            // Type 0, or no account type, is treated as on-chain: the hash is underlined and
            // tappable, the confirmation and chain rows are shown, and the address is shown as is.
            if (it.type == 0 || isEmptyObject(it.accountType)) {
                mBinding.tvTransactionHashing.paint.flags = Paint.UNDERLINE_TEXT_FLAG //下划线
                mBinding.tvTransactionHashing.isClickable = true
                //有确认数逻辑
                setVisibleOrGone(mBinding.clConfirmationsNumber, true)
                //有链路逻辑
                setVisibleOrGone(mBinding.clChain, true)
                mBinding.tvWithdrawAddress.text = it.address
            } else {
                mBinding.tvTransactionHashing.isClickable = false
                //没有确认数逻辑
                setVisibleOrGone(mBinding.clConfirmationsNumber, false)
                //没有链路逻辑
                setVisibleOrGone(mBinding.clChain, false)
                if (isNotEmptyObject(it.accountType)) {
                    // Account type 2 is shown as "+code address", with empty or literal "null"
                    // parts blanked; for example, code 852 and address 12345678 give "+852
                    // 12345678". Other types show the address unchanged.
                    when (it.accountType) {
                        2 -> {
                            mBinding.tvWithdrawAddress.text =
                                "+${if (isNotEmptyObject(it.countryCode) && it.countryCode != "null") it.countryCode else ""} ${if (isNotEmptyObject(it.address) && it.address != "null") it.address else ""}"
                        }

                        else -> {
                            mBinding.tvWithdrawAddress.text = it.address
                        }
                    }
                } else {
                    mBinding.tvWithdrawAddress.text = it.address
                }
            }
            mBinding.tvTime.text = it.createdTimes?.formatMillis(SimpleDateFormat("yyyy-MM-dd HH:mm:ss"))
            // The explorer base and the hash are joined with no separator, so any slash must
            // already end the base.
            blockLink = it.blockLink + it.transactionId
            // This runs after the branch above, so it has the final say on this row: type 1 hides
            // it, and every other type shows it, even in the off-chain branch.
            setVisibleOrGone(
                mBinding.clConfirmationsNumber,
                it.type != 1
            )
        }
    }

    override fun initEvents() {
        mBinding.include.backIv.setClickListenerWithDelay {
            finish()
        }
        mBinding.imgCopyAddress.setClickListenerWithDelay {
            // This copies the displayed text, so for account type 2 the clipboard gets the "+" and
            // country code as well.
            ClipboardUtil.copy(this, mBinding.tvWithdrawAddress.text.toString())
            showSuccessToast(getString(R.string.copy_ok))
        }
        mBinding.imgCopyHashing.setClickListenerWithDelay {
            ClipboardUtil.copy(this, mBinding.tvTransactionHashing.text.toString())
            showSuccessToast(getString(R.string.copy_ok))
        }
        mBinding.tvTransactionHashing.setClickListenerWithDelay {
            // This opens the link built in the observer from the latest detail.
            WalletsRouters.openWebPageWithTitle(blockLink)
        }
    }

}
