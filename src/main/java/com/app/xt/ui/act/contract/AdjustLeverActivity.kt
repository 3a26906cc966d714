/*
 * Lets the user change the leverage of one side of a contract position: long when the intent's
 * "type" is 1, short otherwise. It can also switch between isolated and crossed margin before the
 * change is sent. initData starts the view model loads, and the brackets, positions and symbol
 * observers funnel into refreshPositionData. That method picks the matching position, derives the
 * maximum leverage from the leverage brackets, and writes the current leverage into the field. The
 * field, the seek bar and the step buttons drive each other through the text watchers, which call
 * updatePreview to fill the "after" column next to the "before" column. The fields position,
 * positionSize, currentLeverage and valueColor are shared by all of these, and clearPreview must
 * run before any preview is coloured because it is the only place valueColor is set.
 */
package com.app.xt.ui.act.contract

import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.core.content.ContextCompat

import app.util.gone
import app.util.scaleToPlainString
import app.util.setClickListenerWithDelay
import app.util.showToast
import app.util.visible
import app.format.DecimalUtils
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams
import app.contract.format.ContractFormatter
import app.contract.format.EditTextHelper
import app.contract.format.formatNumber
import app.ui.extensions.setVisibleOrGone

import com.app.xt.R
import com.app.xt.apiservices.contract.data.PositionListResp
import com.app.xt.databinding.ActivityAdjustLeverBinding
import com.app.xt.vm.ContractViewModel
import com.app.xtlib.base.RxBusData
import com.app.xtlib.base.act.BaseVMActivity
import com.app.xtlib.util.RxBus
import com.warkiz.widget.IndicatorSeekBar

import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale

import org.koin.androidx.viewmodel.ext.android.viewModel

class AdjustLeverActivity : BaseVMActivity<ActivityAdjustLeverBinding>() {
    /**
     * Position of currentSymbol on the active side, reassigned by every refreshPositionData; null
     * when no entry matches.
     */
    var position: PositionListResp? = null
    /**
     * Colour for preview values that differ from their "before" counterpart; clearPreview sets it
     * to buy for the long tab and sell for the short tab.
     */
    var valueColor: Int = 0
    /**
     * Upper bound for the active seek bar, taken from the matching leverage bracket; 0 when no
     * bracket is found.
     */
    var maxLeverage: Int = 0
    /**
     * Baseline the seek bar is compared with to decide between a preview and a cleared preview. It
     * starts as the symbol's initLeverage, then becomes the position's leverage, or gridLever on
     * the grid page.
     */
    var currentLeverage: Int = 0

    /**
     * 1 selects the long side everywhere a side is derived; any other value is treated as short,
     * though initData styles only 1 and 2.
     */
    val adjustType by lazy {
        intent.getIntExtra("type", 0)
    }
    /**
     * Key into the brackets map and the symbol matched against each position's symbol.
     */
    val currentSymbol by lazy {
        intent.getStringExtra("market") ?: ""
    }
    val contractType by lazy {
        intent.getIntExtra("contract_type", 0)
    }
    /**
     * On the grid page the tip and change sections are hidden, and the margin type and leverage
     * come from the two extras below rather than from the position. A successful adjustment also
     * posts an ADJUST_LEVER bus event.
     */
    val gridPage by lazy {
        intent.getBooleanExtra("grid", false)
    }
    /**
     * "FULL" selects crossed margin; any other value, including the empty default, selects
     * isolated.
     */
    val gridLeverType by lazy {
        intent.getStringExtra("gridLeverType") ?: ""
    }
    val gridLever by lazy {
        intent.getIntExtra("gridLever", 10)
    }

    /**
     * Hint colour used for placeholders and for values equal to their "before" counterpart.
     */
    val defaultColor: Int by lazy {
        ContextCompat.getColor(
            this@AdjustLeverActivity,
            R.color.xt_sub_text_hint
        )
    }
    val viewModel: ContractViewModel by viewModel()

    /**
     * Fallback scale until symbolList2 delivers the symbol's pricePrecision.
     */
    var pricePrecision: Int = 2
    /**
     * Margin type currently in effect: the symbol's supported initial type, replaced by the
     * position's type once one is found. updateConfirmEnabled compares it with the checked radio.
     */
    var positionTypeName: String = "ISOLATED"
    /**
     * Holding size as text; every "no position" check compares it with "0" as a string.
     */
    var positionSize: String = "0"
    var liquidationFee: BigDecimal = BigDecimal.ONE
    var marginScale: Int = 2
    var contractSize: BigDecimal = BigDecimal.ONE

    override fun getLayoutId2(): Int = R.layout.activity_adjust_lever
    override fun provideViewModel(): ContractViewModel = viewModel

    override fun initView2() {
        // data-binding variable id
        mBinding.setVariable(4, getString(R.string.tt78))
        // Both leverage fields get text selection disabled; the watchers put the cursor at the end
        // themselves after each accepted edit.
        EditTextHelper.disableTextSelection(mBinding.etLongLever)
        EditTextHelper.disableTextSelection(mBinding.etShortLever)
    }

