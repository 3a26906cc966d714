/*
 * Lets the user pick a country from a list held by SecurityViewModel, with a search box, an
 * alphabet side bar and an optional current-location row. initData starts the load, or injects a
 * list passed in the intent, and observes the view model's country data. Each emission is sorted
 * by first letter, shown in CountryAdapter and used to pick the location country. Search filters
 * that same cached value instead of reloading. Tapping a country packs it into a Bundle and either
 * opens RealNameAuthActivity or returns it as the activity result, then finishes.
 */
package com.app.xt.ui.act.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.fastjson.JSON
import com.app.xt.R
import com.app.xt.account.SecurityViewModel
import com.app.xt.account.ui.kyc.RealNameAuthActivity
import com.app.xt.adapter.CountryAdapter
import com.app.xt.apiservices.account.data.CountryInfosResp
import com.app.xt.call.NotListCallback
import com.app.xt.databinding.ActivityChooseCountryBinding
import com.app.xt.weight.pinndRecyclerView.RecycleViewDivider
import com.app.xtlib.base.RxBusData
import com.app.xtlib.base.act.BaseVMActivity
import com.app.xtlib.util.RxBus
import app.util.ifYes
import app.util.isEmptyString
import app.util.loadUrl
import app.util.otherwise
import app.util.setClickListenerWithDelay
import kotlin.Pair
import app.locale.LocaleHelper
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.extensions.setVisibleOrGone
import app.contract.format.PinyinConverter

@Route(
    path = "/user/chooseCountry"
)
class ChooseCountryActivity : BaseVMActivity<ActivityChooseCountryBinding>() {
    /**
     * When this is 1, the list may come from the "ObjectBean" extra. Any other value always calls
     * getCountryList.
     */
    private val type by lazy { intent.getIntExtra("type", 0) }
    /**
     * When true, a selection opens RealNameAuthActivity instead of setting a result for the
     * caller.
     */
    private val isFromMine by lazy { intent.getBooleanExtra("is_special", false) }
    private val showLocal by lazy { intent.getBooleanExtra("show_local", false) }
    /**
     * Chooses the title string and is passed on to CountryAdapter.
     */
    private val showCode by lazy { intent.getBooleanExtra("code_show", true) }
    private val enumCountry by lazy { intent.getStringExtra("country_enum") }
    private val contryListBean by lazy {
        JSON.parseObject(intent.getStringExtra("ObjectBean"), CountryInfosResp::class.java)
    }


    /**
     * This is assigned only in initData when showLocal is set. While it is null, the location row
     * stays hidden.
     */
    private var selectedCountry: CountryInfosResp.CountryListBean? = null

    private val mAdapter by lazy {
        CountryAdapter(showCode).apply {
            setOnItemChildClickListener { adapter, _, position ->
                val bean = adapter.getItem(position) as CountryInfosResp.CountryListBean
                // The same keys are written by the location-row click in initEvents, so both paths
                // give the receiver an identical Bundle layout.
                val intent = Bundle().apply {
                    putString("name", bean.shortName)
                    putString("code", bean.code)
                    putString("allName", bean.name)
                    putString("countryId", bean.id)
                    putString("xtId", bean.xtId)
                    putString("nationalFlagIcon", bean.nationalFlagIcon)
                    putString("des", bean.des)
                }
                if (isFromMine) {
                    RealNameAuthActivity.start(this@ChooseCountryActivity, intent)
                } else {
                    // Only an item tap broadcasts the (code, id) pair on RxBus. The location-row
                    // path in initEvents sets the result without posting.
                    RxBus.instance.post(
                        RxBusData.Action.CHOOSE_COUNTRY.createRxBusData(
                            Pair(
                                bean.code,
                                bean.id
                            )
                        )
                    )
                    setResult(Activity.RESULT_OK, Intent().putExtras(intent))
                }
                // Reached in both branches, so the picker closes after any item tap.
                finish()
            }
        }
    }

    private val securityViewModel: SecurityViewModel by viewModel()

    override fun getLayoutId() = R.layout.activity_choose_country

    override fun initView() {

        mBinding.setVariable(4, getString(if (showCode) R.string.title_choose_country_code else R.string.string_choose_country))
        mBinding.root.findViewById<ImageView>(R.id.back_iv)
            .setClickListenerWithDelay { finish() }
        setLoadSuccessView(mBinding.recyclerView)
        mBinding.recyclerView.apply {
            addItemDecoration(
                RecycleViewDivider(
                    this@ChooseCountryActivity,
                    LinearLayoutManager.VERTICAL,
                    1,
                    R.color.transparent
                )
            )
            layoutManager = LinearLayoutManager(this@ChooseCountryActivity)
            adapter = mAdapter
            // Touching the list takes focus away from the search field. Returning false leaves
            // scrolling to the RecyclerView.
            setOnTouchListener { _, _ ->
                mBinding.editText.clearFocus()
                false
            }
        }
        mBinding.clearIv.setClickListenerWithDelay { mBinding.editText.setText("") }
        mBinding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }


            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                mBinding.clearIv.setVisibleOrGone(s.toString().isNotEmpty())
                // The location row shows only while the query is empty, so it never sits above
                // filtered results.
                mBinding.locationLayout.setVisibleOrGone(
                    s.toString().isEmpty() && showLocal && selectedCountry != null
                )

