/*
 * Holds the int identifiers of this module's XML resources: fixed compile-time constants passed to
 * Android calls that load an XML resource by id, each matching the packaged resource table.
 */
package com.app.xtlib;

public final class R$xml {
    public static final int file_paths = 2132213760;
    public static final int standalone_badge = 2132213768;
    public static final int standalone_badge_gravity_bottom_end = 2132213769;
    public static final int standalone_badge_gravity_bottom_start = 2132213770;
    public static final int standalone_badge_gravity_top_start = 2132213771;
    public static final int standalone_badge_offset = 2132213772;
    public static final int util_code_provider_paths = 2132213773;
    
    private R$xml() {}
}
