/*
 * Shows a page of shortcut entries: an upper five-column grid of the user's own picks and a lower
 * five-column grid of every entry, grouped under section headers. Outside edit mode, a tap opens
 * the entry's link, and some lower entries first require login. In edit mode, a tap on a lower
 * entry fills the next user slot, and a tap on a user entry removes it. After each change, the
 * lower entries' canEdit flags are recomputed so selected entries, and every entry once the list
 * is full, cannot be added. All list state lives in the view model (userList, selectedIds,
 * districtList, maxCount and the isEditMode, isChanged and isSaved flags). Save sends the selected
 * ids as one comma-joined string, then leaves edit mode and posts a refresh event.
 */
package com.app.xt.home.ui

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.app.xt.App
import com.app.xt.R
import com.app.xt.data.resp.UserVajraDistrictResp
import com.app.xt.data.resp.VajraDistrictBean
import com.app.xt.databinding.ActivityVajraDistrictBinding
import com.app.xt.home.adapter.UserVajraDistrictAdapter
import com.app.xt.home.adapter.VajraDistrictAdapter
import com.app.xt.home.viewmodel.VajraDistrictViewModel
import com.app.xt.ui.act.login.LoginActivity
import com.app.xtlib.base.RxBusData
import com.app.xtlib.base.act.BaseVMActivity
import com.app.xtlib.util.RxBus
import app.lang.bindLifecycle
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.contract.format.RouteContext
import app.util.gone
import app.util.isNotEmptyObject
import app.util.setClickListenerWithDelay
import app.util.startActivityFromActivity
import app.util.visible

class VajraDistrictActivity : BaseVMActivity<ActivityVajraDistrictBinding>() {

    /**
     * Stays true until initEvents finishes; bus events handled in initData are ignored while it is
     * true.
     */
    private var initializing = true

    private val mViewModel: VajraDistrictViewModel by viewModel()

    // 用户Vajra区域适配器
    private val userAdapter: UserVajraDistrictAdapter by lazy {
        UserVajraDistrictAdapter().apply {
            setOnItemClickListener { adapter, _, position ->
                val item = adapter.getItem(position) as UserVajraDistrictResp
                // In edit mode a tap removes the entry, but only when it has an id and isCustomize
                // is 1; other entries do nothing.
                if (mViewModel.isEditMode) {
                    // 编辑模式: 移除item
                    if (isNotEmptyObject(item.id)) {
                        if (item.isCustomize == 1) {
                            mViewModel.isChanged = true
                            // selectedIds shrinks before updateCanEdit runs, so updateCanEdit sees
                            // the new count. For example, with maxCount 10 and a full list, the
                            // count drops to 9, which triggers a full resetCanEdit that re-enables
                            // every unselected lower entry.
                            mViewModel.selectedIds.remove(item.id!!)
                            updateCanEdit(item.id, true)
                            // The view model list and the adapter drop the same position, so both
                            // stay index-aligned.
                            mViewModel.userList.removeAt(position)
                            removeAt(position)
                            // Type 2 appends the replacement placeholder to both the list and the
                            // adapter. After one removal from a list of maxCount entries, one
                            // placeholder with id -1 is added, which keeps the grid at maxCount
                            // cells.
                            fillEmptySlots(2)
                        }
                    }
                } else {
                    // Outside edit mode, user entries open their link without a login check; an
                    // empty or null link does nothing.
                    if (!item.link.isNullOrEmpty()) {
                        RouteContext(this@VajraDistrictActivity).open(item.link, item.name)
                    }
                }
            }
        }
    }

