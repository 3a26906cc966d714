/*
 * Lets a user apply to become a trader: it collects an email, up to nine photos and agreement
 * consent, checks the user's auth level and balance against thresholds from the server config, and
 * submits the application. Photos live in selectedImages, where a trailing "-1" entry stands for
 * the add tile. The grid adapter, the camera and gallery results and the delete handler all edit
 * that list, and each then calls updateApplyButton. On apply, the real paths are copied to ssList
 * and uploaded one at a time through uploadHandler, and each returned URL is appended to
 * uploadUrls. After the last upload, postApply sends the email with the comma-joined URLs, while
 * the level and balance checks feed the view model's meet-all flag that gates the button.
 */
package com.app.xt.futures.documentary.ui.apply

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.app.xt.futures.BR
import com.afollestad.assent.Permission
import com.alibaba.android.arouter.launcher.ARouter
import com.app.xt.apiservices.account.UserInfoManager
import com.app.xt.apiservices.wallet.WalletsRouters
import com.app.xt.futures.R
import com.app.xt.futures.databinding.ActivityApplyTraderBinding
import com.app.xt.futures.documentary.vm.ApplyTraderViewModel
import com.app.xt.util.CompressEngine
import com.app.xt.util.GlideEngine
import com.app.xt.uikit.popup.PopupCoinSelect
import com.app.xtlib.base.act.BaseVMActivity
import com.app.xtlib.ext.runWithPermissions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.SelectMimeType
import app.account.AccountNavigator
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.util.HttpResult
import app.ui.extensions.formatDecimal
import app.util.formatDecimal
import app.util.gone
import app.util.loadUrl
import app.util.setClickListenerWithDelay
import app.util.showErrorToast
import app.util.showToast
import app.util.visible
import app.ui.extensions.setVisibleOrGone
import java.util.ArrayList

