/*
 * Shows the P2P merchant certification screen, where the user can apply for merchant status,
 * reapply after a rejection or cancel an approved status. initView sets up the static parts,
 * initEvents wires the clicks, and initData observes the view model's merchant info, merchant user
 * info and country list. The merchant user info observer does most of the work: its status code,
 * KYC flag and currency flag decide which layouts are shown. The click handlers then read that
 * visibility back (layoutKycPass, tvGoTransfer) to decide what they allow. Applying, cancelling
 * and an OK result from the KYC or transfer screens each call getMerchantUserInfo() again, so the
 * observer redraws the screen from fresh data.
 */
package com.app.xt.otc.p2p.ui

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.locale.LocaleHelper
import app.util.go
import app.util.goForResult
import app.util.isEmptyObject
import app.util.isNotEmptyObject
import app.util.loadUrl
import app.util.setClickListenerWithDelay
import app.util.setStyledText
import app.util.showToast
import com.app.xt.App
import com.app.xt.R
import com.app.xt.account.ui.kyc.RealNameAuthActivity
import com.app.xt.data.MerchantCertificationBannerBean
import com.app.xt.databinding.ActivityMerchantCertificationBinding
import com.app.xt.otc.p2p.adapter.MerchantCertificationBannerAdapter
import com.app.xt.otc.p2p.viewmodel.MerchantCertificationViewModel
import com.app.xt.ui.act.WebDetailActivity
import com.app.xt.ui.act.fiat.AdvertisingActivity
import com.app.xt.ui.act.login.ChooseCountryActivity
import com.app.xt.uikit.popup.CenterPopupCustom
import com.app.xt.wallets.data.enumerate.WalletAccountTypeEnum
import com.app.xt.wallets.transfer.ui.WalletTransferActivity
import com.app.xtlib.base.act.BaseVMActivity
import com.youth.banner.util.BannerUtils
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Locale

class MerchantCertificationActivity : BaseVMActivity<ActivityMerchantCertificationBinding>() {

  /**
   * Lazy, so the web locale is read when the rules link is first opened, not when the activity is
   * built.
   */
  private val webUrl by lazy { "https://support.example/hc/${LocaleHelper.getWebLocale()}/articles/900001657543" }
  /**
   * The adapter keeps this same list, so the entries initView adds are the ones the banner shows.
   */
  private val banners = ArrayList<MerchantCertificationBannerBean>()
  private val mAdapter by lazy { MerchantCertificationBannerAdapter(banners) }

  private val merchantViewModel by viewModel<MerchantCertificationViewModel>()

  companion object {
    // Passes no extras, because the screen loads everything it needs from the view model.
    fun start(context: Context) {
      context.startActivity(Intent(context, MerchantCertificationActivity::class.java))
    }
  }

