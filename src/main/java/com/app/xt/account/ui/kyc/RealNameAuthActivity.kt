/*
 * Drives the real-name verification screen. It loads whether the account is an enterprise, then
 * shows either enterprise withdrawal limits or the personal basic and advanced levels with their
 * status, limits and country. onResume asks the view model to load enterprise status; the
 * enterpriseAuth observer then requests either withdrawal limits or real-name info, and the
 * realAuthInfo, kycLimit and kycWithdrawLimit observers render what arrives. Taps on the two level
 * badges log analytics, derive the level to pass on, and open BasicAuthActivity or
 * PrimaryAuthActivity with the user's details as extras. The country starts from launch extras,
 * can be changed through ChooseCountryActivity under request code 2, and is replaced by the
 * server's country once basic status is 1 or 2.
 */
package com.app.xt.account.ui.kyc

import analytics.AnalyticsTracker
import tracking.EventParams
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.xt.R
import com.app.xt.apiservices.account.data.RealAuthInfoResp
import com.app.xt.data.PrimaryCertBean
import com.app.xt.databinding.ActivityRealnameAuthLayoutBinding
import com.app.xt.jumio.ui.PrimaryCertActivity
import com.app.xt.tracker.AdjustSdk
import com.app.xt.ui.act.login.ChooseCountryActivity
import com.app.xt.vm.FiatCoinViewModel
import com.app.xt.weight.popup.PopupCheckLimit
import com.app.xtlib.base.RxBusData
import com.app.xtlib.base.act.BaseVMActivity
import com.app.xtlib.util.RxBus
import app.lang.AppSettings
import app.lang.bind
import app.util.go
import app.util.loadUrl
import app.util.setClickListenerWithDelay
import app.util.setStyledText
import app.util.startActivityForResultFromActivity
import app.contract.format.formatNumber
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.extensions.setVisibleOrGone
import app.ui.extensions.setVisibleOrInvisible

@Route(path = "/user/realNameAuth")
class RealNameAuthActivity : BaseVMActivity<ActivityRealnameAuthLayoutBinding>() {

    companion object Launcher {
        /**
         * Copies every extra of bundle into the intent so the lazy fields below can read
         * nationalFlagIcon, allName, countryId, des and code; a null bundle starts the screen with
         * no extras, and those fields then read null.
         */
        fun start(context: Context, bundle: Bundle?) {
            val intent = Intent(context, RealNameAuthActivity::class.java)
            if (bundle != null) {
                intent.putExtras(bundle)
            }
            context.startActivity(intent)
        }
    }

    override fun getLayoutId2(): Int = R.layout.activity_realname_auth_layout

    /**
     * Each extra is read once, on first access in initData, and is null when the launcher did not
     * supply it, which setCountryInfo treats as leave-unchanged.
     */
    private val nationalFlagIconExtra by lazy { intent.getStringExtra("nationalFlagIcon") }
    private val allNameExtra by lazy { intent.getStringExtra("allName") }
    private val countryIdExtra by lazy { intent.getStringExtra("countryId") }
    private val desExtra by lazy { intent.getStringExtra("des") }
    private val codeExtra by lazy { intent.getStringExtra("code") }

    /**
     * Shared by every handler; its LiveData values and currentPage are the state that the clicks
     * read back.
     */
    private val mViewModel: FiatCoinViewModel by viewModel()
    override fun getViewModel(): FiatCoinViewModel {
        return mViewModel
    }

    private var countrySelected = false
    /**
     * countryId and countryCode hold the country last applied by setCountryInfo and are forwarded
     * as extras to the auth screens.
     */
    internal var countryId: String? = null
    internal var countryCode: String? = null
    internal var countryDesc: String? = ""
    internal var countryIsoCode: String? = null
    internal var mCardType: Int? = null
    internal var source: String? = null
    /**
     * Starts at 0 and is updated only by the level badge click handlers; the retry link in
     * setFailReason forwards whatever value the last such click left, so before any click it sends
     * 0.
     */
    private var currentAuthLevel: Int? = 0
    private var from: String = ""

