/*
 * Holds two consecutive compile-time int constants, 2131886080 and 2131886081, in a class that
 * cannot be instantiated.
 */
package com.app.xt.wallets;

public final class R$plurals {
  public static final int Lokalise_plurals = 2131886080;
  
  public static final int mtrl_badge_content_description = 2131886081;
  
  private R$plurals() {}
}
