/*
 * Runs a settings screen for a copy-trading follower, showing the avatar, nickname and
 * auto-unfollow switch, and saving each change through PersonalSettingViewModel.updateUserSetting.
 * The fields avatar, autoUnfollow and nickName keep the last loaded or chosen values, so each save
 * sends the other settings back unchanged. Changing the avatar goes through replaceHeaderPopup,
 * which either opens the preset-avatar popup or starts the image picker; the picker's result comes
 * back in onActivityResult, is uploaded, and is then saved. Leaving by the back icon or the back
 * key returns RESULT_OK with mViewModel.changeUserMsg under "changeUserMsg".
 */
package com.app.xt.futures.copytrade2th.setting.ui

import android.app.Activity
import android.content.Intent
import com.afollestad.assent.Permission
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.xt.futures.R
import com.app.xt.futures.zalmevik2th.setting.popup.DefaultHeaderPopup
import com.app.xt.futures.zalmevik2th.setting.popup.NickNamePopup
import com.app.xt.futures.zalmevik2th.setting.popup.ReplaceHeaderPopup
import com.app.xt.futures.copytrade2th.setting.vm.PersonalSettingViewModel
import com.app.xt.futures.databinding.ActivityCopyingSettingBinding
import com.app.xt.util.CompressEngine
import com.app.xt.util.GlideEngine
import com.app.xt.uikit.switchview.SwitchView
import com.app.xtlib.base.act.BaseVMActivity
import com.app.xtlib.ext.runWithPermissions
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.SelectMimeType
import app.ui.extensions.setVisibleOrGone
import app.util.isNotEmptyString
import app.util.loadImageNoAnimate
import app.util.setClickListenerWithDelay
import app.util.showToast
import com.app.xt.futures.BR
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 *  title :跟单人设置页
 */
@Route(path = "/futures/copyingSetting")
class CopyingSettingActivity : BaseVMActivity<ActivityCopyingSettingBinding>() {
    private val mViewModel: PersonalSettingViewModel by viewModel()
    /**
     * Option 1 opens the preset avatars and option 2 opens the gallery; any other pos only
     * dismisses the popup.
     */
    private val replaceHeaderPopup: ReplaceHeaderPopup by lazy {
        ReplaceHeaderPopup(this).apply {
            setClickListener(object :ReplaceHeaderPopup.HeaderClickListener{
                override fun onHeaderSelected(pos: Int) {
                    this@apply.dismiss()
                    when(pos){
                        1->{
                            defaultHeaderPopup.showPopupWindow()
                            // When sysAvatarTagsConfig has not emitted yet, the popup still opens
                            // but setData is skipped. The current avatar is passed so the popup
                            // receives the avatar already in use.
                            mViewModel.sysAvatarTagsConfig.value?.apply {
                                this@CopyingSettingActivity.defaultHeaderPopup.setData(avatar,this@CopyingSettingActivity.avatar)
                            }
                        }
                        2->{
                            // The gallery opens only when camera and storage permissions are
                            // granted. It allows one image with compression and the view model's
                            // crop engine, and it reports back to onActivityResult with
                            // CHOOSE_REQUEST.
                            this@CopyingSettingActivity.runWithPermissions(
                                *arrayOf(Permission.CAMERA, Permission.READ_EXTERNAL_STORAGE
                                    , Permission.WRITE_EXTERNAL_STORAGE),
                                onGranted = {
                                    PictureSelector.create(this@CopyingSettingActivity)
                                        .openGallery(SelectMimeType.ofImage())
                                        .isPageStrategy(true, 100, true)
                                        .setCompressEngine(CompressEngine.getInstance())
                                        .isPreviewImage(true)
                                        .setImageEngine(GlideEngine.getInstance())
                                        .setMaxSelectNum(1)
                                        .setCropEngine(mViewModel.cropEngine)
                                        .forResult(PictureConfig.CHOOSE_REQUEST)
                                },
                                onDenied = {showToast(this@CopyingSettingActivity.getString(R.string.zalmevik_no_camera_connection))}
                            )
                        }
                    }
                }
            })
        }
    }


    /**
     * Picking a preset URL saves it together with the current autoUnfollow and nickName. The local
     * avatar and the header image change only when the returned LiveData emits.
     */
    private val defaultHeaderPopup: DefaultHeaderPopup by lazy {
        DefaultHeaderPopup(this).apply {
            setClickListener(object :DefaultHeaderPopup.UrlSelectListener{
                override fun onUrlSelected(url: String) {
                    mViewModel.updateUserSetting(autoUnfollow,url,null,this@CopyingSettingActivity.nickName,null,null,null).observe(this@CopyingSettingActivity) {
                        this@CopyingSettingActivity.avatar = url
                        mBinding.imgHeader.let {
                            it.loadImageNoAnimate(it.context, url, R.drawable.coin_iv)
                        }
                    }
                }

            })
        }
    }

