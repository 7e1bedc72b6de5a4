/*
 * A questionnaire camera screen that shows a CameraX back-camera preview under an overlay frame.
 * When the shutter is pressed it takes one photo, then rotates it, scales it down and crops it to
 * the frame, and gives the result to the parent QuestionnaireImageDialog. onViewCreated wires the
 * listeners, the executor and the store subscription, and it posts startCamera; onResume checks
 * the camera permission and either starts the camera or asks for the permission. onGlobalLayout
 * sizes the frame once the view has been measured. The capture callback runs on cameraExecutor and
 * sends UI work back to the main thread, and onDestroyView undoes the setup done in onViewCreated.
 */
package questionnaire

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.hardware.camera2.CameraManager
import android.hardware.display.DisplayManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.analytics.event.DialogHost
import app.databinding.PreviewOverlayBinding
import extensions.appStore
import app.questionnaire.localizedString
import app.host.TitledFragment
import app.lifecycle.Subscription
import app.state.Event
import app.state.AppState
import app.reservation.PriceFormatter.hideView
import app.reservation.PriceFormatter.showView
import com.google.android.material.button.MaterialButton
import jp.co.renvibex.rsr.RSR.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.Logger2
import java.nio.ByteBuffer
import java.util.Date
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * The fragment is also the shutter's click listener and a one-shot global layout listener, which
 * the shutter and onGlobalLayout rely on.
 */
class QuestionnaireImageCameraFragment : Fragment(), View.OnClickListener, TitledFragment, ViewTreeObserver.OnGlobalLayoutListener, DialogHost {
    companion object {
        /**
         * onRequestPermissionsResult matches this code against the CAMERA request made in
         * onResume.
         */
        private val REQUEST_CODE_PERMISSIONS = 10
    }

    /**
     * This is replaced every time the startCamera provider callback runs, and while it is null
     * onClick takes no picture.
     */
    var imageCapture: ImageCapture? = null
    private var cameraSelector: CameraSelector? = null

    private lateinit var frameView: View
    private lateinit var frameImageView: ImageView

    private lateinit var frameViewHorizontal: View
    private lateinit var frameImageViewHorizontal: ImageView

    private lateinit var shutterButton: MaterialButton
    private lateinit var previewView: PreviewView

    private var cameraProvider: ProcessCameraProvider? = null
    private lateinit var cameraExecutor: ExecutorService

    private var displayId: Int = -1
    private var windowManager: WindowManager? = null

    private var subscription: Subscription? = null

    /**
     * The lazy value uses requireContext, so it may only be read after attach; onViewCreated reads
     * it first.
     */
    private val displayManager: DisplayManager by lazy {
        requireContext().getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
    }

    private val cameraManager: CameraManager by lazy {
        requireContext().applicationContext.getSystemService(Context.CAMERA_SERVICE) as CameraManager
    }

    private val displayListener = object : DisplayManager.DisplayListener {
        override fun onDisplayAdded(displayId: Int) {
        }

        override fun onDisplayRemoved(displayId: Int) {}

        // This keeps the capture target rotation in step with the display, so rotationDegrees in
        // the capture callback follows the screen; it acts only when the id equals displayId.
        override fun onDisplayChanged(displayId: Int) {
            // The update is skipped while the fragment has no view.
            val thisView = view ?: return
            if (displayId == this@QuestionnaireImageCameraFragment.displayId) {
                imageCapture?.let { it ->
                    it.targetRotation = thisView.display.rotation
                }
            }
        }
    }

    private var alertDialog: AlertDialog? = null

    /**
     * Storage for the DialogHost progress dialog.
     */
    override fun getProgressDialog(): AlertDialog? = alertDialog

    override fun setProgressDialog(alertDialog: AlertDialog?) {
        this.alertDialog = alertDialog
    }

