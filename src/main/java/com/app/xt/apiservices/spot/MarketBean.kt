/*
 * Pairs a market id with its buy coin, and nests two annotation classes whose companions hold
 * string constants: svg file names under MarketId and market names under MarketName.
 */
package com.app.xt.apiservices.spot

class MarketBean(
    val marketId:String,
    val buyCoin:String
) {
    companion object{
    }
    /**
     * Runtime retention keeps this annotation visible to reflection while the app runs.
     */
    @Retention(AnnotationRetention.RUNTIME)
    annotation class MarketId{
        companion object{
            const val USDT_FLAG="usdt.svg"
            const val BTC_FLAG="btc.svg"
            const val SXC_FLAG="sxc.svg"
            const val QC_FLAG="qc.svg"
            const val DEFI_FLAG="defi.svg"
            const val ALTS="alts.svg"
            const val XT_FLAG="xt.svg"
            const val OPTIONAL_FLAG="own.svg"
            const val ETH_FLAG="eth.svg"
            const val BK_FLAG="bk.svg"
            const val ETF="etf.svg"
        }
    }
    @Retention(AnnotationRetention.RUNTIME)
    annotation class MarketName{
        companion object{
            const val BTC_NAME="btc"
            const val XT_NAME="xt"
            const val SXC_NAME="sxc"
            const val QC_NAME="qc"
            /**
             * Mixed case, unlike the other names here, so a case-sensitive comparison only matches
             * this exact spelling.
             */
            const val DEFI_NAME="DeFi"
            const val ALTS_NAME="alts"
            const val ETH_NAME="eth"
            const val USDT_NAME="usdt"
            const val ETF_NAME="etf"
            const val USDS_NAME="usdⓈ"
        }
    }
}
