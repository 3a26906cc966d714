package app.websocket.push

import com.app.xt.websocket.BaseWSResp
import org.junit.Assert.assertEquals
import org.junit.Test

/** The liquidation-rate push: its channel gives the market and the rate, a push without channel nothing. */
class LiquidationRateParserTest {

    @Test
    fun readsTheRateOfALiquidationRatePushAndSkipsOneWithoutChannel() {
        val parser = LiquidationRateParser()
        assertEquals(
            BaseWSResp("btc_usdt", "liquidationRate", "0.35"),
            parser.parse("""{"data":{"channel":"liquidationRate","marketName":"btc_usdt","liquidationRate":"0.35"}}""")
        )
        assertEquals(BaseWSResp(), parser.parse("""{"data":{"marketName":"btc_usdt","liquidationRate":"0.35"}}"""))
    }
}
