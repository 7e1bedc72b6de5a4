/*
 * Shows a camera preview in a fragment and feeds frames to barcode analysis. onCreateView finds
 * the PreviewView, onViewCreated creates the single-thread analysis executor, and onResume either
 * starts the camera or asks for the camera permission. The permission result either starts the
 * camera or opens a confirm dialog through the DialogHost defaults. onDestroyView detaches the
 * analyzer and shuts the executor down. startCamera uses cameraExecutor and previewView, so it
 * relies on onCreateView and onViewCreated having run first, which the fragment lifecycle
 * guarantees before onResume.
 */
package com.solbevia.fespli.qr_scanner;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import app.analytics.event.DialogHost;
import app.dispatch.TaskRunnable;
import app.qrscanner.BarcodeAnalyzer;
import app.qrscanner.BarcodeResultHandler;
import app.questionnaire.ViewUtils;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Date;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import jp.co.renvibex.rsr.RSR.R;
import u.CallbackDispatcher;

/**
 * Full-screen QR code scanner: the back camera's frames go through BarcodeAnalyzer, and each
 * accepted result (at most one per debounceMillis) goes to BarcodeResultHandler.
 */
public final class QRScannerFragment extends Fragment implements DialogHost {
    public static final Companion Companion = new Companion();
    /**
     * onRequestPermissionsResult ignores any result whose request code is not this one.
     */
    public static final int REQUEST_CODE_PERMISSIONS = 10;

    /**
     * Starts at the epoch (time 0), which is older than any debounce window.
     */
    public Date lastScanDate = new Date(0L);
    public long debounceMillis = 1000L;
    /**
     * Holds -1 until a display id is stored.
     */
    public int displayId = -1;
    public PreviewView previewView;
    public ImageAnalysis imageAnalysis;
    public ExecutorService cameraExecutor;
    /**
     * Stored and returned through the DialogHost setter and getter.
     */
    public AlertDialog dialog;

    public static final class Companion {
        private Companion() {
        }
    }

    public final PreviewView getPreviewView() {
        return previewView;
    }

    @Override
    public AlertDialog getProgressDialog() {
        return dialog;
    }

    @Override
    public void setProgressDialog(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public io.reactivex.Observable<Boolean> showConfirm(Context context, String title, String message, String positiveButtonText, String negativeButtonText, boolean isCancelable) {
        return DialogHost.DefaultImpls.confirm(this, context, title, message, positiveButtonText, negativeButtonText, isCancelable);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_qr_scanner, container, false);
        // Kept in a field because startCamera and onViewCreated both need the view.
        previewView = view.findViewById(R.id.qr_scanner_preview_view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A new executor is made each time the view is created; onDestroyView shuts it down.
        cameraExecutor = Executors.newSingleThreadExecutor();
        // The display id is read once the preview view is attached.
        previewView.post(new TaskRunnable(this, 12));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The check runs on every resume, so returning from the settings screen with the
        // permission granted starts the camera.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            startCamera();
        } else {
            // The answer arrives in onRequestPermissionsResult with REQUEST_CODE_PERMISSIONS.
            requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_CODE_PERMISSIONS);
        }
    }

    /** Binds a preview and the barcode analysis to the back camera for this fragment's lifecycle. */
    public final void startCamera() {
        final ListenableFuture<ProcessCameraProvider> future = ProcessCameraProvider.getInstance(requireContext());
        // The listener runs on the main executor, so the use cases are built and bound on the main
        // thread.
        future.addListener(() -> {
            ProcessCameraProvider provider;
            try {
                provider = future.get();
            } catch (Exception e) {
                // If the provider cannot be obtained, the method returns and the camera stays off.
                return;
            }
            Preview preview = new Preview.Builder().build();
            preview.setSurfaceProvider(previewView.getSurfaceProvider());
            ImageAnalysis analysis = new ImageAnalysis.Builder().build();
            // Frame analysis runs on cameraExecutor, off the main thread.
            analysis.setAnalyzer(cameraExecutor, new BarcodeAnalyzer(new BarcodeResultHandler(this)));
            // Kept so that onDestroyView can clear the analyzer.
            imageAnalysis = analysis;
            // Use cases are unbound first because startCamera can run again on each resume, and
            // binding the same use cases twice would fail.
            provider.unbindAll();
            // Binding to this fragment's lifecycle makes the camera stop and start with the
            // fragment.
            provider.bindToLifecycle(this, CameraSelector.DEFAULT_BACK_CAMERA, preview, analysis);
        }, ContextCompat.getMainExecutor(requireContext()));
    }

    /** A denied camera offers the app's settings; declining closes the scanner. */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_CODE_PERMISSIONS) {
            return;
        }
        // An empty grantResults array, which a cancelled request produces, is treated as a denial.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startCamera();
        } else {
            Context context = requireContext();
            // The two localized texts are joined with no separator between them.
            String message = ViewUtils.getLocalizedString(context, "error_message_permission_denied") + ViewUtils.getLocalizedString(context, "permission_request_message_camera");
            showConfirm(context, "", message, ViewUtils.getLocalizedString(context, "goto_settings_button"), ViewUtils.getLocalizedString(context, "cancel_button"), false)
                    .subscribe(new CallbackDispatcher(this, 20));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (imageAnalysis != null) {
            // The field is null when the camera was never started.
            imageAnalysis.clearAnalyzer();
        }
        // shutdown lets a running analysis task finish but accepts no new tasks.
        cameraExecutor.shutdown();
    }
}
