/*
 * Lets the user add an internal withdrawal address-book entry identified by a phone number, e-mail
 * or user id, with a remark and optional whitelisting. initView3 picks the account type, from
 * arguments when fromPage is 2, and initEvents wires the input, focus and submit handlers.
 * initData subscribes to view-model results and RxBus events. The chosen type lives in the
 * accountType field and the country code in addressBookViewModel.address, which the focus check,
 * both submit paths and updateSubmitButton all read. A plain submit saves at once; a whitelisted
 * submit waits for a SAVE_WHITE_WITHDRAW_ADDRESS bus event carrying a result id, then saves
 * through the same saveAddress.
 */
package com.app.xt.wallets.withdrawv2.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.account.AccountNavigator
import app.databinding.ids.MarketCache
import app.dialog.DialogBuilder
import app.lang.registerInBus
import app.util.HttpResult
import app.util.isEmptyString
import app.util.isNotEmptyObject
import app.util.isNotEmptyString
import app.util.setClickListenerWithDelay
import app.util.showSuccessToast
import app.wallet.sort.EmailValidator
import com.app.xt.apiservices.wallet.WalletsRouters
import com.app.xt.uikit.popup.CenterPopupCustom
import com.app.xt.wallets.R
import com.app.xt.wallets.data.bean.InteriorAddAddressBean
import com.app.xt.wallets.databinding.FragmentAddAddressInteriorBinding
import com.app.xt.wallets.withdrawv2.popup.SelectWithdrawAccountPopup
import com.app.xt.wallets.withdrawv2.vm.AddAddressBookViewModel
import com.app.xtlib.base.RxBusData
import com.app.xtlib.base.frg.BaseFragment
import com.app.xtlib.util.RxBus
import org.koin.androidx.viewmodel.ext.android.viewModel

class AddAddressInteriorFragment : BaseFragment<FragmentAddAddressInteriorBinding>() {

    /**
     * Holds the country code (in its address field) and country name shared by the handlers, and
     * issues the user-info, user-check and save requests.
     */
    private val addressBookViewModel: AddAddressBookViewModel by viewModel()
    /**
     * Built on the first tap of the account-type row. The selected position goes straight to
     * switchAccountType, so the popup's order must match its 0 phone, 1 e-mail, 2 user id cases.
     */
    private val selectWithdrawAccountPopup: SelectWithdrawAccountPopup by lazy {
        SelectWithdrawAccountPopup(requireContext()).apply {
            setClickListener(object : SelectWithdrawAccountPopup.AccountSelectListener {
                override fun onItemSelected(position: Int) {
                    switchAccountType(position)
                }
            })
        }
    }

