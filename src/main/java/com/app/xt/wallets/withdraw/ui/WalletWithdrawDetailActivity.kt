/*
 * Shows the detail of one withdrawal or transfer record, looked up by the "bizId" extra through
 * the view model, with the lookup method chosen by the "fromPage" extra. The detail observer fills
 * every view and switches between two layouts: records with a nonzero type and a non-empty
 * accountType use the account layout, and all others use the on-chain layout. After each detail
 * arrives, and on each resume once one exists, an address-list query runs, and its observer hides
 * the save-address button when the record's address is already listed. The cancel button asks for
 * confirmation, cancels, broadcasts a wallet update and reloads the detail.
 */
package com.app.xt.wallets.withdraw.ui

import android.graphics.Paint
import android.view.View
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.xt.apiservices.wallet.WalletsRouters
import com.app.xt.uikit.popup.CenterPopupCustom
import com.app.xt.wallets.R
import com.app.xt.wallets.data.bean.WalletWithdrawDetailBean
import com.app.xt.wallets.data.resp.DepositWithDrawStatusEnum
import com.app.xt.wallets.databinding.ActivityWalletWithdrawDetailBinding
import com.app.xt.wallets.withdraw.vm.WalletWithdrawDetailViewModel
import com.app.xt.wallets.withdrawv2.data.AddressListResp
import com.app.xtlib.base.RxBusData
import com.app.xtlib.base.act.BaseVMActivity
import com.app.xtlib.util.RxBus
import com.app.xt.wallets.BR
import app.format.ClipboardUtil
import app.locale.LocaleHelper
import app.ui.extensions.setVisibleOrGone
import app.util.isEmptyObject
import app.util.isNotEmptyObject
import app.util.isNotEmptyString
import app.util.setClickListenerWithDelay
import app.util.showSuccessToast
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.math.BigDecimal
import java.util.Locale

@Route(path = "/wallets/withdraw/detail")
class WalletWithdrawDetailActivity : BaseVMActivity<ActivityWalletWithdrawDetailBinding>() {

    /**
     * A value of 0 selects loadDetailByBizId and any other value selects loadDetailById. It is
     * read once in initData and reused after a cancel, so the reload uses the same lookup as the
     * first load.
     */
    private var fromPage = 0

    private val detailViewModel by viewModel<WalletWithdrawDetailViewModel>()
    /**
     * This is null until the first detail emission. onResume skips all work while it is empty, and
     * the save-address click ends without routing when a required field here is null.
     */
    private var detailBean: WalletWithdrawDetailBean? = null
    /**
     * Built in the detail observer as blockLink followed by transactionId, and opened when the
     * hash text is tapped.
     */
    private var blockLinkUrl:String = ""
    /**
     * This comes from the intent. A missing extra becomes the text "null", because toString on a
     * null String gives that text.
     */
    private var bizId: String = ""

    override fun getLayoutId() = R.layout.activity_wallet_withdraw_detail

    override fun initView() {
        mBinding.tvNotArrived.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        mBinding.setVariable(BR.headTitle, getString(R.string.wallet_withdraw_detail))
    }

    /**
     * Returning to this screen, for example from the address-book page opened by dbSaveAddress,
     * repeats the address-list query so the save button reflects an address saved meanwhile.
     * Account records load the list only when type is 1, with a null currency; other nonzero types
     * load nothing. Type 0 records, or records without an accountType, load the list for their
     * currency with mode 0.
     */
    override fun onResume() {
        super.onResume()
        if (detailBean.isNotEmptyObject()) {
            if (detailBean?.type.isNotEmptyObject()) {
                if (detailBean?.type != 0 && !detailBean?.accountType.isEmptyObject()){
                    if (detailBean?.type == 1) {
                        detailViewModel.loadAddressList(null, 1)
                    }
                } else {
                    detailViewModel.loadAddressList(detailBean?.currency, 0)
                }
            }
        }

    }

