/*
 * Runs a verification screen for a business flow. Launched by the companion starters, it reads the
 * product, the business type and other values from the Intent and copies them into the shared
 * SecurityViewModel in initView. It then picks the code-entry fragment to show from the product's
 * productType and validateItem list. The confirm button checks password rules where the flow needs
 * them, then calls getFaResult and, based on bizType, either finishes with an RxBus broadcast or
 * hands the result to the handler classes. For login, tokenResult starts a user-info fetch whose
 * result arrives through bindResult, where the user is saved and the screen closes.
 */
package com.app.xt.account.ui.safetys

import analytics.AnalyticsTracker
import android.content.Context
import android.content.Intent
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.alibaba.fastjson.JSON
import com.app.xt.App
import com.app.xt.BR
import com.app.xt.R
import com.app.xt.account.SecurityViewModel
import com.app.xt.apiservices.account.data.LoginResp
import com.app.xt.data.req.ResetItem
import com.app.xt.data.resp.FaBizType
import com.app.xt.data.resp.ProductResp
import com.app.xt.data.resp.ProductType
import com.app.xt.data.resp.ValidateItem
import com.app.xt.databinding.ActivitySecurityAuthBinding
import com.app.xt.uikit.popup.CenterPopupCustom
import com.app.xt.vm.CommonViewModel
import com.app.xt.vm.LoginOrRegisterViewModel
import com.app.xtlib.base.RxBusData
import com.app.xtlib.base.act.BaseVMActivity
import com.app.xtlib.util.RxBus
import app.endpoints.HostUrls
import app.ui.extensions.setVisibleOrGone
import app.lang.AppSettings
import app.lang.bindLifecycle
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.util.DataState
import app.util.EmptyState
import app.util.HttpResult
import app.util.setClickListenerWithDelay
import app.util.showSuccessToast
import app.util.showWarningToast
import app.util.toJsonWithNulls

/**
 * 安全认证
 */
class SecurityAuthActivity : BaseVMActivity<ActivitySecurityAuthBinding>() {
    /**
     * The three code fragments are created lazily, once each, and reused. Tab switches show and
     * hide these same instances instead of recreating them. The phone fragment is built with
     * newInstance(1) and the email fragment with newInstance(0).
     */
    internal val googleCodeFragment: GoogleCodeFragment by lazy { GoogleCodeFragment() }
    internal val phoneCodeFragment: EmailPhoneCodeFragment by lazy { EmailPhoneCodeFragment.newInstance(1) }
    internal val emailCodeFragment: EmailPhoneCodeFragment by lazy { EmailPhoneCodeFragment.newInstance(0) }
    private val requiredFragment: RequiredFragment by lazy { RequiredFragment() }

    /**
     * Parses the "ObjectBean" JSON extra, which both starters write with toJsonWithNulls. The
     * value is first read in initView and is cached after that.
     */
    internal val resp: ProductResp? by lazy {
        JSON.parseObject(
            intent.getStringExtra("ObjectBean"), ProductResp::class.java
        )
    }
    private val puzzleValidateString: String? by lazy {
        intent.getStringExtra(
            "issue"
        )
    }
    /**
     * The cast is non-null, so reading this without a "type" extra throws. Both starters always
     * put "type".
     */
    private val fromPageType: FaBizType by lazy { intent.getSerializableExtra("type") as FaBizType }
    private val countryCode: String? by lazy { intent.getStringExtra("countryCode") }
    private val countryId: String? by lazy { intent.getStringExtra("countryId") }
    internal val googleSecret: String? by lazy { intent.getStringExtra("google_secret") }
    private val recommendCode: String? by lazy { intent.getStringExtra("code") }
    /**
     * Defaults to true when the extra is absent, as it is when the screen is opened through
     * start().
     */
    private val isShowReset: Boolean by lazy { intent.getBooleanExtra("isShowReSet", true) }

    private val pwd: String? by lazy { intent.getStringExtra("pwd") }
    /**
     * Non-null cast: start() never puts "Obj", and startWithParams may put null, so reading this
     * in those cases throws.
     */
    internal val resetItem: ResetItem by lazy { intent.getSerializableExtra("Obj") as ResetItem }

