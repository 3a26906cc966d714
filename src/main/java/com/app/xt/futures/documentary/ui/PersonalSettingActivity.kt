/*
 * Edits the user's copy-trading profile: nickname, avatar and either trader-only settings (minimum
 * single follow amount and up to three labels) or the follower's auto-unfollow checkbox, chosen by
 * the boolean "info" extra. initData requests the avatar/tag config, and its observer fills both
 * adapters and then asks the view model for the user's current settings. The observer registered
 * in loadCopyTraderUser pre-fills the form from those settings. The avatar comes from a preset
 * list or from camera/gallery (after permissions), uploaded and kept in avatarPath. Apply checks
 * the amount against the config bounds, sends setCopyTraderUser and finishes with RESULT_OK.
 */
package com.app.xt.futures.documentary.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.PagerSnapHelper
import com.app.xt.futures.BR
import com.afollestad.assent.Permission
import com.app.xt.futures.R
import com.app.xt.futures.databinding.ActivityPersonalSettingBinding
import com.app.xt.futures.zalmevik2th.setting.adapter.DefaultHeaderAdapter
import com.app.xt.futures.documentary.adapter.TraderShowLabelCanClickAdapter
import com.app.xt.futures.documentary.data.SysAvatarTagsConfigResp
import com.app.xt.futures.documentary.vm.DocumentaryViewModel
import com.app.xt.util.CompressEngine
import com.app.xt.util.GlideEngine
import com.app.xt.uikit.popup.PopupCoinSelect
import com.app.xtlib.base.act.BaseVMActivity
import com.app.xtlib.ext.runWithPermissions
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.SelectMimeType
import app.ui.extensions.setVisibleOrGone
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.afollestad.assent.AssentResult
import app.util.DefaultTextWatcher
import app.util.isNotEmptyString
import app.util.loadUrl
import app.util.setClickListenerWithDelay
import app.util.showToast
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.ArrayList
import java.util.regex.Pattern