    override fun initEvents() {
        mBinding.commonAppBar.backIcon.setClickListenerWithDelay {
            finish()
        }

        // rgTypeX01 serves as the confirm control. If a position exists and either holds size or
        // already has the chosen margin type, the leverage is submitted directly. Otherwise
        // changeType runs first and submission waits for its LiveData to emit. Example: empty
        // ISOLATED position with CROSSED checked → changeType, then submitLeverage.
        mBinding.rgTypeX01.setClickListenerWithDelay {
            val positionType = if (mBinding.rbIsolated.isChecked) "ISOLATED" else "CROSSED"
            val side = if (adjustType == 1) "LONG" else "SHORT"
            this.position?.let { position ->
                if (this.positionSize != "0" || positionType == position.positionType) {
                    submitLeverage()
                } else {
                    // submitLeverage runs only inside this callback, so nothing is sent unless
                    // changeType emits.
                    viewModel.changeType(positionType, side, currentSymbol).observe(this) {
                        submitLeverage()
                    }
                }
            } ?: viewModel.changeType(positionType, side, currentSymbol).observe(this) {
                submitLeverage()
            }
        }

        mBinding.etLongLever.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {}

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Text that is empty or only "X" puts the bar at 1, previews or clears against
                // currentLeverage, and disables confirm.
                if (s.toString().replace("X", "").isEmpty()) {
                    mBinding.aX03.setProgress(1f)
                    if (currentLeverage != mBinding.aX03.progress) {
                        updatePreview(position, mBinding.aX03.progress.toString())
                    } else {
                        clearPreview(true)
                    }
                    mBinding.rgTypeX01.isEnabled = false
                } else {
                    // An "X" anywhere but the end is moved to the end, e.g. "10X5" becomes "105X".
                    // setText calls this watcher again with the normalised text, so this pass
                    // stops here.
                    if (s.toString().contains("X")) {
                        if (!s.toString().endsWith("X")) {
                            mBinding.etLongLever.setText(s.toString().replace("X", "") + "X")
                            return
                        }
                    }
                    // Numeric leverage from the text, e.g. "25X" → 25.
                    val leverage = s.toString().replace("X", "").toInt()
                    // Above the bar's maximum, the bar and text are clamped, e.g. max 20 and typed
                    // 50 → "20X". The rewrite re-enters this watcher, which then takes the else
                    // branch with 20.
                    if (leverage > mBinding.aX03.max) {
                        mBinding.aX03.setProgress(mBinding.aX03.max)
                        mBinding.etLongLever.setText("${mBinding.aX03.progress}X")
                    } else {
                        // Non-numeric text falls back to progress 1.
                        mBinding.aX03.setProgress(s.toString().replace("X", "").toFloatOrNull() ?: 1f)
                        // Progress equal to the current leverage clears the "after" column in the
                        // long colour instead of showing an unchanged preview.
                        if (currentLeverage != mBinding.aX03.progress) {
                            updatePreview(position, mBinding.aX03.progress.toString())
                        } else {
                            clearPreview(true)
                        }
                        // The cursor goes to the end, because rewrites elsewhere in this watcher
                        // reset it.
                        mBinding.etLongLever.setSelection(mBinding.etLongLever.text.toString().length)

                        updateConfirmEnabled()
                    }
                    // In the clamping path this runs after the nested watcher call, with the
                    // unclamped value. If no bracket allows that value, updateMaxNotional returns
                    // early and the label from the nested call stays.
                    updateMaxNotional(leverage)
                    // Only the long watcher shows the tt165 tip on the grid page, for leverage
                    // above 20.
                    if (gridPage) {
                        val progressText = s.toString().replace("X", "").toDouble()
                        if (progressText > 20) {
                            mBinding.tvChangeLeverTips1.setText(resources.getString(R.string.tt165))
                            mBinding.tvChangeLeverTips1.visibility = View.VISIBLE
                        } else {
                            mBinding.tvChangeLeverTips1.visibility = View.GONE
                        }
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        mBinding.etShortLever.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Same flow as the long watcher, but for aX04 and etShortLever. It clears in the
                // short colour and has no grid tip.
                if (s.toString().replace("X", "").isEmpty()) {
                    mBinding.aX04.setProgress(1f)
                    if (currentLeverage != mBinding.aX04.progress) {
                        updatePreview(position, mBinding.aX04.progress.toString())
                    } else {
                        clearPreview(false)
                    }
                    mBinding.rgTypeX01.isEnabled = false
                } else {
                    if (s.toString().contains("X")) {
                        if (!s.toString().endsWith("X")) {
                            mBinding.etShortLever.setText(s.toString().replace("X", "") + "X")
                            return
                        }
                    }
                    // Digits of the short field as an Int, e.g. "15X" → 15.
                    val leverage = s.toString().replace("X", "").toInt()
                    // Over the bar's maximum, the clamped rewrite re-enters this watcher with the
                    // maximum.
                    if (leverage > mBinding.aX04.max) {
                        mBinding.aX04.setProgress(mBinding.aX04.max)
                        mBinding.etShortLever.setText("${mBinding.aX04.progress}X")
                    } else {
                        mBinding.aX04.setProgress(
                            s.toString().replace("X", "").toFloatOrNull() ?: 1f
                        )
                        if (currentLeverage != mBinding.aX04.progress) {
                            updatePreview(position, mBinding.aX04.progress.toString())
                        } else {
                            clearPreview(false)
                        }
                        mBinding.etShortLever.setSelection(mBinding.etShortLever.text.toString().length)
                        updateConfirmEnabled()
                    }
                    // Runs with the typed value, after any nested call from the clamping rewrite.
                    updateMaxNotional(leverage)
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // Only user drags write the text, so setProgress calls made by the watcher do not echo
        // back into the field.
        mBinding.aX03.setOnSeekChangeListener(object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams) {
                if (seekParams.fromUser) {
                    mBinding.etLongLever.setText("${seekParams.progress}X")
                }
            }

            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar?) {}

            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar?) {}
        })

