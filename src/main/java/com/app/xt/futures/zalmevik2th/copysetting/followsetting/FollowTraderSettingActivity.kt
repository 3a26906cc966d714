/*
 * Screen where a follower sets up or edits copy trading of one lead trader, identified by the
 * accountId extra. The ViewModel supplies the wallet balance, the leader's config (amount and
 * ratio bounds, profit share) and any existing relation, and that relation fills in the form: copy
 * type, amount, direction, take-profit and stop-loss, and symbols. The shared fields type,
 * direction and transmitBean are changed by the popups, the relation observer and the
 * advanced-settings result, and the text watcher, the validation and the submit step all read
 * them. Submitting or unfollowing sets RESULT_OK with a doFollow flag and then finishes.
 */
package com.app.xt.futures.zalmevik2th.copysetting.followsetting

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.app.xt.futures.BR
import com.app.xt.apiservices.wallet.WalletsRouters
import com.app.xt.futures.R
import com.app.xt.futures.zalmevik2th.copysetting.advance.AdvancedConfigActivity
import com.app.xt.futures.zalmevik2th.copysetting.advance.data.TransmitBean
import com.app.xt.futures.databinding.ActivityFollowTraderSettingBinding
import com.app.xt.futures.documentary.data.PopupSymbolSelectResp
import com.app.xt.futures.documentary.popup.PopupSelectCopyDirection
import com.app.xt.futures.documentary.popup.PopupSelectCopyType
import com.app.xt.uikit.popup.CenterPopupCustom
import com.app.xtlib.base.act.BaseVMActivity
import app.ui.extensions.setVisibleOrGone
import app.format.DecimalUtils
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.alibaba.android.arouter.launcher.ARouter
import app.util.DefaultTextWatcher
import app.util.setClickListenerWithDelay
import app.util.loadImage
import app.util.scaleToPlainString
import app.util.setStyledText
import app.util.showToast
import app.util.toJsonWithNulls
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * 跟单设置
 */

@SuppressLint("StringFormatInvalid")
class FollowTraderSettingActivity : BaseVMActivity<ActivityFollowTraderSettingBinding>() {
    /**
     * Read once from the "issue" extra, default false; it only picks the copyBtn label in
     * initView2.
     */
    private val isEdit: Boolean by lazy {
        intent.getBooleanExtra("issue", false)
    }
    /**
     * Leader id sent with leaderRelConfig, chooseLeader and cancelChooseLeader; it may be null if
     * the extra is absent.
     */
    private val accountId: String? by lazy {
        intent.getStringExtra("accountId")
    }
    /**
     * The avatar URL comes from the "info" extra and is loaded only when present.
     */
    private val avatarUrl: String? by lazy {
        intent.getStringExtra("info")
    }

    private val nickName: String? by lazy {
        intent.getStringExtra("realName")
    }

    private val viewModel: FollowTraderSettingViewModel by viewModel()

    /**
     * The callback runs after a type is picked: it clears the amount, stores the new type,
     * rebuilds the labels and hint, then rewrites the summary line and the button state.
     */
    private val typePopup: PopupSelectCopyType by lazy {
        PopupSelectCopyType(this) {
            // The clear fires the text watcher while type still holds the old value, so the when
            // block below rewrites the summary for the new type.
            mBinding.etMargin.editText.setText(
                ""
            )
            type = it
            refreshTypeUi(it)
            mBinding.etMargin.setLayout(mBinding.etMargin.isFocused)

            when (it) {
                1 -> mBinding.investmentTv.setSpannableText(
                    getString(
                        R.string.futures_investment_margin,
                        mBinding.etMargin.getTextString().ifEmpty {
                            "--"
                        }
                    ),
                    mBinding.etMargin.getTextString().ifEmpty {
                        "--"
                    })
                2 -> mBinding.investmentTv.setSpannableText(
                    getString(
                        R.string.futures_ratio_input_tips,
                        mBinding.etMargin.getTextString().ifEmpty {
                            "--"
                        }
                    ),
                    mBinding.etMargin.getTextString().ifEmpty {
                        "--"
                    })
                else -> mBinding.investmentTv.text =
                    getString(R.string.futures_same_proportion_documentary_subtitle)
            }
            updateCopyButton()
        }
    }

