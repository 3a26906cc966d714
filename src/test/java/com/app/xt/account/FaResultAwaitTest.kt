/*
 * Checks that FaResultAwait returns the wrapped Await's response unchanged. For a withdraw
 * verification it also posts the result id on RxBus with the WITHDRAW_2FA action, while a login
 * verification posts nothing. verified builds an Await that answers at once. eventsDuring collects
 * only the bus events posted while its block runs.
 */
package com.app.xt.account

import com.app.xt.data.resp.FaBizType
import com.app.xt.data.resp.FaCheckTokenResp
import com.app.xtlib.base.RxBusData
import com.app.xtlib.util.RxBus
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import rxhttp.wrapper.coroutines.Await

/** A passed security verification tells the waiting screen through the bus, by business type. */
class FaResultAwaitTest {

    /**
     * An Await that returns a response with the given id, with no network.
     */
    private fun verified(id: String) = object : Await<FaCheckTokenResp> {
        override suspend fun await() = FaCheckTokenResp(id)
    }

    private fun eventsDuring(block: () -> Unit): List<Any?> {
        val events = mutableListOf<Any?>()
        val before = RxBus.subject.subscribe { events.add(it) }
        // Anything delivered during subscribe itself, such as a replayed earlier event, is already
        // in the list here. It is counted and dropped, so only events posted inside block are
        // returned.
        val replayed = events.size
        block()
        before.dispose()
        return events.drop(replayed)
    }

    @Test
    fun withdrawVerificationPostsItsResultIdAndLoginPostsNothing() {
        val withdraw = eventsDuring {
            runBlocking { FaResultAwait(verified("fa-1"), FaBizType.WITHDRAW.value).await() }
        }
        assertEquals(listOf(RxBusData(RxBusData.Action.WITHDRAW_2FA, "fa-1")), withdraw)

        val login = eventsDuring {
            val resp = runBlocking { FaResultAwait(verified("fa-2"), FaBizType.LOGIN.value).await() }
            // Even when nothing is posted, the caller still gets the wrapped response's
            // faResultId.
            assertEquals("fa-2", resp.faResultId)
        }
        assertEquals(emptyList<Any?>(), login)
    }
}
