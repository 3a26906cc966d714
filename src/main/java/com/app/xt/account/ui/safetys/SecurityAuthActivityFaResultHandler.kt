/*
 * Routes a passed two-factor check to the next step for the bizType held in the activity's
 * securityViewModel. KYC flows hand the faResultId to other screens over RxBus and close. Bind and
 * update flows send a request that combines faResultId with values gathered earlier in the view
 * model, then show a toast and finish when the returned LiveData emits. Password flows observe the
 * shared bindResult before triggering the call. Types with no branch of their own continue the
 * account-reset flow through the activity's resetItem.
 */
package com.app.xt.account.ui.safetys

import com.app.xt.R
import com.app.xt.account.ui.SetPwdActivity
import com.app.xt.account.ui.googleAuth.GoogleNewAuthActivity
import com.app.xt.account.ui.reset.ResetAnswerActivity
import com.app.xt.account.ui.reset.ResetAuthInputActivity
import com.app.xt.account.ui.reset.ResetKycAuthActivity
import com.app.xt.data.req.EmailBindReq
import com.app.xt.data.req.GoogleBindReq
import com.app.xt.data.req.GoogleUnBindReq
import com.app.xt.data.req.PhoneBindReq
import com.app.xt.data.resp.FaBizType
import com.app.xt.data.resp.FaCheckTokenResp
import com.app.xtlib.base.RxBusData
import com.app.xtlib.util.RxBus
import app.util.goAndFinish
import app.util.showToast

/**
 * Holds the activity so each branch can read its securityViewModel, googleSecret and resetItem and
 * finish it.
 */
internal class SecurityAuthActivityFaResultHandler(private val activity: SecurityAuthActivity) : (FaCheckTokenResp) -> Unit {

