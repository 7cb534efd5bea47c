/*
 * Wraps Material 3 outlined and elevated cards as clickable cards, passing the modifier, enabled
 * flag, click handler and column content straight through to the library card.
 */
package com.valralia.designsystem.cards

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.OutlinedCard
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * An outlined card; a non-null containerColor colours it, null keeps the default colours.
 */
@Composable
fun AppOutlinedCard(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onClick: () -> Unit,
    containerColor: Color? = null,
    content: @Composable ColumnScope.() -> Unit,
) {
    OutlinedCard(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        colors = if (containerColor != null) {
            CardDefaults.outlinedCardColors(containerColor = containerColor)
        } else {
            CardDefaults.outlinedCardColors()
        },
        content = content
    )
}

/**
 * Unlike the outlined card it takes no colour, so the library's default elevated colours and
 * shadow always apply.
 */
@Composable
fun AppElevatedCard(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onClick: () -> Unit,
    content: @Composable ColumnScope.() -> Unit,
) {
    ElevatedCard(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        content = content
    )
}