    override fun initEvents() {

        // 点击选择界面
        mBinding.countryLayout.setClickListenerWithDelay {
            // Country can be changed only when basic status is 0 or 3, the same condition that
            // shows countryArrowIcon; with no auth info loaded yet, userStatus is null and the tap
            // does nothing. The result comes back in onActivityResult under the same request code
            // 2.
            val userStatus = mViewModel.realAuthInfo.value?.userAuthInfoVo?.status
            if (userStatus == 0 || mViewModel.realAuthInfo.value?.userAuthInfoVo?.status == 3
            ) {
                startActivityForResultFromActivity(
                    ChooseCountryActivity::class,
                    2,
                    GoForResultIntentSetup
                )
            }
        }

        mBinding.commonAppBar.backIcon.setClickListenerWithDelay {
            finish()
        }

        // 查看限额
        mBinding.checkLimitTv.apply {
            paint.flags = Paint.UNDERLINE_TEXT_FLAG
            setClickListenerWithDelay {
                // currentPage is set by the observers in initData: 0, 1 or 2 for personal accounts
                // and 3 once enterprise limits arrive. The popup record is the one whose authLevel
                // equals the page; for example, an enterprise account on page 3 looks up the
                // authLevel 3 record from kycWithdrawLimit. If no record matches or none were
                // loaded, records2 is null and the popup still opens with it.
                val currentPage = mViewModel.currentPage
                // A missing enterpriseAuth value counts as a personal account.
                val isIe =
                    mViewModel.enterpriseAuth.value?.isEnterpriseAuth ?: false
                val records = if (isIe) {
                    mViewModel.kycWithdrawLimit.value?.record
                } else {
                    mViewModel.kycLimit.value?.record
                }
                val records2 = records?.find { item ->
                    item.authLevel == mViewModel.currentPage
                }
                val popup = PopupCheckLimit(this@RealNameAuthActivity, currentPage, records2)
                popup.showPopupWindow()
            }
        }

        // 高级认证
        mBinding.lv2AuthStatus.setClickListenerWithDelay {
            // All three analytics calls fire on every tap, before the auth info is fetched and
            // whether or not navigation follows.
            AnalyticsTracker.logFirebaseEvent(
                "KYC_ButtonClick",
                EventParams().apply {
                    put("kyc_type", "高级认证")
                    put("verify_step", "视频认证")
                    put("button_name", "去认证")
                }
            )
            AnalyticsTracker.logEvent("ce_general-KYC_L2")
            AdjustSdk.trackLevelEvent(2)
            mViewModel.observeRealAuthInfo().observe(this) { state ->
                when (state) {
                    is RealAuthInfoResp -> {
                        val authInfo =
                            state.userAuthInfoVo
                        // Level derivation, traced: basic status 2 with advanced status 2 gives
                        // level 2; advanced 0 or 3 gives level 1 with setBackChecked true;
                        // advanced 1 gives level 2 when a signature exists, otherwise level 1 with
                        // setBackChecked true. If basic status is not 2, or advanced status is
                        // some other value, currentAuthLevel keeps its earlier value and
                        // setBackChecked stays false.
                        var setBackChecked = false
                        if (authInfo.status == 2) {
                            if (authInfo.advanceAuthStatus == 2) {
                                currentAuthLevel = 2
                            } else {
                                when (authInfo.advanceAuthStatus) {
                                    0, 3 -> {
                                        currentAuthLevel = 1
                                        setBackChecked = true
                                    }

                                    1 -> {
                                        if (authInfo.signature == null) {
                                            currentAuthLevel = 1
                                            setBackChecked = true
                                        } else {
                                            currentAuthLevel = 2
                                        }
                                    }
                                }
                            }
                        }
                        // Besides the derived level and flag, the target gets the raw advanced
                        // status as nextLevelStatus; countryId and countryCode come from this
                        // screen's selection, not from authInfo.
                        go(
                            PrimaryAuthActivity::class
                        ) {
                            putExtra("realName", authInfo.realName)
                            putExtra("countryId", countryId)
                            putExtra("currentAuthLevel", currentAuthLevel)
                            putExtra("countryCode", countryCode)
                            putExtra("birthday", authInfo.birthday)
                            putExtra("cardType", authInfo.cardType)
                            putExtra("setBackChecked", setBackChecked)
                            putExtra("nextLevelStatus", authInfo.advanceAuthStatus)
                        }
                    }
                    else -> {}
                }
            }
        }

        // 初级认证
        mBinding.lv1AuthStatus.setClickListenerWithDelay {
            // Same flow as the advanced badge above; only the analytics labels, the Adjust level
            // and the target screen differ.
            AnalyticsTracker.logFirebaseEvent(
                "KYC_ButtonClick",
                EventParams().apply {
                    put("kyc_type", "初级认证")
                    put("verify_step", "填表")
                    put("button_name", "去认证")
                }
            )
            AnalyticsTracker.logEvent("ce_general-KYC_L1")
            AdjustSdk.trackLevelEvent(1)
            mViewModel.observeRealAuthInfo().observe(this) { state ->
                when (state) {
                    is RealAuthInfoResp -> {
                        val authInfo =
                            state.userAuthInfoVo
                        // Same level derivation as the advanced badge handler, writing into the
                        // shared currentAuthLevel field.
                        var setBackChecked = false
                        if (authInfo.status == 2) {
                            if (authInfo.advanceAuthStatus == 2) {
                                currentAuthLevel = 2
                            } else {
                                when (authInfo.advanceAuthStatus) {
                                    0, 3 -> {
                                        currentAuthLevel = 1
                                        setBackChecked = true
                                    }

                                    1 -> {
                                        if (authInfo.signature == null) {
                                            currentAuthLevel = 1
                                            setBackChecked = true
                                        } else {
                                            currentAuthLevel = 2
                                        }
                                    }
                                }
                            }
                        }
                        go(
                            BasicAuthActivity::class
                        ) {
                            putExtra("realName", authInfo.realName)
                            putExtra("countryId", countryId)
                            putExtra("currentAuthLevel", currentAuthLevel)
                            putExtra("countryCode", countryCode)
                            putExtra("birthday", authInfo.birthday)
                            putExtra("cardType", authInfo.cardType)
                            putExtra("setBackChecked", setBackChecked)
                            putExtra("nextLevelStatus", authInfo.advanceAuthStatus)
                        }
                    }

                    else -> {}
                }
            }
        }

        // Cleared only after every click handler is wired; until then the RxBus subscriber in
        // initData drops all events.
        initializing = false
    }

