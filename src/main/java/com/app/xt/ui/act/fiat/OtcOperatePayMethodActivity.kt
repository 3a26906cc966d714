/*
 * Shows one OTC payment method's columns so they can be added or edited, fills image columns from
 * the camera or gallery, and saves them after a second verification. The launch helper passes the
 * method as JSON plus an id and a source flag. initView2 binds the parsed columns to the adapter.
 * Row taps and picker results write values back into those same column objects, keyed by
 * selectedColumnIndex. Submit copies them into columnList and opens a verification dialog; the
 * token returned over RxBus is packed with columnList into a PayMethodReq, and resultData then
 * finishes with RESULT_OK.
 */
package com.app.xt.ui.act.fiat

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.assent.Permission
import com.alibaba.fastjson.JSON
import com.bumptech.glide.Glide
import com.app.xt.App
import com.app.xt.R
import com.app.xt.adapter.OtcOperatePayMethodAdapter
import com.app.xt.data.PayMethodReq
import com.app.xt.data.resp.FaBizType
import com.app.xt.data.resp.OtcUserBankResp
import com.app.xt.databinding.ActivityOtcOperatePayMethodBinding
import com.app.xt.util.CompressEngine
import com.app.xt.util.GlideEngine
import com.app.xt.vm.FiatCoinViewModel
import com.app.xt.weight.popup.PopupCoinSelect
import com.app.xtlib.base.RxBusData
import com.app.xtlib.base.act.BaseVMActivity
import com.app.xtlib.ext.runWithPermissions
import com.app.xtlib.util.RxBus
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import app.dialog.DialogBuilder
import app.lang.registerInBus
import app.util.HttpResult
import app.util.isNotEmptyString
import app.util.setClickListenerWithDelay
import app.util.showToast
import com.bumptech.glide.request.RequestOptions
import java.io.File
import org.koin.androidx.viewmodel.ext.android.viewModel

class OtcOperatePayMethodActivity : BaseVMActivity<ActivityOtcOperatePayMethodBinding>() {

    /**
     * Parsed once, on first access, from the JSON extra. Column values are written into this
     * object's columns, so submit reads whatever the user has entered or picked.
     */
    val payMethodBean: OtcUserBankResp? by lazy {
        val s = intent.getStringExtra("payMethodBean")
        return@lazy JSON.parseObject(s, OtcUserBankResp::class.java)
    }
    /**
     * Defaults to -1 when the extra is absent.
     */
    private val methodId: Int by lazy {
        return@lazy intent.getIntExtra("METHOD_ID", -1)
    }
    /**
     * 1 means adding, as the launch helper marks it; any other value, including the default 0, is
     * treated as editing. It selects the titles and toasts, and whether ids are sent.
     */
    private val fromSource: Int by lazy {
        return@lazy intent.getIntExtra("isFrom", 0)
    }
    private val adapter: OtcOperatePayMethodAdapter by lazy {
        OtcOperatePayMethodAdapter(this).apply {
            // Tapping a row's value area or its image records that row's position before opening
            // the picker, so the result lands in the right column. Delete empties the value and
            // redraws only that row.
            setOnItemChildClickListener { _, view, position ->
                when (view.id) {
                    R.id.ll_value -> {
                        selectedColumnIndex = position
                        showImageSourcePicker()
                    }

                    R.id.iv_image -> {
                        selectedColumnIndex = position
                        showImageSourcePicker()
                    }

                    R.id.iv_delete -> {
                        payMethodBean?.columns?.get(position)?.let {
                            it.columnValue = ""
                        }
                        adapter.notifyItemChanged(position)
                    }

                }
            }
        }
    }
    /**
     * Stays -1 until a row is tapped; onActivityResult stores the chosen image in this row.
     */
    private var selectedColumnIndex = -1
    private var selectedMedia: List<LocalMedia>? = null
    private val popupSelect: PopupCoinSelect by lazy {
        // Item 0 opens the camera and item 1 opens the gallery, limited to one image. Both
        // compress the result, which comes back through onActivityResult under the matching
        // request code.
        PopupCoinSelect(this, false).setShow(false).apply {
            setClickListener {
                when (it) {
                    0 -> {
                        PictureSelector.create(this@OtcOperatePayMethodActivity).openCamera(SelectMimeType.ofImage())
                            .setCompressEngine(CompressEngine.getInstance()).forResultActivity(PictureConfig.REQUEST_CAMERA)
                    }

                    1 -> {
                        PictureSelector.create(this@OtcOperatePayMethodActivity).openGallery(SelectMimeType.ofImage())
                            .setCompressEngine(CompressEngine.getInstance()).isPreviewImage(true)
                            .setImageEngine(GlideEngine.getInstance()).setMaxSelectNum(1)
                            .forResult(PictureConfig.CHOOSE_REQUEST)
                    }
                }
            }
        }
    }

