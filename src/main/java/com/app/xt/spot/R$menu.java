/*
 * Holds two menu resource ids, consecutive values for MenuInflater.inflate.
 */
package com.app.xt.spot;

public final class R$menu {
  public static final int example_menu = 2131689472;

  public static final int example_menu2 = 2131689473;

  private R$menu() {}
}
