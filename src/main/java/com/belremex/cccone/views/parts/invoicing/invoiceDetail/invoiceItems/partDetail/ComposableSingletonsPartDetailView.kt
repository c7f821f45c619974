/*
 * Holds prebuilt composable content for the part detail screen: five grid-cell labels that each
 * pass a fixed caption to LabelView, and three button bodies for the back, done and delete-part
 * actions. The label lambdas take a LazyGridItemScope receiver so they can be placed directly as
 * grid items, while the button lambdas take RowScope to fit a button's row content slot. None of
 * the lambdas reads parameters or state, so what they draw depends only on the theme colours and
 * drawable resource they reference.
 */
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.belremex.cccone.R
import com.belremex.cccone.app.ui.compose.theme.primaryBlue

/**
 * Holds only immutable vals, so there is no mutable state and no required order of use.
 */
internal object ComposableSingletonsPartDetailView {
  /**
   * Each lambda is built once and shared, so every call site reuses the same instance (plain
   * composable lambdas, which the compiler itself wraps for the runtime).
   */
  internal val listPriceLabel: @Composable (LazyGridItemScope.() -> Unit) = @Composable { _: LazyGridItemScope ->
      LabelView(label = "List $")
    }

  /**
   * Each grid cell label carries its own currency-sign suffix in the string.
   */
  internal val unitCostLabel: @Composable (LazyGridItemScope.() -> Unit) = @Composable { _: LazyGridItemScope ->
      LabelView(label = "Unit Cost $")
    }

  /**
   * Unlike the money labels around it, this caption has no currency suffix.
   */
  internal val quantityLabel: @Composable (LazyGridItemScope.() -> Unit) = @Composable { _: LazyGridItemScope ->
      LabelView(label = "Quantity")
    }

  internal val extCostLabel: @Composable (LazyGridItemScope.() -> Unit) = @Composable { _: LazyGridItemScope ->
      LabelView(label = "Ext. Cost $")
    }

  internal val marginLabel: @Composable (LazyGridItemScope.() -> Unit) = @Composable { _: LazyGridItemScope ->
      LabelView(label = "Margin $")
    }

  // The BACK label uses the Material 2 Text.
  internal val backButtonText: @Composable (RowScope.() -> Unit) = @Composable { _: RowScope ->
      androidx.compose.material.Text(
        text = "BACK"
        ,
        fontSize = 14.sp
        ,
        fontWeight = FontWeight.Medium
        ,
        color = Color.Transparent)
    }

  /**
   * Unlike BACK, this uses Material 3 Text, coloured with the theme's primaryBlue.
   */
  internal val doneButtonText: @Composable (RowScope.() -> Unit) = @Composable { _: RowScope ->
      Text(
        text = "DONE"
        ,
        fontSize = 14.sp
        ,
        fontWeight = FontWeight.Medium
        ,
        color = primaryBlue)
    }

  /**
   * Lays out icon, gap and caption left to right, each vertically centred in the row.
   */
  internal val deletePartButtonContent: @Composable (RowScope.() -> Unit) = @Composable { _: RowScope ->
      Row(
         verticalAlignment = Alignment.CenterVertically
         ,
         horizontalArrangement = Arrangement.Start)
        {
        // Fixed at 16dp and tinted red so it matches the caption colour below.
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
        // A 4dp gap keeps the icon from touching the caption.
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
    }
}
