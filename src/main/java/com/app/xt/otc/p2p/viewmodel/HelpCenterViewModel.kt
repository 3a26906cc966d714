/*
 * Exposes the PDF view URL from PdfApi to the UI as LiveData, running the API call through the
 * base class emit helper.
 */
package com.app.xt.otc.p2p.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import app.otc.api.PdfApi
import com.app.xt.data.PdfUrlBean
import com.app.xtlib.base.vm.BaseViewModel

/**
 * 帮助中心vm
 */
class HelpCenterViewModel(application: Application, private val helpCenterRepository: PdfApi) : BaseViewModel(application) {
    fun getPdfUrl(): LiveData<PdfUrlBean?> {
        return emit { helpCenterRepository.getPdfViewUrl() }
    }
}