    /**
     * Tracks the fragment currently shown in R.id.container. The tab switcher hides it before
     * showing the next one.
     */
    internal var currentFragment: Fragment? = null
    /**
     * Reassigned for every change because a FragmentTransaction can be committed only once.
     */
    internal lateinit var transaction: FragmentTransaction

    internal val securityViewModel: SecurityViewModel by viewModel<SecurityViewModel>()

    private val loginViewModel: LoginOrRegisterViewModel by viewModel()

    private val commonViewModel: CommonViewModel by viewModel()

    override fun getLayoutId(): Int {
        return R.layout.activity_security_auth
    }

    override fun getViewModel(): SecurityViewModel {
        return securityViewModel
    }

    override fun initEvents() {
        mBinding.commonAppBar.backIcon.setClickListenerWithDelay {
            finish()
        }
        // The reset link is shown only when isShowReset is true and the confirm button is visible,
        // as decided in setupFragments.
        mBinding.safetyTv.setClickListenerWithDelay {
            // The level info lists the bound methods; the reset screen picks the one to reset.
            securityViewModel.getResetInfo(securityViewModel.product?.faCheckId)
                .observe(this, SecurityAuthActivityLevelInfoHandler(this))
        }

        //重发
        mBinding.noReceive.setClickListenerWithDelay {
            // The popup only informs: the cancel button is hidden, and no resend request is made
            // here.
            val popup = CenterPopupCustom(this)
            popup.hideCancelButton()
            val content =
                getString(R.string.resend_verification_code)
            // Falls back to the logged-in user's email when the product carries none.
            val vcEmailHtmlTag = securityViewModel.product?.email ?: App.userInfo.email
            val subTitle = getString(R.string.vc_send_to, vcEmailHtmlTag)
            popup.updateContent(
                content,
                subTitle
            )
            popup.showPopupWindow()
        }

        mBinding.authButton.setClickListenerWithDelay {
            // For the three password flows, bindCode must equal inviteCode. UPDATE_PWD is then
            // checked against strongPasswordRegex and the other two flows against passwordRegex.
            // Any failure shows a toast and returns before any network call.
            if (securityViewModel.bizType == FaBizType.UPDATE_PWD || securityViewModel.bizType == FaBizType.UPDATE_SAFE_PWD || securityViewModel.bizType == FaBizType.RESET_SAFE_PWD) {
                if (securityViewModel.bindCode != securityViewModel.inviteCode) {
                    showWarningToast(getString(R.string.passwords_do_not_match))
                    return@setClickListenerWithDelay
                }
                if (securityViewModel.bizType == FaBizType.UPDATE_PWD) {
                    if (!Regex(HostUrls.strongPasswordRegex).matches(securityViewModel.bindCode)) {
                        showWarningToast(getString(R.string.tip_password_6_38))
                        return@setClickListenerWithDelay
                    }
                }else{
                    if (!Regex(HostUrls.passwordRegex).matches(securityViewModel.bindCode)) {
                        showWarningToast(getString(R.string.forget_pwd_enter_email_hint))
                        return@setClickListenerWithDelay
                    }
                }
            }
            // fromPageType is non-null, so the value sent is the numeric value of the launch type.
            val bizType = fromPageType?.value ?: securityViewModel.product?.type ?: -1
            // Both branches call getFaResult with the same arguments; they differ only in what
            // happens with the result.
            if (securityViewModel.bizType == FaBizType.LOGIN || securityViewModel.bizType == FaBizType.REGISTER || securityViewModel.bizType == FaBizType.RETRIEVE_PWD) {
                securityViewModel.getFaResult(
                    securityViewModel.product?.faCheckId,
                    securityViewModel.userName,
                    securityViewModel.mobileCode,
                    securityViewModel.emailCode,
                    bizType
                ).observe(this) {
                    when (securityViewModel.bizType) {
                        FaBizType.REGISTER -> {
                            // finish() runs at once, while the FINISH_REGISTER broadcast is queued
                            // on the root view to go out about 500 ms later.
                            mBinding.root.postDelayed({
                                RxBus.also { bus ->
                                    bus.post(RxBusData.Action.FINISH_REGISTER.createRxBusData())
                                }
                            }, 500)
                            finish()
                        }
                        FaBizType.LOGIN -> {
                            // LOGIN does not finish here. loginBy2Fa leads to
                            // tokenResult.
                            SecurityAuthActivityTokenResultHandler(this)(it)
                        }
                        FaBizType.RETRIEVE_PWD -> {
                            mBinding.root.postDelayed({
                                RxBus.also { bus ->
                                    bus.post(RxBusData.Action.FINISH_RETRIEVE_PWD.createRxBusData())
                                }
                            }, 500)
                            finish()
                        }
                        else -> {
                            // Do nothing
                        }
                    }
                }
            } else {
                securityViewModel.getFaResult(
                    securityViewModel.product?.faCheckId,
                    securityViewModel.userName,
                    securityViewModel.mobileCode,
                    securityViewModel.emailCode,
                    bizType
                ).observe(this) {
                    // Only the email bind and update flows finish here. Every other business type
                    // goes to SecurityAuthActivityFaResultHandler.
                    when (securityViewModel.bizType) {
                        FaBizType.BIND_EMAIL, FaBizType.UPDATE_EMAIL -> {
                            mBinding.root.postDelayed({
                                RxBus.also { bus ->
                                    bus.post(RxBusData.Action.FINISH_BIND_EMAIL.createRxBusData())
                                }
                            }, 500)
                            finish()
                        }
                        // The passed check goes on to what its type does (Google bind or unbind, passwords, resets).
                        else -> SecurityAuthActivityFaResultHandler(this)(it)
                    }
                }
            }

        }
    }

