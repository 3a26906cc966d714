/*
 * A form for the primary identity verification step, where the user picks a country, enters a
 * name, a birthday and a card type, and then continues to a confirmation screen. initData requests
 * the country list and fills the form from the first response; the launch extras and any prefilled
 * bean decide which country and values are shown. The jumioViewModel fields act as shared state.
 * The country observer, the country-picker result and the card-type popup all write to them, and
 * the continue step reads them back into a JumioComfirmBean. refreshButtonState enables the
 * continue button only when all four visible fields have text, and a bus subscription closes the
 * page on FINISH_PAGE until onDestroy disposes it.
 */
package com.app.xt.jumio.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.alibaba.fastjson.JSON
import com.app.xt.R
import com.app.xt.data.JumioComfirmBean
import com.app.xt.data.PrimaryCertBean
import com.app.xt.databinding.ActivityPrimaryCertBinding
import com.app.xt.jumio.JumioViewModel
import com.app.xt.ui.act.login.ChooseCountryActivity
import com.app.xt.vm.FiatCoinViewModel
import com.app.xt.weight.popup.PopupCoinSelect
import com.app.xt.weight.popup.PopupTradeTimeSelect
import com.app.xtlib.base.RxBusData
import com.app.xtlib.base.act.BaseVMActivity
import com.app.xtlib.util.RxBus
import app.format.DateUtils
import app.lang.AppSettings
import app.time.isValid
import app.util.DefaultTextWatcher
import app.util.hasDigit
import app.util.isEmptyString
import app.util.isNotEmptyString
import app.util.loadUrl
import app.util.setClickListenerWithDelay
import app.util.showToast
import app.util.toDateString
import app.util.toJsonWithNulls
import analytics.AnalyticsTracker
import tracking.EventParams
import org.koin.androidx.viewmodel.ext.android.viewModel

class PrimaryCertActivity : BaseVMActivity<ActivityPrimaryCertBinding>() {

    companion object {

        /**
         * Both arguments are optional, and a null one adds no extra. The bean travels as JSON
         * under "ObjectBean" and the id under "countryId", which the lazy bean and xtId properties
         * read back.
         */
        fun start(context: Context, bean: PrimaryCertBean? = null, mXtId: String? = null) {
            val intent = Intent(context, PrimaryCertActivity::class.java)
            bean?.let {
                intent.putExtra("ObjectBean", it.toJsonWithNulls())
            }
            mXtId?.let {
                intent.putExtra("countryId", it)
            }
            context.startActivity(intent)
        }

    }

    private val jumioViewModel: JumioViewModel by viewModel()

    override fun getViewModel(): JumioViewModel {
        return jumioViewModel
    }

    private val fiatViewModel: FiatCoinViewModel by viewModel()

    private var resultLauncher: ActivityResultLauncher<Intent>? = null

    private var disposeBus: (() -> Unit)? = null

    override fun getLayoutId2(): Int = R.layout.activity_primary_cert

    /**
     * Parsed once, on first access, from the JSON that start put in the intent.
     */
    private val bean: PrimaryCertBean? by lazy {
        JSON.parseObject(intent.getStringExtra("ObjectBean"), PrimaryCertBean::class.java)
    }
    private val xtId by lazy {
        intent.getStringExtra("countryId")
    }
    /**
     * start never sets this extra, so it only has a value when some other caller's intent provides
     * one.
     */
    private val realName by lazy {
        intent.getStringExtra("realName")
    }

