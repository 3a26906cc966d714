/*
 * Registers a FIO address on a chain. The caller opens the screen through start, which passes the
 * address, coin and chain id as extras. initListeners reads them back and shows the address.
 * initView wires a text watcher that restyles the register button as the user types. It also wires
 * the click that checks the typed name and calls registerFio on WalletRechargeViewModel. A
 * non-empty result posts a FIO_REGISTER RxBus event and closes the screen, while errors from URLs
 * containing "fio-register" show the server message.
 */
package com.app.xt.wallets.recharge.ui

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import com.app.xt.wallets.R
import com.app.xt.wallets.databinding.ActivityWalletFioRegisterBinding
import com.app.xt.wallets.recharge.vm.WalletRechargeViewModel
import com.app.xtlib.base.RxBusData
import com.app.xtlib.base.act.BaseVMActivity
import com.app.xtlib.util.RxBus
import com.app.xt.wallets.BR
import app.ui.extensions.setVisibleOrGone
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.util.HttpResult
import app.util.isEmptyString
import app.util.isNotEmptyObject
import app.util.setClickListenerWithDelay
import app.util.showErrorToast
import app.util.showToast
import java.util.regex.Pattern

class WalletFioRegisterActivity : BaseVMActivity<ActivityWalletFioRegisterBinding>() {

    companion object {
        /**
         * The extra keys must match those read in initListeners; the coin argument is stored under
         * "symbolId".
         */
        fun start(context: Context, address: String, coin: String, chainId: String) {
            context.startActivity(Intent(context, WalletFioRegisterActivity::class.java).apply {
                putExtra("address", address)
                putExtra("symbolId", coin)
                putExtra("chainId", chainId)
            })
        }
    }

    /**
     * Filled from the intent in initListeners: address is displayed in tvFioAddress, and chainId
     * must be non-null for registration to run.
     */
    var address: String? = ""
    var symbolId: String? = ""
    var chainId: String? = ""
    private val rechargeViewModel: WalletRechargeViewModel by viewModel()


    override fun initEvents() {
        mBinding.headLayout.backIv.setClickListenerWithDelay {
            finish()
        }
    }

    override fun initView() {
        mBinding.setVariable(BR.headTitle, getString(R.string.fio_register_title))
        mBinding.headLayout.backIv.setClickListenerWithDelay {
            finish()
        }
        mBinding.etBtcFio.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Checks the untrimmed text, so "a " (two characters) gets the enabled styling even
            // though the click handler trims it to "a" and rejects it.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                // Under two characters the button is dimmed and the error hint shown; otherwise
                // full colours are restored and the hint hidden.
                if (mBinding.etBtcFio.text.toString()
                        .length < 2
                ) {
                    mBinding.dbFioRegister.setButtonSolidColor(
                        ContextCompat.getColor(mBinding.dbFioRegister.context, R.color.mainColorA20)
                    )
                    mBinding.dbFioRegister.setButtonTextColor(
                        ContextCompat.getColor(mBinding.dbFioRegister.context, R.color.textBlackColorA40)
                    )
                    mBinding.dbFioRegister.updateDrawable()
                    mBinding.tvAddressErrorRemind.setVisibleOrGone(true)
                } else {
                    mBinding.dbFioRegister.setButtonSolidColor(
                        ContextCompat.getColor(mBinding.dbFioRegister.context, R.color.mainColor)
                    )
                    mBinding.dbFioRegister.setButtonTextColor(
                        ContextCompat.getColor(mBinding.dbFioRegister.context, R.color.textPrimaryColor)
                    )
                    mBinding.dbFioRegister.updateDrawable()
                    mBinding.tvAddressErrorRemind.setVisibleOrGone(false)
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
        mBinding.dbFioRegister.setClickListenerWithDelay {
            // Runs before trimming, so whitespace-only input passes here and is then rejected by
            // the length check below.
            if (isEmptyString(mBinding.etBtcFio.text.toString())) {
                showToast(getString(R.string.fio_input_address))
                return@setClickListenerWithDelay
            }
            // This local name shadows the address field; it is the name typed by the user, not the
            // intent extra.
            val address = mBinding.etBtcFio.text.toString().trim()
            // Accepts 2 to 63 characters matching isValidAddress: "abc1" passes, "Abc" fails the
            // pattern, and a 64-character name fails the length check.
            if (address.length < 2 || address.length > 63 || !isValidAddress(

                    address
                )
            ) {
                showToast(getString(R.string.fio_input_address_error))
                return@setClickListenerWithDelay
            }
            // If the chainId extra was absent, the click does nothing.
            chainId?.let {
                rechargeViewModel.registerFio(it, address).observe(this) {
                    // Only a non-empty result shows the toast, broadcasts the result and finishes;
                    // otherwise the screen stays open.
                    if (it.isNotEmptyObject()) {
                        showToast(getString(R.string.user_register_toast_ok))
                        RxBus.post(RxBusData.Action.FIO_REGISTER.createRxBusData(it))
                        finish()
                    }
                }
            }

        }
    }

    // Only lowercase letters and digits are accepted
    private fun isValidAddress(address: String): Boolean =
        Pattern.compile("^[a-z0-9]+$").matcher(address).matches()

    override fun initListeners() {
        address = intent.getStringExtra("address")
        symbolId = intent.getStringExtra("symbolId")
        chainId = intent.getStringExtra("chainId")
        mBinding.tvFioAddress.text = address

    }

    override fun handleError(
        code: String?,
        message: HttpResult?,
        url: String?,
        context: Context?,
    ) {
        // Matched by URL substring, so any request whose URL contains "fio-register" shows its own
        // message instead of the base handling.
        if (url?.contains("fio-register") == true)
            showErrorToast(message?.msg)
        else
            super.handleError(code, message, url, context)
    }

    override fun getViewModel(): WalletRechargeViewModel {
        return rechargeViewModel
    }

    override fun getLayoutId2(): Int = R.layout.activity_wallet_fio_register
}