    override fun initView2() {
        AnalyticsTracker.logEvent("pv_general-KYC")
        mBinding.setVariable(4, getString(R.string.real_auth_title))
        // Fills both limit tips with the default level names; the observers in initData do not
        // change these two labels.
        mBinding.level1limit.text =
            getString(R.string.level1RealNameAuthTip, getString(R.string.level1_default_name))
        mBinding.level2Limit.text =
            getString(R.string.level2RealNameAuthTip, getString(R.string.level2_default_name))
    }

    /**
     * Builds the failure line as the localized error title with failReason inserted, two spaces,
     * then the re_auth text. Only the re_auth substring is coloured with colorPrimary, kept at
     * scale 1f and made clickable. isBasicAuth picks which screen the link reopens.
     */
    fun setFailReason(failReason: String, isBasicAuth: Boolean, textV: TextView) {
        textV.setStyledText(
            text = getString(R.string.user_auth_onerror_title, failReason) + "  " + getString(R.string.re_auth),
            items = arrayOf(getString(R.string.re_auth)),
            colors = arrayOf(ContextCompat.getColor(this, R.color.colorPrimary)),
            sizes = arrayOf(1f),
            clickableSpans = arrayOf(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // Retry fetches the auth info again and opens BasicAuthActivity or
                    // PrimaryAuthActivity. Unlike the badge handlers, it takes countryId from
                    // authInfo, reuses the stored currentAuthLevel, and sends no setBackChecked or
                    // nextLevelStatus.
                    mViewModel.observeRealAuthInfo().observe(this@RealNameAuthActivity) { state ->
                        when (state) {
                            is RealAuthInfoResp -> {
                                val authInfo = state.userAuthInfoVo

                                go(
                                    if (isBasicAuth) BasicAuthActivity::class else PrimaryAuthActivity::class
                                ) {
                                    putExtra("realName", authInfo.realName)
                                    putExtra("countryId", authInfo.countryId)
                                    putExtra("currentAuthLevel", currentAuthLevel)
                                    putExtra("countryCode", countryCode)
                                    putExtra("birthday", authInfo.birthday)
                                    putExtra("cardType", authInfo.cardType)
                                }
                            }
                        }
                    }
                }

                // super is not called, so the span sets no link colour of its own, only the
                // underline.
                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = true
                }
            })
        )
    }

    /**
     * Property initializers run at construction, so this is already true before any lifecycle
     * method subscribes to RxBus.
     */
    private var initializing = true

    /** Shows the stored auth info again, as the country check left the user on this screen. */
    fun updateAuthView() {
        // Does nothing while realAuthInfo has no value.
        mViewModel.realAuthInfo.value?.userAuthInfoVo?.let { updateAuthStatus(it) }
    }

    fun updateAuthStatus(bean: RealAuthInfoResp.UserAuthInfoVo) {
        // Both rows use their status value directly as an index into this array: status for the
        // basic row and advanceAuthStatus for the advanced row, so every value must stay within
        // the array's bounds.
        val status = resources.getTextArray(R.array.auth_raise_bill_status)
        // 初级认证
        mBinding.lv1AuthStatus.text = status[bean.status]
        // Text colour: statuses 0 and 1 use the primary text colour, 2 uses card_white, and 3 or
        // any other value uses colorWhite.
        mBinding.lv1AuthStatus.setTextColor(
            ContextCompat.getColor(
                this,
                when (bean.status) {
                    // 未认证
                    0, 1 -> {
                        R.color.text_color_primary
                    }
                    // 已认证
                    2 -> {
                        R.color.card_white
                    }
                    // 未通过
                    3 -> {
                        R.color.colorWhite
                    }
                    else -> {
                        R.color.colorWhite
                    }
                }
            )
        )
        // Background: 0, 1 and 2 each have their own drawable; 3 and any other value share
        // kk_white_bac.
        mBinding.lv1AuthStatus.background = ContextCompat.getDrawable(
            this, when (bean.status) {
                // 未认证
                0 -> {
                    R.drawable.kk_primary_dark_bac_5
                }
                // 审核中
                1 -> {
                    R.drawable.kk_primary_bac
                }
                // 已认证
                2 -> {
                    R.drawable.kk_red_bac
                }
                else -> {
                    R.drawable.kk_white_bac
                }
            }
        )
        // For status 3 the divider is hidden and the failure line with its retry link is shown in
        // its place; any other status reverses this.
        mBinding.line.setVisibleOrGone(bean.status != 3)
        mBinding.failReason.setVisibleOrGone(bean.status == 3)
        if (bean.status == 3) {
            // bean.failReason is the single reason field, so the advanced row below shows the same
            // text when its status is 3.
            setFailReason(bean.failReason, true, mBinding.failReason)
        }
        if (bean.status == 2) {
            // setCompoundDrawables draws nothing for a drawable whose bounds are empty, so the
            // bounds are set to the drawable's minimum size first. If the drawable cannot be
            // loaded, let receives null and the icons are cleared, as in the else branch.
            ContextCompat.getDrawable(this, R.drawable.diamond_mag)?.apply {
                setBounds(0, 0, minimumWidth, minimumHeight)
            }.let {
                mBinding.lv1Title.setCompoundDrawables(
                    it,
                    null, null, null
                )
                mBinding.lv1Name.setCompoundDrawables(it, null, null, null)
            }
        } else {
            mBinding.lv1Title.setCompoundDrawables(
                null,
                null, null, null
            )
            mBinding.lv1Name.setCompoundDrawables(null, null, null, null)
        }

        // 高级认证
        mBinding.lv2AuthStatus.text = status[bean.advanceAuthStatus]
        // The advanced row repeats the basic row's rules for colour, background, failure line and
        // badge icon, keyed on advanceAuthStatus.
        mBinding.lv2AuthStatus.setTextColor(
            ContextCompat.getColor(
                this,
                when (bean.advanceAuthStatus) {
                    // 未认证
                    0, 1 -> {
                        R.color.text_color_primary
                    }
                    // 已认证
                    2 -> {
                        R.color.card_white
                    }
                    // 未通过
                    3 -> {
                        R.color.colorWhite
                    }
                    else -> {
                        R.color.colorWhite
                    }
                }
            )
        )
        mBinding.lv2AuthStatus.background = ContextCompat.getDrawable(
            this, when (bean.advanceAuthStatus) {
                // 未认证
                0 -> {
                    R.drawable.kk_primary_dark_bac_5
                }
                // 审核中
                1 -> {
                    R.drawable.kk_primary_bac
                }
                // 已认证
                2 -> {
                    R.drawable.kk_red_bac
                }
                else -> {
                    R.drawable.kk_white_bac
                }
            }
        )
        mBinding.lv2Line.setVisibleOrGone(bean.advanceAuthStatus != 3)
        mBinding.lv2FailReason.setVisibleOrGone(bean.advanceAuthStatus == 3)
        if (bean.advanceAuthStatus == 3) {
            // Passing false makes the retry link reopen PrimaryAuthActivity.
            setFailReason(bean.failReason, false, mBinding.lv2FailReason)
        }
        if (bean.advanceAuthStatus == 2) {
            ContextCompat.getDrawable(this, R.drawable.diamond_mag)?.apply {
                setBounds(0, 0, minimumWidth, minimumHeight)
            }.let {
                mBinding.lv2Title.setCompoundDrawables(
                    it,
                    null, null, null
                )
                mBinding.lv2Name.setCompoundDrawables(it, null, null, null)
            }
        } else {
            mBinding.lv2Title.setCompoundDrawables(
                null,
                null, null, null
            )
            mBinding.lv2Name.setCompoundDrawables(null, null, null, null)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 2 is the country picker started from countryLayout; other codes reach only
        // super.
        when (requestCode) {
            2 -> {
                if (resultCode == RESULT_OK) {
                    // A cancelled pick leaves the previous country unchanged.
                    countrySelected = true
                    setCountryInfo(
                        data?.getStringExtra("nationalFlagIcon").toString(),
                        data?.getStringExtra("allName").toString(),
                        data?.getStringExtra("countryId").toString(),
                        data?.getStringExtra("code").toString(),
                        data?.getStringExtra("des").toString()
                    )
                }
            }
        }
    }

    override fun initData() {
        // Launch extras are applied first, so a picker result or the server's country can replace
        // them later.
        setCountryInfo(nationalFlagIconExtra, allNameExtra, countryIdExtra, codeExtra, desExtra)
        RxBus.rxBus.ofType(RxBusData::class.java)
            .subscribe {
                // Events posted before initEvents finishes are dropped, not queued.
                if (initializing) {
                    return@subscribe
                }
                when (it.action) {
                    RxBusData.Action.LOGIN_STATUS -> {
                        // A LOGIN_STATUS event must carry a Boolean, or the cast throws; false
                        // closes the screen and true is ignored.
                        val signIn = it.data as Boolean
                        if (!signIn) {
                            finish()
                        }
                    }

                    else -> {}
                }
            }.bind(this)

        // 获取KYC认证信息
        mViewModel.realAuthInfo.observe(this) { kycInfo ->
            updateAuthStatus(kycInfo.userAuthInfoVo)
            // Basic status 2 branches on advanced status. Advanced 2 sets currentPage 2 and shows
            // the level-2 tip with the real name. Every other advanced value sets page 1 with the
            // level-1 tip, and the page-view labels depend on whether advanced status is 1, 3 or
            // something else.
            if (kycInfo.userAuthInfoVo.status == 2) {
                if (kycInfo.userAuthInfoVo.advanceAuthStatus == 2) {
                    AnalyticsTracker.logFirebaseEvent(
                        "KYC_PageView",
                        EventParams().apply {
                            put("kyc_type", "高级认证")
                            put("verify_state", "审核通过")
                        }
                    )
                    mBinding.authInfoTv.text =
                        getString(R.string.level2RealNameAuthTip, kycInfo.userAuthInfoVo.realName)
                    mViewModel.currentPage = 2
                } else {
                    when (kycInfo.userAuthInfoVo.advanceAuthStatus) {
                        1 -> {
                            AnalyticsTracker.logFirebaseEvent(
                                "KYC_PageView",
                                EventParams().apply {
                                    put("kyc_type", "高级认证")
                                    put("verify_state", "审核中")
                                }
                            )
                        }

                        3 -> {
                            AnalyticsTracker.logFirebaseEvent(
                                "KYC_PageView",
                                EventParams().apply {
                                    put("kyc_type", "高级认证")
                                    put("verify_state", "审核不通过")
                                }
                            )
                        }

                        else -> {
                            AnalyticsTracker.logFirebaseEvent(
                                "KYC_PageView",
                                EventParams().apply {
                                    put("kyc_type", "初级认证")
                                    put("verify_state", "审核通过")
                                }
                            )
                        }
                    }
                    mBinding.authInfoTv.text =
                        getString(R.string.level1RealNameAuthTip, kycInfo.userAuthInfoVo.realName)
                    mViewModel.currentPage = 1
                }
                // Only verified users get personal info passed to PersonalInfoFiller and a tap on
                // authInfoTv that runs UserInfoPopupOpener; each emission with status 2 makes both
                // registrations again.
                mViewModel.getPersonInfo().observe(this) {
                    PersonalInfoFiller(this).invoke(it)
                }
                mBinding.authInfoTv.setClickListenerWithDelay {
                    UserInfoPopupOpener(this).invoke(it)
                }
            } else {
                // Any basic status other than 2 sets page 0 and the prompt text; verify_state has
                // labels for 0, 1 and 3 only.
                mBinding.authInfoTv.text = getString(R.string.real_auth_res_goto)
                mViewModel.currentPage = 0
                AnalyticsTracker.logFirebaseEvent(
                    "KYC_PageView",
                    EventParams().apply {
                        put("kyc_type", "初级认证")
                        put(
                            "verify_state", when (kycInfo.userAuthInfoVo.status) {
                                0 -> "未提交"
                                1 -> "审核中"
                                3 -> "审核不通过"
                                else -> {}
                            }
                        )
                    }
                )
            }
            // Arrow visibility follows the tap rule in initEvents: only statuses 0 and 3 allow
            // changing the country.
            mBinding.countryArrowIcon.setVisibleOrGone(kycInfo.userAuthInfoVo.status == 0 || kycInfo.userAuthInfoVo.status == 3)
            // Once a basic submission exists (status 1 or 2), the server's country overrides both
            // the launch extras and any picker result. Language hk or cn shows name; every other
            // language shows nameEn.
            if (kycInfo.userAuthInfoVo.status == 1 || kycInfo.userAuthInfoVo.status == 2) {
                when (AppSettings.language) {
                    "hk", "cn" -> setCountryInfo(
                        kycInfo.country.nationalFlagIcon,
                        kycInfo.country.name,
                        kycInfo.country.xtId,
                        kycInfo.country.code,
                        kycInfo.country.des
                    )

                    else -> setCountryInfo(
                        kycInfo.country.nationalFlagIcon,
                        kycInfo.country.nameEn,
                        kycInfo.country.xtId,
                        kycInfo.country.code,
                        kycInfo.country.des
                    )
                }

            }
        }

        // Each of the four labels looks up the record for its level (1 or 2) and formats one
        // limit; a missing record or a null limit shows real_auth_no_commit instead.
        mViewModel.kycLimit.observe(this) {
            mBinding.lv1FiatLimit.text =
                it.record.find { item ->
                    item.authLevel == 1
                }?.fiatWithdrawalLimit?.let { limit ->
                    getString(
                        R.string.fiatLimit,
                        formatNumber(this@RealNameAuthActivity, limit)
                    )
                }
                    ?: getString(R.string.real_auth_no_commit)
            mBinding.lv1CurrencyLimit.text = it.record.find { item ->
                item.authLevel == 1
            }?.currencyWithdrawalLimit?.let { limit ->
                getString(
                    R.string.itemLimit,
                    formatNumber(this@RealNameAuthActivity, limit)
                )
            }
                ?: getString(R.string.real_auth_no_commit)
            mBinding.lv2FiatLimit.text = it.record.find { item ->
                item.authLevel == 2
            }?.fiatWithdrawalLimit?.let { limit ->
                getString(
                    R.string.fiatLimit,
                    formatNumber(this@RealNameAuthActivity, limit)
                )
            }
                ?: getString(R.string.real_auth_no_commit)
            mBinding.lv2CurrencyLimit.text = it.record.find { item ->
                item.authLevel == 2
            }?.currencyWithdrawalLimit?.let { limit ->
                getString(
                    R.string.itemLimit,
                    formatNumber(this@RealNameAuthActivity, limit)
                )
            }
                ?: getString(R.string.real_auth_no_commit)
        }

        // Enterprise limits are also copied into kycLimit, which runs the observer above again
        // with the same records. The authLevel 3 record then fills the company labels, and
        // currentPage becomes 3 for the limit popup.
        mViewModel.kycWithdrawLimit.observe(this) { withdrawLimit ->
            mViewModel.kycLimit.value = withdrawLimit
            mBinding.companyFiatLimit.text =
                withdrawLimit.record.find { item ->
                    item.authLevel == 3
                }?.fiatWithdrawalLimit?.let { limit ->
                    getString(
                        R.string.fiatLimit,
                        formatNumber(this@RealNameAuthActivity, limit)
                    )
                }
                    ?: getString(R.string.real_auth_no_commit)
            // currencyWithdrawalLimit
            mBinding.companyCurrencyLimit.text = withdrawLimit.record.find { item ->
                item.authLevel == 3
            }?.currencyWithdrawalLimit?.let { limit ->
                getString(
                    R.string.itemLimit,
                    formatNumber(this@RealNameAuthActivity, limit)
                )
            }
                ?: getString(R.string.real_auth_no_commit)
            mViewModel.currentPage = 3
        }

        // Runs after each loadEnterpriseAuth from onResume. Enterprise accounts hide both personal
        // levels and the country row, show the company layout and load withdrawal limits; personal
        // accounts load real-name info instead.
        mViewModel.enterpriseAuth.observe(this) {
            when {
                it.isEnterpriseAuth -> {
                    mBinding.lv1Layout.setVisibleOrGone(false)
                    mBinding.lv2Layout.setVisibleOrGone(false)
                    mBinding.companyLayout.setVisibleOrGone(true)
                    mBinding.countryLayout.setVisibleOrGone(false)
                    mBinding.authTitleTv.text = getString(R.string.kyc_text_2024_enterprise_title)
                    mBinding.comAuthInfoTv.setVisibleOrGone(true)
                    mBinding.authInfoTv.setVisibleOrInvisible(false)
                    mViewModel.loadKycWithdrawLimit()
                    // An observer is added each time this branch runs, and each result goes to a
                    // new EnterpriseApplyResultHandler.
                    mViewModel.getEnterpriseApplyResult.observe(this) {
                        EnterpriseApplyResultHandler(this).invoke(it)
                    }
                }

                else -> {
                    mViewModel.loadRealInfo()
                }
            }
        }
    }

    /**
     * Each null argument leaves its target unchanged, so partial data never clears a value already
     * shown. For example, name A with des B displays A(B); des appears only inside that text and
     * is not stored.
     */
    private fun setCountryInfo(icon: String?, name: String?, countryId: String?, code: String?, des: String?) {
        if (icon != null) {
            mBinding.countryIv.loadUrl(this, icon)
        }
        if (name != null) {
            mBinding.countryNameTv.text = "$name($des)"
        }
        if (countryId != null) {
            this.countryId = countryId
        }
        if (code != null) {
            countryCode = code
        }
    }

    /**
     * Pairs with the bind(this) call on the RxBus subscription in initData.
     */
    override fun onDestroy() {
        super.onDestroy()
        RxBus.dispose(this@RealNameAuthActivity)
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume refreshes status and limits after the user returns from a
        // verification screen.
        mViewModel.loadEnterpriseAuth()
    }

    /**
     * Branches on isKycBlack. When it is exactly 0, PrimaryCertActivity starts with a
     * PrimaryCertBean built from the stored birthday (converted to Long), countryId, cardType and
     * realName. Any other value, including null when no info is loaded, opens PrimaryAuthActivity
     * instead.
     */
    fun goToCertification(hasUserInfo: Boolean = false) {
        if (mViewModel.realAuthInfo.value?.isKycBlack == 0) {
            if (hasUserInfo) {
                PrimaryCertActivity.start(
                    this@RealNameAuthActivity,
                    bean = PrimaryCertBean(
                        mViewModel.realAuthInfo.value?.userAuthInfoVo?.birthday?.toLong(),
                        mViewModel.realAuthInfo.value?.userAuthInfoVo?.countryId,
                        mViewModel.realAuthInfo.value?.userAuthInfoVo?.cardType,
                        mViewModel.realAuthInfo.value?.userAuthInfoVo?.realName,
                    )
                )
            } else {
                // Without hasUserInfo, the screen's selected countryId is passed along with the
                // bean.
                PrimaryCertActivity.start(
                    this@RealNameAuthActivity,
                    PrimaryCertBean(
                        mViewModel.realAuthInfo.value?.userAuthInfoVo?.birthday?.toLong(),
                        mViewModel.realAuthInfo.value?.userAuthInfoVo?.countryId,
                        mViewModel.realAuthInfo.value?.userAuthInfoVo?.cardType,
                        mViewModel.realAuthInfo.value?.userAuthInfoVo?.realName,
                    ),
                    countryId
                )
            }
        } else {
            go(
                PrimaryAuthActivity::class
            ) {
                // realName is added only when present. countryName is the displayed text, so it
                // carries the des suffix, as in A(B).
                if (mViewModel.realAuthInfo.value?.userAuthInfoVo?.realName != null) {
                    mViewModel.realAuthInfo.value?.userAuthInfoVo?.realName.let { name ->
                        putExtra(
                            "realName",
                            name
                        )
                    }
                }
                putExtra("countryId", countryId)
                putExtra("countryCode", countryCode)
                putExtra("countryName", mBinding.countryNameTv.text.toString())
            }
        }
    }
}
