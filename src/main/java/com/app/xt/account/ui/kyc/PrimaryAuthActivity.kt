/*
 * Runs the first primary KYC form. At start the server's card types load into FiatCoinViewModel;
 * the user picks one from a popup and types the name and number. Continue checks these fields in
 * order and passes them on as extras. At auth level 1 the screen does not stay: the first
 * real-auth info received sends the user on to the advanced step.
 */
package com.app.xt.account.ui.kyc

import app.util.go
import app.util.isEmptyString
import app.util.setClickListenerWithDelay
import app.util.showToast
import com.app.xt.R
import com.app.xt.data.resp.PrimaryCardTypeResp
import com.app.xt.databinding.ActivityPrimaryNameAuthBinding
import com.app.xt.vm.FiatCoinViewModel
import com.app.xt.weight.popup.PopupCoinSelect
import com.app.xtlib.base.act.BaseVMActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Primary KYC, first step: the real name, document type and number for the country chosen on the
 * real-name screen (extras realName, countryId, countryCode, countryName). Continue hands them on
 * to PrimaryAuthUploadActivity, which uploads the document photos. The real-name screen's advanced button
 * opens it at currentAuthLevel 1 (the primary check passed): that level's step is the video check.
 */
class PrimaryAuthActivity : BaseVMActivity<ActivityPrimaryNameAuthBinding>() {

    private val fiatCoinViewModel by viewModel<FiatCoinViewModel>()

    private var cardType: PrimaryCardTypeResp? = null

    override fun getLayoutId2() = R.layout.activity_primary_name_auth

    override fun getViewModel() = fiatCoinViewModel

    override fun initView() {
        mBinding.setVariable(4, getString(R.string.title_kyc))
        mBinding.countryTv.text = intent.getStringExtra("countryName")
        mBinding.realNameEt.setText(intent.getStringExtra("realName"))
    }

    override fun initEvents() {
        mBinding.titleBar.backIcon.setClickListenerWithDelay { finish() }
        mBinding.cardTypeTv.setClickListenerWithDelay {
            // Until refreshCardTypes has delivered a list, tapping the field does nothing.
            val types = fiatCoinViewModel.cardTypes.value ?: return@setClickListenerWithDelay
            PopupCoinSelect(this).setClickListener(object : PopupCoinSelect.OnPosSelectListener {
                override fun onSelected(pos: Int) {
                    // pos indexes the same list the popup was built from, so types[pos] is the
                    // entry that was tapped. showWithSelection is given the current type's name so
                    // the popup can mark it.
                    cardType = types[pos]
                    mBinding.cardTypeTv.text = types[pos].name
                }
            }).showWithSelection(types.map { it.name.orEmpty() }, cardType?.name).showPopupWindow()
        }
        mBinding.continueTv.setClickListenerWithDelay {
            val realName = mBinding.realNameEt.text.toString().trim()
            val cardId = mBinding.cardIdEt.text.toString().trim()
            val type = cardType
            // The checks run in the order name, type, number, so only the first missing field is
            // reported; for example, a blank name with no type chosen shows just the name toast.
            when {
                realName.isEmptyString() -> showToast(getString(R.string.name_can_not_be_empty))
                type == null -> showToast(getString(R.string.card_can_not_be_empty))
                cardId.isEmptyString() -> showToast(getString(R.string.id_can_not_be_empty))
                else -> go(PrimaryAuthUploadActivity::class) {
                    putExtra("countryId", intent.getStringExtra("countryId"))
                    putExtra("countryCode", intent.getStringExtra("countryCode"))
                    putExtra("realName", realName)
                    putExtra("cardId", cardId)
                    // The next step receives the card type as its key and its name, not as the
                    // object.
                    putExtra("cardType", type.key)
                    putExtra("cardName", type.name)
                }
            }
        }
    }

    override fun initData() {
        fiatCoinViewModel.refreshCardTypes()
        // A missing extra reads as 0, so only an explicit level 1 takes this branch. Each emission
        // opens the advanced screen with the user's auth info and closes this one.
        if (intent.getIntExtra("currentAuthLevel", 0) == 1) {
            fiatCoinViewModel.observeRealAuthInfo().observe(this) {
                go(AdvancedNameAuthActivity::class, AuthNumberIntentSetup(it.userAuthInfoVo))
                finish()
            }
        }
    }
}
