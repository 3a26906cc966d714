/*
 * Enumerates four product rule kinds, with no fields or behavior.
 */
package com.app.xt.apiservices.safelevel

/**
 * 校验的产品列表
 */
enum class ProductType {
   PICK_ONE,
   ONLY_ONE,
   REQUIRED,
   NONE
}
