/*
 * Maps this module's layout resources to the binding classes that wrap their inflated views, and
 * maps view tags back to layout ids. A layout id first goes through layoutIds to a local number
 * from 1 to 72. getDataBinder then requires the root view to carry a tag and picks one of two
 * creation methods by that number. The chosen switch compares the tag against the one expected
 * string before it constructs the binding. In the other direction, InnerLayoutIdLookup turns the
 * same tag strings into layout ids and InnerBrLookup turns small variable ids into names, while
 * collectDependencies returns mappers for six other packages.
 */
package com.app.xt.futures;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.xt.futures.databinding.ActSingleHeadLayoutBindingImpl;
import com.app.xt.futures.databinding.ActSingleTitleLayoutBindingImpl;
import com.app.xt.futures.databinding.ActivityAdvancedConfigBindingImpl;
import com.app.xt.futures.databinding.ActivityApplySingleAuditProgressBindingImpl;
import com.app.xt.futures.databinding.ActivityApplySingleAuditResultBindingImpl;
import com.app.xt.futures.databinding.ActivityApplyTraderBindingImpl;
import com.app.xt.futures.databinding.ActivityCopyingSettingBindingImpl;
import com.app.xt.futures.databinding.ActivityDocumentaryBindingImpl;
import com.app.xt.futures.databinding.ActivityDocumentaryPlazaBindingImpl;
import com.app.xt.futures.databinding.ActivityFollowTraderSettingBindingImpl;
import com.app.xt.futures.databinding.ActivityHistoryDividedBindingImpl;
import com.app.xt.futures.databinding.ActivityMyCopyBindingImpl;
import com.app.xt.futures.databinding.ActivityPersonalSettingBindingImpl;
import com.app.xt.futures.databinding.ActivitySearchFuturesCopyBindingImpl;
import com.app.xt.futures.databinding.ActivitySingleBindingImpl;
import com.app.xt.futures.databinding.ActivityTraderDetailBindingImpl;
import com.app.xt.futures.databinding.ActivityWithSingleMoistureBindingImpl;
import com.app.xt.futures.databinding.ActivityWithSingleSettingBindingImpl;
import com.app.xt.futures.databinding.AdapterCurrentCopyItemBindingImpl;
import com.app.xt.futures.databinding.AdapterHistoryCopyLayoutBindingImpl;
import com.app.xt.futures.databinding.AdapterMyTraderLayoutBindingImpl;
import com.app.xt.futures.databinding.AdapterNewCopyBindingImpl;
import com.app.xt.futures.databinding.AdapterSingleFollowersLayoutBindingImpl;
import com.app.xt.futures.databinding.CommonAppBarFuturesBindingImpl;
import com.app.xt.futures.databinding.CommonListLayoutBindingImpl;
import com.app.xt.futures.databinding.CopyPageHeadviewBindingImpl;
import com.app.xt.futures.databinding.DocumentaryPlazaBottomBindingImpl;
import com.app.xt.futures.databinding.DocumentaryPlazaCenterBindingImpl;
import com.app.xt.futures.databinding.DocumentaryPlazaTitleBindingImpl;
import com.app.xt.futures.databinding.FragmentExpectedDividedBindingImpl;
import com.app.xt.futures.databinding.FragmentHistoryDividedBindingImpl;
import com.app.xt.futures.databinding.FrgCurrentCopyBindingImpl;
import com.app.xt.futures.databinding.FrgCurrentlyDocumentingBindingImpl;
import com.app.xt.futures.databinding.FrgFuturesMainDocumentaryBindingImpl;
import com.app.xt.futures.databinding.FrgFuturesMyCopyBindingImpl;
import com.app.xt.futures.databinding.FrgFuturesMySingleBindingImpl;
import com.app.xt.futures.databinding.FrgHistoryCopyBindingImpl;
import com.app.xt.futures.databinding.FrgMyTraderBindingImpl;
import com.app.xt.futures.databinding.FrgSingleFollowersBindingImpl;
import com.app.xt.futures.databinding.FrgSingleHistoryBindingImpl;
import com.app.xt.futures.databinding.FrgSinglePerformanceBindingImpl;
import com.app.xt.futures.databinding.FuturesPopupCenterScrollBindingImpl;
import com.app.xt.futures.databinding.FuturesPopupCloseOutBindingImpl;
import com.app.xt.futures.databinding.ItemApplySinglePhotoBindingImpl;
import com.app.xt.futures.databinding.ItemDefaultHeaderBindingImpl;
import com.app.xt.futures.databinding.ItemDefaultLabelBindingImpl;
import com.app.xt.futures.databinding.ItemDemoBindingImpl;
import com.app.xt.futures.databinding.ItemExpectedDividedBindingImpl;
import com.app.xt.futures.databinding.ItemHistoryDividedBindingImpl;
import com.app.xt.futures.databinding.ItemLabelBindingImpl;
import com.app.xt.futures.databinding.ItemLeaderBindingImpl;
import com.app.xt.futures.databinding.ItemLeverManagerBindingImpl;
import com.app.xt.futures.databinding.ItemSelectCopySymbolBindingImpl;
import com.app.xt.futures.databinding.ItemSymbolPreferBindingImpl;
import com.app.xt.futures.databinding.ItemTraderHistoryDocumentingCopyBindingImpl;
import com.app.xt.futures.databinding.LayoutItemCurrentlyCopyBindingImpl;
import com.app.xt.futures.databinding.LayoutItemCurrentlyCopySummaryBindingImpl;
import com.app.xt.futures.databinding.LeaderItemSkeletonLayoutBindingImpl;
import com.app.xt.futures.databinding.OnlyListLayoutBindingImpl;
import com.app.xt.futures.databinding.PopupAdjustLeverTipBindingImpl;
import com.app.xt.futures.databinding.PopupDefaultHeaderBindingImpl;
import com.app.xt.futures.databinding.PopupLabelBindingImpl;
import com.app.xt.futures.databinding.PopupNickNameBindingImpl;
import com.app.xt.futures.databinding.PopupPlazaTipBindingImpl;
import com.app.xt.futures.databinding.PopupReplaceHeaderBindingImpl;
import com.app.xt.futures.databinding.PopupSelectCopyDirectionBindingImpl;
import com.app.xt.futures.databinding.PopupSelectCopySymbolBindingImpl;
import com.app.xt.futures.databinding.PopupSelectCopyTypeBindingImpl;
import com.app.xt.futures.databinding.PopupSelectSymbolBindingImpl;
import com.app.xt.futures.databinding.PopupStopLimit2thBindingImpl;
import com.app.xt.futures.databinding.PopupStopLimitBindingImpl;
import com.app.xt.futures.databinding.PopupTradeDataTipBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields. Every method reads only the static tables filled in the static
 * initializers, and nothing in this class writes to them afterwards. Any number of instances
 * therefore behave alike and share the same lookups. Adding a layout means touching four places in
 * step: an import, an entry in layoutIds, a case in one of the creation switches, and an entry in
 * InnerLayoutIdLookup with the identical tag string.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Keys are R.layout resource ids and values are local numbers from 1 to 72, matching the case
   * labels of the two creation switches. The value 0 is never stored, because SparseIntArray.get
   * returns 0 for a missing key and getDataBinder treats any number not above 0 as a layout this
   * mapper does not handle. The 72 passed to the constructor is only the starting capacity, not a
   * limit.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(72);

  static {
    // Local numbers run in alphabetical order of layout name. Each must equal its case label
    // exactly: act_single_head_layout is 1 here, and case 1 in createFirstGroupBinding checks for
    // "layout/act_single_head_layout_0". Renumbering an entry here without moving its case sends
    // the view to a different case, whose tag test then fails with IllegalArgumentException.
    layoutIds.put(R.layout.act_single_head_layout, 1);
    layoutIds.put(R.layout.act_single_title_layout, 2);
    layoutIds.put(R.layout.activity_advanced_config, 3);
    layoutIds.put(R.layout.activity_apply_single_audit_progress, 4);
    layoutIds.put(R.layout.activity_apply_single_audit_result, 5);
    layoutIds.put(R.layout.activity_apply_trader, 6);
    layoutIds.put(R.layout.activity_copying_setting, 7);
    layoutIds.put(R.layout.activity_documentary, 8);
    layoutIds.put(R.layout.activity_documentary_plaza, 9);
    layoutIds.put(R.layout.activity_follow_trader_setting, 10);
    layoutIds.put(R.layout.activity_history_divided, 11);
    layoutIds.put(R.layout.activity_my_copy, 12);
    layoutIds.put(R.layout.activity_personal_setting, 13);
    layoutIds.put(R.layout.activity_search_futures_copy, 14);
    layoutIds.put(R.layout.activity_single, 15);
    layoutIds.put(R.layout.activity_trader_detail, 16);
    layoutIds.put(R.layout.activity_with_single_moisture, 17);
    layoutIds.put(R.layout.activity_with_single_setting, 18);
    layoutIds.put(R.layout.adapter_current_copy_item, 19);
    layoutIds.put(R.layout.adapter_history_copy_layout, 20);
    layoutIds.put(R.layout.adapter_my_trader_layout, 21);
    layoutIds.put(R.layout.adapter_new_copy, 22);
    layoutIds.put(R.layout.adapter_single_followers_layout, 23);
    layoutIds.put(R.layout.common_app_bar_futures, 24);
    layoutIds.put(R.layout.common_list_layout, 25);
    layoutIds.put(R.layout.copy_page_headview, 26);
    layoutIds.put(R.layout.documentary_plaza_bottom, 27);
    layoutIds.put(R.layout.documentary_plaza_center, 28);
    layoutIds.put(R.layout.documentary_plaza_title, 29);
    layoutIds.put(R.layout.fragment_expected_divided, 30);
    layoutIds.put(R.layout.fragment_history_divided, 31);
    layoutIds.put(R.layout.frg_current_copy, 32);
    layoutIds.put(R.layout.frg_currently_documenting, 33);
    layoutIds.put(R.layout.frg_futures_main_documentary, 34);
    layoutIds.put(R.layout.frg_futures_my_copy, 35);
    layoutIds.put(R.layout.frg_futures_my_single, 36);
    layoutIds.put(R.layout.frg_history_copy, 37);
    layoutIds.put(R.layout.frg_my_trader, 38);
    layoutIds.put(R.layout.frg_single_followers, 39);
    layoutIds.put(R.layout.frg_single_history, 40);
    layoutIds.put(R.layout.frg_single_performance, 41);
    layoutIds.put(R.layout.futures_popup_center_scroll, 42);
    layoutIds.put(R.layout.futures_popup_close_out, 43);
    layoutIds.put(R.layout.item_apply_single_photo, 44);
    layoutIds.put(R.layout.item_default_header, 45);
    layoutIds.put(R.layout.item_default_label, 46);
    layoutIds.put(R.layout.item_demo, 47);
    layoutIds.put(R.layout.item_expected_divided, 48);
    layoutIds.put(R.layout.item_history_divided, 49);
    // item_label takes 50 and item_leader takes 51, so the split between the two creation methods
    // falls between these two entries.
    layoutIds.put(R.layout.item_label, 50);
    layoutIds.put(R.layout.item_leader, 51);
    layoutIds.put(R.layout.item_lever_manager, 52);
    layoutIds.put(R.layout.item_select_copy_symbol, 53);
    layoutIds.put(R.layout.item_symbol_prefer, 54);
    layoutIds.put(R.layout.item_trader_history_documenting_copy, 55);
    layoutIds.put(R.layout.layout_item_currently_copy, 56);
    layoutIds.put(R.layout.layout_item_currently_copy_summary, 57);
    layoutIds.put(R.layout.leader_item_skeleton_layout, 58);
    layoutIds.put(R.layout.only_list_layout, 59);
    layoutIds.put(R.layout.popup_adjust_lever_tip, 60);
    layoutIds.put(R.layout.popup_default_header, 61);
    layoutIds.put(R.layout.popup_label, 62);
    layoutIds.put(R.layout.popup_nick_name, 63);
    layoutIds.put(R.layout.popup_plaza_tip, 64);
    layoutIds.put(R.layout.popup_replace_header, 65);
    layoutIds.put(R.layout.popup_select_copy_direction, 66);
    layoutIds.put(R.layout.popup_select_copy_symbol, 67);
    layoutIds.put(R.layout.popup_select_copy_type, 68);
    layoutIds.put(R.layout.popup_select_symbol, 69);
    layoutIds.put(R.layout.popup_stop_limit, 70);
    // popup_stop_limit_2th sorts directly after popup_stop_limit because the shorter name is a
    // prefix of the longer one. It therefore takes 71, leaving 72 for popup_trade_data_tip.
    layoutIds.put(R.layout.popup_stop_limit_2th, 71);
    // The highest number in use is 72. A number from 73 to 100 would be routed to
    // createSecondGroupBinding, which needs a matching case. A number of 101 or more gives group
    // index 2 in getDataBinder, which has no case, so that layout would get null until a third
    // creation method and case exist.
    layoutIds.put(R.layout.popup_trade_data_tip, 72);
  }

  // Creates bindings for local layout ids 1..50
  public final ViewDataBinding createFirstGroupBinding(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    // Each case either returns a new binding or throws, so control never falls into the next case.
    // Only a number with no case here reaches the return null below. The string literal is the
    // receiver of equals, so a null tag from a direct caller still ends in the
    // IllegalArgumentException rather than a NullPointerException.
    switch(localizedLayoutId) {
      case  1:
        // The expected tag has the form "layout/<name>_0", the same key InnerLayoutIdLookup uses
        // for this layout. A view tagged with another layout's string, a different suffix or a
        // non-String object fails this test.
        if ("layout/act_single_head_layout_0".equals(tag)) {
          return new ActSingleHeadLayoutBindingImpl(component, view);
        }
        // The received tag is joined by string concatenation, so a non-String tag appears through
        // its toString and a null tag appears as "null".
        throw new IllegalArgumentException("The tag for act_single_head_layout is invalid. Received: " + tag);
      case  2:
        if ("layout/act_single_title_layout_0".equals(tag)) {
          return new ActSingleTitleLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_single_title_layout is invalid. Received: " + tag);
      case  3:
        if ("layout/activity_advanced_config_0".equals(tag)) {
          return new ActivityAdvancedConfigBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_advanced_config is invalid. Received: " + tag);
      case  4:
        if ("layout/activity_apply_single_audit_progress_0".equals(tag)) {
          return new ActivityApplySingleAuditProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_apply_single_audit_progress is invalid. Received: " + tag);
      case  5:
        if ("layout/activity_apply_single_audit_result_0".equals(tag)) {
          return new ActivityApplySingleAuditResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_apply_single_audit_result is invalid. Received: " + tag);
      case  6:
        if ("layout/activity_apply_trader_0".equals(tag)) {
          return new ActivityApplyTraderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_apply_trader is invalid. Received: " + tag);
      case  7:
        if ("layout/activity_copying_setting_0".equals(tag)) {
          return new ActivityCopyingSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_copying_setting is invalid. Received: " + tag);
      case  8:
        if ("layout/activity_documentary_0".equals(tag)) {
          return new ActivityDocumentaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_documentary is invalid. Received: " + tag);
      case  9:
        if ("layout/activity_documentary_plaza_0".equals(tag)) {
          return new ActivityDocumentaryPlazaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_documentary_plaza is invalid. Received: " + tag);
      case  10:
        if ("layout/activity_follow_trader_setting_0".equals(tag)) {
          return new ActivityFollowTraderSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_follow_trader_setting is invalid. Received: " + tag);
      case  11:
        if ("layout/activity_history_divided_0".equals(tag)) {
          return new ActivityHistoryDividedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_history_divided is invalid. Received: " + tag);
      case  12:
        if ("layout/activity_my_copy_0".equals(tag)) {
          return new ActivityMyCopyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_copy is invalid. Received: " + tag);
      case  13:
        if ("layout/activity_personal_setting_0".equals(tag)) {
          return new ActivityPersonalSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_personal_setting is invalid. Received: " + tag);
      case  14:
        if ("layout/activity_search_futures_copy_0".equals(tag)) {
          return new ActivitySearchFuturesCopyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_futures_copy is invalid. Received: " + tag);
      case  15:
        if ("layout/activity_single_0".equals(tag)) {
          return new ActivitySingleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_single is invalid. Received: " + tag);
      case  16:
        if ("layout/activity_trader_detail_0".equals(tag)) {
          return new ActivityTraderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_trader_detail is invalid. Received: " + tag);
      case  17:
        if ("layout/activity_with_single_moisture_0".equals(tag)) {
          return new ActivityWithSingleMoistureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_with_single_moisture is invalid. Received: " + tag);
      case  18:
        if ("layout/activity_with_single_setting_0".equals(tag)) {
          return new ActivityWithSingleSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_with_single_setting is invalid. Received: " + tag);
      case  19:
        if ("layout/adapter_current_copy_item_0".equals(tag)) {
          return new AdapterCurrentCopyItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_current_copy_item is invalid. Received: " + tag);
      case  20:
        if ("layout/adapter_history_copy_layout_0".equals(tag)) {
          return new AdapterHistoryCopyLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_history_copy_layout is invalid. Received: " + tag);
      case  21:
        if ("layout/adapter_my_trader_layout_0".equals(tag)) {
          return new AdapterMyTraderLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_my_trader_layout is invalid. Received: " + tag);
      case  22:
        if ("layout/adapter_new_copy_0".equals(tag)) {
          return new AdapterNewCopyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_new_copy is invalid. Received: " + tag);
      case  23:
        if ("layout/adapter_single_followers_layout_0".equals(tag)) {
          return new AdapterSingleFollowersLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_single_followers_layout is invalid. Received: " + tag);
      case  24:
        if ("layout/common_app_bar_futures_0".equals(tag)) {
          return new CommonAppBarFuturesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_app_bar_futures is invalid. Received: " + tag);
      case  25:
        if ("layout/common_list_layout_0".equals(tag)) {
          return new CommonListLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_list_layout is invalid. Received: " + tag);
      case  26:
        if ("layout/copy_page_headview_0".equals(tag)) {
          return new CopyPageHeadviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for copy_page_headview is invalid. Received: " + tag);
      case  27:
        if ("layout/documentary_plaza_bottom_0".equals(tag)) {
          return new DocumentaryPlazaBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for documentary_plaza_bottom is invalid. Received: " + tag);
      case  28:
        if ("layout/documentary_plaza_center_0".equals(tag)) {
          return new DocumentaryPlazaCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for documentary_plaza_center is invalid. Received: " + tag);
      case  29:
        if ("layout/documentary_plaza_title_0".equals(tag)) {
          return new DocumentaryPlazaTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for documentary_plaza_title is invalid. Received: " + tag);
      case  30:
        if ("layout/fragment_expected_divided_0".equals(tag)) {
          return new FragmentExpectedDividedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_expected_divided is invalid. Received: " + tag);
      case  31:
        if ("layout/fragment_history_divided_0".equals(tag)) {
          return new FragmentHistoryDividedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_history_divided is invalid. Received: " + tag);
      case  32:
        if ("layout/frg_current_copy_0".equals(tag)) {
          return new FrgCurrentCopyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_current_copy is invalid. Received: " + tag);
      case  33:
        if ("layout/frg_currently_documenting_0".equals(tag)) {
          return new FrgCurrentlyDocumentingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_currently_documenting is invalid. Received: " + tag);
      case  34:
        if ("layout/frg_futures_main_documentary_0".equals(tag)) {
          return new FrgFuturesMainDocumentaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_futures_main_documentary is invalid. Received: " + tag);
      case  35:
        if ("layout/frg_futures_my_copy_0".equals(tag)) {
          return new FrgFuturesMyCopyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_futures_my_copy is invalid. Received: " + tag);
      case  36:
        if ("layout/frg_futures_my_single_0".equals(tag)) {
          return new FrgFuturesMySingleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_futures_my_single is invalid. Received: " + tag);
      case  37:
        if ("layout/frg_history_copy_0".equals(tag)) {
          return new FrgHistoryCopyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_history_copy is invalid. Received: " + tag);
      case  38:
        if ("layout/frg_my_trader_0".equals(tag)) {
          return new FrgMyTraderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_my_trader is invalid. Received: " + tag);
      case  39:
        if ("layout/frg_single_followers_0".equals(tag)) {
          return new FrgSingleFollowersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_single_followers is invalid. Received: " + tag);
      case  40:
        if ("layout/frg_single_history_0".equals(tag)) {
          return new FrgSingleHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_single_history is invalid. Received: " + tag);
      case  41:
        if ("layout/frg_single_performance_0".equals(tag)) {
          return new FrgSinglePerformanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_single_performance is invalid. Received: " + tag);
      case  42:
        if ("layout/futures_popup_center_scroll_0".equals(tag)) {
          return new FuturesPopupCenterScrollBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for futures_popup_center_scroll is invalid. Received: " + tag);
      case  43:
        if ("layout/futures_popup_close_out_0".equals(tag)) {
          return new FuturesPopupCloseOutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for futures_popup_close_out is invalid. Received: " + tag);
      case  44:
        if ("layout/item_apply_single_photo_0".equals(tag)) {
          return new ItemApplySinglePhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_apply_single_photo is invalid. Received: " + tag);
      case  45:
        if ("layout/item_default_header_0".equals(tag)) {
          return new ItemDefaultHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_default_header is invalid. Received: " + tag);
      case  46:
        if ("layout/item_default_label_0".equals(tag)) {
          return new ItemDefaultLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_default_label is invalid. Received: " + tag);
      case  47:
        if ("layout/item_demo_0".equals(tag)) {
          return new ItemDemoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_demo is invalid. Received: " + tag);
      case  48:
        if ("layout/item_expected_divided_0".equals(tag)) {
          return new ItemExpectedDividedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_expected_divided is invalid. Received: " + tag);
      case  49:
        if ("layout/item_history_divided_0".equals(tag)) {
          return new ItemHistoryDividedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_history_divided is invalid. Received: " + tag);
      // Case 50 is the top of this group: getDataBinder computes (50 - 1) / 50 = 0 for it, while
      // 51 gives 1 and goes to the second method.
      case  50:
        if ("layout/item_label_0".equals(tag)) {
          return new ItemLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_label is invalid. Received: " + tag);
    }
    // Reached only for a number with no case in 1 to 50, for example 51 passed in directly.
    // getDataBinder never sends such a number here, because it picks the method by (n - 1) / 50
    // first.
    return null;
  }

  // Creates bindings for local layout ids 51..72
  public final ViewDataBinding createSecondGroupBinding(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    // Uses the same check-then-construct pattern as the first group, for local numbers 51 to 72.
    // Numbers 73 to 100 would also be routed here by getDataBinder, but they have no case and end
    // at the return null.
    switch(localizedLayoutId) {
      // item_leader is local 51, the first number whose group index (51 - 1) / 50 comes out as 1.
      case  51:
        if ("layout/item_leader_0".equals(tag)) {
          return new ItemLeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_leader is invalid. Received: " + tag);
      case  52:
        if ("layout/item_lever_manager_0".equals(tag)) {
          return new ItemLeverManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_lever_manager is invalid. Received: " + tag);
      case  53:
        if ("layout/item_select_copy_symbol_0".equals(tag)) {
          return new ItemSelectCopySymbolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_copy_symbol is invalid. Received: " + tag);
      case  54:
        if ("layout/item_symbol_prefer_0".equals(tag)) {
          return new ItemSymbolPreferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_symbol_prefer is invalid. Received: " + tag);
      case  55:
        if ("layout/item_trader_history_documenting_copy_0".equals(tag)) {
          return new ItemTraderHistoryDocumentingCopyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trader_history_documenting_copy is invalid. Received: " + tag);
      case  56:
        if ("layout/layout_item_currently_copy_0".equals(tag)) {
          return new LayoutItemCurrentlyCopyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_currently_copy is invalid. Received: " + tag);
      case  57:
        if ("layout/layout_item_currently_copy_summary_0".equals(tag)) {
          return new LayoutItemCurrentlyCopySummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_currently_copy_summary is invalid. Received: " + tag);
      case  58:
        if ("layout/leader_item_skeleton_layout_0".equals(tag)) {
          return new LeaderItemSkeletonLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for leader_item_skeleton_layout is invalid. Received: " + tag);
      case  59:
        if ("layout/only_list_layout_0".equals(tag)) {
          return new OnlyListLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for only_list_layout is invalid. Received: " + tag);
      case  60:
        if ("layout/popup_adjust_lever_tip_0".equals(tag)) {
          return new PopupAdjustLeverTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_adjust_lever_tip is invalid. Received: " + tag);
      case  61:
        if ("layout/popup_default_header_0".equals(tag)) {
          return new PopupDefaultHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_default_header is invalid. Received: " + tag);
      case  62:
        if ("layout/popup_label_0".equals(tag)) {
          return new PopupLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_label is invalid. Received: " + tag);
      case  63:
        if ("layout/popup_nick_name_0".equals(tag)) {
          return new PopupNickNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_nick_name is invalid. Received: " + tag);
      case  64:
        if ("layout/popup_plaza_tip_0".equals(tag)) {
          return new PopupPlazaTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_plaza_tip is invalid. Received: " + tag);
      case  65:
        if ("layout/popup_replace_header_0".equals(tag)) {
          return new PopupReplaceHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_replace_header is invalid. Received: " + tag);
      case  66:
        if ("layout/popup_select_copy_direction_0".equals(tag)) {
          return new PopupSelectCopyDirectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_select_copy_direction is invalid. Received: " + tag);
      case  67:
        if ("layout/popup_select_copy_symbol_0".equals(tag)) {
          return new PopupSelectCopySymbolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_select_copy_symbol is invalid. Received: " + tag);
      case  68:
        if ("layout/popup_select_copy_type_0".equals(tag)) {
          return new PopupSelectCopyTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_select_copy_type is invalid. Received: " + tag);
      case  69:
        if ("layout/popup_select_symbol_0".equals(tag)) {
          return new PopupSelectSymbolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_select_symbol is invalid. Received: " + tag);
      case  70:
        if ("layout/popup_stop_limit_0".equals(tag)) {
          return new PopupStopLimitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_stop_limit is invalid. Received: " + tag);
      // popup_stop_limit_2th has its own tag string and binding class, separate from
      // popup_stop_limit in case 70. A view inflated from one layout never matches the other's
      // case.
      case  71:
        if ("layout/popup_stop_limit_2th_0".equals(tag)) {
          return new PopupStopLimit2thBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_stop_limit_2th is invalid. Received: " + tag);
      // popup_trade_data_tip is local 72, the highest value in layoutIds; (72 - 1) / 50 = 1 keeps
      // it in this group.
      case  72:
        if ("layout/popup_trade_data_tip_0".equals(tag)) {
          return new PopupTradeDataTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_trade_data_tip is invalid. Received: " + tag);
    }
    // Reached for any number without a case in 51 to 72, including 1 to 50 if a caller passes them
    // here directly.
    return null;
  }

  /**
   * Entry point for a layout inflated to a single root view. It resolves the local number, insists
   * on a tag and hands off to the creation method for that number's block of 50. It returns null,
   * without reading the view at all, for any layout id absent from layoutIds.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id that is not in the table yields 0 from SparseIntArray.get, for example a layout owned
    // by another package. Such an id skips straight to the final return null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong here. Views from layouts this mapper
      // does not handle are therefore never required to carry a tag.
      final Object tag = view.getTag();
      // For a known layout, a missing tag is a hard error rather than a miss. A RuntimeException
      // is thrown instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // local ids are split into groups of 50, one creation method per group
      int groupIndex = (localizedLayoutId - 1) / 50;
      // Worked values: local 1 gives (1 - 1) / 50 = 0, local 50 gives 49 / 50 = 0, local 51 gives
      // 50 / 50 = 1, and local 72 gives 71 / 50 = 1. Integer division truncates, and subtracting 1
      // first keeps 50 in the first group.
      switch(groupIndex) {
        case 0:
          // Group 0 covers local numbers 1 to 50, all of which have cases in
          // createFirstGroupBinding.
          return createFirstGroupBinding(component, view, localizedLayoutId, tag);
        case 1:
          // Group 1 covers 51 to 100, of which only 51 to 72 have cases in
          // createSecondGroupBinding.
          return createSecondGroupBinding(component, view, localizedLayoutId, tag);
      }
    }
    // Also reached when the group index has no case. With 72 entries the index can only be 0 or 1,
    // so at present only ids missing from layoutIds land here.
    return null;
  }

  /**
   * Variant for a layout whose inflation produced several root views, given as an array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always in bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // For a layout present in layoutIds, the only effect is that views[0] must carry a tag,
    // otherwise a RuntimeException is thrown. Tags on the remaining views are not read, and every
    // path through this method returns null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root view's tag string to its R.layout id. It uses the same
   * "layout/<name>_0" keys that the creation switches compare against.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered with 0 before the map is touched. The value 0 is the same "not
    // handled here" marker that layoutIds yields for a missing entry.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map holds Integer, so a missing key gives null, which is turned into 0 before unboxing;
    // unboxing the null directly would throw NullPointerException. For example,
    // "layout/item_demo_0" returns R.layout.item_demo, while "layout/item_demo_1" returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its name through InnerBrLookup. Only 0, 1 and 2 have entries.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an absent key, so ids such as 3 or -1 come back as null
    // rather than throwing.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a fresh list with new mapper instances on every call. Nothing is cached in this class,
   * so repeated calls return equal contents but distinct objects.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The starting capacity 6 matches the six adds that follow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    // The first entry is the androidx base adapters mapper. The following five come from other
    // packages, and the list keeps the order in which they are added here.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.app.xt.apiservices.DataBinderMapperImpl());
    result.add(new com.app.xt.kline.DataBinderMapperImpl());
    result.add(new com.app.xt.uikit.DataBinderMapperImpl());
    result.add(new com.app.xtlib.DataBinderMapperImpl());
    // Last of the six entries. Adding or removing a dependency means changing both the adds and,
    // to keep them matched, the starting capacity above.
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Names for binding-variable ids. The class holds only the static table, which
   * convertBrIdToString reads.
   */
  public static class InnerBrLookup {
    /**
     * The starting capacity 3 equals the number of entries put below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Id 0 is the data binding library's _all id, which stands for every variable at once rather
      // than a single one.
      sKeys.put(0, "_all");
      sKeys.put(1, "headTitle");
      sKeys.put(2, "rightTitle");
    }
  }

  /**
   * Tag-string to layout-id table behind getLayoutId. Each key is the exact string the matching
   * case in the creation methods compares against, so renaming a layout means changing both in the
   * same way.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Holds the same 72 layouts as layoutIds, keyed by tag string instead of resource id. The 72
     * is only the starting size given to the HashMap.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(72);

    static {
      // The value is the resource id, not the local number.
      // getLayoutId("layout/act_single_head_layout_0") returns R.layout.act_single_head_layout,
      // and layoutIds then turns that id into 1.
      sKeys.put("layout/act_single_head_layout_0", R.layout.act_single_head_layout);
      sKeys.put("layout/act_single_title_layout_0", R.layout.act_single_title_layout);
      sKeys.put("layout/activity_advanced_config_0", R.layout.activity_advanced_config);
      sKeys.put("layout/activity_apply_single_audit_progress_0", R.layout.activity_apply_single_audit_progress);
      sKeys.put("layout/activity_apply_single_audit_result_0", R.layout.activity_apply_single_audit_result);
      sKeys.put("layout/activity_apply_trader_0", R.layout.activity_apply_trader);
      sKeys.put("layout/activity_copying_setting_0", R.layout.activity_copying_setting);
      sKeys.put("layout/activity_documentary_0", R.layout.activity_documentary);
      sKeys.put("layout/activity_documentary_plaza_0", R.layout.activity_documentary_plaza);
      sKeys.put("layout/activity_follow_trader_setting_0", R.layout.activity_follow_trader_setting);
      sKeys.put("layout/activity_history_divided_0", R.layout.activity_history_divided);
      sKeys.put("layout/activity_my_copy_0", R.layout.activity_my_copy);
      sKeys.put("layout/activity_personal_setting_0", R.layout.activity_personal_setting);
      sKeys.put("layout/activity_search_futures_copy_0", R.layout.activity_search_futures_copy);
      sKeys.put("layout/activity_single_0", R.layout.activity_single);
      sKeys.put("layout/activity_trader_detail_0", R.layout.activity_trader_detail);
      sKeys.put("layout/activity_with_single_moisture_0", R.layout.activity_with_single_moisture);
      sKeys.put("layout/activity_with_single_setting_0", R.layout.activity_with_single_setting);
      sKeys.put("layout/adapter_current_copy_item_0", R.layout.adapter_current_copy_item);
      sKeys.put("layout/adapter_history_copy_layout_0", R.layout.adapter_history_copy_layout);
      sKeys.put("layout/adapter_my_trader_layout_0", R.layout.adapter_my_trader_layout);
      sKeys.put("layout/adapter_new_copy_0", R.layout.adapter_new_copy);
      sKeys.put("layout/adapter_single_followers_layout_0", R.layout.adapter_single_followers_layout);
      sKeys.put("layout/common_app_bar_futures_0", R.layout.common_app_bar_futures);
      sKeys.put("layout/common_list_layout_0", R.layout.common_list_layout);
      sKeys.put("layout/copy_page_headview_0", R.layout.copy_page_headview);
      sKeys.put("layout/documentary_plaza_bottom_0", R.layout.documentary_plaza_bottom);
      sKeys.put("layout/documentary_plaza_center_0", R.layout.documentary_plaza_center);
      sKeys.put("layout/documentary_plaza_title_0", R.layout.documentary_plaza_title);
      sKeys.put("layout/fragment_expected_divided_0", R.layout.fragment_expected_divided);
      sKeys.put("layout/fragment_history_divided_0", R.layout.fragment_history_divided);
      sKeys.put("layout/frg_current_copy_0", R.layout.frg_current_copy);
      sKeys.put("layout/frg_currently_documenting_0", R.layout.frg_currently_documenting);
      sKeys.put("layout/frg_futures_main_documentary_0", R.layout.frg_futures_main_documentary);
      sKeys.put("layout/frg_futures_my_copy_0", R.layout.frg_futures_my_copy);
      sKeys.put("layout/frg_futures_my_single_0", R.layout.frg_futures_my_single);
      sKeys.put("layout/frg_history_copy_0", R.layout.frg_history_copy);
      sKeys.put("layout/frg_my_trader_0", R.layout.frg_my_trader);
      sKeys.put("layout/frg_single_followers_0", R.layout.frg_single_followers);
      sKeys.put("layout/frg_single_history_0", R.layout.frg_single_history);
      sKeys.put("layout/frg_single_performance_0", R.layout.frg_single_performance);
      sKeys.put("layout/futures_popup_center_scroll_0", R.layout.futures_popup_center_scroll);
      sKeys.put("layout/futures_popup_close_out_0", R.layout.futures_popup_close_out);
      sKeys.put("layout/item_apply_single_photo_0", R.layout.item_apply_single_photo);
      sKeys.put("layout/item_default_header_0", R.layout.item_default_header);
      sKeys.put("layout/item_default_label_0", R.layout.item_default_label);
      sKeys.put("layout/item_demo_0", R.layout.item_demo);
      sKeys.put("layout/item_expected_divided_0", R.layout.item_expected_divided);
      sKeys.put("layout/item_history_divided_0", R.layout.item_history_divided);
      sKeys.put("layout/item_label_0", R.layout.item_label);
      sKeys.put("layout/item_leader_0", R.layout.item_leader);
      sKeys.put("layout/item_lever_manager_0", R.layout.item_lever_manager);
      sKeys.put("layout/item_select_copy_symbol_0", R.layout.item_select_copy_symbol);
      sKeys.put("layout/item_symbol_prefer_0", R.layout.item_symbol_prefer);
      sKeys.put("layout/item_trader_history_documenting_copy_0", R.layout.item_trader_history_documenting_copy);
      sKeys.put("layout/layout_item_currently_copy_0", R.layout.layout_item_currently_copy);
      sKeys.put("layout/layout_item_currently_copy_summary_0", R.layout.layout_item_currently_copy_summary);
      sKeys.put("layout/leader_item_skeleton_layout_0", R.layout.leader_item_skeleton_layout);
      sKeys.put("layout/only_list_layout_0", R.layout.only_list_layout);
      sKeys.put("layout/popup_adjust_lever_tip_0", R.layout.popup_adjust_lever_tip);
      sKeys.put("layout/popup_default_header_0", R.layout.popup_default_header);
      sKeys.put("layout/popup_label_0", R.layout.popup_label);
      sKeys.put("layout/popup_nick_name_0", R.layout.popup_nick_name);
      sKeys.put("layout/popup_plaza_tip_0", R.layout.popup_plaza_tip);
      sKeys.put("layout/popup_replace_header_0", R.layout.popup_replace_header);
      sKeys.put("layout/popup_select_copy_direction_0", R.layout.popup_select_copy_direction);
      sKeys.put("layout/popup_select_copy_symbol_0", R.layout.popup_select_copy_symbol);
      sKeys.put("layout/popup_select_copy_type_0", R.layout.popup_select_copy_type);
      sKeys.put("layout/popup_select_symbol_0", R.layout.popup_select_symbol);
      sKeys.put("layout/popup_stop_limit_0", R.layout.popup_stop_limit);
      sKeys.put("layout/popup_stop_limit_2th_0", R.layout.popup_stop_limit_2th);
      // Last entry; it corresponds to local 72 in layoutIds and to the final case of
      // createSecondGroupBinding.
      sKeys.put("layout/popup_trade_data_tip_0", R.layout.popup_trade_data_tip);
    }
  }
}
