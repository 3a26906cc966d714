/*
 * Holds two compile-time int constants, 2131755023 and 2131755025, which leave 2131755024 unused.
 */
package com.app.xt.wallets;

public final class R$mipmap {
  public static final int ic_launcher = 2131755023;
  
  public static final int ic_launcher_round = 2131755025;
  
  private R$mipmap() {}
}
