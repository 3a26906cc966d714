/*
 * Holds two plurals resource IDs as consecutive int constants, 2131886080 and 2131886081.
 */
package com.app.xt.futures;

public final class R$plurals {
  public static final int Lokalise_plurals = 2131886080;
  
  public static final int mtrl_badge_content_description = 2131886081;
  
  private R$plurals() {}
}
