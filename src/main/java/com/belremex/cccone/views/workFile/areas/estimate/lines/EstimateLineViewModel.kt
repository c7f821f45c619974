package com.belremex.cccone.views.workFile.areas.estimate.lines

import com.belremex.cccone.domainobjects.EstimateLineItem
import com.belremex.cccone.domainobjects.EstimateLineType
import com.belremex.cccone.views.workFile.areas.common.estimate.EstimateStyleLineViewModel
import com.belremex.framework.core.android.imaging.Options
import com.belremex.framework.core.android.objectModel.Resource
import com.belremex.framework.ui.R

/**
 * Base class for all views that display estimate lines
 *
 * @property originalDescription The original description of summary line
 * @property isHeader True if the Type of this is GroupHeader
 * @property clickableBackgroundResource for a line item to appear as clickable. e.g. if it is a header line in estimate detail mode
 * @property clickableBackgroundImageOptions for a line item to appear as clickable. e.g. if it is a header line in estimate detail mode
 * @property supplementNumber the current supplement number of the line item, if any
 *
 * @property laborHours labor hours of the line item
 * @property paintHours paint hours of the line item
 * @property extraPrice part price of the line item
 * @property isDescriptionUnderlined is the description of the line item to be underlined
 * @property isLaborUnderlined: is the labor of the line item to be underlined
 * @property isPaintUnderlined: is the paint of the line item to be underlined
 * @property isQuantityUnderlined: is the quantity of the line item to be underlined
 * @property isExtPriceUnderlined: is the extended price of the line item to be underlined
 * @property isSupplement is this line a Supplement ? Included Supplement (E01) returns false
 *
 * @param lineItem Estimate line item
 * @param isLatestSupplement Is the supplement latest or not.
 */
open class EstimateLineViewModel(lineItem: EstimateLineItem?, val isLatestSupplement: Boolean, formatter: IEstimateLineValueFormatter = EstimateLineValueFormatter.create()) : EstimateStyleLineViewModel(lineItem, formatter)
{
    val originalDescription: String? = lineItem?.description

    val isHeader: Boolean = type == EstimateLineType.GroupHeader

    val clickableBackgroundResource = Resource.Platform.Id(R.drawable.estimate_clickable_line_background)

    val clickableBackgroundImageOptions: Options = Options()

    /**
     * Supplement E01, in any letter case, counts as included, so no number is shown for it.
     */
    var supplementNumber: String? = (if (lineItem?.modifiedSupplementNumber?.lowercase() != "e01" && lineItem != null) lineItem.modifiedSupplementNumber else null)
        private set

    /**
     * A null line item or null supplement number also counts as a supplement here.
     */
    var isSupplement: Boolean = !(lineItem?.modifiedSupplementNumber?.lowercase() == "e01")
        private set

    var laborHours: String? = null
        private set
    var paintHours: String? = null
        private set
    var extraPrice: String? = null
        private set
    var isDescriptionUnderlined: Boolean = false
        private set
    var isLaborUnderlined: Boolean = false
        private set
    var isPaintUnderlined: Boolean = false
        private set
    var isQuantityUnderlined: Boolean = false
        private set
    var isExtPriceUnderlined: Boolean = false
        private set

    override fun initializeNonGroupHeaderItem(lineItem: EstimateLineItem?, formatter: IEstimateLineValueFormatter)
    {
        super.initializeNonGroupHeaderItem(lineItem, formatter)

        if (lineItem == null)
        {
            return
        }

        // Included wins over the value; a zero that was never changed shows blank; any other
        // value, including a changed zero, prints with one decimal. A null value stays null even
        // if included.
        fun lineItemStringValue(minutes: Double?, isChanged: Boolean?, isIncluded: Boolean?): String?
        {
            return (minutes?.let {
                when
                {
                    isIncluded == true -> "Incl."
                    it == 0.0 && isChanged != true -> null
                    else               -> formatter.decimalString(minutes, true)
                }
            })
        }

        // Extended price gets "Incl." when included, else currency text with the dollar sign
        // removed, e.g. "$12.50" becomes "12.50".
        extraPrice = if (lineItem.isPriceIncluded == true)
        {
            "Incl."
        }
        else
        {
            formatter.currencyString(lineItem.extPrice, false)?.replace("$", "")
        }

        // Manual and part code lines show hours as given, so an unchanged zero still prints
        // instead of blanking.
        if (type == EstimateLineType.Manual || type == EstimateLineType.PartCode)
        {
            laborHours = if (lineItem.isLaborIncluded == true)
            {
                "Incl."
            }
            else
            {
                formatter.decimalString(lineItem.laborHours, false)
            }

            paintHours = if (lineItem.isPaintIncluded == true)
            {
                "Incl."
            }
            else
            {
                formatter.decimalString(lineItem.paintHours, false)
            }

            // Returning here keeps the zero-blanking rule below from replacing these values.
            return
        }

        laborHours = lineItemStringValue(lineItem.laborHours, lineItem.isLaborModified, lineItem.isLaborIncluded)
        paintHours = lineItemStringValue(lineItem.paintHours, lineItem.isPaintModified, lineItem.isPaintIncluded)
    }

    override fun configureLineStyle(lineItem: EstimateLineItem?)
    {
        if (lineItem != null)
        {
            // Every field uses the same rule on line type, frame sheet status and its own modified
            // flag.
            fun shouldUnderlineField(isFieldModified: Boolean?): Boolean
            {
                return shouldUnderline(type, isFieldModified, isFrameSheetLine, true)
            }

            isDescriptionUnderlined = shouldUnderlineField(lineItem.isDescriptionModified)
            isLaborUnderlined = shouldUnderlineField(lineItem.isLaborModified)
            isPaintUnderlined = shouldUnderlineField(lineItem.isPaintModified)
            // Quantity has no modified flag, so it is always judged as unmodified.
            isQuantityUnderlined = shouldUnderlineField(false)
            isExtPriceUnderlined = shouldUnderlineField(lineItem.isExtPriceModified)
        }
    }
}