class PersonalSettingActivity :
    BaseVMActivity<ActivityPersonalSettingBinding>() {
    /**
     * Koin-injected view model; the single source of config, user settings, upload results and the
     * save call used throughout this screen.
     */
    private val mViewModel: DocumentaryViewModel by viewModel()
    /**
     * Reads the "info" extra, defaulting to false when absent; it decides which layout is visible
     * and which optional fields setCopyTraderUser receives.
     */
    private val isTrader by lazy { intent.getBooleanExtra("info", false) }

    /**
     * Preset avatars: tapping one shows its URL directly in realImg and stores it as avatarPath
     * with no upload, unlike camera/gallery picks which go through uploadImage.
     */
    private val avatarAdapter by lazy {
        DefaultHeaderAdapter().apply {
            setOnItemClickListener { adapter, _, position ->
                val item = adapter.getItem(position) as String
                mBinding.imgBg.setBackgroundColor(
                    ContextCompat.getColor(
                        this@PersonalSettingActivity,
                        R.color.whiteColor
                    )
                )
                mBinding.uploadLayout.setVisibleOrGone(false)
                mBinding.realImg.apply {
                    setVisibleOrGone(true)
                    this.loadUrl(this@PersonalSettingActivity, item)
                }
                avatarPath = item
            }
        }
    }
    private val labelAdapter: TraderShowLabelCanClickAdapter by lazy {
        TraderShowLabelCanClickAdapter(R.layout.item_trader_show_label).apply {
            setOnItemChildClickListener { adapter, view, position ->
                val item = adapter.getItem(position) as SysAvatarTagsConfigResp.Tags
                // Only taps on the child view with id content change selection.
                when (view.id) {
                    // at most 3 labels can be selected
                    R.id.content -> if (labelAdapter.data.count { it.isSelect } == 3 && !item.isSelect) {
                    } else {
                        item.isSelect = !item.isSelect
                        // The whole list is redrawn after each toggle so the selected state of the
                        // item is repainted.
                        labelAdapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }
    /**
     * Popup built once and reused; position 0 opens the camera and 1 the gallery, matching the
     * order of the entries that onPermissionResult sets. Both pickers return through
     * onActivityResult with their request codes.
     */
    private val popupCoinSelect: PopupCoinSelect by lazy {
        PopupCoinSelect(this).setShowImg(false).apply {
            setListener(object : PopupCoinSelect.OnCoinSelectListener {
                override fun onItemSelected(pos: Int) {
                when (pos) {
                    0 -> {
                        PictureSelector.create(this@PersonalSettingActivity)
                            .openCamera(SelectMimeType.ofImage())
                            .setCompressEngine(CompressEngine.getInstance())
                            .setCropEngine(mViewModel.createCropFileEngine())
                            .forResultActivity(PictureConfig.REQUEST_CAMERA)
                    }

                    // Gallery is limited to one image, with preview, cropping and compression, so
                    // onActivityResult only ever reads the first result.
                    1 -> {
                        PictureSelector.create(this@PersonalSettingActivity)
                            .openGallery(SelectMimeType.ofImage())
                            .isPageStrategy(true, 100, true)
                            .setCompressEngine(CompressEngine.getInstance())
                            .isPreviewImage(true)
                            .setImageEngine(GlideEngine.getInstance())
                            .setMaxSelectNum(1)
                            .setCropEngine(mViewModel.createCropFileEngine())
                            .forResult(PictureConfig.CHOOSE_REQUEST)
                    }
                }
                }
            })
        }
    }

    /**
     * Avatar value sent on apply: a preset URL, the server's existing avatar or an uploaded path;
     * stays empty until one of those sets it.
     */
    private var avatarPath = ""

    override fun getLayoutId(): Int = R.layout.activity_personal_setting
    override fun getViewModel() = mViewModel
    /**
     * Shows the trader or follower section, wires the input watchers and gives both lists a
     * wrapping flexbox layout.
     */
    override fun initView() {
        mBinding.setVariable(BR.headTitle, this.getString(R.string.futures_personal_setting))
        mBinding.singleLayout.setVisibleOrGone(isTrader)
        mBinding.customLayout.setVisibleOrGone(!isTrader)
        mBinding.inputEt.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Character counter under the nickname, e.g. "abc" shows "3/20".
                mBinding.inputNum.setText("${s?.length}/20")
            }
        })
        // Every change truncates the minimum amount to at most 4 decimal places via
        // limitDecimalInput.
        mBinding.minOrderNum.addTextChangedListener(object : DefaultTextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                limitDecimalInput(mBinding.minOrderNum, 4)
            }

        })
        //头像
        mBinding.rev.apply {
            // Wraps items into rows and disables vertical scrolling, so all preset avatars are
            // laid out at full height instead of scrolling inside the list.
            layoutManager =
                object : FlexboxLayoutManager(this@PersonalSettingActivity, FlexDirection.ROW, FlexWrap.WRAP) {
                    override fun canScrollVertically(): Boolean {
                        return false
                    }
                }
            PagerSnapHelper().attachToRecyclerView(this)
            adapter = avatarAdapter
        }
        //标签
        mBinding.labelRev.apply {
            layoutManager =
                object : FlexboxLayoutManager(this@PersonalSettingActivity, FlexDirection.ROW, FlexWrap.WRAP) {
                    override fun canScrollVertically(): Boolean {
                        return false
                    }
                }
            PagerSnapHelper().attachToRecyclerView(this)
            adapter = labelAdapter
        }

    }

    @SuppressLint("StringFormatInvalid")
    override fun initEvents() {
        mBinding.include.backIv.setClickListenerWithDelay {
            finish()
        }
        mBinding.imgBg.setClickListenerWithDelay {
            // Camera and storage permissions are requested together; the picker popup opens only
            // when they are granted, and the denial callback does nothing.
            runWithPermissions(
                Permission.CAMERA,
                Permission.READ_EXTERNAL_STORAGE,
                Permission.WRITE_EXTERNAL_STORAGE,
                onGranted = {
                    onPermissionResult(it)
                }
            ) {
            }
        }
        // Both bound checks apply only in trader mode, with a non-empty amount and a loaded
        // config; otherwise they are skipped and an empty amount is sent as "". Example: min 10,
        // max 1000: input 5 shows the min prompt, 2000 the max prompt, 10 passes.
        mBinding.applyBtn.setClickListenerWithDelay {
            //单笔跟单金额要求：输入框输入跟单金额 >= 接口的 followCapitalMin，否则提示最小单笔跟单资产
            if (isTrader) {
                val minUsdt = mBinding.minOrderNum.text.toString()
                if (minUsdt.isNotEmpty()) {
                    mViewModel.getAvatarTagsConfig().value?.followCapitalMin?.let {
                        // BigDecimal comparison via compareTo, so scale is ignored: "10.00" counts
                        // as equal to 10.
                        if (!minUsdt.toBigDecimal().greaterThanOrEqualTo(it)) {
                            showToast(
                                getString(
                                    R.string.futures_follow_capital_min_prompt,
                                    "${it} USDT"
                                )
                            )
                            return@setClickListenerWithDelay
                        }
                    }
                }
            }
            //单笔跟单金额要求：单笔跟单金额 <= 接口的 followCapitalMax，否则提示最大单笔跟单资产
            if (isTrader) {
                val minUsdt = mBinding.minOrderNum.text.toString()
                if (minUsdt.isNotEmpty()) {
                    mViewModel.getAvatarTagsConfig().value?.followCapitalMax?.let {
                        if (!minUsdt.toBigDecimal().lessThanOrEqualTo(it)) {
                            showToast(
                                getString(
                                    R.string.futures_follow_capital_max_prompt,
                                    "${it} USDT"

                                )
                            )
                            return@setClickListenerWithDelay
                        }
                    }

                }
            }
            // Follower mode sends the checkbox and nulls for amount and labels; trader mode sends
            // null for the checkbox, the amount text and the ids of selected tags. Each emission
            // of the result toasts, sets RESULT_OK and closes the screen.
            mViewModel.setCopyTraderUser(
                if (!isTrader) mBinding.copyCb.isChecked else null,
                avatarPath,
                if (isTrader) {
                    mBinding.minOrderNum.text.toString()
                } else {
                    null
                },
                mBinding.inputEt.text.toString(),
                if (isTrader) ArrayList(
                    labelAdapter.data.filter { it.isSelect }.map { it.id }) else null
            ).observe(this) {
                showToast(getString(R.string.update_ok))
                setResult(RESULT_OK)
                finish()
            }
        }
        // Adds a second nickname watcher, separate from the counter one, that drives the apply
        // button state.
        bindApplyButtonState()

    }

    /**
     * Truncates rather than rounds. The fractional part comes from divideAndRemainder(ONE); its
     * plain string includes "0.", hence the limit number + 2. Example with 4: "1.23456" gives
     * fraction "0.23456" (7 chars > 6), so the text becomes "1.2345". Calling setText re-fires the
     * watcher, but the second pass is within the limit and stops.
     */
    fun limitDecimalInput(et: EditText, number: Int?) {
        if (et.text.toString().isEmpty()) return
        // Partial input such as "1." or "-" fails the pattern and is left untouched until it
        // becomes a full number.
        if (isNumeric(et.text.toString())) {
            if (number != null && et.text.toString()
                    .toBigDecimal().divideAndRemainder(BigDecimal.ONE).get(1).toPlainString()
                    .length > number + 2
            ) {
                et.setText(
                    et.text.toString().toBigDecimal().setScale(
                        number,
                        RoundingMode.DOWN
                    ).toPlainString()
                )
            }
        }
        // Runs in every non-empty case so the cursor stays at the end after a rewrite.
        et.setSelection(
            et.text.length
        )
    }

    /**
     * Accepts an optional sign, digits and an optional fraction with at least one digit; ".5" and
     * "1." do not match.
     */
    private fun isNumeric(str: String): Boolean {
        var pattern =
            Pattern.compile("[+-]?[0-9]+(\\.[0-9]+)?")
        return pattern.matcher(str).matches()
    }

    /**
     * Comparable helpers used by the apply-button bound checks.
     */
    private fun <T : Comparable<T>> T.greaterThanOrEqualTo(start: T): Boolean = this >= start

    private fun <T : Comparable<T>> T.lessThanOrEqualTo(end: T): Boolean = this <= end

    /**
     * Camera and gallery results are handled the same: the compressed path of the first selected
     * item is uploaded; cancelled results are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                PictureConfig.CHOOSE_REQUEST -> {
                    PictureSelector.obtainSelectorList(data)?.get(0)?.compressPath?.let {
                        uploadImage(it)
                    }
                }

                PictureConfig.REQUEST_CAMERA -> {
                    PictureSelector.obtainSelectorList(data)?.get(0)?.compressPath?.let {
                        uploadImage(it)
                    }
                }
            }
        }
    }

    /**
     * Fills the popup with the take-photo/gallery entries from resources each time before showing
     * it.
     */
    private fun onPermissionResult(result: AssentResult) {
        popupCoinSelect.setData(
            resources.getTextArray(R.array.primary_auth_upload_take_photo).map { it.toString() }.toMutableList()
        )
            .showPopupWindow()
    }

    /**
     * Apply is enabled only while the nickname is non-empty: the background swaps to the disabled
     * shape and clicks are turned off.
     */
    private fun bindApplyButtonState() {
        mBinding.inputEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val isEnabled = s.toString().isNotEmpty()

                mBinding.applyBtn.setBackgroundResource(
                    if (isEnabled) R.drawable.main_theme_shape_3dp else R.drawable.main_theme_unable_shape_3dp
                )
                mBinding.applyBtn.isClickable = isEnabled
            }
        })
    }


    override fun initData() {
        // The config request starts before its observer is attached; the LiveData still delivers
        // the latest value once observed.
        mViewModel.fetchAvatarTagsConfig()
        // Trader labels come from the config. fetchCopyTraderUser is called only after both
        // lists are set.
        mViewModel.getAvatarTagsConfig().observe(this) {
            it.let {
                if (isTrader) {
                    labelAdapter.setList(it.tags)
                }
                // Avatars load in both modes; the list is hidden when the config has none.
                avatarAdapter.setList(it.avatar)
                mBinding.rev.setVisibleOrGone(avatarAdapter.data.any())
                // Triggered on every config emission, so the label rebuild in loadCopyTraderUser
                // can read the config tags.
                mViewModel.fetchCopyTraderUser()
            }
        }
        // The user-settings observer is registered once here, independent of the config observer.
        loadCopyTraderUser()
    }

    private fun loadCopyTraderUser() {
        mViewModel.getCopyTraderUser().observe(this) {
            it?.let {
                if (isTrader) {
                    // toPlainString keeps large or small amounts out of exponent notation in the
                    // input.
                    it.followCapitalMin?.toPlainString()?.let {
                        mBinding.minOrderNum.setText(it)
                    }
                    // Rebuilds the tag list from the config, selecting those whose id appears in
                    // the user's labels; e.g. config ids 1, 2, 3 with labels [2] marks only 2. If
                    // the config has no tags the list becomes empty.
                    it.labels?.let { names ->
                        labelAdapter.setList(
                            mViewModel.getAvatarTagsConfig().value?.tags?.map { item ->
                                SysAvatarTagsConfigResp.Tags(
                                    id = item.id,
                                    label = item.label,
                                    isSelect = names.any {
                                        it.id == item.id
                                    }
                                )

                            }.orEmpty()
                        )
                    }
                } else {
                    it.autoUnfollow?.let {
                        mBinding.copyCb.isChecked = it
                    }
                }
                // When renaming is not allowed, the server nickname is filled in (its watchers
                // enable apply when non-empty), editing is disabled and the counter is hidden.
                if (it.canChangeNick == false) {
                    mBinding.inputEt.setText(it.nickName)
                    mBinding.inputEt.isEnabled = false
                    mBinding.inputNum.setVisibleOrGone(false)
                } else {
                    // Otherwise apply starts disabled until the user types a nickname.
                    mBinding.applyBtn.setBackgroundResource(R.drawable.main_theme_unable_shape_3dp)
                    mBinding.applyBtn.isClickable = false
                }
                // The existing server avatar is displayed and kept as avatarPath, so applying
                // without a new pick resends it.
                if (it.avatar.isNotEmptyString()) {
                    mBinding.realImg.apply {
                        setVisibleOrGone(true)
                        this.loadUrl(this@PersonalSettingActivity, it.avatar)
                    }
                    avatarPath = it.avatar!!
                    mBinding.imgBg.setBackgroundColor(
                        ContextCompat.getColor(
                            this@PersonalSettingActivity,
                            R.color.whiteColor
                        )
                    )
                    mBinding.uploadLayout.setVisibleOrGone(false)
                }

            }
        }
    }

    /**
     * Uploads the local compressed image; each emitted server path replaces avatarPath and is
     * shown in realImg.
     */
    private fun uploadImage(imgAdr: String) {
        mViewModel.uploadFile(
            imgAdr
        ).observe(this@PersonalSettingActivity) { imgPath ->
            avatarPath = imgPath
            mBinding.realImg.apply {
                setVisibleOrGone(true)
                this.loadUrl(this@PersonalSettingActivity, imgPath)
            }
        }

    }

}