    /**
     * 1 is a fixed margin sent as "FUND", 2 is a ratio sent as "RATE", and any other value is sent
     * as "MARGIN_RATE" with no amount; only 3 is assigned besides 1 and 2.
     */
    var type = 1

    /**
     * Built lazily, so the popup receives whatever direction holds when it is first opened,
     * possibly already replaced by the relation's value.
     */
    private val directionPopup: PopupSelectCopyDirection by lazy {
        PopupSelectCopyDirection(this, direction) {
            direction = it
            mBinding.directionTv.text = if (direction == "FORWARD") {
                getString(R.string.futures_forward)
            } else {
                getString(R.string.futures_reserve)
            }
        }
    }

    /**
     * Sent as followDirection; any value other than "FORWARD" is labelled as reverse.
     */
    var direction = "FORWARD"

    /**
     * Stays null until initView2 registers it; the editTv click ignores taps before that.
     */
    private var launcher: ActivityResultLauncher<Intent>? = null

    var symbolList = ArrayList<PopupSymbolSelectResp>()
    /**
     * Holds the trader symbols, follow symbols, selected symbols and take-profit and stop-loss
     * percent strings that travel to AdvancedConfigActivity; it is rebuilt from the relation and
     * from that screen's result.
     */
    var transmitBean: TransmitBean? = null
    override fun initData2() {

        mBinding.editTv.setClickListenerWithDelay {
            if (launcher == null) {
                return@setClickListenerWithDelay
            }
            val intent = Intent(this, AdvancedConfigActivity::class.java)
            // The current bean goes out as JSON under "ObjectBean"; if no bean exists yet, the
            // extra is null.
            intent.putExtra("ObjectBean", transmitBean?.toJsonWithNulls())
            launcher!!.launch(intent)
        }

        mBinding.directionTv.setClickListenerWithDelay {
            directionPopup.showPopupWindow()
        }
        mBinding.tvTopRight.setClickListenerWithDelay {
            showToast("需要张三给出文案")
        }
        mBinding.transIcon.setClickListenerWithDelay {
            WalletsRouters.openTransferDetail(
                "SPOT", "FUTURES_U", "USDT", null, 10
            )
        }
        mBinding.typeTv.setClickListenerWithDelay {
            typePopup.showPopupWindow()
        }
        // Unfollow asks for confirmation first; only after cancelChooseLeader emits does the
        // screen report doFollow=false and close.
        mBinding.unFollowTv.setClickListenerWithDelay {
            val centerPopupCustom = CenterPopupCustom(this)
            centerPopupCustom.updateContent(
                content = getString(R.string.futures_cancel_trader_content),
                cancelText = getString(R.string.futures_continue_following),
                confirmText = getString(R.string.futures_unfollow)
            )
            centerPopupCustom.setFinishListener {
                viewModel.cancelChooseLeader(accountId).observe(this) {
                    showToast(getString(R.string.oper_ok))
                    setResult(Activity.RESULT_OK, Intent().putExtra("doFollow", false))
                    finish()
                }
            }
            centerPopupCustom.showPopupWindow()
        }

        // Submit runs the same bound checks as losing focus, because the user may tap without
        // leaving the field.
        mBinding.copyBtn.setClickListenerWithDelay {
            if (type == 1) {
                val margin = BigDecimal(mBinding.etMargin.getTextString())

                val balance = BigDecimal(viewModel.balance.value ?: "0")
                // Before the config loads, the minimum is zero; before the balance loads, the
                // balance counts as 0, so with margin 50 the check 50 > 0 shows the
                // insufficient-balance error.
                val followCapitalMin = viewModel.leaderRelConfig.value?.followCapitalMin?:BigDecimal.ZERO
                if (margin > balance) {
                    mBinding.etMargin.setTempError(getString(R.string.futures_balance_insufficient_transfer))
                }
                if (margin < followCapitalMin) {
                    mBinding.etMargin.setTempError(
                        getString(
                            R.string.futures_margin_at_less,
                            followCapitalMin.toPlainString() + " USDT"
                        )
                    )
                }
            } else if (type == 2) {
                val margin = BigDecimal(mBinding.etMargin.getTextString())
                val followRatioMin = viewModel.leaderRelConfig.value?.followRatioMin?:BigDecimal.ZERO
                if (margin < followRatioMin) {
                    mBinding.etMargin.setTempError(
                        getString(
                            R.string.futures_copy_proportion_at_less,
                            followRatioMin.toPlainString()
                        )
                    )
                }
            }
            // Re-evaluating after validation lets a just-raised error disable the button, and the
            // request is only sent when copyBtn still reports clickable.
            updateCopyButton()
            if (mBinding.copyBtn.isClickable) {
                // The advanced screen returns whole percents; they are sent as fractions truncated
                // to two places, e.g. "12.345" gives 12.345/100 = 0.12345, which becomes "0.12".
                val surplus = transmitBean?.triggerProfitRate?.let {
                    it.toBigDecimal().divide(
                        BigDecimal(100),
                        2,
                        RoundingMode.DOWN
                    )
                        .toPlainString().scaleToPlainString(2, RoundingMode.DOWN)
                }
                val loss = transmitBean?.triggerStopRate?.let {
                    it.toBigDecimal().divide(
                        BigDecimal(100),
                        2,
                        RoundingMode.DOWN
                    )
                        .toPlainString().scaleToPlainString(2, RoundingMode.DOWN)
                }
                // Inverse of the followType mapping in the relation observer, so a saved relation
                // reloads as the same type.
                viewModel.chooseLeader(
                    leaderAccountId = accountId,
                    triggerProfitRate = surplus,
                    triggerStopRate = loss,
                    followDirection = direction,
                    followVal = if (type == 3) null else mBinding.etMargin.getTextString(),
                    followType = when (type) {
                        1 -> "FUND"
                        2 -> "RATE"
                        else -> "MARGIN_RATE"
                    }
                ).observe(this) {
                    showToast(getString(R.string.oper_ok))
                    setResult(Activity.RESULT_OK, Intent().putExtra("doFollow", true))
                    finish()
                }
            }
        }
        mBinding.backIv.setClickListenerWithDelay {
            finish()
        }

        // The watcher is attached after the relation observer may already have set text, so edits
        // made later still refresh the summary, the clamping and the button.
        mBinding.etMargin.editText.addTextChangedListener(textWatcher)


        // On losing focus, an empty field clears any error and collapses the layout; otherwise the
        // amount is checked against the bounds for the current type.
        mBinding.etMargin.editText.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                if (mBinding.etMargin.getTextString().isEmpty()) {
                    mBinding.etMargin.error = false
                    mBinding.etMargin.setLayout(false)
                    return@setOnFocusChangeListener
                }
                if (type == 1) {
                    val margin = BigDecimal(mBinding.etMargin.getTextString())

                    val balance = BigDecimal(viewModel.balance.value ?: "0")
                    val followCapitalMin = viewModel.leaderRelConfig.value?.followCapitalMin?:BigDecimal.ZERO
                    if (margin > balance) {
                        mBinding.etMargin.setTempError(getString(R.string.futures_balance_insufficient_transfer))
                    }
                    if (margin < followCapitalMin) {
                        mBinding.etMargin.setTempError(
                            getString(
                                R.string.futures_margin_at_less,
                                followCapitalMin.toPlainString() + " USDT"
                            )
                        )
                    }
                } else {
                    val margin = BigDecimal(mBinding.etMargin.getTextString())
                    val followRatioMin = viewModel.leaderRelConfig.value?.followRatioMin?:BigDecimal.ZERO
                    if (margin < followRatioMin) {
                        mBinding.etMargin.setTempError(
                            getString(
                                R.string.futures_copy_proportion_at_less,
                                followRatioMin.toPlainString()
                            )
                        )
                    }
                }
                updateCopyButton()

            }
            // The layout follows the focus state whichever way focus changed.
            mBinding.etMargin.setLayout(hasFocus)
        }
        // Accepting the agreement is part of what enables the button, so toggling it re-evaluates
        // the button.
        mBinding.cb.setOnCheckedChangeListener { _, _ ->
            updateCopyButton()
        }
    }

    override fun initView2() {
        mBinding.setVariable(BR.headTitle, getString(R.string.zalmevik_copy_trade))
        // The result carries "surplus" and "loss" as percent strings and "symbolList" as a
        // comma-joined string; a missing list leaves selectedSymbols null and the count shows 0.
        launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {

                val surplus = it.data?.getStringExtra("surplus")
                val loss = it.data?.getStringExtra("loss")
                val symbolList = it.data?.getStringExtra("symbolList")

                viewModel.selectedSymbols = symbolList?.split(",")?.toList()
                // Trader and follow symbols are taken from the previous bean, so only the
                // selection and the percents come from the advanced screen.
                transmitBean =
                    TransmitBean(
                        transmitBean?.traderSymbol,
                        transmitBean?.followSymbols,
                        viewModel.selectedSymbols,
                        surplus, loss
                    )
                mBinding.copyContractValue.text =
                    getString(
                        R.string.zalmevik_total_symbol_num,
                        "${viewModel.selectedSymbols?.size ?: 0}"
                    )
                // Only returned values replace the labels, so a missing one keeps the previous
                // display.
                surplus?.let {
                    mBinding.surplusValue.text = "$it%"
                }
                loss?.let {
                    mBinding.stopLossValue.text = "$it%"


                }
            }
        }

        mBinding.copyBtn.text = getString(if (isEdit) R.string.futures_copy_update else R.string.futures_limit_copy)
        mBinding.etMargin.initInput()
        // Starting checked lets the button enable as soon as a valid amount exists.
        mBinding.cb.setChecked(true)
        mBinding.cbText.setStyledText(
            getString(R.string.futures_copy_user_agreement),
            arrayOf(getString(R.string.futures_copy_user_agreement_speical)),
            arrayOf(ContextCompat.getColor(this, R.color.mainColor)),
            arrayOf(1f),
            arrayOf<ClickableSpan>(
                object : ClickableSpan() {
                    override fun updateDrawState(ds: TextPaint) {
                        ds.isUnderlineText = false//去除下户线
                    }

                    override fun onClick(widget: View) {
                        // Opens the text detail route with the follower agreement body and title.
                        ARouter
                            .getInstance()
                            .build("/text/textDetail")
                            .with(Bundle().apply {
                                putString(
                                    "txtContent",
                                    getString(R.string.futures_follower_agreement_content)
                                )
                                putString(
                                    "txtTitle",
                                    getString(R.string.futures_follower_agreement)
                                )
                            })
                            .navigation()
                    }
                }

            ),
            false
        )
    }


    override fun initListeners() {
        avatarUrl?.let {
            mBinding.avatar.loadImage(this, it)
        }
        nickName?.let {
            mBinding.nickName.text = it
        }
        // A new balance updates the label; for type 1, setting the same text again fires the text
        // watcher so the summary, the clamping and the button are refreshed.
        viewModel.balance.observe(this) {
            mBinding.availableBalance.text = "$it USDT"
            if (mBinding.etMargin.childCount != 0 && type == 1) {
                mBinding.etMargin.editText.setText(mBinding.etMargin.getTextString())
                if (!mBinding.etMargin.editText.isFocused) {
                    mBinding.etMargin.setLayout(false)

                }
            }

        }
        // Called with the leader id before the relation and config observers below are attached.
        viewModel.leaderRelConfig(accountId)
        viewModel.leaderRelation.observe(this) { leaderRelationResp ->
            mBinding.unFollowTv.setVisibleOrGone(!(leaderRelationResp.cancel ?: true))
            val followSymbols = leaderRelationResp.symbols?.split(",")?.toList()
            // The relation's own symbols win when non-empty; otherwise the leader config's symbols
            // are used, which are null if the config has not arrived.
            viewModel.selectedSymbols =
                if (followSymbols.isNullOrEmpty()) viewModel.leaderRelConfig.value?.symbols else followSymbols
            mBinding.copyContractValue.text =
                getString(
                    R.string.zalmevik_total_symbol_num,
                    "${viewModel.selectedSymbols?.size ?: 0}"
                )
            // Percents are formatted to two decimals here and go back to AdvancedConfigActivity in
            // that form.
            transmitBean =
                TransmitBean(
                    viewModel.leaderRelConfig.value?.symbols, followSymbols,
                    viewModel.selectedSymbols,
                    leaderRelationResp.triggerProfitRate?.let {
                        DecimalUtils.format(
                            it,
                            2
                        )
                    },
                    leaderRelationResp.triggerStopRate?.let {
                        DecimalUtils.format(
                            it,
                            2
                        )
                    }
                )
            // Maps the stored follow type back to the numeric type; an unknown or null value falls
            // back to fixed margin.
            type = when (leaderRelationResp.followType) {
                "RATE" -> 2
                "MARGIN_RATE" -> 3
                else -> 1
            }
            if (type == 3) {
                mBinding.investmentTv.text =
                    getString(R.string.futures_same_proportion_documentary_subtitle)
            }
            refreshTypeUi(type)

            // Setting the saved amount fires the text watcher, which clamps it to the current
            // bounds.
            if (type != 3) {
                mBinding.etMargin.editText.setText(leaderRelationResp.followVal?.toPlainString())
            }
            mBinding.etMargin.setLayout(false)

            leaderRelationResp.triggerProfitRate?.let {
                mBinding.surplusValue.text = DecimalUtils.format(it, 2) + "%"
            }

            leaderRelationResp.triggerStopRate?.let {
                mBinding.stopLossValue.text = DecimalUtils.format(it, 2) + "%"
            }
            // A null followDirection keeps the current direction, which starts as "FORWARD".
            leaderRelationResp.followDirection?.let {
                direction = it
            }


            mBinding.directionTv.text = if (direction == "FORWARD") {
                getString(R.string.futures_forward)
            } else {
                getString(R.string.futures_reserve)
            }
            updateCopyButton()
        }
        // The profit share label is set only when the config carries a profit rate.
        viewModel.leaderRelConfig.observe(this) {
            it.profitRate?.let {
                mBinding.profitTv.text = getString(
                    R.string.zalmevik_profit_sharing_ratio,
                    DecimalUtils.format(it, 2) + "%"
                )
            }
        }
    }

    /**
     * Matches the whole string against the pattern; clampInput applies the decimal cut only when
     * this returns false.
     */
    fun isNumeric(str: String): Boolean {
        return Regex("[+-]?[0-9]+(\\\\.[0-9]+)?").matches(str)
    }

    /**
     * Keeps the field within maxNum and, if isInputLimit is given, within that many decimals, then
     * moves the cursor to the end; the setText calls re-enter the text watcher.
     */
    fun clampInput(
        maxNum: BigDecimal?,
        et: EditText,
        isInputLimit: Int?,
    ) {
        // Text that does not parse, such as "" or "-", returns here without touching the text or
        // the cursor.
        if (et.text.toString().toBigDecimalOrNull() == null) return
        // With maxNum 1000, typing "1500" replaces the text with "1000"; a null max skips the
        // check.
        if (maxNum != null && BigDecimal(et.text.toString()) > maxNum) {
            et.setText(maxNum.toPlainString())
        } else {
            if (!isNumeric(et.text.toString())) {
                if (isInputLimit != null) {
                    // The remainder prints as "0.xxx", so its length minus 2 is the decimal count:
                    // with limit 2, "1.2345" gives "0.2345", length 6 > 4, and setScale DOWN
                    // yields "1.23".
                    if (BigDecimal(et.text.toString()).divideAndRemainder(BigDecimal.ONE)[1]
                            .toPlainString().length > isInputLimit + 2
                    ) {
                        et.setText(
                            BigDecimal(et.text.toString()).setScale(
                                isInputLimit,
                                RoundingMode.DOWN
                            ).toPlainString()
                        )
                    }
                }
            }
        }
        et.setSelection(et.text.length)
    }


    /**
     * On every edit it rewrites the summary line for the current type, clamps the input and
     * refreshes the button.
     */
    val textWatcher = object : DefaultTextWatcher {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            when (type) {

                1 -> mBinding.investmentTv.setSpannableText(
                    getString(
                        R.string.futures_investment_margin,
                        mBinding.etMargin.getTextString().ifEmpty {
                            "--"
                        }
                    ),
                    mBinding.etMargin.getTextString().ifEmpty {
                        "--"
                    })
                2 -> mBinding.investmentTv.setSpannableText(
                    getString(
                        R.string.futures_ratio_input_tips,
                        mBinding.etMargin.getTextString().ifEmpty {
                            "--"
                        }
                    ),
                    mBinding.etMargin.getTextString().ifEmpty {
                        "--"
                    })
                else -> mBinding.investmentTv.text =
                    getString(R.string.futures_same_proportion_documentary_subtitle)
            }


            // Fixed margin uses the capital max and the ViewModel's decimal scale; ratio types use
            // the ratio max and two decimals.
            clampInput(
                if (type == 1) viewModel.leaderRelConfig.value?.followCapitalMax else viewModel.leaderRelConfig.value?.followRatioMax,
                mBinding.etMargin.editText, if (type == 1) viewModel.decimalScale else 2
            )
            updateCopyButton()
        }
    }


    /**
     * Highlights mark1 within allText in the primary text colour; the span only strips the
     * underline and does nothing on click.
     */
    private fun TextView.setSpannableText(allText: String, mark1: String) {
        setStyledText(
            allText,
            arrayOf(mark1),
            arrayOf(ContextCompat.getColor(this@FollowTraderSettingActivity, R.color.textPrimaryColor)),
            arrayOf(1f),
            arrayOf<ClickableSpan>(NoUnderlineClickableSpan()),
            false
        )
    }



    /**
     * Updates the type label, the input suffix, the field caption and visibility, and the range
     * hint; the amount field and its caption are hidden for type 3.
     */
    private fun refreshTypeUi(type: Int) {
        mBinding.typeTv.text = getString(
            when (type) {
                3 -> R.string.futures_same_proportion_documentary

                1 -> R.string.futures_fixed_security_deposit


                2 -> R.string.futures_follow_orders_scale

                else -> R.string.futures_same_proportion_documentary
            }
        )
        mBinding.etMargin.setPasteTx(if (type == 1) "USDT" else "X")
        mBinding.margin.text =
            getString(if (type == 1) R.string.margin else R.string.futures_ratio)
        mBinding.margin.setVisibleOrGone(type != 3)
        mBinding.etMargin.setVisibleOrGone(type != 3)

        // Decimal places come from the pricePrecision of the "usdt" entry in the ViewModel's
        // symbol list, defaulting to 2.
        val decimalPlaces =
            viewModel.symbolList.value?.find { it.symbol == "usdt" }?.pricePrecision ?: 2

        // The hint reads "min~max" with each side cut down to the scale, and "--" for a bound the
        // config lacks; for example, a missing config shows "--~--".
        mBinding.etMargin.setHint(
            if (type == 1) (viewModel.leaderRelConfig.value?.followCapitalMin?.toPlainString()?.scaleToPlainString(
                decimalPlaces,
                RoundingMode.DOWN
            ) ?: "--") + "~" + (viewModel.leaderRelConfig.value?.followCapitalMax?.toPlainString()
                ?.scaleToPlainString(decimalPlaces, RoundingMode.DOWN) ?: "--") else
                (viewModel.leaderRelConfig.value?.followRatioMin?.toPlainString()
                    ?.scaleToPlainString(2, RoundingMode.DOWN) ?: "--") + "~" + (viewModel.leaderRelConfig.value?.followRatioMax?.toPlainString()
                    ?.scaleToPlainString(2, RoundingMode.DOWN) ?: "--")

        )
    }

    /**
     * A span used only for styling, shared by every summary highlight.
     */
    private class NoUnderlineClickableSpan : ClickableSpan() {

        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = false//去除下户线
        }

        override fun onClick(widget: View) {
        }
    }

    override fun getLayoutId2(): Int {
        return R.layout.activity_follow_trader_setting
    }

    /**
     * Enabled when the agreement is checked and either type is 3 or the amount is non-empty and
     * the field has no error.
     */
    private fun updateCopyButton() {
        mBinding.copyBtn.setBg((type == 3 || (mBinding.etMargin.getTextString().isNotEmpty() && !mBinding.etMargin.error))&&mBinding.cb.isChecked)
    }

    override fun provideViewModel(): FollowTraderSettingViewModel {
        return viewModel
    }

    /**
     * The balance is requested on every resume, so a transfer made through transIcon shows up in
     * availableBalance on return through the balance observer.
     */
    override fun onResume() {
        super.onResume()
        viewModel.getBalance()
    }

    companion object
}
