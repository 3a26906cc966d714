/*
 * Plays back a recorded KYC video named by the "videoUrl" intent extra and lets the user either
 * record again or submit it. Tapping button1 asks for confirmation and camera, audio and storage
 * permissions, then opens AdvancedNameAuthActivity and closes this screen. Tapping button2 uploads
 * a local file with progress shown, or skips the upload when the path already starts with "http",
 * and then opens the KYC_ADVANCED dialog. A KYC_ADVANCED event on RxBus then sends videoPath, the
 * public key's passwdId and the event's string to doAdvancedAuth, and the screen finishes with
 * RESULT_OK. videoPath is shared by all these steps, and onPause and onResume pass playback state
 * through resumePlayback.
 */
package com.app.xt.account.ui.kyc

import android.app.Activity
import android.content.Context
import android.media.MediaPlayer
import android.view.KeyEvent
import android.view.WindowManager
import app.lang.AppSettings
import app.lang.registerInBus
import app.util.HttpResult
import app.util.setClickListenerWithDelay
import app.util.gone
import app.util.visible
import app.util.showToast
import app.util.startActivityAndFinish
import com.afollestad.assent.Permission
import com.app.xt.BR
import com.app.xt.R
import com.app.xt.data.resp.FaBizType
import com.app.xt.databinding.ActivityAdvancedVideoAuthBinding
import com.app.xt.uikit.popup.CenterPopupCustom
import com.app.xt.vm.FiatCoinViewModel
import com.app.xtlib.base.RxBusData
import com.app.xtlib.base.act.BaseVMActivity
import com.app.xtlib.ext.runWithPermissions
import com.app.xtlib.util.RxBus
import com.mabeijianxi.smallvideorecord2.SurfaceVideoView
import analytics.AnalyticsTracker
import app.dialog.DialogBuilder
import org.koin.androidx.viewmodel.ext.android.viewModel
import tracking.EventParams

