/*
 * Holds int identifiers of two menu resources as compile-time constants.
 */
package com.gyf.immersionbar.ktx;

public final class R$menu {
  public static final int example_menu = 0x7f0f0000;

  public static final int example_menu2 = 0x7f0f0001;

  private R$menu() {
  }
}
