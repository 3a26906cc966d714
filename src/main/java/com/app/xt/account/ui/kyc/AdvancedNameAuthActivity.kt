/*
 * Records a time-limited identity video on a camera preview. When the recorder reports that
 * encoding is done, it passes the output paths and the intent's authNumber to
 * AdvancedVideoAuthActivity. onCreate sets the cache directory and the static a_2 settings.
 * onResume, once permissions are granted, builds the recorder b, registers this activity as its
 * three listeners and binds the SurfaceView. The record button switches between starting a segment
 * and pausing it, and wasRecording and isRecordStarted tell the first start apart from later ones.
 * While isRecording is true, progressHandler runs a 30 ms progress redraw loop and a one-second
 * clock label, and it pauses once the media duration reaches maxDuration (15000 ms).
 */
package com.app.xt.account.ui.kyc

import org.koin.androidx.viewmodel.ext.android.getViewModel
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Message
import android.view.SurfaceView
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.TextView
import com.afollestad.assent.Permission
import com.app.xt.R
import com.app.xt.databinding.ActivityAdvancedNameAuthBinding
import com.app.xt.uikit.popup.CenterPopupCustom
import com.app.xt.vm.FiatCoinViewModel
import com.app.xt.weight.pagecontrol.ProgressView
import com.app.xt.weight.popup.PopupAdvancedNameAuth
import com.app.xtlib.base.act.BaseVMActivity
import com.app.xtlib.ext.runWithPermissions
import com.mabeijianxi.smallvideorecord2.a_2
import com.mabeijianxi.smallvideorecord2.b
import com.mabeijianxi.smallvideorecord2.model.MediaObject
import com.mabeijianxi.smallvideorecord2.model.VBRMode
import analytics.AnalyticsTracker
import app.ui.extensions.setVisibleOrGone
import permissions.PermissionRequest
import tracking.EventParams
import app.util.goAndFinish
import app.util.setClickListenerWithDelay
import app.util.showToast
import videoutil.DeviceUtils
import videoutil.NumberUtils
import videoutil.VideoCacheConfig
import java.io.File

/**
 * Advanced name authentication activity for video recording identity verification
 * Handles video recording and transcoding
 */
