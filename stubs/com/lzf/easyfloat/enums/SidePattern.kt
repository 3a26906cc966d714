// Stand-in for EasyFloat's side-snapping modes (com.lzf.easyfloat.enums.SidePattern), which no registry serves.
package com.lzf.easyfloat.enums

enum class SidePattern {
    DEFAULT,
    LEFT,
    RIGHT,
    TOP,
    BOTTOM,
}