    /**
     * Each extra is copied into the view model only when it is non-null, so a missing extra leaves
     * the view model's value unchanged. The countryCode and countryId extras become faToken and
     * faSecret. initConfirmButton must run before setupFragments, because setupFragments reads
     * authButton.isVisible to decide whether the reset link is shown.
     */
    override fun initView() {
        resp?.apply {
            securityViewModel.product = this
        }
        puzzleValidateString?.apply {
            securityViewModel.certificate = this
        }

        fromPageType?.apply {
            securityViewModel.bizType = this
        }

        recommendCode?.apply {
            securityViewModel.googleCode = this
        }
        pwd?.apply {
            securityViewModel.password = this
        }
        countryCode?.apply {
            securityViewModel.faToken = this
        }

        countryId?.apply {
            securityViewModel.faSecret = this
        }
        initConfirmButton()
        setupFragments()
        initTabLayout()
        bindViewModel()
    }

    // Shows or hides the confirm button (and sets its text) depending on the business type
    private fun initConfirmButton() {
        // Without a product nothing is changed, and the button keeps its layout defaults.
        if (securityViewModel.product != null) {
            when (securityViewModel.bizType) {
                FaBizType.REGISTER -> {
                    // In REGISTER the button is always hidden.
                    mBinding.secondTitle.text = getString(R.string.register_verify_tip)
                    mBinding.authButton.setVisibleOrGone(false)
                }
                FaBizType.LOGIN, FaBizType.RETRIEVE_PWD -> {
                    // LOGIN and RETRIEVE_PWD show the button only when productType is REQUIRED.
                    mBinding.authButton.setVisibleOrGone(securityViewModel.product?.productType == ProductType.REQUIRED)
                }
                FaBizType.BIND_GOOGLE, FaBizType.UNBIND_GOOGLE -> {
                    mBinding.authButton.text = getString(R.string.confirm)
                    mBinding.authButton.setVisibleOrGone(true)
                }
                else -> {
                    mBinding.authButton.text = getString(R.string.confirm)
                    mBinding.authButton.setVisibleOrGone(true)
                }
            }
        }
    }

    private fun bindViewModel() {
        with(securityViewModel) {
            initGt3Geetest(this@SecurityAuthActivity)
        }
    }

