/*
 * Runs the sign-up screen, where the user registers with either an email address or a phone number
 * (loginType 0 or 1) and a password, plus an optional referral code. A submit tap first asks
 * SecurityViewModel whether the account's location is blocked. It then checks the input patterns
 * and, if a referral code was entered, that the code exists, and starts verification through
 * verifyForPasswordReset. When verifyPassed emits, a code is sent and SecurityAuthActivity opens
 * with the collected data. The selected country lives in mViewModel.selectedCountry and is set
 * from the intent, the fetched country list or the country picker result.
 */
package com.app.xt.ui.act.login

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextPaint
import android.text.TextWatcher
import android.text.style.ClickableSpan
import android.view.View
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.app.xt.R
import com.app.xt.account.SecurityViewModel
import com.app.xt.account.popup.LocationNoticePopup
import com.app.xt.account.ui.safetys.SecurityAuthActivity
import com.app.xt.apiservices.account.data.CountryInfosResp
import com.app.xt.data.resp.FaBizType
import com.app.xt.data.resp.ProductResp
import com.app.xt.data.resp.ProductType
import com.app.xt.data.resp.ValidateItem
import com.app.xt.data.resp.ValidateItems
import com.app.xt.databinding.ActivityRegisterBinding
import com.app.xt.uikit.textview.XTSmartEditText
import com.app.xt.vm.LoginOrRegisterViewModel
import com.app.xtlib.base.RxBusData
import com.app.xtlib.base.act.BaseVMActivity
import com.app.xtlib.util.RxBus
import app.lang.registerInBus
import app.locale.LocaleHelper
import app.util.DefaultTextWatcher
import app.util.isVisible
import app.util.loadUrl
import app.util.setClickListenerWithDelay
import app.util.setStyledText
import app.util.showSuccessToast
import app.util.toJsonWithNulls
import app.ui.extensions.dpToPxFloat
import app.ui.extensions.setVisibleOrGone
import app.format.ScreenUtils
import app.contract.format.RouteContext
import app.endpoints.HostUrls
import analytics.AnalyticsTracker
import tracking.EventParams
import org.koin.androidx.viewmodel.ext.android.viewModel

class RegisterActivity: BaseVMActivity<ActivityRegisterBinding>() {

    companion object {
        /**
         * Serializes the country and the full country info as JSON string extras; a null argument
         * becomes a null extra. Only "country" is read back here, by postCountryBean.
         */
        fun start(
            context: Context,
            countryBean: CountryInfosResp.CountryListBean?,
            allCountryInfos: CountryInfosResp?
        ) {
            val intent = Intent(context, RegisterActivity::class.java)
            intent.putExtra("country", countryBean?.toJsonWithNulls())
            intent.putExtra("ObjectBean", allCountryInfos?.toJsonWithNulls())
            context.startActivity(intent)
        }
    }

    /**
     * Parsed from the "country" extra on first access and may be null, so every use goes through
     * ?. calls.
     */
    private val postCountryBean  by lazy {
        JSON.parseObject(intent.getStringExtra("country"), CountryInfosResp.CountryListBean::class.java)
    }
    private val mViewModel: LoginOrRegisterViewModel by viewModel()
    private val securityViewModel: SecurityViewModel by viewModel()
    /**
     * Both agreement links insert the web locale when first read, which is the first time the
     * matching span is tapped.
     */
    private val webUrl1 by lazy { "https://helpdesk.example/hc/${LocaleHelper.getWebLocale()}/articles/900001631023" }
    private val webUrl2 by lazy { "https://helpdesk.example/hc/${LocaleHelper.getWebLocale()}/articles/900001630823" }

