/*
 * Shows a string in a Material 3 Text with the default style.
 */
package com.valralia.designsystem.text

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun AppText(text: String) {
    Text(text = text)
}