    private val fiatCoinViewModel: FiatCoinViewModel by viewModel()

    /**
     * Rebuilt on each submit and read only later, when the verification token arrives.
     */
    private val columnList = ArrayList<PayMethodReq.Column>()

    override fun getViewModel() = fiatCoinViewModel

    override fun initEvents() {
        mBinding!!.commonAppBar.backIcon.setClickListenerWithDelay {
            finish()
        }
        mBinding!!.submitButton.setClickListenerWithDelay {
            // Moving focus to the button takes it away from any field still being edited before
            // the values are read.
            mBinding!!.submitButton.isFocusableInTouchMode = true
            mBinding!!.submitButton.isFocusable = true
            mBinding!!.submitButton.requestFocus()
            columnList.clear()
            payMethodBean?.let { payMethod ->
                payMethod.columns?.forEach {
                    // The first required column without a value stops the submit and shows that
                    // column's name. The list is cleared again on the next press.
                    if (it.isMust == 1 && it.columnValue.isNullOrEmpty()) {
                        it.columnName?.let { name -> showToast(name) }
                        return@setClickListenerWithDelay
                    }
                    // 新增时不带字段 id
                    val columnId = if (fromSource == 1) "" else it.id.toString()
                    val column =
                        PayMethodReq.Column(columnId, it.columnId, it.columnValue, it.type)
                    columnList.add(column)
                }
            }
            //二次验证，结果通过 RxBus 返回
            DialogBuilder().show(FaBizType.OTC_ADD_PAY_METHOD.value, this)
        }
    }

    override fun initView2() {
        // Source 1 shows the add texts; any other value shows the edit texts.
        if (fromSource == 1) {
            mBinding?.setVariable(4, getString(R.string.AYSA_origin_1131))
            mBinding!!.submitButton.text = getString(R.string.AYSA_origin_1132)
        } else {
            mBinding?.setVariable(4, getString(R.string.AYSA_origin_1245))
            mBinding!!.submitButton.text = getString(R.string.AYSA_origin_1128)
        }
        payMethodBean?.let { payMethod ->
            mBinding!!.subtitleTextView.text = payMethod.payName
            Glide.with(this).load(payMethod.icon).apply(RequestOptions().dontAnimate())
                .into(mBinding!!.iconImageView)
            // Status 1 shows as checked. The box is sent back as 1 or 0 when saving.
            mBinding!!.checkBox.isChecked = payMethod.status == 1
            // The list is attached only when the method has columns.
            payMethod.columns?.let {
                mBinding!!.recyclerView.apply {
                    layoutManager = LinearLayoutManager(this@OtcOperatePayMethodActivity)
                    adapter = this@OtcOperatePayMethodActivity.adapter
                }
                adapter.setList(it)
            }
        }
    }

