package com.app.xt.data.resp

enum class FaBizType(var value: Int) {

    /**
     * REGISTER and LOGIN share 0, so a lookup by value cannot tell them apart.
     */
    REGISTER(0),
    LOGIN(0),

    BIND_GOOGLE(1), //绑定GOOGLE
    UNBIND_GOOGLE(2), //解绑定GOOGLE
    BIND_PHONE(3), //绑定PHONE
    UPDATE_PHONE(4), //修改绑定PHONE
    BIND_EMAIL(5), //绑定EMAIL
    UPDATE_EMAIL(6), //修改绑定EMAIL
    UPDATE_PWD(11), //修改登录密码
    UPDATE_SAFE_PWD(12), //修改交易密码safePassword
    RETRIEVE_PWD(13), //重置登录密码
    RESET_SAFE_PWD(14), //重置交易密码safePassword

    RESET_EMAIL(31), // 重置邮箱
    RESET_PHONE(32), //重置手机
    RESET_GOOGLE(33), //重置谷歌
    RESET_EMAIL_PHONE(34),
    RESET_EMAIL_GOOGLE(35),
    RESET_PHONE_GOOGLE(36),
    RESET_ALL(37),
    /**
     * The not-logged-in resets repeat 31-37 plus ten, in the same combination order.
     */
    RESET_EMAIL_NOLOGIN(41), // 未登录重置邮箱
    RESET_PHONE_NOLOGIN(42), //未登录重置手机
    RESET_GOOGLE_NOLOGIN(43), //未登录重置谷歌
    RESET_EMAIL_PHONE_NOLOGIN(44),
    RESET_EMAIL_GOOGLE_NOLOGIN(45),
    RESET_PHONE_GOOGLE_NOLOGIN(46),
    RESET_ALL_NOLOGIN(47),

    WITHDRAW(101), // 提现币到地址
    WITHDRAW_ADRESS(102), //新增提现币地址
    OTC_PUBLISH_AD(111),// 发布广告
    OTC_ADD_PAY_METHOD(112), //添加支付方式

    /**
     * Declared after 101-112, so ordinal order differs from value order.
     */
    KYC_PRIMARY(55),//初级KYC认证
    KYC_ADVANCED(56),//高级KYC认证
    INTERNAL_FAST_WITHDRAW(103), // 内部快速提币
    INTERNAL_SAVE_WHITE_WITHDRAW_URL(104), //内部新增提现币地址

}