class AdvancedVideoAuthActivity : BaseVMActivity<ActivityAdvancedVideoAuthBinding>(),
    SurfaceVideoView.h_2,
    MediaPlayer.OnPreparedListener,
    MediaPlayer.OnErrorListener,
    MediaPlayer.OnCompletionListener,
    MediaPlayer.OnInfoListener {
    private val mViewModel: FiatCoinViewModel by viewModel()
    private val mVideoUrl: String? by lazy { intent.getStringExtra("videoUrl") }
    /**
     * Starts as mVideoUrl and is replaced by the first URL that the upload returns, so a later tap
     * on button2 takes the "http" branch and does not upload again.
     */
    private var videoPath: String? = null
    private val mVideoDirectory: String? by lazy {
        intent.getStringExtra("videoDirectory")
    }
    private val mAuthNumber: String? by lazy { intent.getStringExtra("titleNumber") }
    /**
     * Set only when onPause finds r() true, and cleared in onResume on the first resume that reads
     * it.
     */
    private var resumePlayback = false
    /**
     * Lazy and shared by onBackPressed and the app bar back icon. Confirming calls w() on the
     * video view before finish().
     */
    private val cancelPopup by lazy {
        CenterPopupCustom(this).apply {
            updateContent(content = getString(R.string.keyword_popup_tips))
            setFinishListener {
                mBinding.videoView.w()
                finish()
            }
        }
    }

    override fun getLayoutId() = R.layout.activity_advanced_video_auth

    override fun onBackPressed() {
        cancelPopup.showPopupWindow()
    }

    override fun initEvents() {
        mBinding.commonAppBar.backIcon.setClickListenerWithDelay {
            cancelPopup.showPopupWindow()
        }
        mBinding.videoView.setClickListenerWithDelay {
            if (mBinding.videoView.r()) {
                mBinding.videoView.u()
            } else {
                mBinding.videoView.v()
            }
        }
        // Recording again needs all four permissions. onDenied is empty, so a denial leaves the
        // user on this screen.
        mBinding.button1.setClickListenerWithDelay {
            CenterPopupCustom(this).apply {
                updateContent(content = getString(R.string.keyword_popup_tips))
                setFinishListener {
                    runWithPermissions(
                        Permission.RECORD_AUDIO,
                        Permission.CAMERA,
                        Permission.READ_EXTERNAL_STORAGE,
                        Permission.WRITE_EXTERNAL_STORAGE,
                        onGranted = {
                            mBinding.videoView.w()
                            startActivityAndFinish(AdvancedNameAuthActivity::class)
                        },
                        onDenied = {}
                    )
                }
            }.showPopupWindow()
        }
        // Progress is shown and content hidden before either branch runs. handleError is what
        // restores them if a request fails.
        mBinding.button2.setClickListenerWithDelay {
            mBinding.progressBar.visible()
            mBinding.contentLayout.gone()
            when {
                // A path such as one beginning "https" counts as already uploaded: the bar jumps
                // to 100 and the dialog opens with no request. Any other path goes through
                // uploadFile, which drives the same progress bar.
                videoPath.orEmpty().startsWith("http") -> {
                    mBinding.progressBar.progress = 100
                    showAdvancedDialog()
                }
                else -> {
                    AnalyticsTracker.logEvent("KYC_PageView", EventParams().apply {
                        put("kyc_type", "高级认证")
                        put("verify_step", "审核")
                    })
                    videoPath?.let {
                        mViewModel.uploadFile(it, mBinding.progressBar).observe(this) { urlList ->
                            videoPath = urlList[0]
                            showAdvancedDialog()
                        }
                    }
                }
            }
        }
    }

    /**
     * After the base handling, the upload UI is reverted and progress goes back to 0, so the next
     * attempt starts from empty.
     */
    override fun handleError(code: String?, message: HttpResult?, url: String?, context: Context?) {
        super.handleError(code, message, url, context)
        mBinding.progressBar.gone()
        mBinding.contentLayout.visible()
        mBinding.progressBar.progress = 0
    }

    override fun initView2() {
        mBinding.titleView.text = mAuthNumber
        mBinding.setVariable(BR.tips, getString(R.string.kyc_verify_tips_voice2))
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Returning here keeps the video view from being given listeners or a path when no video
        // was passed.
        if (mVideoUrl.isNullOrEmpty()) {
            finish()
            return
        }
        videoPath = mVideoUrl
        mBinding.videoView.apply {
            setOnPreparedListener(this@AdvancedVideoAuthActivity)
            setOnPlayStateListener(this@AdvancedVideoAuthActivity)
            setOnErrorListener(this@AdvancedVideoAuthActivity)
            setOnInfoListener(this@AdvancedVideoAuthActivity)
            setOnCompletionListener(this@AdvancedVideoAuthActivity)
            setVideoPath(videoPath)
        }
    }

    override fun onPrepared(player: MediaPlayer?) {
        mBinding.videoView.setVolume(SurfaceVideoView.p(this))
        mBinding.videoView.y()
    }

    override fun onInfo(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
        when (what) {
            // The background is cleared once frames render, in both branches of the night-mode
            // check.
            MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START ->
                if (AppSettings.isDefaultNightMode()) {
                    mBinding.videoView.background = null
                } else {
                    mBinding.videoView.background = null
                }
            // Buffering events are ignored once the activity is finishing.
            MediaPlayer.MEDIA_INFO_BUFFERING_START ->
                if (!isFinishing) {
                    mBinding.videoView.u()
                }
            MediaPlayer.MEDIA_INFO_BUFFERING_END ->
                if (!isFinishing) {
                    mBinding.videoView.y()
                }
        }
        // Returning false for every info code leaves it unhandled here.
        return false
    }

    override fun onCompletion(mp: MediaPlayer?) {
        if (!isFinishing) {
            mBinding.videoView.v()
        }
    }

    /**
     * Under the MediaPlayer contract, returning false means the error is unhandled, so the
     * completion listener is called next.
     */
    override fun onError(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
        return false
    }

    override fun onPause() {
        super.onPause()
        if (mBinding.videoView.r()) {
            resumePlayback = true
            mBinding.videoView.u()
        }
    }

    override fun onResume() {
        super.onResume()
        if (resumePlayback) {
            resumePlayback = false
            // Which call resumes playback depends on s() at the moment of resume.
            if (mBinding.videoView.s()) {
                mBinding.videoView.v()
            } else {
                mBinding.videoView.y()
            }
        }
    }

    private fun showAdvancedDialog() {
        DialogBuilder().show(FaBizType.KYC_ADVANCED.value, this)
    }

    override fun initData() {
        RxBus.rxBus.ofType(RxBusData::class.java).subscribe {
            when (it.action) {
                RxBusData.Action.KYC_ADVANCED -> {
                    // The cast throws ClassCastException if the event carries anything other than
                    // a String.
                    val data = it.data as String
                    // The auth request waits for publicKey to emit and then uses the videoPath
                    // current at that moment. On success it reports RESULT_OK to the caller.
                    mViewModel.publicKey.observe(this) { publicKey ->
                        mViewModel.doAdvancedAuth(videoPath, publicKey.passwdId, data).observe(this) { _ ->
                            showToast(getString(R.string.primary_upload_info_success))
                            setResult(Activity.RESULT_OK)
                            finish()
                        }
                    }
                }
                else -> {}
            }
        }.registerInBus(this)
    }

    /**
     * Left empty, so play-state changes reported through c have no effect on this screen.
     */
    override fun c(isPlaying: Boolean) {

    }

    override fun getViewModel(): FiatCoinViewModel {
        return mViewModel
    }

    /**
     * Volume keys are passed to o() and still reach super, so default key handling goes on as
     * well.
     */
    override fun dispatchKeyEvent(event: KeyEvent?): Boolean {
        // 按音量键设置音量
        val keyCode = event?.keyCode
        if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN || keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
            mBinding.videoView.o(this, event)
        }
        return super.dispatchKeyEvent(event)
    }

    override fun onDestroy() {
        super.onDestroy()
        //释放视频
        mBinding.videoView.w()
    }

}
