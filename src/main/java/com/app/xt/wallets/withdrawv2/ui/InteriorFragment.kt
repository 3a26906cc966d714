/*
 * Runs an internal-transfer withdrawal form in which the user picks a recipient by phone number
 * (with country code), email or user ID, enters an amount and submits it. initData takes the
 * currency from the arguments or from setCurrency, asks the shared WalletWithdrawViewModel for
 * balance, limits and login info, and observes its LiveData to fill labels, the country code and
 * recipient-check results. The text watchers on the account and amount fields keep the amount
 * within the balance and decimal scale, and updateSubmitButtonState decides whether the button is
 * enabled. On submit, the recipient's user ID is checked if it is not already cached, and a
 * confirmation popup is shown. The withdrawStatus, address-list and RxBus WITHDRAW_2FA paths then
 * call submitInternalTransfer. userId holds the last checked recipient and is cleared on every
 * account text change, so an edited account always needs a new check.
 */
package com.app.xt.wallets.withdrawv2.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import com.app.xt.apiservices.wallet.WalletsRouters
import com.app.xt.uikit.popup.CenterPopupCustom
import com.app.xt.wallets.R
import com.app.xt.wallets.data.bean.WalletWithdrawBean
import com.app.xt.wallets.data.bean.WithdrawConfirmBean
import com.app.xt.wallets.data.resp.SpotSingleCoinResp
import com.app.xt.wallets.databinding.FragmentInteriorBinding
import com.app.xt.wallets.recharge.ui.WalletRechargeSelectCoinActivity
import com.app.xt.wallets.withdraw.ui.WalletWithdrawSelectCoinActivity
import com.app.xt.wallets.withdraw.vm.WalletWithdrawViewModel
import com.app.xt.wallets.withdrawv2.data.AddressListResp
import com.app.xt.wallets.withdrawv2.popup.InteriorWithdrawConfirmPopup
import com.app.xt.wallets.withdrawv2.popup.SelectWithdrawAccountPopup
import com.app.xtlib.base.RxBusData
import com.app.xtlib.base.frg.BaseFragment
import com.app.xtlib.util.RxBus

import app.account.AccountNavigator
import app.wallet.sort.EmailValidator
import app.databinding.ids.MarketCache
import app.lang.bind
import app.ui.extensions.setVisibleOrGone
import app.util.HttpResult
import app.util.formatDecimal
import app.util.gone
import app.util.isEmptyString
import app.util.isNotEmptyObject
import app.util.isNotEmptyString
import app.util.removeThousandsSeparator
import app.util.roundHalfUpString
import app.util.setClickListenerWithDelay
import app.util.startActivityForResultFromFragment
import app.util.truncateToScale
import app.util.visible

import app.dialog.DialogBuilder

import org.koin.androidx.viewmodel.ext.android.viewModel

import java.math.BigDecimal
import java.util.Locale

/**
 * Reads and writes WalletWithdrawViewModel.chainName as the selected phone country code, and reads
 * coinIndex as the decimal scale for amounts.
 */
class InteriorFragment : BaseFragment<FragmentInteriorBinding>() {

    override fun getLayoutRes(): Int = R.layout.fragment_interior

    override fun getViewModel(): WalletWithdrawViewModel = withdrawViewModel

    /**
     * Koin viewModel() delegate scoped to this fragment; the same instance is handed to the
     * confirmation popup, so both work on one state.
     */
    private val withdrawViewModel: WalletWithdrawViewModel by viewModel()

    /** 币币信息 */
    private var coinInfo: SpotSingleCoinResp? = null

    /** 是否调过接口 */
    private var requestSingleCoin: Boolean = false

    /** 地址管理币种切换 */
    private var addressChangeCurrency: Boolean = false

    /** 选择了币种 */
    private var selectCurrency: Boolean = false


    /** 到账类型 0-手机号，1-邮箱，2-用户ID */
    private var accountType = 0

    /**
     * Set by setAddressInfo; when true, initView does not reset the type to phone, because that
     * reset would clear the address-book account just put in the field.
     */
    private var isAddressBook = false

    /**
     * Recipient user ID from the last successful check. Every account text change resets it to "",
     * and when it is non-empty the submit handler skips the remote check.
     */
    private var userId: String = ""

    /**
     * False while the account came from the address book and the field is locked. The etAccount
     * click handler only makes the field focusable again when this is true; the clean icon sets it
     * back to true.
     */
    private var isAccountEdit = true

    /** 提现确认弹窗 */
    private val confirmPopup by lazy {
        // Built on first use because it needs requireContext(), so it must not be touched before
        // the fragment is attached.
        InteriorWithdrawConfirmPopup(
            requireContext(),
            withdrawViewModel
        )
    }

    /**提币页面 */
    private val withdrawActivity by lazy {
        // Unchecked cast evaluated on first access; any other host activity type throws
        // ClassCastException.
        context as WalletWithdrawV2Activity
    }

