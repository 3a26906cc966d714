/*
 * A composite input field that inflates its layout into itself and holds a floating label
 * (tvShow), an EditText, an underline view, optional left and right text blocks, right icons and a
 * country image. The constructor looks up the child views, reads styled attributes for colors,
 * side texts, label text and input mode, and then installs the focus listener. The listener reads
 * hintColor and textColor, so the attribute step must run first. When the label is not blank and
 * focus changes, a blank input makes the label move up or down and shift color over 300 ms, while
 * the underline plays a focused or unfocused animated vector drawable.
 */
package com.app.xt.weight.pagecontrol;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.AnimatedVectorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.TransformationMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.RequiresApi;

import com.app.xt.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.util.DecimalUtilsKt;
import app.util.GlideUtilsKtKt;

public class AnimationInputEditText extends RelativeLayout {

    public TextView tvShow;
    public EditText etInput;
    public View lineView;
    public ImageView arrowIcon;
    public TextView rightText;
    public LinearLayout llAnimationInputRightText;
    public TextView tvAnimationInputLeftText;
    public LinearLayout llAnimationInputLeftText;
    public ImageView ivAnimationInputRightIcon;
    public LinearLayout llRightIcon;
    public ImageView ivCountry;

    /**
     * One evaluator serves both focus animators and blends the two colors channel by channel.
     */
    public ArgbEvaluator argbEvaluator = new ArgbEvaluator();
    /**
     * The label's resting color and the color it returns to on blur. If the attribute is 0, it is
     * taken from the label's current color.
     */
    public int hintColor;
    public int textColor;
    public int rightTextColor;
    public int leftTextColor;
    /**
     * Recycled at the end of applyStyledAttributes, so it must not be read after construction.
     */
    public TypedArray typedArray;
    public Context context;

    public AnimationInputEditText(Context context) {
        this(context, null);
    }

    public AnimationInputEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AnimationInputEditText(Context context, AttributeSet attrs, int defStyleInt) {
        super(context, attrs, defStyleInt);
        this.context = context;
        // Attaching to this layout adds the inflated children to the view, and the returned root
        // is searched for each child below.
        View inflate = LayoutInflater.from(context).inflate(2131624181, this, true);
        tvShow = inflate.findViewById(R.id.tv_show);
        etInput = inflate.findViewById(R.id.et_input);
        lineView = inflate.findViewById(R.id.line_view);
        arrowIcon = inflate.findViewById(R.id.animation_input_right_icon);
        rightText = inflate.findViewById(R.id.tv_animation_input_right_text);
        llAnimationInputRightText = inflate.findViewById(R.id.ll_animation_input_right_text);
        tvAnimationInputLeftText = inflate.findViewById(R.id.tv_animation_input_left_text);
        llAnimationInputLeftText = inflate.findViewById(R.id.ll_animation_input_left_text);
        ivAnimationInputRightIcon = inflate.findViewById(R.id.iv_animation_input_right_icon);
        llRightIcon = inflate.findViewById(R.id.ll_right_icon);
        ivCountry = inflate.findViewById(R.id.iv_country);

        // The attributes must be applied before the focus listener is attached, because the
        // listener's animations use the colors set here.
        applyStyledAttributes(attrs);
        setupFocusListener();
    }

    /**
     * These static accessors let the inner focus listener read the outer instance's context and
     * colors.
     */
    public static Context contextOf(AnimationInputEditText view) {
        return view.context;
    }

    public static int hintColorOf(AnimationInputEditText view) {
        return view.hintColor;
    }

    public static int textColorOf(AnimationInputEditText view) {
        return view.textColor;
    }

    /**
     * 将输入框中的非字母和数字字符移除
     *
     * @param input 输入框中的字符串
     * @return 移除非字母和数字字符后的字符串
     */
    public String stripNonAlphanumeric(String input) {
        // The pattern removes every character outside ASCII letters and digits, so "ab-1 c"
        // becomes "ab1c".
        Pattern p = Pattern.compile("[^a-zA-Z0-9]"); // 匹配非字母数字字符
        Matcher m = p.matcher(input); // 创建Matcher对象
        String output = m.replaceAll(""); // 替换匹配的字符
        return output.trim(); // 移除输入字符串首尾的空格
    }

    public void setCountryIv(String url){
        if (DecimalUtilsKt.isEmptyString(url)) {
            ivCountry.setVisibility(GONE);
        }else {
            ivCountry.setVisibility(VISIBLE);
            // The image is made visible before loading, so a view hidden by an earlier empty url
            // shows again.
            GlideUtilsKtKt.loadUrl(ivCountry,context,url);
        }
    }

    public void setEtInputMethod(TransformationMethod token) {
        etInput.setTransformationMethod(token);
        // Changing the transformation, for example to show or hide a password, moves the cursor,
        // so it is put back at the end of the text.
        etInput.setSelection(etInput.length());
    }

    public EditText getEtInput() {
        return etInput;
    }

    public ImageView getIvAnimationInputRightIcon() {
        return ivAnimationInputRightIcon;
    }

    public LinearLayout getLlAnimationInputLeftText() {
        return llAnimationInputLeftText;
    }

