/*
 * Hosts FastIdScannerViewController, whose own view is placed in the layout's content frame. The
 * activity forwards resume, pause and permission results to the controller.
 */
package com.belremex.cccone.views.fastId.scanner

import android.os.Bundle
import com.belremex.cccone.app.BaseRFActivity
import com.belremex.cccone.databinding.ActivityFastidScannerLayoutBinding

/**
 * Scans a Fast ID QR code and opens its workfile.
 */
class FastIdScannerActivity : BaseRFActivity() {

    private lateinit var scannerViewController: FastIdScannerViewController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = ActivityFastidScannerLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        scannerViewController = FastIdScannerViewController.createInstance(this)
        // The controller's view joins the hierarchy before execute runs the controller.
        binding.contentFrame.addView(scannerViewController.view)
        scannerViewController.execute(savedInstanceState)
        addDisposable(scannerViewController)
    }

    override fun onResume() {
        super.onResume()
        // Forwarded after the activity's own handling, so the controller follows the activity's
        // resumed and paused states.
        scannerViewController.onResume()
    }

    override fun onPause() {
        super.onPause()
        scannerViewController.onPause()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        scannerViewController.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
}
