/*
 * Shows the QR code scanner fragment inside this screen's top container.
 */
package com.android.pops.friends

import android.os.Bundle
import com.android.popsapp.base.ui.PopsVBBaseActivity
import com.android.popsapp.tools.qrcode.QrCodeScanFragment
import com.mivonia.popsapp.R
import com.mivonia.popsapp.databinding.FriendsQrcodeScanActivityBinding

class ScanActivity : PopsVBBaseActivity<FriendsQrcodeScanActivityBinding>() {
	override fun getPageId() = "friend_scan"

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// The fragment is added only on a fresh start, because after recreation the fragment
		// manager restores the first one and a second add would stack another scanner.
		if (savedInstanceState == null) {
			supportFragmentManager.beginTransaction().add(R.id.topContainer, QrCodeScanFragment()).commit()
		}
	}
}