    public LinearLayout getLlAnimationInputRightText() {
        return llAnimationInputRightText;
    }

    public void setHintColor(@ColorInt int hintColor) {
        // The field is also stored, so later blur animations end on the new color.
        this.hintColor = hintColor;
        etInput.setHintTextColor(hintColor);
        tvShow.setTextColor(hintColor);
    }

    public String getText() {
        // Leading and trailing spaces are dropped, so "  ab " is returned as "ab".
        return etInput.getText().toString().trim();
    }

    public TextView getTvAnimationInputLeftText() {
        return tvAnimationInputLeftText;
    }

    public TextView getTvShow() {
        return tvShow;
    }

    /**
     * Codes 0 to 3 choose a keyboard type, codes 4 and 6 only cap the length, and code 7 strips
     * non-alphanumerics. Any other value changes nothing. Each setFilters call replaces all
     * earlier filters.
     */
    public void setInputType(int inputType) {
        switch (inputType) {
            case 0:
                // 文字类型输入
                etInput.setInputType(InputType.TYPE_CLASS_TEXT);
                break;
            case 1:
                // 密码
                etInput.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                break;
            case 2:
                // 手机号
                etInput.setInputType(InputType.TYPE_CLASS_NUMBER);
                // A phone number uses digits only and is capped at 11 characters.
                InputFilter filter1 = new InputFilter.LengthFilter(11);
                etInput.setFilters(new InputFilter[]{filter1});
                break;
            case 3:
                // 邮箱
                etInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                break;
            case 4:
                // 四位
                InputFilter filter4 = new InputFilter.LengthFilter(4);
                etInput.setFilters(new InputFilter[]{filter4});
                break;
            case 6:
                // 六位
                InputFilter filter6 = new InputFilter.LengthFilter(6);
                etInput.setFilters(new InputFilter[]{filter6});
                break;
            case 7:
                // 只允许输入字母和数字
                etInput.addTextChangedListener(new TextWatcher() {

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // Calling setText inside this callback fires the watcher again. The second
                        // pass finds nothing to strip and stops, so typing "a_" settles on "a"
                        // with the cursor at 1.
                        String input = etInput.getText().toString();
                        String result = stripNonAlphanumeric(input.toString()); // 调用函数移除非字母和数字字符
                        if (!input.equals(result)) { // 比较是否相等，避免不必要的更新
                            etInput.setText(result); // 更新输入框中的字符串
                            etInput.setSelection(result.length()); // 移动光标到字符串末尾
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                    }
                });
                break;
        }
    }

    public void setLeftText(String text) {
        // A null or empty text leaves the block as it was and does not hide it.
        if (text != null && !text.equals("")) {
            llAnimationInputLeftText.setVisibility(VISIBLE);
            tvAnimationInputLeftText.setText(text);
        }
    }

    public void setLeftTextOnclickListener(OnClickListener listener) {
        llAnimationInputLeftText.setOnClickListener(listener);
    }

    public void setRightIcon(int rightIconResId) {
        // This changes arrowIcon. Side texts that received its drawable during attribute reading
        // keep the earlier drawable.
        arrowIcon.setImageResource(rightIconResId);
    }

    public void setRightIconOnclickListener(OnClickListener listener) {
        llRightIcon.setOnClickListener(listener);
    }

    public void setRightImage(int resId) {
        // The whole right-icon container is shown, and the resource is set as the icon's
        // background, not its image.
        llRightIcon.setVisibility(VISIBLE);
        ivAnimationInputRightIcon.setBackgroundResource(resId);
    }

    public void setRightText(String text) {
        if (text != null && !text.equals("")) {
            llAnimationInputRightText.setVisibility(VISIBLE);
            rightText.setText(text);
        }
    }

    public void setRightTextOnclickListener(OnClickListener listener) {
        llAnimationInputRightText.setOnClickListener(listener);
    }

    public final void setupFocusListener() {
        // Replaces any focus listener already set on the input.
        etInput.setOnFocusChangeListener(new FocusAnimationListener());
    }

    public void setText(String text) {
        etInput.setText(text);
    }

    public void setText(CharSequence text) {
        etInput.setText(text);
    }

    public void setTextColor(@ColorInt int textColor) {
        // Stored so that the next focus animation takes the label to this color. The side texts
        // also follow it.
        this.textColor = textColor;
        etInput.setTextColor(textColor);
        tvAnimationInputLeftText.setTextColor(textColor);
        rightText.setTextColor(textColor);
    }

