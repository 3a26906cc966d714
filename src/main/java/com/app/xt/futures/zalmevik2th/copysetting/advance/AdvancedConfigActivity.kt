/*
 * Lets the user set a profit ratio, a stop ratio and a symbol list for copy trading, and returns
 * them to the caller as intent extras. initView2 reads a JSON TransmitBean from the launching
 * intent and ties each ratio text field to a seek bar capped at 400 through limitInput. It then
 * fills both fields from the bean. initListeners binds the view model's concordance list to the
 * adapter, and onResume reloads that list for the current showSymbolList. Symbol choices go from
 * SelectCopySymbolPopup through SymbolSelectListener, which updates transmitBean and the count and
 * triggers a reload.
 */
package com.app.xt.futures.zalmevik2th.copysetting.advance

import android.annotation.SuppressLint
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSON
import com.app.xt.futures.R
import com.app.xt.futures.zalmevik2th.copysetting.advance.adapter.LeverManagerAdapter
import com.app.xt.futures.zalmevik2th.copysetting.advance.data.ConcordanceBean
import com.app.xt.futures.zalmevik2th.copysetting.advance.data.TransmitBean
import com.app.xt.futures.zalmevik2th.copysetting.advance.popup.AdjustLeverPopup
import com.app.xt.futures.zalmevik2th.copysetting.advance.popup.SelectCopySymbolPopup
import com.app.xt.futures.databinding.ActivityAdvancedConfigBinding
import com.app.xt.uikit.popup.CenterPopupCustom
import com.app.xtlib.base.act.BaseVMActivity
import com.warkiz.widget.IndicatorSeekBar
import org.koin.androidx.viewmodel.ext.android.getViewModel
import app.futures.contract.ContractServiceProxy
import app.lang.AppSettings
import app.util.setClickListenerWithDelay
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams
import com.app.xt.futures.BR
import java.math.BigDecimal
import java.math.RoundingMode

class AdvancedConfigActivity : BaseVMActivity<ActivityAdvancedConfigBinding>(){

    /**
     * Not private because SymbolSelectListener calls loadConcordance on it; getViewModel also
     * returns this instance.
     */
    val advancedViewModel: AdvancedConfigViewModel by lazy { this.getViewModel(AdvancedConfigViewModel::class, null, null) }

    /**
     * 选币弹窗
     */
    private val selectCopySymbolPopup by lazy {
        // Built on the first tap of symbolLayout; its save callback goes to SymbolSelectListener,
        // which keeps this activity so it can update the count and reload.
        SelectCopySymbolPopup(this,getString(R.string.zalmevik_choose_symbol)).apply {
            setClickListener(SymbolSelectListener(this@AdvancedConfigActivity))
        }
    }

    /**
     * 适配配置
     */
    private val symbolAdapter by lazy { LeverManagerAdapter().apply {
        // Each row's two child views open the trade screen for that row's symbol, and each view
        // passes its own fixed code as the third argument to openTrade.
        this.setOnItemChildClickListener { baseQuickAdapter, view, i ->
            val any  = baseQuickAdapter.getItem(i)
            val item  = any as ConcordanceBean
            when(view.id){
                R.id.longTv -> {
                    ContractServiceProxy().openTrade(this@AdvancedConfigActivity,item.symbol,1,0)
                }
                R.id.shortTv -> {
                    ContractServiceProxy().openTrade(this@AdvancedConfigActivity,item.symbol,2,0)
                }
            }
        }
    } }

    /**
     * 上一次选择的币对
     */
    var transmitBean : TransmitBean? = null

