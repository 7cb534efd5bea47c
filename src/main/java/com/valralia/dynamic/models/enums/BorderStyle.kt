/*
 * Card border styles, each keyed by a string id that callers can pass instead of the enum.
 */
package com.valralia.dynamic.models.enums

enum class BorderStyle(val id: String) {
    BORDER_NONE("none"),
    BORDER_2D("2d"),
    BORDER_3D("3d"),
}
