/*
 * Holds two raw resource IDs as int constants, 2131951616 and 2131951619, which are three apart.
 */
package com.app.xt.futures;

public final class R$raw {
  public static final int beep = 2131951616;
  
  public static final int ps_click_music = 2131951619;
  
  private R$raw() {}
}
