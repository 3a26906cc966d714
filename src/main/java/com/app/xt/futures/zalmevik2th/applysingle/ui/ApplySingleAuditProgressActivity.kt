/*
 * Runs a three-step application screen: step 1 checks the user's auth level against the loaded
 * apply config, step 2 checks the balance against the equity threshold, and step 3 collects a
 * nickname, up to nine images and a rule checkbox. Each tap on tvOperate moves `step` forward, and
 * the view-model LiveData observers set in initData re-enable the button when a step's condition
 * is met. On submit, the chosen images are uploaded one at a time through `uploadImage` and
 * `uploadHandler`. Their URLs are joined into one comma-separated string and sent with the
 * nickname by `submitApply`.
 */
package com.app.xt.futures.zalmevik2th.applysingle.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Editable
import android.text.TextPaint
import android.text.TextWatcher
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.afollestad.assent.Permission
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.app.xt.apiservices.account.UserInfoManager
import com.app.xt.apiservices.wallet.WalletsRouters
import com.app.xt.futures.BR
import com.app.xt.futures.R
import com.app.xt.futures.zalmevik2th.applysingle.adapter.ApplySinglePhotoAdapter
import com.app.xt.futures.zalmevik2th.applysingle.pupop.PopupShowImage
import com.app.xt.futures.zalmevik2th.applysingle.vm.ApplySingleAuditProgressViewModel
import com.app.xt.futures.databinding.ActivityApplySingleAuditProgressBinding
import com.app.xt.util.CompressEngine
import com.app.xt.util.GlideEngine
import com.app.xt.uikit.popup.PopupCoinSelect
import com.app.xtlib.base.RxBusData
import com.app.xtlib.base.act.BaseVMActivity
import com.app.xtlib.ext.runWithPermissions
import com.app.xtlib.util.RxBus
import app.lang.registerInBus
import com.chad.library.adapter.base.BaseQuickAdapter
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.SelectMimeType
import app.account.AccountNavigator
import app.util.HttpResult
import app.util.isNotEmptyObject
import app.util.setClickListenerWithDelay
import app.util.setStyledText
import app.util.showErrorToast
import app.util.showToast
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 申请跟单 - 审核进展
 *
 * 三步流程：
 * 1. 完成实名认证
 * 2. 账户资产达标（或完成转入/充值向导）
 * 3. 填写昵称 + 上传图片
 */
@Route(path = "/futures/applySingleAuditProgress")
class ApplySingleAuditProgressActivity : BaseVMActivity<ActivityApplySingleAuditProgressBinding>() {

    /**
     * Only tvOperate's click handler moves this forward, from 1 to 2 to 3; it never goes back, and
     * every tap at 3 submits.
     */
    private var step = 1 // 1=完成实名认证 2=资产达标 3=填写跟单资料
    /**
     * Index into pendingPaths of the image now being uploaded; it is reset to 0 before each submit
     * and advanced by uploadImage.
     */
    var position: Int = 0
    /**
     * Selected image paths followed by an "add" placeholder tile while fewer than nine images are
     * chosen. Code here assumes "add", when present, is the last element, e.g. ["p1", "p2",
     * "add"].
     */
    private var photoPaths: ArrayList<String> = arrayListOf("add")
    /**
     * Copy of photoPaths without the "add" tile, taken at submit time so that edits to photoPaths
     * cannot shift the upload indexes.
     */
    private val pendingPaths = ArrayList<String>()
    /**
     * Uploaded URLs collected so far, each followed by a comma, e.g. "u1,u2,"; submitApply drops
     * the last comma.
     */
    private var uploadedUrls = ""
    private val viewModel: ApplySingleAuditProgressViewModel by viewModel()

    private val popupShowImage by lazy { PopupShowImage(this) }

