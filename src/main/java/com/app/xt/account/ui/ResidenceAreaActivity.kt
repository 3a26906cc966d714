/*
 * Lets the user pick a country of residence and save it. On data load it requests the country list
 * with "REG" and true, then preselects the IP-detected or default country from the returned infos.
 * The country row opens ChooseCountryActivity with those infos serialized to JSON, and a
 * successful result overwrites the shown name, flag and id. The countryId LiveData is the shared
 * state: it drives the confirm button's look and is the value sent by addUserCountry.
 */
package com.app.xt.account.ui

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.MutableLiveData
import com.app.xt.R
import com.app.xt.account.SecurityViewModel
import com.app.xt.databinding.ActivityResidenceAreaBinding
import com.app.xt.ui.act.login.ChooseCountryActivity
import com.app.xtlib.base.act.BaseVMActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.util.loadImageNoAnimate
import app.util.loadUrl
import app.util.setClickListenerWithDelay
import app.util.showSuccessToast
import app.util.toJsonWithNulls

class ResidenceAreaActivity : BaseVMActivity<ActivityResidenceAreaBinding>() {

    override fun getViewModel(): SecurityViewModel = securityViewModel
    override fun getLayoutId2(): Int = R.layout.activity_residence_area

    val securityViewModel: SecurityViewModel by viewModel()
    /**
     * Nullable and only assigned in initView2, so the safe call in the country-row click does
     * nothing if the launcher is not registered yet.
     */
    private var resultLauncher: ActivityResultLauncher<Intent>? = null

    override fun initEvents() {
        mBinding.appBar.backIcon.setClickListenerWithDelay {
            finish()
        }
        mBinding.countryLayout.setClickListenerWithDelay {
            resultLauncher?.launch(Intent(this, ChooseCountryActivity::class.java).apply {
                putExtra("type", 1)
                putExtra("ObjectBean", securityViewModel.getCountryInfos().value?.toJsonWithNulls())
                putExtra("code_show", false)
                putExtra("show_local", true)
            })
        }
        mBinding.confirm.setClickListenerWithDelay {
            // The selected id is read at click time. It is null if no country was ever preselected
            // or picked. When the LiveData returned for this call emits, a success toast shows and
            // the screen closes.
            securityViewModel.addUserCountry(countryId.value).observe(this) {
                showSuccessToast(getString(R.string.setup_success))
                finish()
            }
        }
    }

    override fun initView2() {
        mBinding.setVariable(4, getString(R.string.residence_area))
        resultLauncher = initResultLauncher()
    }

    override fun initData() {
        countryId.observe(this) {
            // The button is styled active as soon as any id has been set. It cannot return to
            // inactive, because countryId is never cleared.
            mBinding.confirm.setBg(countryId.value != null)
        }

        securityViewModel.getCountryList("REG", true)
        securityViewModel.getCountryInfos().observe(this) { it ->
            // Preselect the country detected from the IP, falling back to the default one
            val ip = it.ipCountryId ?: it.defaultCountryId
            // If ipCountryId is null and defaultCountryId is "5", the entry with id "5" is chosen.
            // If nothing matches, country is null, the name text is cleared and countryId keeps
            // its previous value.
            val country = it.countryList?.firstOrNull { it.id == ip }
            country?.nationalFlagIcon?.let { mBinding.countryIv.loadImageNoAnimate(this, it) }
            mBinding.countryName.text = country?.name
            // Any later emission that finds a country replaces a country the user picked by hand.
            country?.id?.let { countryId.value = it }
        }
    }

    private val countryId = MutableLiveData<String>()

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, ResidenceAreaActivity::class.java))
        }
    }

    private fun initResultLauncher(): ActivityResultLauncher<Intent> {
        return registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == RESULT_OK) {
                // The name is set even when the extra is missing, which clears the text. The flag
                // and id only change when their extras are present.
                mBinding.countryName.text = result.data?.getStringExtra("allName")
                result.data?.getStringExtra("nationalFlagIcon")?.let { mBinding.countryIv.loadUrl(this, it) }
                result.data?.getStringExtra("countryId")?.let {
                    countryId.value = it
                }
            }
        }
    }
}