    /**
     * This delegates to the DialogHost default implementation. onRequestPermissionsResult
     * subscribes to the result, where true means the positive button was pressed.
     */
    override fun showConfirm(context: Context, title: String?, message: String?, positiveButtonText: String, negativeButtonText: String, isCancelable: Boolean) =
        DialogHost.DefaultImpls.confirm(this, context, title, message, positiveButtonText, negativeButtonText, isCancelable)

    override fun onAttach(c: Context) {
        super.onAttach(c)
        arguments?.getString("message")
    }

    override fun onCreateView(layoutInflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The colors may be null when appStore returns no store.
        val binding: PreviewOverlayBinding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_questionnaire_image_camera, container, false)
        val store = appStore(this)
        binding.setColors(store?.state?.colors)

        val view = binding.root

        frameView = view.findViewById(R.id.questionnaire_image_camera_frame)
        frameImageView = view.findViewById(R.id.camera_dialog_frame_image)
        frameViewHorizontal = view.findViewById(R.id.questionnaire_image_camera_frame_horizontal)
        frameImageViewHorizontal = view.findViewById(R.id.camera_dialog_frame_image_horizontal)

        val message = view.findViewById<TextView>(R.id.questionnaire_image_camera_message)

        shutterButton = view.findViewById<MaterialButton>(R.id.questionnaire_image_camera_shutter)
        previewView = view.findViewById<PreviewView>(R.id.questionnaire_image_camera_preview_view)

