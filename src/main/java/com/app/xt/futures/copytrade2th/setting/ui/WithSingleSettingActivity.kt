/*
 * Shows and edits a copy-trade profile: avatar, nickname, labels, two display switches and the
 * symbols being documented. initData asks the view model to load the user setting, the selected
 * symbols and the avatar/tag config. Its observers copy the loaded values into the widgets and
 * into the fields avatarUrl, nickName, selectedLabelIds, displayEquity and displayPosition. Each
 * edit, whether from a popup or a switch, calls updateUserSetting with these fields, so every
 * update sends the whole profile and not just the changed value. Leaving by the back icon or the
 * back key returns RESULT_OK with the view model's changeUserMsg under the key "changeUserMsg".
 */
package com.app.xt.futures.copytrade2th.setting.ui

import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.assent.Permission
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.xt.futures.R
import com.app.xt.futures.zalmevik2th.copysetting.advance.popup.SelectCopySymbolPopup
import com.app.xt.futures.zalmevik2th.setting.adapter.LabelAdapter
import com.app.xt.futures.zalmevik2th.setting.popup.DefaultHeaderPopup
import com.app.xt.futures.zalmevik2th.setting.popup.LabelPopup
import com.app.xt.futures.zalmevik2th.setting.popup.NickNamePopup
import com.app.xt.futures.zalmevik2th.setting.popup.ReplaceHeaderPopup
import com.app.xt.futures.copytrade2th.setting.vm.PersonalSettingViewModel
import com.app.xt.futures.databinding.ActivityWithSingleSettingBinding
import com.app.xt.util.CompressEngine
import com.app.xt.util.GlideEngine
import com.app.xt.uikit.switchview.SwitchView
import com.app.xtlib.base.act.BaseVMActivity
import com.app.xtlib.ext.runWithPermissions
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.SelectMimeType
import com.app.xt.futures.BR
import app.ui.extensions.setVisibleOrGone
import app.util.isNotEmptyObject
import app.util.isNotEmptyString
import app.util.loadRounded
import app.util.setClickListenerWithDelay
import app.util.showToast
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Registers this screen with ARouter under this path so it can be opened by path instead of by
 * class.
 */
@Route(path = "/futures/withSingleSetting")
class WithSingleSettingActivity : BaseVMActivity<ActivityWithSingleSettingBinding>() {
    override fun getLayoutId(): Int = R.layout.activity_with_single_setting
    override fun getViewModel(): PersonalSettingViewModel = mViewModel