  override fun initEvents() {
    mBinding.titleBar.backIcon.setClickListenerWithDelay { finish() }
    // Any change to the agreement box re-checks all conditions, not only the box itself.
    mBinding.cbAgreement.setOnCheckedChangeListener { _, _ ->
      updateSubmitButton()
    }
    mBinding.tvRules.setClickListenerWithDelay {
      go(
        this,
        WebDetailActivity::class,
      ) {
        putExtra("weburl", webUrl)
        putExtra("webTitle", getString(R.string.market_margin_help))
      }
    }
    mBinding.btnApply.setClickListenerWithDelay {
      // Checks run in order: auth level, KYC passed, agreement. Nothing happens if the user info
      // has not loaded yet. Status 3 shows a confirmation popup, and confirming it calls doCancel()
      // and then reloads.
      if (App.userInfo.authLevel == 0) {
        showToast(getString(R.string.otc_auth_tag_tips))
        return@setClickListenerWithDelay
      }
      // layoutKycPass is made visible by the user info observer when isKycPass is non-zero.
      if (mBinding.layoutKycPass.isGone) {
        showToast(getString(R.string.otc_transfer_remind))
        return@setClickListenerWithDelay
      }
      // When the agreement is unchecked, the toast joins two strings with no separator between
      // them.
      if (mBinding.cbAgreement.isChecked) {
        if (merchantViewModel.merchantUserInfo.value != null) {
          if (merchantViewModel.merchantUserInfo.value!!.userMerchantStatus == 3) {
            CenterPopupCustom(this).apply {
              updateContent(content = getString(R.string.merchant_tip_waiting_approve))
              setFinishListener { observeRetryTrigger() }
              showPopupWindow()
            }
            return@setClickListenerWithDelay
          }
          // Statuses other than 3 (not applied, auditing, rejected) all reach the apply
          // confirmation here.
          showAuthApplyPopup()
        }
      } else {
        showToast("${getString(R.string.merchant_draft_processing)}${getString(R.string.merchant_draft_standard)}")
      }
    }
    mBinding.tvReapply.setClickListenerWithDelay {
      // tvGoTransfer is visible when the balance is not enough, so a reapply is blocked until
      // funds are transferred, and the KYC reminder toast text is reused.
      if (mBinding.tvGoTransfer.isVisible) {
        showToast(getString(R.string.otc_transfer_remind))
        return@setClickListenerWithDelay
      }
      showAuthApplyPopup()
    }
    mBinding.tvGoKyc.setClickListenerWithDelay {
      // Each tap observes a newly returned LiveData, so the route is decided from a fresh
      // enterprise-auth answer.
      merchantViewModel.enterpriseAuthEmit().observe(this) {
        if (it.isEnterpriseAuth) {
          // Enterprise-auth users go straight to real-name auth and skip the country and status
          // checks below.
          goForResult(
            this,
            RealNameAuthActivity::class,
            17,
          )
        } else {
          merchantViewModel.getRealAuthInfoEmit().observe(this) { authInfo ->
            if (authInfo.userAuthInfoVo.status == 0) {
              goForResult(
                this,
                ChooseCountryActivity::class,
                17,
              ) {
                putExtra("is_special", true)
                putExtra("code_show", false)
                putExtra("show_local", true)
              }
            } else {
              goForResult(
                this,
                RealNameAuthActivity::class,
                17,
              ) {
                // Only status 3 prefills the country extras. With a null country, each extra is
                // put as null through the safe calls.
                if (authInfo.userAuthInfoVo.status == 3) {
                  authInfo.country.apply {
                    putExtra("name", this?.shortName)
                    putExtra("code", this?.code)
                    putExtra("allName", this?.name)
                    putExtra("countryId", this?.xtId)
                    putExtra("des", this?.des)
                    putExtra("nationalFlagIcon", this?.nationalFlagIcon)
                  }
                }
              }
            }
          }
        }
      }
    }
    mBinding.tvGoTransfer.setClickListenerWithDelay {
      // Request code 0x10 (16) differs from the KYC code 17, but onActivityResult does not check
      // it, so either one returning OK reloads the user info.
      goForResult(this, WalletTransferActivity::class, 0x10) {
        putExtra("currencyName", (merchantViewModel.merchantInfo.value)?.name)
        // Moves the merchant info currency from the finance account to the spot account, so the
        // deposit check can pass after the reload.
        putExtra("fromAccount", WalletAccountTypeEnum.FINANCE.name)
        putExtra("toAccount", WalletAccountTypeEnum.SPOT.name)
        putExtra("fromPage", "2")
      }
    }
  }

