/*
 * Holds eight XML resource IDs as compile-time int constants, for code that refers to these XML
 * resources by number. After file_paths the values skip to 2132213767 and then run consecutively
 * through 2132213773.
 */
package com.app.xt.futures;

public final class R$xml {
  public static final int file_paths = 2132213760;
  
  public static final int ps_file_paths = 2132213767;
  
  public static final int standalone_badge = 2132213768;
  
  public static final int standalone_badge_gravity_bottom_end = 2132213769;
  
  public static final int standalone_badge_gravity_bottom_start = 2132213770;
  
  public static final int standalone_badge_gravity_top_start = 2132213771;
  
  public static final int standalone_badge_offset = 2132213772;
  
  public static final int util_code_provider_paths = 2132213773;
  
  private R$xml() {}
}