    @SuppressLint("ClickableViewAccessibility")
    override fun initData2() {
        binding.include.backIv.setClickListenerWithDelay {
            finish()
        }
        // Index 2 of compoundDrawables is the right-hand drawable. A touch whose x lies within
        // that drawable's width from the right edge opens a tips popup. With no drawable the touch
        // is ignored. False is returned in every case, so the field still handles the touch
        // normally.
        binding.surplusProportion.setOnTouchListener { v, event ->
            if(binding.surplusProportion.compoundDrawables[2] == null){
                return@setOnTouchListener false
            }
            if(event.x > (binding.surplusProportion.width - binding.surplusProportion.compoundDrawables[2].bounds.width())){
                val popup =  CenterPopupCustom(this)
                popup.updateContent(getString(R.string.futures_surplus_proportion),getString(R.string.futures_surplus_proportion_tips_content))
                popup.hideCancelButton()
                popup.showPopupWindow()
            }
            return@setOnTouchListener false
        }
        // Same icon hit-test as surplusProportion, but it shows the stop-loss tips.
        binding.stopLossRatio.setOnTouchListener { v, event ->
            if(binding.stopLossRatio.compoundDrawables[2] == null){
                return@setOnTouchListener false
            }
            if(event.x > (binding.stopLossRatio.width - binding.stopLossRatio.compoundDrawables[2].bounds.width())){
                val popup =  CenterPopupCustom(this)
                popup.updateContent(getString(R.string.futures_stop_loss_ratio),getString(R.string.futures_stop_loss_ratio_tips_content))
                popup.hideCancelButton()
                popup.showPopupWindow()
            }
            return@setOnTouchListener false
        }
        binding.symbolLayout.setClickListenerWithDelay {
            // The popup is given the trader's symbols and the current selection, so reopening it
            // after a save shows the list that SymbolSelectListener stored.
            selectCopySymbolPopup.setSymbols(transmitBean?.traderSymbol,transmitBean?.showSymbolList).showPopupWindow()
        }
        binding.saveBtn.setClickListenerWithDelay {
            val surplus = binding.etSurplusProportion.editText.text.toString()
            val loss = binding.etStopLossRatio.editText.text.toString()
            val intent = Intent()
            // An empty ratio field adds no extra at all, rather than an empty string.
            if(surplus.isNotEmpty()){
                intent.putExtra("surplus",surplus)
            }
            if(loss.isNotEmpty()){
                intent.putExtra("loss",loss)
            }
            // The symbols come from the adapter, which holds the last list the view model
            // delivered. They are joined by commas, so symbols A and B give "A,B", and an empty
            // adapter gives an empty string.
            intent.putExtra("symbolList",symbolAdapter.data.map { it.symbol }.joinToString(","))
            setResult(RESULT_OK,intent)
            finish()
        }
    }

    override fun getLayoutId2() = R.layout.activity_advanced_config