    /**
     * Does nothing when no product was passed. Otherwise it sets the titles and visibility, then
     * adds the first fragment in a single transaction.
     */
    private fun setupFragments() {
        resp?.apply {
            mBinding.secondTitle.setVisibleOrGone(securityViewModel.bizType == FaBizType.RETRIEVE_PWD)

            // The tab strip appears only for PICK_ONE, where the user chooses among the listed
            // checks.
            mBinding.tabLayout.setVisibleOrGone(productType == ProductType.PICK_ONE)
            mBinding.safetyTv.setVisibleOrGone(isShowReset && mBinding.authButton.isVisible)
            if (securityViewModel.bizType != FaBizType.REGISTER && securityViewModel.bizType != FaBizType.LOGIN) {
                mBinding.setVariable(BR.headTitle, getString(R.string.vc_title))
            }

            // This transaction is committed even when productType is null and nothing was added.
            transaction = supportFragmentManager.beginTransaction()
            when (productType) {
                null -> {}
                ProductType.PICK_ONE -> {
                    // The first item decides the starting fragment, and any item other than PHONE
                    // or EMAIL maps to googleCodeFragment. Example: [EMAIL, GA] adds
                    // emailCodeFragment, and the tabs read new_email and google_authenticator.
                    validateItem?.get(0)?.apply {
                        currentFragment = when (validateItem) {
                            ValidateItem.PHONE -> phoneCodeFragment
                            ValidateItem.EMAIL -> emailCodeFragment
                            else -> googleCodeFragment
                        }
                        currentFragment?.let { transaction.add(R.id.container, it) }
                    }

                    // Only the first two items get tab titles; further items are ignored. Item
                    // types that are not listed are titled like email.
                    validateItem?.forEachIndexed { index, validateItems ->
                        val title = when (validateItems.validateItem) {
                            ValidateItem.PHONE -> getString(R.string.phone)
                            ValidateItem.EMAIL -> getString(R.string.new_email)
                            ValidateItem.GA -> getString(R.string.google_authenticator)
                            else -> getString(R.string.new_email)
                        }
                        when (index) {
                            0 -> {
                                mBinding.tvTab.text = title
                            }
                            1 -> {
                                mBinding.tvTab2.text = title
                            }
                        }
                    }
                }
                ProductType.ONLY_ONE -> {
                    // A null bizType becomes 0, which falls in the list of types shown with a
                    // single code fragment.
                    val type = securityViewModel.bizType?.value ?: 0
                    // For the listed types, the first item's fragment is shown, and for every type
                    // except 0 and 13 the button and reset link are also hidden. Example: WITHDRAW
                    // with first item PHONE shows phoneCodeFragment with no confirm button. Any
                    // other ONLY_ONE type gets requiredFragment.
                    if (type == 0 || type == 13 || type == FaBizType.WITHDRAW.value || type == FaBizType.WITHDRAW_ADRESS.value
                        || type == FaBizType.OTC_ADD_PAY_METHOD.value || type == FaBizType.OTC_PUBLISH_AD.value || type == FaBizType.KYC_PRIMARY.value || type == FaBizType.KYC_ADVANCED.value || type == FaBizType.INTERNAL_FAST_WITHDRAW.value || type == FaBizType.INTERNAL_SAVE_WHITE_WITHDRAW_URL.value
                    ) {
                        // A null validateItem list also leads to googleCodeFragment.
                        currentFragment = when (validateItem?.get(0)?.validateItem) {
                            ValidateItem.EMAIL -> emailCodeFragment
                            ValidateItem.PHONE -> {
                                phoneCodeFragment
                            } else -> googleCodeFragment
                        }
                        currentFragment?.let { transaction.add(R.id.container, it) }
                        if (type != 0 && type != 13) {
                            mBinding.authButton.setVisibleOrGone(false)
                            mBinding.safetyTv.setVisibleOrGone(false)
                        }
                    } else {
                        currentFragment = requiredFragment
                        currentFragment?.let { transaction.add(R.id.container, it) }
                    }
                }
                // REQUIRED and NONE share the same fragment.
                ProductType.REQUIRED, ProductType.NONE -> {
                    currentFragment = requiredFragment
                    currentFragment?.let { transaction.add(R.id.container, it) }
                }
            }
            transaction.commit()
        }
    }

