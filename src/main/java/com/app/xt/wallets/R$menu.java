/*
 * Holds two consecutive compile-time int constants, 2131689472 and 2131689473, in a class that
 * cannot be instantiated.
 */
package com.app.xt.wallets;

public final class R$menu {
  public static final int example_menu = 2131689472;
  
  public static final int example_menu2 = 2131689473;
  
  private R$menu() {}
}
