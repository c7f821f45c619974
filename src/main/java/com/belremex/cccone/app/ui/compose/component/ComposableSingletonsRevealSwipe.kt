/*
 * Builds a static preview of one RevealSwipe row. preview puts previewList in a 450 by 400 dp
 * Surface, previewList shows a single previewRow item, and previewRow gives RevealSwipe label
 * lambdas for the hidden sides and partCard as the foreground. partCard gets its Shape from the
 * caller and draws a white Card filled by partCardContent. All text and sizes are fixed literals.
 */
package com.belremex.cccone.app.ui.compose.component

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Card
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.belremex.cccone.app.ui.compose.theme.midGrey
import com.belremex.cccone.app.ui.compose.theme.primaryBg
import com.belremex.cccone.app.ui.compose.theme.primaryText

@OptIn(ExperimentalMaterialApi::class)
object `ComposableSingletons$RevealSwipeKt` {
  /**
   * Empty row content that draws nothing.
   */
  internal val `lambda$1755011740`: @Composable RowScope.() -> Unit = {}

  internal val `lambda$_1810500033`: @Composable RowScope.() -> Unit = {}

  internal val `lambda$16288537`: @Composable RowScope.() -> Unit = {}

  /**
   * previewList is read inside this lambda body, so it is read at composition time, after the
   * object has set every property, even though previewList is declared further down.
   */
  internal val preview: @Composable () -> Unit = {
    Surface(
      modifier = Modifier.width(450.dp).height(400.dp).background(primaryBg),
      content = previewList,
    )
  }

  internal val previewList: @Composable () -> Unit = {
    LazyColumn(
      contentPadding = PaddingValues(10.dp)
    )
    {
      // Exactly one list item, so the preview shows a single swipeable row.
      item(content = previewRow)
    }
  }

  /**
   * Both directions are allowed; removeLabel is passed as the start-side hidden content and
   * replaceLabel as the end-side hidden content.
   */
  internal val previewRow: @Composable LazyItemScope.() -> Unit = {
    RevealSwipe(
      directions = setOf(RevealDirection.StartToEnd, RevealDirection.EndToStart),
      hiddenContentStart = removeLabel,
      hiddenContentEnd = replaceLabel,
      modifier = Modifier.fillMaxWidth().padding(vertical = 5.dp),
      content = partCard,
    )
  }

  /**
   * Two 12 sp lines stacked from the top with 23 dp of horizontal padding; one textAlign value
   * keeps both lines centred the same way.
   */
  internal val replaceLabel: @Composable RowScope.() -> Unit = {
    val textAlign = TextAlign.Companion.Center
    Column(modifier = Modifier.padding(horizontal = 23.dp),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.CenterHorizontally)
    {
      Text(
        text = "Replace",
        fontSize = 12.sp,
        fontWeight = FontWeight.Medium,
        textAlign = textAlign,
      )
      Text(
        text = "82%",
        fontSize = 12.sp,
        fontWeight = FontWeight.Medium,
        textAlign = textAlign,
      )
    }
  }

  /**
   * Same layout as replaceLabel but with 28 dp padding and no textAlign, so centring comes only
   * from the Column's horizontal alignment.
   */
  internal val repairLabel: @Composable RowScope.() -> Unit = {
    Column(
      modifier = Modifier.padding(horizontal = 28.dp),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.CenterHorizontally)
    {
      Text(
        text = "Repair",
        fontSize = 12.sp,
        fontWeight = FontWeight.Medium,
      )
      Text(
        text = "93%",
        fontSize = 12.sp,
        fontWeight = FontWeight.Medium,
      )
    }
  }

  /**
   * A single line with uneven padding, 30 dp at the start and 28 dp at the end.
   */
  internal val removeLabel: @Composable RowScope.() -> Unit = {
    Text(
      text = "Remove",
      modifier = Modifier.padding(start = 30.dp, end = 28.dp),
      fontSize = 12.sp,
      fontWeight = FontWeight.Medium,
    )
  }

  /**
   * Uses the Shape supplied by the caller, so the card's corners follow whatever RevealSwipe
   * passes in; requiredHeight keeps the card at 58 dp whatever height fillMaxSize would give.
   */
  internal val partCard: @Composable (Shape) -> Unit = {
    Card(
      modifier = Modifier.fillMaxSize().requiredHeight(58.dp),
      shape = it,
      backgroundColor = Color.White,
      content = partCardContent,
    )
  }

  internal val partCardContent: @Composable () -> Unit = {
    ConstraintLayout(
      modifier = Modifier.fillMaxSize().padding(horizontal = 20.dp),
    )
    {
      // Destructures two references, one for each Text below.
      val createRefs = createRefs()
      val component1 = createRefs.component1()
      val component2 = createRefs.component2()
      Text(
        text = "RT Door Front Bumper side support",
        modifier = Modifier.constrainAs(component1) {
          top.linkTo(parent.top)
          start.linkTo(parent.start)
          // The title's bottom is linked to the subtitle's top, and the subtitle's top to the
          // title's bottom. Together with the parent links, this forms a vertical chain that
          // spreads the two lines over the card's height.
          bottom.linkTo(component2.top)
        },
        color = primaryText,
        fontSize = 15.sp,
        overflow = TextOverflow.Companion.Ellipsis,
        maxLines = 1,
      )
      Text(
        text = "Repair 1.0",
        modifier = Modifier.constrainAs(component2) {
          top.linkTo(component1.bottom)
          start.linkTo(parent.start)
          bottom.linkTo(parent.bottom)
        },
        color = midGrey,
        fontSize = 13.sp,
      )
    }
  }
}
