/*
 * Builds a titled text input that inflates its own layout, reads its look and behavior from XML
 * attributes, and then manages a rounded, stroked background, an error line, and optional delete,
 * show-password, paste and send-code controls. The view registers itself as text watcher, focus
 * listener and click listener, so edits, focus changes and control taps all run through one
 * instance. Edits clear the error state, while a focus change runs the optional regex check and
 * then picks the border. A single GradientDrawable is changed in place for every border update,
 * and the error flag decides whether an unfocused border stays red. The init block must inflate,
 * bind views and read attributes before any listener is attached.
 */
package com.app.xt.uikit.textview

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.text.method.TransformationMethod
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import app.countdown.ResendCountDownTimer
import app.input.DigitsInputFilter
import app.input.EditTextHelper
import app.ui.extensions.dpToPxFloat
import app.format.ClipboardUtil
import app.ui.extensions.setVisibleOrGone
import app.ui.extensions.setVisibleOrInvisible
import com.app.xt.uikit.R

/**
 * Passes attrs and defStyleAttr straight to LinearLayout, and keeps attrs as a property because
 * initViews reads the styled attributes from it after inflation.
 */
class XTSmartEditText @JvmOverloads constructor(
    context: Context,
    private val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), View.OnClickListener, TextWatcher,
    View.OnFocusChangeListener {

    lateinit var editText: AutoCompleteTextView
        private set
    private lateinit var deleteIcon: AppCompatImageView
    private lateinit var eyeIcon: AppCompatImageView
    lateinit var layout: LinearLayout
        private set
    lateinit var countryLayout: LinearLayout
        private set
    private lateinit var errorContent: AppCompatTextView
    private lateinit var title: AppCompatTextView
    private lateinit var tvCountryCode: AppCompatTextView
    lateinit var countryIv: AppCompatImageView
        private set
    /**
     * Built on first use, so sendText must already be bound by then. reSendText is passed by value
     * at that moment, so a later change to reSendText does not reach the timer.
     */
    private val codeDownTime by lazy {
        ResendCountDownTimer(context, sendText, reSendText)
    }
    lateinit var sendText: AppCompatTextView
        private set
    private lateinit var pasteTv: AppCompatTextView
    private var digitsFilter: DigitsInputFilter? = null
    private var gradientDrawable: GradientDrawable? = null
    private var strokeWidth: Int = 0
    private var strokeColor: Int = 0
    /**
     * Border color for the error state, which no XML attribute changes.
     */
    private var errorColor: Int = Color.parseColor("#FD5760")
    /**
     * Public and writable; while true, onFocusChange skips the border update and setLayout keeps
     * the stroke on blur.
     */
    var error: Boolean = false
    private var eyeShown = false
    /**
     * Shared list of the filters installed on editText. Each addition reapplies the whole list, so
     * the XML length filter and any filters from setDigits stay active together.
     */
    var inputListFilter: ArrayList<InputFilter>? = null
    private var regex: Regex? = null
    private var prohibitSpace = false
    private var isEndCustomText: Boolean = false
    /**
     * Chooses between invisible, which keeps the error line's space, and gone, which collapses it;
     * when true it also lets an empty field clear its error on a focus change.
     */
    private var beginNotShowErrorText: Boolean = false
    /**
     * The delete icon can show only while this is true, so false hides it in every case.
     */
    private var neverDeleteIcon: Boolean = true

    private var errorText: String = ""
    private var reSendText: String = ""

    init {
        LayoutInflater.from(context).inflate(R.layout.xt_smart_edit_layout, this)
        initViews()
        setListeners()
    }

    /**
     * A true argument clears the error: it hides the message, resets the flag and draws the normal
     * stroke. A false argument shows the message, sets the flag and draws the stroke in
     * errorColor. Both branches change the shared drawable and reassign it as the background.
     */
    private fun setErrorInfo(mIsError: Boolean) {
        if (mIsError) {
            if (beginNotShowErrorText) {
                errorContent.setVisibleOrInvisible(false)
            } else {
                errorContent.setVisibleOrGone(false)
            }
            error = false
            layout.background = gradientDrawable?.apply {
                this.setStroke(strokeWidth, strokeColor)
            }
        } else {
            if (beginNotShowErrorText) {
                errorContent.setVisibleOrInvisible(true)
            } else {
                errorContent.setVisibleOrGone(true)
            }
            error = true
            layout.background = gradientDrawable?.apply {
                this.setStroke(strokeWidth, errorColor)
            }
        }
    }

    /**
     * Moves the caret after the last character once the masking method is swapped, so toggling
     * visibility leaves the caret at the end of the text.
     */
    private fun setEtContentMethod(method: TransformationMethod) {
        editText.transformationMethod = method
        editText.setSelection(editText.text.length)
    }

    /**
     * Called from init after initViews, because every view must be bound before a listener is set
     * on it.
     */
    fun setListeners() {
        editText.addTextChangedListener(this)
        editText.onFocusChangeListener = this
        deleteIcon.setOnClickListener(this)
        eyeIcon.setOnClickListener(this)
        pasteTv.setOnClickListener(this)
    }

    /**
     * Resets inputListFilter to an empty list, so calling this again drops any filters added by
     * setDigits.
     */
    fun initViews() {
        inputListFilter = arrayListOf()
        editText = findViewById(R.id.etContent)
        deleteIcon = findViewById(R.id.deleteIcon)
        eyeIcon = findViewById(R.id.eyeIcon)
        layout = findViewById(R.id.layout)
        countryLayout = findViewById(R.id.countryLayout)
        errorContent = findViewById(R.id.errorContent)
        title = findViewById(R.id.title)
        tvCountryCode = findViewById(R.id.tvCountryCode)
        countryIv = findViewById(R.id.countryIv)
        sendText = findViewById(R.id.sendTv)
        pasteTv = findViewById(R.id.pasteTv)

        var a = context.obtainStyledAttributes(attrs, R.styleable.XTSmartEditText)

        a.run {

            // Zero means no limit; a value of 11, for example, installs an 11-character
            // LengthFilter and applies the list right away.
            val limitDigit = a.getInt(R.styleable.XTSmartEditText_limitDigit, 0)
            if (limitDigit != 0) {
                inputListFilter?.add(InputFilter.LengthFilter(limitDigit))
                editText.filters = inputListFilter?.toTypedArray()
            }

            prohibitSpace = getBoolean(R.styleable.XTSmartEditText_prohibitSpace, false)

            val textSize = getDimensionPixelSize(R.styleable.XTSmartEditText_etTextSize, 0)

            strokeWidth = getDimensionPixelSize(R.styleable.XTSmartEditText_etStrokeWidth, 0)
            strokeColor = getColor(R.styleable.XTSmartEditText_edStrokeColor, Color.TRANSPARENT)

            val solidColor = getColor(R.styleable.XTSmartEditText_etSolidColor, Color.TRANSPARENT)

            val radius = getDimensionPixelSize(R.styleable.XTSmartEditText_etRadius, 0)
            val leftTopRadius = getDimensionPixelSize(R.styleable.XTSmartEditText_etLeftTopRadius, 0)
            val leftBottomRadius =
                getDimensionPixelSize(R.styleable.XTSmartEditText_etLeftBottomRadius, 0)
            val rightTopRadius =
                getDimensionPixelSize(R.styleable.XTSmartEditText_etRightTopRadius, 0)
            val rightBottomRadius =
                getDimensionPixelSize(R.styleable.XTSmartEditText_etRightBottomRadius, 0)

            val hint = getString(R.styleable.XTSmartEditText_hint)

            val textColor = getColor(
                R.styleable.XTSmartEditText_etTextColor,
                ContextCompat.getColor(context, R.color.textPrimaryColor)
            )
            val hintTextColor =
                getColor(
                    R.styleable.XTSmartEditText_etHintTextColor,
                    ContextCompat.getColor(context, R.color.textTertiaryColor)
                )
            val titleText = getString(R.styleable.XTSmartEditText_title)
            val inputType = getInt(R.styleable.XTSmartEditText_etInputType, 0)
            val isShowEye = getBoolean(R.styleable.XTSmartEditText_isShowEye, false)
            val isSendCode = getBoolean(R.styleable.XTSmartEditText_isSendCode, false)
            val canPaste = getBoolean(R.styleable.XTSmartEditText_canPaste, false)
            val isShowTitle = getBoolean(R.styleable.XTSmartEditText_isShowTitle, true)
            isEndCustomText = getBoolean(R.styleable.XTSmartEditText_isEndCustomText, false)
            // Defaults to true, so unless the XML says otherwise, hiding the error keeps its space
            // and an empty field clears the error on a focus change.
            beginNotShowErrorText = getBoolean(R.styleable.XTSmartEditText_beginNotShowErrorText, true)
            neverDeleteIcon = getBoolean(R.styleable.XTSmartEditText_neverDeleteIcon, true)
            title.setVisibleOrGone(isShowTitle)

            getString(R.styleable.XTSmartEditText_reSendStr)?.let {
                reSendText = it
            }

            getString(R.styleable.XTSmartEditText_sendStr)?.let {
                sendText.text = it
            }

            val pasteString = getString(R.styleable.XTSmartEditText_pasteString)
            val pasteTextColor = getColor(
                R.styleable.XTSmartEditText_pasteTextColor,
                ContextCompat.getColor(context, R.color.textSecondaryColor)
            )


            // Every attribute is already copied into locals or fields above, so the array can be
            // released before the values are applied.
            recycle()

            eyeIcon.setVisibleOrGone(isShowEye)
            sendText.setVisibleOrGone(isSendCode)
            // In custom end text mode, this view shows a label in pasteTextColor, and onClick
            // ignores taps on it.
            pasteTv.setVisibleOrGone(canPaste || isEndCustomText)
            if (isEndCustomText) {
                pasteTv.setTextColor(pasteTextColor)
            }

            // Without the eye icon, the delete icon gets a 6dp end margin. With it, the field
            // starts masked and text selection is turned off through EditTextHelper.
            if (!isShowEye) {
                deleteIcon.layoutParams = (deleteIcon.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    this.marginEnd = 6f.dpToPxFloat(context)
                }
            } else {
                setEtContentMethod(PasswordTransformationMethod.getInstance())
                EditTextHelper.disableTextSelection(editText)
            }

            // Zero keeps the layout's input type; any other value is applied as a raw InputType
            // bit set.
            if (inputType != 0) {
                editText.inputType = inputType
            }

            editText.typeface = Typeface.DEFAULT

            pasteString?.let { pasteTv.text = it }

            // A missing title hides the title view even when isShowTitle is true.
            if (titleText != null) {
                title.text = titleText
            } else {
                title.setVisibleOrGone(false)
            }

            // The dimension is already in pixels, so it is set with COMPLEX_UNIT_PX to avoid
            // scaling it twice.
            if (textSize > 0) {
                editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
            }

            hint?.let {
                editText.hint = it
            }

            editText.setTextColor(textColor)
            editText.setHintTextColor(hintTextColor)

            gradientDrawable = GradientDrawable().apply {
                this.setColor(solidColor)
            }

            // A uniform radius takes priority over per-corner radii. cornerRadii takes an x and y
            // value for each corner, clockwise from top left: a left-top radius of 8px with the
            // rest at 0 gives 8,8,0,0,0,0,0,0.
            if (radius > 0) {
                gradientDrawable?.cornerRadius = radius.toFloat()
            } else if (leftTopRadius > 0 || leftBottomRadius > 0 || rightTopRadius > 0 || rightBottomRadius > 0) {
                gradientDrawable?.cornerRadii = floatArrayOf(
                    leftTopRadius.toFloat(),
                    leftTopRadius.toFloat(),
                    rightTopRadius.toFloat(),
                    rightTopRadius.toFloat(),
                    rightBottomRadius.toFloat(),
                    rightBottomRadius.toFloat(),
                    leftBottomRadius.toFloat(),
                    leftBottomRadius.toFloat()
                )
            }

            gradientDrawable?.let {
                layout.background = it
            }
        }

        errorContent.onFocusChangeListener = this
    }

    /**
     * Removes the border without changing the error flag, so the next focus change can redraw it.
     */
    fun clearStroke() {
        layout.background = gradientDrawable?.apply {
            this.setStroke(0, 0)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Clearing the text triggers onTextChanged, which hides the delete icon and clears the
            // error.
            R.id.deleteIcon -> {
                editText.setText("")
            }

            R.id.eyeIcon -> {
                // eyeShown starts false, so the first tap reveals the text and shows the open eye
                // icon.
                eyeShown = !eyeShown
                setEtContentMethod(
                    if (eyeShown) {
                        eyeIcon.setImageResource(R.drawable.eye_open_icon)
                        HideReturnsTransformationMethod.getInstance()
                    } else {
                        eyeIcon.setImageResource(R.drawable.eye_close_icon)
                        PasswordTransformationMethod.getInstance()
                    }
                )
            }

            R.id.pasteTv -> {
                if (isEndCustomText)
                    return
                // Replaces the whole field instead of inserting at the caret, then moves the caret
                // to the end.
                editText.setText(ClipboardUtil.getClipboardText(context))
                editText.setSelection(editText.text.length)
            }
        }
    }

    /**
     * The steps run in order: an empty field first clears the error, then a non-empty field is
     * checked against the regex, and only if no error remains is the border set by focus. For
     * example, with a digits-only regex and text 12a, a blur calls setErrorInfo(false), so the red
     * stroke stays.
     */
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        deleteIcon.setVisibleOrGone(hasFocus && editText.text.toString().isNotEmpty() && neverDeleteIcon)

        if (editText.text.toString().isEmpty() && beginNotShowErrorText) {
            setErrorInfo(true)
        }

        // Checks the untrimmed text, while getRegexResult trims it, so leading or trailing spaces
        // can give different answers.
        regex?.let {
            if (editText.text.toString().isNotEmpty()) {
                setErrorInfo(it.matches(editText.text.toString()))
            }
        }

        if (error) {
            return
        }

        setLayout(hasFocus)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    /**
     * Runs on every change, including changes made by setText in this class, and always ends by
     * clearing the error.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Removes spaces by splitting and joining the text. The setText call re-enters this
        // method, which then finds no space and stops. For example, typing a space after abc gives
        // abc with start 3, so the caret goes back to 3.
        if (prohibitSpace) {
            if (s.toString().contains(" ")) {
                val list = s?.toString()?.split(" ")
                val buffer = StringBuffer()
                list!!.forEach {
                    buffer.append(it)
                }
                editText.setText(buffer.toString())
                editText.setSelection(start)
            }
        }
        deleteIcon.setVisibleOrGone(s.toString().isNotEmpty() && neverDeleteIcon)
        setErrorInfo(true)
    }

    override fun afterTextChanged(s: Editable?) {

    }

    enum class InputType {
        PHONE, EMAIL, ELSE
    }

    /**
     * Each call appends another DigitsInputFilter instead of replacing the previous one, and the
     * whole list is reapplied.
     */
    fun setDigits(mDigits: String) {
        digitsFilter = DigitsInputFilter(mDigits)
        inputListFilter?.add(digitsFilter!!)
        editText.filters = inputListFilter?.toTypedArray()
    }

    /**
     * Changes only the message text; whether it shows depends on setErrorInfo or setTempError.
     */
    fun setErrorText(mErrorString: String) {
        if (mErrorString != errorText) {
            errorText = mErrorString
            errorContent.text = errorText
        }
    }

    /**
     * The email value is 33 because the text class 1 is combined with the email address variation
     * 32.
     */
    fun setInputType(type: InputType) {
        // Raw android.text.InputType values: number, text with email address variation, plain text
        editText.inputType = when (type) {
            InputType.PHONE -> 2
            InputType.EMAIL -> 33
            InputType.ELSE -> 1
        }
    }

    /**
     * On blur, the stroke is removed only when no error is set, so an error border survives the
     * loss of focus.
     */
    fun setLayout(hasFocus: Boolean) {
        layout.background = gradientDrawable?.apply {
            if (hasFocus) {
                this.setStroke(strokeWidth, strokeColor)
            } else {
                if (!error) {
                    this.setStroke(0, 0)
                }
            }
        }
    }

    /**
     * Unlike setErrorText, this always writes the message and then shows it with the error border
     * and flag.
     */
    fun setTempError(msg: String) {
        errorText = msg
        errorContent.text = msg
        setErrorInfo(false)
    }

    fun setHint(mHint: String) {
        editText.hint = mHint
    }

    /** Decimal number input, for the amount and ratio fields. */
    fun initInput() {
        editText.inputType = android.text.InputType.TYPE_CLASS_NUMBER or android.text.InputType.TYPE_NUMBER_FLAG_DECIMAL
    }

    fun setTitle(mTitle: String) {
        title.text = mTitle
    }

    /**
     * The first call creates the timer, bound to sendText.
     */
    fun startCountDown() {
        codeDownTime.startCountDown()
    }

    fun getState(): State {
        return codeDownTime.state
    }

    fun getIsEndCustomText() = isEndCustomText

    /**
     * With no regex, every text passes; otherwise the trimmed text must match the whole pattern.
     */
    fun getRegexResult(): Boolean {
        return regex?.matches(getTextString()) ?: true
    }

    fun getTextString(): String {
        return editText.text.toString().trim()
    }

    /**
     * Hides only the message; the error flag and the red border stay as they are.
     */
    fun hideError() {
        errorContent.setVisibleOrGone(false)
    }

    fun setCountryLayoutVisible(isShow: Boolean) {
        countryLayout.setVisibleOrGone(isShow)
    }

    fun setCountryCode(mCode: String) {
        tvCountryCode.text = mCode
    }

    fun setPasteTx(text: String) {
        pasteTv.text = text
    }

    /**
     * Null removes the check; a malformed pattern makes the Regex constructor throw.
     */
    fun setRegex(mRegex: String?) {
        regex = if (mRegex != null) Regex(mRegex) else null
    }
}