    /**
     * Starts empty and is set from the loaded setting, a chosen default avatar or an uploaded
     * image URL; every update call sends it.
     */
    private var avatarUrl = ""          //图片路径
    private var nickName = ""           //昵称
    /**
     * Refilled on each userSettingData emission; uploadUserData and the nickname update send it,
     * while the label popup sends its own list instead.
     */
    private var selectedLabelIds = ArrayList<String>()    //标签集合
    /**
     * Both display flags mirror their switches and are sent with every update; loaded data
     * overwrites them only when the loaded value passes isNotEmptyObject.
     */
    private var displayEquity = false  //展示权益
    private var displayPosition = false  //展示持仓
    /**
     * Created on first use; position 1 opens the default avatar list and position 2 opens the
     * gallery, while any other position only dismisses the popup.
     */
    private val replaceHeaderPopup by lazy { ReplaceHeaderPopup(this@WithSingleSettingActivity).also { popup -> popup.setClickListener(object :
        ReplaceHeaderPopup.HeaderClickListener {
        override fun onHeaderSelected(pos: Int) {
            popup.dismiss()
            when (pos) {
                1 -> {
                    defaultHeaderPopup.showPopupWindow()
                    // setData runs after the popup is shown and is skipped while
                    // sysAvatarTagsConfig has no value, so the popup can open without data.
                    mViewModel.sysAvatarTagsConfig.value?.let {
                        defaultHeaderPopup.setData(it.avatar, avatarUrl)
                    }
                }
                // The gallery opens only after camera and storage permissions are granted; it
                // allows one image, compressed and cropped, and returns through onActivityResult
                // with CHOOSE_REQUEST.
                2 -> runWithPermissions(
                    Permission.CAMERA,
                    Permission.READ_EXTERNAL_STORAGE,
                    Permission.WRITE_EXTERNAL_STORAGE,
                    onGranted = {
                        PictureSelector.create(this@WithSingleSettingActivity)
                            .openGallery(SelectMimeType.ofImage())
                            .isPageStrategy(true, 100, true)
                            .setCompressEngine(CompressEngine.getInstance())
                            .isPreviewImage(true)
                            .setImageEngine(GlideEngine.getInstance())
                            .setMaxSelectNum(1)
                            .setCropEngine(mViewModel.cropEngine)
                            .forResult(PictureConfig.CHOOSE_REQUEST)
                    },
                    onDenied = {
                        showToast(getString(R.string.zalmevik_no_camera_connection))
                    }
                )
            }
        }
    }) } }
    private val defaultHeaderPopup by lazy { DefaultHeaderPopup(this@WithSingleSettingActivity).also { popup -> popup.setClickListener(object :
        DefaultHeaderPopup.UrlSelectListener {
        // A default avatar is already a URL, so it is shown and saved at once without the image
        // upload step.
        override fun onUrlSelected(url: String) {
            avatarUrl = url
            binding.imgHeader.loadRounded(binding.imgHeader.context, url, R.drawable.coin_iv)
            uploadUserData()
        }
    }) } }
    private val nickNamePopup by lazy { NickNamePopup(this@WithSingleSettingActivity).also { popup -> popup.setClickListener(object :
        NickNamePopup.NickNameConfirmListener {
        override fun onNickNameConfirmed(nickName: String) {
            // The nickName field is not set here; the loadUserSetting call after the update
            // re-emits userSettingData, and its observer then stores the new nickname.
            mViewModel.updateUserSetting(
                false,
                avatarUrl,
                null,
                nickName,
                selectedLabelIds,
                displayEquity,
                displayPosition
            ).observe(this@WithSingleSettingActivity) {
                mViewModel.loadUserSetting()
            }
        }
    }) } }
    private val labelPopup by lazy { LabelPopup(this@WithSingleSettingActivity).also { popup -> popup.setClickListener(object :
        LabelPopup.LabelsConfirmListener {
        override fun onLabelsConfirmed(labelList: ArrayList<String>) {
            // labelList replaces selectedLabelIds for this one call; the reload that follows
            // rebuilds selectedLabelIds from the server's labels.
            mViewModel.updateUserSetting(
                false,
                avatarUrl,
                null,
                nickName,
                labelList,
                displayEquity,
                displayPosition
            ).observe(this@WithSingleSettingActivity) {
                mViewModel.loadUserSetting()
            }
        }
    }) } }
    private val selectCopySymbolPopup by lazy { SelectCopySymbolPopup(this).also { popup -> popup.setClickListener(object :
        SelectCopySymbolPopup.OnSaveListener {
        override fun onSave(symbol: List<String>) {
            // An empty selection is refused with a toast; otherwise the symbols are sent
            // comma-joined, e.g. ["BTC","ETH"] becomes "BTC,ETH", and the selected symbols are
            // fetched again.
            if (symbol.isEmpty()) {
                showToast(getString(R.string.futures_one_least_symbol))
            } else {
                mViewModel.updateCopySymbols(symbol.joinToString(",")).observe(this@WithSingleSettingActivity) {
                    showToast(getString(R.string.set_success))
                    mViewModel.fetchSelectedSymbols()
                }
            }
        }
    }) } }
    private val labelAdapter by lazy { LabelAdapter() }
    private val mViewModel by viewModel<PersonalSettingViewModel>()

