/*
 * Measures latency to each configured host line, keeps a per-host history of timings, and switches
 * the active line when the current one fails, scores poorly or fluctuates. Timings come out of
 * testAllLines through callbacks: recordResults appends them to the shared lineSamples map, and
 * evaluateStability or evaluateCurrentLine turn them into 0–5 scores via scoreLatency before
 * calling switchToLine. All mutable state lives in the companion object, so every instance shares
 * it: samples, the cold-period flag, popup flags and the log buffer. The lost-connection and
 * line-change popups stop reappearing once they have been dismissed.
 */
package com.app.xt.service

import android.os.SystemClock
import com.app.xt.App
import com.app.xt.R
import com.app.xt.data.resp.CircuitResp
import com.app.xt.serviceimpl.HostLineServiceImpl
import com.app.xt.uikit.popup.CenterPopupCustom
import com.app.xtlib.networkcheck.NetConnectionUtils
import com.blankj.utilcode.util.NetworkUtils
import app.devtools.AppDevelopSwitch
import app.bootstrap.LongLogger
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.pow
import kotlin.math.round
import kotlin.math.sqrt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Call

class NetworkHealthManager {

    /**
     * 清空所有数据和状态
     */
    fun resetSamples() {
        log("测试线路", "清空所有数据和冷静期")
        // Besides dropping samples, this ends any cold period. Within this class it is the only
        // place coldPeriod returns to false, so a stability-driven switch blocks later stability
        // switches until the next reset.
        testCount = 0
        coldPeriod = false
        lineSamples.clear()
    }

    /**
     * 记录正在测试的所有线路
     */

