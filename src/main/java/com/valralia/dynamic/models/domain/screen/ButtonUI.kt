/*
 * Names one action button; data class equality by name lets tests compare lists of them.
 */
package com.valralia.dynamic.models.domain.screen

data class ButtonUI(
    val name: String,
)