    companion object {
        /**
         * Packs the arguments that initView3 reads back. They are only used when fromPage is 2:
         * the default accountType -1 falls into the phone case, and an empty account or countCode
         * leaves its field untouched.
         */
        fun newInstance(
            currencyName: String?,
            fromPage: Int,
            accountType: Int = -1,
            account: String? = "",
            countCode: String? = "",
        ): AddAddressInteriorFragment {
            val fragment = AddAddressInteriorFragment()
            val bundle = Bundle().apply {
                putString("currencyName", currencyName)
                putInt("fromPage", fromPage)
                putInt("accountType", accountType)
                putString("account", account)
                putString("countCode", countCode)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * After saving, 1 returns a result to the calling activity and any other value opens the
     * address book. 2 also means the form is prefilled from arguments.
     */
    private var fromPage = 1
    /**
     * Set on every submit tap, but only the whitelist bus handler reads it and clears it.
     */
    private var submitting = false
    private var userId = ""
    private var currencyName = ""
    /**
     * Form type: 0 phone, 1 e-mail, 2 user id. Both submit paths remap it to the request's coding.
     */
    private var accountType = 0
    private var coinId = ""

    /**
     * Resets the form for the given type: title, input type, visibility of the country-code row,
     * and hint. Only the phone type loads the user's own country code.
     */
    private fun switchAccountType(type: Int) {
        accountType = type
        val remind = when (type) {
            0 -> getString(R.string.wallet_withdraw_account_remind_phone).also {
                //手机号
                binding.tvAccountTitle.text = getString(R.string.wallet_withdraw_phone_number)
                binding.clAccountContent.isVisible = true

                // With fromPage 2 the country code comes from arguments, so the user's own code is
                // not requested.
                if (fromPage != 2) {
                    addressBookViewModel.loadUserInfo()
                }
                binding.etAccount.inputType = InputType.TYPE_CLASS_NUMBER
            }
            1 -> getString(R.string.wallet_withdraw_account_remind_mail).also {
                //邮箱
                binding.tvAccountTitle.text = getString(R.string.wallet_withdraw_email)
                binding.clAccountContent.isVisible = false
                binding.etAccount.inputType = InputType.TYPE_CLASS_TEXT
            }
            2 -> getString(R.string.wallet_withdraw_account_remind_user_id).also {
                //用户id
                binding.tvAccountTitle.text = getString(R.string.wallet_withdraw_user_id)
                binding.clAccountContent.isVisible = false
                binding.etAccount.inputType = InputType.TYPE_CLASS_NUMBER
            }
            else -> ""
        }
        // Clearing the text fires the account TextWatcher, whose blank branch recomputes the
        // submit button. The error text is preset to the hint but kept hidden.
        binding.etAccount.text = null
        binding.etAccount.hint = remind
        binding.tvAccountError.text = remind
        binding.tvAccountError.isVisible = false
        binding.viewAccount.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(), R.color.inputBackgroundColor
            )
        )
    }

    override fun initView3() {
        currencyName = arguments?.getString("currencyName").toString()
        // Arguments must be set, as newInstance does. With arguments present, a missing key reads
        // as 0.
        fromPage = arguments?.getInt("fromPage")!!
        if (fromPage == 2) {
            val accountType = arguments?.getInt("accountType", 0)
            // A missing string becomes the text "null" through toString, which is why the checks
            // below reject "null" as well as empty values.
            val account = arguments?.getString("account").toString()
            val countCode = arguments?.getString("countCode").toString()

            // 1 opens the e-mail form, 3 the user-id form, and 0 or anything else, including the
            // default -1, the phone form.
            if (isNotEmptyObject(accountType)) {
                when (accountType) {
                    1 -> {
                        switchAccountType(1)
                    }
                    0 -> {
                        switchAccountType(0)
                    }
                    3 -> {
                        switchAccountType(2)
                    }
                    else -> {
                        switchAccountType(0)
                    }
                }
            }
            // This runs after switchAccountType, which clears the field; doing it in the other
            // order would wipe the prefilled account.
            if (isNotEmptyObject(account) && isNotEmptyString(account) && account != "null") {
                binding.etAccount.setText(account)
            }
            // For example, countCode "44" shows "+44" and stores "44" as the code sent with phone
            // entries.
            if (isNotEmptyObject(countCode) && isNotEmptyString(countCode) && countCode != "null") {
                binding.viewPlaceholderOne.isVisible = false
                binding.viewPlaceholderTwo.isVisible = false
                binding.tvCountryCode.isVisible = true
                binding.tvCountryCode.text = "+$countCode"
                addressBookViewModel.address = countCode
            }
        } else {
            // Other pages start on the phone form, which requests the user's own country code.
            switchAccountType(0)
        }
    }

    override fun initEvents() {
        binding.clAccount.setClickListenerWithDelay {
            selectWithdrawAccountPopup.showPopupWindow()
        }

        binding.clAccountContent.setClickListenerWithDelay {
            // The chosen country comes back as a CHOOSE_COUNTRY bus event, handled in initData.
            AccountNavigator.openCountryChooser(false, false, false, "All")
        }
        binding.etAccount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Blank input only recomputes the button, which disables it, and returns, so the error
            // left by the last non-blank text stays until the account type changes.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val input = binding.etAccount.text.toString().trim()
                if (input.isBlank()) {
                    updateSubmitButton()
                    return
                }
                // Only e-mail input is validated while typing
                if (isNotEmptyString(input) && this@AddAddressInteriorFragment.accountType == 1) {
                    // A valid address first applies the enabled look. updateSubmitButton can still
                    // disable the button, for example when the remark is blank.
                    val isEmail = EmailValidator.isEmail(input)
                    if (isEmail) {
                        binding.viewAccount.setBackgroundColor(
                            ContextCompat.getColor(
                                requireContext(), R.color.inputBackgroundColor
                            )
                        )
                        binding.tvAccountError.isVisible = false
                        binding.tvSubmit.setButtonSolidColor(
                            ContextCompat.getColor(
                                binding.tvSubmit.context, R.color.mainColor
                            )
                        )
                        binding.tvSubmit.setButtonTextColor(
                            ContextCompat.getColor(
                                binding.tvSubmit.context, R.color.textBlackColor
                            )
                        )
                        binding.tvSubmit.updateDrawable()
                        binding.tvSubmit.isClickable = true
                        updateSubmitButton()
                    } else {
                        // An invalid address shows the error and disables the button without going
                        // through updateSubmitButton.
                        binding.viewAccount.setBackgroundColor(
                            ContextCompat.getColor(
                                requireContext(), R.color.redColor
                            )
                        )
                        binding.tvAccountError.text =
                            getString(R.string.wallet_withdraw_emil_error)
                        binding.tvAccountError.isVisible = true
                        binding.tvSubmit.setButtonSolidColor(
                            ContextCompat.getColor(
                                binding.tvSubmit.context, R.color.mainColorA20
                            )
                        )
                        binding.tvSubmit.setButtonTextColor(
                            ContextCompat.getColor(
                                binding.tvSubmit.context, R.color.textBlackColorA40
                            )
                        )
                        binding.tvSubmit.updateDrawable()
                        binding.tvSubmit.isClickable = false
                    }
                } else {
                    // Phone and user-id input is only checked on focus loss. An error from that
                    // check stays visible while typing, so updateSubmitButton keeps the button
                    // disabled.
                    updateSubmitButton()
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        binding.etAccount.setOnFocusChangeListener { _, hasFocus ->

            if (!hasFocus) {
                // Leaving a non-empty field asks the server whether the account exists. The
                // country code is sent only while the phone row is visible. The answer reaches the
                // observeCheckUserInfo observer, or handleError if the request fails.
                val input = binding.etAccount.text.toString().trim()

                if (isNotEmptyString(input)) {
                    if (binding.clAccountContent.isVisible) {
                        addressBookViewModel.checkInteriorUserExist(addressBookViewModel.address, input)
                    } else {
                        addressBookViewModel.checkInteriorUserExist(null, input)
                    }
                }
            }

        }

        binding.etRemark.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The remark is required, so each edit recomputes the button.
                updateSubmitButton()

            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        binding.tvSubmit.setClickListenerWithDelay {
            submitting = true
            if (binding.cbWhitelist.isChecked) {
                // Whitelisting goes through a dialog. The save happens later, in the
                // SAVE_WHITE_WITHDRAW_ADDRESS handler in initData.
                DialogBuilder().show(104, requireActivity())
            } else {
                // Form type to request type: phone 0 becomes 2, e-mail 1 stays 1, and user id 2
                // becomes 3.
                val accountType = when (accountType) {
                    0 -> 2
                    1 -> 1
                    else -> 3
                }
                // Despite its name, this holds whatever account was typed, phone numbers and user
                // ids included.
                val email = binding.etAccount.text.toString().trim()
                val insideAccountType = if (this.accountType == 0) {
                    addressBookViewModel.address
                } else {
                    null
                }
                // A blank remark is sent as null.
                val remark = binding.etRemark.text.toString().trim().let {
                    if (it.isEmpty()) {
                        null
                    } else {
                        it
                    }
                }
                val insideAddAddressBean = InteriorAddAddressBean(
                    accountType = accountType,
                    address = email,
                    countryCode = insideAccountType,
                    faResultId = null,
                    isWhiteList = 0,
                    name = remark
                )
                // The second argument 0 marks a save without whitelisting.
                saveAddress(insideAddAddressBean, 0)
            }
        }
        // setOnClickListener above made tvSubmit clickable, so the state is recomputed from the
        // fields as initView3 left them.
        updateSubmitButton()
    }

    /**
     * Sends the entry. Once the returned LiveData delivers a non-empty result, it announces the
     * change on RxBus and leaves the screen. The flag is 0 for a plain save and 1 for a
     * whitelisted one; it picks the bus action and the whitelist extra.
     */
    private fun saveAddress(
        insideAddAddressBean: InteriorAddAddressBean, 自动添加到白名单: Int
    ) {
        addressBookViewModel.addInteriorWithdrawAddress(insideAddAddressBean).observe(this) {
            if (isNotEmptyObject(it)) {
                showSuccessToast(getString(R.string.add_ok))

                when (自动添加到白名单) {
                    0 -> RxBus.instance.post(RxBusData.Action.WITHDRAW_ADDRESS_UPDATE
                        .createRxBusData())
                    1 -> RxBus.instance.post(RxBusData.Action.WITHDRAW_ADDRESS_2FA_UPDATE
                        .createRxBusData())
                }
                // fromPage 1 hands the caller result code 9 with the currency and whitelist flag.
                // Any other page reopens the address book for the currency.
                when (fromPage) {
                    1 -> {
                        val intent = Intent()
                        intent.putExtra("addressType", 1)
                        intent.putExtra("currencyName", currencyName)
                        // For example, a flag of 1 from the whitelist path puts whitelist true.
                        if (自动添加到白名单 == 0) {
                            intent.putExtra("whitelist", false)
                        } else {
                            intent.putExtra("whitelist", true)
                        }
                        requireActivity().setResult(9, intent)
                        requireActivity().finish()
                    }
                    else -> {
                        WalletsRouters.openAddressBook(1, currencyName)
                        requireActivity().finish()
                    }
                }
            }
        }
    }

    override fun initData() {
        // coinId is the id of the first spot coin whose currency matches currencyName ignoring
        // case, or the text "null" when none matches.
        val filter = MarketCache.spotCoins.filter {
            it.currency?.uppercase() == currencyName.uppercase()
        }
        coinId = filter.firstOrNull()?.id.toString()

        // Receives the result of loadUserInfo from switchAccountType. A usable country code is
        // shown and stored for the phone form, replacing the placeholders.
        addressBookViewModel.observeUserInfo().observe(this) {
            if (isNotEmptyObject(it.countryCode) && isNotEmptyString(it.countryCode) && it.countryCode != "null") {
                binding.viewPlaceholderOne.isVisible = false
                binding.viewPlaceholderTwo.isVisible = false
                binding.tvCountryCode.isVisible = true
                binding.tvCountryCode.text = "+${it.countryCode}"
                addressBookViewModel.address = it.countryCode.toString()
            }
        }

        // Result of the focus-loss user check. A real userId clears the error and is kept;
        // anything else marks the field red. Either way the button is recomputed, since the
        // error's visibility gates it.
        addressBookViewModel.observeCheckUserInfo().observe(this) {
            if (isNotEmptyObject(it) && isNotEmptyObject(it.userId) && isNotEmptyString(it.userId) && it.userId != "null") {
                binding.viewAccount.setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(), R.color.inputBackgroundColor
                    )
                )
                binding.tvAccountError.isVisible = false
                userId = it.userId.toString()
            } else {

                binding.viewAccount.setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(), R.color.redColor
                    )
                )
                binding.tvAccountError.text = getString(R.string.SERVICE_RISK_1001)
                binding.tvAccountError.isVisible = true
            }
            updateSubmitButton()
        }

        // Registered under this fragment with registerInBus and disposed in onDestroy.
        RxBus.instance.subject.ofType(RxBusData::class.java).subscribe {
            // Returns early while isFirstLoad() is true.
            if (this.isFirstLoad()) return@subscribe

            when (it.action) {
                RxBusData.Action.SAVE_WHITE_WITHDRAW_ADDRESS -> {
                    // Only a whitelist submit started here acts on the event. The flag is cleared
                    // before saving, so a repeated event does not save twice.
                    if (submitting) {
                        val accountType = when (accountType) {
                            0 -> 2
                            1 -> 1
                            else -> 3
                        }
                        val email = binding.etAccount.text.toString().trim()
                        val insideAccountType = if (this.accountType == 0) {
                            addressBookViewModel.address
                        } else {
                            null
                        }
                        val remark = binding.etRemark.text.toString().trim().let { text ->
                            text.ifEmpty { null }
                        }
                        // it.data must be the String result id; any other type throws
                        // ClassCastException at the cast.
                        val insideAddAddressBean = InteriorAddAddressBean(
                            accountType = accountType,
                            address = email,
                            countryCode = insideAccountType,
                            faResultId = it.data as String,
                            isWhiteList = 1,
                            name = remark
                        )
                        submitting = false
                        saveAddress(insideAddAddressBean, 1)
                    }
                }
                RxBusData.Action.CHOOSE_COUNTRY -> {
                    // The first item is stored as the country code and the second as the country
                    // name. Each is stored only when isNotEmptyObject accepts it, and the code is
                    // shown only when it is non-blank.
                    val pair = it.data as Pair<*, *>
                    if (isNotEmptyObject(pair.first)) {
                        addressBookViewModel.address = pair.first.toString()
                    }
                    if (isNotEmptyObject(pair.second)) {
                        addressBookViewModel.name = pair.second.toString()
                    }
                    if (isNotEmptyString(addressBookViewModel.address) && !addressBookViewModel.address
                            .isBlank()
                    ) {
                        binding.viewPlaceholderOne.isVisible = false
                        binding.viewPlaceholderTwo.isVisible = false
                        binding.tvCountryCode.isVisible = true
                        binding.tvCountryCode.text = "+${addressBookViewModel.address}"
                    }
                }
                else -> {}
            }
        }.registerInBus(this)
    }

    /**
     * This recolours the button and sets isClickable to match. The disabled look applies when
     * the phone code row is visible without a stored code, when the account or remark is blank, or
     * when an error is showing.
     */
    private fun updateSubmitButton() {
        val accountCountInput = binding.etAccount.text.toString().trim()
        val remarkInput = binding.etRemark.text.toString().trim()
        // For example, on the phone form with account and remark filled but no stored code, the
        // button looks disabled. Once a code is stored, the next recompute enables it.
        if ((binding.clAccountContent.isVisible && (isEmptyString(addressBookViewModel.address) || addressBookViewModel.address.isBlank() || addressBookViewModel.address == "")) || isEmptyString(
                accountCountInput
            ) || accountCountInput.isBlank() || isEmptyString(remarkInput) || remarkInput.isBlank() || binding.tvAccountError.isVisible
        ) {
            binding.tvSubmit.setButtonSolidColor(
                ContextCompat.getColor(
                    binding.tvSubmit.context, R.color.mainColorA20
                )
            )
            binding.tvSubmit.setButtonTextColor(
                ContextCompat.getColor(
                    binding.tvSubmit.context, R.color.textBlackColorA40
                )
            )
            binding.tvSubmit.updateDrawable()
            binding.tvSubmit.isClickable = false
        } else {
            binding.tvSubmit.setButtonSolidColor(
                ContextCompat.getColor(
                    binding.tvSubmit.context, R.color.mainColor
                )
            )
            binding.tvSubmit.setButtonTextColor(
                ContextCompat.getColor(
                    binding.tvSubmit.context, R.color.textBlackColor
                )
            )
            binding.tvSubmit.updateDrawable()
            binding.tvSubmit.isClickable = true
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_add_address_interior
    }

    override fun handleError(
        code: String?, message: HttpResult?, url: String?, context: Context?
    ) {
        // A failed user check marks the account field red with the server message. Because that
        // error is now visible, updateSubmitButton disables the button.
        if (url != null && url.contains("check/checkUserInfo")) {
            binding.viewAccount.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(), R.color.redColor
                )
            )
            binding.tvAccountError.text = message?.msg
            binding.tvAccountError.isVisible = true
            updateSubmitButton()
        } else if (url != null && url.contains("withdraw")) {
            // Failures from withdraw requests show the server message in a popup with only a
            // confirm button.
            CenterPopupCustom(requireContext()).apply {
                updateContent(content = message?.msg)
                hideCancelButton()
                setFinishListener {
                }
                showPopupWindow()
            }
        } else {
            // Every other failure goes to the base handling.
            super.handleError(code, message, url, context)
        }
    }

    override fun getViewModel(): AddAddressBookViewModel {
        // Returns the same Koin instance the fragment uses.
        return addressBookViewModel
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with registerInBus(this) in initData and drops the bus subscription.
        RxBus.instance.dispose(this)
    }
}
