package com.belremex.cccone.views.parts.invoicing.invoiceDetail.invoiceItems.partDetail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.belremex.cccone.R
import com.belremex.cccone.app.ui.compose.theme.primaryBlue

internal object ComposableSingletonsPartDetailView {
  /**
   * Each lambda is built once and shared, so every call site reuses the same instance. The integer
   * key identifies the group to the runtime. It must stay unique within this object and stable
   * across builds. The false flag marks the lambda as untracked, so its body must not read values
   * that change.
   */
  internal val lambda1555512616: @Composable (LazyGridItemScope.() -> Unit) = composableLambdaInstance(
      1555512616
      ,
      false
      ,
   @Composable { _: LazyGridItemScope ->
      LabelView(label = "List $")
    }) as @Composable (LazyGridItemScope.() -> Unit)

  /**
   * Same key rules apply here. Each grid cell label carries its own currency-sign suffix in the
   * string.
   */
  internal val lambda1364015135: @Composable (LazyGridItemScope.() -> Unit) = composableLambdaInstance(
      1364015135
      ,
      false
      ,
   @Composable { _: LazyGridItemScope ->
      LabelView(label = "Unit Cost $")
    }) as @Composable (LazyGridItemScope.() -> Unit)

  /**
   * The key is negative here, as with several others. The sign is part of the key value and must
   * be kept as written.
   */
  internal val lambda1617606778: @Composable (LazyGridItemScope.() -> Unit) = composableLambdaInstance(
      -1617606778
      ,
      false
      ,
   @Composable { _: LazyGridItemScope ->
      LabelView(label = "Quantity")
    }) as @Composable (LazyGridItemScope.() -> Unit)

  internal val lambda1420235741: @Composable (LazyGridItemScope.() -> Unit) = composableLambdaInstance(
      -1420235741
      ,
      false
      ,
   @Composable { _: LazyGridItemScope ->
      LabelView(label = "Ext. Cost $")
    }) as @Composable (LazyGridItemScope.() -> Unit)

  internal val lambda1222864704: @Composable (LazyGridItemScope.() -> Unit) = composableLambdaInstance(
      -1222864704
      ,
      false
      ,
   @Composable { _: LazyGridItemScope ->
      LabelView(label = "Margin $")
    }) as @Composable (LazyGridItemScope.() -> Unit)

  // The BACK label uses the Material 2 Text.
  internal val lambda544298874: @Composable (RowScope.() -> Unit) = composableLambdaInstance(
      -544298874
      ,
      false
      ,
   @Composable { _: RowScope ->
      androidx.compose.material.Text(
        text = "BACK"
        ,
        fontSize = 14.sp
        ,
        fontWeight = FontWeight.Medium
        ,
        color = Color.Transparent)
    }) as @Composable (RowScope.() -> Unit)

  /**
   * DONE uses the Material 3 Text, coloured with the theme's primaryBlue.
   */
  internal val lambda1655432790: @Composable (RowScope.() -> Unit) = composableLambdaInstance(
      -1655432790
      ,
      false
      ,
   @Composable { _: RowScope ->
      Text(
        text = "DONE"
        ,
        fontSize = 14.sp
        ,
        fontWeight = FontWeight.Medium
        ,
        color = primaryBlue)
    }) as @Composable (RowScope.() -> Unit)

  /**
   * These are Row content for the delete action. Icon and label both use red so they read as one
   * destructive control.
   */
  internal val lambda590965450: @Composable (RowScope.() -> Unit) = composableLambdaInstance(
      -590965450
      ,
      false
      ,
   @Composable { _: RowScope ->
      Row(
         verticalAlignment = Alignment.CenterVertically
         ,
         horizontalArrangement = Arrangement.Start)
        {
        // The drawable is sized to 16dp so it matches the 14sp label height rather than its
        // intrinsic size.
        Icon(
          painter = painterResource(
            id = R.drawable.ic_delete_outlined
          )
          ,
          contentDescription = "Trash Icon"
          ,
          modifier = Modifier.size(16.dp)
          ,
          tint = Color.Red)
        // A 4dp gap separates the icon from the text. Without it, the two would touch.
        Spacer(modifier = Modifier.width(4.dp))
        Text(
          text = "DELETE PART"
          ,
          fontSize = 14.sp
          ,
          fontWeight = FontWeight.SemiBold
          ,
          color = Color.Red)
      }
    }) as @Composable (RowScope.() -> Unit)
}
