/*
 * Holds two consecutive plural resource ids for count-based Resources.getQuantityString lookups.
 */
package com.app.xt.spot;

public final class R$plurals {
  public static final int Lokalise_plurals = 2131886080;

  public static final int mtrl_badge_content_description = 2131886081;

  private R$plurals() {}
}
