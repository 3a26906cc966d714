/*
 * Defines named integer constants so that other code can name an identifier, such as
 * R$id.tv_cancel, instead of writing its number. There is no behaviour, shared mutable state or
 * call order to respect: the class is final, declares no methods, and each field is a static
 * constant read straight off the class. Values rise as the list goes down, from 0x7f0b11ba at the
 * top to 0x7f0b135d at the bottom, and the names are in character order, so an entry's value
 * follows its place in the list.
 */
package com.app.xt;

/**
 * Only static members are declared, so nothing is gained by subclassing or making an instance, and
 * callers read the fields through the class name. Because no constructor is declared, Java
 * supplies a default one, but an instance would hold no state of its own.
 */
public final class R$id {
  /**
   * Each initializer is a constant expression on a static final field, so Java treats the field as
   * a compile-time constant and copies the literal into any class that reads it. A changed value
   * reaches callers only when they are recompiled; a caller compiled earlier keeps the old number.
   */
  public static final int tv_buy_borrowed_title = 0x7f0b11ba;
  /**
   * Hex int literals no larger than 0x7fffffff are positive. Every value here starts with 0x7f, so
   * each one is positive and fits an int without a cast.
   */
  public static final int tv_buy_coin = 0x7f0b11bb;
  public static final int tv_buy_coin_name = 0x7f0b11bc;
  public static final int tv_buy_freeze = 0x7f0b11bd;
  public static final int tv_buy_freeze_amount = 0x7f0b11be;
  public static final int tv_buy_freeze_title = 0x7f0b11bf;
  public static final int tv_buy_interest_amount = 0x7f0b11c0;
  public static final int tv_buy_interest_title = 0x7f0b11c1;
  public static final int tv_buy_name = 0x7f0b11c2;
  public static final int tv_buy_remind = 0x7f0b11c3;
  /**
   * A worked example of value following position: tv_cancel is 0x7f0b11c4, which is 0x7f0b11ba
   * plus 10, and it sits ten entries below tv_buy_borrowed_title. Reading a field by its name does
   * not depend on that offset.
   */
  public static final int tv_cancel = 0x7f0b11c4;
  public static final int tv_cash = 0x7f0b11c5;
  public static final int tv_change_lever_tips1 = 0x7f0b11c6;
  public static final int tv_change_lever_tips2 = 0x7f0b11c7;
  public static final int tv_choose_classification = 0x7f0b11c8;
  public static final int tv_classification_name = 0x7f0b11c9;
  public static final int tv_click_entrust = 0x7f0b11ca;
  public static final int tv_closed_unit = 0x7f0b11cb;
  public static final int tv_code = 0x7f0b11cc;
  public static final int tv_coin_amount = 0x7f0b11cd;
  public static final int tv_coin_convert_amount = 0x7f0b11ce;
  public static final int tv_coin_full_name = 0x7f0b11cf;
  public static final int tv_coin_market = 0x7f0b11d0;
  public static final int tv_coin_name = 0x7f0b11d1;
  public static final int tv_coin_num = 0x7f0b11d2;
  public static final int tv_coin_total_amount = 0x7f0b11d3;
  public static final int tv_coin_type = 0x7f0b11d4;
  public static final int tv_coin_unit = 0x7f0b11d5;
  public static final int tv_coin_valuation = 0x7f0b11d6;
  /**
   * Callers must write tv_comfirm exactly as declared. Java matches identifiers character for
   * character, so renaming this field turns every existing reference into a compile error rather
   * than a silent mismatch.
   */
  public static final int tv_comfirm = 0x7f0b11d7;
  public static final int tv_completion_condition = 0x7f0b11d8;
  public static final int tv_consent = 0x7f0b11d9;
  public static final int tv_cont_unit = 0x7f0b11da;
  public static final int tv_content = 0x7f0b11db;
  /**
   * tv_content1 and tv_content2 share a stem but hold distinct values, 0x7f0b11dc and 0x7f0b11dd.
   * Because both are compile-time constants, they can be case labels in one switch. Java rejects a
   * switch whose labels have equal values, so such a switch compiles only because the values
   * differ.
   */
  public static final int tv_content1 = 0x7f0b11dc;
  public static final int tv_content2 = 0x7f0b11dd;
  public static final int tv_contract_error = 0x7f0b11de;
  public static final int tv_contract_rate = 0x7f0b11df;
  public static final int tv_contract_type = 0x7f0b11e0;
  public static final int tv_copy = 0x7f0b11e1;
  public static final int tv_cost_unit = 0x7f0b11e2;
  public static final int tv_country = 0x7f0b11e3;
  public static final int tv_country_content = 0x7f0b11e4;
  public static final int tv_country_selection_title = 0x7f0b11e5;
  public static final int tv_country_selection_value = 0x7f0b11e6;
  public static final int tv_create_title = 0x7f0b11e7;
  public static final int tv_create_value = 0x7f0b11e8;
  public static final int tv_currency = 0x7f0b11e9;
  public static final int tv_currency_text = 0x7f0b11ea;
  public static final int tv_currency_title = 0x7f0b11eb;
  public static final int tv_current_data_time = 0x7f0b11ec;
  public static final int tv_current_size = 0x7f0b11ed;
  public static final int tv_current_time = 0x7f0b11ee;
  public static final int tv_cycle = 0x7f0b11ef;
  public static final int tv_data_empty = 0x7f0b11f0;
  public static final int tv_day_decade = 0x7f0b11f1;
  public static final int tv_day_unit = 0x7f0b11f2;
  public static final int tv_delete = 0x7f0b11f3;
  public static final int tv_demo_back = 0x7f0b11f4;
  public static final int tv_demo_trading = 0x7f0b11f5;
  public static final int tv_description = 0x7f0b11f6;
  public static final int tv_description_container = 0x7f0b11f7;
  public static final int tv_dialog_update = 0x7f0b11f8;
  public static final int tv_dialog_update_content = 0x7f0b11f9;
  public static final int tv_dialog_update_title = 0x7f0b11fa;
  public static final int tv_direction_text = 0x7f0b11fb;
  public static final int tv_direction_title = 0x7f0b11fc;
  public static final int tv_discharged_time = 0x7f0b11fd;
  public static final int tv_divider = 0x7f0b11fe;
  public static final int tv_document_selection_title = 0x7f0b11ff;
  /**
   * The low four hex digits go from 0x11ff in tv_document_selection_title to 0x1200 here. This is
   * an ordinary carry in the hexadecimal count, and the value is still one above the entry before
   * it.
   */
  public static final int tv_down_usable_content = 0x7f0b1200;
  public static final int tv_down_usable_number = 0x7f0b1201;
  public static final int tv_duration = 0x7f0b1202;
  public static final int tv_edit_nickname = 0x7f0b1203;
  public static final int tv_edit_num_unit = 0x7f0b1204;
  public static final int tv_edit_remind = 0x7f0b1205;
  public static final int tv_env_name = 0x7f0b1206;
  public static final int tv_env_title = 0x7f0b1207;
  public static final int tv_fcl_gtc = 0x7f0b1208;
  public static final int tv_fee = 0x7f0b1209;
  public static final int tv_fee_title = 0x7f0b120a;
  public static final int tv_fee_value = 0x7f0b120b;
  public static final int tv_fiat_currency = 0x7f0b120c;
  public static final int tv_fiat_currency_content = 0x7f0b120d;
  public static final int tv_files_content = 0x7f0b120e;
  public static final int tv_finance_amount = 0x7f0b120f;
  public static final int tv_finance_crypto_loan = 0x7f0b1210;
  public static final int tv_finance_title = 0x7f0b1211;
  public static final int tv_fir_asaccount = 0x7f0b1212;
  public static final int tv_fir_asaccount_yue = 0x7f0b1213;
  public static final int tv_fir_freeze = 0x7f0b1214;
  public static final int tv_fir_freeze_yue = 0x7f0b1215;
  public static final int tv_fir_income = 0x7f0b1216;
  public static final int tv_fir_yue = 0x7f0b1217;
  public static final int tv_five_amount = 0x7f0b1218;
  public static final int tv_five_title = 0x7f0b1219;
  public static final int tv_folder_name = 0x7f0b121a;
  public static final int tv_four_amount = 0x7f0b121b;
  public static final int tv_four_title = 0x7f0b121c;
  public static final int tv_freeze_amount = 0x7f0b121d;
  public static final int tv_freeze_title = 0x7f0b121e;
  public static final int tv_from = 0x7f0b121f;
  public static final int tv_frozen = 0x7f0b1220;
  public static final int tv_frozen_details_title = 0x7f0b1221;
  public static final int tv_frozen_tip = 0x7f0b1222;
  /**
   * tv_fund_rate (0x7f0b1223) and tv_fund_rate_value (0x7f0b1224) are adjacent because one name is
   * a prefix of the other, and a prefix sorts first. The same happens with tv_fee at 0x7f0b1209,
   * followed by tv_fee_title and tv_fee_value.
   */
  public static final int tv_fund_rate = 0x7f0b1223;
  public static final int tv_fund_rate_value = 0x7f0b1224;
  public static final int tv_futures = 0x7f0b1225;
  public static final int tv_futures_name = 0x7f0b1226;
  public static final int tv_futures_status = 0x7f0b1227;
  public static final int tv_futures_trade = 0x7f0b1228;
  public static final int tv_futures_transfer = 0x7f0b1229;
  public static final int tv_futures_type = 0x7f0b122a;
  public static final int tv_fwc_all = 0x7f0b122b;
  public static final int tv_fwf_ci_value = 0x7f0b122c;
  public static final int tv_fwf_ci_yesterday = 0x7f0b122d;
  public static final int tv_fwf_ci_yue = 0x7f0b122e;
  public static final int tv_fwf_ciy_value = 0x7f0b122f;
  public static final int tv_fwf_ciy_yue = 0x7f0b1230;
  public static final int tv_fwf_coin = 0x7f0b1231;
  public static final int tv_fwf_cumulative_income = 0x7f0b1232;
  public static final int tv_fwf_holdproduct = 0x7f0b1233;
  public static final int tv_fwf_recharge = 0x7f0b1234;
  public static final int tv_fwf_transfer = 0x7f0b1235;
  public static final int tv_go_other_contract = 0x7f0b1236;
  public static final int tv_go_other_market = 0x7f0b1237;
  public static final int tv_header = 0x7f0b1238;
  public static final int tv_hint_dialog = 0x7f0b1239;
  public static final int tv_hint_dialog_content = 0x7f0b123a;
  public static final int tv_hint_dialog_left = 0x7f0b123b;
  public static final int tv_hint_dialog_right = 0x7f0b123c;
  public static final int tv_hint_dialog_title = 0x7f0b123d;
  public static final int tv_hint_dialog_title_tips = 0x7f0b123e;
  /**
   * The decade and unit names for day, hour, min and sec are separate constants, one value each.
   * Here tv_hour_decade is 0x7f0b123f and tv_hour_unit is 0x7f0b1240, and nothing in this class
   * links the two beyond their adjacent places.
   */
  public static final int tv_hour_decade = 0x7f0b123f;
  public static final int tv_hour_unit = 0x7f0b1240;
  public static final int tv_ifm_date = 0x7f0b1241;
  public static final int tv_ifm_dateamount = 0x7f0b1242;
  public static final int tv_ifm_ear = 0x7f0b1243;
  public static final int tv_ifm_ear_value = 0x7f0b1244;
  public static final int tv_ifm_name = 0x7f0b1245;
  public static final int tv_ifm_start = 0x7f0b1246;
  public static final int tv_ifm_startamount = 0x7f0b1247;
  public static final int tv_iir_dateleft = 0x7f0b1248;
  public static final int tv_iir_daten = 0x7f0b1249;
  public static final int tv_iir_endtime = 0x7f0b124a;
  public static final int tv_iir_endtime_value = 0x7f0b124b;
  public static final int tv_iir_fillup = 0x7f0b124c;
  public static final int tv_iir_interestleft = 0x7f0b124d;
  public static final int tv_iir_interestnum = 0x7f0b124e;
  public static final int tv_iir_lock_period = 0x7f0b124f;
  public static final int tv_iir_lock_value = 0x7f0b1250;
  public static final int tv_iir_lumpleft = 0x7f0b1251;
  public static final int tv_iir_lumpleft_yue = 0x7f0b1252;
  public static final int tv_iir_lumpnum = 0x7f0b1253;
  public static final int tv_iir_name = 0x7f0b1254;
  public static final int tv_iir_pledgeleft = 0x7f0b1255;
  public static final int tv_iir_pledgenum = 0x7f0b1256;
  public static final int tv_iir_pledgenum_yue = 0x7f0b1257;
  public static final int tv_iir_predgerate = 0x7f0b1258;
  public static final int tv_iir_prepayment = 0x7f0b1259;
  public static final int tv_iir_price = 0x7f0b125a;
  public static final int tv_iir_priceleft = 0x7f0b125b;
  public static final int tv_iir_record_state = 0x7f0b125c;
  public static final int tv_iir_record_value = 0x7f0b125d;
  public static final int tv_iir_status = 0x7f0b125e;
  public static final int tv_iirs_name = 0x7f0b125f;
  public static final int tv_ilp_name = 0x7f0b1260;
  public static final int tv_income = 0x7f0b1261;
  public static final int tv_index = 0x7f0b1262;
  public static final int tv_interest = 0x7f0b1263;
  public static final int tv_investment_record = 0x7f0b1264;
  /**
   * tv_item_1 through tv_item_6 take 0x7f0b1265 through 0x7f0b126a. For these six, the value is
   * 0x7f0b1264 plus the digit in the name; for example, tv_item_4 is 0x7f0b1264 + 4 = 0x7f0b1268.
   */
  public static final int tv_item_1 = 0x7f0b1265;
  public static final int tv_item_2 = 0x7f0b1266;
  public static final int tv_item_3 = 0x7f0b1267;
  public static final int tv_item_4 = 0x7f0b1268;
  public static final int tv_item_5 = 0x7f0b1269;
  public static final int tv_item_6 = 0x7f0b126a;
  public static final int tv_item_entrust_coin = 0x7f0b126b;
  public static final int tv_item_entrust_price1 = 0x7f0b126c;
  /**
   * Names are ordered character by character, not by numeric suffix, so price11 falls between
   * price1 and price2. tv_item_entrust_price1 is 0x7f0b126c, price11 is 0x7f0b126d, price2 is
   * 0x7f0b126e and price22 is 0x7f0b126f, so a suffix does not give the distance from price1.
   */
  public static final int tv_item_entrust_price11 = 0x7f0b126d;
  public static final int tv_item_entrust_price2 = 0x7f0b126e;
  public static final int tv_item_entrust_price22 = 0x7f0b126f;
  public static final int tv_item_entrust_price3 = 0x7f0b1270;
  public static final int tv_item_entrust_price4 = 0x7f0b1271;
  public static final int tv_item_entrust_price5 = 0x7f0b1272;
  public static final int tv_item_entrust_price6 = 0x7f0b1273;
  public static final int tv_item_entrust_time = 0x7f0b1274;
  public static final int tv_item_entrust_title1 = 0x7f0b1275;
  public static final int tv_item_entrust_title2 = 0x7f0b1276;
  public static final int tv_item_entrust_title3 = 0x7f0b1277;
  public static final int tv_item_entrust_title4 = 0x7f0b1278;
  public static final int tv_item_entrust_title5 = 0x7f0b1279;
  public static final int tv_item_entrust_title6 = 0x7f0b127a;
  public static final int tv_item_entrust_type = 0x7f0b127b;
  public static final int tv_item_num = 0x7f0b127c;
  public static final int tv_iwhp_center = 0x7f0b127d;
  public static final int tv_iwhp_centertop_value = 0x7f0b127e;
  public static final int tv_iwhp_left = 0x7f0b127f;
  public static final int tv_iwhp_left_value = 0x7f0b1280;
  public static final int tv_iwhp_name = 0x7f0b1281;
  public static final int tv_iwhp_pledgename = 0x7f0b1282;
  public static final int tv_iwhp_right = 0x7f0b1283;
  public static final int tv_iwhp_right_value = 0x7f0b1284;
  public static final int tv_iwhp_type = 0x7f0b1285;
  public static final int tv_jump = 0x7f0b1286;
  public static final int tv_kline_more = 0x7f0b1287;
  public static final int tv_layer_tips = 0x7f0b1288;
  public static final int tv_left_content = 0x7f0b1289;
  public static final int tv_lever_empty = 0x7f0b128a;
  public static final int tv_lever_more = 0x7f0b128b;
  public static final int tv_limit_content = 0x7f0b128c;
  public static final int tv_limit_remind = 0x7f0b128d;
  public static final int tv_loading_description = 0x7f0b128e;
  public static final int tv_loading_title = 0x7f0b128f;
  public static final int tv_loan_name = 0x7f0b1290;
  public static final int tv_loan_period = 0x7f0b1291;
  public static final int tv_loan_record = 0x7f0b1292;
  public static final int tv_lock_order = 0x7f0b1293;
  public static final int tv_lock_order_value = 0x7f0b1294;
  public static final int tv_logo_name = 0x7f0b1295;
  public static final int tv_loss = 0x7f0b1296;
  public static final int tv_loss_title = 0x7f0b1297;
  public static final int tv_loss_value = 0x7f0b1298;
  public static final int tv_manage_fee = 0x7f0b1299;
  public static final int tv_management = 0x7f0b129a;
  public static final int tv_manager = 0x7f0b129b;
  public static final int tv_margin = 0x7f0b129c;
  public static final int tv_margin_amount = 0x7f0b129d;
  public static final int tv_margin_deal = 0x7f0b129e;
  public static final int tv_margin_loan = 0x7f0b129f;
  public static final int tv_margin_repayment = 0x7f0b12a0;
  public static final int tv_margin_title = 0x7f0b12a1;
  public static final int tv_margin_transfer = 0x7f0b12a2;
  public static final int tv_market = 0x7f0b12a3;
  public static final int tv_market_name = 0x7f0b12a4;
  public static final int tv_market_price = 0x7f0b12a5;
  public static final int tv_media_tag = 0x7f0b12a6;
  public static final int tv_merchant_auth = 0x7f0b12a7;
  public static final int tv_merchant_name = 0x7f0b12a8;
  public static final int tv_message = 0x7f0b12a9;
  public static final int tv_message_num = 0x7f0b12aa;
  public static final int tv_min_decade = 0x7f0b12ab;
  public static final int tv_min_split = 0x7f0b12ac;
  public static final int tv_min_unit = 0x7f0b12ad;
  public static final int tv_more = 0x7f0b12ae;
  public static final int tv_msg_status = 0x7f0b12af;
  public static final int tv_name = 0x7f0b12b0;
  /**
   * tv_name, tv_name1 and tv_name_content are distinct constants. The digit 1 (0x31) sorts before
   * the underscore (0x5f), which is why tv_name1 at 0x7f0b12b1 comes before tv_name_content at
   * 0x7f0b12b2.
   */
  public static final int tv_name1 = 0x7f0b12b1;
  public static final int tv_name_content = 0x7f0b12b2;
  public static final int tv_name_title = 0x7f0b12b3;
  public static final int tv_net_worth;
  public static final int tv_new_tokens = 0x7f0b12b5;
  public static final int tv_nickname = 0x7f0b12b6;
  public static final int tv_no_activated = 0x7f0b12b7;
  public static final int tv_no_opening = 0x7f0b12b8;
  public static final int tv_nominal_unit = 0x7f0b12b9;
  public static final int tv_not_pass = 0x7f0b12ba;
  public static final int tv_num = 0x7f0b12bb;
  public static final int tv_num_close = 0x7f0b12bc;
  public static final int tv_num_coin = 0x7f0b12bd;
  public static final int tv_num_open = 0x7f0b12be;
  public static final int tv_num_title = 0x7f0b12bf;
  public static final int tv_number = 0x7f0b12c0;
  public static final int tv_number_title = 0x7f0b12c1;
  public static final int tv_number_value = 0x7f0b12c2;
  public static final int tv_nums = 0x7f0b12c3;
  public static final int tv_one_amount = 0x7f0b12c4;
  public static final int tv_one_title = 0x7f0b12c5;
  public static final int tv_open_unit = 0x7f0b12c6;
  public static final int tv_order = 0x7f0b12c7;
  public static final int tv_order_id = 0x7f0b12c8;
  public static final int tv_order_title = 0x7f0b12c9;
  public static final int tv_otc = 0x7f0b12ca;
  public static final int tv_otc_choose_way = 0x7f0b12cb;
  public static final int tv_otc_trade_title_title = 0x7f0b12cc;
  public static final int tv_other_frozen = 0x7f0b12cd;
  public static final int tv_other_frozen_value = 0x7f0b12ce;
  public static final int tv_overview_recharge = 0x7f0b12cf;
  public static final int tv_overview_transfer = 0x7f0b12d0;
  public static final int tv_overview_withdraw = 0x7f0b12d1;
  public static final int tv_papr_staking_high = 0x7f0b12d2;
  public static final int tv_papr_transfer = 0x7f0b12d3;
  public static final int tv_participate_now = 0x7f0b12d4;
  public static final int tv_pause = 0x7f0b12d5;
  public static final int tv_pay_all = 0x7f0b12d6;
  public static final int tv_pay_remind = 0x7f0b12d7;
  public static final int tv_pay_unit = 0x7f0b12d8;
  public static final int tv_pay_way_name = 0x7f0b12d9;
  public static final int tv_pcl_ats = 0x7f0b12da;
  public static final int tv_pcl_buy = 0x7f0b12db;
  public static final int tv_pcl_ict = 0x7f0b12dc;
  public static final int tv_pcl_ict_value = 0x7f0b12dd;
  public static final int tv_pcl_qa_value = 0x7f0b12de;
  public static final int tv_pcsg_fok = 0x7f0b12df;
  public static final int tv_pcsg_fokvalue = 0x7f0b12e0;
  /**
   * tv_pcsg_gtc at 0x7f0b12e1 is separate from tv_fcl_gtc at 0x7f0b1208. Names that share a suffix
   * still have different numbers, so code that compares a value against one of them does not match
   * the other.
   */
  public static final int tv_pcsg_gtc = 0x7f0b12e1;
  public static final int tv_pcsg_gtcvalue = 0x7f0b12e2;
  public static final int tv_pcsg_ioc = 0x7f0b12e3;
  public static final int tv_pcsg_iocvalue = 0x7f0b12e4;
  public static final int tv_percentage = 0x7f0b12e5;
  public static final int tv_pfus_atbf = 0x7f0b12e6;
  public static final int tv_pfus_atbf_value = 0x7f0b12e7;
  public static final int tv_phone_number = 0x7f0b12e8;
  public static final int tv_plcs_income = 0x7f0b12e9;
  public static final int tv_plcs_order = 0x7f0b12ea;
  public static final int tv_pledge_cointype = 0x7f0b12eb;
  public static final int tv_pledge_name = 0x7f0b12ec;
  public static final int tv_plp_canle = 0x7f0b12ed;
  public static final int tv_pls_ear = 0x7f0b12ee;
  public static final int tv_pls_ear_value = 0x7f0b12ef;
  public static final int tv_pls_inamount = 0x7f0b12f0;
  public static final int tv_pls_inamount_value = 0x7f0b12f1;
  public static final int tv_pls_ped = 0x7f0b12f2;
  public static final int tv_pls_ped_value = 0x7f0b12f3;
  public static final int tv_pls_top = 0x7f0b12f4;
  public static final int tv_pls_worldfirst = 0x7f0b12f5;
  public static final int tv_pos = 0x7f0b12f6;
  public static final int tv_position_empty = 0x7f0b12f7;
  public static final int tv_position_more = 0x7f0b12f8;
  public static final int tv_post_sms = 0x7f0b12f9;
  public static final int tv_price = 0x7f0b12fa;
  public static final int tv_price_close = 0x7f0b12fb;
  public static final int tv_price_open = 0x7f0b12fc;
  public static final int tv_price_title = 0x7f0b12fd;
  public static final int tv_price_value = 0x7f0b12fe;
  /**
   * 0x7f0b12ff here and 0x7f0b1300 in the next entry show another carry, this time into the third
   * hex digit. The step is still exactly one.
   */
  public static final int tv_profit = 0x7f0b12ff;
  public static final int tv_profit_value = 0x7f0b1300;
  public static final int tv_progress = 0x7f0b1301;
  public static final int tv_progress_description = 0x7f0b1302;
  public static final int tv_progress_percentage = 0x7f0b1303;
  public static final int tv_progress_title = 0x7f0b1304;
  public static final int tv_prompt = 0x7f0b1305;
  public static final int tv_protocol = 0x7f0b1306;
  /**
   * Word suffixes sort alphabetically, not by the number they spell. tv_question_one is
   * 0x7f0b1307, tv_question_three is 0x7f0b1308 and tv_question_two is 0x7f0b1309, and the
   * tv_reply_ entries below follow the same one, three, two order.
   */
  public static final int tv_question_one = 0x7f0b1307;
  public static final int tv_question_three = 0x7f0b1308;
  public static final int tv_question_two = 0x7f0b1309;
  public static final int tv_quotes = 0x7f0b130a;
  public static final int tv_recertify = 0x7f0b130b;
  public static final int tv_record_name = 0x7f0b130c;
  public static final int tv_record_price = 0x7f0b130d;
  public static final int tv_record_time = 0x7f0b130e;
  public static final int tv_register_time = 0x7f0b130f;
  public static final int tv_remark_title = 0x7f0b1310;
  public static final int tv_remarks = 0x7f0b1311;
  public static final int tv_remarks_title = 0x7f0b1312;
  public static final int tv_remind = 0x7f0b1313;
  public static final int tv_remind_content = 0x7f0b1314;
  public static final int tv_reply_one = 0x7f0b1315;
  public static final int tv_reply_three = 0x7f0b1316;
  public static final int tv_reply_two = 0x7f0b1317;
  public static final int tv_retry_description = 0x7f0b1318;
  public static final int tv_retry_title = 0x7f0b1319;
  /**
   * tv_right_content (0x7f0b131a) is far from tv_left_content (0x7f0b1289) because left and right
   * sort apart. Names that look like a pair need not have nearby values.
   */
  public static final int tv_right_content = 0x7f0b131a;
  public static final int tv_risk_content = 0x7f0b131b;
  public static final int tv_save = 0x7f0b131c;
  public static final int tv_search_cancel = 0x7f0b131d;
  public static final int tv_sec_decade = 0x7f0b131e;
  public static final int tv_sec_split = 0x7f0b131f;
  public static final int tv_sec_unit = 0x7f0b1320;
  public static final int tv_security_deposit_paid = 0x7f0b1321;
  public static final int tv_see_detail = 0x7f0b1322;
  public static final int tv_see_way = 0x7f0b1323;
  /**
   * tv_seebar_max and the two tv_seekbar_ fields have different stems, and callers use each one
   * exactly as written. The seebar entry comes first, at 0x7f0b1324, because seeb sorts before
   * seek.
   */
  public static final int tv_seebar_max = 0x7f0b1324;
  public static final int tv_seekbar_end = 0x7f0b1325;
  public static final int tv_seekbar_start = 0x7f0b1326;
  public static final int tv_select_tag = 0x7f0b1327;
  public static final int tv_sell_available = 0x7f0b1328;
  public static final int tv_sell_available_amount = 0x7f0b1329;
  public static final int tv_sell_available_title = 0x7f0b132a;
  public static final int tv_sell_borrowed = 0x7f0b132b;
  public static final int tv_sell_borrowed_amount = 0x7f0b132c;
  public static final int tv_sell_borrowed_title = 0x7f0b132d;
  public static final int tv_sell_coin = 0x7f0b132e;
  public static final int tv_sell_coin_name = 0x7f0b132f;
  public static final int tv_sell_freeze = 0x7f0b1330;
  public static final int tv_sell_freeze_amount = 0x7f0b1331;
  public static final int tv_sell_freeze_title = 0x7f0b1332;
  public static final int tv_sell_interest_amount = 0x7f0b1333;
  public static final int tv_sell_interest_title = 0x7f0b1334;
  public static final int tv_sell_name = 0x7f0b1335;
  public static final int tv_service_agreement = 0x7f0b1336;
  public static final int tv_service_agreement_xt = 0x7f0b1337;
  public static final int tv_set_pwd_et_tips = 0x7f0b1338;
  public static final int tv_set_pwd_tips = 0x7f0b1339;
  public static final int tv_set_pwd_title = 0x7f0b133a;
  public static final int tv_six_amount = 0x7f0b133b;
  public static final int tv_six_title = 0x7f0b133c;
  /**
   * Identifiers are case-sensitive, so tv_sourceType_title and tv_sourceType_value must be written
   * with the capital T. A lowercase spelling names an undeclared field and does not compile.
   */
  public static final int tv_sourceType_title = 0x7f0b133d;
  public static final int tv_sourceType_value = 0x7f0b133e;
  public static final int tv_spot = 0x7f0b133f;
  public static final int tv_spot_amount = 0x7f0b1340;
  public static final int tv_spot_buy_coin = 0x7f0b1341;
  public static final int tv_spot_recharge = 0x7f0b1342;
  public static final int tv_spot_title = 0x7f0b1343;
  public static final int tv_spot_transfer = 0x7f0b1344;
  public static final int tv_spot_withdraw = 0x7f0b1345;
  public static final int tv_staking_rate = 0x7f0b1346;
  public static final int tv_status;
  public static final int tv_step_rate = 0x7f0b1348;
  public static final int tv_stop_limit = 0x7f0b1349;
  public static final int tv_sub_title = 0x7f0b134a;
  public static final int tv_submit = 0x7f0b134b;
  public static final int tv_symbol = 0x7f0b134c;
  public static final int tv_symbol_name = 0x7f0b134d;
  public static final int tv_symbol_price = 0x7f0b134e;
  public static final int tv_symbol_rate = 0x7f0b134f;
  public static final int tv_symbol_title = 0x7f0b1350;
  public static final int tv_symbol_value = 0x7f0b1351;
  public static final int tv_taker_title = 0x7f0b1352;
  public static final int tv_taker_value = 0x7f0b1353;
  public static final int tv_terms_agreement = 0x7f0b1354;
  public static final int tv_terms_agreement_right = 0x7f0b1355;
  public static final int tv_three = 0x7f0b1356;
  public static final int tv_three_amount = 0x7f0b1357;
  public static final int tv_three_title = 0x7f0b1358;
  public static final int tv_tile = 0x7f0b1359;
  public static final int tv_time = 0x7f0b135a;
  public static final int tv_time_remind = 0x7f0b135b;
  public static final int tv_time_strategy = 0x7f0b135c;
  /**
   * This is the last entry. 0x7f0b135d minus the first value 0x7f0b11ba is 0x1a3, or 419, which
   * matches the 419 steps from the top entry down to this one.
   */
  public static final int tv_time_title = 0x7f0b135d;
}