    // Vajra分区区域适配器
    private val vajraAdapter: VajraDistrictAdapter by lazy {
        // The adapter's viewModel is the same mViewModel passed to its constructor, so its flags
        // and lists are the ones the rest of the page edits.
        VajraDistrictAdapter(mViewModel).apply {
            setOnItemClickListener { adapter, _, position ->
                val item = adapter.getItem(position) as VajraDistrictBean
                // 使用适配器持有的ViewModel
                if (this.viewModel.isEditMode) {
                    // Only entries whose canEdit is true can be added; updateCanEdit turns it off
                    // for selected entries and for all entries once the list is full.
                    if (isNotEmptyObject(item.id) && item.canEdit) {
                        this.viewModel.isChanged = true
                        this.viewModel.selectedIds.add(item.id!!)
                        updateCanEdit(item.id, false)
                        val userVajraDistrictResp = UserVajraDistrictResp(item.dayIcon, item.id, 1, item.link, item.name, item.nightIcon)
                        this.viewModel.let {
                            // The new entry overwrites index selectedIds.size - 1, the first slot
                            // after the existing picks. For example, with 3 picks the new id makes
                            // the size 4, so index 3, a placeholder, is replaced. set needs that
                            // index to exist, which the padding from fillEmptySlots(1) on entering
                            // edit mode provides.
                            it.userList.set(it.selectedIds.size - 1, userVajraDistrictResp)
                            userAdapter.setList(it.userList)
                        }
                    }

                } else {
                    // A login-required entry opens only for a logged-in user; otherwise the login
                    // page opens and the link is not followed afterwards.
                    if (item.isNeedLogin == 1) {
                        if (App.userInfo.isLogin) {
                            // 已登录：直接跳转
                            if (!item.link.isNullOrEmpty()) {
                                RouteContext(this@VajraDistrictActivity).open(item.link, item.name)
                            }
                        } else {
                            // 未登录：先登录再跳转
                            startActivityFromActivity(LoginActivity::class)
                        }
                    } else {
                        // 无需登录：直接跳转
                        if (!item.link.isNullOrEmpty()) {
                            RouteContext(this@VajraDistrictActivity).open(item.link, item.name)
                        }
                    }
                }
            }
        }
    }

    override fun getViewModel(): VajraDistrictViewModel = mViewModel

    override fun getLayoutId2(): Int = R.layout.activity_vajra_district

    /**
     * The manager button's visibility reflects the login state at this moment; a later login is
     * handled by the bus subscription in initData.
     */
    override fun initEvents() {
        // 设置管理按钮显示状态
        if (App.userInfo.isLogin) {
            mBinding.tvManager.visibility = View.VISIBLE
        } else {
            mBinding.tvManager.visibility = View.GONE
        }

        mBinding.ivBack.setClickListenerWithDelay {
            exitPage()
        }

        mBinding.tvManager.setClickListenerWithDelay {
            if (App.userInfo.isLogin) {
                mViewModel.let {
                    it.isEditMode = true
                    mBinding.ivBack.gone()
                    mBinding.tvTopTitle.gone()
                    mBinding.tvManager.gone()
                    mBinding.tvCancel.visible()
                    mBinding.tvSave.visible()
                    userAdapter.editEnabled = true
                    // Pads userList to maxCount with placeholders and replaces the adapter
                    // contents, so every slot has a cell before any add.
                    fillEmptySlots(1)
                    // -1 forces a recompute of every canEdit flag from selectedIds; if the list is
                    // already full, all flags become false instead.
                    updateCanEdit(-1, false)
                    vajraAdapter.editMode = true
                }
            } else {
                startActivityFromActivity(LoginActivity::class)
            }
        }

        mBinding.tvCancel.setClickListenerWithDelay {
            mViewModel.let {
                it.isEditMode = false
                mBinding.ivBack.visible()
                mBinding.tvTopTitle.visible()
                mBinding.tvManager.visible()
                mBinding.tvCancel.gone()
                mBinding.tvSave.gone()
                // With local changes, the user list and selectedIds are rebuilt from the server,
                // discarding the edits; without changes, filterUserList only strips the
                // placeholders.
                if (it.isChanged) {
                    loadUserVajra()
                    it.isChanged = false
                    userAdapter.editEnabled = false
                    vajraAdapter.editMode = false
                    vajraAdapter.notifyDataSetChanged()
                } else {
                    userAdapter.editEnabled = false
                    filterUserList()
                    vajraAdapter.editMode = false
                    vajraAdapter.notifyDataSetChanged()
                }
            }
        }

        mBinding.tvSave.setClickListenerWithDelay {
            mViewModel.let {
                if (it.isChanged) {
                    val list = StringBuilder()
                    // Inside this forEach, it is each selected id, not the view model.
                    it.selectedIds.forEach {
                        list.append(it).append(",")
                    }
                    // The ids are joined with a trailing comma that is then cut off. For example,
                    // [3, 7, 12] gives "3,7,12," and then "3,7,12". With no ids the string is
                    // empty and no request is sent.
                    val finalStr = list.toString()
                    if (finalStr.isNotEmpty()) {
                        // exitPage checks isSaved to decide whether to return RESULT_OK.
                        it.isSaved = true
                        val finalId = finalStr.substring(0, finalStr.length - 1)
                        // The page leaves edit mode only inside the response callback;
                        // filterUserList then drops placeholders, and REFRESH_VAJRA is posted for
                        // other subscribers.
                        it.saveUserVajraDistrict(finalId).observe(this) {
                            mViewModel.isEditMode = false
                            mBinding.ivBack.visible()
                            mBinding.tvTopTitle.visible()
                            mBinding.tvManager.visible()
                            mBinding.tvCancel.gone()
                            mBinding.tvSave.gone()
                            userAdapter.editEnabled = false
                            filterUserList()
                            vajraAdapter.editMode = false
                            vajraAdapter.notifyDataSetChanged()
                            // 通知刷新vajra区域数据
                            RxBus.post(
                                RxBusData.Action.REFRESH_VAJRA.createRxBusData(true)
                            )
                        }
                    }
                } else {
                    // Nothing changed, so edit mode ends without a request, exactly as after a
                    // save.
                    it.isEditMode = false
                    mBinding.ivBack.visible()
                    mBinding.tvTopTitle.visible()
                    mBinding.tvManager.visible()
                    mBinding.tvCancel.gone()
                    mBinding.tvSave.gone()
                    userAdapter.editEnabled = false
                    filterUserList()
                    vajraAdapter.editMode = false
                    vajraAdapter.notifyDataSetChanged()
                }
            }
        }

        initializing = false
    }

