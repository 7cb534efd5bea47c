/*
 * Compose UI tests for the containers in this package: the overflow menu of
 * ActionButtonsUIContainer, CardUIContainer chosen by border id or by BorderStyle, and
 * LayoutTypeUIContainer sizing its items from the width it is given. Each test sets content inside
 * runComposeUiTest, then finds nodes by text, tag or click action and asserts on callbacks,
 * enablement, size or position. The layout test reads a mutableStateOf in its content, so each
 * later assignment recomposes it before the next finder runs.
 */
package com.valralia.dynamic.ui.container

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.assertHasClickAction
import androidx.compose.ui.test.assertHeightIsEqualTo
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.assertTopPositionInRootIsEqualTo
import androidx.compose.ui.test.assertWidthIsEqualTo
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.runComposeUiTest
import androidx.compose.ui.unit.dp
import com.valralia.designsystem.text.AppText
import com.valralia.dynamic.models.domain.screen.ButtonUI
import com.valralia.dynamic.models.enums.BorderStyle
import com.valralia.dynamic.models.enums.LayoutType
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

@OptIn(ExperimentalTestApi::class)
class ContainersTest {

    @Test
    fun overflowMenuHandsThePickedButtonOnAndCloses() = runComposeUiTest {
        val picked = mutableListOf<ButtonUI>()
        setContent {
            ActionButtonsUIContainer(listOf(ButtonUI("Apple"), ButtonUI("Banana"))) { picked += it }
        }
        // onNode fails when more than one node matches, so this also checks that the closed menu
        // exposes exactly one clickable node, its trigger.
        onNode(hasClickAction()).performClick()
        onNodeWithText("Apple").assertExists()
        onNodeWithText("Banana").performClick()
        // Lets the menu finish closing before the list and the menu contents are checked.
        waitForIdle()
        assertEquals(listOf(ButtonUI("Banana")), picked)
        onNodeWithText("Apple").assertDoesNotExist()
    }

    @Test
    fun cardByBorderIdFallsBackToNoneAndHonoursEnabledOnCards() = runComposeUiTest {
        var clicks = 0
        setContent {
            Column {
                CardUIContainer(Modifier.testTag("unknown"), borderId = "x", enabled = false, onClick = { clicks++ }) {
                    AppText("plain")
                }
                CardUIContainer(Modifier.testTag("2d"), borderId = "2d", enabled = false, onClick = { clicks++ }) {
                    AppText("outlined")
                }
            }
        }
        // The card with the unknown id "x" is expected to count this click even though enabled is
        // false, taking clicks from 0 to 1.
        onNodeWithTag("unknown").performClick()
        assertEquals(1, clicks)
        // The outlined "2d" card must honour enabled = false, so clicks stays at 1.
        onNodeWithTag("2d").assertIsNotEnabled().performClick()
        assertEquals(1, clicks)
    }

    @Test
    fun cardByBorderStyleIsClickableOnlyAsItsStyleSays() = runComposeUiTest {
        setContent {
            Column {
                CardUIContainer(Modifier.testTag("none"), border = BorderStyle.BORDER_NONE) { AppText("plain") }
                CardUIContainer(Modifier.testTag("3d"), border = BorderStyle.BORDER_3D) { AppText("elevated") }
            }
        }
        // A BORDER_NONE card is expected to report itself disabled, while the BORDER_3D card is
        // clickable and enabled.
        onNodeWithTag("none").assertIsNotEnabled()
        onNodeWithTag("3d").assertHasClickAction().assertIsEnabled()
    }

    @Test
    fun layoutTypeSizesItemsFromTheMeasuredWidth() = runComposeUiTest {
        // Held in Compose state and read inside setContent, so the assignments further down
        // recompose the container with the new type.
        var type by mutableStateOf(LayoutType.POSITION_10_VERTICAL)
        setContent {
            Box(Modifier.width(376.dp)) {
                LayoutTypeUIContainer(type, listOf("A", "B", "C")) {
                    Box(Modifier.fillMaxSize().testTag(it))
                }
            }
        }
        // The parent is 376dp wide; A is expected at 156.6dp tall and B at 164.6dp, which leaves
        // an 8dp gap between stacked items.
        onNodeWithTag("A").assertHeightIsEqualTo(156.6.dp).assertTopPositionInRootIsEqualTo(0.dp)
        onNodeWithTag("B").assertTopPositionInRootIsEqualTo(164.6.dp)
        onNodeWithTag("C").assertExists()

        // Switching to a horizontal type must resize the same items without resetting the content.
        type = LayoutType.POSITION_4_HORIZONTAL
        onNodeWithTag("A").assertWidthIsEqualTo(176.4.dp).assertHeightIsEqualTo(219.6.dp)

        // NONE is expected to show a placeholder text in place of any items.
        type = LayoutType.NONE
        onNodeWithText("LayoutTypeContainer LayoutType.NONE").assertExists()
        onNodeWithTag("A").assertDoesNotExist()
    }
}
