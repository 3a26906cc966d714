package com.app.xt.data

/**
 * The user's total assets, as AssetsViewModel holds them.
 */
class TotalAssetsBean