    override fun initView2() {
        binding.setVariable(BR.headTitle,getString(R.string.zalmevik_advanced_configuration))
        // Everything below that reads the bean uses safe calls, so with no bean the fields stay
        // empty and the count shows 0.
        transmitBean = JSON.parseObject(intent.getStringExtra("ObjectBean"), TransmitBean::class.java)
        // The leverage notice appears on every open until AppSettings.notNoticeSetLever is set.
        if(!AppSettings.notNoticeSetLever){
            AdjustLeverPopup(this).showPopupWindow()
        }
        binding.etStopLossRatio.initInput()
        binding.etSurplusProportion.initInput()
        binding.revSymbol.layoutManager = LinearLayoutManager(this)
        binding.revSymbol.adapter = symbolAdapter

        updateSymbolNum(transmitBean?.showSymbolList?.size ?: 0)

        // The watcher is added before the saved rate is set a few lines below, so loading that
        // rate also moves the seek bar. limitInput may rewrite the text, which fires this watcher
        // again; the second pass finds the value in range and stops. Empty or invalid text drops
        // the bar to 0.
        binding.etSurplusProportion.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if(limitInput(BigDecimal(400),binding.etSurplusProportion.editText,2)){
                    binding.sBSurplus.setProgress(binding.etSurplusProportion.editText.text.toString().trim().toFloat())
                }else{
                    binding.sBSurplus.setProgress(0F)
                }
            }
        })
        transmitBean?.triggerProfitRate?.let { rate -> binding.etSurplusProportion.editText.setText(rate) }
        binding.etSurplusProportion.setLayout(false)
        //显示hint
        val hint = getString(R.string.futures_cut_profit_ratio,"0~400")
        binding.etSurplusProportion.setHint(hint)
        binding.etStopLossRatio.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if(limitInput(BigDecimal(400),binding.etStopLossRatio.editText,2)){
                    binding.sBStop.setProgress(binding.etStopLossRatio.editText.text.toString().trim().toFloat())
                }else{
                    binding.sBStop.setProgress(0F)

                }
            }
        })
        transmitBean?.triggerStopRate?.let { rate -> binding.etStopLossRatio.editText.setText(rate) }
        binding.etStopLossRatio.setLayout(false)
        //显示hint
        val stopHint = getString(R.string.futures_stop_loss_to_ratio,"0~400")
        binding.etStopLossRatio.setHint(stopHint)


        // This max matches the 400 cap passed to limitInput and the 0~400 hint.
        binding.sBSurplus.setMax(400F)
        binding.sBSurplus.setOnSeekChangeListener(object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams?) {
                if (seekParams != null && seekParams.fromUser) {
                    // The text is updated from the bar only when seekParams.fromUser is set. The text
                    // watcher then applies the cap and the decimal limit.
                    binding.etSurplusProportion.editText.setText(seekParams.progress.toString())
                }
            }
            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar?) {
                binding.etStopLossRatio.setLayout(false)
                binding.etSurplusProportion.setLayout(false)
            }

            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar?) {
            }

        })

        binding.sBStop.setMax(400F)
        binding.sBStop.setOnSeekChangeListener(object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams?) {
                if (seekParams != null && seekParams.fromUser) {
                    binding.etStopLossRatio.editText.setText(seekParams.progress.toString())
                }
            }
            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar?) {
                binding.etStopLossRatio.setLayout(false)
                binding.etSurplusProportion.setLayout(false)

            }

            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar?) {
            }

        })
    }

    /**
     * 根据传过来的最大值限制最大长度和小数位数(小数时)
     */
    private fun limitInput(max :BigDecimal, et :EditText, isInputLimit : Int?) :Boolean{
        // Empty or non-numeric text returns false and is left unchanged; both callers then reset
        // their seek bar to 0.
        if (et.text.toString().isEmpty() || et.text.toString().toBigDecimalOrNull() == null) {
            return false
        }
        // A value over max is replaced by max, so 500 becomes "400".
        if (BigDecimal(et.text.toString()) > max) {
            et.setText(max.toPlainString())
        } else if (!et.text.toString().isDecimalString()) {
            if (isInputLimit != null) {
                // The fractional part prints as "0." followed by its digits, so a length above
                // isInputLimit + 2 means too many decimals. For example, 12.345 gives 0.345, whose
                // length 5 is more than 4, and the text becomes 12.34 by truncation, not rounding.
                val splitDecimal = BigDecimal(et.text.toString()).divideAndRemainder(BigDecimal.ONE)[1]
                if (splitDecimal.toPlainString().length > isInputLimit + 2) {
                    et.setText(BigDecimal(et.text.toString()).setScale(isInputLimit,
                        RoundingMode.DOWN
                    ).toPlainString())
                }
            }
        }
        // setText puts the cursor at the start, so it is moved back to the end after any rewrite.
        et.setSelection(et.text.length)
        return true
    }
    /**
     * Reloads on every resume, including the return from a trade screen opened from the list,
     * using whatever showSymbolList transmitBean holds at that moment.
     */
    override fun onResume() {
        super.onResume()
        loadSymbols()
    }

    /**
     * Called once at start with the bean's list size, and again from SymbolSelectListener after
     * each non-empty save.
     */
    fun updateSymbolNum(num : Int?){
        binding.symbolNum.text = getString(R.string.zalmevik_total_symbol_num, num.toString())
    }


    override fun getViewModel() = advancedViewModel

    override fun initListeners() {
        binding.saveBtn.setBg(true)
        // Each new list replaces the adapter's rows, which also changes what saveBtn sends as
        // symbolList.
        advancedViewModel.getConcordanceList().observe(this){list->
            symbolAdapter.setList(list)
        }
    }

    /**
     * limitInput runs its decimal trimming only on text that does not match this pattern.
     */
    private fun String.isDecimalString(): Boolean {
        val regEx = "[+-]?[0-9]+(\\\\.[0-9]+)?"
        return Regex(regEx).matches(this)
    }

    fun loadSymbols(){
        advancedViewModel.loadConcordance(transmitBean?.showSymbolList)
    }
}