    /**
     * Empty means no currency yet, in which case initData opens the coin picker. The value is
     * filled from arguments, setCurrency or the WITHDRAW_ADDRESS_CHANGE_CURRENCY event.
     */
    private var currencyName = ""

    /** 使用地址簿中选中的账户 */
    fun setAddressInfo(bean: AddressListResp) {
        // Maps the address-book type to the form's type: 1 to email (1), 3 to user ID (2), and any
        // other value to phone (0) with the bean's country code. userInfo is false so the login
        // info is not reloaded. Each branch starts a recipient check whose result arrives in the
        // checkUserInfo observer or in handleError.
        if (bean.isNotEmptyObject()) {
            isAddressBook = true
            when (bean.accountType) {
                1 -> {
                    setAccountType(1, false)
                    bean.address?.let { withdrawViewModel.checkInteriorUser(null, it) }
                }

                3 -> {
                    setAccountType(2, false)
                    bean.address?.let { withdrawViewModel.checkInteriorUser(null, it) }
                }

                else -> {
                    setAccountType(0, false)
                    bean.address?.let { withdrawViewModel.checkInteriorUser(bean.countryCode, it) }
                }
            }
            // Must come after setAccountType, which clears the field; this setText then runs the
            // account watcher, which resets userId and shows the clean icon.
            binding.etAccount.setText(bean.address)
            // Bean type 2 takes the else branch above, so the form is in phone mode. The bean's
            // country code becomes the visible prefix and chainName, which submitInternalTransfer
            // sends only when accountType is 0.
            if (bean.accountType == 2) {
                binding.viewPlaceholderOne.visibility = View.GONE
                binding.viewPlaceholderTwo.visibility = View.GONE
                binding.tvCountryCode.visibility = View.VISIBLE
                binding.tvCountryCode.text = "+${bean.countryCode} "
                withdrawViewModel.chainName = bean.countryCode.toString()
            }
            binding.imgCleanAddress.visibility = View.VISIBLE
            // Locks the field so an address-book account cannot be edited by hand; imgCleanAddress
            // is the way to unlock it.
            binding.etAccount.isClickable = false
            binding.etAccount.isFocusable = false
            isAccountEdit = false
        }
    }

    /**
     * Sets selectCurrency so a later initData keeps this name instead of the argument, then
     * refreshes coin info and balance for it.
     */
    fun setCurrency(name: String) {
        currencyName = name
        selectCurrency = true
        // Locale.ROOT keeps the uppercase form the same whatever the device language.
        binding.tvRaisePracticalUnit.text = currencyName.uppercase(Locale.ROOT)
        binding.tvRaiseUnit.text = currencyName.uppercase(Locale.ROOT)
        binding.tvRaiseCoinName.text = currencyName.uppercase(Locale.ROOT)
        loadCoinInfo()
        withdrawViewModel.loadSingleCoinAmount(currencyName)
    }

    /**
     * Only reloads the balance; the flag is cleared again by the single-coin observer once a
     * response arrives.
     */
    fun refreshSingleCoin() {
        requestSingleCoin = true
        withdrawViewModel.loadSingleCoinAmount(currencyName)
    }

    /**
     * The popup's position is passed straight through as the account type, so its row order must
     * match 0 phone, 1 email, 2 user ID. userInfo true reloads login info to restore the default
     * country code.
     */
    private val accountPopup by lazy {
        SelectWithdrawAccountPopup(requireContext()).apply {
            setClickListener(object : SelectWithdrawAccountPopup.AccountSelectListener {
                override fun onItemSelected(position: Int) {
                    setAccountType(position, true)
                }
            })
        }
    }

    /**
     * Defaults to phone mode unless setAddressInfo already chose a type before the view was set
     * up.
     */
    override fun initView() {
        withdrawActivity.adjustCurrentFragment()
        if (!isAddressBook) {
            setAccountType(0, true)
        }
    }