    override fun initView2() {
        // 设置标题
        mBinding.setVariable(4, getString(R.string.title_vajra_district))

        mBinding.rvUserVajraDistrict.apply {
            layoutManager = GridLayoutManager(this@VajraDistrictActivity, 5)
            adapter = userAdapter
        }

        mBinding.rvVajraDistrict.apply {
            val gridLayoutManager = GridLayoutManager(this@VajraDistrictActivity, 5)
            // Entries with item type 1 take one of the five columns; any other type, such as the
            // headers built with type 0 in initData, fills a whole row. For example, a header
            // followed by 7 entries takes three rows: the header, then 5 entries, then 2.
            gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    val itemViewType = vajraAdapter.getItem(position).mItemType
                    when (itemViewType) {
                        1 -> return 1
                        else -> return 5
                    }

                }
            }
            layoutManager = gridLayoutManager
            adapter = vajraAdapter
        }
    }

    private fun loadUserVajra() {
        mViewModel.let { viewModel ->
            viewModel.loadUserVajraDistrict()
            viewModel.userVajraDistrictLiveData.observe(this) {
                // A new ArrayList is made so later add, remove and set calls on userList leave the
                // list delivered by the LiveData unchanged.
                viewModel.userList = ArrayList(it as ArrayList<UserVajraDistrictResp>)
                viewModel.selectedIds.clear()
                viewModel.userList.forEach {
                    // selectedIds is rebuilt from the loaded entries, keeping their order, which
                    // the save string and the add index both rely on.
                    if (isNotEmptyObject(it.id)) {
                        viewModel.selectedIds.add(it.id!!)
                    }
                }
                userAdapter.setList(viewModel.userList)
            }
        }
    }

    /**
     * Used by both the back icon and the system back key, so both paths report a save the same
     * way.
     */
    private fun exitPage() {
        if (mViewModel.isSaved) {
            setResult(RESULT_OK)
        }
        finish()
    }

    /**
     * Keeps only entries whose id is in selectedIds, in their current order. Placeholders carry
     * negative ids that this class never puts into selectedIds, so they are dropped.
     */
    private fun filterUserList() {
        mViewModel.let {
            val list = ArrayList<UserVajraDistrictResp>()
            it.userList.forEach { userVajraDistrictResp ->
                if (it.selectedIds.contains(userVajraDistrictResp.id)) {
                    list.add(userVajraDistrictResp)
                }
            }
            it.userList = list
            userAdapter.setList(it.userList)
        }
    }

    /**
     * 重置所有项目的可编辑状态
     */
    fun resetCanEdit() {
        mViewModel.let {
            // The result is canEdit false for ids in selectedIds and true otherwise. When
            // selectedIds is empty, every flag ends up true.
            for (districtBean in it.districtList) {
                districtBean.canEdit = true
                for (adapterId in it.selectedIds) {
                    if (districtBean.id == adapterId) {
                        districtBean.canEdit = false
                        break
                    }
                    districtBean.canEdit = true
                }
            }
        }
    }

    /**
     * 更新可编辑状态
     * @param onlyId 指定id或null
     * @param ifCanEdit 目标项数据是否可编辑
     */
    fun updateCanEdit(onlyId: Int?, ifCanEdit: Boolean) {
        mViewModel.let {
            // A full list disables every lower entry, including the one just added, and returns
            // early.
            if (it.selectedIds.size >= it.maxCount) {
                // 已位置填充完毕
                it.districtList.forEach { districtBean ->
                    districtBean.canEdit = false
                }
                vajraAdapter.setList(it.districtList)
                return
            }
            if (onlyId == -1) {
                // 强制调用方式：按已选列表重置
                resetCanEdit()
            } else {
                // Removing from a list that was full must re-enable all unselected entries,
                // because the full case had turned every flag off.
                if (ifCanEdit && it.selectedIds.size == it.maxCount - 1) {
                    resetCanEdit()
                } else {
                    // 设置指定canEdit = ifCanEdit
                    it.districtList.find {
                        it.id == onlyId
                    }?.let {
                        val canEdit = it.canEdit
                    }
                    // In every other case, only the bean with this id changes; the other flags
                    // keep their values.
                    it.districtList.find {
                        it.id == onlyId
                    }?.let {
                        // 更新自己点击的
                        it.canEdit = ifCanEdit
                    }
                }
            }
            // districtList is pushed back to the adapter after every path, so the grid shows the
            // new flags.
            vajraAdapter.setList(it.districtList)
        }
    }

    /**
     * 用空数据补齐用户区域的空位
     */
    fun fillEmptySlots(type: Int) {
        mViewModel.let {
            // Counts the missing slots. For example, maxCount 10 with 7 entries adds placeholders
            // with ids -1, -2 and -3 and empty strings. When the list is already at or above
            // maxCount, nothing is added.
            val size = it.maxCount - it.userList.size
            if (size > 0) {
                for (i in 1..size) {
                    val emptyData = UserVajraDistrictResp("", -i, 0, "", "", "")
                    it.userList.add(emptyData)
                    if (type == 2) {
                        userAdapter.addData(emptyData)
                    }
                }
            }
            // Type 1 replaces the adapter contents once, after the loop, instead of adding cells
            // one by one.
            if (type == 1) {
                userAdapter.setList(it.userList)
            }
        }
    }

    override fun onBackPressed() {
        exitPage()
    }

    /**
     * The subscription is tied to the page lifecycle. Only LOGIN_STATUS with true acts: it shows
     * the manager button and the own-section title and loads the user list; false changes nothing
     * here.
     */
    override fun initData() {
        // 监听登录状态变化以显示管理按钮
        RxBus.rxBus
            .ofType(RxBusData::class.java)
            .subscribe {
                if (!initializing) {
                    when (it.action) {
                        RxBusData.Action.LOGIN_STATUS -> {
                            val isLogin = it.data as Boolean
                            if (isLogin) {
                                // 登录成功：显示管理按钮
                                mBinding.tvManager.visibility = View.VISIBLE
                                mBinding.clSelfTitle.visible()
                                loadUserVajra()
                            }
                        }

                        else -> {
                        }
                    }
                }
            }.bindLifecycle(this)

        // Both branches load all entries; only a logged-in user also loads their own list, and a
        // logged-out user's own-section title is hidden.
        if (App.userInfo.isLogin) {
            loadUserVajra()
            mViewModel.let {
                it.loadAllVajraDistrict()
            }
        } else {
            mBinding.clSelfTitle.gone()
            mViewModel.let {
                it.loadAllVajraDistrict()
            }
        }

        // 加载所有vajra配置
        mViewModel.allVajraDistrictLiveData.observe(this) { allVajraDistrictRespList ->
            mViewModel.let {
                // districtList is rebuilt from scratch. Each section adds a header bean, marked
                // with true as the first argument and type 0, followed by its entries with type 1.
                // For example, a section with 3 entries adds 4 beans. Every rebuilt bean starts
                // with canEdit true.
                it.districtList.clear()
                allVajraDistrictRespList.forEach { districtResp ->
                    // 添加分区标题
                    val tribeBean = VajraDistrictBean(
                        true, districtResp.name, "", 0, 0, "", "", "", true, 0
                    )
                    it.districtList.add(tribeBean)
                    districtResp.sonList?.forEach { vajraItem ->
                        // 添加具体的vajra项
                        val vajraBean = VajraDistrictBean(
                            false,
                            "",
                            vajraItem.dayIcon,
                            vajraItem.id,
                            vajraItem.isNeedLogin,
                            vajraItem.link,
                            vajraItem.name,
                            vajraItem.nightIcon,
                            true,
                            1
                        )
                        it.districtList.add(vajraBean)
                    }
                }
                // The own-section title shows only if userList already holds entries when the full
                // list arrives.
                if (mViewModel.userList.isNotEmpty()) {
                    mBinding.clSelfTitle.visible()
                }
                vajraAdapter.setList(it.districtList)
            }
        }
    }
}
