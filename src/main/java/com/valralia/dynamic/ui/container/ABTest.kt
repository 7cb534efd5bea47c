/*
 * Holds one compile-time boolean flag, set to false, for other code.
 */
package com.valralia.dynamic.ui.container

object ABTest {
    const val lazyLayout = false
}
