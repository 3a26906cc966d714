/*
 * Lets the user choose which of the Google authenticator, phone and email factors to reset, then
 * opens the screen that continues that reset. Launcher.start puts the available factors, the
 * contact strings and a check id into the intent, and the lazy properties read them back once the
 * screen is built. Each option tap flips its flag and adds or removes its weight in resetType, so
 * the total names one combination. The confirm button maps that total to a FaBizType, using the
 * NOLOGIN variants when there is no token. doAction fetches check items through SafetyViewModel
 * and goes either to the reset input screens or through SecurityAuthActivity, closing this screen
 * in both cases.
 */
package com.app.xt.account.ui.reset

import android.content.Context
import android.content.Intent
import android.widget.TextView
import app.ui.extensions.setVisibleOrGone
import app.util.setClickListenerWithDelay
import app.util.setLeftDrawable
import com.app.xt.App
import com.app.xt.BR
import com.app.xt.R
import com.app.xt.account.ui.safetys.SecurityAuthActivity
import com.app.xt.data.req.ResetItem
import com.app.xt.data.resp.FaBizType
import com.app.xt.data.resp.ProductResp
import com.app.xt.databinding.ActivityResetSelectBinding
import com.app.xt.vm.SafetyViewModel
import com.app.xtlib.base.act.BaseVMActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class ResetAuthSelectActivity : BaseVMActivity<ActivityResetSelectBinding>() {

    private val viewModel: SafetyViewModel by viewModel()
    override fun provideViewModel(): SafetyViewModel = viewModel

    /**
     * The three selection flags only change in the tap handlers in initEvents, always together
     * with resetType.
     */
    private var googleSelected: Boolean = false
    private var phoneSelected: Boolean = false
    private var emailSelected: Boolean = false
    // Sum of the selected options' weights: google 5, phone 3, email 1
    private var resetType: Int = 0

    companion object Launcher {
        fun start(
            context: Context,
            hasGoogle: Boolean,
            hasPhone: Boolean,
            hasEmail: Boolean,
            resetPhone: String?,
            resetEmail: String?,
            checkId:String?
        ) {
            // The extra keys set here must match the keys the lazy properties below read, or those
            // properties fall back to false or null.
            val intent = Intent(context, ResetAuthSelectActivity::class.java)
            intent.putExtra("has_google", hasGoogle)
            intent.putExtra("has_phone", hasPhone)
            intent.putExtra("has_email", hasEmail)
            intent.putExtra("reset_phone", resetPhone)
            intent.putExtra("reset_email", resetEmail)
            intent.putExtra("check_id", checkId)
            context.startActivity(intent)
        }
    }

    /**
     * These are lazy so the intent is read only when first used, which is after the activity has
     * its launch intent.
     */
    private val hasGoogle by lazy { intent.getBooleanExtra("has_google", false) }
    private val hasPhone by lazy { intent.getBooleanExtra("has_phone", false) }
    private val hasEmail by lazy { intent.getBooleanExtra("has_email", false) }
    private val resetPhone by lazy { intent.getStringExtra("reset_phone") }
    private val resetEmail by lazy { intent.getStringExtra("reset_email") }
    private val checkId by lazy { intent.getStringExtra("check_id") }

    override fun initListeners() {
    }

    /**
     * Options the account does not have are hidden, so the user cannot select them and resetType
     * can only include factors that exist.
     */
    override fun initView() {
        mBinding.setVariable(BR.headTitle, getString(R.string.label_select_method))
        if (!hasGoogle) mBinding.tvGoogleReset.setVisibleOrGone(false)
        if (!hasPhone) {
            mBinding.tvPhoneReset.setVisibleOrGone(false)
        } else {
            // The phone and email labels are built from format strings that take the contact
            // values passed to Launcher.start.
            mBinding.tvPhoneReset.text = getString(R.string.label_reset_select_phone, resetPhone)
        }
        if (!hasEmail) {
            mBinding.tvEmailReset.setVisibleOrGone(false)
        } else {
            mBinding.tvEmailReset.text = getString(R.string.label_reset_select_email, resetEmail)
        }

        // If resetType is 0 because nothing is selected, no branch matches and the tap does
        // nothing.
        mBinding.button.setClickListenerWithDelay {
            // A non-null token selects the logged-in business types, and a null token selects the
            // NOLOGIN ones below, which use the same sum-to-type mapping.
            if (App.userInfo.token != null) {
                // The weights 1, 3 and 5 give a different sum for each non-empty subset. For
                // example, phone plus email gives 3 + 1 = 4, which selects RESET_EMAIL_PHONE, and
                // all three give 9, which selects RESET_ALL.
                when (resetType) {
                    1 -> {
                        doAction(FaBizType.RESET_EMAIL.value, FaBizType.RESET_EMAIL)
                    }

                    3 -> {
                        doAction(FaBizType.RESET_PHONE.value, FaBizType.RESET_PHONE)
                    }

                    4 -> {
                        doAction(FaBizType.RESET_EMAIL_PHONE.value, FaBizType.RESET_EMAIL_PHONE)
                    }

                    5 -> {
                        doAction(FaBizType.RESET_GOOGLE.value, FaBizType.RESET_GOOGLE)
                    }

                    6 -> {
                        doAction(
                            FaBizType.RESET_EMAIL_GOOGLE.value,
                            FaBizType.RESET_EMAIL_GOOGLE
                        )
                    }

                    8 -> {
                        doAction(
                            FaBizType.RESET_PHONE_GOOGLE.value,
                            FaBizType.RESET_PHONE_GOOGLE
                        )
                    }

                    9 -> {
                        doAction(FaBizType.RESET_ALL.value, FaBizType.RESET_ALL)
                    }
                }
            } else {
                when (resetType) {
                    1 -> {
                        doAction(FaBizType.RESET_EMAIL_NOLOGIN.value, FaBizType.RESET_EMAIL_NOLOGIN)
                    }

                    3 -> {
                        doAction(FaBizType.RESET_PHONE_NOLOGIN.value, FaBizType.RESET_PHONE_NOLOGIN)
                    }

                    4 -> {
                        doAction(
                            FaBizType.RESET_EMAIL_PHONE_NOLOGIN.value,
                            FaBizType.RESET_EMAIL_PHONE_NOLOGIN
                        )
                    }

                    5 -> {
                        doAction(FaBizType.RESET_GOOGLE_NOLOGIN.value, FaBizType.RESET_GOOGLE_NOLOGIN)
                    }

                    6 -> {
                        doAction(
                            FaBizType.RESET_EMAIL_GOOGLE_NOLOGIN.value,
                            FaBizType.RESET_EMAIL_GOOGLE_NOLOGIN
                        )
                    }

                    8 -> {
                        doAction(
                            FaBizType.RESET_PHONE_GOOGLE_NOLOGIN.value,
                            FaBizType.RESET_PHONE_GOOGLE_NOLOGIN
                        )
                    }

                    9 -> {
                        doAction(FaBizType.RESET_ALL_NOLOGIN.value, FaBizType.RESET_ALL_NOLOGIN)
                    }
                }
            }
        }
    }

    override fun initEvents() {
        mBinding.appBar.backIcon.setClickListenerWithDelay { finish() }

        mBinding.tvGoogleReset.setClickListenerWithDelay {
            // Each handler adds its weight when an option turns on and subtracts the same weight
            // when it turns off, so resetType stays equal to the sum of the selected options.
            // Selecting Google then deselecting it goes 0 → 5 → 0.
            googleSelected = !googleSelected
            if (googleSelected) {
                resetType += 5
            } else {
                resetType -= 5
            }
            updateItemState(it, googleSelected)
        }
        mBinding.tvPhoneReset.setClickListenerWithDelay {
            phoneSelected = !phoneSelected
            if (phoneSelected) {
                resetType += 3
            } else {
                resetType -= 3
            }
            updateItemState(it, phoneSelected)
        }
        mBinding.tvEmailReset.setClickListenerWithDelay {
            emailSelected = !emailSelected
            if (emailSelected) {
                resetType += 1
            } else {
                resetType -= 1
            }
            updateItemState(it, emailSelected)
        }
    }

    /**
     * Shows the tapped option as a checked or unchecked radio, and passes to the button's setBg
     * whether at least one option is still selected.
     */
    private fun updateItemState(textView: TextView, isSelect: Boolean) {
        textView.setLeftDrawable(if (isSelect) R.drawable.radio_on else R.drawable.radio)
        mBinding.button.setBg(googleSelected || phoneSelected || emailSelected)
    }

    override fun getLayoutId2(): Int {
        return R.layout.activity_reset_select
    }

    /**
     * type is the numeric value of faBizType. Both are passed because the view model calls take
     * the number, while SecurityAuthActivity takes the enum.
     */
    private fun doAction(type: Int, faBizType: FaBizType) {
        // A non-null but empty validateItem list means no further verification is required, so the
        // reset goes on directly. A null list or a non-empty list goes through
        // SecurityAuthActivity instead.
        viewModel.getCheckItem(type, checkId).observe(this) { resp ->
            if (resp.validateItem != null && (resp.validateItem?.size ?: 0) <= 0){
                // Requests an FA result for the check id, whose faResultId is then carried in the
                // ResetItem to the next screen.
                viewModel.getFaResult(resp.faCheckId,null,null ,null,type)
                    .observe(this){ inputResp->
                        if (resetType != 5){
                            // Any combination other than Google alone (resetType 5) goes to
                            // ResetAuthInputActivity.
                            ResetAuthInputActivity.start(
                                this,
                                ResetItem(
                                    resp.isAnswer,
                                    resetType,
                                    type,
                                    resp.faCheckId,
                                    inputResp.faResultId
                                )
                            )
                        }else{
                            // With Google alone, the isAnswer flag from the check response decides
                            // the next screen: 1 opens ResetAnswerActivity, and any other value
                            // opens ResetKycAuthActivity.
                            if (
                                resp.isAnswer == 1
                            ){
                                ResetAnswerActivity.start(
                                    this,
                                    ResetItem(
                                        resp.isAnswer,
                                        resetType,
                                        type,
                                        resp.faCheckId,
                                        inputResp.faResultId
                                    )
                                )
                            }else{
                                ResetKycAuthActivity.start(
                                    this,
                                    ResetItem(
                                        resp.isAnswer,
                                        resetType,
                                        type,
                                        resp.faCheckId,
                                        inputResp.faResultId
                                    )
                                )
                            }
                        }
                        // This screen closes only after the FA result arrives and the next screen
                        // has been started.
                        finish()
                    }

            }else{
                // The ProductResp carries the contacts, check id and remaining validate items from
                // the check response for the security verification step. The ResetItem here has no
                // faResultId, since getFaResult is not called on this path.
                SecurityAuthActivity.startWithParams(
                    this,
                    faBizType,
                    ProductResp(
                        resp.email,
                        resp.mobile,
                        resp.faCheckId,
                        resp.productType,
                        resp.validateItem,
                        type,
                    ),
                    "",
                    "",
                    null,
                    null,
                    null,
                    null,
                    ResetItem(
                        resp.isAnswer,
                        resetType,
                        type,
                        resp.faCheckId
                    ),
                    false
                )
                finish()

            }

        }
    }
}
