/*
 * Shows a full-screen barcode scanner built on the ZXing embedded DecoratedBarcodeView inside a
 * data-binding activity. A CaptureManager is created in onCreate, set up from the launching intent
 * and any saved state, and started decoding. Each later lifecycle callback forwards to it. A torch
 * listener keeps a flag of the torch state.
 */
package com.app.xt.wallets.withdraw.ui

import android.os.Bundle
import com.app.xt.wallets.BR
import app.util.setClickListenerWithDelay
import com.app.xt.wallets.R
import com.app.xt.wallets.databinding.ActivityWalletCustomScanBinding
import com.app.xtlib.base.act.BaseDBActivity
import com.journeyapps.barcodescanner.CaptureManager
import com.journeyapps.barcodescanner.DecoratedBarcodeView

//二维码识别
class WalletCustomScanActivity : BaseDBActivity<ActivityWalletCustomScanBinding>(),
    DecoratedBarcodeView.TorchListener {
    /**
     * Nullable because it is only assigned in onCreate, and each lifecycle forward uses ?. so it
     * skips the call when unset.
     */
    private var scanner: CaptureManager? = null
    /**
     * Holds the torch state exactly as last reported by the listener callbacks.
     */
    private var torchOn = false
    override fun getLayoutId2(): Int {
        return R.layout.activity_wallet_custom_scan
    }

    override fun initView2() {
        // Fills the shared header layout's title through its binding variable.
        binding.setVariable(BR.headTitle, getString(R.string.scan))

    }

    override fun initData2() {
        binding.headLayout.backIv.setClickListenerWithDelay {
            finish()
        }
        // Registers this activity so the torch callbacks onTorchOff() and onTorchOn() keep torchOn in step.
        binding.dbvCustom.setTorchListener(this)
    }

    override fun initListeners() {

    }

    /**
     * initializeFromIntent runs before decode() so the intent's scan options and any restored
     * state apply before scanning starts.
     */
    private fun setupScanner(savedInstanceState: Bundle?) {
        val scannerInstance = CaptureManager(this, binding.dbvCustom)
        scannerInstance.initializeFromIntent(intent, savedInstanceState)
        scannerInstance.decode()
        scanner = scannerInstance
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needs binding.dbvCustom, so it runs only after super.onCreate().
        setupScanner(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        scanner?.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Pausing and resuming are forwarded so the scanner's camera follows the activity's
        // visibility.
        scanner?.onPause()
    }

    override fun onResume() {
        super.onResume()
        scanner?.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Gives CaptureManager a chance to store state, which initializeFromIntent reads back on
        // recreation.
        scanner?.onSaveInstanceState(outState)
    }


    override fun onTorchOff() {
        torchOn = false
    }

    override fun onTorchOn() {
        torchOn = true
    }
}
