package com.app.xt.data.resp

/**
 * Stored in ProductResp.productType, which is nullable and null by default.
 */
enum class ProductType{
    PICK_ONE, // 必须验证 二选一
    ONLY_ONE, // 只有手机支持
    REQUIRED, // 必须验证
    NONE      // 不验证
}