    override fun initEvents() {
        // Builds the same result as onBackPressed so both exits report changeUserMsg to the
        // caller.
        binding.include.backIv.setClickListenerWithDelay {
            val intent = Intent()
            intent.putExtra("changeUserMsg", mViewModel.changeUserMsg)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
        binding.clChangeHeader.setClickListenerWithDelay {
            replaceHeaderPopup.showPopupWindow()
        }
        binding.clChangeNickName.setClickListenerWithDelay {
            // The remaining change count is passed only once the setting has loaded, but the popup
            // opens in either case.
            mViewModel.userSettingData.value?.leftNickChangeNum?.let {
                nickNamePopup.setTimes(it)
            }
            nickNamePopup.showPopupWindow()
        }
        binding.clLabel.setClickListenerWithDelay {
            // Data is passed only when both the user's labels and the tag config have loaded, with
            // null label entries dropped.
            mViewModel.userSettingData.value?.labels?.let { selectLabels ->
                mViewModel.sysAvatarTagsConfig.value?.tags?.let { allLabels ->
                    labelPopup.setData(allLabels, selectLabels.filterNotNull())
                }
            }

            labelPopup.showPopupWindow()
        }
        // Each toggle sets the switch state itself with setOpened, updates its flag, then saves
        // the full setting.
        binding.svTotalRights.setOnStateChangedListener(object : SwitchView.OnStateChangedListener {
            override fun toggleToOn(view: SwitchView?) {
                view?.setOpened(true)
                displayEquity = true
                uploadUserData()
            }

            override fun toggleToOff(view: SwitchView?) {
                view?.setOpened(false)
                displayEquity = false
                uploadUserData()
            }
        })
        binding.svPositionVolume.setOnStateChangedListener(object :
            SwitchView.OnStateChangedListener {
            override fun toggleToOn(view: SwitchView?) {
                view?.setOpened(true)
                displayPosition = true
                uploadUserData()
            }

            override fun toggleToOff(view: SwitchView?) {
                view?.setOpened(false)
                displayPosition = false
                uploadUserData()
            }
        })
        binding.clDocumenting.setClickListenerWithDelay {
            // With no selected symbols the view model shows a warning instead of the popup, which
            // is given the selected and documenting symbols.
            if (mViewModel.selectedSymbols.value.isNullOrEmpty()) {
                mViewModel.showNoSymbolWarning()
            } else {
                selectCopySymbolPopup.setSymbols(
                    mViewModel.selectedSymbols.value,
                    mViewModel.documentingSymbols.value
                ).showPopupWindow()
            }
        }
    }

    override fun initView2() {
        binding.setVariable(BR.headTitle, getString(R.string.zalmevik_setting))
        binding.rvList.let {
            // Labels scroll horizontally, and nested scrolling is turned off so the list does not
            // take over the page scroll.
            it.layoutManager = LinearLayoutManager(it.context, RecyclerView.HORIZONTAL, false)
            it.adapter = labelAdapter
            it.isNestedScrollingEnabled = false
        }
    }

    /**
     * Sends the current field values; the observer is empty, so the result is ignored and no
     * reload follows, unlike the nickname and label updates.
     */
    private fun uploadUserData() {
        mViewModel.updateUserSetting(
            false,
            avatarUrl,
            null,
            nickName,
            selectedLabelIds,
            displayEquity,
            displayPosition
        ).observe(this@WithSingleSettingActivity) {

        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick is handled; both request codes take the compressPath of the first
        // selected item, and a null path uploads nothing.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                PictureConfig.CHOOSE_REQUEST -> PictureSelector.obtainSelectorList(data)?.let {
                    it[0]?.compressPath?.let { imgAdr ->
                        uploadFile(imgAdr)
                    }
                }
                PictureConfig.REQUEST_CAMERA -> PictureSelector.obtainSelectorList(data)?.let {
                    it[0]?.compressPath?.let { imgAdr ->
                        uploadFile(imgAdr)
                    }
                }
            }
        }
    }

    private fun uploadFile(imgAdr:String) {
        // The LiveData from uploadImage carries the stored URL; an empty string is ignored, while
        // a non-empty one becomes the avatar, is shown and is saved.
        mViewModel.uploadImage(imgAdr).observe(this@WithSingleSettingActivity) {
            if (it.isNotEmpty()) {
                avatarUrl = it
                binding.imgHeader.loadRounded(binding.imgHeader.context, it, R.drawable.coin_iv)
                uploadUserData()
            }
        }
    }

    override fun onBackPressed() {
        // The result is set before super.onBackPressed because a result set after the activity
        // finishes is not delivered.
        val intent = Intent()
        intent.putExtra("changeUserMsg", mViewModel.changeUserMsg)
        setResult(Activity.RESULT_OK, intent)
        super.onBackPressed()
        finish()
    }

    override fun initData() {
        // All three loads are started before the observers are registered; the observers below
        // apply whatever these sources emit.
        mViewModel.loadUserSetting()
        mViewModel.fetchSelectedSymbols()
        mViewModel.loadSysAvatarTagsConfig()

        mViewModel.userSettingData.observe(this) {
            // The avatar is applied only when non-empty; otherwise avatarUrl and the image
            // visibility stay as they were.
            if (isNotEmptyString(it.avatar)) {
                binding.imgHeader.setVisibleOrGone(true)
                it.avatar?.let { url -> binding.imgHeader.loadRounded(binding.imgHeader.context, url, R.drawable.coin_iv) }
                avatarUrl = it.avatar!!
            }
            binding.tvNickName.text = it.nickName
            // A null nickName is stored as an empty string here, and that value is sent with
            // later updates.
            nickName = it.nickName ?: ""
            selectedLabelIds.clear()
            if (isNotEmptyObject(it.labels)) {
                labelAdapter.setList(it.labels?.filterNotNull())
                // Ids are rebuilt from each emission, replacing the previous list.
                it.labels?.let { labels -> labels.filterNotNull().map { label -> selectedLabelIds.add(label.id) } }
            }
            // A missing displayEquity or displayPosition leaves its switch and flag unchanged
            // instead of turning them off.
            if (isNotEmptyObject(it.displayEquity)) {
                binding.svTotalRights.setOpened(it.displayEquity == true)
                displayEquity = it.displayEquity == true
            }
            if (isNotEmptyObject(it.displayPosition)) {
                binding.svPositionVolume.setOpened(it.displayPosition == true)
                displayPosition = it.displayPosition == true
            }
        }

        // The label shows how many symbols are documented, e.g. three symbols fill
        // zalmevik_trading_pairs with "3", while null or empty fills it with "0".
        mViewModel.documentingSymbols.observe(this) { symbols ->
            binding.tvDocumenting.text =
                if (isNotEmptyObject(symbols) && symbols.isNotEmpty()) {
                    getString(R.string.zalmevik_trading_pairs, "" + symbols.size)
                } else {
                    getString(R.string.zalmevik_trading_pairs, "0")
                }
        }

        // Every emission of selectedSymbols, including the one from fetchSelectedSymbols in
        // initData, refreshes the popup's symbols; only clDocumenting opens it.
        mViewModel.selectedSymbols.observe(this) { symbols ->
            selectCopySymbolPopup.setSymbols(
                symbols,
                mViewModel.documentingSymbols.value
            )
        }
    }
}