    override fun initData() {
        // Events are ignored while firstLoad is true. It is cleared only at the end of initData,
        // so both subscriptions act only after every observer here is registered.
        RxBus.rxBus.ofType(RxBusData::class.java).subscribe {
            if (firstLoad) return@subscribe
            when (it.action) {
                RxBusData.Action.LOGIN_STATUS -> {
                    // The payload is cast to Boolean, so a LOGIN_STATUS event with any other
                    // payload throws. Only false closes the screen.
                    if (!(it.data as Boolean)) {
                        finish()
                    }
                }
                else -> {

                }
            }
        }.bindLifecycle(this)

        securityViewModel.countdown.observe(this@SecurityAuthActivity) {
            // The resend link stays visible only while the countdown is above 1.
            mBinding.noReceive.setVisibleOrGone(it > 1)
        }

        securityViewModel.loading.observe(this, {
            // The button's look follows the loading flag.
            mBinding.authButton.setBg(it)
        })

        // Starts the button in its non-loading state.
        securityViewModel.loading.value = false

        // Only LoginResp values are handled; anything else is ignored. The last auth time and
        // access token are copied from tokenResult into the response before it is serialized, so
        // the saved user info carries the token.
        securityViewModel.bindResult.observe(this, {
            (it as? LoginResp)?.also { resp ->
                resp.lastTime = securityViewModel.tokenResult.value?.userVO?.lastAuthTime
                resp.token = securityViewModel.tokenResult.value?.accessToken
                // The same JSON is stored in settings and parsed back into App.userInfo.
                val bizUserInfo = it.toJsonWithNulls()
                AppSettings.xtUserInfo = bizUserInfo
                App.userInfo = LoginResp.setUserInfo(bizUserInfo)
                // The LOGIN_STATUS true broadcast also reaches this screen's own subscriber, which
                // acts only on false.
                RxBus.also { bus ->
                    bus.post(RxBusData.Action.LOGIN_STATUS.createRxBusData(true))
                    bus.post(RxBusData.Action.C_LAN.createRxBusData(true))
                }
                val isLogin= App.userInfo.isLogin
                // When App.userInfo reports a logged-in user, a fresh user-info fetch is started
                // through CommonViewModel.
                if (isLogin) {
                    commonViewModel.getUserInfo()
                    DataState(Unit)
                } else {
                    EmptyState
                }

                //清除登录弹窗提示状态
                AppSettings.googleApprovePopup = ""
                //切换国家提示状态
                AppSettings.setCountryPopup = ""
                // The success toast, the analytics event and the fingerprint prompt all run before
                // this screen finishes.
                showSuccessToast(getString(R.string.login_succ))

                //上报登录成功
                AnalyticsTracker.run {
                    // An empty string is used when the user id is null.
                    setUserId(App.userInfo.userId ?: "")
                    logEvent("cus_login_succeed")
                }
                loginViewModel.guideSetFingerprint(
                    this@SecurityAuthActivity
                )
                finish()
            }
        })
        securityViewModel.tokenResult.observe(this, {
            // validateToken is overwritten on every emission, including with null.
            securityViewModel.validateToken = it?.accessToken
            // The login token brings the user's info, which the bindResult observer saves.
            it?.accessToken?.let { token ->
                securityViewModel.getUserInfoEmit(token).observe(this) { resp -> resp?.let { securityViewModel.bindResult.value = it } }
            }
        })
        // Closes the screen when a register, retrieve-password or login flow reports that it is
        // finished.
        RxBus.rxBus.ofType(RxBusData::class.java).subscribe {
            if (firstLoad) return@subscribe
            when (it.action) {
                RxBusData.Action.FINISH_RETRIEVE_PWD,
                RxBusData.Action.FINISH_REGISTER,
                RxBusData.Action.FINISH_LOGIN -> {
                    finish()
                } else -> {

                }
            }
        }.bindLifecycle(this)
        // Clearing this last lets both RxBus subscriptions start acting.
        firstLoad = false
    }

