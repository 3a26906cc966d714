/*
 * Holds two mipmap resource IDs as int constants, 2131755023 and 2131755025, which are two apart.
 */
package com.app.xt.futures;

public final class R$mipmap {
  public static final int ic_launcher = 2131755023;
  
  public static final int ic_launcher_round = 2131755025;
  
  private R$mipmap() {}
}