    override fun initEvents() {

        mBinding.include.backIv.setClickListenerWithDelay {
            finish()
        }

        // Opens a help article whose path includes the current app language code.
        mBinding.clNotArrived.setClickListenerWithDelay {
            val url = "https://help.example/hc/" + LocaleHelper.getLanguageCode() + "/articles/4415753597465"
            val title = getString(R.string.xt_help_center)
            WalletsRouters.openWebPageWithTitle(url, title)
        }

        // Uses the same split as the list observer. The on-chain route needs currency, currencyId,
        // chainId and address, with memo optional. The account route needs currency, accountType
        // and address, with countryCode optional. Any required null value ends the click silently
        // through return@setClickListenerWithDelay.
        mBinding.dbSaveAddress.setClickListenerWithDelay {
            val isAdd = detailBean?.type == 0
            if (isAdd || detailBean?.accountType.isEmptyObject()) {
                WalletsRouters.openAddAddressBook(detailBean?.currency ?: return@setClickListenerWithDelay,detailBean?.currencyId ?: return@setClickListenerWithDelay,detailBean?.chainId ?: return@setClickListenerWithDelay,detailBean?.address ?: return@setClickListenerWithDelay,detailBean?.memo)
            } else {
                WalletsRouters.openAddAccountAddressBook(detailBean?.currency ?: return@setClickListenerWithDelay,detailBean?.accountType ?: return@setClickListenerWithDelay,detailBean?.address ?: return@setClickListenerWithDelay,detailBean?.countryCode)
            }
        }

        //获取地址列表，用于判断是否是已经存在的地址
        detailViewModel.observeAddressList().observe(this) {
            val addAddress = it?.items
            // A null or empty result leaves the save button visible, since there is nothing to
            // match against.
            if (it.isNotEmptyObject() && addAddress.isNotEmptyObject() && addAddress?.isNotEmpty() == true) {
                var isAdded: AddressListResp? = null
                // On-chain records must match both address and chain; account records match on
                // address alone. For example, address A on chain X against a list entry of A on
                // chain Y finds nothing, so the button stays visible.
                if (detailBean?.type == 0 || detailBean?.accountType.isEmptyObject()) {
                    isAdded = addAddress!!.find { data ->
                        data.address == detailBean?.address && data.chain == detailBean?.chain
                    }
                } else {
                    isAdded = addAddress!!.find { data ->
                        data.address == detailBean?.address
                    }
                }
                if (isAdded.isNotEmptyObject()) {
                    mBinding.dbSaveAddress.visibility = View.GONE
                } else {
                    mBinding.dbSaveAddress.visibility = View.VISIBLE
                }
            } else {
                mBinding.dbSaveAddress.visibility = View.VISIBLE
            }
        }
        
        // Copies the displayed text rather than the bean field, so it copies whatever the detail
        // observer last wrote to the view.
        mBinding.imgCopyAddress.setClickListenerWithDelay {
            ClipboardUtil.copyToClipboard(this, mBinding.tvWithdrawAddress.text.toString())
            showSuccessToast(getString(R.string.copy_ok))
        }
        mBinding.imgCopyHashing.setClickListenerWithDelay {
            ClipboardUtil.copyToClipboard(this, mBinding.tvTransactionHashing.text.toString())
            showSuccessToast(getString(R.string.copy_ok))
        }

        mBinding.tvTransactionHashing.setClickListenerWithDelay {
            WalletsRouters.openWebPageWithTitle(blockLinkUrl)
        }
        // For accountType 2 the copied text includes the "+code " prefix, because the displayed
        // string is copied.
        mBinding.imgCopyAccount.setClickListenerWithDelay {
            ClipboardUtil.copyToClipboard(this, mBinding.tvWithdrawAccount.text.toString())
            showSuccessToast(getString(R.string.copy_ok))
        }
        // The finish listener cancels by bizId. Each response posts TRANSFER_UPDATE_WALLET and
        // reloads the detail with the same fromPage rule. The reload runs the detail observer
        // again, which hides this button once the status is no longer -1 or 0.
        mBinding.dbCancelWithdraw.setClickListenerWithDelay {
            val context = this
            CenterPopupCustom(this).apply {
                this.updateContent(context.getString(R.string.xt_reminder), context.getString(R.string.wallets_cancle_withdraw_tips), context.getString(R.string.wallets_continue_withdraw), context.getString(R.string.wallets_cancel_withdraw))
                this.setFinishListener {
                    detailViewModel.cancelWithdraw(bizId).observe(context) {
                        RxBus.post(RxBusData.Action.TRANSFER_UPDATE_WALLET.createRxBusData(true))
                        when(fromPage) {
                            0 -> {
                                detailViewModel.loadDetailByBizId(bizId)
                            }
                            else -> {
                                detailViewModel.loadDetailById(bizId)
                            }
                        }

                    }
                }
            }.showPopupWindow()
        }
    }

