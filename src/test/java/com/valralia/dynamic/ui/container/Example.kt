/*
 * Desktop Compose demo that shows the action-button container above a layout container of cards,
 * both built from the command-line names, and prints every click to standard output.
 */
package com.valralia.dynamic.ui.container

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.window.Window
import androidx.compose.ui.window.application
import com.valralia.designsystem.text.AppText
import com.valralia.dynamic.models.domain.screen.ButtonUI
import com.valralia.dynamic.models.enums.LayoutType

/**
 * The example host: arguments are a LayoutType name, a border id, then the items' names.
 */
fun main(args: Array<String>) {
    // valueOf throws IllegalArgumentException for any name that is not a LayoutType constant, so a
    // mistyped first argument stops the program before a window opens.
    val type = LayoutType.valueOf(args.getOrNull(0) ?: "POSITION_3_VERTICAL")
    val borderId = args.getOrNull(1) ?: "2d"
    // Everything after the first two arguments is a name; with none given, three default names are
    // used.
    val names = args.drop(2).ifEmpty { listOf("Apple", "Banana", "Cherry") }

    application {
        // Closing the window ends the whole application.
        Window(onCloseRequest = ::exitApplication, title = "Containers") {
            MaterialTheme {
                Column {
                    ActionButtonsUIContainer(names.map { ButtonUI(it) }) { println("button: ${it.name}") }
                    LayoutTypeUIContainer(type, names) { name ->
                        CardUIContainer(borderId = borderId, onClick = { println("card: $name") }) {
                            AppText(name)
                        }
                    }
                }
            }
        }
    }
}
