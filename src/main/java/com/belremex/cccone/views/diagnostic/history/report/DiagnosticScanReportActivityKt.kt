/*
 * Helpers to open the scan report screen for a result and to make a ViewPager2 slower to start a
 * swipe.
 */
@file:JvmName("DiagnosticScanReportActivityKt")

package com.belremex.cccone.views.diagnostic.history.report

import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

const val REQUEST_SCAN_REPORT = 9021


fun Activity.startScanReportActivity(reportId: Int) {
    val intent = Intent(this, DiagnosticScanReportActivity::class.java)
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    intent.putExtra(DiagnosticScanReportActivity.reportIdKey, reportId)
    startActivityForResult(intent, REQUEST_SCAN_REPORT)
}

fun ViewPager2.reduceDragSensitivity() {
    // Reads private fields by reflection, then multiplies the inner RecyclerView's touch slop by
    // six, so 8 px becomes 48 px; each further call multiplies it again.
    val recyclerView = ViewPager2::class.java.getDeclaredField("mRecyclerView").run {
        isAccessible = true
        get(this@reduceDragSensitivity) as RecyclerView
    }

    RecyclerView::class.java.getDeclaredField("mTouchSlop").run {
        isAccessible = true
        set(recyclerView, (get(recyclerView) as Int) * 6) // 6x
    }
}
