/*
 * Launcher icon resource ids; 2131755024, which lies between them, is not named here.
 */
package com.app.xt.spot;

public final class R$mipmap {
  public static final int ic_launcher = 2131755023;

  public static final int ic_launcher_round = 2131755025;

  private R$mipmap() {}
}