                // An empty query restores the full sorted list from the cached value without
                // fetching again.
                s.toString().isEmptyString().ifYes {
                    mAdapter.setList(sortByLetter(securityViewModel.getCountryInfos().value?.countryList))
                    loadService?.showSuccess()
                }.otherwise {
                    securityViewModel.getCountryInfos().value.run {
                        val list = this?.countryList?.filter {
                            // The shortName test runs the other way round from the rest: the query
                            // must contain shortName. For example, "usa" matches shortName "US".
                            // "+${code}" must contain the query, so both "+86" and "8" match code
                            // "86". All tests ignore case.
                            s.toString()
                                .contains(it.shortName ?: "", true)
                                    || "+${it.code}".contains(s.toString(), true)
                                    || it.name?.contains(s.toString(), true) == true
                                    || it.des?.contains(s.toString(), true) == true
                        }
                        mAdapter.setList(sortByLetter(list))
                        // If the cached value is null, list is null and neither callback runs, so
                        // the previous load state stays on screen.
                        list?.isEmpty()?.ifYes {
                            loadService?.showCallback(NotListCallback::class.java)
                        }?.otherwise {
                            loadService?.showSuccess()
                        }
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }


    override fun initEvents() {
        mBinding.headerLayout.setClickListenerWithDelay {
            val intent = Bundle().apply {
                putString("name", selectedCountry?.shortName)
                putString("code", selectedCountry?.code)
                putString("allName", selectedCountry?.name)
                putString("countryId", selectedCountry?.id)
                putString("xtId", selectedCountry?.xtId)
                putString("des", selectedCountry?.des)
                putString("nationalFlagIcon", selectedCountry?.nationalFlagIcon)
            }
            if (isFromMine) {
                RealNameAuthActivity.start(this@ChooseCountryActivity, intent)
            } else {
                setResult(Activity.RESULT_OK, Intent().putExtras(intent))
            }
            finish()
        }
        // "↑" jumps to the top. Any other letter scrolls to the first item whose initial equals
        // it. The initial is worked out with the same rule sortByLetter uses, so the first hit is
        // the start of that letter's group. If no item matches, the list does not move.
        mBinding.sideBar.setOnTouchingLetterChangedListener {
            mBinding.editText.clearFocus()
            if (mAdapter.itemCount > 0) {
                if (it == "↑") {
                    mBinding.recyclerView.scrollToPosition(0)
                    return@setOnTouchingLetterChangedListener
                }
                for ((index, datum) in mAdapter.data.withIndex()) {
                    // For "cn", the initial is the pinyin abbreviation of the name's first
                    // character. Otherwise it is that character in upper case.
                    if (LocaleHelper.language == "cn"){
                        val first = PinyinConverter.toPinyinAbbreviation(datum.name?.substring(0, 1))
                        if (first == it) {
                            mBinding.recyclerView.scrollToPosition(index)
                            return@setOnTouchingLetterChangedListener
                        }
                    }else{
                        val first = datum.name?.substring(0, 1)?.uppercase()
                        if (first == it) {
                            mBinding.recyclerView.scrollToPosition(index)
                            return@setOnTouchingLetterChangedListener
                        }
                    }

                }
            }
        }
    }

    override fun initData() {
        // The observer runs on every emission, including the one triggered by setCountryInfos.
        // Each emission replaces the adapter list and recomputes the location country.
        securityViewModel.getCountryInfos().observe(this) { resp ->
            val list = sortByLetter(resp.countryList)
            mAdapter.setList(list)
            (mAdapter.itemCount == 0).ifYes {
                loadService?.showCallback(NotListCallback::class.java)
            }.otherwise {
                loadService?.showSuccess()
            }
            if (showLocal) {
                // The country matching the IP-detected id is offered as the current location
                selectedCountry = resp.countryList?.find { it.id == resp.ipCountryId }
                mBinding.countryTv.text = selectedCountry?.name.toString()
                mBinding.countryIv.loadUrl(this, selectedCountry?.nationalFlagIcon)
            }
            // This is re-evaluated on every emission, so the row appears only once a matching
            // country is found.
            mBinding.locationLayout.setVisibleOrGone(showLocal && selectedCountry != null)
        }
        // Only type 1 with a parsed bean skips the request. Every other case fetches using
        // enumCountry, or "All" when that extra is absent.
        if (type == 1) {
            if (contryListBean != null) {
                securityViewModel.setCountryInfos(contryListBean!!)
            } else {
                securityViewModel.getCountryList(enumCountry ?: "All")
            }
        } else {
            securityViewModel.getCountryList(enumCountry ?: "All")
        }
    }

    /**
     * This sorts on the first character only, with the same key rule as the side bar. sortedBy is
     * stable, so names sharing an initial keep their incoming order, and items with a null name
     * come first.
     */
    private fun sortByLetter(list: List<CountryInfosResp.CountryListBean>?) =
        if (LocaleHelper.language == "cn") {
            list?.sortedBy { PinyinConverter.toPinyinAbbreviation(it.name?.substring(0, 1)) }
        } else {
            list?.sortedBy { it.name?.substring(0, 1)?.uppercase() }
        }

    /**
     * Hands the Koin-provided view model to BaseVMActivity.
     */
    override fun getViewModel(): SecurityViewModel = securityViewModel
}
