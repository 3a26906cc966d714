package com.app.xt.jumio.ui

import com.app.xt.R
import com.app.xt.account.ScreenChecks.open
import com.app.xt.account.ScreenChecks.shows
import com.app.xt.account.ScreenChecks.string
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** The identity document screens. */
@RunWith(RobolectricTestRunner::class)
class JumioScreensTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun auditResultsShowItsTitle() {
        assertTrue(shows(open(JumioAuditResultsActivity::class.java), string(R.string.page_title_identity_verify)))
    }
}
