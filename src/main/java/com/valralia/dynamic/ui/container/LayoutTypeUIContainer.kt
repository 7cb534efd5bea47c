/*
 * Arranges a list of items in the layout named by a LayoutType, with card sizes computed as
 * percentages of the measured container width. The outer Box writes its measured width, minus 16
 * dp, into remembered state through onSizeChanged. That state change recomposes the function, and
 * the when block then picks a branch. Horizontal types use a HorizontalPager with fixed page
 * widths and 8 dp spacing. Vertical types stack every item in a Column. The caller's content
 * lambda draws each item, and this code only sizes and places it.
 */
package com.valralia.dynamic.ui.container

import androidx.compose.foundation.gestures.snapping.SnapPosition
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import com.valralia.designsystem.text.AppText
import com.valralia.dynamic.models.enums.LayoutType

/**
 * Generic over the item type, so any list can be shown as long as content knows how to draw one
 * element.
 */
@Composable
fun <T> LayoutTypeUIContainer(
    type: LayoutType,
    items: List<T>,
    content: @Composable (T) -> Unit,
) {
    val localDensity = LocalDensity.current
    // Starts at 0.dp, which the Box body treats as "not measured yet", so the first composition
    // draws no items.
    var width by remember { mutableStateOf(0.dp) }

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .onSizeChanged {
                // Converts the measured pixel width to dp and removes 16 dp; for example, a 360 dp
                // box gives width 344 dp.
                width = with(localDensity) { it.width.toDp() } - 16.dp
            },
        contentAlignment = Alignment.TopStart,
    ) {
        // Nothing is laid out until the first size measurement arrives
        if (width == 0.dp) return

        when (type) {
            LayoutType.POSITION_3_HORIZONTAL_LARGE -> {
                // Dp divided by an Int and then multiplied scales the width; with 344 dp this
                // gives 3.44 × 98 = 337.12 dp, so one page nearly fills the row and is centred.
                val cardWidth = remember(width) { width / 100 * 98 }
                HorizontalPager(
                    state = rememberPagerState(pageCount = { items.count() }),
                    pageSize = PageSize.Fixed(cardWidth),
                    pageSpacing = 8.dp,
                    snapPosition = SnapPosition.Center
                ) {
                    // The page index comes from the pager, whose count is read from items through
                    // the pageCount lambda.
                    content(items[it])
                }
            }

            LayoutType.POSITION_3_HORIZONTAL_SMALL -> {
                // 49 percent of width, for example 168.56 dp from 344 dp, lets about two cards
                // show, aligned to the start.
                val cardWidth = remember(width) { width / 100 * 49 }
                HorizontalPager(
                    state = rememberPagerState(pageCount = { items.count() }),
                    pageSize = PageSize.Fixed(cardWidth),
                    pageSpacing = 8.dp,
                    snapPosition = SnapPosition.Start
                ) {
                    content(items[it])
                }
            }

            // Both vertical types share this branch; cards get no fixed height, so each one takes
            // whatever height content gives it.
            LayoutType.POSITION_3_VERTICAL,
            LayoutType.POSITION_5_VERTICAL -> {
                if (items.count() > 10) {
                }
                Column(
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalAlignment = Alignment.Start,
                ) {
                    items.forEach { item ->
                        content(item)
                    }
                }
            }

            LayoutType.POSITION_5_HORIZONTAL -> {

                val cardWidth = remember(width) { width / 100 * 98 }
                // The height is a Double built from the raw dp value, for example 3.44 × 42.5 =
                // 146.2, and is turned into dp where the pager's height is set.
                val cardHeight = remember(width) { width.value / 100 * 42.5 }

                HorizontalPager(
                    state = rememberPagerState(pageCount = { items.count() }),
                    modifier = Modifier.height(cardHeight.dp),
                    pageSize = PageSize.Fixed(cardWidth),
                    pageSpacing = 8.dp,
                    snapPosition = SnapPosition.Center
                ) {
                    content(items[it])
                }
            }

            LayoutType.POSITION_10_VERTICAL -> {

                // Gives every card the same height, for example 149.64 dp from 344 dp, applied by
                // the wrapping Box below.
                val cardHeight = remember(width) { width.value / 100 * 43.5 }

                if (items.count() > 10) {
                }
                Column(
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalAlignment = Alignment.Start,
                ) {
                    items.forEach {
                        Box(modifier = Modifier.height(cardHeight.dp)) {
                            content(it)
                        }
                    }
                }
            }

            LayoutType.POSITION_4_HORIZONTAL -> {

                val cardWidth = remember(width) { width / 100 * 49 }
                // For 344 dp this gives 168.56 dp wide and 209.84 dp tall cards.
                val cardHeight = remember(width) { width / 100 * 61 }


                HorizontalPager(
                    state = rememberPagerState(pageCount = { items.count() }),
                    modifier = Modifier.height(cardHeight),
                    pageSize = PageSize.Fixed(cardWidth),
                    pageSpacing = 8.dp,
                    snapPosition = SnapPosition.Start
                ) {
                    content(items[it])
                }
            }

            LayoutType.POSITION_2_HORIZONTAL -> {

                // For 344 dp this gives 84.28 dp wide and 137.6 dp tall cards, so about four fit
                // across.
                val cardWidth = remember(width) { (width.value / 100 * 24.5).dp }
                val cardHeight = remember(width) { width / 100 * 40 }

                HorizontalPager(
                    state = rememberPagerState(pageCount = { items.count() }),
                    modifier = Modifier.height(cardHeight),
                    pageSize = PageSize.Fixed(cardWidth),
                    pageSpacing = 8.dp,
                    snapPosition = SnapPosition.Start
                ) {
                    content(items[it])
                }
            }

            LayoutType.NONE -> {
                // This type shows a fixed text label instead of any items.
                AppText("LayoutTypeContainer LayoutType.NONE")
            }
        }
    }
}
