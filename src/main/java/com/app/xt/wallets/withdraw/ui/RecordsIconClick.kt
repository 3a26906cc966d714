/*
 * Image view click handler that ignores the view and opens funding records with "withdraw".
 */
package com.app.xt.wallets.withdraw.ui

import androidx.appcompat.widget.AppCompatImageView

import com.app.xt.apiservices.wallet.WalletsRouters

object RecordsIconClick : (AppCompatImageView) -> Unit {
    override fun invoke(it: AppCompatImageView) {
        WalletsRouters.openSpotFoundingRecords("withdraw")
    }
}
