package com.app.xt.account.ui.kyc

import com.app.xt.data.resp.PersonalResp

/**
 * Copies card type, card id, country name and real name from the
 * [PersonalResp] into the activity's state.
 */
internal class PersonalInfoFiller(
    private val activity: RealNameAuthActivity,
) : Function1<PersonalResp, Unit> {
    override fun invoke(resp: PersonalResp) {
        activity.mCardType = resp.cardType
        // UserInfoPopupOpener reads these back in this pairing: source as country name,
        // countryIsoCode as real name, countryDesc as card id.
        activity.countryDesc = resp.cardId
        activity.source = resp.countryName
        activity.countryIsoCode = resp.realName
    }
}
