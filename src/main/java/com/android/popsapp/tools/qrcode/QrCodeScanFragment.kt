package com.android.popsapp.tools.qrcode

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.hardware.Camera
import android.net.Uri
import android.os.Bundle
import android.view.SurfaceHolder
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import api.ApiUrls
import app.prefs.RequestBuilder
import com.android.pops_base.R
import com.android.pops_base.databinding.QrcodeScanLayoutBinding
import com.android.popsapp.base.ui.PopsVBBaseFragment
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.LuminanceSource
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.ReaderException
import com.google.zxing.common.GlobalHistogramBinarizer
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.zalrimex.repository.network.BaseRequest
import com.zalrimex.utils.JsonWrapper
import com.zalrimex.utils.LogUtil
import com.zalrimex.utils.ResourceUtil
import com.zalrimex.utils.ToastUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import permissionrequest.PermissionRequester
import link.ExternalLinkOpener

/**
 * QR scanner: decodes the camera preview frame by frame (or an image picked from the album
 * through the title bar's right button), has the server resolve the text
 * (`/v1/user/scanPost`) and opens the link it answers, e.g. a user's card.
 */
class QrCodeScanFragment : PopsVBBaseFragment<QrcodeScanLayoutBinding>(), SurfaceHolder.Callback {

    @Suppress("DEPRECATION")
    private var camera: Camera? = null
    private var surfaceReady = false
    private var cameraAsked = false
    /** Set from a decoded text until the server answers; no frame is decoded meanwhile. */
    private var resolving = false

    private val pickImage = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) {
            decodeImage(uri)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.titlebar.setTitleText(ResourceUtil.getString(R.string.action_scan_qr))
        binding.titlebar.setOnLeftImageViewClickListener { activity?.finish() }
        binding.titlebar.setRightText(ResourceUtil.getString(R.string.album))
        binding.titlebar.setOnRightTextViewClickListener { pickImage.launch("image/*") }
        binding.scannerView.holder.addCallback(this)
    }

    override fun onResume() {
        super.onResume()
        startCamera()
    }

    override fun onPause() {
        stopCamera()
        super.onPause()
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        surfaceReady = true
        startCamera()
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        surfaceReady = false
        stopCamera()
    }

    /**
     * The camera permission is asked once per screen; without it only the album can be used.
     */
    private fun startCamera() {
        if (camera != null || !surfaceReady || !isResumed) {
            return
        }
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA)
            == PackageManager.PERMISSION_GRANTED) {
            openCamera()
        } else if (!cameraAsked) {
            cameraAsked = true
            PermissionRequester.with(context).permission(Manifest.permission.CAMERA)
                .request { _, _ -> openCamera() }
        }
    }

    @Suppress("DEPRECATION")
    private fun openCamera() {
        if (camera != null || !surfaceReady || !isResumed) {
            return
        }
        try {
            val c = Camera.open() ?: return
            camera = c
            val params = c.parameters
            if (Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE in params.supportedFocusModes.orEmpty()) {
                params.focusMode = Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE
                c.parameters = params
            }
            c.setDisplayOrientation(90)
            c.setPreviewDisplay(binding.scannerView.holder)
            c.startPreview()
            requestFrame()
        } catch (e: Exception) {
            LogUtil.e(TAG, "camera: $e")
            stopCamera()
        }
    }

    @Suppress("DEPRECATION")
    private fun stopCamera() {
        val c = camera ?: return
        camera = null
        try {
            c.setPreviewCallback(null)
            c.stopPreview()
        } catch (e: Exception) {
            LogUtil.e(TAG, "camera: $e")
        }
        c.release()
    }

    @Suppress("DEPRECATION")
    private fun requestFrame() {
        val c = camera ?: return
        val size = c.parameters.previewSize
        c.setOneShotPreviewCallback { data, _ ->
            lifecycleScope.launch(Dispatchers.Default) {
                val text = decode(PlanarYUVLuminanceSource(data, size.width, size.height, 0, 0,
                    size.width, size.height, false))
                withContext(Dispatchers.Main) {
                    if (text != null) {
                        onDecoded(text)
                    } else if (!resolving) {
                        requestFrame()
                    }
                }
            }
        }
    }

    /**
     * Decodes a picked image, scaled down to at most [MAX_IMAGE_SIDE] pixels a side. Transparent
     * pixels count as white, as the code shows on a light card.
     */
    private fun decodeImage(uri: Uri) {
        val resolver = requireContext().contentResolver
        lifecycleScope.launch(Dispatchers.IO) {
            val text = try {
                val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
                resolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, bounds) }
                var sample = 1
                while (maxOf(bounds.outWidth, bounds.outHeight) / sample > MAX_IMAGE_SIDE) {
                    sample *= 2
                }
                val options = BitmapFactory.Options().apply { inSampleSize = sample }
                resolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, options) }?.let {
                    // a white border stands in for the quiet zone of a code cropped tight
                    val pad = maxOf(it.width, it.height) / 10
                    val w = it.width + 2 * pad
                    val h = it.height + 2 * pad
                    val pixels = IntArray(w * h) { WHITE }
                    it.getPixels(pixels, pad * w + pad, w, 0, 0, it.width, it.height)
                    for (i in pixels.indices) {
                        val a = pixels[i] ushr 24
                        if (a < 0xff) {
                            val p = pixels[i]
                            val r = ((p shr 16 and 0xff) * a + 0xff * (0xff - a)) / 0xff
                            val g = ((p shr 8 and 0xff) * a + 0xff * (0xff - a)) / 0xff
                            val b = ((p and 0xff) * a + 0xff * (0xff - a)) / 0xff
                            pixels[i] = (0xff shl 24) or (r shl 16) or (g shl 8) or b
                        }
                    }
                    decode(RGBLuminanceSource(w, h, pixels))
                }
            } catch (e: Exception) {
                LogUtil.e(TAG, "image $uri: $e")
                null
            }
            withContext(Dispatchers.Main) {
                if (text != null) {
                    onDecoded(text)
                } else {
                    ToastUtil.show(R.string.qrcode_scan_none)
                }
            }
        }
    }

    private fun decode(source: LuminanceSource): String? {
        val hints = mapOf(DecodeHintType.TRY_HARDER to true, DecodeHintType.CHARACTER_SET to "UTF-8")
        for (bitmap in listOf(BinaryBitmap(HybridBinarizer(source)), BinaryBitmap(GlobalHistogramBinarizer(source)))) {
            try {
                return QRCodeReader().decode(bitmap, hints).text
            } catch (e: ReaderException) {
                // try the next binarizer
            }
        }
        return null
    }

    private fun onDecoded(text: String) {
        if (resolving) {
            return
        }
        resolving = true
        RequestBuilder.create(ApiUrls.getScanPostUrl())
            .addParam("content", text)
            .execute(object : BaseRequest.JsonWrapperCallback() {
                override fun onResponse(code: Int, msg: String?, data: JsonWrapper?) {
                    resolving = false
                    val jumpUrl = data?.getString("jumpUrl", "")
                    if (code == 200 && !jumpUrl.isNullOrEmpty()) {
                        ExternalLinkOpener.open(jumpUrl)
                        activity?.finish()
                    } else {
                        ToastUtil.show(msg)
                        requestFrame()
                    }
                }
            })
    }

    companion object {
        private const val TAG = "QrCodeScanFragment"
        private const val MAX_IMAGE_SIDE = 1280
        private const val WHITE = -0x1
    }
}