class AdvancedNameAuthActivity : BaseVMActivity<ActivityAdvancedNameAuthBinding>(), 
    a_2.b, 
    a_2.c_2, 
    a_2.a_3 {

    // Media processing properties
    private var transcodedVideoPath: String? = null
    private var videoDirectory: String? = null
    /**
     * The recording's MediaObject, created in initRecorder. Its duration drives the progress bar,
     * the limit checks and the back-press choice, and it is deleted when the user leaves through
     * the confirmation dialog.
     */
    private var mediaObject: MediaObject? = null
    /**
     * Stays null until onResume has the permissions, and is set back to null after y() and j() in
     * onDestroy or before a rebuild.
     */
    private var videoRecorder: b? = null
    
    // Recording state properties
    @Volatile private var isRecording: Boolean = false
    /**
     * Message code 0 for the progress redraw loop. The handler resends a literal 0, so this value
     * must stay 0.
     */
    private var progressWhat: Int = 0
    @Volatile private var isPreviewing: Boolean = false
    /**
     * Set in onEncodeComplete. onResume reads it to throw away the old recorder and start a fresh
     * session.
     */
    private var isEncodeFinished: Boolean = false
    /**
     * True while a segment is being captured. The record button pauses when this is true and
     * starts a segment when it is false, and onPause clears it after stopping.
     */
    private var wasRecording: Boolean = false
    /**
     * False until the first segment starts. The first start goes through resumeRecording, and
     * later starts build a new media part directly.
     */
    private var isRecordStarted: Boolean = false
    private var elapsedSeconds: Int = 0
    
    // Recording configuration
    private val maxDuration = 15000
    /**
     * Message code 2 for the one-second clock tick. The handler resends a literal 2, so this value
     * must stay 2.
     */
    private val tickWhat = 2
    /**
     * Message code 1, scheduled by startProgressTimer for the moment the remaining time runs out.
     * It is cleared on pause, on stop and in refreshCurrentPart.
     */
    private val pauseWhat = 1
    
    // Lazy-initialized properties
    private val mAuthNumber: String? by lazy { intent.getStringExtra("authNumber") }
    
    /**
     * Confirming this dialog deletes the recorded media and closes the activity.
     */
    private val cancelPopup: CenterPopupCustom by lazy {
        CenterPopupCustom(this).apply {
            updateContent(content = this@AdvancedNameAuthActivity.getString(2132018529))
            setFinishListener {
                mediaObject?.delete()
                finish()
            }
        }
    }

    /**
     * Instruction popup, shown again on every onResume.
     */
    private val tipPopup: PopupAdvancedNameAuth by lazy {
        PopupAdvancedNameAuth(this)
    }

    // View model
    private val fiatCoinViewModel: FiatCoinViewModel by lazy {
        getViewModel(FiatCoinViewModel::class, null, null)
    }
    
    /**
     * Handler for managing recording progress and time display
     */
    private val progressHandler: Handler = object : Handler() {
        // Both loops stop rescheduling themselves once the volatile isRecording flag turns false.
        override fun handleMessage(msg: Message) {
            when {
                msg.what == progressWhat -> {
                    if (videoRecorder != null && !this@AdvancedNameAuthActivity.isFinishing) {
                        // Limit check: a duration of 15020 ms pauses the segment and ends this
                        // loop, while 14990 ms redraws once more.
                        if (mediaObject != null && mediaObject!!.medaParts != null && mediaObject!!.duration >= maxDuration) {
                            pauseRecording()
                            return
                        }
                        findViewById<ProgressView>(R.id.mProgressView)?.invalidate()
                        if (isRecording) {
                            sendEmptyMessageDelayed(0, 30)
                        }
                    }
                }
                msg.what == tickWhat -> {
                    if (videoRecorder != null && !this@AdvancedNameAuthActivity.isFinishing) {
                        // At the limit the clock stops advancing but does not pause; the progress
                        // loop does the pausing.
                        if (mediaObject != null && mediaObject!!.medaParts != null && mediaObject!!.duration >= maxDuration) {
                            return
                        }
                        elapsedSeconds++
                        // Format time as "00:01" or "00:10"
                        findViewById<TextView>(R.id.tvTime).text = "00:${if (elapsedSeconds < 10) "0$elapsedSeconds" else "$elapsedSeconds"}"
                        if (isRecording) {
                            sendEmptyMessageDelayed(2, 1000)
                        }
                    }
                }
            }
        }
    }

    /**
     * Order matters: initRecorder later reads the cache path, and the a_2 settings must be in
     * place before onResume builds the recorder.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initMediaPath()
        initRecorderSettings()
        initDatas1()
    }

    /**
     * Initialize recorder settings and configuration
     */
    private fun initRecorderSettings() {
        // Static values on a_2 that the recorder reads. onResume applies them again before it
        // rebuilds after an encode, and d() uses r for the preview height.
        a_2.t = 24
        a_2.u = 8
        a_2.r = 600
        a_2.s = 800
        a_2.x = 580000
        a_2.v = 1
        a_2.w = VBRMode(24, 24)
    }

    /**
     * Initialize views and components
     */
    private fun initDatas1() {
        requestPermissions()
        // Shows the intent's auth number, which onEncodeComplete also forwards to the next screen.
        mBinding.tipView.text = mAuthNumber
        mBinding.setVariable(4, getString(2132017819))
        // Keeps the screen on while this activity is visible.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // The bar uses the same 15000 ms limit as the handler, with a 1000 ms minimum.
        findViewById<ProgressView>(R.id.mProgressView).setMaxDuration(maxDuration)
        findViewById<ProgressView>(R.id.mProgressView).setMinTime(1000)
    }

    /**
     * Build the permission request for storage, audio and camera
     */
    private fun requestPermissions(): PermissionRequest.Builder {
        return PermissionRequest.with(this)
            .permission("android.permission.WRITE_EXTERNAL_STORAGE")
            .permission("android.permission.READ_EXTERNAL_STORAGE")
            .permission("android.permission.RECORD_AUDIO")
            .permission("android.permission.CAMERA")
    }

    /**
     * Initialize media storage paths
     */
    private fun initMediaPath() {
        val storageDir = getExternalFilesDir(Environment.DIRECTORY_MOVIES)
        // On devices with an external sdcard mount, a missing movies directory is replaced by the
        // same path under "/sdcard-ext/". Every branch ends the path in "/xt/", so initRecorder
        // can append a name directly.
        if (DeviceUtils.isSdcardExtDevice()) {
            if (storageDir != null && storageDir.exists()) {
                VideoCacheConfig.setCachePath("$storageDir/xt/")
            } else {
                val newPath = storageDir?.path?.replace("/sdcard/", "/sdcard-ext/")
                VideoCacheConfig.setCachePath("$newPath/xt/")
            }
        } else {
            VideoCacheConfig.setCachePath("$storageDir/xt/")
        }
        VideoCacheConfig.initialize(false, null)
    }

    /**
     * Initialize click listeners
     */
    override fun initEvents() {
        // The toolbar back button always asks for confirmation, unlike onBackPressed, which skips
        // the dialog for an empty recording.
        mBinding.commonAppBar.backIcon.setClickListenerWithDelay {
            cancelPopup.showPopupWindow()
        }

        mBinding.backIconView.setClickListenerWithDelay {
            AnalyticsTracker.instance.logFirebaseEvent("KYC_ButtonClick", EventParams().apply { 
                put("kyc_type", "高级认证")
                put("verify_step", "审核")
                put("button_name", "开始录制") 
            })
            // Each tap checks the four permissions again before it toggles anything. A denial
            // leaves the state unchanged.
            runWithPermissions(
                permissions = arrayOf(Permission.RECORD_AUDIO, Permission.CAMERA, 
                    Permission.READ_EXTERNAL_STORAGE, Permission.WRITE_EXTERNAL_STORAGE),
                onGranted = {
                    refreshCurrentPart()
                    if (wasRecording) {
                        // A segment is running, so this tap pauses it.
                        wasRecording = false
                        pauseRecording()
                    } else {
                        // No segment is running, so this tap starts one and marks it as running
                        // first.
                        wasRecording = true
                        if (!isRecordStarted) {
                            resumeRecording()
                            isRecordStarted = true
                        } else {
                            // For later segments, a new media part is built from the recorder's k.
                            // The progress bar and timers then restart before z(true) is called.
                            videoRecorder?.let {
                                mediaObject?.buildMediaPart(it.k)
                            }
                            findViewById<ProgressView>(R.id.mProgressView).setData(mediaObject)
                            startProgressTimer()
                            videoRecorder?.z(true)
                        }
                    }
                },
                onDenied = {}
            )
        }

        // Cancels any pending pause and clears the remove flag, then calls v() on the recorder.
        mBinding.iconView.setClickListenerWithDelay {
            refreshCurrentPart()
            videoRecorder?.v()
        }
    }
    
    override fun initView2() {
        AnalyticsTracker.instance.logFirebaseEvent("KYC_PageView", EventParams().apply { 
            put("kyc_type", "高级认证")
            put("verify_step", "视频认证")
        })
    }

    fun initObserve() {}

    override fun getLayoutId2(): Int {
        return R.layout.activity_advanced_name_auth
    }

    /**
     * Handle back button press with confirmation dialog
     */
    override fun onBackPressed() {
        // If nothing or at most 1 ms was recorded, the media is dropped and the activity closes
        // without asking. Otherwise the user confirms first.
        if (mediaObject == null || mediaObject!!.duration <= 1) {
            mediaObject?.delete()
            finish()
        } else {
            cancelPopup.showPopupWindow()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Calls y() then j(), and drops the reference so onResume would build a new recorder.
        videoRecorder?.let {
            it.y()
            it.j()
            videoRecorder = null
        }
    }

    /**
     * Stop recording when app goes to background
     */
    override fun onPause() {
        super.onPause()
        // Leaving the screen stops a running segment through A() and stops the timers. Clearing
        // wasRecording makes the next tap start a segment rather than pause.
        if (wasRecording) {
            videoRecorder?.A()
            stopProgressTimer()
            wasRecording = false
        }
        isPreviewing = false
    }

    /**
     * Request permissions and initialize recording when app resumes
     */
    override fun onResume() {
        super.onResume()
        tipPopup.showPopupWindow()
        runWithPermissions(
            permissions = arrayOf(Permission.RECORD_AUDIO, Permission.CAMERA, 
                Permission.READ_EXTERNAL_STORAGE, Permission.WRITE_EXTERNAL_STORAGE),
            onGranted = {
                when {
                    // After an encode, the activity resets all recording flags, disposes of the
                    // old recorder and runs the full setup again for a new session.
                    isEncodeFinished -> {
                        wasRecording = false
                        isRecordStarted = false
                        isEncodeFinished = false
                        videoRecorder?.let {
                            it.y()
                            it.j()
                            videoRecorder = null
                        }
                        initRecorderSettings()
                        initDatas1()
                        initRecorder()
                    }
                    // On the first resume that has permissions, the recorder is built.
                    videoRecorder == null -> {
                        initRecorder()
                    }
                    else -> {
                        // When returning to an existing recorder, the activity reattaches the
                        // preview surface, calls h() and redraws the bar from the kept media
                        // object.
                        videoRecorder?.q(findViewById<SurfaceView>(R.id.textureViewAdvanced).holder)
                        videoRecorder?.h()
                        findViewById<ProgressView>(R.id.mProgressView).setData(mediaObject)
                    }
                }
            },
            onDenied = {}
        )
    }

    /**
     * Initialize video recorder
     */
    private fun initRecorder() {
        // Registers this activity as the three listener interfaces, then creates the cache
        // directory if it is missing before the media object is placed under it.
        videoRecorder = b()
        videoRecorder!!.n(this)
        videoRecorder!!.m(this)
        videoRecorder!!.l(this)
        val outputDir = File(VideoCacheConfig.getCachePath())
        if (!NumberUtils.isExists(outputDir)) {
            outputDir.mkdirs()
        }
        val timestamp = System.currentTimeMillis()
        // The millisecond timestamp serves as both the key and the name appended to the cache
        // path, which already ends in "/xt/".
        mediaObject = videoRecorder!!.o(timestamp.toString(), VideoCacheConfig.getCachePath() + timestamp.toString())
        videoRecorder!!.q(findViewById<SurfaceView>(R.id.textureViewAdvanced).holder)
        videoRecorder!!.h()
    }

    /**
     * Adjust preview size to maintain aspect ratio
     */
    override fun d() {
        val screenWidth = DeviceUtils.getScreenWidth(this)
        // The height is the screen width times a_2.y divided by a_2.r (600 after
        // initRecorderSettings), so a 1080 px screen gives 1080 × a_2.y / 600.
        val previewHeight = (screenWidth * (a_2.y * 1f / a_2.r)).toInt()
        findViewById<SurfaceView>(R.id.textureViewAdvanced).let {
            val layoutParams = it.layoutParams as FrameLayout.LayoutParams
            layoutParams.width = screenWidth
            layoutParams.height = previewHeight
            it.layoutParams = layoutParams
        }
    }

    override fun h() {}

    override fun a(what: Int, message: String?) {}

    override fun i(what: Int, extra: Int) {}

    /**
     * Navigate to video auth activity when encoding completes
     */
    override fun onEncodeComplete() {
        // The paths are stored in fields before navigating. The flag tells onResume to rebuild if
        // this activity is shown again.
        isEncodeFinished = true
        transcodedVideoPath = mediaObject?.outputTempTranscodingVideoPath
        videoDirectory = mediaObject?.outputDirectory

        goAndFinish(AdvancedVideoAuthActivity::class) {
            putExtra("titleNumber", mAuthNumber)
            putExtra("videoUrl", transcodedVideoPath)
            putExtra("videoDirectory", videoDirectory)
        }
    }

    /**
     * Handle recording errors
     */
    override fun g() {
        // Any recorder error ends the session with a toast.
        getString(R.string.file_record_video_error).showToast()
        finish()
    }

    /**
     * Pause recording
     */
    private fun pauseRecording() {
        // Stops the segment through u() and cancels the pause and clock messages. The 30 ms redraw
        // loop ends on its own once isRecording is false.
        isRecording = false
        videoRecorder?.u()
        progressHandler.removeMessages(pauseWhat)
        progressHandler.removeMessages(tickWhat)
    }

    /**
     * Switch the UI to recording state and start the first segment
     */
    private fun resumeRecording() {
        mBinding.iconView.setVisibleOrGone(false)
        mBinding.backIconView.setImageResource(2131231293)
        // If B() returns null, the buttons stay switched to recording mode but no timers start.
        if (videoRecorder?.B() == null) return
        findViewById<ProgressView>(R.id.mProgressView).setData(mediaObject)
        startProgressTimer()
    }

    /**
     * Start progress timer
     */
    private fun startProgressTimer() {
        // isRecording must be true before the first messages run, or the loops would not
        // reschedule.
        isRecording = true
        progressHandler.removeMessages(progressWhat)
        progressHandler.sendEmptyMessage(progressWhat)

        progressHandler.removeMessages(tickWhat)
        progressHandler.sendEmptyMessageDelayed(tickWhat, 1000)

        progressHandler.removeMessages(pauseWhat)
        mediaObject?.let {
            // The delay is the time left: 6000 ms already recorded gives a delay of 15000 − 6000 =
            // 9000 ms.
            progressHandler.sendEmptyMessageDelayed(pauseWhat, (maxDuration - it.duration).toLong())
        }
    }

    /**
     * Refresh current recording part
     */
    private fun refreshCurrentPart() {
        // If the current part is flagged remove, the flag is cleared and the bar is redrawn.
        if (progressHandler.hasMessages(pauseWhat)) progressHandler.removeMessages(pauseWhat)
        mediaObject?.currentPart?.let {
            if (it.remove) {
                it.remove = false
                findViewById<ProgressView>(R.id.mProgressView).invalidate()
            }
        }
    }

    /**
     * Stop progress timer
     */
    private fun stopProgressTimer() {
        // Like pauseRecording but without calling u(), because onPause has already called A().
        isRecording = false
        progressHandler.removeMessages(pauseWhat)
        progressHandler.removeMessages(tickWhat)
    }

    /**
     * Get view model instance
     */
    override fun getViewModel(): FiatCoinViewModel {
        return fiatCoinViewModel
    }
}
