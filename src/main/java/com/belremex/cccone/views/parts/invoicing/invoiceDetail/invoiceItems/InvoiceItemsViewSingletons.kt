/*
 * Holds three shared composable lambdas: a blue FINISH label, an empty placeholder, and an ADD
 * PART label with an add icon. The two labels take a RowScope receiver, which matches the content
 * slot of Material3 buttons, while the empty one takes no receiver. Each lambda is built once as a
 * top-level val, so all callers share the same instance.
 */
package com.belremex.cccone.views.parts.invoicing.invoiceDetail.invoiceItems

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.belremex.cccone.R
import com.belremex.cccone.app.ui.compose.theme.primaryBlue

/**
 * Medium weight in primaryBlue, unlike the white FINISH labels in the sibling files.
 */
internal val invoiceItemsFinishButtonContent: @Composable RowScope.() -> Unit =
    @Composable { Text(text = "FINISH", color = primaryBlue, fontSize = 14.sp, fontWeight = FontWeight.Medium) }

// Renders nothing.
internal val invoiceItemsEmptyContent: @Composable () -> Unit =
    @Composable {  }

internal val invoiceItemsAddPartButtonContent: @Composable RowScope.() -> Unit =
    @Composable {
                                // A nested Row groups the icon and the text as one unit, centered
                                // vertically with a 6dp gap, whatever arrangement the outer
                                // RowScope uses.
                                Row(
                                    verticalAlignment = Alignment.CenterVertically,
                                    horizontalArrangement = Arrangement.spacedBy(6.dp)
                                ) {
                                    // With no content description, accessibility services skip the
                                    // icon, and the ADD PART text alone carries the meaning. The
                                    // tint recolors the drawable to the same primaryBlue as the
                                    // label.
                                    Image(
                                        painter = painterResource(id = R.drawable.ic_add),
                                        contentDescription = null,
                                        modifier = Modifier.size(16.dp),
                                        colorFilter = ColorFilter.tint(primaryBlue)
                                    )
                                    // SemiBold here, while the FINISH label in this file is
                                    // Medium.
                                    Text(
                                        text = "ADD PART",
                                        color = primaryBlue,
                                        fontSize = 14.sp,
                                        fontWeight = FontWeight.SemiBold
                                    )
                                }
                            }