        mBinding.aX04.setOnSeekChangeListener(object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams) {
                if (seekParams.fromUser) {
                    mBinding.etShortLever.setText("${seekParams.progress}X")
                }
            }

            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar?) {}

            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar?) {}
        })

        // Step buttons move the bar by one and rewrite the text from the bar's resulting progress.
        // The rewrite fires the watcher, which updates the preview and the confirm state.
        mBinding.aX01.setOnClickListener {
            mBinding.aX03.setProgress(mBinding.aX03.progressFloat + 1)
            mBinding.etLongLever.setText("${mBinding.aX03.progress}X")
        }
        // Step down for the long bar.
        mBinding.rbIsolatedX01.setOnClickListener {
            mBinding.aX03.setProgress(mBinding.aX03.progressFloat - 1)
            mBinding.etLongLever.setText("${mBinding.aX03.progress}X")
        }
        // Step up for the short bar.
        mBinding.aX02.setOnClickListener {
            mBinding.aX04.setProgress(mBinding.aX04.progressFloat + 1)
            mBinding.etShortLever.setText("${mBinding.aX04.progress}X")
        }
        // Step down for the short bar.
        mBinding.rbIsolatedX05.setOnClickListener {
            mBinding.aX04.setProgress(mBinding.aX04.progressFloat - 1)
            mBinding.etShortLever.setText("${mBinding.aX04.progress}X")
        }
        // Changing the margin radio recolours the labels and may enable confirm even with
        // unchanged leverage.
        mBinding.rgType.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == R.id.rbIsolated) {
                updatePositionTypeColors(0)
            } else {
                updatePositionTypeColors(1)
            }
            updateConfirmEnabled()
        }
    }

    override fun initData() {
        // Grid pages hide the extra-position layout, both tips and the change section; other pages
        // show them. refreshPositionData hides clChange again when there is no holding.
        if (gridPage) {
            mBinding.morePosLayoutX01.visibility = View.GONE
            mBinding.tvChangeLeverTips1.visibility = View.GONE
            mBinding.tvChangeLeverTips2.visibility = View.GONE
            mBinding.clChange.visibility = View.GONE
        } else {
            mBinding.morePosLayoutX01.visibility = View.VISIBLE
            mBinding.tvChangeLeverTips1.visibility = View.VISIBLE
            mBinding.tvChangeLeverTips2.visibility = View.VISIBLE
            mBinding.clChange.visibility = View.VISIBLE
        }
        // The contract type is set first, then every source read by refreshPositionData and the
        // previews is requested. Their results arrive through the observers below.
        viewModel.setContractType(contractType)
        viewModel.loadSymbolInfo(currentSymbol)
        viewModel.loadMarkPrices(null)
        viewModel.loadTicker(null)
        viewModel.fetchBalanceBills()
        viewModel.loadAllSymbolList()
        viewModel.loadLeverageBracketList()
        viewModel.loadPositionList()
        // The tab style and the preview colour follow the side; the opposite side's layout is
        // hidden.
        when (adjustType) {
            1 -> {
                updateTabStyle(true)
                clearPreview(true)
                mBinding.etShortLeverX01.setVisibleOrGone(false)
            }

            2 -> {
                updateTabStyle(false)
                clearPreview(false)
                mBinding.morePosLayout.setVisibleOrGone(false)
            }
        }
        // Balance updates recompute the "before" margin and risk values from the position's
        // leverage. The "after" values are recomputed only when the active bar differs from the
        // current leverage, and only while there is a holding.
        viewModel.userFunds.observe(this) {
            this.position?.let { position ->
                if (position.positionSize != "0") {
                    updateMarginText(position, position.leverage.toString(), true)
                    updateRiskAmount(position, position.leverage.toString(), true)
                    if (adjustType == 1 && mBinding.aX03.progress != currentLeverage) {
                        updateMarginText(position, mBinding.aX03.progress.toString(), false)
                        updateRiskAmount(position, mBinding.aX03.progress.toString(), false)
                    }
                    if (adjustType == 2 && mBinding.aX04.progress != currentLeverage) {
                        updateMarginText(position, mBinding.aX04.progress.toString(), false)
                        updateRiskAmount(position, mBinding.aX04.progress.toString(), false)
                    }
                }
            }
        }
        // On this signal, balances and positions are reloaded, which in turn reaches
        // refreshPositionData through the longPositions observer.
        viewModel.enabled.observe(this) {
            viewModel.fetchBalanceBills()
            viewModel.loadPositionList()
        }
        viewModel.brackets.observe(this) {
            this.refreshPositionData()
        }
        // This list is searched for both LONG and SHORT entries in refreshPositionData, despite
        // its name.
        viewModel.longPositions.observe(this) {
            this.refreshPositionData()
            viewModel.fetchBalanceBills()
        }
        // Symbol data fixes the precision, fee, margin scale and contract size. The default margin
        // type is the initial type if supported, else CROSSED if supported, else ISOLATED.
        // Example: support [ISOLATED] with initial CROSSED → ISOLATED.
        viewModel.symbolList2.observe(this) {
            this.pricePrecision = it.pricePrecision
            this.liquidationFee = BigDecimal(it.liquidationFee)
            this.marginScale = it.getMarginScale(this.viewModel.getSelectedTab())
            this.contractSize = BigDecimal(it.contractSize)
            this.positionTypeName =
                when {
                    it.supportPositionType.contains(it.initPositionType) -> it.initPositionType
                    it.supportPositionType.contains("CROSSED") -> "CROSSED"
                    else -> "ISOLATED"
                }
            this.currentLeverage = it.initLeverage
            // Fresh account info also triggers a refresh.
            this.viewModel.getAccountInfo().observe(this) {
                this.refreshPositionData()
            }
            this.refreshPositionData()
        }
        // Mark price ticks redo the same before/after margin and risk texts as the balance
        // observer.
        viewModel.markPriceMap.observe(this) {
            this.position?.let { position ->
                if (position.positionSize != "0") {
                    updateMarginText(position, position.leverage.toString(), true)
                    updateRiskAmount(position, position.leverage.toString(), true)
                    if (adjustType == 1 && mBinding.aX03.progress != currentLeverage) {
                        updateMarginText(position, mBinding.aX03.progress.toString(), false)
                        updateRiskAmount(position, mBinding.aX03.progress.toString(), false)
                    }
                    if (adjustType == 2 && mBinding.aX04.progress != currentLeverage) {
                        updateMarginText(position, mBinding.aX04.progress.toString(), false)
                        updateRiskAmount(position, mBinding.aX04.progress.toString(), false)
                    }
                }
            }
        }

        // Has an effect only if symbolList2 already holds a value; otherwise the call from
        // refreshPositionData applies it later.
        updatePositionTypeEnabled()
    }

    /**
     * 刷新持仓信息
     */
    fun refreshPositionData() {
        // Positions, brackets and symbol data must all be loaded. Until then this returns
        // silently, so whichever of the three observers fires last does the real work.
        val longPositions = this.viewModel.longPositions.value ?: return
        val brackets = this.viewModel.brackets.value ?: return
        val symbolInfo = this.viewModel.symbolList2.value ?: return
        this.liquidationFee = BigDecimal(symbolInfo.liquidationFee)
        mBinding.llAll.visible()
        // Tiers are sorted by ascending notional cap, so the first tier whose cap covers a value
        // is the tightest one.
        val leverageBrackets = brackets[this.currentSymbol]?.leverageBrackets?.sortedBy {
            BigDecimal(it.maxNominalValue)
        }
        val side = if (this.adjustType == 1) "LONG" else "SHORT"
        // Null when no entry matches both the symbol and the side.
        this.position =
            longPositions.firstOrNull { it.symbol == this.currentSymbol && it.positionSide == side }
        // The grid page takes the margin type from gridLeverType and leaves positionTypeName
        // unchanged.
        if (gridPage) {
            if (gridLeverType == "FULL") {
                updatePositionTypeColors(1)
                mBinding.rbCrossed.isChecked = true
                mBinding.rbCrossed.isEnabled = true
            } else {
                updatePositionTypeColors(0)
                mBinding.rbIsolated.isChecked = true
                mBinding.rbIsolated.isEnabled = true
            }
        } else {
            // The position's margin type wins; with no position the symbol default stays.
            this.positionTypeName = this.position?.positionType ?: this.positionTypeName
            if (this.positionTypeName == "ISOLATED") {
                updatePositionTypeColors(0)
                mBinding.rbIsolated.isChecked = true
                mBinding.rbIsolated.isEnabled = true
            } else {
                updatePositionTypeColors(1)
                mBinding.rbCrossed.isChecked = true
                mBinding.rbCrossed.isEnabled = true
            }
        }
        // When no position matches, the previous size is kept, starting from "0".
        this.positionSize = this.position?.positionSize ?: this.positionSize
        // With a holding, the radio for the other margin type is disabled, so the type cannot
        // change.
        if (this.positionSize != "0") {// 有持仓时
            if (this.positionTypeName == "ISOLATED") {
                mBinding.rbCrossed.isEnabled = false
            } else {
                mBinding.rbIsolated.isEnabled = false
            }
            // Reference notional is the position value at entry plus margin frozen by open orders;
            // 0 when there is no position.
            val referenceValue = this.position?.let { position ->
                ContractFormatter.calculatePositionValue(
                    BigDecimal(position.positionSize),
                    BigDecimal(position.entryPrice),
                    symbolInfo
                ).add(BigDecimal(position.openOrderMarginFrozen))
            } ?: BigDecimal.ZERO
            // Zero notional uses the lowest tier; otherwise the first tier whose cap is at least
            // the reference. Example: tiers (cap 50000, 100x) and (cap 250000, 50x) with reference
            // 80000 → 50x. No covering tier → maxLeverage 0.
            val bracket = if (referenceValue.compareTo(BigDecimal.ZERO) == 0) {
                leverageBrackets?.get(0)
            } else {
                leverageBrackets?.firstOrNull { referenceValue <= BigDecimal(it.maxNominalValue) }
            }
            this.maxLeverage = bracket?.maxLeverage ?: 0
        } else { // 无持仓时
            // Without a holding, both margin types start enabled, the maximum comes from the
            // lowest tier and clChange is hidden.
            mBinding.rbIsolated.isEnabled = true
            mBinding.rbCrossed.isEnabled = true
            this.maxLeverage = leverageBrackets?.get(0)?.maxLeverage ?: 0
            mBinding.clChange.gone()
        }
        // Runs after the enabling above, so types the symbol does not support end up disabled
        // again.
        updatePositionTypeEnabled()
        // The maximum is set before the text, so the watcher clamps against the new bound.
        // currentLeverage is assigned before setText, so the watcher sees equal values and clears
        // the preview instead of showing one.
        if (adjustType== 1) {
            mBinding.aX03.setMax(maxLeverage.toFloat())
            if (!gridPage) {
                this.currentLeverage = this.position?.leverage ?: this.currentLeverage
                mBinding.etLongLever.setText("${this.currentLeverage}X")
            } else {
                // Grid pages always start from the leverage passed in the intent, whatever the
                // position holds.
                this.currentLeverage = gridLever
                mBinding.etLongLever.setText("${gridLever}X")
            }
            updateLongPositionInfo()
        } else {
            mBinding.aX04.setMax(maxLeverage.toFloat())
            if (!gridPage) {
                this.currentLeverage = this.position?.leverage ?: this.currentLeverage
                mBinding.etShortLever.setText("${this.currentLeverage}X")
            } else {
                this.currentLeverage = gridLever
                mBinding.etShortLever.setText("${gridLever}X")
            }
            updateShortPositionInfo()
        }
    }

    /**
     * 提交杠杆调整
     */
    fun submitLeverage() {
        // 获取对应Tab的杠杆值
        val newLeverage = if (adjustType == 1) {
            // The leverage is read from the field with "X" stripped, not from the seek bar.
            mBinding.etLongLever.text.toString().replace("X", "")
        } else {
            mBinding.etShortLever.text.toString().replace("X", "")
        }
        val side = if (adjustType == 1) "LONG" else "SHORT"
        // A string comparison with the position's leverage: "20" against 20 matches and just
        // closes the screen. With no position the comparison is against "null", so a request is
        // always sent.
        if (newLeverage != this.position?.leverage.toString()) {
            // Closing, the toast and the grid bus event happen only after the adjustment LiveData
            // emits.
            this.viewModel.adjustLeverage(newLeverage, side, currentSymbol).observe(this) {
                if (gridPage){
                    RxBus.post(RxBusData.Action.ADJUST_LEVER.createRxBusData())
                }
                showToast(getString(R.string.oper_ok))
                finish()
            }
        } else {
            this.finish()
        }
    }

    /**
     * 更新Tab样式
     */
    fun updateTabStyle(isLeverTab: Boolean) {
        // The long tab gets the red shape on morePosLayout, the green shape on etShortLeverX01 and
        // cl00 column backgrounds. The short tab swaps the shapes and uses cl03.
        if (isLeverTab) {
            mBinding.morePosLayout.setBackground(
                ContextCompat.getDrawable(
                    this@AdjustLeverActivity,
                    R.drawable.shape_rect_red
                )
            )
            mBinding.etShortLeverX01.setBackground(
                ContextCompat.getDrawable(
                    this@AdjustLeverActivity,
                    R.drawable.shape_rect_green
                )
            )
            val color = ContextCompat.getColor(this@AdjustLeverActivity, R.color.cl00)
            mBinding.column1.setBackgroundColor(color)
            mBinding.column2.setBackgroundColor(color)
            mBinding.column3.setBackgroundColor(color)
        } else {
            mBinding.etShortLeverX01.setBackground(
                ContextCompat.getDrawable(
                    this@AdjustLeverActivity,
                    R.drawable.shape_rect_red
                )
            )
            mBinding.morePosLayout.setBackground(
                ContextCompat.getDrawable(
                    this@AdjustLeverActivity,
                    R.drawable.shape_rect_green
                )
            )
            val color = ContextCompat.getColor(this@AdjustLeverActivity, R.color.cl03)
            mBinding.column1.setBackgroundColor(color)
            mBinding.column2.setBackgroundColor(color)
            mBinding.column3.setBackgroundColor(color)
        }
    }

    /**
     * 清空预览文本
     */
    fun clearPreview(isLongTab: Boolean) {
        // The only assignment of valueColor, so every later "changed" colour depends on this
        // having run for the active side.
        this.valueColor = if (isLongTab) {
            ContextCompat.getColor(this@AdjustLeverActivity, R.color.buy)
        } else {
            ContextCompat.getColor(this@AdjustLeverActivity, R.color.sell)
        }
        val defaultColor: Int = this.defaultColor
        // Every "after" field goes back to "--" in the default colour. That covers leverage, rate,
        // entry price, amount, margin, liquidation price and the reducible amount.
        mBinding.leverAfter.apply {
            text = "--"
            setTextColor(defaultColor)
        }
        mBinding.posNumX04.apply {
            text = "--"
            setTextColor(defaultColor)
        }
        mBinding.openPriceX01.apply {
            text = "--"
            setTextColor(defaultColor)
        }
        mBinding.posNumX01.apply {
            text = "--"
            setTextColor(defaultColor)
        }
        mBinding.openPriceX04.apply {
            text = "--"
            setTextColor(defaultColor)
        }
        mBinding.view44.apply {
            text = "--"
            setTextColor(defaultColor)
        }
        mBinding.rbIsolatedX03.apply {
            text = "--"
            setTextColor(defaultColor)
        }
    }

    /**
     * 计算可减少保证金
     */
    fun calcLiquidationPrice(
        bean: PositionListResp,
        leverage: String,
        showOld: Boolean
    ) {
        // Crossed positions return here, leaving rbIsolatedX03 and rbIsolatedX04 with whatever
        // text they already had.
        if (bean.positionType == "CROSSED") {
            return
        }
        val isLong = bean.positionSide == "LONG"
        var mm: BigDecimal
        // The same ascending-cap tier order as in refreshPositionData.
        val leverageBrackets = viewModel.brackets.value?.get(
            this.currentSymbol
        )?.leverageBrackets?.sortedBy { BigDecimal(it.maxNominalValue) }
        val notional = ContractFormatter.calculatePositionValue(
            BigDecimal(bean.positionSize),
            BigDecimal(bean.entryPrice),
            this.viewModel.symbolList2.value
        )
        // Maintenance rate of the tier whose cap covers the entry notional; 1 when no tier or no
        // bracket data is available.
        mm = leverageBrackets?.firstOrNull { notional <= BigDecimal(it.maxNominalValue) }
            ?.maintMarginRate?.let { BigDecimal(it) } ?: BigDecimal.ONE

        // Initial-margin base at the normalised entry price, multiplied by the maintenance rate.
        val mab = ContractFormatter.calculateInitialMargin(
            BigDecimal(bean.positionSize),
            ContractFormatter.normalizeEntryPrice(
                bean.entryPrice,
                bean.positionSide,
                this.viewModel.symbolList2.value
            ),
            this.viewModel.symbolList2.value
        ).multiply(mm)
        // Initial-margin base at the clamped predicted price.
        val ma = ContractFormatter.calculateInitialMargin(
            BigDecimal(bean.positionSize),
            ContractFormatter.clampPredictPrice(
                bean.entryPrice,
                bean.positionSide,
                this.viewModel.symbolList2.value
            ),
            this.viewModel.symbolList2.value
        )
        // Margin needed at the requested leverage, computed as base × 1/leverage with 16 digits
        // rounded up. Example: base 1000 at 20x → 50.
        val maFuture = ma.multiply(
            BigDecimal.ONE.divide(
                BigDecimal(leverage),
                16,
                RoundingMode.UP
            )
        )
        // The amount to hold back is the larger of maFuture and a side-specific difference. Long:
        // case1 − case2. Short: case1 + case2. U_BASED uses entry × size × contractSize; other
        // types use size × contractSize / entry.
        val typePrice = if (isLong) {
            if (this.viewModel.symbolList2.value?.underlyingType == "U_BASED") {
                val case1 = mab.add(
                    BigDecimal(bean.entryPrice).multiply(BigDecimal(bean.positionSize))
                        .multiply(contractSize)
                )
                // divide(divisor, RoundingMode) keeps the dividend's scale, so this quotient is
                // rounded HALF_EVEN to the scale of the product.
                val case2 = BigDecimal(bean.entryPrice).multiply(
                    BigDecimal(
                        "0.98"
                    )
                ).multiply(
                    BigDecimal(bean.positionSize)
                ).multiply(contractSize).divide(
                    BigDecimal.ONE.add(
                        liquidationFee
                    ), RoundingMode.HALF_EVEN
                )

                maFuture.max(case1.subtract(case2))
            } else {
                // The non-U_BASED long branch works on size × contractSize / entry. Its quotients
                // are taken with 16 digits rounded up.
                val case1 = mab.add(
                    BigDecimal(bean.positionSize)
                        .multiply(
                            contractSize.divide(
                                BigDecimal(bean.entryPrice),
                                16,
                                RoundingMode.UP
                            )
                        )
                )

                val case2 =
                    BigDecimal(bean.positionSize).multiply(
                        contractSize.divide(
                            ((BigDecimal.ONE.add(
                                liquidationFee
                            ))
                                .multiply(BigDecimal(bean.entryPrice))
                                .multiply(
                                    BigDecimal(
                                        "0.98"
                                    )
                                )),
                            16,
                            RoundingMode.UP
                        )
                    )
                maFuture.max(case1.subtract(case2))
            }
        } else {
            // For shorts, 1.02 and 1 − liquidationFee take the place of the long branch's 0.98 and
            // 1 + liquidationFee.
            if (this.viewModel.symbolList2.value?.underlyingType == "U_BASED") {
                val case1 = mab.subtract(
                    BigDecimal(bean.entryPrice).multiply(BigDecimal(bean.positionSize))
                        .multiply(contractSize)
                )

                // Same scale-preserving HALF_EVEN division as in the long U_BASED branch.
                val case2 = BigDecimal(bean.entryPrice).multiply(
                    BigDecimal(
                        "1.02"
                    )
                ).multiply(
                    BigDecimal(bean.positionSize)
                ).multiply(contractSize).divide(
                    BigDecimal.ONE.subtract(
                        liquidationFee
                    ), RoundingMode.HALF_EVEN
                )
                maFuture.max(case1.add(case2))
            } else {
                val case1 = mab.subtract(
                    BigDecimal(bean.positionSize)
                        .multiply(
                            contractSize.divide(
                                BigDecimal(bean.entryPrice),
                                16,
                                RoundingMode.UP
                            )
                        )
                )

                val case2 = BigDecimal(bean.positionSize).multiply(
                    contractSize.divide(
                        (BigDecimal.ONE.subtract(
                            liquidationFee
                        )).multiply(
                            BigDecimal(
                                bean.entryPrice
                            )
                        ).multiply(BigDecimal("1.02")),
                        16,
                        RoundingMode.UP
                    )
                )
                maFuture.max(case1.add(case2))
            }
        }

        // Isolated margin minus the amount that must stay.
        val baseMargin = BigDecimal(bean.isolatedMargin)
        val deducted = baseMargin.subtract(typePrice)
        // A missing mark price counts as 0 when computing unrealised PnL.
        val estimatePrice = this.viewModel.getMarkPrice(bean.symbol) ?: BigDecimal.ZERO

        val baseRiskAmount = deducted.add(
            ContractFormatter.calculateUnrealizedPnl(
                BigDecimal(bean.entryPrice),
                estimatePrice,
                BigDecimal(bean.positionSize),
                bean.positionSide,
                this.viewModel.symbolList2.value
            )
        )
        // Profit never raises the result, losses lower it, and it is never negative. Example:
        // margin 100 and hold-back 60 → 40; PnL +15 → 40; PnL −25 → 15; PnL −50 → 0.
        val riskAmount = BigDecimal.ZERO.max(deducted.min(baseRiskAmount))

        val result = riskAmount.scaleToPlainString(
            this.marginScale
        )

        val first =
            this.viewModel.symbolList2.value
                ?.getMarginCoin(this.viewModel.getSelectedTab())

        // showOld writes the "before" field. Otherwise the "after" field is written and coloured
        // according to whether it differs from the "before" text.
        if (showOld) {
            mBinding.rbIsolatedX04.setText(
                getString(
                        R.string.tt173,
                        result,
                        first
                    )
            )
        } else {
            mBinding.rbIsolatedX03.setText(
                getString(
                        R.string.tt173,
                        result,
                        first
                    )
            )
            if (mBinding.rbIsolatedX03.text.toString() == mBinding.rbIsolatedX04.text.toString()) {
                mBinding.rbIsolatedX03.setTextColor(defaultColor)
            } else {
                mBinding.rbIsolatedX03.setTextColor(valueColor)
            }
        }
    }

    /**
     * 更新预估强平价
     */
    fun updateRiskAmount(bean: PositionListResp, leverage: String, showOld: Boolean) {

        // Initial-margin base at the clamped predicted price, shared with updateMarginText.
        val mab = ContractFormatter.calculateInitialMargin(
            BigDecimal(bean.positionSize),
            ContractFormatter.clampPredictPrice(
                bean.entryPrice,
                bean.positionSide,
                this.viewModel.symbolList2.value
            ),
            this.viewModel.symbolList2.value
        )
        val maFuture = mab.multiply(
            BigDecimal.ONE.divide(
                BigDecimal(leverage), 16, RoundingMode.UP
            )
        )
        // The larger of the isolated margin and the margin required at this leverage; ties keep
        // maFuture, which is the same value. Example: required 50, margin 80 → 80; margin 40 → 50.
        var riskAmount = maFuture
        if (BigDecimal(bean.isolatedMargin).subtract(maFuture).compareTo(
                BigDecimal.ZERO
            ) > 0
        ) {
            riskAmount = BigDecimal(bean.isolatedMargin)
        }

        val newPriceText = ContractFormatter.calculateLiquidationPrice(
            bean.entryPrice,
            bean.positionSize,
            bean.positionSide,
            bean.positionType,
            riskAmount.toString(),
            this.viewModel.symbolList2.value,
            this.viewModel
        )

        // Quote currency is the text after the first "_" in the symbol, upper-cased, e.g.
        // "abc_xyz" → "XYZ".
        val currency = bean.symbol.split("_")[1].uppercase(Locale.ROOT)
        // A negative price shows "--", while zero still shows a number. Longs round up and shorts
        // round down at the symbol's price precision.
        if (showOld) {
            if (newPriceText.compareTo(BigDecimal.ZERO) < 0) {
                mBinding.view43.setText("--")
                mBinding.view43.setTextColor(defaultColor)
            } else {
                mBinding.view43.setText(
                    getString(
                            R.string.tt173,
                            newPriceText.scaleToPlainString(
                                this.viewModel.symbolList2.value?.pricePrecision ?: 2,
                                if (bean.positionSide == "LONG") RoundingMode.UP else RoundingMode.DOWN
                            ).formatNumber(),
                            currency
                        )
                )
            }
        } else {
            if (newPriceText.compareTo(BigDecimal.ZERO) < 0) {
                mBinding.view44.setText("--")
            } else {
                mBinding.view44.setText(
                    getString(
                            R.string.tt173,
                            newPriceText.scaleToPlainString(
                                this.viewModel.symbolList2.value?.pricePrecision ?: 2,
                                if (bean.positionSide == "LONG") RoundingMode.UP else RoundingMode.DOWN
                            ).formatNumber(),
                            currency
                        )
                )
            }

            // view44 is coloured only when it differs from the "before" price in view43.
            if (mBinding.view43.text.toString() == mBinding.view44.text.toString()) {
                mBinding.view44.setTextColor(defaultColor)
            } else {
                mBinding.view44.setTextColor(valueColor)
            }
        }
    }

    /**
     * 更新保证金
     */
    fun updateMarginText(bean: PositionListResp, leverage: String, showOld: Boolean) {
        // At the current leverage the existing isolated margin is shown unchanged. At any other
        // leverage the margin is base / leverage.
        val newMarginFloat = if (Integer.parseInt(leverage) != currentLeverage) {

            val mab = ContractFormatter.calculateInitialMargin(
                BigDecimal(bean.positionSize),
                ContractFormatter.clampPredictPrice(
                    bean.entryPrice,
                    bean.positionSide,
                    this.viewModel.symbolList2.value
                ),
                this.viewModel.symbolList2.value
            )
            var newMargin = mab.multiply(
                BigDecimal.ONE.divide(
                    BigDecimal(leverage),
                    16,
                    RoundingMode.UP
                )
            )
            // An isolated position never shows less than its current margin. Example: base 1000 at
            // 25x → 40 with margin 60 → 60; at 10x → 100. Crossed positions always show the
            // computed value.
            if (bean.positionType == "ISOLATED" && newMargin <= BigDecimal(bean.isolatedMargin)) {
                newMargin = (BigDecimal(bean.isolatedMargin))
            }
            newMargin
        } else {
            BigDecimal(bean.isolatedMargin)
        }

        // Rounded up to the symbol's margin scale, so the shown margin never undershoots the
        // computed one.
        val result = newMarginFloat.scaleToPlainString(
            this.marginScale,
            RoundingMode.UP,
            true
        )

        val num = result.formatNumber()
        val currency = this.viewModel.symbolList2.value?.getMarginCoin(this.viewModel.getSelectedTab())
        // showOld fills openPriceX05. Otherwise openPriceX04 is filled and coloured against it.
        if (showOld) {
            mBinding.openPriceX05.setText(
                getString(
                        R.string.tt173,
                        num,
                        currency
                    )
            )
        } else {
            mBinding.openPriceX04.setText(
                getString(
                        R.string.tt173,
                        num,
                        currency
                    )
            )
            if (mBinding.openPriceX04.text.toString() == mBinding.openPriceX05.text.toString()) {
                mBinding.openPriceX04.setTextColor(defaultColor)
            } else {
                mBinding.openPriceX04.setTextColor(valueColor)
            }
        }
    }

    /**
     * 更新预览
     */
    fun updatePreview(mBean: PositionListResp?, leverage: String) {
        // Nothing is previewed without a position, without a holding, or at leverage 0, since
        // 1/leverage follows. In those cases the "after" fields keep their previous text, usually
        // "--" from clearPreview.
        if (mBean == null || this.positionSize == "0" || BigDecimal(leverage).compareTo(
                BigDecimal.ZERO
            ) == 0
        ) {
            return
        }
        val currency = mBean.symbol.uppercase(Locale.ROOT).split("_")
        val price: String = mBean.entryPrice.scaleToPlainString(
            this.pricePrecision
        )
        mBinding.openPriceX01.setText(
            getString(
                    R.string.tt173,
                    price.formatNumber(),
                    currency[1]
                )
        )
        // Amount text uses the entry price here, while the "before" column uses the latest price
        // when available.
        mBinding.posNumX01.setText(
            ContractFormatter.formatTradeAmountText(
                mBean.positionSize,
                mBean.entryPrice,
                viewModel.totalCount.value,
                viewModel.symbolList2.value,
                true,
                this
            )
        )
        mBinding.leverAfter.setText("${leverage}X")
        // The new leverage is coloured only when it differs from the "before" value.
        if (mBinding.leverBefore.text.toString() == mBinding.leverAfter.text.toString()) {
            mBinding.leverAfter.setTextColor(this@AdjustLeverActivity.defaultColor)
        } else {
            mBinding.leverAfter.setTextColor(valueColor)
        }
        // 1/leverage is truncated to 4 decimals before DecimalUtils.toPercent formats it with 2 as
        // its second argument. Example: 3x gives 0.3333.
        mBinding.posNumX04.setText("${
            DecimalUtils.toPercent(
                BigDecimal.ONE.divide(
                    BigDecimal(leverage),
                    4,
                    RoundingMode.DOWN
                ), 2
            )
        }%")
        if (mBinding.posNumX05.text.toString() == mBinding.posNumX04.text.toString()) {
            mBinding.posNumX04.setTextColor(this@AdjustLeverActivity.defaultColor)
        } else {
            mBinding.posNumX04.setTextColor(valueColor)
        }
        // Margin, liquidation price and reducible amount are then recomputed for the same
        // leverage, filling the rest of the "after" column.
        updateMarginText(mBean, leverage, false)
        updateRiskAmount(mBean, leverage, false)
        calcLiquidationPrice(mBean, leverage, false)
    }

    /**
     * 更新空头持仓信息
     */
    fun updateShortPositionInfo() {
        // Fills the "before" column from the short position. openPriceX05 and view43 are written
        // here only in the empty branch; with a holding they come from the balance and mark price
        // observers.
        if (this.position != null && this.positionSize != "0") {

            this.position?.let { bean ->
                val currency = bean.symbol.uppercase(Locale.ROOT).split("_")
                mBinding.leverBefore.setText("${bean.leverage}X")
                mBinding.posNumX05.setText("${
                    DecimalUtils.toPercent(
                        BigDecimal.ONE.divide(
                            BigDecimal.valueOf(bean.leverage.toLong()),
                            4,
                            RoundingMode.DOWN
                        ), 2
                    )
                }%")
                mBinding.openPriceX02.setText(
                    getString(
                            R.string.tt173,
                            bean.entryPrice.scaleToPlainString(
                                this.pricePrecision
                            ).formatNumber(),
                            currency[1]
                        )
                )
                // Position amount is valued at the latest price, falling back to the entry price.
                mBinding.posNumX02.setText(
                    ContractFormatter.formatTradeAmountText(
                        bean.positionSize,
                        this.viewModel.getLatestPrice(bean.symbol)
                            ?: bean.entryPrice,
                        this.viewModel.totalCount.value,
                        this.viewModel.symbolList2.value,
                        true,
                        this@AdjustLeverActivity
                    )
                )
                // With showOld true this fills rbIsolatedX04, except for crossed positions, which
                // return early.
                calcLiquidationPrice(bean, bean.leverage.toString(), true)
            }
        } else {
            // Without a holding, every "before" field resets to "--".
            mBinding.leverBefore.setText("--")
            mBinding.posNumX05.setText("--")
            mBinding.openPriceX02.setText("--")
            mBinding.posNumX02.setText("--")
            mBinding.openPriceX05.setText("--")
            mBinding.view43.setText("--")
            mBinding.rbIsolatedX04.setText("--")
        }
    }

    /**
     * 更新多头持仓信息
     */
    fun updateLongPositionInfo() {
        // Same as updateShortPositionInfo; both fill the same shared "before" fields, only the
        // caller differs.
        if (this.position != null && this.positionSize != "0") {

            this.position?.let { bean ->
                val currency = bean.symbol.uppercase(Locale.ROOT).split("_")
                mBinding.leverBefore.setText("${bean.leverage}X")
                mBinding.posNumX05.setText("${
                    DecimalUtils.toPercent(
                        BigDecimal.ONE.divide(
                            BigDecimal.valueOf(bean.leverage.toLong()),
                            4,
                            RoundingMode.DOWN
                        ), 2
                    )
                }%")
                mBinding.openPriceX02.setText(
                    getString(
                            R.string.tt173,
                            bean.entryPrice.scaleToPlainString(
                                this.pricePrecision
                            ).formatNumber(),
                            currency[1]
                        )
                )
                mBinding.posNumX02.setText(
                    ContractFormatter.formatTradeAmountText(
                        bean.positionSize,
                        this.viewModel.getLatestPrice(bean.symbol)
                            ?: bean.entryPrice,
                        this.viewModel.totalCount.value,
                        this.viewModel.symbolList2.value,
                        true,
                        this@AdjustLeverActivity
                    )
                )
                // With showOld true this fills rbIsolatedX04, except for crossed positions.
                calcLiquidationPrice(bean, bean.leverage.toString(), true)
            }
        } else {
            mBinding.leverBefore.setText("--")
            mBinding.posNumX05.setText("--")
            mBinding.openPriceX02.setText("--")
            mBinding.posNumX02.setText("--")
            mBinding.openPriceX05.setText("--")
            mBinding.view43.setText("--")
            mBinding.rbIsolatedX04.setText("--")
        }
    }

    /**
     * 刷新确认按钮状态
     */
    fun updateConfirmEnabled() {
        // Confirm is enabled when the active bar differs from the current leverage, or the checked
        // margin type differs from positionTypeName. Example: 20x on both and ISOLATED on both →
        // disabled.
        mBinding.rgTypeX01.setEnabled(
            adjustType== 1&&currentLeverage != mBinding.aX03.progress||
                    (adjustType==2&&currentLeverage != mBinding.aX04.progress)||
                    positionTypeName != if (mBinding.rbIsolated.isChecked()) "ISOLATED" else "CROSSED"
        )
    }

    /**
     * 更新最大名义价值和保证金币种信息
     */
    fun updateMaxNotional(leverage: Int) {
        // Tiers are sorted by ascending maxLeverage, and the first one still allowing this
        // leverage gives the largest notional permitted. Example: tiers (20x, 1000000), (50x,
        // 250000), (100x, 50000) with 30x → 250000. Missing data or no tier allowing the leverage
        // returns without changing the tip.
        val bean =
            this.viewModel.brackets.value?.get(
                this.currentSymbol
            )?.leverageBrackets?.sortedBy { it.maxLeverage }
                ?.firstOrNull { leverage <= it.maxLeverage }
                ?: return
        mBinding.tvChangeLeverTips2.setText(
            getString(
                    R.string.tt354,
                    bean.maxNominalValue.formatNumber(),
                    this.viewModel.symbolList2.value?.getMarginCoin()
                )
        )

    }

    /**
     * 0 highlights isolated and 1 highlights crossed in white; any other value leaves both colours
     * untouched.
     */
    fun updatePositionTypeColors(selectedPositionType: Int) {
        when (selectedPositionType) {
            0 -> {
                mBinding.rbIsolated.setTextColor(ContextCompat.getColor(this, R.color.white))
                mBinding.rbCrossed.setTextColor(ContextCompat.getColor(this, R.color.xt_sub_text_hint))
            }

            1 -> {
                mBinding.rbIsolated.setTextColor(ContextCompat.getColor(this, R.color.xt_sub_text_hint))
                mBinding.rbCrossed.setTextColor(ContextCompat.getColor(this, R.color.white))
            }
        }
    }

    /**
     * Socket listeners are dropped while paused and registered again in onResume, which also
     * refreshes balances.
     */
    override fun onPause() {
        super.onPause()
        this.viewModel.removeSocketListeners()
        this.viewModel.syncPositionSymbols(false)
    }

    override fun onResume() {
        super.onResume()
        this.viewModel.registerSocketListeners()
        this.viewModel.fetchBalanceBills()
    }

    /**
     * 刷新持仓切换按钮状态
     */
    fun updatePositionTypeEnabled() {
        // Each flag is ANDed with its current state, so this can only disable a type the symbol
        // does not support. Enabling happens in refreshPositionData. Both branches are identical,
        // adjustType values other than 1 and 2 are skipped, and nothing happens before symbolList2
        // has a value.
        this.viewModel.symbolList2.value?.let { bean ->
            when (this.adjustType) {
                1 -> {
                    mBinding.rbIsolated.isEnabled = bean.supportPositionType.contains(
                        "ISOLATED"
                    ) && mBinding.rbIsolated.isEnabled()

                    mBinding.rbCrossed.isEnabled = bean.supportPositionType.contains("CROSSED")
                            && mBinding.rbCrossed.isEnabled()
                }
                2 -> {
                    mBinding.rbIsolated.isEnabled = bean.supportPositionType.contains(
                        "ISOLATED"
                    ) && mBinding.rbIsolated.isEnabled()

                    mBinding.rbCrossed.isEnabled = bean.supportPositionType.contains("CROSSED")
                            && mBinding.rbCrossed.isEnabled()
                }
            }
        }
    }

}
