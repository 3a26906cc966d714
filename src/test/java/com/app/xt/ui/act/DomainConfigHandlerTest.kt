/*
 * Checks which contract socket and API URLs DomainConfigHandler writes into AppSettings from a
 * DoMainUrlResp with one inner and one outer host. The two tests differ only in the open code: one
 * code sets all four checked URLs, and another leaves them untouched. MMKV must be initialized
 * with the application before any of its instances is used, so each test does that first.
 */
package com.app.xt.ui.act

import app.lang.AppSettings
import com.app.xt.data.resp.DoMainUrlResp
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The contract hosts the main screen takes from the server's domain config. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DomainConfigHandlerTest {
    @Before
    fun initStore() {
        MMKV.initialize(RuntimeEnvironment.getApplication())
    }

    private fun domains(openCode: String) =
        DoMainUrlResp("https://in.test", "wss://in.test", "https://out.test", "wss://out.test", "", openCode)

    @Test
    fun theOpenCodeSetsTheContractSocketsAndApisOfBothHosts() {
        // Only the constructor runs; what it writes into AppSettings is the result under test.
        DomainConfigHandler(domains("NFcaS9VU"))

        // Each URL is a host from the response plus its own path: the socket URLs add /dws/stream
        // or /fws/stream, the HTTP bases /fapi/ or /dapi/.
        assertEquals("wss://in.test/dws/stream", AppSettings.contractBACoinWs)
        assertEquals("wss://out.test/fws/stream", AppSettings.contractBAU_out)
        assertEquals("https://in.test/fapi/", AppSettings.contractBAUHttp)
        assertEquals("https://out.test/dapi/", AppSettings.contractBACoinHttp_out)
    }

    @Test
    fun anyOtherCodeLeavesThemAsTheyWere() {
        // Read before the handler runs, so the check holds whatever an earlier test left in
        // AppSettings.
        val before = AppSettings.contractBAUHttp
        DomainConfigHandler(domains("XD5InejR"))

        assertEquals(before, AppSettings.contractBAUHttp)
    }
}
