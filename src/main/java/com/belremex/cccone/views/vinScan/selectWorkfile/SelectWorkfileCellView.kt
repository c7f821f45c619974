/*
 * A list cell that shows a summary of one work file: the owner, the insurer or payer, a reference
 * number, an amount or assignment marker, and a date. The constructors inflate the layout, then
 * setDataSource stores a SelectWorkfileCellViewModel and copies its ready-made strings into the
 * labels. Only the date is formatted here.
 */
package com.belremex.cccone.views.vinScan.selectWorkfile

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.belremex.cccone.databinding.SelectWorkfileCellViewBinding
import com.belremex.framework.core.common.tools.DateTimeUtil

class SelectWorkfileCellView : LinearLayout {
    private lateinit var binding: SelectWorkfileCellViewBinding
    /**
     * Set only by setDataSource; reading it before then throws, because the property is lateinit.
     */
    lateinit var viewModel: SelectWorkfileCellViewModel

    constructor(ctx: Context) : super(ctx) {
        initView(ctx)
    }

    constructor(ctx: Context, attrs: AttributeSet?) : super(ctx, attrs) {
        initView(ctx)
    }

    constructor(ctx: Context, attrs: AttributeSet?, defStyle: Int) : super(ctx, attrs, defStyle) {
        initView(ctx)
    }

    private fun initView(ctx: Context) {
        binding = SelectWorkfileCellViewBinding.inflate(
            LayoutInflater.from(getContext()),
            this,
            true
        )
    }

    fun setDataSource(dataSource: SelectWorkfileCellViewModel) {
        // The model is stored before binding, so callers can read back which work file the cell
        // shows.
        viewModel = dataSource
        bindData(viewModel)
    }

    private fun bindData(dataSource: SelectWorkfileCellViewModel) {
        binding.ownerNameLabel.text = dataSource.ownerName
        binding.insuranceCompanyLabel.text = dataSource.insuranceCompanyOrPayerName
        binding.claimNumberLabel.text = dataSource.claimRoJobNumber
        binding.additionalInfoLabel.text = dataSource.estimateCostOrAssignment
        // The date is printed as month/day/year. A null date, such as an assignment with no
        // received date, leaves the label blank.
        binding.dateLabel.text = if (dataSource.createDateTimeOrAssignmentRecievedDate != null) {
            DateTimeUtil.convertToString(
                dataSource.createDateTimeOrAssignmentRecievedDate,
                "MM/dd/yyyy"
            ).toString()
        } else {
            ""
        }
    }
}