    /**
     * Stays null until initView registers it, so a picker tap before then does nothing because of
     * the ?.launch call.
     */
    private var countryPickerLauncher: ActivityResultLauncher<Intent>? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_register
    }


    override fun getViewModel(): LoginOrRegisterViewModel {
        return mViewModel
    }

    override fun initEvents() {
        mBinding.appBar.backIcon.setClickListenerWithDelay {
            finish()
        }

        // Opens the login screen and closes this one, so the two screens do not pile up on the
        // back stack.
        mBinding.contentLayout.setClickListenerWithDelay {
            LoginActivity.start(this)
            finish()
        }

        // 邀请码可见性切换
        mBinding.labelThree.setClickListenerWithDelay {
            // The check uses visibility from before the toggle. Hiding the field also clears its
            // text and error, so a hidden field never carries a referral code into submit or into
            // SecurityAuthActivity.
            if (mBinding.referralEt.isVisible()) {
                mBinding.iconView.setImageResource(R.drawable.icon_bottom)
                mBinding.referralEt.editText.setText("")
                mBinding.referralEt.hideError()
            } else {
                mBinding.iconView.setImageResource(R.drawable.icon_top)
            }
            mBinding.referralEt.setVisibleOrGone(!mBinding.referralEt.isVisible())
        }

        // 注册按钮点击
        mBinding.submitButton.setClickListenerWithDelay {
            // Logged on every tap, before any check runs. Any loginType other than 0 is reported
            // as phone registration.
            AnalyticsTracker.logEvent("RegisterButtonClick", EventParams().apply {
                put("invite_code", mBinding.referralEt.getTextString())
                put("invite_activity_ID", "")
                put(
                    "register_method",
                    if (mViewModel.loginType.value == 0) "邮箱注册" else "手机注册"
                )
            })
            // Each tap observes the LiveData returned for the current account text. A blocked
            // location shows a notice popup and stops the flow, so no input check or verification
            // follows.
            securityViewModel.checkCountryIpIsIntercept(
                mBinding.nameInput.getTextString()
            ).observe(this) {
                if (it.isIntercept == true) {
                    LocationNoticePopup(this)
                        .setContent(getString(R.string.tfa_no_support_address))
                        .showPopupWindow()
                } else if (mBinding.nameInput.getRegexResult() && mBinding.passwordInput.getRegexResult()) {
                    // The referral code is checked on the server only when the field is shown and
                    // not empty. An unknown code puts a temporary error on the field and skips
                    // verification.
                    if (mBinding.referralEt.isVisible() && mBinding.referralEt.getTextString().isNotEmpty()) {
                        mViewModel.checkRecommendCode(mBinding.referralEt.getTextString())
                            .observe(this) {
                                if (it) {
                                    mViewModel.verifyForPasswordReset()
                                }else {
                                    mBinding.referralEt.setTempError(getString(R.string.tfa_referral_no_exist))
                                }
                            }

                    }else {
                        mViewModel.verifyForPasswordReset()
                    }
                } else {
                    // Reached when either input fails its pattern. Focus is dropped from both
                    // inputs, and updateSubmitButton then sets the button from their error flags.
                    mBinding.nameInput.clearFocus()
                    mBinding.passwordInput.clearFocus()
                    updateSubmitButton()
                }

            }

        }

        // 文本变化监听
        val checker = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Only afterTextChanged does anything, so each edit in either field recomputes the
            // button state.
            override fun afterTextChanged(s: Editable?) = updateSubmitButton()
        }

        mBinding.nameInput.editText.addTextChangedListener(checker)
        mBinding.passwordInput.editText.addTextChangedListener(checker)

        // 国家选择器
        mBinding.nameInput.countryLayout.setClickListenerWithDelay {
            // The result comes back to the callback registered in initView. That callback updates
            // the flag image, the shown code and the id and code of selectedCountry.
            countryPickerLauncher?.launch(
                Intent(this, ChooseCountryActivity::class.java).apply {
                    putExtra("code_show", true)
                    putExtra("show_local", true)
                    putExtra("country_enum", "MOBILE")
                }
            )
        }

    }

    /**
     * Attaches an autocomplete dropdown to the account field. In email mode, every text change
     * rebuilds the list from the text before the first "@". For example, "bob@gm" gives the prefix
     * "bob", and buildEmailCandidates("bob") fills the list. Empty text gives the prefix "". In
     * phone mode the list is left unchanged.
     */
    private fun setupEmailSuggestions() {
        val emailList = mutableListOf<String>()

        val adapter = object : ArrayAdapter<String>(
            this,
            R.layout.item_login_autocomplete,
            emailList
        ) {}

        mBinding.nameInput.editText.addTextChangedListener(object : DefaultTextWatcher {
            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                if (mViewModel.loginType.value == 0) {
                    // Clearing first means the dropdown holds only the candidates for the current
                    // prefix.
                    adapter.clear()
                    val prefix = s.toString().split("@")[0]
                    adapter.addAll(mViewModel.buildEmailCandidates(prefix))
                }


            }


        })

        mBinding.nameInput.editText.setAdapter(adapter)
        mBinding.nameInput.editText.setDropDownBackgroundResource(R.drawable.bg_input_autocomplete)
        // The width is the screen width minus 24dp in pixels. For example, a 1080px screen at
        // density 3 gives 1080 - 72 = 1008px.
        mBinding.nameInput.editText.setDropDownWidth(
            ScreenUtils.getScreenWidth(this) - 24f.dpToPxFloat(this)
        )
        mBinding.nameInput.editText.setDropDownVerticalOffset(1)
    }


    private fun initTab() {
        // Only user-made tab changes are handled. Both fields are emptied and their layout is
        // reset to match focus. The first selected index becomes loginType, and configureInputs
        // swaps the patterns; the loginType observer in initData updates the title and hint.
        mBinding.tabLayout.configTabLayoutConfig {
            onSelectIndexChange = { fromIndex, selectIndexList, reselect, fromUser ->
                if (fromUser) {
                    mBinding.nameInput.editText.setText("")
                    mBinding.passwordInput.editText.setText("")
                    mBinding.nameInput.setLayout(mBinding.nameInput.editText.hasFocus())
                    mBinding.passwordInput.setLayout(mBinding.passwordInput.editText.hasFocus())
                    mViewModel.loginType.value = selectIndexList.first()
                    configureInputs()
                }

            }


        }
    }

    /**
     * Stores the country in the view model and shows "+code" and the flag, for example "+44" for a
     * country whose code is "44".
     */
    private fun applyCountry(country: CountryInfosResp.CountryListBean?) {
        mViewModel.selectedCountry = country
        mBinding.nameInput.setCountryCode("+${mViewModel.selectedCountry?.code}")
        mBinding.nameInput.countryIv.loadUrl(this, mViewModel.selectedCountry?.nationalFlagIcon)
    }
    /**
     * selectedCountry is preset from the intent so it has a value before the country list arrives;
     * initCountry may replace it. setupEmailSuggestions runs after configureInputs and adds its
     * own text listener to the account field.
     */
    override fun initView() {
        // ------  初始化国家样式，下面的国家选择，会覆盖
        mViewModel.selectedCountry = postCountryBean
        // 默认国家
        initCountry()
        bindToViewModel()
        initTab()
        configureInputs()
        setupEmailSuggestions()
        // 设置协议提示内容
        setAgreementText(
            mBinding.contentTip,
            getString(R.string.tfa_agree_xt_info),
            getString(R.string.tfa_user_agreement),
            getString(R.string.tfa_privacy_policy)
        )

        // Each returned extra is applied on its own, so a result without "code" leaves the shown
        // code as it was. The id and code are written into the existing selectedCountry object. If
        // that object is null, they are dropped while the flag and shown code still change.
        countryPickerLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == RESULT_OK) {
                    result.data?.getStringExtra("nationalFlagIcon")?.let { flagUrl ->
                        mBinding.nameInput.countryIv.loadUrl(this, flagUrl)
                    }
                    result.data?.getStringExtra("countryId")?.let { id ->
                        mViewModel.selectedCountry?.id = id
                    }
                    result.data?.getStringExtra("code")?.let { code ->
                        mBinding.nameInput.setCountryCode("+$code")
                        mViewModel.selectedCountry?.code = code
                    }

                }
            }


    }

    private fun configureInputs() {
        // Only loginType 0 counts as email; 1, null or any other value configures the field for
        // phone input.
        val isEmail = mViewModel.loginType.value == 0

        mBinding.nameInput.apply {
            setRegex(if (isEmail) HostUrls.emailRegex else HostUrls.numericCodeRegex)
            setErrorText(
                getString(if (isEmail) R.string.email_regex_error else R.string.please_enter_correct_mobile_error)
            )
            setInputType(if (isEmail) XTSmartEditText.InputType.EMAIL else XTSmartEditText.InputType.PHONE)

        }

        mBinding.passwordInput.apply {
            Regex("^(?=.*[A-Z])(?=.*\\d)[A-Za-z\\d\$\$!@#\$\\%\\^\\&\\*\\(\\)]{8,1000}")
            // The password field is checked against HostUrls.strongPasswordRegex.
            setRegex(HostUrls.strongPasswordRegex)
            setErrorText(getString(R.string.tfa_pwd_error_content))
        }
    }


    /**
     * 统一按钮激活逻辑
     */
    private fun updateSubmitButton() {
        // The button is active only when both fields are non-empty and neither reports an error.
        // For example, a valid email with an empty password leaves it inactive.
        val isAccountValid =
            mBinding.nameInput.getTextString().isNotEmpty() && !mBinding.nameInput.error
        val isPasswordValid =
            mBinding.passwordInput.getTextString().isNotEmpty() && !mBinding.passwordInput.error
        mBinding.submitButton.setBg(isAccountValid && isPasswordValid)
    }

    /**
     * 协议点击事件
     */
    private fun setAgreementText(
        textView: TextView,
        fullText: String,
        special1: String,
        special2: String,
    ) {
        // Both linked phrases get the primary color at scale 1f. Each span's updateDrawState
        // removes the underline.
        val baseColor = ContextCompat.getColor(this, R.color.colorPrimary)

        // The spans are passed in the same order as special1 and special2. The first opens webUrl1
        // and the second opens webUrl2.
        val tapSpans = arrayOf<ClickableSpan>(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    RouteContext(this@RegisterActivity).openUrl(webUrl1)
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                }
            },
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    RouteContext(this@RegisterActivity).openUrl(webUrl2)
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                }
            }
        )

        setStyledText(
            textView,
            fullText,
            arrayOf(special1, special2),
            arrayOf(baseColor, baseColor),
            arrayOf(1f, 1f),
            tapSpans
        )
    }

    override fun initData() {

        // FINISH_REGISTER closes this screen. Events that arrive while firstLoad is still true are
        // ignored; firstLoad is cleared at the end of initData.
        RxBus.rxBus.ofType(RxBusData::class.java).subscribe {

            if (firstLoad) {
                return@subscribe
            }

            when (it.action) {
                RxBusData.Action.FINISH_REGISTER-> finish()

                else -> {}
            }
        }.registerInBus(this)

        // Type 0 hides the country selector. Type 1 shows it and requests the "MOBILE" country
        // list, but only when no country info has been loaded yet.
        mViewModel.loginType.observe(this) { type ->
            when (type) {
                0 -> {
                    mBinding.nameInput.apply {
                        setTitle(getString(R.string.email_address))
                        setCountryLayoutVisible(false)
                        setHint(getString(R.string.email_address))
                    }
                }

                1 -> {
                    mBinding.nameInput.apply {
                        setTitle(getString(R.string.phone_no))
                        setCountryLayoutVisible(true)
                        setHint(getString(R.string.phone_no))
                    }

                    if (mViewModel.getCountryInfos().value == null) {
                        mViewModel.getCountryList("MOBILE", true)
                    }
                }
            }

        }

        // Fires after verification succeeds. The code is sent with the same "101" value that is
        // later passed in ValidateItems, together with the certificate held in the view model.
        // Email and mobile are filled in exclusively by isPhone, and the referral code is passed
        // only when it is not empty.
        mViewModel.verifyPassed.observe(this) {
            // 验证成功再发送验证码
            mViewModel.sendCode(
                mViewModel.selectedCountry?.code,
                mBinding.nameInput.getTextString(),
                "101",
                puzzleValidateString = mViewModel.certificate,
            ).observe(this) {

                val isPhone = mViewModel.loginType.value == 1
                showSuccessToast(getString(if (isPhone) R.string.send_code_phone_successful else R.string.send_code_email_successful))
                SecurityAuthActivity.startWithParams(
                    context = this,
                    type = FaBizType.REGISTER,
                    product = ProductResp(
                        email = if (isPhone) null else mBinding.nameInput.getTextString(),
                        mobile = if (isPhone) mBinding.nameInput.getTextString() else null,
                        faCheckId = "",
                        productType = ProductType.ONLY_ONE,
                        validateItem = arrayListOf(
                            if (isPhone) ValidateItems(
                                ValidateItem.PHONE,
                                "101"
                            ) else ValidateItems(ValidateItem.EMAIL, "101")
                        )
                    ),
                    mPuzzleValidateString = mViewModel.certificate,
                    countryCode = mViewModel.selectedCountry?.code,
                    code = mBinding.referralEt.getTextString().takeIf { it.isNotEmpty() },
                    password = mBinding.passwordInput.getTextString(),
                    countryId = mViewModel.selectedCountry?.id
                )
            }
        }

        // Cleared last, so bus events are acted on only after every observer above is set up.
        firstLoad = false
    }

    /**
     * Picks the country in this order. First comes the intent country, if its id is in the list.
     * Next is the country matching ipCountryId, or defaultCountryId when ipCountryId is null. Last
     * is the first entry in the list. For example, with no intent match, ipCountryId null and
     * defaultCountryId "5", the country with id "5" is applied. On a match, the intent's own
     * object is applied, not the list entry.
     */
    private fun initCountry() {
        mViewModel.getCountryInfos().observe(this) { resp ->
            // 国家列表里若有传入的国家，优先使用传入的国家
            val postCountry = postCountryBean?.let { post ->
                resp.countryList?.find { it.id == post.id }
            }
            if (postCountry != null) {
                applyCountry(postCountryBean)
            } else {
                val ipCountry = resp.countryList
                    ?.find { it.id == (resp.ipCountryId ?: resp.defaultCountryId) }
                if (ipCountry != null) {
                    applyCountry(ipCountry)
                } else {
                    resp.countryList?.get(0)?.let { applyCountry(it) }
                }
            }
        }
    }

    /**
     * Initializes Geetest through the view model with this activity before the tabs and inputs are
     * configured.
     */
    private fun bindToViewModel() {
        mViewModel.initGeetest(this)
    }


}