    override fun invoke(faResult: FaCheckTokenResp) {
        when (activity.securityViewModel.bizType) {
            FaBizType.KYC_PRIMARY -> {
                // The faResultId goes out as an RxBus event rather than an activity result, so any
                // subscriber to the KYC_PRIMARY action receives it after this screen closes.
                RxBus.post(RxBusData.Action.KYC_PRIMARY.createRxBusData(faResult.faResultId))
                activity.finish()
            }
            FaBizType.KYC_ADVANCED -> {
                RxBus.post(RxBusData.Action.KYC_ADVANCED.createRxBusData(faResult.faResultId))
                activity.finish()
            }
            FaBizType.RETRIEVE_PWD -> {
                SetPwdActivity.start(activity, faResult.faResultId)
                activity.finish()
            }
            FaBizType.LOGIN -> {
                // Unlike most branches, this one neither finishes the activity nor observes a
                // result here.
                activity.securityViewModel.loginBy2Fa(faResult.faResultId)
            }
            FaBizType.BIND_GOOGLE -> {
                // Null googleCode or googleSecret is sent as an empty string instead of stopping
                // the request.
                activity.securityViewModel.bindGoogle(
                    GoogleBindReq(
                        faResultId = faResult.faResultId,
                        googleCode = activity.securityViewModel.googleCode ?: "",
                        googleSecret = activity.googleSecret ?: ""
                    )
                ).observe(activity) {
                    showToast(activity.getString(R.string.tfa_bindGoogle_ok))
                    activity.finish()
                }
            }
            FaBizType.UNBIND_GOOGLE -> {
                activity.securityViewModel.unbindGoogle(
                    GoogleUnBindReq(faResultId = faResult.faResultId)
                ).observe(activity) {
                    // Opens GoogleNewAuthActivity with type 0 and the same faResultId as extras,
                    // replacing this screen.
                    activity.goAndFinish(GoogleNewAuthActivity::class) {
                        putExtra("type", 0)
                        putExtra("result_id", faResult.faResultId)
                    }
                }
            }
            FaBizType.BIND_PHONE -> {
                // The mobile value is passed as is, while a null mobileCode becomes an empty
                // string; region fills countryId.
                activity.securityViewModel.bindPhone(
                    PhoneBindReq(
                        countryId = activity.securityViewModel.region,
                        faResultId = faResult.faResultId,
                        mobile = activity.securityViewModel.mobile,
                        mobileCode = activity.securityViewModel.mobileCode ?: ""
                    )
                ).observe(activity) {
                    showToast(activity.getString(R.string.tfa_bindPhone_ok))
                    activity.finish()
                }
            }
            FaBizType.UPDATE_PHONE -> {
                activity.securityViewModel.updatePhone(
                    PhoneBindReq(
                        countryId = activity.securityViewModel.region,
                        faResultId = faResult.faResultId,
                        mobile = activity.securityViewModel.mobile,
                        mobileCode = activity.securityViewModel.mobileCode ?: ""
                    )
                ).observe(activity) {
                    // The update flows post UPDATE_LOGIN before closing, which the bind flows do
                    // not.
                    RxBus.post(RxBusData.Action.UPDATE_LOGIN.createRxBusData())
                    showToast(activity.getString(R.string.tfa_updatePhone_ok))
                    activity.finish()
                }
            }
            FaBizType.BIND_EMAIL -> {
                activity.securityViewModel.bindEmail(
                    EmailBindReq(
                        email = activity.securityViewModel.email,
                        emailCode = activity.securityViewModel.emailCode ?: "",
                        faResultId = faResult.faResultId
                    )
                ).observe(activity) {
                    showToast(activity.getString(R.string.tfa_bindEmail_ok))
                    activity.finish()
                }
            }
            FaBizType.UPDATE_EMAIL -> {
                activity.securityViewModel.updateEmail(
                    EmailBindReq(
                        email = activity.securityViewModel.email,
                        emailCode = activity.securityViewModel.emailCode ?: "",
                        faResultId = faResult.faResultId
                    )
                ).observe(activity) {
                    RxBus.post(RxBusData.Action.UPDATE_LOGIN.createRxBusData())
                    showToast(activity.getString(R.string.tfa_updateEmail_ok))
                    activity.finish()
                }
            }
            // Each time this branch runs it adds another observer on bindResult tied to the
            // activity's lifecycle, so the observer is registered once per call.
            FaBizType.UPDATE_PWD -> {
                // The result arrives on a shared LiveData; observe it before sending the request
                activity.securityViewModel.bindResult.observe(activity) {
                    RxBus.post(RxBusData.Action.UPDATE_LOGIN.createRxBusData())
                    showToast(activity.getString(R.string.tfa_new_updatePwd_ok))
                    activity.finish()
                }
                // bindCode carries the new password, and a null password becomes an empty old
                // password.
                activity.securityViewModel.updatePwd(
                    faResultId = faResult.faResultId,
                    newPassword = activity.securityViewModel.bindCode,
                    oldPassword = activity.securityViewModel.password.orEmpty()
                )
            }
            FaBizType.UPDATE_SAFE_PWD -> {
                activity.securityViewModel.bindResult.observe(activity) {
                    showToast(activity.getString(R.string.tfa_new_updateSafePwd_ok))
                    activity.finish()
                }
                activity.securityViewModel.updateSafePwd(
                    faResultId = faResult.faResultId,
                    newPassword = activity.securityViewModel.bindCode,
                    oldPassword = activity.securityViewModel.password.orEmpty()
                )
            }
            FaBizType.RESET_SAFE_PWD -> {
                activity.securityViewModel.bindResult.observe(activity) {
                    showToast(activity.getString(R.string.tfa_new_updateSafe_ok))
                    activity.finish()
                }
                // Here password is sent as the login password, paired with bindCode as the new
                // safe password.
                activity.securityViewModel.resetSafePwd(
                    faResultId = faResult.faResultId,
                    loginPwd = activity.securityViewModel.password.orEmpty(),
                    newSafePwd = activity.securityViewModel.bindCode,
                )
            }
            // These types only close the screen; faResultId is not passed on from this branch.
            FaBizType.WITHDRAW_ADRESS, FaBizType.WITHDRAW, FaBizType.OTC_ADD_PAY_METHOD, FaBizType.OTC_PUBLISH_AD, FaBizType.INTERNAL_FAST_WITHDRAW, FaBizType.INTERNAL_SAVE_WHITE_WITHDRAW_URL -> {
                activity.finish()
            }
            else -> {
                if (activity.resetItem?.resetType == 0)
                    return
                // Must come before the start calls so the next reset screen gets the id inside
                // resetItem.
                activity.resetItem?.faResultId = faResult.faResultId
                // resetType 5 picks the screen by isAnswer: 1 opens the answer screen, any other
                // value opens the KYC screen; every other resetType opens the input screen.
                if (activity.resetItem?.resetType == 5) {
                    if (activity.resetItem?.isAnswer == 1)
                        ResetAnswerActivity.start(activity, activity.resetItem)
                    else {
                        ResetKycAuthActivity.start(activity, activity.resetItem)
                    }
                } else {
                    ResetAuthInputActivity.start(activity, activity.resetItem)
                }
                activity.finish()
            }
        }
    }
}