    /**
     * Code "104" closes the screen. Registration errors are shown under the EMAIL check. Errors
     * from getFaCheckToken go to whichever check the user was on. Example: PICK_ONE with [PHONE,
     * GA] and the second tab selected yields Pair(GA, msg). Any other URL falls through to the
     * base handling.
     */
    override fun handleError(code: String?, message: HttpResult?, url: String?, context: Context?) {
        if (code == "104") {
            finish()
        } else if (url?.contains("user/reg") == true) {
            securityViewModel.validateResult.value = Pair(ValidateItem.EMAIL, message?.msg)
        } else if (url?.contains("getFaCheckToken") == true) {
            // Stays EMAIL when productType is neither PICK_ONE nor ONLY_ONE.
            var tab = ValidateItem.EMAIL
            when (resp?.productType) {
                ProductType.PICK_ONE -> resp?.validateItem?.get(mBinding.tabLayout.currentItemIndex)
                    ?.apply {
                        tab = validateItem
                    }
                ProductType.ONLY_ONE -> {
                    resp?.validateItem?.get(0)?.apply {
                        tab = validateItem
                    }
                }
                else -> {
                }
            }
            securityViewModel.validateResult.value = Pair(tab, message?.msg)
        } else {
            if (url?.contains("msg/doSendCode") == true) {
                // A failed code send sets enabled to false before the base error handling runs.
                securityViewModel.enabled = false
            }
            super.handleError(code, message, url, context)
        }
    }

    private fun initTabLayout() {
        mBinding.tabLayout.configTabLayoutConfig {
            // The selected tab index maps into validateItem. A missing index or item gives null,
            // which selects googleCodeFragment.
            setOnSelectIndexChange { _, selectIndexList, _, _ ->
                val selectItem = resp?.validateItem?.getOrNull(selectIndexList.firstOrNull() ?: 0)?.validateItem
                val targetFragment: Fragment = when (selectItem) {
                    ValidateItem.PHONE -> phoneCodeFragment
                    ValidateItem.EMAIL -> emailCodeFragment
                    else -> googleCodeFragment
                }
                // Nothing happens when the tab already shows its fragment. Otherwise the current
                // fragment is hidden, not removed, and the target is shown if it was added before
                // or added now. This way each fragment keeps its instance and views across
                // switches.
                if (targetFragment != currentFragment) {
                    transaction = supportFragmentManager.beginTransaction()
                    currentFragment?.let { transaction.hide(it) }
                    if (targetFragment.isAdded) {
                        transaction.show(targetFragment)
                    } else {
                        transaction.add(R.id.container, targetFragment)
                    }
                    transaction.commit()
                    currentFragment = targetFragment
                }
            }
        }
    }

    companion object {
        /**
         * Every argument is put into the Intent even when it is null. The product travels as JSON
         * and is parsed back by resp.
         */
        fun startWithParams(
            context: Context, type: FaBizType, product: ProductResp? = null,
            mPuzzleValidateString: String? = null,
            countryCode: String? = null,
            code: String? = null,
            password: String? = null,
            countryId: String? = null,
            googleSecret: String? = null,
            resetItem: ResetItem? = null,
            isShowReSet: Boolean? = true
        ) {
            val intent = Intent(context, SecurityAuthActivity::class.java)
            intent.putExtra("ObjectBean", product?.toJsonWithNulls())
            intent.putExtra("issue", mPuzzleValidateString)
            intent.putExtra("type", type)
            intent.putExtra("countryCode", countryCode)
            intent.putExtra("code", code)
            intent.putExtra("pwd", password)
            intent.putExtra("countryId", countryId)
            intent.putExtra("google_secret", googleSecret)
            intent.putExtra("Obj", resetItem)
            intent.putExtra("isShowReSet", isShowReSet)
            context.startActivity(intent)
        }

        /**
         * Puts only the product and the type. isShowReset then defaults to true, and the other
         * extras read as null.
         */
        fun start(context: Context, type: FaBizType, product: ProductResp?) {
            val intent = Intent(context, SecurityAuthActivity::class.java)
            intent.putExtra("ObjectBean", product?.toJsonWithNulls())
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }
}
