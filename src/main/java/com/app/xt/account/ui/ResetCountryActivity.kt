/*
 * Lets the user pick a country before registering. It asks the shared view model for the
 * registration country list and preselects one entry from the response. The user can replace that
 * choice through a chooser screen opened for a result. The chosen country and the full response
 * are then passed to registration. selectedCountry is the shared state: the chooser result and the
 * list observer both write it, and its observer enables the next button. A bus subscription closes
 * this screen when registration finishes, and it is disposed in onDestroy.
 */
package com.app.xt.account.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import analytics.AnalyticsTracker
import com.app.xt.R
import com.app.xt.account.SecurityViewModel
import com.app.xt.apiservices.account.data.CountryInfosResp
import com.app.xt.databinding.ActivityResetCountryBinding
import com.app.xt.ui.act.login.ChooseCountryActivity
import com.app.xt.ui.act.login.RegisterActivity
import com.app.xtlib.base.RxBusData
import com.app.xtlib.base.act.BaseVMActivity
import com.app.xtlib.util.RxBus
import tracking.EventParams
import org.koin.androidx.viewmodel.ext.android.getViewModel
import app.util.loadUrl
import app.util.setClickListenerWithDelay
import app.util.toJsonWithNulls

class ResetCountryActivity : BaseVMActivity<ActivityResetCountryBinding>() {
    /**
     * Stays null until initView registers it, so a country tap before then is skipped by the
     * null-safe run.
     */
    private var resultLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * The view model is looked up on first access, not when the activity is constructed.
     */
    private val viewModelLazy = lazy { getViewModel(SecurityViewModel::class) }
    private val securityViewModel: SecurityViewModel
        get() = viewModelLazy.value
    override fun getViewModel(): SecurityViewModel = securityViewModel
    override fun getLayoutId(): Int = R.layout.activity_reset_country
    override fun initView() {
        mBinding.backIv.setColorFilter(ContextCompat.getColor(this, 2131100703))
        resultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            // Only RESULT_OK changes the screen, so a cancelled chooser keeps the previous
            // selection.
            if (it.resultCode == Activity.RESULT_OK) {
                mBinding.countryTv.text = it.data?.getStringExtra("allName")
                it.data?.getStringExtra("nationalFlagIcon")?.let { iconUrl ->
                    mBinding.countryIv.loadUrl(this, iconUrl)
                }
                // The chooser returns only an id, so the full entry is looked up in the loaded
                // list. If the list is missing or no id matches, the selection becomes null and
                // the next button is disabled.
                selectedCountry.value = securityViewModel.getCountryInfos().value?.countryList?.find { item -> item.id == it.data?.getStringExtra("countryId") }
            }
        }
    }
    override fun initEvents() {
        mBinding.backIv.setClickListenerWithDelay { finish() }
        mBinding.closeLl.setClickListenerWithDelay { finish() }
        mBinding.countryLl.setClickListenerWithDelay {
            resultLauncher?.run {
                val intent = Intent(this@ResetCountryActivity, ChooseCountryActivity::class.java)
                intent.putExtra("type", 1)
                // Sends the loaded response as JSON, which is null if the list has not arrived
                // yet.
                intent.putExtra("ObjectBean", securityViewModel.getCountryInfos().value?.toJsonWithNulls())
                intent.putExtra("code_show", false)
                intent.putExtra("show_local", true)
                launch(intent)
            }
        }
        mBinding.nextBtn.setClickListenerWithDelay {
            AnalyticsTracker.logFirebaseEvent("RegisterPage", EventParams().also {
                it["from_page"] = "\u767b\u5f55"
            })
            RegisterActivity.start(
                this@ResetCountryActivity,
                selectedCountry.value,
                securityViewModel.getCountryInfos().value
            )
            // Finishing after starting registration means back navigation from registration does
            // not return here.
            finish()
        }
    }

    private val selectedCountry = MutableLiveData<CountryInfosResp.CountryListBean?>()
    private var busDisposeAction: (() -> Unit)? = null
    override fun initData() {
        val busDisposable = RxBus.rxBus
            .ofType(RxBusData::class.java)
            .subscribe {
                // Bus events that arrive while this screen is inactive are ignored.
                if (isInactive()) return@subscribe
                when (it.action) {
                    RxBusData.Action.FINISH_REGISTER -> finish()
                    else -> {}
                }
            }
        // Keeps only the dispose reference so onDestroy can end the subscription.
        busDisposeAction = busDisposable::dispose
        selectedCountry.observe(this) {
            // A selected country whose code is null still leaves the button disabled.
            mBinding.nextBtn.setBg(it?.code != null)
        }
        securityViewModel.run {
            getCountryList("REG", true)
            // Preselect the IP-based country, falling back to the default one
            getCountryInfos().observe(this@ResetCountryActivity) {
                // Example: with ipCountryId null and defaultCountryId "5", the entry with id "5"
                // is shown and selected. Each new emission replaces a country the user picked
                // manually.
                val ipCountryId = it.ipCountryId ?: it.defaultCountryId
                val country = it.countryList?.find { item -> item.id == ipCountryId }
                mBinding.countryIv.loadUrl(this@ResetCountryActivity, country?.nationalFlagIcon)
                mBinding.countryTv.text = country?.name
                // If no entry matches, the flag and name are cleared but the previous selection is
                // kept.
                country?.apply {
                    selectedCountry.value = country
                }
            }
        }
        hideLoading()
    }

    override fun onDestroy() {
        // Disposing before super stops bus delivery to a destroyed activity; nulling the field
        // prevents a second dispose call.
        busDisposeAction?.invoke()
        busDisposeAction = null
        super.onDestroy()
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, ResetCountryActivity::class.java))

        }
    }
}
