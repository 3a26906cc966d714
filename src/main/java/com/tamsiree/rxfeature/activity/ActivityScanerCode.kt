/*
 * Routes taps on this screen's top-bar views. One view flips between pausing and resuming the
 * shared ScanController, one closes the activity, and one opens a picture through PictureOpener.
 * The scanning flag starts true and follows the last pause or resume call.
 */
package com.tamsiree.rxfeature.activity

import android.app.Activity
import android.view.View

import com.app.xt.R
import com.tamsiree.rxui.activity.ActivityBase

import picture.PictureOpener
import scan.ScanController

class ActivityScanerCode : ActivityBase() {
    private val enabled = true
    private var scanning = true

    private fun toggleScanning() {
        if (scanning) {
            scanning = false
            ScanController.get().pauseScan()
        } else {
            scanning = true
            ScanController.get().resumeScan()
        }
    }


    fun btn(view: View) {
        when (view.id) {
            R.id.top_mask -> toggleScanning()
            R.id.top_back -> {
                finish()
            }
            R.id.top_openpicture -> PictureOpener.openPicture(mContext as Activity)
        }
    }


    companion object {}
}
