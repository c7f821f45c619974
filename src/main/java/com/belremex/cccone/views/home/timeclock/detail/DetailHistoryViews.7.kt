package com.belremex.cccone.views.home.timeclock.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belremex.cccone.app.ui.compose.theme.DividerGrey
import com.belremex.cccone.app.ui.compose.theme.MidGrey
import com.belremex.cccone.app.ui.compose.theme.PrimaryBg
import com.belremex.cccone.app.ui.compose.theme.PrimaryBlue
import com.belremex.cccone.app.ui.compose.theme.PrimaryText
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timecardDetail.TimeCardDetailCalendarDateItem

// A single selectable day tab: highlighted background and white text when selected.
@Composable
fun TimeCardDetailDateTabView(
    model: TimeCardDetailCalendarDateItem,
    modifier: Modifier = Modifier
) {
    // Selection is read only from model.isSelected. Tapping passes the item back and changes
    // nothing here, so the caller must supply an updated list for the highlight to move.
    val background = if (model.isSelected) PrimaryBlue else PrimaryBg
    val primaryColor = if (model.isSelected) Color.White else PrimaryText
    val secondaryColor = if (model.isSelected) Color.White else MidGrey
    
    // The caller's modifier is applied before background, so a clip it carries also rounds the
    // highlight. Horizontal padding is zero because the width comes from the caller.
    Column(
        modifier = modifier
            .background(background)
            .padding(vertical = 8.dp, horizontal = 0.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        Text(
            text = model.dayAbbreviation,
            color = secondaryColor,
            fontSize = 12.sp
        )
        Text(
            text = model.dayOfMonth,
            color = primaryColor,
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold
        )
    }
}

// Lays out all day tabs in equal-width cells between two divider lines.
@Composable
fun TimeCardDetailDateTabBarView(
    items: List<TimeCardDetailCalendarDateItem>,
    onDateSelected: (TimeCardDetailCalendarDateItem) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.fillMaxWidth()
    ) {
        // Top divider line
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(DividerGrey)
        )
        
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 4.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            // Each cell gets weight 1f, so the width left after the 4.dp gaps is split evenly. An
            // empty list leaves only the padding between the dividers. Clip comes before clickable
            // so the press ripple stays inside the rounded shape.
            items.forEach { item ->
                TimeCardDetailDateTabView(
                    model = item,
                    modifier = Modifier
                        .weight(1f)
                        .clip(RoundedCornerShape(8.dp))
                        .clickable { onDateSelected(item) }
                )
            }
        }
        
        // Bottom divider line
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(DividerGrey)
        )
    }
}
