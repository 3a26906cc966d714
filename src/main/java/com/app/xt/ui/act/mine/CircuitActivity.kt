/*
 * Shows the available network lines with live latency figures and lets the user pin one line or
 * switch to automatic selection. When the dynamic line response arrives, each root becomes a row
 * in circuitBeans, plus a final auto row, and the rows are handed to the adapter. HTTP and
 * WebSocket probes are then started for every root. Each probe result is written back into the row
 * at the same index and refreshed in the adapter. Choosing a manual row writes that line's hosts
 * into AppSettings and HostLineServiceImpl, while the auto row re-tests and lets the health
 * managers pick. Open sockets and calls are kept so they can be cancelled before the next full
 * retest and in onDestroy. On exit, a changed asset host triggers an S_CIRCUIT bus event.
 */
package com.app.xt.ui.act.mine

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.bootstrap.LongLogger
import com.app.xt.BR
import com.app.xt.R
import com.app.xt.adapter.CircuitAdapter
import com.app.xt.apiservices.system.data.HostLineConfiguration
import com.app.xt.data.CircuitBean
import com.app.xt.data.resp.CircuitResp
import com.app.xt.databinding.ActivityCircuitBinding
import com.app.xt.service.NetworkHealthManager
import com.app.xt.service.WSSHealthCheckManager
import com.app.xt.serviceimpl.HostLineServiceImpl
import com.app.xt.ui.act.mine.circuit.APIVelocityTest
import com.app.xt.ui.act.mine.circuit.CircuitViewModal
import com.app.xt.vm.MainViewModel
import com.app.xtlib.base.RxBusData
import com.app.xtlib.base.act.BaseVMActivity
import com.app.xtlib.networkcheck.NetConnectionUtils
import com.app.xtlib.util.RxBus
import com.blankj.utilcode.util.NetworkUtils
import app.devtools.AppDevelopSwitch
import app.endpoints.EnvConfig
import app.endpoints.HostUrls
import app.contract.format.DeviceIdProvider
import kotlinx.coroutines.launch
import app.lang.AppSettings
import okhttp3.Call
import okhttp3.WebSocket
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.system.HostLineListener
import app.system.HostLineServiceProxy
import app.util.DataState
import app.util.EmptyState
import app.util.setClickListenerWithDelay

class CircuitActivity : BaseVMActivity<ActivityCircuitBinding>() {

    private val mainViewModel: MainViewModel by viewModel()
    private val circuitViewModal: CircuitViewModal by viewModel()
    /**
     * Snapshot of HostUrls.assetHost taken in initView2; exitPage compares against it to decide
     * whether the line really changed.
     */
    private var currentAssetHost: String? = null
    private val mAdapter: CircuitAdapter by lazy {
        CircuitAdapter().also { adapter ->
            adapter.setOnItemClickListener { ad, _, position ->
                val bean = ad.getItem(position)
                // The adapter list is circuitBeans itself, so position is also the circuitBeans
                // index.
                bean as CircuitBean
                // Marks the tapped row before branching, so both the auto and manual paths show it
                // as selected.
                setSelected(position)

                if (bean.isAuto) {
                    // 添加自动切换线路逻辑
                    NetConnectionUtils.setLineIsAutoSetting(true)
                    autoTest()
                    setCurrentLineName()
                } else {
                    // 添加手动选中线路逻辑
                    NetConnectionUtils.setLineIsAutoSetting(false)
                    NetConnectionUtils.setLineSwitchIndex(position + 1)
                    // Resets the auto row's label to the plain auto string whenever a manual line
                    // is chosen.
                    val auto = circuitBeans.firstOrNull { it.isAuto }
                    auto?.lineName = getString(R.string.auto)
                    setBaseUrl(bean.wsUrl, bean.financial, bean.h5, bean.www)
                    // 动态获取全币线路
                    AppSettings.allCoinIsOut = bean.httpUrl.contains("mirror.example") || bean.httpUrl.contains("primary.example")
                    setCurrentLineName()

                    val service = HostLineServiceImpl
                    service.configurationChange(HostLineConfiguration(
                        bean.wsUrl,
                        bean.financial,
                        bean.h5,
                        bean.www
                    ))
                    // Both stream hosts receive the line's root, matching what setBaseUrl stores for them.
                    service.onStreamWSHostChanged(bean.wsUrl)
                    service.onFStreamWSHostChanged(bean.wsUrl)
                }
            }
        }
    }