    override fun initData() {
        fiatCoinViewModel.getUserInfo()
        // The real name is shown as the title and also copied into the shared App.userInfo.
        fiatCoinViewModel.getLoginResp().observe(this) {
            mBinding!!.titleTextView.text = it.realName
            App.userInfo.realName = it.realName
        }
        // Every emission is treated as a successful save. The result carries the same type 22 that
        // launch puts on its intent.
        fiatCoinViewModel.resultData.observe(this) {
            if (fromSource == 1) {
                showToast(getString(R.string.add_ok))
            } else {
                showToast(getString(R.string.update_ok))
            }
            setResult(RESULT_OK, Intent().putExtra("type", 22))
            finish()
        }
        RxBus.rxBus.ofType(RxBusData::class.java)
            .subscribe {
                // Nothing is handled while the inherited firstLoad flag is set.
                if (firstLoad) return@subscribe
                when (it.action) {

                    RxBusData.Action.OTC_ADD_PAY_METHOD_2FA -> {
                        // The event data is cast to String; an empty token skips the save.
                        val token = it.data as String
                        if (isNotEmptyString(token)) {
                            // When adding, the method id is sent as null; the method's own id,
                            // name, the checkbox state and the token go along with the collected
                            // columns.
                            var req =
                                PayMethodReq(
                                    columnList,
                                    if (fromSource == 1) null else methodId,
                                    payMethodBean?.id,
                                    payMethodBean?.payName,
                                    if (mBinding!!.checkBox.isChecked) 1 else 0,
                                    token
                                )
                            req.columns = columnList
                            fiatCoinViewModel.saveNewPayMethod(req)
                        }
                    }

                    else -> {}
                }
            }.registerInBus(this)
    }


    override fun getLayoutId2() = R.layout.activity_otc_operate_pay_method

    override fun handleError(
        errorCode: String?, errorMsg: HttpResult?, url: String?, tag: Context?
    ) {
        super.handleError(errorCode, errorMsg, url, tag)
        // The server message is toasted in addition to the base handling.
        errorMsg?.let {
            showToast(it.msg.toString())
        }
    }

    companion object {
        /**
         * Serialises nothing itself: the caller supplies the JSON, and the result returns through
         * the given launcher.
         */
        fun launch(
            launcher: ActivityResultLauncher<Intent>,
            context: Context,
            from: Int,
            beanId: Int,
            toJSONString: String
        ) {
            val intent = Intent(context, OtcOperatePayMethodActivity::class.java)
            intent.putExtra("type", 22)
            intent.putExtra("isFrom", from) // 1:新增
            intent.putExtra("METHOD_ID", beanId)
            intent.putExtra("payMethodBean", toJSONString)
            launcher.launch(intent)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            // Camera and gallery results are handled alike, and only the first selected item is
            // used.
            if (requestCode == PictureConfig.CHOOSE_REQUEST || requestCode == PictureConfig.REQUEST_CAMERA) {
                selectedMedia = PictureSelector.obtainSelectorList(data)
                // A result without a compressed path is rejected with a toast.
                if (selectedMedia?.get(0)?.compressPath.isNullOrEmpty()) {
                    showToast(getString(R.string.otc_please_upload_null_url))
                } else {
                    // 图片不能大于 1M
                    if (File(selectedMedia?.get(0)?.compressPath!!).length() > 1024 * 1024) {
                        // The limit is 1024 * 1024 = 1,048,576 bytes, so a compressed file of
                        // 1,100,000 bytes is refused.
                        showToast(getString(R.string.otc_please_upload_remind))
                    } else {
                        // The compressed file's path becomes the column value sent on submit.
                        payMethodBean?.columns?.get(selectedColumnIndex)?.columnValue =
                            selectedMedia?.get(0)?.compressPath.toString()
                        adapter.notifyItemChanged(selectedColumnIndex)
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ends the subscription that registerInBus tied to this activity, so later events don't
        // reach a destroyed screen.
        RxBus.dispose(this)
    }

    /**
     * Asks for camera and both storage permissions together. The source popup opens only if they
     * are granted; a denial does nothing.
     */
    private fun showImageSourcePicker() {
        runWithPermissions(
            Permission.CAMERA, Permission.READ_EXTERNAL_STORAGE, Permission.WRITE_EXTERNAL_STORAGE,
            onGranted = {
                popupSelect.showWithSelection(
                    resources.getTextArray(R.array.temp_get_images_modes_pay).mapIndexed { index, value ->
                        value.toString()
                    }).showPopupWindow()
            },
            onDenied = {}
        )
    }
}