    private val nickNamePopup: NickNamePopup by lazy {
        NickNamePopup(this).apply {
            setClickListener(object :NickNamePopup.NickNameConfirmListener{
                override fun onNickNameConfirmed(nickName: String) {
                    // The nickname is not stored locally here; reloading the settings lets the
                    // initData observer update tvNickName and nickName from the server response.
                    mViewModel.updateUserSetting(autoUnfollow,avatar,null,nickName,null,null,null).observe(this@CopyingSettingActivity) {
                        mViewModel.loadUserSetting()
                    }
                }

            })
        }
    }
    /**
     * These start as "" and false, so a save made before loadUserSetting emits sends those
     * defaults.
     */
    private var avatar  = ""
    private var autoUnfollow = false
    private var nickName = ""

    override fun getLayoutId() = R.layout.activity_copying_setting
    override fun getViewModel(): PersonalSettingViewModel = mViewModel

    override fun initView() {
        mBinding.setVariable(BR.headTitle,getString(R.string.zalmevik_setting))
    }
    override fun initEvents() {
        mBinding.include.backIv.setClickListenerWithDelay {
            val intent =  Intent().putExtra("changeUserMsg",mViewModel.changeUserMsg) //-1是默认android.app.Activity.RESULT_OK
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
        mBinding.clChangeHeader.setClickListenerWithDelay {
            replaceHeaderPopup.showPopupWindow()
        }
        mBinding.clChangeNickName.setClickListenerWithDelay {
            // The remaining change count is pushed only when settings have loaded and
            // leftNickChangeNum is non-null; otherwise the popup keeps whatever count it had.
            mViewModel.userSettingData.value?.leftNickChangeNum?.let {
                nickNamePopup.setTimes(it)
            }
            nickNamePopup.showPopupWindow()
        }


        // Each toggle sets the switch state and autoUnfollow before saving, so later avatar or
        // nickname saves resend the new switch value.
        mBinding.svTotalRights.setOnStateChangedListener(object : SwitchView.OnStateChangedListener {
            override fun toggleToOn(view: SwitchView?) {
                view?.setOpened(true)
                this@CopyingSettingActivity.autoUnfollow = true
                // the update result is not used
                mViewModel.updateUserSetting(true,avatar,null,nickName,null,null,null).observe(this@CopyingSettingActivity) {
                }
            }
            override fun toggleToOff(view: SwitchView?) {
                view?.setOpened(false)
                this@CopyingSettingActivity.autoUnfollow = false
                // the update result is not used
                mViewModel.updateUserSetting(false,avatar,null,nickName,null,null,null).observe(this@CopyingSettingActivity) {
                }
            }
        })
    }

    /**
     * Only successful results are handled, and only from the gallery or camera request codes.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(resultCode== Activity.RESULT_OK){
            when(requestCode){
                PictureConfig.CHOOSE_REQUEST,PictureConfig.REQUEST_CAMERA->{
                    val selectedImage = PictureSelector.obtainSelectorList(data)
                    // The first selected item's compressPath is used; if it is null, nothing is
                    // uploaded.
                    selectedImage?.get(0)?.compressPath.let {
                        it?.run {
                            uploadFile(this)
                        }
                    }
                }

            }
        }
    }
    override fun onBackPressed() {
        // setResult is called before super.onBackPressed so the result is set before the activity
        // finishes.
        val intent =  Intent().putExtra("changeUserMsg",mViewModel.changeUserMsg)
        setResult(Activity.RESULT_OK, intent)//-1是默认android.app.Activity.RESULT_OK
        super.onBackPressed()
        finish()
    }

    /**
     * Both loads start before the observer is attached; the observer then keeps the switch, header
     * image and nickname in step with every userSettingData emission, including reloads after a
     * nickname change.
     */
    override fun initData() {
        mViewModel.loadUserSetting()
        mViewModel.loadSysAvatarTagsConfig()
        mViewModel.userSettingData.observe(this@CopyingSettingActivity) { resp ->
            resp.autoUnfollow?.run {
                this@CopyingSettingActivity.mBinding.svTotalRights.setOpened(this)
                this@CopyingSettingActivity.autoUnfollow = this
            }
            // An empty avatar leaves the current image and the local avatar as they were.
            if (resp.avatar.isNotEmptyString()) {
                this@CopyingSettingActivity.mBinding.imgHeader.let {
                    it.setVisibleOrGone(true)
                    resp.avatar?.run {
                        it.loadImageNoAnimate(this@CopyingSettingActivity, this)
                    }
                }
                avatar = resp.avatar!!
            }
            mBinding.tvNickName.text = resp.nickName
            // A null nickName is stored as "" so later saves always pass a non-null string.
            nickName = resp.nickName ?: ""
        }
    }

    /**
     * Uploads the local image and receives a URL string. An empty result is ignored. A non-empty
     * one becomes the avatar, is shown, and is saved with the current autoUnfollow and nickName.
     */
    private fun uploadFile(imgAdr: String) {
        mViewModel.uploadImage(imgAdr).observe(this@CopyingSettingActivity) {
            if(it.length>0){
                avatar =it
                mBinding.imgHeader.let {
                    it.loadImageNoAnimate(it.context,avatar,R.drawable.coin_iv)
                }

                // the update result is not used
                mViewModel.updateUserSetting(autoUnfollow,avatar,null,nickName,null,null,null).observe(this@CopyingSettingActivity) {
                }
            }
        }
    }

}