  override fun initView() {
    // Filled before setAdapter below, so the lazily created adapter already holds all three
    // slides.
    banners.apply {
      add(
        MerchantCertificationBannerBean(
          R.drawable.icon_rmzj,
          getString(R.string.otc_banner_permission_title),
          getString(R.string.otc_banner_permission_content)
        )
      )
      add(
        MerchantCertificationBannerBean(
          R.drawable.icon_kktz,
          getString(R.string.otc_banner_serve_title),
          getString(R.string.otc_banner_serve_content)
        )
      )
      add(
        MerchantCertificationBannerBean(
          R.drawable.icon_ysjf,
          getString(R.string.otc_banner_flow_title),
          getString(R.string.otc_banner_flow_content)
        )
      )
    }
    mBinding.setVariable(4, getString(R.string.template_market_rule_xt))
    mBinding.banner.let { banner ->
      banner.addBannerLifecycleObserver(this)
      banner.setAdapter(mAdapter)
      banner.setIndicator(mBinding.indicator, false)
      // Normal and selected dots are both 4dp wide, so the selected dot differs only by its color.
      banner.setIndicatorWidth(BannerUtils.dp2px(4f), BannerUtils.dp2px(4f))
      banner.setIndicatorHeight(BannerUtils.dp2px(4f))
      banner.setIndicatorRadius(8)
      banner.setIndicatorNormalColorRes(R.color.color_E6E6E6)
      banner.setIndicatorSelectedColorRes(R.color.color_main)
    }
    // Assigning the flag, instead of adding it with or, leaves underline as the only paint flag on
    // these two views.
    mBinding.tvGoKyc.paint.flags = Paint.UNDERLINE_TEXT_FLAG
    mBinding.tvGoTransfer.paint.flags = Paint.UNDERLINE_TEXT_FLAG
  }

  /**
   * 更新申请按钮状态
   */
  private fun updateSubmitButton() {
    // The button turns grey and unclickable if any one of three things holds: the requirements
    // layout is gone, the KYC-pass layout is gone or the agreement is unchecked. All three must be
    // met for the green, clickable state.
    if (mBinding.layoutRequirement.isGone || mBinding.layoutKycPass.isGone || !mBinding.cbAgreement.isChecked) {
      mBinding.btnApply.setBackgroundResource(R.drawable.shape_c4c4c4_bg)
      mBinding.btnApply.isClickable = false
    } else {
      mBinding.btnApply.setBackgroundResource(R.drawable.shape_3bbf36_bg)
      mBinding.btnApply.isClickable = true
    }
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // The request code is not checked. Any OK result, from KYC (17) or transfer (16), refreshes
    // the status, and cancelled results change nothing.
    if (resultCode == RESULT_OK) {
      merchantViewModel.getMerchantUserInfo()
    }
  }

  private fun showAuthApplyPopup() {
    CenterPopupCustom(this).apply {
      updateContent(
        content = getString(
          R.string.merchant_tip_apply_ing,
          "${merchantViewModel.merchantInfo.value?.number}${merchantViewModel.merchantInfo.value?.name?.uppercase(Locale.ROOT)}"
        )
      )
      // Confirming calls doApply() and then reloads the user info, so the status layouts redraw from
      // the server state.
      setFinishListener { observeRefreshTrigger() }
      showPopupWindow()
    }
  }