    public final void applyStyledAttributes(AttributeSet attrs) {
        // Colors read as 0 count as unset. A color attribute of fully transparent black is
        // therefore treated as absent.
        typedArray = context.obtainStyledAttributes(attrs, R.styleable.AnimationInputTextView);
        // 获取自定义属性并设置
        textColor = typedArray.getColor(8, 0);
        hintColor = typedArray.getColor(0, 0);
        rightTextColor = typedArray.getColor(7, 0);
        leftTextColor = typedArray.getColor(4, 0);
        // 动态调整图片内容
        arrowIcon.setImageResource(typedArray.getResourceId(5, 0));

        if (textColor != 0) {
            etInput.setTextColor(textColor); // 设置文字颜色
        } else {
            // The focus animations take the label to the layout's text color, not to transparent.
            textColor = etInput.getCurrentTextColor();
        }
        if (hintColor != 0) {
            etInput.setHintTextColor(hintColor); // 设置提示文字颜色
        }

        String rightTextStr = typedArray.getString(6);
        if (rightTextStr != null) {
            llAnimationInputRightText.setVisibility(VISIBLE);
            // The right text shows arrowIcon's current drawable at its end. The left text below
            // uses the same drawable object.
            Drawable rightDrawable = arrowIcon.getDrawable();
            rightText.setCompoundDrawables(null, null, rightDrawable, null);
            if (rightTextColor != 0) {
                rightText.setTextColor(rightTextColor);
            }
            rightText.setText(rightTextStr);
        }

        String leftTextStr = typedArray.getString(3);
        if (leftTextStr != null) {
            llAnimationInputLeftText.setVisibility(VISIBLE);
            Drawable leftDrawable = arrowIcon.getDrawable();
            tvAnimationInputLeftText.setCompoundDrawables(null, null, leftDrawable, null);
            tvAnimationInputLeftText.setText(leftTextStr);
        }
        // Side text colors are applied even when no side text is given, so a later setLeftText or
        // setRightText shows the styled color.
        if (leftTextColor != 0) {
            tvAnimationInputLeftText.setTextColor(leftTextColor);
        }
        if (rightTextColor != 0) {
            rightText.setTextColor(rightTextColor);
        }

        // A missing attribute gives 0, which means plain text input.
        setInputType(typedArray.getInt(2, 0));
        if (hintColor != 0) {
            tvShow.setTextColor(hintColor);
        } else {
            // The focus animations return the label to the layout color, not to transparent.
            hintColor = tvShow.getCurrentTextColor();
        }
        // With no label attribute the label is empty, and the focus listener then skips every
        // animation.
        tvShow.setText(typedArray.getString(1));
        typedArray.recycle();
    }

    public void setEditHint(String hint) {
        etInput.setHint(hint);
    }

    public void setHint(String hint) {
        // setHint sets the floating label, while setEditHint sets the EditText's own hint.
        tvShow.setText(hint);
    }

    public void setTvAnimationInputLeftText(TextView tvAnimationInputLeftText) {
        // Only the field is replaced; the layout keeps its views. Later label updates and focus
        // animations go to the new view.
        this.tvAnimationInputLeftText = tvAnimationInputLeftText;
    }

    public void setTvShow(TextView tvShow) {
        // Same as above: only the field changes, and later label calls target the new view.
        this.tvShow = tvShow;
    }

    /**
     * A non-static inner class, so it reads the outer view's children and colors directly.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public class FocusAnimationListener implements OnFocusChangeListener {

        // 获取两个Drawable对象
        public AnimatedVectorDrawable focusedDrawable =
                (AnimatedVectorDrawable) getResources().getDrawable(2131231562, null);
        public AnimatedVectorDrawable unfocusedDrawable =
                (AnimatedVectorDrawable) getResources().getDrawable(2131231561, null);

        @Override
        public void onFocusChange(View view, boolean hasFocus) {
            // A blank label disables both the label animation and the underline animation.
            if (TextUtils.isEmpty(tvShow.getText().toString().trim())) {
                return;
            }

            if (hasFocus) {
                // 获得焦点
                if (etInput.getText().toString() == null || etInput.getText().toString().trim().equals("")) {
                    // 文字向上移动动画
                    Animation moveUpAnimation = AnimationUtils.loadAnimation(contextOf(AnimationInputEditText.this), 2130772004);
                    tvShow.startAnimation(moveUpAnimation);
                    // The "textColor" property drives TextView.setTextColor, blending from
                    // hintColor to textColor.
                    ObjectAnimator textColorAnimator = ObjectAnimator.ofObject(tvShow, "textColor", argbEvaluator, hintColorOf(AnimationInputEditText.this), textColorOf(AnimationInputEditText.this));
                    textColorAnimator.setDuration(300);
                    textColorAnimator.start();
                }
                // 线条动画
                lineView.setBackground(focusedDrawable);
                focusedDrawable.start();

            } else {
                // 失去焦点
                if (etInput.getText().toString() == null || etInput.getText().toString().trim().equals("")) {
                    // 文字向下移动动画
                    Animation moveDownAnimation = AnimationUtils.loadAnimation(contextOf(AnimationInputEditText.this), 2130772003);
                    tvShow.startAnimation(moveDownAnimation);
                    ObjectAnimator textColorAnimator = ObjectAnimator.ofObject(tvShow, "textColor", argbEvaluator, textColorOf(AnimationInputEditText.this), hintColorOf(AnimationInputEditText.this));
                    textColorAnimator.setDuration(300);
                    textColorAnimator.start();
                }
                // 线条动画
                lineView.setBackground(unfocusedDrawable);
                unfocusedDrawable.start();
            }

        }
    }
}
