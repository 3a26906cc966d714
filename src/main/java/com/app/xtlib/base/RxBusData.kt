/*
 * Pairs an Action tag with an optional untyped payload to form a bus message. Each Action constant
 * can build its own message through createRxBusData, with or without data. Receivers switch on
 * action and cast data themselves, because the payload is Any? and carries no type.
 */
package com.app.xtlib.base

/**
 * As a data class, two messages are equal when both action and data are equal.
 */
data class RxBusData(val action: Action, val data: Any?) {
    enum class Action {
        C_COL_MARKET,
        C_COL_MARKET_CONTRACT,
        C_NIGHT_CHANGE,
        LOGIN_STATUS,
        C_LAN,
        J_DEFI,
        J_ETF,
        J_MEMEs,
        J_TRADE,
        J_C_CONTRACT_BTN,
        J_C_AllCOIN,
        RAISE_RELOAD,
        BACK_ALL_COIN,
        C_MAIN_FU_KLINE,
        S_CIRCUIT,
        J_FAIT_PAGE,
        J_FAIT,
        MODIFY_PHONE,
        RESET_PHONE,
        CLOSE_GOOGLE,
        J_FINANCE_PAGE,
        FCM_TOKEN,
        MSG_FCM,
        CONTRACT_K_BTN,
        CONTRACT_U_UNIT,
        CONTRACT_B_UNIT,
        J_DEF_CONTRACT,
        RECHARGE_SAFE,
        NOTICE_TOP,
        FINISH_PAGE,
        FIO_REGISTER,
        REFRESH_VAJRA,
        J_C_MARKET_TAB,
        J_C_SPOT_TAB,
        J_C_FUTURES_TAB,
        J_C_ZONE_TAB,
        J_C_INDEX_TAB,
        TEXT_LAN,
        REFRESH_OTC,
        LOAN_PAYMENT_SUCCESS,
        FINISH_REGISTER,
        FINISH_LOGIN,
        UPDATE_LOGIN,
        FINISH_RETRIEVE_PWD,
        FINISH_BIND_EMAIL,

        WALLET_REFRESH_FINANIL_BALANCE,
        WALLET_HIDE_ASSETS,
        GO_SPOT_PAGE,
        GO_ETF_PAGE,
        GO_MARGIN_PAGE,
        WALLET_CHANGE_TAB,
        WALLET_CHANGE_FUTURES_TAB,
        WALLET_CHANGE_FUTURES_PAGE,
        ASSIST_CHANGE,

        WITHDRAW_ADDRESS_2FA_UPDATE,
        WITHDRAW_ADDRESS_UPDATE,
        WITHDRAW_ADDRESS_CHANGE_CURRENCY,
        TRANSFER_UPDATE_WALLET,
        WITHDRAW_DO_LOAN,
        WITHDRAW_DO_REFUND,
        WITHDRAW_2FA_ADDRESS,
        WITHDRAW_2FA,
        OTC_PUBLISH_AD_2FA,
        OTC_ADD_PAY_METHOD_2FA,

        FAST_WITHDRAW,
        SAVE_WHITE_WITHDRAW_ADDRESS,

        SCAN_RESULT,

        COPY_SELF,

        KYC_PRIMARY,
        KYC_ADVANCED,

        ADJUST_LEVER,
        TO_CREATE_GRID,
        SPOT_CHOOSE_ETF,
        ETF_CHOOSE_SPOT,
        CHOOSE_COUNTRY,
        COPY_TRADER_DATA_CHANGE,
        /**
         * The semicolon ends the constant list so that the enum can declare member functions below
         * it.
         */
        ;


        /**
         * Leaves data null, for signals that carry no payload.
         */
        fun createRxBusData(): RxBusData {
            return RxBusData(this, null)
        }

        /**
         * data may be any object or null, and nothing ties a payload type to the action.
         */
        fun createRxBusData(data: Any?): RxBusData {
            return RxBusData(this, data)
        }
    }


}