  override fun initData() {
    merchantViewModel.getBondsConfig()
    // Upper-casing with Locale.ROOT keeps the currency name the same on every device language, for
    // example on a Turkish locale where "i" would otherwise become a dotted capital.
    merchantViewModel.merchantInfo.observe(this) {
      // 获取商家信息
      mBinding.tvStandard.text = getString(
        R.string.merchant_tip_standard,
        it.name.uppercase(Locale.ROOT),
        it.number.toString()
      )
      mBinding.tvDeposit.text = getString(
        R.string.merchant_tip_deposit,
        it.number.toString(),
        it.name.uppercase(Locale.ROOT),
        it.name.uppercase(Locale.ROOT)
      )
    }
    merchantViewModel.getMerchantUserInfo()
    merchantViewModel.merchantUserInfo.observe(this) {
      // 无用户信息时显示划转入口
      if (it.isEmptyObject()) {
        mBinding.layoutDeposit.isVisible = false
        mBinding.tvGoTransfer.isVisible = true
        return@observe
      }

      if (it.isKycPass == 0) {
        // 未通过 KYC 认证
        mBinding.tvGoKyc.isVisible = true
        mBinding.tvCurrencies.text = getString(R.string.main_nonetwork)
        // INVISIBLE rather than GONE keeps the marker's space, so the layout does not shift when
        // it appears later.
        mBinding.viewRequirementsMet.visibility = View.INVISIBLE
        // A blank real name shows placeholders and skips the country request, so the country
        // observer never fills imgCountry for this user.
        if (it.realName.isNullOrBlank()) {
          mBinding.tvRealName.text = getString(R.string.main_nonetwork)
          mBinding.tvCountry.text = getString(R.string.main_nonetwork)
        } else {
          mBinding.tvRealName.text = it.realName
          merchantViewModel.getCountryList("All")
        }
      } else {
        // 已通过 KYC 认证
        mBinding.layoutKycPass.isVisible = true
        mBinding.tvRealName.text = it.realName
        merchantViewModel.getCountryList("All")
      }

      // 币种列表拼接
      if (it.avaCurrencyList.isNotEmptyObject()) {
        // Example: ["USDT", "BTC"] builds "USDT、BTC、". The separator is one character, so dropping
        // the last character gives "USDT、BTC". The emptiness guard keeps substring away from a
        // length-0 string, where the end index would be -1.
        val stringBuilder = StringBuilder()
        it.avaCurrencyList?.forEach { name ->
          stringBuilder.append(name).append("、")
        }
        val str = stringBuilder.toString()
        mBinding.tvCurrencies.text = str.substring(0, str.length - 1)
      }

      // 1 is auditing, 2 is rejected, 3 is approved, and any other value, null included, is
      // treated as not applied.
      when (it.userMerchantStatus) {
        1 -> {
          // 正在审核中
          mBinding.layoutStatus.isVisible = true
          mBinding.layoutLocked.isVisible = true
          mBinding.layoutAuditing.isVisible = true
          mBinding.layoutAuditPass.isVisible = false
          mBinding.layoutDeposit.isVisible = true
          mBinding.layoutApplyInfo.isVisible = false
          mBinding.layoutTerms.isVisible = false
          mBinding.layoutTermsHint.isVisible = false
          mBinding.layoutRejected.isVisible = false
          // The highlighted part of the auditing notice becomes a blue link that opens an external
          // form through ACTION_VIEW. The updateDrawState override below removes the default link
          // underline.
          mBinding.tvAuditing.setStyledText(
            getString(R.string.otc_auditing_remind),
            arrayOf(getString(R.string.otc_auditing_remind_light)),
            arrayOf(ContextCompat.getColor(this, R.color.color_018CFF)),
            arrayOf(1.0f),
            arrayOf(object : ClickableSpan() {
              override fun onClick(widget: View) {
                val uri = Uri.parse("https://forms.example/merchant-apply")
                val intent = Intent()
                intent.action = Intent.ACTION_VIEW
                intent.data = uri
                startActivity(intent)
              }

              override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
              }

            }),
            false
          )
        }

        2 -> {
          // 驳回申请
          mBinding.layoutStatus.isVisible = true
          mBinding.layoutLocked.isVisible = false
          mBinding.layoutRejected.isVisible = true
          mBinding.layoutDeposit.isVisible = true
          mBinding.viewRequirementsMet.isVisible = false
          mBinding.layoutTerms.isVisible = false
          mBinding.layoutTermsHint.isVisible = false
          // The main button is hidden here, so a rejected user can only act through tvReapply.
          mBinding.btnApply.isVisible = false
          mBinding.viewRequirementsMet.isVisible = false
          mBinding.tvReapply.paint.flags = Paint.UNDERLINE_TEXT_FLAG

          // A non-zero isEnoughCurrency shows the deposit block and hides the transfer link. Zero
          // does the opposite, and that is what blocks tvReapply.
          if (it.isEnoughCurrency != 0) {
            // 币种余额充足
            mBinding.layoutDeposit.isVisible = true
            mBinding.tvGoTransfer.isVisible = false

            if (it.isKycPass != 0 && it.userMerchantStatus != 2) {
              mBinding.viewRequirementsMet.isVisible = true
            }
            updateSubmitButton()
          } else {
            mBinding.tvGoTransfer.isVisible = true
            mBinding.layoutDeposit.isVisible = false
            mBinding.viewRequirementsMet.visibility = View.INVISIBLE
          }

          if (!it.unPassMsg.isNullOrBlank()) {
            mBinding.tvRejectReason.isVisible = true
            // The rejection message is inserted into a template string and shown only when it is
            // not blank.
            mBinding.tvRejectReason.text = getString(R.string.merchant_tip_reapply, it.unPassMsg)
          } else {
            mBinding.tvRejectReason.isVisible = false
          }
        }

        3 -> {
          // 审核通过
          mBinding.layoutStatus.isVisible = true
          mBinding.layoutLocked.isVisible = true
          mBinding.layoutAuditPass.isVisible = true
          mBinding.layoutDeposit.isVisible = true
          mBinding.viewRequirementsMet.isVisible = false
          mBinding.layoutTerms.isVisible = false
          mBinding.layoutTermsHint.isVisible = false
          // Checking the box fires its change listener and so updateSubmitButton(). The green
          // background set next then replaces whatever background that call chose.
          mBinding.cbAgreement.isChecked = true
          mBinding.btnApply.setBackgroundResource(R.drawable.shape_3bbf36_bg)
          // The relabelled button, clicked with status 3, opens the cancel popup in the apply
          // handler.
          mBinding.btnApply.text = getString(R.string.merchant_tip_applied)
          mBinding.tvAuditPass.setStyledText(
            getString(R.string.otc_audit_pass_remind),
            arrayOf(getString(R.string.otc_audit_pass_remind_light)),
            arrayOf(ContextCompat.getColor(this, R.color.color_018CFF)),
            arrayOf(1.0f),
            arrayOf(object : ClickableSpan() {
              override fun onClick(widget: View) {
                go(
                  this@MerchantCertificationActivity,
                  AdvertisingActivity::class
                )
              }

              override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
              }

            }),
            true
          )
        }

        else -> {
          // 未申请
          mBinding.layoutStatus.isVisible = false
          mBinding.viewRequirementsMet.visibility = View.INVISIBLE
          mBinding.layoutTerms.isVisible = true
          mBinding.layoutTermsHint.isVisible = true
          // Unchecking makes the user agree again before applying, and the change listener updates
          // the button to match.
          mBinding.cbAgreement.isChecked = false
          mBinding.btnApply.text = getString(R.string.merchant_tip_apply_0)

          if (it.isEnoughCurrency != 0) {
            // 币种余额充足
            mBinding.layoutDeposit.isVisible = true
            mBinding.tvGoTransfer.isVisible = false
            mBinding.tvGoTransfer.isVisible = false

            if (it.isKycPass != 0 && it.userMerchantStatus != 2) {
              mBinding.viewRequirementsMet.isVisible = true
            }
            updateSubmitButton()
          } else {
            mBinding.tvGoTransfer.isVisible = true
            mBinding.layoutDeposit.isVisible = false
            mBinding.viewRequirementsMet.visibility = View.INVISIBLE
          }
        }
      }
    }
    merchantViewModel.getCountryInfos().observe(this) { countryInfos ->
      val code = countryInfos.countryList?.firstOrNull { countryListBean ->
        countryListBean.id == merchantViewModel.merchantUserInfo.value?.countryId
      }
      // With no matching id, the flag and country text keep their earlier values, or the
      // placeholder set for a blank real name.
      if (code.isNotEmptyObject()) {
        // 加载国旗图标
        mBinding.imgCountry.loadUrl(this, code?.nationalFlagIcon)
        mBinding.tvCountry.text = code?.name
      }
    }
  }

  private fun observeRefreshTrigger() {
    // Each confirm observes the LiveData that doApply() returns, and any emission from it reloads
    // the user info so the status block redraws.
    merchantViewModel.doApply().observe(this) {
      merchantViewModel.getMerchantUserInfo()
    }
  }

  private fun observeRetryTrigger() {
    // Same pattern as observeRefreshTrigger, but it runs doCancel() for an approved merchant who
    // confirms the cancel popup.
    merchantViewModel.doCancel().observe(this) {
      merchantViewModel.getMerchantUserInfo()
    }
  }

  /**
   * Hands the same Koin-injected instance to the base activity, so the base class and this screen
   * share one view model.
   */
  override fun getViewModel(): MerchantCertificationViewModel = merchantViewModel

  override fun getLayoutId(): Int = R.layout.activity_merchant_certification

}
