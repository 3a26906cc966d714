/*
 * Holds one raw resource id, readable through Resources.openRawResource.
 */
package com.app.xt.spot;

public final class R$raw {
  public static final int beep = 2131951616;

  private R$raw() {}
}
