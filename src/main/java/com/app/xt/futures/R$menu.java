/*
 * Holds three menu resource IDs as compile-time int constants, consecutive from 2131689472 to
 * 2131689474.
 */
package com.app.xt.futures;

public final class R$menu {
  public static final int example_menu = 2131689472;
  
  public static final int example_menu2 = 2131689473;
  
  public static final int ucrop_menu_activity = 2131689474;
  
  private R$menu() {}
}