    override fun initEvents() {
        mBinding.titleLayout.backIv.setClickListenerWithDelay {
            finish()
        }
        mBinding.countryCl.setClickListenerWithDelay {
            AnalyticsTracker.logEvent("KYC_InputClick", EventParams().apply {
                put("kyc_type", "初级认证")
                put("verify_step", "填表")
                put("input_title", "国籍")
            })
            // resultLauncher is assigned in initData. Until then it is null, and a click here does
            // nothing.
            resultLauncher?.let { launcher ->
                val intent = Intent(this, ChooseCountryActivity::class.java)
                intent.putExtra("type", 1)
                val countryInfosResp = jumioViewModel.getCountryInfos().value
                val json = countryInfosResp?.toJsonWithNulls()
                intent.putExtra("ObjectBean", json)
                intent.putExtra("code_show", false)
                launcher.launch(intent)
            }
        }
        mBinding.birthdayTv.setClickListenerWithDelay {
            AnalyticsTracker.logEvent("KYC_InputClick", EventParams().apply {
                put("kyc_type", "初级认证")
                put("verify_step", "填表")
                put("input_title", "出生日期")
            })
            showBirthdayPicker()
        }
        mBinding.birthdayIv.setClickListenerWithDelay {
            showBirthdayPicker()
        }
        // Continuing needs a birthday that parses as a yyyy-MM-dd date. The view-model fields and
        // the field texts are passed in the order of the JumioComfirmBean constructor.
        mBinding.continueTv.setClickListenerWithDelay {
            if (DateUtils.parseDate("yyyy-MM-dd", mBinding.birthdayTv.text.toString()).isValid()) {
                AnalyticsTracker.logEvent("KYC_ButtonClick", EventParams().apply {
                    put("kyc_type", "初级认证")
                    put("verify_step", "确认信息")
                    put("button_name", "继续")
                })
                JumioInfoComfirmActivity.start(
                    this,
                    JumioComfirmBean(
                        jumioViewModel.lastName,
                        mBinding.countryTv.text.toString(),
                        mBinding.realNameEt.text.toString(),
                        mBinding.birthdayTv.text.toString(),
                        mBinding.cardTypeTv.text.toString(),
                        jumioViewModel.firstName,
                        jumioViewModel.documentNumber,
                        jumioViewModel.countryCode,
                    )
                )
            } else {
                showToast(getString(R.string.prohibit))
            }
        }
        // Every text change logs an input event, so typing a name logs once per keystroke, and
        // then rechecks whether the button can be enabled.
        mBinding.realNameEt.addTextChangedListener(object : DefaultTextWatcher {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    AnalyticsTracker.logEvent("KYC_InputClick", EventParams().apply {
                        put("kyc_type", "初级认证")
                        put("verify_step", "填表")
                        put("input_title", "姓名")
                    })

                    refreshButtonState()
                }
            },
        )
        mBinding.cardTypeCl.setClickListenerWithDelay {

            AnalyticsTracker.logEvent("KYC_InputClick", EventParams().apply {
                put("kyc_type", "初级认证")
                put("verify_step", "填表")
                put("input_title", "证件类型")
            })

            // firstName holds the selected country's xtId, so an empty value means no country has
            // been chosen yet.
            if (jumioViewModel.firstName.isEmptyString()) {
                showToast(getString(R.string.country_can_not_be_empty))
                return@setClickListenerWithDelay
            }
            // Finds the country entry for the current xtId so that its providerIdType list can
            // filter the card types.
            val country = jumioViewModel.getCountryInfos().value?.countryList?.firstOrNull {
                it.xtId == jumioViewModel.firstName
            }
            // Only the card types the selected country's provider supports
            val cardTypes = fiatViewModel.cardTypes.value?.filter { type ->
                country?.providerIdType?.contains(type.key.toInt()) == true
            }
            // The filtered list is kept in the view model because the popup's onSelected resolves
            // a position against that same list. For example, providerIdType [1, 3] with keys "1",
            // "2" and "3" keeps "1" and "3", and position 1 then means key "3".
            cardTypes?.let {
                jumioViewModel.cardTypes = it
            }
            cardTypes?.let {
                selectPopup.showWithSelection(it.map { item -> item.name.orEmpty() }).showPopupWindow()
            }

        }
        setBtnByCanClick(false)
    }

    override fun initData() {
        // The request is made before observing, and the observer fills the form whenever the
        // country infos value is set.
        jumioViewModel.getCountryList("JUMIO_KYC")
        jumioViewModel.getCountryInfos().observe(this) { resp ->
            val data = bean
            // The country is chosen in this order: the countryId extra, then the bean's
            // jumioCountryId, then the IP country if it is non-empty, then the default. With no
            // extra or bean and an empty ipCountryId, defaultCountryId is used.
            val t = xtId ?: if (data != null) {
                data.jumioCountryId
            } else if (resp.ipCountryId.isNotEmptyString()) {
                resp.ipCountryId
            } else {
                resp.defaultCountryId
            }
            val country = resp.countryList?.firstOrNull { it.xtId == t }
            mBinding.countryTv.text = country?.name
            mBinding.countryIv.loadUrl(this, country?.nationalFlagIcon)
            country?.nationalFlagIcon?.let {
                jumioViewModel.nationalFlagIcon = it
            }
            country?.xtId?.let {
                jumioViewModel.firstName = it
            }
            // documentNumber takes the country's code, and becomes null when no country matched.
            jumioViewModel.documentNumber = country?.code
            data?.let {
                mBinding.realNameEt.setText(it.realName)
                mBinding.birthdayTv.text = it.birthday?.toDateString()
                // The card type name is looked up by the bean's idType key in the cached card
                // types, so it is null if those have not loaded yet. refreshCardTypes is only
                // requested below.
                mBinding.cardTypeTv.text = fiatViewModel.cardTypes.value?.firstOrNull { r ->
                    r.key == it.idType
                }?.name
                it.idType?.let { id ->
                    jumioViewModel.countryCode = id
                }
                // The button state is only rechecked when a bean prefilled the form.
                refreshButtonState()
            }
        }
        fiatViewModel.refreshCardTypes()
        resultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            // A new country clears the card type and countryCode, because the allowed card types
            // depend on the country. That also disables the button until a type is picked again.
            if (it.resultCode == Activity.RESULT_OK) {
                mBinding.countryTv.text = it.data?.getStringExtra("allName")
                jumioViewModel.documentNumber = it.data?.getStringExtra("code")
                jumioViewModel.firstName = it.data?.getStringExtra("xtId").toString()
                mBinding.cardTypeTv.text = ""
                jumioViewModel.countryCode = ""

                it.data?.getStringExtra("nationalFlagIcon")?.let { icon ->
                    jumioViewModel.nationalFlagIcon = icon
                    mBinding.countryIv.loadUrl(this, icon)
                }
                refreshButtonState()
            }
        }
        // Events arriving while the activity is inactive are ignored. Only FINISH_PAGE is acted
        // on.
        val busSubscription = RxBus.rxBus.ofType(RxBusData::class.java).subscribe {
            if (isInactive()) {
                return@subscribe
            }
            when (it.action) {
                RxBusData.Action.FINISH_PAGE -> {
                    finish()
                }

                else -> {}
            }
        }
        // The disposer is kept so that onDestroy can end the subscription. Without it the closure
        // would outlive the activity.
        disposeBus = { busSubscription.dispose() }
        firstLoad = false
    }

    override fun initView2() {
        AnalyticsTracker.logEvent("KYC_PageView", EventParams().apply {
            put("kyc_type", "个人认证:初级认证")
            put("verify_step", "初级认证填表")
        })

        // Set the title for the activity using data binding
        mBinding.setVariable(4, getString(R.string.identity_verification))
        if (!realName.isNullOrEmpty()) {
            mBinding.realNameEt.setText(realName)
        }

    }

    /**
     * Created on first use. Each selection writes the type's name to the view and its key to
     * countryCode.
     */
    private val selectPopup by lazy {
        PopupCoinSelect(this)
            .setShow(false)
            .apply {
                setClickListener(
                    object : PopupCoinSelect.OnPosSelectListener {
                        override fun onSelected(pos: Int) {
                            mBinding.cardTypeTv.text = jumioViewModel.cardTypes[pos].name
                            jumioViewModel.countryCode = jumioViewModel.cardTypes[pos].key
                            refreshButtonState()
                        }

                    },
                )
            }
    }

    /**
     * All four field texts must be non-empty. Whether the birthday is a valid date is only checked
     * when continue is tapped.
     */
    private fun refreshButtonState() {
        if (mBinding.countryTv.text.toString().isNotEmpty() &&
            mBinding.realNameEt.text.toString().isNotEmpty() &&
            mBinding.birthdayTv.text.toString().isNotEmpty() &&
            mBinding.cardTypeTv.text.toString().isNotEmpty()
        ) {
            setBtnByCanClick(true)
        } else {
            setBtnByCanClick(false)
        }
    }

    /**
     * Besides the background, this toggles isClickable on the continue view.
     */
    private fun setBtnByCanClick(canClick: Boolean) {
        if (canClick) {
            mBinding.continueTv.setBackgroundResource(R.drawable.shape_primary_btn_camn_click)
            mBinding.continueTv.isClickable = true
        } else {
            mBinding.continueTv.setBackgroundResource(
                if (AppSettings.defaultNightMode) R.drawable.shape_primary_btn_can_not_click
                else R.drawable.shape_primary_btn_can_not_click,
            )
            mBinding.continueTv.isClickable = false
        }
    }

    override fun onDestroy() {
        // The subscription is disposed before super.onDestroy and the reference is cleared, so a
        // second call does nothing.
        disposeBus?.invoke()
        disposeBus = null
        super.onDestroy()
    }

    private fun showBirthdayPicker() {
        val birthday = mBinding.birthdayTv.text.toString()
        // The picker starts from the current birthday if the text contains a digit, otherwise from
        // today. "1990-05-07" splits into 1990, 5 and 7 after toInt.
        val date = if (birthday.hasDigit()) {
            birthday.split("-")
        } else {
            DateUtils.formatNow("yyyy-MM-dd").split("-")
        }
        PopupTradeTimeSelect(this, date[0].toInt(), date[1].toInt(), date[2].toInt())
            .setSelectClickListener(object : PopupTradeTimeSelect.SelectClickListener {
                override fun onSelect(
                    year: Int,
                    month: Int,
                    day: Int,
                    popupWindow: PopupTradeTimeSelect,
                ) {
                    // Month and day are zero-padded so the text matches the yyyy-MM-dd pattern the
                    // continue check parses. A selection of 1990, 5, 7 becomes "1990-05-07".
                    mBinding.birthdayTv.text = "$year-${
                        if (month < 10) {
                            "0$month"
                        } else {
                            "$month"
                        }
                    }-${if (day < 10) "0$day" else "$day"}"
                    refreshButtonState()
                    popupWindow.dismiss()
                }
            }).showPopupWindow()
    }


}