    /**
     * Grid adapter over photoPaths; the delete icon removes an image, and a tap opens either the
     * picker (on "add") or a full-size preview.
     */
    private val photoAdapter by lazy {
        ApplySinglePhotoAdapter().apply {
            setOnItemChildClickListener { adapter, view, position ->
                val item = adapter.getItem(position) as String
                // remove(item) drops the first entry equal to that path. If the list was full with
                // nine images and no "add", the placeholder is appended again so more images can
                // be picked.
                if (view.id == R.id.imgDelete) {
                    photoPaths.remove(item)
                    if (!photoPaths.contains("add")) {
                        photoPaths.add("add")
                    }
                    @Suppress("UNCHECKED_CAST")
                    (adapter as BaseQuickAdapter<String, *>).setList(photoPaths)
                    updateSubmitState()
                }
            }
            setOnItemClickListener { adapter, _, position ->
                val item = adapter.getItem(position) as String
                // Here `position` is the lambda's adapter index, not the activity field of the
                // same name.
                if (photoPaths[position] == "add") {
                    checkCameraPermission()
                } else {
                    popupShowImage
                        .showBigImage(item)
                        .showPopupWindow()
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_apply_single_audit_progress
    }

    override fun provideViewModel(): ApplySingleAuditProgressViewModel {
        return viewModel
    }

    override fun initView() {
        binding.setVariable(BR.headTitle, getString(R.string.copy_trade_apply_title))
        binding.rvPhotoList.apply {
            // Three tiles per row.
            layoutManager = GridLayoutManager(this@ApplySingleAuditProgressActivity, 3)
            adapter = photoAdapter
        }
        photoAdapter.setList(photoPaths)
    }

    override fun initEvents() {
        binding.include.backIv.setClickListenerWithDelay {
            finish()
        }

        // 认证
        binding.tvAuth.setClickListenerWithDelay {
            // The button acts only when the cached auth level is below the configured level. Each
            // tap adds new observers on the two view-model results.
            if ((UserInfoManager.getCachedLoginResp()?.authLevel ?: 0) < (viewModel.getApplyConfig().value?.leaderAuthLevel ?: 2)) {
                // Enterprise-verified accounts go straight to the real-name screen. Otherwise the
                // personal real-auth status chooses the target: 0 opens the country chooser for
                // KYC, 3 reopens real-name auth prefilled with the stored country, and any other
                // status opens it empty.
                viewModel.getEnterpriseAuth().observe(this) {
                    if (it?.isEnterpriseAuth == true) {
                        AccountNavigator.openRealNameAuth()
                    } else {
                        viewModel.getRealAuthInfo().observe(this) { userRealAuthResp ->
                            if (userRealAuthResp?.userAuthInfoVo?.status == 0) {
                                AccountNavigator.openCountryChooser(true, false, true, "KYC_AUTH")
                            } else if (userRealAuthResp?.userAuthInfoVo?.status == 3) {
                                AccountNavigator.openRealNameAuth(
                                    userRealAuthResp?.country?.shortName,
                                    userRealAuthResp?.country?.code,
                                    userRealAuthResp?.country?.name,
                                    userRealAuthResp?.country?.xtId,
                                    userRealAuthResp?.country?.des,
                                    userRealAuthResp?.country?.nationalFlagIcon
                                )
                            } else {
                                AccountNavigator.openRealNameAuth()
                            }
                        }
                    }
                }
            }
        }

        // 操作按钮
        binding.tvOperate.setClickListenerWithDelay {
            // The button stays disabled after each tap until an observer or updateSubmitState
            // finds the new step's condition met.
            setSubmitEnabled(false)
            if (step == 1) {
                step = 2
                binding.llProgressOne.visibility = View.GONE
                binding.llProgressTwo.visibility = View.VISIBLE
                binding.clProgressTwo.setBackgroundResource(R.drawable.audit_progress_yes)
                // The balance observer in initData decides whether step 2 can continue.
                viewModel.loadUserBalance()
            } else if (step == 2) {
                step = 3
                binding.llProgressTwo.visibility = View.GONE
                binding.svProgressThree.visibility = View.VISIBLE
                // In step 3 the button is enabled only by updateSubmitState, which needs a
                // nickname, at least one image and the checked rule box.
                binding.tvOperate.text = getString(R.string.submint)
                binding.tvRemind.visibility = View.GONE
                binding.cbRule.visibility = View.VISIBLE
                val rule = getString(R.string.zalmevik_apply_single_audit_rule)
                val highlight = getString(R.string.zalmevik_apply_single_audit_rule_highlight)
                binding.cbRule.setStyledText(
                    rule,
                    arrayOf(highlight),
                    arrayOf(ContextCompat.getColor(this, R.color.mainColor)),
                    arrayOf(1.0f),
                    arrayOf<ClickableSpan>(object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            binding.cbRule.isChecked = !binding.cbRule.isChecked
                            ARouter.getInstance().build("/text/textDetail").with(Bundle().apply {
                                putString("txtContent", getString(R.string.futures_trader_agreement))
                                putString("txtTitle", getString(R.string.futures_agreement))
                            }).navigation()
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            ds.isUnderlineText = false
                        }
                    }),
                    false
                )
            } else {
                // A size above 1 means at least one real image is present, since "add" takes one
                // slot.
                if (photoPaths.size > 1) {
                    pendingPaths.clear()
                    pendingPaths.addAll(photoPaths)
                    if (pendingPaths.contains("add")) {
                        // Relies on "add" being last; with nine images there is no "add", and all
                        // nine are kept.
                        pendingPaths.removeAt(pendingPaths.size - 1)
                    }
                    // 重新开始上传，清除上一次的进度
                    position = 0
                    uploadedUrls = ""
                    // Starts the upload chain; each successful result triggers the next upload
                    // until the last one calls submitApply.
                    uploadImage(pendingPaths[0])
                } else {
                    // No images to upload, so the application is sent with an empty URL string.
                    submitApply()
                }
            }
        }

        // 划转
        binding.tvTransfers.setClickListenerWithDelay {
            WalletsRouters.openTransferDetail(
                "SPOT",
                "FUTURES_U",
                "USDT",
                null,
                10
            )
        }

        // 充值
        binding.tvRecharge.setClickListenerWithDelay {
            WalletsRouters.openRechargeSelectCoin(2, this)
        }

        // 昵称输入监听
        binding.etNickName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // Re-checks the step 3 conditions on every keystroke.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateSubmitState()
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // 协议勾选
        binding.cbRule.setOnCheckedChangeListener { buttonView, isChecked ->
            updateSubmitState()
        }
    }

    /**
     * Sets the step 1 UI, requests config and user info, and registers the observers that enable
     * the button at steps 1 and 2.
     */
    override fun initData() {
        // 默认不可提交
        setSubmitEnabled(false)
        // 默认显示第一步
        binding.llProgressOne.visibility = View.VISIBLE
        binding.tvOperate.text = getString(R.string.zalmevik_next_step)

        // 拉取配置
        viewModel.loadApplyConfig()
        // This first result may arrive before the config, and is then compared with the default
        // level 2; the config observer requests it again once config is present.
        viewModel.loadUserInfo()

        viewModel.getApplyConfig().observe(this) { resp ->
            if (isNotEmptyObject(resp)) {
                if (isNotEmptyObject(resp?.leaderAuthLevel)) {
                    // Levels 0 and 1 show the junior real-name text; any other level shows the
                    // standard text.
                    if (resp?.leaderAuthLevel == 1 || resp?.leaderAuthLevel == 0) {
                        binding.tvRealName.text = getString(R.string.zalmevik_real_name_junior)
                    } else {
                        binding.tvRealName.text = getString(R.string.zalmevik_real_name_msg)
                    }
                }
                if (isNotEmptyObject(resp?.leaderEquityThreshold)) {
                    binding.tvNeedAmount.text = getString(
                        R.string.zalmevik_recharge_with_slip_msg,
                        resp?.leaderEquityThreshold
                    )
                }

                // Reloading user info makes the auth check below run again against the config that
                // has just arrived.
                viewModel.loadUserInfo()
            }
        }

        viewModel.getUserInfo().observe(this) {
            val authLevel = it?.authLevel ?: 0
            // Example: config level 1 and user authLevel 1 give 1 >= 1, so the user is shown as
            // certified. A missing config falls back to level 2, and a missing authLevel falls
            // back to 0.
            if (authLevel >= (viewModel.getApplyConfig().value?.leaderAuthLevel ?: 2)) {
                binding.tvAuth.text = getString(R.string.center_certified)
                binding.tvAuth.isClickable = false
                binding.tvAuth.setTextColor(ContextCompat.getColor(this, R.color.textTertiaryColor))
                binding.imgProgressOne.visibility = View.VISIBLE
                // This also enables tvOperate, which at step 1 allows moving to step 2.
                setSubmitEnabled(true)
            } else {
                binding.tvAuth.text = getString(R.string.zalmevik_to_auth)
                binding.tvAuth.isClickable = true
                binding.tvAuth.setTextColor(ContextCompat.getColor(this, R.color.mainColor))
                binding.imgProgressOne.visibility = View.GONE
                setSubmitEnabled(false)
            }
        }

        viewModel.getBalance().observe(this) {
            // Without a loaded threshold the default is 10000; a balance of 12000 then passes and
            // shows the confirm state, while 9000 shows the transfer and recharge buttons instead.
            if (it.toDouble() >= (viewModel.getApplyConfig().value?.leaderEquityThreshold ?: 10000).toDouble()) {
                binding.tvConfirm.visibility = View.VISIBLE
                binding.tvTransfers.visibility = View.GONE
                binding.tvRecharge.visibility = View.GONE
                binding.imgProgressTwo.visibility = View.VISIBLE
                setSubmitEnabled(true)
            } else {
                binding.tvConfirm.visibility = View.GONE
                binding.tvTransfers.visibility = View.VISIBLE
                binding.tvRecharge.visibility = View.VISIBLE
                binding.imgProgressTwo.visibility = View.GONE
                setSubmitEnabled(false)
            }
        }

        // After a wallet transfer completes, the balance is reloaded so step 2 re-evaluates
        // without leaving the screen. The subscription is tied to this activity and released in
        // onDestroy.
        RxBus.rxBus.ofType(RxBusData::class.java).subscribe { event ->
            when (event.action) {
                RxBusData.Action.TRANSFER_UPDATE_WALLET -> viewModel.loadUserBalance()
                else -> {
                }
            }
        }.registerInBus(this)
    }

    /**
     * Besides the look, isClickable decides whether tvOperate reacts to taps.
     */
    private fun setSubmitEnabled(enabled: Boolean) {
        if (enabled) {
            binding.tvOperate.background = ContextCompat.getDrawable(this, R.drawable.main_theme_shape_3dp)
            binding.tvOperate.setTextColor(ContextCompat.getColor(this, R.color.textPrimaryColor))
            binding.tvOperate.isClickable = true
        } else {
            binding.tvOperate.background = ContextCompat.getDrawable(this, R.drawable.main20_theme_shape_3dp)
            binding.tvOperate.setTextColor(ContextCompat.getColor(this, R.color.textTertiaryColor))
            binding.tvOperate.isClickable = false
        }
    }

    /**
     * Checks the step 3 conditions in order and enables submit only if all pass: a non-blank
     * nickname, at least one real image, and the checked rule box.
     */
    private fun updateSubmitState() {
        if (binding.etNickName.text?.trim().toString().isEmpty()) {
            setSubmitEnabled(false)
            return
        }
        // ["add"] alone has size 1, so at least one real image is needed.
        if (photoPaths.size < 2) {
            setSubmitEnabled(false)
            return
        }
        if (!binding.cbRule.isChecked) {
            setSubmitEnabled(false)
            return
        }
        setSubmitEnabled(true)
    }

    /**
     * Uploads one image and observes its result. A non-empty URL either finishes the chain or
     * schedules the next upload; an empty result stops the chain with nothing sent.
     */
    fun uploadImage(imagePath: String) {
        viewModel.uploadFile(imagePath).observe(this) {
            if (it.isNotEmpty()) {
                uploadedUrls = "$uploadedUrls$it,"
                // Example with three pending images: after the results for positions 0 and 1, the
                // next upload is scheduled; the result at position 2 calls submitApply.
                if (position == pendingPaths.size - 1) {
                    submitApply()
                } else {
                    position += 1
                    // The next upload is posted to the main looper, so it starts after this
                    // observer callback returns rather than inside it.
                    uploadHandler.sendEmptyMessage(100)
                }
            }
        }
    }

    /**
     * Handles only message 100, which uploads the image at the current position.
     */
    val uploadHandler = @SuppressLint("HandlerLeak")
    object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 100) {
                uploadImage(pendingPaths[position])
            }
        }
    }

    /**
     * Sends the nickname and URL string; the observer shows the success toast, returns RESULT_OK
     * to the caller and closes the screen.
     */
    fun submitApply() {
        if (uploadedUrls.contains(",")) {
            // Strips the trailing separator, e.g. "u1,u2," becomes "u1,u2"; an empty string is
            // left as is.
            uploadedUrls = uploadedUrls.substring(0, uploadedUrls.lastIndexOf(","))
        }
        viewModel.applySingleAudit(binding.etNickName.text.toString(), uploadedUrls).observe(this) {
            showToast(getString(R.string.futures_had_apply))
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun handleError(
        code: String?,
        message: HttpResult?,
        url: String?,
        context: Context?,
    ) {
        // A failed upload clears the collected URLs, shows the server message and restores the
        // submit state. Every other request error shows the server message.
        if (url?.contains("upload-private") == true) {
            uploadedUrls = ""
            showErrorToast(message?.msg.toString())
            updateSubmitState()
        } else {
            showErrorToast(message?.msg.toString())
        }
    }

    /**
     * Opens the camera/gallery chooser only when camera and storage permissions are granted;
     * otherwise it shows a toast.
     */
    private fun checkCameraPermission() {
        runWithPermissions(
            Permission.CAMERA,
            Permission.READ_EXTERNAL_STORAGE,
            Permission.WRITE_EXTERNAL_STORAGE,
            onGranted = {
                popupSelect.setData(resources.getTextArray(R.array.primary_auth_upload_take_photo).toList()
                    .map { it.toString() }.toMutableList()).showPopupWindow()
            },
            onDenied = {
                showToast(getString(R.string.zalmevik_no_camera_connection))
            }
        )
    }

    /**
     * Item 0 opens the camera and item 1 the gallery. Both compress the picked images, and their
     * results come back through onActivityResult.
     */
    private val popupSelect by lazy {
        PopupCoinSelect(this).setShowImg(false).apply {
            setListener(object : PopupCoinSelect.OnCoinSelectListener {
            override fun onItemSelected(position: Int) {
                when (position) {
                    0 -> {
                        PictureSelector.create(this@ApplySingleAuditProgressActivity)
                            .openCamera(SelectMimeType.ofImage())
                            .setCompressEngine(CompressEngine.getInstance())
                            .forResultActivity(PictureConfig.REQUEST_CAMERA)
                    }
                    1 -> {
                        // Caps the gallery pick so the total stays at nine, e.g. ["p1", "add"] has
                        // size 2 and allows 8 more.
                        val maxSelectSize = 10 - photoPaths.size
                        PictureSelector.create(this@ApplySingleAuditProgressActivity)
                            .openGallery(SelectMimeType.ofImage())
                            .isPageStrategy(true, 100, true)
                            .setCompressEngine(CompressEngine.getInstance())
                            .isPreviewImage(true)
                            .setImageEngine(GlideEngine.getInstance())
                            .setMaxSelectNum(maxSelectSize)
                            .forResult(PictureConfig.CHOOSE_REQUEST)
                    }
                    else -> {
                    }
                }
            }
            })
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                PictureConfig.REQUEST_CAMERA -> {
                    val result = PictureSelector.obtainSelectorList(data)
                    // Below nine entries, the "add" tile is swapped for the new photo and put back
                    // at the end, e.g. ["add"] becomes ["p1", "add"].
                    if (photoPaths.size < 9) {
                        photoPaths.removeAt(photoPaths.size - 1)
                        result?.get(0)?.compressPath?.let { photoPaths.add(it) }
                        photoPaths.add("add")
                    } else if (photoPaths.size == 9) {
                        photoPaths.removeAt(photoPaths.size - 1)
                        result?.get(0)?.compressPath?.let { photoPaths.add(it) }
                    }
                    photoAdapter.setList(photoPaths)
                    updateSubmitState()
                }

                PictureConfig.CHOOSE_REQUEST -> {
                    val result = PictureSelector.obtainSelectorList(data)
                    // All returned paths replace the "add" tile, which is re-added only if fewer
                    // than nine entries result, e.g. 7 picks from ["p1", "p2", "add"] give nine
                    // photos and no tile.
                    if (photoPaths.size < 9) {
                        photoPaths.removeAt(photoPaths.size - 1)
                        result?.forEach {
                            it.compressPath?.let { path -> photoPaths.add(path) }
                        }
                        if (photoPaths.size < 9) {
                            photoPaths.add("add")
                        }
                    } else if (photoPaths.size == 9) {
                        photoPaths.removeAt(photoPaths.size - 1)
                        result?.get(0)?.compressPath?.let { photoPaths.add(it) }
                    }
                    photoAdapter.setList(photoPaths)
                    updateSubmitState()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the RxBus subscription registered in initData.
        RxBus.dispose(this)
    }
}
