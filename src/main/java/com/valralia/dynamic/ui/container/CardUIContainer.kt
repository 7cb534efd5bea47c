/*
 * Wraps composable content in one of three full-width containers picked by a border style: a plain
 * column, an outlined card or an elevated card. The string-id overload turns the id into a
 * BorderStyle and hands every other argument unchanged to the enum overload, which makes the
 * choice.
 */
package com.valralia.dynamic.ui.container

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.valralia.designsystem.cards.AppElevatedCard
import com.valralia.designsystem.cards.AppOutlinedCard
import com.valralia.dynamic.models.enums.BorderStyle

/**
 * A Composable factory for rendering content within a specific visual card container.
 * Supports different border styles, optional click interactions, and custom container colors.
 */
@Composable
fun CardUIContainer(
    modifier: Modifier = Modifier,
    borderId: String? = null,
    enabled: Boolean = true,
    onClick: (() -> Unit)? = null,
    containerColor: Color? = null,
    content: @Composable ColumnScope.() -> Unit,
) {
    // A null or unmatched id falls back to BORDER_NONE, so borderId = null renders a plain column
    // with no card.
    val borderStyle = BorderStyle.entries.firstOrNull { it.id == borderId } ?: BorderStyle.BORDER_NONE

    CardUIContainer(
        modifier = modifier, 
        border = borderStyle, 
        enabled = enabled, 
        onClick = onClick,
        containerColor = containerColor,
        content = content
    )
}

@Composable
fun CardUIContainer(
    modifier: Modifier = Modifier,
    border: BorderStyle,
    enabled: Boolean = true,
    onClick: (() -> Unit)? = null,
    containerColor: Color? = null,
    content: @Composable ColumnScope.() -> Unit,
) {
    // Every BorderStyle entry has a branch here, so each entry renders some container.
    when (border) {
        BorderStyle.BORDER_NONE -> {
            // Clickability here depends only on onClick being non-null, and neither enabled nor
            // containerColor is used.
            Column(
                modifier = modifier
                    .fillMaxWidth()
                    .clickable(enabled = onClick != null) { onClick?.invoke() },
                content = content
            )
        }
        // The card always receives a lambda, so a tap with onClick null invokes nothing.
        BorderStyle.BORDER_2D -> AppOutlinedCard(
            modifier = modifier.fillMaxWidth(),
            enabled = enabled,
            onClick = { onClick?.invoke() },
            containerColor = containerColor,
            content = content
        )
        // Unlike the outlined branch, no containerColor is passed, so that parameter has no effect
        // for BORDER_3D.
        BorderStyle.BORDER_3D -> AppElevatedCard(
            modifier = modifier.fillMaxWidth(),
            enabled = enabled,
            onClick = { onClick?.invoke() },
            content = content
        )
    }
}
