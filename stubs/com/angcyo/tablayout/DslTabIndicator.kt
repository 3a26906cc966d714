// Stand-in for angcyo's DslTabIndicator (com.angcyo.tablayout.DslTabIndicator): the width of the line that
// DslTabLayout draws under the selected tab. Written from the app's calls only.
package com.angcyo.tablayout

import android.view.ViewGroup

class DslTabIndicator {
    /** MATCH_PARENT (the tab's width, the default), WRAP_CONTENT (its content's width) or pixels. */
    var indicatorWidth: Int = ViewGroup.LayoutParams.MATCH_PARENT
}