class ApplyTraderActivity : BaseVMActivity<ActivityApplyTraderBinding>() {
    private val mViewModel: ApplyTraderViewModel by viewModel()
    /**
     * Paths shown in the grid. "-1" marks the add tile and stays as the last entry while fewer
     * than nine photos are present, so nine real paths with no placeholder is the full state.
     */
    private var selectedImages= arrayListOf("-1")
    /**
     * Index into ssList of the image being uploaded, reset to 0 on each apply. The adapter
     * listener lambdas below take a parameter of the same name that shadows it.
     */
    var position = 0
    /**
     * Result of the latest auth-level check. It is false until user info arrives, so meet-all
     * cannot be true before then.
     */
    private var levelMeet = false
    /**
     * Built on first use and then reused as the photo-source chooser. Index 0 opens the camera,
     * index 1 the gallery, and any other index does nothing.
     */
    private val popupType: PopupCoinSelect by lazy {
        PopupCoinSelect(this)
            .setShowImg(false)
            .setListener(object : PopupCoinSelect.OnCoinSelectListener {
            override fun onItemSelected(index: Int) {
                when (index) {
                    0 -> {
                        // The captured photo comes back through onActivityResult under
                        // REQUEST_CAMERA.
                        PictureSelector
                            .create(this@ApplyTraderActivity)
                            .openCamera(SelectMimeType.ofImage())
                            .setCompressEngine(CompressEngine.getInstance())
                            .forResultActivity(PictureConfig.REQUEST_CAMERA)

                    }
                    1 -> {
                        // Gallery limit is 10 minus the current list size, placeholder included.
                        // With only the placeholder (size 1), up to 9 can be picked.
                        val size = (10 - selectedImages.size)

                        // Picks return to onActivityResult under CHOOSE_REQUEST, where only
                        // compressed paths are kept.
                        PictureSelector
                            .create(this@ApplyTraderActivity)
                            .openGallery(SelectMimeType.ofImage())
                            .isPageStrategy(true, 100, true)//是否开启分页策略 & 每页多少条
                            .setCompressEngine(CompressEngine.getInstance())
                            .isPreviewImage(true)
                            .setImageEngine(GlideEngine.getInstance())
                            .setMaxSelectNum(size)
                            .forResult(PictureConfig.CHOOSE_REQUEST)
                    }

                }

            }
            })
    }
    /**
     * Grid adapter over the path strings. The placeholder row hides both the image and the delete
     * icon, and every other row loads its path and shows its delete icon.
     */
    private val mAdapter =
        object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_img_placeholder) {
            init {
                // Registering the delete icon routes its taps to the child-click listener rather
                // than the item-click listener.
                addChildClickViewIds(R.id.deleteIcon)
            }
            override fun convert(holder: BaseViewHolder, item: String) {
                val realImg: ImageView = holder.getView(R.id.realImg)
                val iconDel = holder.getView<ImageView>(R.id.deleteIcon)
                if (item == "-1") {
                    iconDel.gone()
                    realImg.gone()
                } else {
                    iconDel.visible()
                    realImg.visible()
                    realImg.loadUrl(context, item)
                }

            }

        }.apply {
            setOnItemChildClickListener { adapter, view, position ->
                onDeleteChildClick(adapter, view, position)
            }
            setOnItemClickListener { adapter, view, position ->
                onPhotoItemClick(adapter, view, position)
            }
        }

    /**
     * Only the placeholder tile reacts. After camera and storage permissions are granted, it fills
     * the popup with the localized option strings and shows it; taps on real photos and a denied
     * request do nothing.
     */
    private fun onPhotoItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        index: Int
    ) {
        if (selectedImages[index] == "-1") {
            runWithPermissions(
                Permission.CAMERA,
                Permission.READ_EXTERNAL_STORAGE,
                Permission.WRITE_EXTERNAL_STORAGE,
                onGranted = {
                    val arrays = this.resources.getTextArray(R.array.primary_auth_upload_take_photo)
                    val optionList = ArrayList<String>(arrays.size)
                    for (item in arrays) optionList.add(item.toString())
                    popupType.setData(optionList).showPopupWindow()
                },
                onDenied = {}
            )
        }
    }

    /**
     * Removes the tapped path by value, so if paths repeat, the first match goes, then restores
     * the placeholder if the list was full. E.g. with nine photos, deleting one leaves eight and
     * "-1" is appended, keeping nine tiles.
     */
    private fun onDeleteChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        index: Int
    ) {

        val item = adapter.getItem(index) as String
        when (view.id) {
            R.id.deleteIcon -> {

                selectedImages.remove(item)
                if (!selectedImages.contains("-1")) {
                    selectedImages.add("-1")
                }
                @Suppress("UNCHECKED_CAST")
                (adapter as BaseQuickAdapter<String, *>).setList(selectedImages)
                updateApplyButton()
            }
        }
    }

    /**
     * Snapshot of the real paths taken at apply time. Uploads walk it by position, so later grid
     * edits do not change a running upload.
     */
    private val ssList = ArrayList<String>()
    /**
     * Comma-joined URLs built during upload. They are cleared on each apply and on an
     * upload-private error.
     */
    private var uploadUrls = ""
    /**
     * Message 100 uploads ssList[position]. Posting it starts the next upload on a later pass of
     * the main looper rather than inside the previous observer callback.
     */
    val uploadHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                100 -> {
                    uploadImg(ssList[position])
                }
            }
        }
    }

    /**
     * Uploads one image and, on a non-empty URL, appends it with a comma. At the last index it
     * calls postApply; otherwise it advances position and queues message 100 for the next image.
     * E.g. with three paths, indices 0, 1 and 2 upload in order, then postApply runs.
     */
    fun uploadImg(imagePath: String) {

        mViewModel.uploadFile(imagePath).observe(this) {
            if (it.isNotEmpty()) {
                uploadUrls += it + ","
                if (position == ssList.size - 1) {
                    postApply()
                } else {
                    position++
                    uploadHandler.sendEmptyMessage(100)
                }
            }
        }
    }

    /**
     * Submits the email field's current text with the joined URLs. Its observer treats any
     * emission as success.
     */
    fun postApply() {
        //处理uploadUrls最后一个逗号
        if (uploadUrls.contains(",")) {
            // E.g. "u1,u2," becomes "u1,u2". An empty string has no comma and is sent unchanged.
            uploadUrls = uploadUrls.substring(0, uploadUrls.lastIndexOf(","))
        }
        mViewModel.applyLeader(
            binding.emailEt.text.toString(),
            uploadUrls
        ).observe(
            this
        ) { result ->
            onApplySuccess(result)
        }
    }

    /**
     * Ignores the result value. It shows the applied toast, returns RESULT_OK to the caller and
     * closes the screen.
     */
    private fun onApplySuccess(result: Any?) {
        showToast(getString(R.string.futures_had_apply))
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * Errors from a URL containing upload-private discard the collected URLs with no toast, and
     * any other failure shows the server message. A new apply restarts from the first image
     * because the click handler resets position and uploadUrls.
     */
    override fun handleError(
        method: String?,
        result: HttpResult?,
        url: String?,
        rCode: Context?
    ) {
        if (url?.contains("upload-private") == true) {
            uploadUrls = ""
        } else {
            showErrorToast(result?.msg.toString())
        }
    }

    /**
     * Prefills the email from the cached login. Each config emission fetches fresh user info and
     * compares its auth level (0 when absent) with leaderAuthLevel. It then requests the balance
     * check against leaderEquityThreshold; updateUserLevel runs first, so levelMeet is already set
     * when that request goes out.
     */
    override fun initData() {
        val user = UserInfoManager.getCachedLoginResp()
        user?.email?.let {
            binding.emailEt.setText(it)
        }
        mViewModel.getApplyLeaderConfig()
        mViewModel.getApplyLeaderConfigLiveData().observe(this) {
            mViewModel.getUserInfoFromApi().observe(this){ user->
                val userLevel = user?.authLevel ?:  0
                updateUserLevel(userLevel, userLevel >= it.leaderAuthLevel)
                mViewModel.allBalanceAmount(it.leaderEquityThreshold)
            }
        }
        // The balance state is a pair of amount and whether it meets the threshold, and meet-all
        // needs both that and the level check. E.g. a level that passes with a short balance gives
        // false, a red total and a visible transfer link.
        mViewModel.getBalanceState().observe(this@ApplyTraderActivity) {
            mViewModel.setMeetAll(it.second && levelMeet)
            updateApplyButton()
            binding.totalTv.text = it.first.formatDecimal() + " USDT"
            binding.toTrans.setVisibleOrGone(!it.second)
            binding.totalTv.setTextColor(if (it.second) ContextCompat.getColor(this, R.color.greenColor) else ContextCompat.getColor(this,R.color.redColor))
        }

    }

    /**
     * Level 0 shows the unverified string and any other level shows as LV plus the number, e.g. 2
     * gives LV2. The auth link appears only when the level falls short.
     */
    private fun updateUserLevel(userLevel: Int, isMeet: Boolean) {
        levelMeet = isMeet
        binding.userLevelTv.text = if (userLevel == 0) {
            getString(R.string.unverified)
        } else {
            "LV$userLevel"
        }
        binding.userLevelTv.setTextColor(if (isMeet) ContextCompat.getColor(this, R.color.greenColor) else ContextCompat.getColor(this,R.color.redColor))
        binding.toAuth.setVisibleOrGone(!isMeet)

    }

    override fun initEvents() {
        binding.include.backIv.setClickListenerWithDelay {
            finish()
        }
        // Every edit rechecks the button, because an empty email disables it.
        binding.emailEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                updateApplyButton()
            }
        })
        binding.agreement.setOnCheckedChangeListener { buttonView, isChecked ->
            updateApplyButton()
        }
        binding.applyBtn.setClickListenerWithDelay {
            //图片不为空的先传图片
            if (selectedImages.size > 1) {
                // ssList drops the trailing placeholder when present; with nine photos there is
                // none, so all nine upload. Resetting position and uploadUrls lets a repeated tap
                // start fresh.
                ssList.clear()
                ssList.addAll(selectedImages)
                if (ssList.contains("-1")) ssList.removeAt(ssList.size-1)
                position = 0
                uploadUrls = ""
                uploadImg(ssList[0])
            } else {
                // Only the placeholder is present, so the application goes out with an empty URL
                // string.
                postApply()
            }
        }
        // Enterprise-verified accounts go straight to the real-name screen. Otherwise the personal
        // auth status picks the route: 0 opens the country chooser for KYC, 3 opens real-name auth
        // prefilled with the stored country, and any other status, including null, opens it empty.
        binding.toAuth.setClickListenerWithDelay {
            mViewModel.enterpriseAuthEmit().observe(
                this
            ) { vo ->
                if (vo?.isEnterpriseAuth == true) {
                    //企业已认证
                    AccountNavigator.openRealNameAuth()
                } else {
                    mViewModel.getRealAuthInfoEmit().observe(
                        this
                    ) { info ->
                        when (info?.userAuthInfoVo?.status) {
                            0 -> {
                                AccountNavigator.openCountryChooser(
                                    true,
                                    false,
                                    true,
                                    "KYC_AUTH"
                                )
                            }
                            3 -> {
                                AccountNavigator.openRealNameAuth(
                                    info?.country?.shortName,
                                    info?.country?.code,
                                    info?.country?.name, //国家名
                                    info?.country?.xtId,
                                    info?.country?.des,
                                    info?.country?.nationalFlagIcon,

                                    )
                            }
                            else -> {
                                AccountNavigator.openRealNameAuth()
                            }
                        }
                    }
                }
            }
        }

        // Opens a USDT transfer from SPOT to FUTURES_U, offered while the balance check fails.
        binding.toTrans.setClickListenerWithDelay {
            WalletsRouters.openTransferDetail(
                "SPOT",
                "FUTURES_U",
                "USDT",
                null,
                10
            )
        }
    }

    /**
     * Clickable only when the email is non-empty, the agreement is checked, meet-all is true and
     * at least one photo exists (list size above 1). Every other case shows the disabled shape.
     * Clickability is toggled, not the enabled flag.
     */
    private fun updateApplyButton() {
        val isEmpty = binding.emailEt.text.toString().isEmpty()
        if (!isEmpty && binding.agreement.isChecked && mViewModel.isMeetAll()) {
            if (selectedImages.size>1){
                binding.applyBtn.setBackgroundResource(R.drawable.main_theme_shape_3dp)
                binding.applyBtn.isClickable = true
            }else{
                binding.applyBtn.setBackgroundResource(R.drawable.main_theme_unable_shape_3dp)
                binding.applyBtn.isClickable = false
            }

        } else {
            binding.applyBtn.setBackgroundResource(R.drawable.main_theme_unable_shape_3dp)
            binding.applyBtn.isClickable = false

        }

    }

    override fun initView() {
        binding.setVariable(BR.headTitle, getString(R.string.futures_apply_trader))
        binding.revPhoto.let {
            it.layoutManager = GridLayoutManager(this, 4)
            it.adapter = mAdapter
            // The adapter receives the same list instance that later code edits, and each edit is
            // followed by setList to refresh the grid.
            mAdapter.setList(selectedImages)
        }
        // Makes the agreement phrase inside the checkbox text a clickable span in mainColor. Taps
        // on it are reported through getAgreementClicked.
        mViewModel.setClickableText(
            binding.agreement,
            string = getString(R.string.futures_contract_trader_agreement),
            special1 = getString(R.string.futures_agreement),
            color = ContextCompat.getColor(this, R.color.mainColor),
            isClickable = true
        )

        mViewModel.getAgreementClicked().observe(this){
            // Each link tap inverts the checkbox, then opens the text-detail route with the
            // agreement's title and body strings.
            binding.agreement.isChecked=!binding.agreement.isChecked
            ARouter.getInstance()
                .build("/text/textDetail")
                .with(Bundle().also { args ->
                    args.putString("txtContent", getString(R.string.futures_trader_agreement))
                    args.putString("txtTitle", getString(R.string.futures_agreement))
                })
                .navigation()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled pickers change nothing. Both branches remove the last entry, which is the
        // placeholder whenever fewer than nine photos are present.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                PictureConfig.REQUEST_CAMERA -> {
                    val selectList = PictureSelector.obtainSelectorList(data)
                    // Camera: below nine entries, the new photo goes before a re-added
                    // placeholder, e.g. [a, -1] becomes [a, c, -1]. At exactly nine (eight photos
                    // plus the placeholder), the photo replaces the placeholder, leaving no add
                    // tile. Only the first item's compressed path is used.
                    if (selectedImages.size < 9) {
                        selectedImages.removeAt(selectedImages.size - 1)
                        selectList?.get(0)?.compressPath?.let { selectedImages.add(it) }
                        selectedImages.add("-1")
                    } else if (selectedImages.size == 9) {
                        selectedImages.removeAt(selectedImages.size - 1)
                        selectList?.get(0)?.compressPath?.let { selectedImages.add(it) }
                    }

                    mAdapter.setList(selectedImages)
                    updateApplyButton()
                }
                PictureConfig.CHOOSE_REQUEST -> {
                    val selectList = PictureSelector.obtainSelectorList(data)
                    // Gallery: every pick with a compressed path is added once the placeholder is
                    // removed. The picker limit of 10 minus size caps the total at nine, e.g. size
                    // 3 allows 7 picks, and 2 + 7 gives 9.
                    if (selectedImages.size < 9) {
                        selectedImages.removeAt(selectedImages.size - 1)

                        selectList
                            ?.forEach {
                                it.compressPath?.let { path -> selectedImages.add(path) }
                            }
                        // After gallery picks, the placeholder is re-added only if fewer than 9
                        // entries remain. E.g. 1 placeholder + 4 picks gives 4, then the
                        // placeholder, making 5. With 9 picks it is dropped.
                        if (selectedImages.size < 9) {
                            selectedImages.add("-1")
                        }
                    } else if (selectedImages.size == 9) {
                        // At nine entries the picker limit was 1, so only the first pick is taken
                        // and it replaces the placeholder.
                        selectedImages.removeAt(selectedImages.size - 1)
                        selectList?.get(0)?.compressPath?.let { selectedImages.add(it) }
                    }
                    mAdapter.setList(selectedImages)
                    updateApplyButton()
                }

            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Requests the config again on each resume, so its observer re-runs the level and balance
        // checks, e.g. after returning from auth or transfer.
        mViewModel.getApplyLeaderConfig()
    }

    companion object {}

    override fun getLayoutId(): Int {
        return R.layout.activity_apply_trader
    }

    override fun getViewModel(): ApplyTraderViewModel {
        return mViewModel
    }
}
