/*
 * Declares final references to fourteen views, among them a VerificationCodeEditText, text views,
 * a RelativeLayout and two LinearLayouts, all assigned once by a concrete subclass through the
 * constructor. Several fields spell their type as android.widget.TextView or
 * android.widget.LinearLayout, which are the same classes as the imported names.
 */
package com.app.xt.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.app.xt.uikit.textview.VerificationCodeEditText;

public abstract class FragmentPhoneCodeBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final AppCompatTextView timerText;

  @NonNull
  public final AppCompatTextView sendCodeText;

  @NonNull
  public final RelativeLayout inputLayout;

  @NonNull
  public final AppCompatTextView hintText;

  @NonNull
  public final VerificationCodeEditText codeEditText;

  @NonNull
  public final AppCompatTextView errorText;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final android.widget.TextView bottomTv;

  @NonNull
  public final android.widget.TextView bottomTv2;

  @NonNull
  public final android.widget.LinearLayout counterLayout;

  @NonNull
  public final android.widget.TextView voiceVerification;

  /**
   * Parameters arrive in alphabetical order of name, unlike the field order above. A subclass must
   * follow this parameter order, and each assignment below matches by name, so the two orders need
   * not agree.
   */
  public FragmentPhoneCodeBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView actionText
      , android.widget.TextView bottomTv
      , android.widget.TextView bottomTv2
      , VerificationCodeEditText codeEditText
      , LinearLayout contentLayout
      , android.widget.LinearLayout counterLayout
      , AppCompatTextView errorText
      , AppCompatTextView hintText
      , RelativeLayout inputLayout
      , AppCompatTextView sendCodeText
      , AppCompatTextView subtitleText
      , AppCompatTextView timerText
      , AppCompatTextView titleText
      , android.widget.TextView voiceVerification) {
    super(_bindingComponent, _root, _localFieldCount);
    // Every parameter is stored as given, with no checks or copies.
    this.bottomTv = bottomTv;
    this.bottomTv2 = bottomTv2;
    this.counterLayout = counterLayout;
    this.voiceVerification = voiceVerification;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.contentLayout = contentLayout;
    this.timerText = timerText;
    this.sendCodeText = sendCodeText;
    this.inputLayout = inputLayout;
    this.hintText = hintText;
    this.codeEditText = codeEditText;
    this.errorText = errorText;
    this.actionText = actionText;
  }
}