        return view
    }

    /**
     * This can run from onViewCreated (posted), onResume and a permission grant. The listener runs
     * on the main executor after the future completes, so get() returns at once.
     */
    private fun startCamera() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())
        cameraProviderFuture.addListener({
            val provider = cameraProviderFuture.get()
            val preview = Preview.Builder().build()
            preview.setSurfaceProvider(previewView.surfaceProvider)
            val capture = ImageCapture.Builder().build()
            imageCapture = capture
            // Unbinding first means a repeated call replaces the earlier Preview and ImageCapture
            // instead of adding more use cases.
            provider.unbindAll()
            // The binding is tied to the fragment lifecycle, so CameraX stops and restarts the
            // camera along with the fragment.
            provider.bindToLifecycle(this, CameraSelector.DEFAULT_BACK_CAMERA, preview, capture)
        }, ContextCompat.getMainExecutor(requireContext()))
    }

    /**
     * The listener removes itself first, so resizing the frame does not trigger it again. In
     * portrait with width 1080, h = (1080 / 1.4291667).toInt() = 755, so the frame is 1080x755 and
     * the image is 755x755. In landscape with height 700, the frame is 1000x700.
     */
    override fun onGlobalLayout() {
        val view = view ?: return
        view.viewTreeObserver?.removeOnGlobalLayoutListener(this@QuestionnaireImageCameraFragment)
        val config = resources.configuration
        val vv: ImageView
        // The capture frame keeps a width / height ratio of 1.4291667
        if (config.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            val h = frameViewHorizontal.height
            frameViewHorizontal.layoutParams = FrameLayout.LayoutParams((h * 1.4291667f).toInt(), h, Gravity.CENTER)
            vv = frameImageViewHorizontal
            vv.setLayoutParams(FrameLayout.LayoutParams(h, h, Gravity.CENTER))
        } else {
            val h = (view.width / 1.4291667f).toInt()
            frameView.layoutParams = FrameLayout.LayoutParams(view.width, h, Gravity.CENTER)
            vv = frameImageView
            vv.setLayoutParams(FrameLayout.LayoutParams(h, h, Gravity.CENTER))
        }
        // Only the frame image for the current orientation becomes visible; onViewCreated hid
        // both.
        showView(vv)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            REQUEST_CODE_PERMISSIONS -> {
                // Index 0 is the single CAMERA permission requested in onResume. An empty array
                // means the request was interrupted and is treated as a denial.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                     startCamera()
                } else {
                    val c = requireContext()
                    val message = localizedString(c, "error_message_permission_denied") + localizedString(c, "permission_request_message_camera")
                    // The button labels fall back to English literals when the localized lookup
                    // yields null.
                    val positive = localizedString(c, "goto_settings_button") ?: "Settings"
                    val negative = localizedString(c, "cancel_button") ?: "Cancel"
                    // The dialog cannot be cancelled, and the empty error handler ignores any
                    // failure.
                    showConfirm(c, "", message, positive, negative, false).subscribe({ goToSettings ->
                        if (goToSettings) {
                            // This opens this app's details page in system settings, and onResume
                            // checks the permission again when the user returns.
                            startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                    Uri.fromParts("package", c.packageName, null)))
                        }
                    }, {})
                }
            }
            else -> {
                // Ignore all other requests.
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The check runs on every resume, so granting the permission in settings starts the camera
        // on return.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            startCamera()
        } else {
            requestPermissions(arrayOf(Manifest.permission.CAMERA), REQUEST_CODE_PERMISSIONS)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With a null handler, callbacks arrive on the calling thread's looper, here the main
        // thread.
        displayManager.registerDisplayListener(displayListener, null)
        // Everything after this line runs only while the fragment is attached to an activity.
        val wm = activity?.windowManager ?: return
        windowManager = wm

        // A single thread runs the capture callbacks one at a time, off the main thread;
        // onDestroyView shuts it down.
        cameraExecutor = Executors.newSingleThreadExecutor()

        // Disposing any earlier subscription first keeps at most one store subscription live.
        subscription?.dispose()
        subscription = appStore(this)?.subscribe(::render)

        shutterButton.setOnClickListener(this)

        // The frame sizes depend on the measured view size, so onGlobalLayout computes them on the
        // first layout pass.
        view.viewTreeObserver.addOnGlobalLayoutListener(this)
        hideView(frameImageView)
        hideView(frameImageViewHorizontal)

        // Posting delays the start until the preview view has been laid out and attached.
        previewView.post { startCamera() }
    }

    private fun render(event: Event, state: AppState) {
    }

    /**
     * The callback holds the shutter view so that it can enable it again. It runs on
     * cameraExecutor, so every view change goes through post.
     */
    private class ImageCaptureCallback(private val view: View,private val fragment: QuestionnaireImageCameraFragment) : ImageCapture.OnImageCapturedCallback() {
        override fun onError(exception: ImageCaptureException) {
            // The shutter is enabled again after a failure so that the user can retry.
            view.post {
                view.isEnabled = true
            }
        }

        @SuppressLint("UnsafeOptInUsageError")
        override fun onCaptureSuccess(image: ImageProxy) {
            view.post {
                view.isEnabled = true
            }
            // The matrix rotates the bitmap by this angle so the image comes out upright.
            val rotation = image.imageInfo.rotationDegrees
            val matrix = Matrix().apply { postRotate(rotation.toFloat()) }

            // ImageCapture's default format is JPEG, so plane 0 holds compressed bytes that
            // BitmapFactory decodes. The method returns early when there is no media image.
            var bitmap = image.image?.planes?.let{
                val buffer: ByteBuffer = it[0].buffer
                val bytes = ByteArray(buffer.remaining())
                buffer.get(bytes)
                val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)

                Logger2.logVerbose("Original capture size ${bitmap.width} ${bitmap.height}")

                // Applying the matrix creates a rotated copy; for example, 4000x3000 rotated by 90
                // becomes 3000x4000.
                Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
            } ?: return

            Logger2.logVerbose("Rotated capture size ${bitmap.width} ${bitmap.height}")

            // Because 2048 is one of the arguments, maxSize is at least 2048 and the ratio is
            // never above 1, so the image is only ever shrunk. For 3000x4000 the ratio is 0.512,
            // giving 1536x2048; for 1000x800 the ratio is 1 and the size does not change.
            val maxSize = maxOf(bitmap.width, bitmap.height, 2048)
            val ratio = 2048.0f / maxSize

            bitmap = Bitmap.createScaledBitmap(bitmap, (bitmap.width * ratio).toInt(), (bitmap.height * ratio).toInt(), true)
            val previewAspectRatio = fragment.previewView.width / fragment.previewView.height.toFloat()

            // This picks the same frame that onGlobalLayout sized for the current orientation.
            val frame =
                if (fragment.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    fragment.frameViewHorizontal
                } else {
                    fragment.frameView
                }

            // Map the frame's on-screen bounds onto the scaled capture
            val croppedBitmap = runCatching {
                // When the bitmap is relatively wider than the preview, the center-cropped preview
                // fills the height, so the scale is matched on height. For a 1536x2048 bitmap
                // (0.75) and a 1080x1920 preview (0.5625), the ratio is 2048 / 1920 ≈ 1.0667.
                val ratio = if ((bitmap.width / bitmap.height.toFloat()) > previewAspectRatio) {
                    bitmap.height / fragment.previewView.height.toFloat()
                } else {
                    bitmap.width / fragment.previewView.width.toFloat()
                }
                // The preview is center-cropped, so half of the overflowing dimension is hidden.
                val offsetX = (bitmap.width - fragment.previewView.width * ratio) / 2
                // With the numbers above, offsetX = (1536 − 1152) / 2 = 192 and offsetY = 0. If
                // the crop rectangle falls outside the bitmap, createBitmap throws, runCatching
                // catches it and the uncropped scaled bitmap is used.
                val offsetY = (bitmap.height - fragment.previewView.height * ratio) / 2
                // Offsets come from the frame's x and y in its parent plus the hidden overflow, so
                // the mapping assumes the frame and the preview share the same origin.
                Bitmap.createBitmap(bitmap, (offsetX + frame.x * ratio).toInt(), (offsetY + frame.y * ratio).toInt(), (frame.getWidth() * ratio).toInt(), (frame.getHeight() * ratio).toInt())
            }.getOrNull() ?: bitmap

            // Parent fields and fragment navigation are touched on the main thread, inside
            // lifecycleScope so the work is cancelled once the fragment is destroyed.
            fragment.lifecycleScope.launch(Dispatchers.Main) {
                ((fragment.parentFragment) as? QuestionnaireImageDialog)?.let {
                    // bitmap holds the crop, and originalBitmap holds the rotated and scaled image
                    // before cropping.
                    it.bitmap = croppedBitmap
                    it.originalBitmap = bitmap
                    it.takenAt = Date()
                    val questionnaire = it.questionnaire
                    // The confirm screen opens only when the dialog has a questionnaire, which is
                    // passed under the key "QUESTIONNAIRE".
                    if (questionnaire != null) {
                        val confirmFragment = QuestionnaireImageConfirmFragment()
                        confirmFragment.arguments = Bundle().apply { putParcelable("QUESTIONNAIRE", questionnaire) }
                        it.onFragmentResult(confirmFragment, "CONFIRM")
                    }
                }
            }

            // The bytes were already copied into bitmaps, so the image can be closed here, which
            // lets CameraX deliver further frames.
            image.close()
        }
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * This undoes the display listener, executor and subscription set up in onViewCreated.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        displayManager.unregisterDisplayListener(displayListener)
        // Tasks already queued still finish, but no new capture callbacks are accepted.
        cameraExecutor.shutdown()
        subscription?.dispose()
        subscription = null
    }

    override fun getTitle() = localizedString(this, "questionnaire_image_camera_title")

    override fun onClick(v: View?) {
        // The shutter stays disabled until the capture callback enables it after success or error,
        // which prevents overlapping captures.
        if (v != null && v.id == R.id.questionnaire_image_camera_shutter) {
            v.isEnabled = false
            imageCapture?.takePicture(cameraExecutor, ImageCaptureCallback(v, this))
        }
    }
}
