/*
 * Keeps the screen state for leader details, follower details, avatar tag config, the symbol list,
 * the leader apply state and the copy-trader user as LiveData, filled by repository calls run
 * through BaseViewModel's launch and emit helpers. The fetchers read the stored accountId, so
 * setAccountId has to run before fetchLeaderDetail. The leader apply state controls
 * showOpenContract: when it equals NO_OPEN_FUTURES, a prompt to open the account appears instead
 * of the normal action. A nested crop engine lets the picture selector crop images with uCrop.
 */
package com.app.xt.futures.documentary.vm

import android.app.Application
import android.content.Context
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.app.xt.apiservices.contract.data.SymbolListResp
import com.app.xt.futures.R
import com.app.xt.futures.documentary.data.CopyTraderUserResp
import com.app.xt.futures.documentary.data.MyFollowerDetailResp
import com.app.xt.futures.documentary.data.SysAvatarTagsConfigResp
import com.app.xt.futures.documentary.repository.DocumentRepository
import com.app.xt.futures.documentary.repository.DocumentRepository.LeaderApplyState.NO_OPEN_FUTURES
import com.app.xt.uikit.popup.CenterPopupCustom
import com.app.xtlib.base.vm.BaseViewModel
import com.luck.picture.lib.engine.CropFileEngine
import com.yalantis.ucrop.UCrop
import contract.ContractCalculator

class DocumentaryViewModel(application: Application, private val repository: DocumentRepository) : BaseViewModel(application) {

    val loading = MutableLiveData<Boolean>()

    /**
     * This field is private and mutable; callers get a read-only view through getLeaderDetail.
     */
    private var leaderDetail = MutableLiveData<MyFollowerDetailResp>()

    val followerDetail = MutableLiveData<MyFollowerDetailResp>()

    val followerDetailBackup = MutableLiveData<MyFollowerDetailResp>()

    private var avatarTagsConfig = MutableLiveData<SysAvatarTagsConfigResp>()

    //币种列表
    val symbolList = MutableLiveData<List<SymbolListResp>>()

    /**
     * Holds the state code that showOpenContract compares with NO_OPEN_FUTURES.state. The fetch,
     * the setter or the error fallback in fetchLeaderApplyState can write it.
     */
    private var leaderApplyState = MutableLiveData<Int>()

    private var copyTraderUser = MutableLiveData<CopyTraderUserResp?>()

    private var accountId = ""

    /**
     * A null argument leaves the stored id unchanged.
     */
    fun setAccountId(accountId: String?) {
        accountId?.let {
            this.accountId = it
        }
    }

    fun getLeaderDetail(): LiveData<MyFollowerDetailResp> {
        return leaderDetail
    }

    fun getAvatarTagsConfig(): LiveData<SysAvatarTagsConfigResp> {
        return avatarTagsConfig
    }

    /**
     * 同时获取symbol和跟单详情
     *
     * @param recent 跟单详情的趋势
     */
    fun fetchLeaderDetail(@DocumentRepository.Recent recent: String, isLoading: Boolean = false) {
        // Both requests run one after the other in a single coroutine, so symbolList is assigned
        // before the leader detail request starts.
        launch(isLoading) {
            symbolList.value = ContractCalculator().fetchSymbolList(true)
            val resp = repository.fetchLeaderDetail(accountId, recent)
            leaderDetail.value = resp
        }
    }

    fun fetchAvatarTagsConfig() {
        launch {
            avatarTagsConfig.value = repository.fetchSysAvatarTagsConfig()
        }
    }

    /**
     * The result is not stored in a field; it reaches only the caller, through the returned
     * LiveData.
     */
    fun openAccount(): LiveData<Any?> {
        return emit(
            block = { repository.accountOpen() }
        )
    }

    fun fetchCopyTraderUser() {
        launch {
            copyTraderUser.value = repository.fetchCopyUser()
        }
    }

    fun createCropFileEngine(): ImageCropEngine {
        return ImageCropEngine()
    }

    /**
     * 使用UCrop裁剪图片
     */
    class ImageCropEngine : CropFileEngine {
        /**
         * Builds a uCrop request from the source, the destination and the source list, sets
         * CropImageLoader as its image engine and starts it from the fragment's activity. The
         * result comes back to the fragment under requestCode.
         */
        override fun onStartCrop(
            fragment: Fragment,
            srcUri: Uri,
            destinationUri: Uri,
            dataSource: ArrayList<String>,
            requestCode: Int,
        ) {
            // The options are left at their defaults; any crop settings would go here before
            // withOptions.
            val options = UCrop.Options()
            val uCrop = UCrop.of(srcUri, destinationUri, dataSource)
            uCrop.withOptions(options)
            uCrop.setImageEngine(CropImageLoader())
            uCrop.start(fragment.requireActivity(), fragment, requestCode)
        }
    }

    /**
     * 未开通合约时弹出开通提示，否则执行elseBlock
     */
    fun showOpenContract(
        context: Context,
        block: (() -> Unit)?,
        elseBlock: (() -> Unit)?,
    ) {
        val state = leaderApplyState.value
        // The popup appears only for an exact match. A null state, meaning no fetch or set has
        // happened yet, runs elseBlock. For example, a state still null after a failed start runs
        // elseBlock, while NO_OPEN_FUTURES.state shows the popup.
        if (state != null && state == NO_OPEN_FUTURES.state) {
            CenterPopupCustom(context).apply {
                updateContent(context.getString(R.string.contract_open_tip), context.getString(R.string.open_contract_content), context.getString(R.string.no_open_contract), context.getString(R.string.open_contract))

                // block is not run right away; it runs only when the popup calls its finish
                // listener.
                setFinishListener {
                    block?.invoke()
                }
                showPopupWindow()
            }
        } else {
            elseBlock?.invoke()
        }
    }

    fun fetchLeaderApplyState() {
        // If the request fails, the state falls back to NO_OPEN_FUTURES, so the next
        // showOpenContract call shows the opening prompt.
        launchWithError(onError = {
            leaderApplyState.value = NO_OPEN_FUTURES.state
        }) {
            leaderApplyState.value = repository.fetchLeaderApplyState()
        }
    }

    fun getLeaderApplyState(): LiveData<Int> {
        return leaderApplyState
    }

    fun setLeaderApplyState(mState: Int) {
        leaderApplyState.value = mState
    }

    /**
     * This asks the repository for the same state as fetchLeaderApplyState, but it does not update
     * leaderApplyState.
     */
    fun observeLeaderApplyState(): LiveData<Int> {
        return emit(
            block = { repository.fetchLeaderApplyState() }
        )
    }

    /**
     * 上传文件
     *
     * @param mImagePath 图片路径
     */
    fun uploadFile(mImagePath: String): LiveData<String> {
        return emit(true, block = { repository.uploadPublicFile(mImagePath) })
    }


    fun getCopyTraderUser(): LiveData<CopyTraderUserResp?> {
        return copyTraderUser
    }

    /**
     * 修改跟单员信息
     * @param autoUnfollow:是否自动取消跟单
     * @param avatar: 头像
     * @param followCapitalMin:最低跟单金额
     * @param nickName:修改昵称
     * @param labels:修改标签
     */
    fun setCopyTraderUser(
        autoUnfollow: Boolean?,
        avatar: String?,
        followCapitalMin: String?,
        nickName: String?,
        labels: List<String>?,
    ): LiveData<Boolean> {
        // Null arguments are passed on to the repository unchanged.
        return emit(block = { repository.updateCopyUser(autoUnfollow, avatar, followCapitalMin, nickName, labels) })
    }
}