    /**
     * Sets the mode, configures the field for it, and always clears the account, the amount and
     * any error state, so switching type starts a fresh form. Only phone mode shows the country
     * selector and, with userInfo, reloads login info; the loginInfoLiveData observer then fills
     * the country code. An unknown type gets an empty hint but is still cleared.
     */
    fun setAccountType(accountType: Int, userInfo: Boolean) {
        this.accountType = accountType
        val addHint = when (accountType) {
            0 -> {
                binding.clAccountContent.visibility = View.VISIBLE
                if (userInfo) {
                    withdrawViewModel.loadUserInfo()
                }
                // Numeric keyboard for phone numbers and user IDs, text keyboard for email.
                binding.etAccount.inputType = InputType.TYPE_CLASS_NUMBER
                binding.tvAccountTitle.text =
                    getString(com.app.xt.wallets.R.string.wallet_withdraw_phone_number)
                getString(com.app.xt.wallets.R.string.wallet_withdraw_account_remind_phone)
            }

            1 -> {
                binding.clAccountContent.visibility = View.GONE
                binding.etAccount.inputType = InputType.TYPE_CLASS_TEXT
                binding.tvAccountTitle.text =
                    getString(com.app.xt.wallets.R.string.wallet_withdraw_email)
                getString(com.app.xt.wallets.R.string.wallet_withdraw_account_remind_mail)
            }

            2 -> {
                binding.clAccountContent.visibility = View.GONE
                binding.etAccount.inputType = InputType.TYPE_CLASS_NUMBER
                binding.tvAccountTitle.text =
                    getString(com.app.xt.wallets.R.string.wallet_withdraw_user_id)
                getString(com.app.xt.wallets.R.string.wallet_withdraw_account_remind_user_id)
            }

            else -> {
                ""
            }
        }
        // Clearing fires both text watchers, which reset userId and recompute the button state.
        binding.etAccount.setText(null)
        binding.etRaiseNumber.setText(null)
        binding.etAccount.hint = addHint
        binding.tvAccountError.visibility = View.GONE
        binding.viewAccount.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                com.app.xt.wallets.R.color.inputBackgroundColor
            )
        )
    }

    /**
     * Sends server errors by URL substring. A failed recipient check marks the field red and shows
     * the server message. Any other URL containing "withdraw" gets a one-button popup, and the
     * rest go to the base class. The check URL is tested first, so it wins if a URL matches both.
     */
    override fun handleError(
        bizCode: String?,
        message: HttpResult?,
        url: String?,
        context: Context?
    ) {
        if (url?.contains("check/checkUserInfo") == true) {
            binding.viewAccount.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    com.app.xt.wallets.R.color.redColor
                )
            )
            binding.tvAccountError.text = message?.msg
            binding.tvAccountError.visibility = View.VISIBLE
            // The error label is now visible, so this recompute leaves the submit button disabled.
            updateSubmitButtonState()
        } else if (url?.contains("withdraw") == true) {
            val popup = CenterPopupCustom(requireContext())
            popup.updateContent(content = message?.msg)
            popup.hideCancelButton()
            popup.setFinishListener {

            }
            popup.showPopupWindow()
        } else {
            super.handleError(bizCode, message, url, context)
        }
    }

    fun showConfirmPopup() {
        // Builds the confirmation bean by position. The third argument is the received-amount
        // label and the ninth is the typed amount, both with separators and commas removed, so
        // "1,250.5" becomes "1250.5". Currency, account type, chainName, the trimmed account and
        // the checked userId follow.
        val confirmBean = WithdrawConfirmBean(
            "",
            "",
            binding.tvRaisePracticalNumber.text.toString().removeThousandsSeparator().replace(
                ",",
                ""
            ),
            "",
            "",
            "",
            1,
            "",
            binding.etRaiseNumber.text.toString().removeThousandsSeparator().replace(
                ",",
                ""
            ),
            "",
            currencyName,
            accountType,
            withdrawViewModel.chainName,
            binding.etAccount.text.toString().trim(),
            userId
        )
        confirmPopup.bindConfirmData(confirmBean)
        confirmPopup.showPopupWindow()
    }

    /** 提币-内部转账 */
    private fun submitInternalTransfer(faResultId: String) {
        // faResultId is "" on the whitelisted-address path and the 2FA result id on the
        // WITHDRAW_2FA path.
        val inputAmount = binding.etRaiseNumber.text.toString().removeThousandsSeparator().replace(
            ",",
            ""
        )
        // The country code is sent only in phone mode, and the memo only while its row is visible;
        // otherwise null.
        val params = WalletWithdrawBean(
            "INTERNAL_TRANSFER",
            if (accountType == 0) withdrawViewModel.chainName else "",
            withdrawViewModel.currencyId,
            binding.etAccount.text.toString().trim(),
            inputAmount,
            faResultId,
            "",
            if (binding.llViewMemo.visibility == View.VISIBLE) binding.etWithdrawMemo.text.toString() else null,
            0
        )
        withdrawViewModel.submitWithdraw(params).observe(this) {
            // Counts as success only when the returned id is non-empty and not the literal "null";
            // any other response leaves the form untouched.
            if (it.isNotEmptyObject() && it.id.isNotEmptyObject() && it.id.isNotEmptyString() && it.id != "null") {
                // Resets to phone mode, which also clears both fields and reloads login info. The
                // field is then unlocked because a locked address-book entry may have been used.
                setAccountType(0, true)
                binding.etAccount.isClickable = true
                binding.etAccount.isFocusable = true
                binding.etAccount.isFocusableInTouchMode = true
                binding.etAccount.requestFocus()
                binding.etAccount.setText(null)
                isAccountEdit = true
                it.id?.let { withdrawId -> WalletsRouters.openWithdrawDetail(withdrawId, 1) }
                // Notifies other RxBus subscribers that wallet balances changed after the
                // transfer.
                RxBus.instance.post(RxBusData.Action.TRANSFER_UPDATE_WALLET.createRxBusData(true))
            }
        }
    }

    override fun initListener() {
        binding.clAccount.setClickListenerWithDelay {
            accountPopup.showPopupWindow()
        }

        // Unlocks a field locked by setAddressInfo and clears it; the watcher then drops userId,
        // so the next account needs a fresh check.
        binding.imgCleanAddress.setClickListenerWithDelay {
            binding.etAccount.isClickable = true
            binding.etAccount.isFocusable = true
            binding.etAccount.isFocusableInTouchMode = true
            binding.etAccount.requestFocus()
            binding.etAccount.setText(null)
            isAccountEdit = true
        }

        // Tapping the background removes focus from the account field, which triggers the
        // focus-change listener below and so the remote recipient check.
        binding.llParent.setClickListenerWithDelay {
            binding.etAccount.isFocusable = false
            binding.etAccount.clearFocus()
        }
        binding.llContent.setClickListenerWithDelay {
            binding.etAccount.isFocusable = false
            binding.etAccount.clearFocus()
        }
        // The background taps turn off focusability, so a tap on the field turns it back on,
        // except for a locked address-book entry.
        binding.etAccount.setClickListenerWithDelay {
            if (isAccountEdit) {
                binding.etAccount.isClickable = true
                binding.etAccount.isFocusable = true
                binding.etAccount.isFocusableInTouchMode = true
                binding.etAccount.requestFocus()
            }
        }

        // Launched through the host's launcher, so the picker result is delivered to the activity,
        // not to this fragment. fromPage 100 tags the request.
        binding.llRaiseSelectCoin.setClickListenerWithDelay {
            val intent = Intent(withdrawActivity, WalletWithdrawSelectCoinActivity::class.java)
            intent.putExtra("fromPage", 100)
            withdrawActivity.activityResultLauncher?.launch(intent)
        }

        // The CHOOSE_COUNTRY handler in initData is what applies a chosen code to chainName and
        // the prefix label.
        binding.clAccountContent.setClickListenerWithDelay {
            AccountNavigator.openCountryChooser(false, false, false, "All")
        }

        // The answer arrives in the canUseFutures observer, which opens a transfer into SPOT from
        // FUTURES_U or FINANCE.
        binding.imgTransfer.setClickListenerWithDelay {
            withdrawViewModel.checkCurrencyInFutures(currencyName)
        }
        // Fills the whole available balance rounded half up to coinIndex decimals. It writes "0"
        // without coin info, and nothing when coinInfo exists but availableAmount is null.
        binding.tvRaiseAll.setClickListenerWithDelay {
            val availableBalance = coinInfo?.availableAmount
            binding.etRaiseNumber.setText(
                if (coinInfo != null) {
                    availableBalance?.let {
                        it.roundHalfUpString(
                            withdrawViewModel.coinIndex
                        )
                    }
                } else "0"
            )
        }

        // addressType 1 and the current currency are passed to the address book.
        binding.imgAddressBook.setClickListenerWithDelay {
            val intent = Intent(withdrawActivity, AddressBookActivity::class.java)
            intent.putExtra("addressType", 1)
            intent.putExtra("currencyName", currencyName)
            withdrawActivity.activityResultLauncher?.launch(intent)
        }

        // The remote check runs on focus loss, not here. This watcher only clears userId, toggles
        // the clean icon, validates email format locally in email mode and recomputes the button.
        binding.etAccount.addTextChangedListener(object : TextWatcher {
            override
            fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                userId = ""
                val account = binding.etAccount.text.toString().trim()
                // A blank field hides the clean icon and disables submit through
                // updateSubmitButtonState.
                if (account.isBlank()) {
                    binding.imgCleanAddress.visibility = View.GONE
                    updateSubmitButtonState()
                    return
                }
                binding.imgCleanAddress.visibility = View.VISIBLE
                if (account.isNotEmptyString() && accountType == 1) {
                    if (EmailValidator.isValid(account)) {
                        binding.viewAccount.setBackgroundColor(
                            ContextCompat.getColor(
                                requireContext(),
                                com.app.xt.wallets.R.color.inputBackgroundColor
                            )
                        )
                        binding.tvAccountError.visibility = View.GONE
                        binding.tvSubmit.apply {
                            setButtonSolidColor(
                                ContextCompat.getColor(
                                    context,
                                    com.app.xt.wallets.R.color.mainColor
                                )
                            )
                            setButtonTextColor(
                                ContextCompat.getColor(
                                    context,
                                    com.app.xt.wallets.R.color.textBlackColor
                                )
                            )
                            updateDrawable()
                        }
                        binding.tvSubmit.isClickable = true
                        // Runs after the enabled styling so a blank amount or a missing country
                        // code can still disable the button.
                        updateSubmitButtonState()
                    } else {
                        binding.viewAccount.setBackgroundColor(
                            ContextCompat.getColor(
                                requireContext(),
                                com.app.xt.wallets.R.color.redColor
                            )
                        )
                        binding.tvAccountError.text =
                            getString(com.app.xt.wallets.R.string.wallet_withdraw_emil_error)
                        binding.tvAccountError.visibility = View.VISIBLE
                        binding.tvSubmit.apply {
                            setButtonSolidColor(
                                ContextCompat.getColor(
                                    context,
                                    com.app.xt.wallets.R.color.mainColorA20
                                )
                            )
                            setButtonTextColor(
                                ContextCompat.getColor(
                                    context,
                                    com.app.xt.wallets.R.color.textBlackColorA40
                                )
                            )
                            updateDrawable()
                        }
                        // The visible error label also keeps updateSubmitButtonState disabling the
                        // button until the email is corrected.
                        binding.tvSubmit.isClickable = false
                    }
                } else {
                    updateSubmitButtonState()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })


        // On focus loss, a non-empty account is checked remotely. chainName is passed as the
        // country code only while the phone selector is visible, and null otherwise; the result
        // goes to the checkUserInfo observer or handleError.
        binding.etAccount.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                val account = binding.etAccount.text.toString().trim()
                if (account.isNotEmptyString()) {
                    if (binding.clAccountContent.isVisible) {
                        withdrawViewModel.checkInteriorUser(withdrawViewModel.chainName, account)
                    } else {
                        withdrawViewModel.checkInteriorUser(null, account)
                    }
                }
            }
        }

        // Clamps the amount to the balance and mirrors it into the received-amount label. For
        // example, with balance "10.5", typing "12" replaces it with "10.5" truncated to
        // coinIndex.
        binding.etRaiseNumber.addTextChangedListener(object : TextWatcher {
            override
            fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val withAmountStr = binding.etRaiseNumber.text.toString().trim()
                if (withAmountStr.isNotEmptyObject() && withAmountStr.isNotEmptyString()) {
                    val inputAmount =
                        withAmountStr.removeThousandsSeparator().toBigDecimalOrNull() ?: return
                    val availableBalance =
                        BigDecimal(coinInfo?.availableAmount ?: "0")
                    if (inputAmount > availableBalance) {
                        // This setText runs the watcher again at once. The new value equals the
                        // balance, so that pass takes the else branch and recomputes the button.
                        binding.etRaiseNumber.setText(
                            coinInfo?.availableAmount?.let {
                                it.truncateToScale(
                                    withdrawViewModel.coinIndex
                                )
                            }
                        )
                        binding.tvRaisePracticalNumber.text =
                            (binding.etRaiseNumber.text.toString().removeThousandsSeparator()).formatDecimal()
                        // Skips the recompute because the nested watcher pass already did it.
                        return
                    } else {
                        binding.tvRaisePracticalNumber.text = withAmountStr.formatDecimal()
                    }

                } else {
                    // An empty amount shows "0" as received.
                    binding.tvRaisePracticalNumber.text = "0"
                }
                updateSubmitButtonState()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Enforces the amount format after each edit: at most coinIndex decimals, a leading
            // "." becomes "0.", and a leading zero followed by a digit is cut back to "0". Each
            // setText runs both watchers again, which re-checks the new text.
            override fun afterTextChanged(s: Editable?) {
                try {

                    if (TextUtils.isEmpty(s.toString().trim())) {
                        return
                    }
                    if (s.toString().contains(".")) {
                        // Counts the digits after the point. With coinIndex 4, "1.234567" has 6,
                        // so it is cut to index 1+4+1 and becomes "1.2345".
                        if (s!!.length - 1 - s.toString().indexOf(".") > withdrawViewModel.coinIndex) {
                            binding.etRaiseNumber.setText(
                                s.toString().subSequence(
                                    0, s.toString().indexOf(".")
                                            + withdrawViewModel.coinIndex + 1
                                )
                            )
                            binding.etRaiseNumber.setSelection(binding.etRaiseNumber.length())
                        }
                    }
                    val text = s.toString().trim().substring(0)
                    // A lone "." becomes "0." with the cursor after the point.
                    if (text == ".") {
                        binding.etRaiseNumber.setText("0$s")
                        binding.etRaiseNumber.setSelection(2)
                    }
                    // "05" is reduced to "0", while "0.5" is kept because its second character is
                    // the point.
                    if (s.toString().startsWith("0") && s.toString().trim().length > 1) {
                        val text2 = s.toString().substring(1, 2)
                        if (text2 != ".") {
                            binding.etRaiseNumber.setText(s!!.subSequence(0, 1))
                            binding.etRaiseNumber.setSelection(1)
                            return
                        }
                    }
                } catch (e: Exception) {
                }

                // Reached after formatting, and also when the block above threw.
                updateSubmitButtonState()
            }
        })

        // The button is only styled and made unclickable, so the same rules are checked again here
        // before any request. With a cached userId the confirmation opens at once. Otherwise the
        // recipient is checked first, and success caches userId and opens the popup.
        binding.tvSubmit.setClickListenerWithDelay {
            val account = binding.etAccount.text.toString().trim()
            val withAmount = binding.etRaiseNumber.text.toString().trim()
            if (binding.clAccountContent.isVisible && (withdrawViewModel.chainName.isEmptyString() || withdrawViewModel.chainName.isBlank() || withdrawViewModel.chainName == "")) {
                return@setClickListenerWithDelay
            }
            if (account.isEmptyString() || account.isBlank() || withAmount.isEmptyString() || withAmount.isBlank() || binding.tvAccountError.isVisible) {
                return@setClickListenerWithDelay
            }
            // A zero or negative amount, such as "0.00", stops silently.
            if (withAmount.toDouble() <= 0.0) {
                return@setClickListenerWithDelay
            }
            if (userId.isNotEmptyString()) {
                showConfirmPopup()
            } else {
                val account = binding.etAccount.text.toString().trim()
                if (account.isNotEmptyString()) {
                    val countryCode = withdrawViewModel.chainName
                    // Both branches handle the result the same way; they differ only in whether
                    // the country code is sent.
                    if (binding.clAccountContent.isVisible) {
                        withdrawViewModel.checkInteriorUserSubmit(countryCode, account)
                            .observe(this) {
                                if (it.isNotEmptyObject() && it.userId.isNotEmptyObject()
                                    && it.userId.isNotEmptyString() && it.userId != "null"
                                ) {
                                    binding.viewAccount.setBackgroundColor(
                                        ContextCompat.getColor(
                                            requireContext(),
                                            com.app.xt.wallets.R.color.inputBackgroundColor
                                        )
                                    )
                                    binding.tvAccountError.visibility = View.GONE
                                    // Caching the ID lets the next submit skip the check until the
                                    // account text changes.
                                    userId = it.userId.toString()
                                    showConfirmPopup()
                                } else {
                                    binding.viewAccount.setBackgroundColor(
                                        ContextCompat.getColor(
                                            requireContext(),
                                            com.app.xt.wallets.R.color.redColor
                                        )
                                    )
                                    // Failure shows the risk message, and the visible error keeps
                                    // the button disabled.
                                    binding.tvAccountError.text =
                                        getString(R.string.SERVICE_RISK_1001)
                                    binding.tvAccountError.visibility = View.VISIBLE
                                }
                            }
                    } else {
                        withdrawViewModel.checkInteriorUserSubmit(null, account)
                            .observe(this) {
                                if (it.isNotEmptyObject() && it.userId.isNotEmptyObject()
                                    && it.userId.isNotEmptyString() && it.userId != "null"
                                ) {
                                    binding.viewAccount.setBackgroundColor(
                                        ContextCompat.getColor(
                                            requireContext(),
                                            com.app.xt.wallets.R.color.inputBackgroundColor
                                        )
                                    )
                                    binding.tvAccountError.visibility = View.GONE
                                    userId = it.userId.toString()
                                    showConfirmPopup()
                                } else {
                                    binding.viewAccount.setBackgroundColor(
                                        ContextCompat.getColor(
                                            requireContext(),
                                            com.app.xt.wallets.R.color.redColor
                                        )
                                    )
                                    binding.tvAccountError.text =
                                        getString(R.string.SERVICE_RISK_1001)
                                    binding.tvAccountError.visibility = View.VISIBLE
                                }
                            }
                    }
                }
            }
        }
    }

    /** 更新提交按钮状态 */
    private fun updateSubmitButtonState() {
        val account = binding.etAccount.text.toString().trim()
        val withAmount = binding.etRaiseNumber.text.toString().trim()
        if ((binding.clAccountContent.isVisible && (withdrawViewModel.chainName.isEmptyString() || withdrawViewModel.chainName.isBlank() || withdrawViewModel.chainName == ""))
            || account.isEmptyString() || account.isBlank() || withAmount.isEmptyString() || withAmount.isBlank() || binding.tvAccountError.isVisible || withAmount.toDouble() <= 0.0
        ) {
            binding.tvSubmit.apply {
                setButtonSolidColor(
                    ContextCompat.getColor(
                        context,
                        com.app.xt.wallets.R.color.mainColorA20
                    )
                )
                setButtonTextColor(
                    ContextCompat.getColor(
                        context,
                        com.app.xt.wallets.R.color.textBlackColorA40
                    )
                )
                updateDrawable()
            }
            binding.tvSubmit.isClickable = false
        } else {
            binding.tvSubmit.apply {
                setButtonSolidColor(
                    ContextCompat.getColor(
                        context,
                        com.app.xt.wallets.R.color.mainColor
                    )
                )
                setButtonTextColor(
                    ContextCompat.getColor(
                        context,
                        com.app.xt.wallets.R.color.textBlackColor
                    )
                )
                updateDrawable()
            }
            binding.tvSubmit.isClickable = true

        }
    }

    /**
     * Run for the RAISE_RELOAD event: hides the tip and shows the submit row unless the currency's
     * withdraw limit is 0.
     */
    private fun observeRaiseSubmit() = binding.run {
        otcNumTip.setVisibleOrGone(false)
        withdrawViewModel.getWithDrawLimitLiveData(currencyName).observe(this@InteriorFragment) {
            if (it == 0) {
                llRaiseSubmit.gone()
            } else {
                llRaiseSubmit.visible()
            }
        }
    }

    /**
     * With no currency it opens the recharge coin picker from the fragment with request code 6;
     * otherwise the view model switches to that currency.
     */
    private fun loadCoinInfo() {
        if (currencyName.isBlank()) {
            this.startActivityForResultFromFragment(
                WalletRechargeSelectCoinActivity::class,
                6
            )
        } else {
            withdrawViewModel.onCurrencySelected(currencyName)
        }
    }

    override fun initData() {
        if (!selectCurrency) {
            // Arguments are read only if setCurrency has not already chosen a currency, so an
            // earlier choice survives.
            currencyName = arguments?.getString("currencyName") ?: ""
        }
        binding.tvRaisePracticalUnit.text = currencyName.uppercase(Locale.ROOT)                        //生效的币种
        binding.tvRaiseUnit.text = currencyName.uppercase(Locale.ROOT)
        binding.tvRaiseCoinName.text = currencyName.uppercase(Locale.ROOT)
        // No currency: the picker is opened through the activity's launcher.
        if (currencyName.isEmpty()) {
            val intent =
                Intent(withdrawActivity, WalletWithdrawSelectCoinActivity::class.java)
            intent.putExtra("fromPage", 100)
            withdrawActivity.activityResultLauncher?.launch(
                intent
            )
        } else {
            // Loads the coin config list when the spot coin cache is empty; otherwise the currency
            // is applied directly.
            if (MarketCache.spotCoins.isEmpty()) {
                withdrawViewModel.loadCoinConfigList()
            } else {
                loadCoinInfo()
            }
        }
        // Runs in both branches, even with an empty currency name.
        withdrawViewModel.loadSingleCoinAmount(currencyName)
        withdrawViewModel.loginInfoLiveData.observe(this) {
            // The account's own country code, when present and not "null", becomes the default
            // prefix and chainName.
            if (it.countryCode.isNotEmptyObject() && it.countryCode.isNotEmptyString() && it.countryCode != "null") {
                binding.viewPlaceholderOne.visibility = View.GONE
                binding.viewPlaceholderTwo.visibility = View.GONE
                binding.tvCountryCode.visibility = View.VISIBLE
                binding.tvCountryCode.text = "+${it.countryCode}"
                withdrawViewModel.chainName = it.countryCode.toString()
            }
        }
        withdrawViewModel.getSingleCoinLiveData().observe(this) {
            if (it.isNotEmptyObject()) {
                // Cached for the amount clamp and the "all" button. The label shows the balance
                // truncated to coinIndex, then formatted.
                coinInfo = it
                binding.tvRaiseAvailable.text = getString(
                    R.string.wallet_withdraw_avaliable_title,
                    coinInfo?.availableAmount?.let { amount ->
                        amount.truncateToScale(withdrawViewModel.coinIndex)
                    }?.let { truncated -> truncated.formatDecimal() },
                    currencyName.uppercase(Locale.ROOT)
                )
                if (requestSingleCoin) {
                    requestSingleCoin = false
                }
            }
        }
        withdrawViewModel.canUseFutures.observe(this) {
            if (it) {
                WalletsRouters.openTransferDetail("FUTURES_U", "SPOT", currencyName)
            } else {
                WalletsRouters.openTransferDetail("FINANCE", "SPOT", currencyName)
            }
        }
        withdrawViewModel.withdrawalLimitLiveData.observe(this) {
            if (it.isNotEmptyObject()) {
                // Values that are missing or "null" count as 0. Remain "500" and total "2000" give
                // "500/2000 USDT" before formatDecimal's formatting.
                var remainAmount = BigDecimal.ZERO
                var totalAmount = BigDecimal.ZERO
                if (it.remainAmount.isNotEmptyString() && it.remainAmount != "null") {
                    remainAmount = BigDecimal(it.remainAmount)
                }
                if (it.totalAmount.isNotEmptyString() && it.totalAmount != "null") {
                    totalAmount = BigDecimal(it.totalAmount)
                }
                binding.tvRaiseContent.setText(
                    remainAmount.toPlainString().formatDecimal() + "/" + totalAmount.toPlainString().formatDecimal() + " USDT"
                )
            }
        }
        withdrawViewModel.checkUserInfo.observe(this) {
            // A usable user ID clears the error and is cached. Anything else marks the field red
            // with the risk message, and the button is recomputed either way.
            if (it.isNotEmptyObject() && it.userId.isNotEmptyObject() && it.userId.isNotEmptyString() && it.userId != "null") {
                binding.viewAccount.setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        com.app.xt.wallets.R.color.inputBackgroundColor
                    )
                )
                binding.tvAccountError.visibility = View.GONE
                userId = it?.userId.toString()
            } else {
                binding.viewAccount.setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        com.app.xt.wallets.R.color.redColor
                    )
                )
                binding.tvAccountError.text = getString(R.string.SERVICE_RISK_1001)
                binding.tvAccountError.visibility = View.VISIBLE
            }
            updateSubmitButtonState()
        }
        withdrawViewModel.withdrawStatus.observe(this) {
            if (it.isNotEmptyObject()) {
                // Any non-empty status other than 1 shows dialog 101. Status 1 loads the type-1
                // address list so the whitelist observer below can decide. The confirmation popup
                // is dismissed in every case.
                if (it != 1) {
                    activity?.let { host -> DialogBuilder().show(101, host) }
                } else {
                    withdrawViewModel.loadAddressList("", 1)
                }
            }
            confirmPopup.dismiss()
        }
        withdrawViewModel.getAddressListLiveData().observe(this) {
            // Looks for an entry whose address equals the typed account and whose isWhiteList is
            // 1. A match submits with an empty 2FA id; no match shows dialog 101, and an empty
            // list does nothing.
            if (it.isNotEmptyObject() && it.items.isNotEmptyObject() && !it.items.isNullOrEmpty()) {
                val addressInfo = it.items!!.firstOrNull { add ->
                    add.address == binding.etAccount.text.toString().trim()
                            && add.isWhiteList == 1
                }
                if (addressInfo.isNotEmptyObject()) {
                    submitInternalTransfer("")
                } else {
                    activity?.let { host -> DialogBuilder().show(101, host) }
                }
            }
        }
        // The subscription is tied to this fragment by bind(this), and events are dropped while
        // isFirstLoad() returns true.
        RxBus.instance.subject.ofType(RxBusData::class.java)
            .subscribe {
                if (isFirstLoad()) return@subscribe
                when (it.action) {
                    RxBusData.Action.WITHDRAW_2FA -> {
                        // Hard cast: this event's data must be a String, the 2FA result id used
                        // for the transfer.
                        val data = it.data as String
                        if (data.isNotEmptyString()) {
                            submitInternalTransfer(data)
                        }
                    }

                    RxBusData.Action.RAISE_RELOAD -> {
                        observeRaiseSubmit()
                    }

                    RxBusData.Action.WITHDRAW_ADDRESS_CHANGE_CURRENCY -> {
                        addressChangeCurrency = true
                        // Safe cast: data that is not a Pair is ignored. Only currencyName and one
                        // unit label change here.
                        val data = it.data as? Pair<*, *> ?: return@subscribe
                        if (data.first.isNotEmptyObject()) {
                            currencyName = data.first.toString()
                            binding.tvRaisePracticalUnit.text =
                                currencyName.uppercase(Locale.ROOT)
                        }
                    }

                    RxBusData.Action.CHOOSE_COUNTRY -> {
                        // The first value of the pair is the country code stored in chainName, and
                        // the second is stored in memo; a non-blank code also becomes the visible
                        // prefix.
                        val data = it.data as Pair<*, *>
                        if (data.first.isNotEmptyObject()) {
                            withdrawViewModel.chainName = data.first.toString()
                        }
                        if (data.second.isNotEmptyObject()) {
                            withdrawViewModel.memo = data.second.toString()
                        }
                        if (withdrawViewModel.chainName.isNotEmptyString() && !withdrawViewModel.chainName.isBlank()) {
                            binding.viewPlaceholderOne.visibility = View.GONE
                            binding.viewPlaceholderTwo.visibility = View.GONE
                            binding.tvCountryCode.visibility = View.VISIBLE
                            binding.tvCountryCode.text =
                                "+${withdrawViewModel.chainName}"
                        }
                    }

                    else -> {

                    }
                }
            }.bind(this)
    }

    companion object {

        /**
         * A null currencyName is stored as is, and initData's elvis turns it into "", which opens
         * the coin picker.
         */
        fun newInstance(currencyName: String?): InteriorFragment {
            return InteriorFragment().apply {
                val bundle = Bundle()
                bundle.putString("currencyName", currencyName)
                arguments = bundle
            }
        }
    }

}
