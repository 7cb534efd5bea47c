/*
 * Shows an overflow icon button that opens a dropdown listing each given button by name. Choosing
 * an item closes the menu, then passes that item to onClick. One remembered expanded flag is
 * shared by the icon, the dismiss handler and every item.
 */
package com.valralia.dynamic.ui.container

import androidx.compose.foundation.layout.Box
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier

import com.valralia.designsystem.buttons.AppIconButton
import com.valralia.designsystem.text.AppText
import com.valralia.dynamic.models.domain.screen.ButtonUI

@Composable
internal fun ActionButtonsUIContainer(
    buttons: List<ButtonUI>,
    onClick: (ButtonUI) -> Unit,
) {
    // Box anchors the dropdown to the icon button, so the menu opens beside it.
    Box {
        // remember keeps the flag across recompositions. It starts false, so the menu stays hidden
        // until the icon is tapped.
        var isDropDownExpanded by remember {
            mutableStateOf(false)
        }
        AppIconButton(
            imageVector = Icons.Default.MoreVert,
            onClick = {
                isDropDownExpanded = true
            }
        )
        DropdownMenu(
            expanded = isDropDownExpanded,
            onDismissRequest = {
                isDropDownExpanded = false
            },
            modifier = Modifier
        ) {
            // Items keep list order, and an empty list gives an empty menu.
            buttons.forEach { item ->
                DropdownMenuItem(
                    text = {
                        AppText(item.name)
                    },
                    onClick = {
                        isDropDownExpanded = false
                        onClick(item)
                    },
                    modifier = Modifier
                )
            }
        }
    }
}
