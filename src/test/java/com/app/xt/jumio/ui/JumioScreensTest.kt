package com.app.xt.jumio.ui

import com.app.xt.R
import com.app.xt.ScreenTest
import com.app.xt.launch
import com.app.xt.shows
import com.app.xt.string
import org.junit.Assert.assertTrue
import org.junit.Test

/** The identity document screens. */
class JumioScreensTest : ScreenTest() {
    @Test
    fun auditResultsShowItsTitle() {
        assertTrue(launch(JumioAuditResultsActivity::class.java).shows(string(R.string.page_title_identity_verify)))
    }
}
