/*
 * Implements SafeLevelService with two entry points. Each one starts a coroutine on a new
 * MainScope and only logs failures. getCheckItem loads the check items for a numeric business type
 * from LoginOrRegisterRepository. It then either opens SecurityAuthActivity or asks
 * SecurityRepository for the result at once. checkUserSafeLevel reads the security level through
 * fetchSecurityLevel and then either shows a binding popup or runs the caller's action.
 */
package com.app.xt

import androidx.fragment.app.FragmentActivity

import app.util.isNotEmptyObject

import com.app.xt.account.SecurityRepository
import com.app.xt.account.ui.safetys.SecurityAuthActivity
import com.app.xt.aconstant.UrlManager
import com.app.xt.apiservices.safelevel.LevelResp
import com.app.xt.data.resp.FaBizType
import com.app.xt.data.resp.ProductResp
import com.app.xt.repository.LoginOrRegisterRepository
import com.app.xt.weight.popup.PopupBindSafe
import com.xt.app.network.core.http.ResponseParser

import service.SafeLevelService

import kotlin.reflect.javaType
import kotlin.reflect.typeOf

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class SafeLevelServiceImpl : SafeLevelService {
    private val loginOrRegisterRepository = LoginOrRegisterRepository()
    private val securityRepository = SecurityRepository()

    @OptIn(ExperimentalStdlibApi::class)
    private suspend fun fetchSecurityLevel(faCheckId: String?): LevelResp {
        return RxHttp.get(UrlManager.getXtUrl() + "user/user/fa/item/getSecurityLevel")
            .add("faCheckId", faCheckId)
            .toParser(ResponseParser<LevelResp>(typeOf<LevelResp>().javaType))
            .await()
    }

    override fun getCheckItem(faBizType: Int, activity: FragmentActivity) {
        // MainScope uses the main dispatcher, so the activity start and the repository calls below
        // begin on the UI thread.
        MainScope().launch {
            try {
                val faResp =
                    loginOrRegisterRepository.getCheckItem(faBizType)
                // Map the numeric business type code to its FaBizType
                var faBizTypeItem: FaBizType? = null
                // For example, 101 becomes WITHDRAW and 56 becomes KYC_ADVANCED. Any other code
                // leaves faBizTypeItem null.
                when (faBizType) {
                    55 -> {
                        faBizTypeItem = FaBizType.KYC_PRIMARY
                    }

                    56 -> {
                        faBizTypeItem = FaBizType.KYC_ADVANCED
                    }

                    111 -> {
                        faBizTypeItem = FaBizType.OTC_PUBLISH_AD
                    }

                    112 -> {
                        faBizTypeItem = FaBizType.OTC_ADD_PAY_METHOD
                    }

                    101 -> {
                        faBizTypeItem = FaBizType.WITHDRAW
                    }

                    102 -> {
                        faBizTypeItem = FaBizType.WITHDRAW_ADRESS
                    }

                    103 -> {
                        faBizTypeItem = FaBizType.INTERNAL_FAST_WITHDRAW
                    }

                    104 -> {
                        faBizTypeItem = FaBizType.INTERNAL_SAVE_WHITE_WITHDRAW_URL
                    }
                }
                // Items still to verify: open the security auth screen, otherwise fetch the result directly
                if (faResp.validateItem.isNotEmptyObject()) {
                    // Passes both the enum and its value, together with the contact fields and
                    // faCheckId from the response.
                    SecurityAuthActivity.start(
                        activity, faBizTypeItem!!, ProductResp(
                            faResp.email,
                            faResp.mobile,
                            faResp.faCheckId,
                            faResp.productType,
                            faResp.validateItem,
                            faBizTypeItem.value
                        )
                    )
                } else {
                    // Passes the raw numeric code rather than the mapped enum, with null for the
                    // three middle arguments.
                    securityRepository.getFaResult(
                        faResp.faCheckId, null, null, null,
                        faBizType
                    )
                }
            } catch (e: Exception) {
                // Failures from the request or from the branch above are only printed, so the
                // caller gets no signal.
                e.printStackTrace()
            }
        }
    }

    override fun checkUserSafeLevel(
        activity: FragmentActivity,
        passAction: () -> Unit
    ) {
        MainScope().launch {
            try {
                // Passing null queries the level without a check id.
                val status = fetchSecurityLevel(null).level
                // Level 1 or lower asks the user to bind a security method first
                if (status <= 1) {
                    PopupBindSafe(activity).showPopupWindow()
                    // Ending the coroutine here means passAction never runs while the popup is
                    // shown. Only a level of 2 or higher reaches it.
                    return@launch
                }

                passAction.invoke()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

}
