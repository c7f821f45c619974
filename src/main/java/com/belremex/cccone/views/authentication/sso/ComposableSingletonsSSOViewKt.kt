package com.belremex.cccone.views.authentication.sso

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp

// Content of the SSO log in button
internal val logInButtonContent: @Composable RowScope.() -> Unit = {
    Text(
        text = "LOG IN",
        color = Color.White,
        fontSize = 17.sp,
    )
}
