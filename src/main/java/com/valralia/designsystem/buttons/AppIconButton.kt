/*
 * Draws an ImageVector inside a Material 3 IconButton that forwards its click; with a null content
 * description the icon gives accessibility services no label.
 */
package com.valralia.designsystem.buttons

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector

@Composable
fun AppIconButton(
    imageVector: ImageVector,
    onClick: () -> Unit,
) {
    IconButton(onClick = onClick) {
        Icon(imageVector = imageVector, contentDescription = null)
    }
}