    fun recordResults(allResult: List<Pair<String, Long>>) {
        // Each pair is a host and its measured milliseconds. A host seen for the first time gets a
        // new list and later rounds append to it, so two rounds of (a,120) then (a,-1) give a ->
        // [120, -1].
        for (item in allResult) {
            try {
                if (lineSamples.containsKey(item.first)) {
                    lineSamples[item.first]?.add(item.second)
                } else {
                    val s = arrayListOf<Long>()
                    s.add(item.second)
                    lineSamples[item.first] = s
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Counted once per batch, not once per host.
        testCount++
    }

    /**
     * 首次启动记录所有线路 再找到最快的一条线路进行切换
     */

    suspend fun checkOnFirstLaunch(
        linesConfig: CircuitResp,
        coroutineScope: CoroutineScope,
        allLineReturned: (List<Pair<String, Long>>) -> Unit
    ) {
        log("测试线路", "---------首次启动开始----------")
        resetSamples()
        // The launched coroutine is not awaited, so this function returns before any line is
        // tested; results arrive only through allLineReturned.
        coroutineScope.launch {
            withContext(Dispatchers.IO) {
                // Non-positive times are failures and are excluded, and among the rest the
                // smallest time wins: [(a,-1),(b,300),(c,90)] switches to c. If no line succeeds
                // there is no switch, but the callback still gets the full list.
                testAllLines(
                    linesConfig,
                    { _, _ ->

                    },
                    { result ->
                        result.filter { it.second > 0 }.minByOrNull { it.second }?.let {
                            switchToLine(linesConfig, it.first)
                        }
                        allLineReturned.invoke(result)
                    }
                )
            }
        }
    }

    /**
     * 检测流程
     */
    fun checkNetwork(
        coroutineScope: CoroutineScope,
        currentHost: String,

        type: Int,
    ) {
        when (type) {
            1 -> {// 前后台切换
                log("测试线路", "---------前后台切换网络检查----------")
            }
            2 -> {//网络切换
                log("测试线路", "---------网络切换网络检查----------")
            }
            3 -> {// 后台定期
                log("测试线路", "---------开始进行后台定期网络检查----------")
            }
        }

        // The checks below run only when getLineIsAutoSetting2() returns false; otherwise the
        // method just logs the trigger type (1, 2 or 3).
        if (!NetConnectionUtils.getLineIsAutoSetting2()) {
            if (!NetworkUtils.isConnected()) {
                log("测试线路", "当前网络系统判断不可用")
                // The popup is posted on a new MainScope coroutine, and only when the app is not
                // in the background. Either way the method returns without testing the line.
                if (App.isAppInBackground().not()) {
                    MainScope().launch {
                        showDisconnectedPopup()
                    }
                }
                return
            }
            // 当前线路测速不可用时提示切换线路
            coroutineScope.launch {
                val result = testCurrentLine(currentHost)
                // A null result or a negative time counts as the current line being unusable.
                if (null == result || result.second < 0) {
                    showNetWorkNeedChange()
                }
            }
        }
    }

    /**
     * 指定场景测试所有线路
     * allLineReturned 所有线路测完返回 里面还有测试所有线路花费的时间
     */

    suspend fun checkNetworkForScene(
        linesConfig: CircuitResp,
        coroutineScope: CoroutineScope,
        type: Int,
        clearHistory: Boolean = true,
        singleLineReturned: ((String, Long) -> Unit)? = null,
        allLineReturned: ((List<Pair<String, Long>>) -> Unit)? = null

    ) {
        log("测试线路", "---------指定场景线路测试开始----------")
        when (type) {
            1 -> {// 前后台切换
                log("测试线路", "前后台切换")
            }
            2 -> {//网络切换
                log("测试线路", "网络环境切换")
            }

            3 -> {
                log("测试线路", "用户手动点击自动测速")
            }
        }
        // With clearHistory false, earlier samples and any cold period survive this run.
        if (clearHistory) {
            resetSamples()

        }
        coroutineScope.launch {
            // timeStart is captured on the IO dispatcher just before testing, so costTime covers
            // the testing rather than the dispatch.
            var timeStart = 0L
            withContext(Dispatchers.IO) {
                timeStart = SystemClock.elapsedRealtime()
                testAllLines(linesConfig, { host, time ->
                    singleLineReturned?.invoke(host, time)
                }, {
                    // A pseudo-entry keyed "测试所有线路花费" holding the total elapsed milliseconds is
                    // appended last, so consumers of allLineReturned must treat the final pair as
                    // a duration rather than a host.
                    it as MutableList<Pair<String, Long>>

                    val costTime = SystemClock.elapsedRealtime() - timeStart
                    it.add(Pair("测试所有线路花费", costTime))
                    allLineReturned?.invoke(it)
                })
            }
        }
    }

    fun showDisconnectedPopup() {
        // disconnectPopupShowing prevents stacking while a popup is open. popupSuppressed is set
        // when the popup finishes and keeps it from reappearing while it stays true. Nothing is
        // shown if there is no top activity.
        if (disconnectPopupShowing || popupSuppressed) {
            return
        }
        App.topActivityRef()?.get()?.let { activity ->
            disconnectPopupShowing = true
            val popup = CenterPopupCustom(activity)
            // Tapping outside does not dismiss it, and only a confirm button is offered.
            popup.setOutSideDismiss(false)
            popup.updateContent(
                content = popup.context.getString(R.string.loss_line_hint),
                confirmText = popup.context.getString(R.string.a_bt_ok)
            )
            popup.hideCancelButton()
            popup.setFinishListener {
                disconnectPopupShowing = false
                popupSuppressed = true
            }
            popup.showPopupWindow()


        }
    }


    /**
     * 前台发现网络需要切换线路
     */

    fun showNetWorkNeedChange() {
        // An open disconnect popup takes precedence over this dialog, and once this dialog
        // finishes, changeDialogSuppressed stops any further prompt.
        if (disconnectPopupShowing || changeDialogSuppressed) {
            return
        }

        if (App.isAppInBackground().not()) {
            MainScope().launch {
                App.topActivityRef()?.get()?.let { activity ->
                    val popup = CenterPopupCustom(activity)
                    popup.setFinishListener {
                        changeDialogSuppressed = true
                    }
                    popup.showPopupWindow()
                }
            }
        }
    }

    /**
     * 测试最快的线路
     */
    suspend fun checkLineFastest(
        linesConfig: CircuitResp,
        coroutineScope: CoroutineScope,
        choseFast: Boolean,
        singleLineReturned: ((String, Long) -> Unit)?,
        allLineReturned: ((List<Pair<String, Long>>) -> Unit)?
    ) {
        coroutineScope.launch {
            withContext(Dispatchers.IO) {
                // h is written inside the completion callback and read after testAllLines returns.
                // testAllLines wraps its work in coroutineScope, which suspends until every child
                // started in it completes.
                var h: String? = null
                testAllLines(linesConfig, { host, time ->
                    singleLineReturned?.invoke(host, time)
                }, {
                    allLineReturned?.invoke(it)
                    h = it.filter { line -> line.second > 0 }.minByOrNull { line -> line.second }?.first
                })
                // With choseFast false the results are only reported. When no line succeeded, h
                // stays null and withContext exits without switching.
                if (choseFast) {
                    switchToLine(linesConfig, h ?: return@withContext)
                }
            }
        }
    }

    suspend fun testAllLines(
        linesConfig: CircuitResp,
        singleLineReturned: (String, Long) -> Unit,
        allLineReturned: (List<Pair<String, Long>>) -> Unit,
        ignoreOthers: Boolean = false

    ) {
        // coroutineScope makes this call suspend until all work started by testAllLine in this
        // scope has finished, and callers that read results afterwards depend on that.
        coroutineScope {
            testAllLine(linesConfig, singleLineReturned, allLineReturned, this@NetworkHealthManager)
        }

    }

    /**
     * Maps a latency in milliseconds to a score from 0 to 5, higher meaning faster: 1–100 → 5,
     * 101–200 → 4, 201–500 → 3, 501–1000 → 2, 1001–3000 → 1. A time of 0, a negative (failed) time
     * and anything above 3000 all score 0, and 150 ms scores 4.
     */
    fun scoreLatency(time: Long): Int {
        return when {
            time > 3000 -> {
                return 0
            }
            time in (1001..3000) -> {
                return 1
            }
            time in (501..1000) -> {
                return 2
            }
            time in (201..500) -> {
                return 3
            }
            time in (101..200) -> {
                return 4
            }
            time in (1..100) -> {
                return 5
            }
            else -> {
                //超时
                return 0
            }

        }
    }

    /**
     * 评估当前线路速度 必要时切换到更快的线路
     */
    fun evaluateCurrentLine(
        linesConfig: CircuitResp,
        currentLineTime: Long,
        allTime: List<Pair<String, Long>>
    ) {
        try {
            val score = scoreLatency(currentLineTime)
            // A negative time means the current line failed. The list is sorted slowest first, so
            // findLast on positive times yields the fastest working line: [(a,400),(b,-1),(c,80)]
            // sorts to a, c, b and picks c. This path also calls setLineIsAutoSetting(true) before
            // switching.
            if (currentLineTime < 0) {
                logger("当前线路超时 需要选择最快路线")
                allTime.sortedByDescending { it.second }.run {
                    //找到一个最快的
                    findLast {
                        it.second > 0
                    }?.let {
                        NetConnectionUtils.setLineIsAutoSetting(true)
                        switchToLine(linesConfig, it.first)

                    }
                }
                return
            } else {
                // For a working line, nothing further happens unless getLineIsAutoSetting2() is
                // true.
                if (NetConnectionUtils.getLineIsAutoSetting2()
                        .not()
                ) return//只有用户勾选自动线路时才进行监控
                // Scores 4 and 5 keep the current line.
                if (score > 3) {
                    log(
                        "测试线路",
                        "当前线路很好不需要切换 分数是${score}"
                    )

                } else if (score == 3) {
                    // A score of 3 waits out any cold period, then switches only to the fastest
                    // line scoring 5 (1–100 ms).
                    if (coldPeriod) {
                        log("测试线路", "当前线路是冷静期")
                        return
                    }
                    //找分数超过4的线路进行切换
                    allTime.sortedByDescending { it.second }.run {
                        val line = findLast {
                            scoreLatency(it.second) > 4
                        }
                        line?.let {
                            log(
                                "测试线路",
                                "当前线路分数是${score} 找到一个更好的线路${it.first} 速度${it.second}"
                            )
                            switchToLine(linesConfig, it.first)
                        }
                    }

                } else {
                    //分数超过2 找最快线路进行切换
                    allTime.sortedByDescending { it.second }.run {
                        // Scores 0–2, including a 0 ms time, switch to the fastest line scoring at
                        // least 3 (1–500 ms) regardless of the cold period. This method never sets
                        // coldPeriod itself.
                        val line = findLast {
                            scoreLatency(it.second) > 2
                        }
                        line?.let {
                            log(
                                "测试线路",
                                "当前线路分数是${score} 找到一个更快的线路${it.first} 速度${it.second}"
                            )
                            switchToLine(linesConfig, it.first)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Any exception is caught and discarded without being logged.
            e.toString()
        }

    }

    private fun logger(msg: String) = log("测试线路", msg)

    fun applyLineIndex(allConfigs: CircuitResp, lineIndex: Int) {
        HostLineServiceImpl().applyLineConfig(allConfigs, lineIndex + 1)
    }

    fun switchToLine(linesConfig: CircuitResp, line: String) {

        // Lines are matched by exact string in roots and stored 1-based. For roots [a, b, c], line
        // b has index 1, giving setLineSwitchIndex(2) and applyLineConfig(..., 2). A host not in
        // roots changes nothing.
        val indexOf = linesConfig.roots.indexOf((line))
        if ((linesConfig.roots.indexOf((line))) > -1) {
            log(
                " 测试线路",
                "切换线路到线路${indexOf + 1} $line "
            )
            NetConnectionUtils.setLineSwitchIndex(indexOf + 1)
            applyLineIndex(linesConfig, indexOf)
        }

    }

    /**
     * 评估 线路是否稳定 不稳定时切换线路
     */

    fun evaluateStability(
        linesConfig: CircuitResp,
        currentHost: String,
        currentTestResult: List<Pair<String, Long>>
    ) {
        try {
            // When every host failed this round, the method stops without scoring any line. An
            // empty result list also stops here, since 0 equals 0.
            val invalidList = mutableListOf<Pair<String, Long>>()
            currentTestResult.forEach {
                if (it.second < 0) {
                    invalidList.add(it)
                }
            }
            if (invalidList.size == currentTestResult.size) {
                log(
                    "测试线路",
                    "本次测试全部都超时 不需要切换线路和评估 提示当前网络错误"
                )
                return
            }

            // Evaluation needs at least five samples for the current host, meaning five recorded
            // rounds since the last reset. Other hosts may have fewer, and a host with a single
            // sample gets a NaN deviation that fails every "< 1" test.
            if ((lineSamples[currentHost]?.size ?: 0) < 5) {
                log("测试线路", "当前样本不足5 不需要评估")
                return
            }
            val allAverage = mutableListOf<NetWorkLineStabilityModal>()
            var currentAverage: NetWorkLineStabilityModal? = null

            // Each host, the current one included, is reduced to the rounded mean and the sample
            // standard deviation of its last five scores.
            lineSamples.forEach {
                log("测试线路", "当前所有样本${it.key} ${it.value}")
                //每条线的分数样本
                val tmpScore = mutableListOf<Int>()
                //当前每条线的最后5个样本
                val last5 = it.value.toLongArray().takeLast(5)
                last5.forEach { time ->
                    tmpScore.add(scoreLatency(time))
                }
                log("测试线路", "最后5个样本评分 $tmpScore")
                val averageScore = computeMeanAndStdDev(tmpScore)
                val line = NetWorkLineStabilityModal(it.key, averageScore.first, averageScore.second)
                //计算每条线路的平均分
                if (it.key == currentHost) {
                    currentAverage = line
                }
                allAverage.add(line)
            }
            log("测试线路", "获得样本平均数和标准差 $allAverage")
            log("测试线路", "获得当前线路样本平均数和标准差 $currentAverage")
            currentAverage?.let {
                // The current host's rounded mean decides the branch. A mean of 4–5 switches only
                // if its deviation exceeds 1. Exactly 3 can switch in both deviation cases, with a
                // stricter bar when it is steady. Below 3 switches to the best line averaging 3 or
                // more. Every switch sets coldPeriod, and only the first two branches give way to
                // a cold period.
                if (it.average > 3) {
                    log("测试线路", "当前线路${currentHost}平均分数大于3")
                    if (coldPeriod) {
                        log("测试线路", "当前线路${currentHost}是冷静期，不需要切换")
                        return
                    }
                    // Scores [5,5,5,5,1] give mean 4.2 → 4 and a deviation of about 1.79, so a
                    // candidate like [5,5,5,5,5] (mean 5, deviation 0) is chosen. When means tie,
                    // the first such host in lineSamples iteration order wins.
                    if (it.standardDeviation > 1) {
                        log(
                            "测试线路",
                            "当前线路${currentHost}平均数大于3 " + "标准差大于 1"
                        )

                        val line = mutableListOf<NetWorkLineStabilityModal>()
                        allAverage.forEach { tmp ->
                            //超过平均数3 并且 标准差 小于1的进行切换
                            if (tmp.average > 3 && tmp.standardDeviation < 1) {
                                line.add(tmp)

                            }
                        }
                        val netWorkLineStabilityModal = line.maxByOrNull {
                            it.average
                        }
                        if (null != netWorkLineStabilityModal) {
                            log(
                                "测试线路",
                                "发现有更稳定的线路 $netWorkLineStabilityModal " +
                                        "切换到这个线路 并且进入冷静期间"
                            )
                            coldPeriod = true
                            switchToLine(linesConfig, netWorkLineStabilityModal.host)

                        }
                    } else {
                        log(
                            "测试线路",
                            "当前线路${currentHost} " +
                                    "当前线路平均数大于3 标准差<= 1，不需要切换线路"
                        )
                    }
                } else {
                    if (it.average == 3) {
                        log("测试线路", "当前线路${currentHost} 平均分数等于3")
                        if (coldPeriod) {
                            log("测试线路", "当前线路是冷静期，不需要切换")
                            return
                        }
                        // A mean of exactly 3 with deviation 1 or more accepts any line averaging
                        // above 3 with deviation below 1.
                        if (it.standardDeviation >= 1) {
                            val line = mutableListOf<NetWorkLineStabilityModal>()
                            allAverage.forEach { tmp ->
                                //超过平均数3 并且 标准差 小于1的进行切换
                                if (tmp.average > 3 && tmp.standardDeviation < 1) {
                                    line.add(tmp)

                                }
                            }
                            val netWorkLineStabilityModal = line.maxByOrNull {
                                it.average
                            }
                            if (null != netWorkLineStabilityModal) {
                                log(
                                    "测试线路",
                                    "发现有更稳定的线路 $netWorkLineStabilityModal " +
                                            "切换到这个线路 并且进入冷静期间"
                                )
                                coldPeriod = true
                                switchToLine(linesConfig, netWorkLineStabilityModal.host)

                            }
                        } else {
                            //找一个比他稳定的进行切换
                            val line = mutableListOf<NetWorkLineStabilityModal>()
                            // A steady mean of 3 accepts only a line averaging 5, the only integer
                            // above 4, with deviation below 1.
                            allAverage.forEach { tmp ->
                                //超过平均数4 并且 标准差 小于1的进行切换
                                if (tmp.average > 4 && tmp.standardDeviation < 1) {
                                    line.add(tmp)

                                }
                            }


                            val netWorkLineStabilityModal = line.maxByOrNull {
                                it.average
                            }
                            if (null != netWorkLineStabilityModal) {
                                log(
                                    "测试线路",
                                    "发现有更稳定的线路 $netWorkLineStabilityModal " +
                                            "切换到这个线路 并且进入冷静期间"
                                )
                                coldPeriod = true
                                switchToLine(linesConfig, netWorkLineStabilityModal.host)

                            }
                        }

                    } else {
                        log("测试线路", "当前线路${currentHost}平均分数小于3分")
                        //寻找比他更快的进行切换
                        val line = mutableListOf<NetWorkLineStabilityModal>()
                        // There is no deviation test here: any line whose rounded mean is 3 or
                        // more qualifies, and the highest mean wins.
                        allAverage.forEach { tmp ->
                            //超过平均数2 进行切换
                            if (tmp.average > 2) {
                                line.add(tmp)

                            }
                        }
                        val netWorkLineStabilityModal = line.maxByOrNull {
                            it.average
                        }
                        if (null != netWorkLineStabilityModal) {
                            log(
                                "测试线路",
                                "发现有更快的线路 $netWorkLineStabilityModal " +
                                        "切换到这个线路 并且进入冷静期间"
                            )
                            coldPeriod = true
                            switchToLine(linesConfig, netWorkLineStabilityModal.host)

                        }

                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**计算分数的平均数和标准差**/
    fun computeMeanAndStdDev(numArray: List<Int>): Pair<Int, Double> {
        // Returns the mean rounded to the nearest integer (ties go to even, per kotlin.math.round)
        // and the sample standard deviation, dividing by n−1. For [5,5,3,5,5]: mean 4.6 → 5,
        // squared deviations sum to 3.2, 3.2/4 = 0.8, deviation ≈ 0.894.
        var sum = 0.0
        var standardDeviation = 0.0
        for (num in numArray) {
            sum += num
        }
        val mean = sum / numArray.size
        for (num in numArray) {
            standardDeviation += (num - mean).pow(2.0)
        }

        return Pair(round(mean).toInt(), (sqrt(standardDeviation / (numArray.size - 1))))
    }

    suspend fun checkWhileRunning(
        linesConfig: CircuitResp,
        currentHost: String,
    ) {
        coroutineScope {
            log("测试线路", "---------开始进行后台定期网络检查----------")
            // Recording must come before evaluateStability because that reads this round's sample
            // from lineSamples. The current host can be evaluated from the fifth such round after
            // a reset.
            testAllLines(linesConfig, { _, _ ->

            }, { result ->
                recordResults(result)
                evaluateStability(linesConfig, currentHost, result)
            })


        }


    }

    companion object {

        /**
         * Set after a stability-driven switch. It blocks switches from the mean ≥ 3 branches of
         * evaluateStability and from the score-3 branch of evaluateCurrentLine until resetSamples
         * clears it.
         */
        var coldPeriod = false

        /**
         * Maps each host to its timings in milliseconds, negative for a failed test. The map is
         * concurrent, but the per-host lists are plain ArrayLists that recordResults appends to.
         */
        val lineSamples = ConcurrentHashMap<String, MutableList<Long>>()

        /**
         * Accumulates timestamped log lines only while AppDevelopSwitch is open.
         */
        var logBuffer = StringBuffer()

        val pendingCalls = mutableListOf<Call>()



        val timeFormat = SimpleDateFormat("HH:mm:ss")

        var testCount = 0


        var autoCheckActive = false

        var checkingPaused = false

        /**
         * These guard the disconnect popup: the first is true while it is open, the second becomes
         * true once it has been dismissed.
         */
        var disconnectPopupShowing = false
        var popupSuppressed = false

        /**
         * Set when the line-change dialog finishes; showNetWorkNeedChange returns early while it
         * is true.
         */
        var changeDialogSuppressed = false

        // The companion under the name the WebSocket checks log through.
        val logger: Companion get() = this

        fun log(tag: String, msg: String) {
            // Every message goes to LongLogger. The in-memory buffer is written only when
            // AppDevelopSwitch.isAppDevelopOpen() is true, each entry as "HH:mm:ss:  message"
            // followed by CRLF.
            LongLogger.logChunkedInfo(tag, msg)
            if (!AppDevelopSwitch.isAppDevelopOpen()) return
            try {
                val d = Date(System.currentTimeMillis())
                // SimpleDateFormat is not thread-safe, so formatting takes a lock on the shared
                // instance.
                val dateStr = synchronized(timeFormat) { timeFormat.format(d) }
                logBuffer.append(dateStr).append(":  ").append(msg)
                logBuffer.append("\r\n")
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }


    }
}
