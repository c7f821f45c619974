/*
 * Draws one pay card: a full-width rounded card inset 13dp on each side, holding a white column
 * with the model's title in small medium-weight grey text above a divider, followed by the card
 * body from PayCardContentView, which gets both the card model and the dashboard view model.
 */
package com.belremex.cccone.views.myPay.dashboard.dashCards.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belremex.cccone.app.ui.compose.theme.dividerGrey
import com.belremex.cccone.app.ui.compose.theme.midGrey
import com.belremex.cccone.views.myPay.dashboard.dashCards.MyPayDashboardViewModel
import com.belremex.cccone.views.myPay.dashboard.dashCards.models.PayCardViewModel

@Composable
fun PayCardView(model: PayCardViewModel, dashVM: MyPayDashboardViewModel) {
    // The rounded shape follows the named modifier without a name, which Kotlin allows because
    // modifier sits in its own position, so it binds to Card's shape parameter.
    Card(modifier = Modifier
        .fillMaxWidth()
        .padding(start = 13.dp, end = 13.dp),
        RoundedCornerShape(12.dp)) {
        // Background comes before padding in the chain, so the 16dp top and 40dp bottom padding is
        // painted white too.
        Column(modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(top = 16.dp, bottom = 40.dp)) {
            // The inner column lets the divider span the full width while only the title gets the
            // 15dp side inset.
            Column(modifier = Modifier.fillMaxWidth()) {
                Text(text = model.title,
                    modifier = Modifier.padding(start = 15.dp, end = 15.dp, bottom = 12.dp),
                    color = midGrey, fontSize = 13.sp,
                    fontWeight = FontWeight.Medium)
                HorizontalDivider(color = dividerGrey)
            }
            PayCardContentView(model = model, dashVM = dashVM)
        }
    }
}