    private val wssHealthCheckManager = WSSHealthCheckManager()
    /**
     * One entry per root in the same order as circuitResp.roots, then the auto entry last; probe
     * callbacks and updateItem rely on root index equalling row index.
     */
    private val circuitBeans = ArrayList<CircuitBean>()
    /**
     * Null until the first circuit emission; testApi and retestCurrent do nothing while it is
     * null.
     */
    private var circuitResp: CircuitResp? = null
    /**
     * Probe handles are kept here so cancelSockets can stop them before a retest or on destroy.
     */
    private val webSockets = ArrayList<WebSocket>()
    private val calls = ArrayList<Call>()
    /**
     * Blocks testApi from starting again until the 5 second countdown finishes.
     */
    private var testRunning = false

    override fun getViewModel(): MainViewModel {
        return mainViewModel
    }

    override fun getLayoutId2(): Int {
        return R.layout.activity_circuit
    }

    /**
     * 初始化view
     */
    override fun initView2() {
        // save current asset host, to check on exit whether the line has changed
        currentAssetHost = HostUrls.assetHost

        binding.setVariable(BR.mineTitleModel, getString(R.string.network_lineCheck))

        val recyclerView = binding.mRecyclerView
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = mAdapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here and removed in onDestroy, so host changes refresh the title only while
        // the page exists.
        hostLineServiceProxy.addListener(configChangeListener)
        // The device and network info row is shown only when the develop switch is on.
        if (AppDevelopSwitch.isAppDevelopOpen()) {
            binding.llNetworkView.visibility = View.VISIBLE
        } else {
            binding.llNetworkView.visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshed on every resume so the network type reflects the current connection.
        updateInfoTexts()
    }

    /**
     * 初始化事件
     */
    override fun initEvents() {
        binding.mineTitleState.mBackView.setClickListenerWithDelay {
            exitPage()
        }
        // The loader stays up until the first emission has been turned into rows below.
        showLoading()
        mainViewModel.getDyCircuit().observe(this) {
            lifecycleScope.launch {
                // Each emission appends rows to circuitBeans without clearing it first.
                for ((index, root) in it.roots.withIndex()) {
                    // financial falls back to the last finance entry when finance is shorter: with
                    // 3 roots and 2 entries, root 2 gets finance[1]. h5 and www fall back when
                    // their list is null or too short. In auto mode no root row starts selected;
                    // otherwise the row whose root equals getBaseUrl2() does.
                    circuitBeans.add(
                        CircuitBean(
                            lineName = lineNameFor(index),
                            time = "",
                            wsTime = "",
                            host = appUrlFor(root),
                            httpUrl = quotationUrlFor(root),
                            wsUrl = root,
                            financial = if (index < it.finance.size) it.finance[index] else it.finance[it.finance.size - 1],
                            h5 = it.h5?.getOrElse(index) { "primary.example" } ?: "primary.example",
                            www = it.www?.getOrElse(index) { "primary.example" } ?: "primary.example",
                            sel = if (NetConnectionUtils.getLineIsAutoSetting2()) false else AppSettings.getBaseUrl2() == root,
                            isAuto = false,
                            ws1Time = ""
                        )
                    )
                }
                // 最后添加自动线路
                circuitBeans.add(
                    CircuitBean(
                        lineName = getString(R.string.auto),
                        time = " ",
                        wsTime = "",
                        host = "",
                        httpUrl = "",
                        wsUrl = "",
                        financial = "",
                        h5 = "",
                        www = "",
                        sel = NetConnectionUtils.getLineIsAutoSetting2(),
                        isAuto = true,
                        ws1Time = ""
                    )
                )
                mAdapter.setList(circuitBeans)
                setCurrentLineName()
                // Assigned before retestCurrent, which reads it to start the probes.
                circuitResp = it
                retestCurrent()
                hideLoading()
                // The retest button gets its listener only after the list exists, so earlier taps
                // do nothing.
                binding.tvTest.setOnClickListener {
                    testApi()
                }
            }
        }
    }

    /**
     * Index 0 gives the line string followed by 1, matching the 1-based switch index.
     */
    private fun lineNameFor(index: Int) = "${getString(R.string.line)}${index + 1}"

    private fun appUrlFor(root: String) = "https://app.$root"

    private fun quotationUrlFor(root: String) = "wss://quotation.$root/websocket"

    private fun updateInfoTexts() {
        // A failure while building these texts is caught and printed, so the click listener below
        // is still attached.
        try {
            binding.idNumberText.text = getString(R.string.setting_devices_number) + ": " + DeviceIdProvider.getDeviceId(this) + "  " + getString(R.string.idfa) + ": " + DeviceIdProvider.getIdfa() + "  OS: Android " + DeviceIdProvider.getOsVersion()
            binding.osVersionText.text = getString(R.string.login_form_client_name) + ": Demo WEB  " + getString(R.string.App_Version) + ": 4.19.0"
            // Turns an enum name such as NETWORK_WIFI into WIFI.
            binding.networkText.text = NetworkUtils.getNetworkType().toString().uppercase().replace("NETWORK_", "")
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // 点击可跳转到日志
        binding.llNetworkView.setOnClickListener {
            val intent = Intent(this,NetWorkLineLogActivity::class.java)
            startActivity(intent)
        }
    }

    // 当前 stream / fstream 线路在列表中的序号（从 1 开始）
    private fun currentLineIndexes(): Pair<Int, Int> {
        // A host that matches no root leaves its index at 0, which reports as 1, the same as
        // matching the first root.
        var streamIdx = 0
        var fstreamIdx = 0
        val wsNode = AppSettings.streamWSHost
        val fNode = AppSettings.fstreamWSHost
        // When a host appears more than once, the last match wins; with roots [a,b,c], stream c
        // and fstream a, the result is (3,1).
        circuitResp?.roots?.forEachIndexed { index, node ->
            if (wsNode == node) streamIdx = index
            if (fNode == node) fstreamIdx = index
        }
        return Pair(streamIdx + 1, fstreamIdx + 1)
    }

    override fun onDestroy() {
        super.onDestroy()
        RxBus.dispose(this)
        // Stops view-model work and every probe still pending, so callbacks don't touch the
        // adapter after destroy.
        circuitViewModal.cancelAll()
        cancelSockets()
        hostLineServiceProxy.removeListener(configChangeListener)
    }

    override fun onBackPressed() {
        // Back goes through exitPage so that a line change is still announced.
        exitPage()
    }

    override fun initListeners() {
    }

    /**
     * 清除所有选中设置为未选中
     * @param pos
     */
    private fun setSelected(pos: Int) {
        // Leaves exactly one row selected; a position outside the list clears every row.
        for ((index, circuitBean) in circuitBeans.withIndex()) {
            circuitBean.sel = index == pos
        }
        // A full refresh is used because both the old and new selected rows change.
        mAdapter.notifyDataSetChanged()
    }

    /**
     * 切换到所选线路的各域名
     * @param baseUrl
     * @param baseFinancialUrl
     * @param baseStaticUrl
     * @param baseWebSocket
     */
    private fun setBaseUrl(
        baseUrl: String,
        baseFinancialUrl: String,
        baseStaticUrl: String,
        baseWebSocket: String
    ) {
        AppSettings.baseUrl = baseUrl
        // Both stream hosts get the plain root, the same value sent to onStreamWSHostChanged and
        // onFStreamWSHostChanged.
        AppSettings.streamWSHost = baseUrl
        AppSettings.fstreamWSHost = baseUrl
        AppSettings.baseFinancialUrl = baseFinancialUrl
        AppSettings.baseXtH5Url = baseStaticUrl
        AppSettings.WWWHost = baseWebSocket
        // 重置
        EnvConfig.resetHosts()

        showLoading()
        hideLoading()
    }

    /**
     * 线路有变化时发出通知，然后关闭页面
     */
    private fun exitPage() {
        // Posts S_CIRCUIT only when the asset host differs from the snapshot taken in initView2.
        if (currentAssetHost == HostUrls.assetHost) {
            EmptyState
        } else {
            RxBus.post(RxBusData.Action.S_CIRCUIT.createRxBusData())
            DataState(Unit)
        }
        finish()
    }

    /**
     * Opens two probes per root, one on the stream host and one on the fstream host. A time of
     * Int.MIN_VALUE means failure and is shown as the error text. Results go to wsTime and ws1Time
     * at the root's index, set on lifecycleScope because the adapter must be touched there.
     */
    private suspend fun testAllWssStatus(allLines: CircuitResp) {
        for ((index, root) in allLines.roots.withIndex()) {
            val ws = APIVelocityTest.testWebSocket("wss://stream.$root/public") { time ->
                val timeText = if (time == Int.MIN_VALUE.toLong()) getString(R.string.test_error) else "$time ms"
                LongLogger.logChunkedInfo("测试wss", "wss://stream.$root/public $timeText")
                lifecycleScope.launch {
                    circuitBeans[index].wsTime = timeText
                    mAdapter.notifyItemChanged(index)
                }
            }
            val ws1 = APIVelocityTest.testWebSocket("wss://fstream.$root/ws/market") { time ->
                val timeText = if (time == Int.MIN_VALUE.toLong()) getString(R.string.test_error) else "$time ms"
                LongLogger.logChunkedInfo("测试wss", "wss://fstream.$root/ws/market $timeText")
                lifecycleScope.launch {
                    circuitBeans[index].ws1Time = timeText
                    mAdapter.notifyItemChanged(index)
                }
            }
            // Existing sockets are not cancelled here, so repeated calls add to webSockets; all of
            // them are cancelled together later.
            webSockets.add(ws1)
            webSockets.add(ws)
        }
    }

    // 重新测速，倒计时结束前不可重复触发
    private fun testApi() {
        // Silently ignored while a countdown runs or before any line data exists.
        if (testRunning) return
        if (circuitResp == null) return
        binding.tvTest.isEnabled = false
        testRunning = true
        // 5000 ms with 1000 ms ticks; the label shows whole seconds left, e.g. 3999 ms left shows
        // 3.
        val countTimer = object : CountDownTimer(5000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                binding.tvTest.text = getString(R.string.retest) + " " + millisUntilFinished / 1000
            }

            override fun onFinish() {
                // 自动线路时刷新当前线路名称
                if (NetConnectionUtils.getLineIsAutoSetting2()) {
                    // In auto mode the chosen line may have changed during the test, so the title
                    // is refreshed.
                    setCurrentLineName()
                }

                testRunning = false
                binding.tvTest.text = getString(R.string.retest_all_wss)
                binding.tvTest.isEnabled = true
            }

        }
        countTimer.start()
        lifecycleScope.launch {
            circuitResp?.let {
                // Each host's HTTP time is reported through updateItem, which maps the host back
                // to its row.
                NetworkHealthManager().checkLineFastest(it, lifecycleScope, NetConnectionUtils.getLineIsAutoSetting2(), { host, time ->
                    updateItem(time, host)
                }) {
                }
            }
        }
    }

    private fun setCurrentLineName() {
        // Auto mode shows the switch index followed by the stream and fstream indexes, e.g. switch
        // index 2 with indexes (1,3) shows auto(line2-1-3).
        if (NetConnectionUtils.getLineIsAutoSetting2()) {
            lifecycleScope.launch {
                val indexes = currentLineIndexes()
                binding.currentLineTitle.text = getString(R.string.auto) + "(" + getString(R.string.line) + NetConnectionUtils.getLineSwitchIndex2() + "-" + indexes.first + "-" + indexes.second + ")"
            }
        } else {
            lifecycleScope.launch {
                binding.currentLineTitle.text = getString(R.string.line) + NetConnectionUtils.getLineSwitchIndex2()
            }
        }
    }

    private fun updateItem(v: Long, host: String) {
        // Int.MIN_VALUE marks a failed probe; any other value is shown in ms.
        val time = if (v == Int.MIN_VALUE.toLong()) getString(R.string.test_error) else "$v ms"

        lifecycleScope.launch {
            circuitResp?.let {
                it.roots?.let { roots ->
                    val index = roots.indexOf(host)
                    if (index > -1) {
                        circuitBeans[index].time = time
                        mAdapter.notifyItemChanged(index)
                    }
                }
            }
        }
    }

    private fun cancelSockets() {
        // Cancelled handles are cleared so a later call doesn't cancel probes that are already
        // gone.
        webSockets.forEach {
            it.cancel()
        }
        webSockets.clear()
        calls.forEach {
            it.cancel()
        }
        calls.clear()
    }

    private fun retestCurrent() {
        circuitResp?.let {
            testAllWss(it)
        }
    }

    private fun testAllWss(it: CircuitResp) {
        lifecycleScope.launch {

            // 先取消已存在的任务
            cancelSockets()

            for ((index, root) in it.roots.withIndex()) {
                // One HTTP probe per root goes to the app host's serverStatus path; its time goes
                // in the row's time field.
                val urlConn = "https://app.$root/serverStatus"
                val call = APIVelocityTest.testHttp(urlConn) { time ->
                    val timeText = if (time == Int.MIN_VALUE.toLong()) getString(R.string.test_error) else "$time ms"
                    lifecycleScope.launch {
                        circuitBeans[index].time = timeText
                        mAdapter.notifyItemChanged(index)
                    }
                }
                calls.add(call)

            }

            testAllWssStatus(it)
        }
    }

    // 自动线路：重新测速并选择最快的线路
    private fun autoTest() {
        // testApi only starts the timer and launches its check, so the WebSocket tests begin at
        // once. If a countdown is already running, testApi does nothing, but the tests and line
        // choice below still run.
        lifecycleScope.launch {
            testApi()
            circuitResp?.let { circuit ->
                testAllWssStatus(circuit)
                wssHealthCheckManager.chooseFastLinesOnResume(circuit)
            }
        }
    }

    private val hostLineServiceProxy = HostLineServiceProxy()
    // 配置接口信息监听
    private val configChangeListener: HostLineListener = object : HostLineListener {

        override fun resetHost(newHost: String) {
            setCurrentLineName()
        }

        override fun updateHost(newHost: String) {
            setCurrentLineName()
        }

        override fun updateConfiguration(newConfiguration: HostLineConfiguration) {
            lifecycleScope.launch {
                setCurrentLineName()
            }
        }
    }
}