    override fun initData() {
        // bizId and fromPage must be set before the first load, because both the initial load and
        // the later reload after a cancel depend on them.
        bizId = intent.getStringExtra("bizId").toString()
        fromPage = intent.getIntExtra("fromPage", 0)
        when(fromPage) {
            0 -> {
                detailViewModel.loadDetailByBizId(bizId)
            }
            else -> {
                detailViewModel.loadDetailById(bizId)
            }
        }
        // Each emission rebuilds the whole screen, including visibility, colours and the
        // address-list query, so a reload after a cancel fully refreshes it.
        detailViewModel.observeDetail().observe(this) {
            if (it.isNotEmptyObject() && it != null){
                detailBean = it
                mBinding.tvStatus.text = DepositWithDrawStatusEnum.from(it.status).textString(application)
                // Example: type 1 with accountType 2 takes the account branch, while type 0 with
                // accountType 2 takes the on-chain branch, because type 0 alone is enough to
                // select it.
                if (it.type != 0 && !detailBean?.accountType.isEmptyObject()) {
                    // The account layout shows a fee of 0 and does not read it.fee; the currency
                    // is upper-cased with Locale.ROOT so the result does not depend on the device
                    // locale.
                    mBinding.tvFee.text = "0 ${it.currency.uppercase(Locale.ROOT)}"
                    setVisibleOrGone(mBinding.clConfirmations,false)
                    setVisibleOrGone(mBinding.clChain,false)
                    setVisibleOrGone(mBinding.clAddress,false)
                    setVisibleOrGone(mBinding.clAccount,true)
                    setVisibleOrGone(mBinding.clAccountId,true)
                    if (it.accountType == 2) {
                        // Phone-style accounts are shown as "+" followed by the country code, a
                        // space and the address, and a field holding the literal text "null"
                        // counts as blank. A country code of 1 with address 555 gives "+1 555";
                        // with both blank the result is "+ ".
                        mBinding.tvWithdrawAccount.text = "+${if (it.countryCode.isNotEmptyObject() && it.countryCode != "null") it.countryCode else ""} ${if (it.address.isNotEmptyObject() && it.address != "null") it.address else ""}"
                    } else {
                        mBinding.tvWithdrawAccount.text = if (it.address.isNotEmptyObject() && it.address != "null") it.address else ""
                    }
                    // Applies the same rule, treating the literal text "null" as blank, to the
                    // recipient user id.
                    mBinding.tvWithdrawAccountId.text = if (it.toUserId.isNotEmptyObject() && it.toUserId != "null") it.toUserId else ""
                } else {
                    mBinding.tvFee.text = "${it.fee} ${it.currency.uppercase(Locale.ROOT)}"
                    setVisibleOrGone(mBinding.clConfirmations,true)
                    setVisibleOrGone(mBinding.clChain,true)
                    setVisibleOrGone(mBinding.clAddress,true)
                    setVisibleOrGone(mBinding.clAccount,false)
                    setVisibleOrGone(mBinding.clAccountId,false)
                }
                // toPlainString avoids exponent notation, so a value of 1E-8 is shown as
                // 0.00000001. The minus sign marks the amount as an outflow.
                val bigD = BigDecimal(it.amount)
                mBinding.tvAmount.text = "-${bigD.toPlainString()}"
                mBinding.tvCoinName.text = it.currency.uppercase(Locale.ROOT)
                mBinding.tvCurrency.text = it.currency.uppercase(Locale.ROOT)
                // Shown as already/total, for example 3/12. The row is visible only in the
                // on-chain layout.
                mBinding.tvConfirmationsNumber.text = "${it.alreadyConfirmations}/${it.totalConfirmations}"
                mBinding.tvWithdrawAddress.text = it.address
                // Uses the same condition as the layout switch, so the type label always agrees
                // with the visible rows.
                mBinding.tvTransferType.text = if (it.type != 0 && !detailBean?.accountType.isEmptyObject()) {
                        getString(R.string.wallet_transfer_type_in)
                    } else {
                        getString(R.string.wallet_transfer_type_out)
                    }
                mBinding.tvTime.text = it.time
                mBinding.tvNetwork.text = it.chain

                // The hash row and its underlined link appear only when a transaction id exists,
                // so blockLinkUrl is only reachable by a tap in that case.
                if (it.transactionId.isNotEmptyString()) {
                    setVisibleOrGone(mBinding.clHashTransaction, true)
                    mBinding.tvTransactionHashing.text = it.transactionId
                    mBinding.tvTransactionHashing.paint.flags = Paint.UNDERLINE_TEXT_FLAG
                } else {
                    setVisibleOrGone(mBinding.clHashTransaction, false)
                }

                // Statuses not listed below, including the cancellable -1 and 0, fall into the
                // final branch and use the orange under-review look.
                when(it.status){
                    //进行中
                    2 -> {
                        mBinding.tvStatus.background = getDrawable(
                            R.drawable.wallet_main_left_radius_shape)
                        mBinding.tvStatus.setTextColor(ContextCompat.getColor(this,R.color.mainColor))
                        mBinding.imgStatus.setImageResource(R.drawable.icon_in_progress)
                    }
                    //已完成
                    3 -> {
                        mBinding.tvStatus.background = getDrawable(
                            R.drawable.wallet_green_left_radius_shape)
                        mBinding.tvStatus.setTextColor(ContextCompat.getColor(this,R.color.greenColor))
                        mBinding.imgStatus.setImageResource(R.drawable.correct)
                    }
                    //失败
                    4, 5 -> {
                        mBinding.tvStatus.background = getDrawable(
                            R.drawable.wallet_red_left_radius_shape)
                        mBinding.tvStatus.setTextColor(ContextCompat.getColor(this,R.color.redColor))
                        mBinding.imgStatus.setImageResource(R.drawable.icon_error)
                    }
                    else -> {
                        mBinding.tvStatus.background = getDrawable(
                            R.drawable.wallet_orange_left_radius_shape)
                        mBinding.tvStatus.setTextColor(ContextCompat.getColor(this,R.color.orangeColor))
                        mBinding.imgStatus.setImageResource(R.drawable.icon_under_review)
                    }
                }

                // Only statuses -1 and 0 allow cancelling; every other status hides the button.
                if (it.status == -1 || it.status == 0) {
                    mBinding.dbCancelWithdraw.visibility = View.VISIBLE
                } else {
                    mBinding.dbCancelWithdraw.visibility = View.GONE
                }
                blockLinkUrl = it.blockLink + it.transactionId
                // Repeats the address-list selection from onResume, so the first detail emission
                // triggers the first list query, and the list observer then sets the save button.
                if (detailBean?.type.isNotEmptyObject()) {
                    if (detailBean?.type != 0 && !detailBean?.accountType.isEmptyObject()){
                        if (detailBean?.type == 1) {
                            detailViewModel.loadAddressList(null, 1)
                        }
                    } else {
                        detailViewModel.loadAddressList(detailBean?.currency, 0)
                    }
                }
            }
        }

    }

    /**
     * Gives the base activity the same Koin-provided instance that this screen observes.
     */
    override fun getViewModel(): WalletWithdrawDetailViewModel = detailViewModel

}
