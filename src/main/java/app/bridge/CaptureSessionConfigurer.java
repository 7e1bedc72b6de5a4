/*
 * Signals when the first capture starts, and opens a new capture session only after the existing
 * sessions have settled. If the holder carries CaptureStartQuirk, initFuture comes from
 * CallbackToFutureAdapter. The capture callback then resolves the stored completer with null on
 * the first onCaptureStarted, or cancels its future when the sequence is aborted, and clears the
 * completer in both cases so later callbacks do nothing. Without the quirk, initFuture is already
 * complete. configureSession waits on every given session's opening future, then opens the new
 * session on the IO executor.
 */
package app.bridge;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;

import adapters.FutureAdapter;

import common.OutputSurface;
import app.camera.TaskHolder;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import app.reservation.ComponentFactory;

import futures.FutureChain;
import futures.FutureUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.dispatch.CallbackAdapter;
import internal.CaptureSessionHandle;

import quirk.CaptureStartQuirk;

import session.SessionConfig;

public class CaptureSessionConfigurer {
  public final boolean hasCapability;
  public boolean aborted;
  public final Object lock = new Object();
  public final CameraCaptureSession.CaptureCallback captureCallback;
  public final ListenableFuture<Void> initFuture;
  public androidx.concurrent.futures.CallbackToFutureAdapter.Completer<Void> pendingCompleter;

  public CaptureSessionConfigurer(TaskHolder holder) {
    this.captureCallback = new CameraCaptureSession.CaptureCallback() {
          @Override
          public void onCaptureStarted(
              CameraCaptureSession session, CaptureRequest request, long timestamp, long frameNumber) {
            if (CaptureSessionConfigurer.this.pendingCompleter != null) {
              CaptureSessionConfigurer.this.pendingCompleter.set(null);
              CaptureSessionConfigurer.this.pendingCompleter = null;
            }
          }

          @Override
          public void onCaptureSequenceAborted(CameraCaptureSession session, int sequenceId) {
            FutureAdapter.Completer<Void> completer = FutureAdapter.Completer.of(CaptureSessionConfigurer.this.pendingCompleter);
            if (completer != null) {
              completer.attemptedSetting = true;
              FutureAdapter.SafeFuture<Void> future = completer.future;
              // markCompleted runs only when cancel succeeds, which a future that is already done
              // refuses.
              if (future != null && future.delegate.cancel(true)) {
                completer.markCompleted();
              }
              CaptureSessionConfigurer.this.pendingCompleter = null;
            }
          }
        };
    this.hasCapability = holder.containsType(CaptureStartQuirk.class);
    if (this.hasCapability) {
      this.initFuture = androidx.concurrent.futures.CallbackToFutureAdapter.getFuture(new CallbackAdapter(this, 2));
    } else {
      this.initFuture = FutureUtils.immediate(null);
    }
  }

  /**
   * successfulAsList never fails as a whole: a failed or cancelled opening future contributes
   * null, so one bad session does not stop the new one. An empty sessions list completes at once.
   */
  public ListenableFuture<Void> configureSession(
      CameraDevice device,
      SessionConfig config,
      List<OutputSurface> outputs,
      List<CaptureSessionHandle> sessions,
      SessionCallback callback) {
    ArrayList openingFutures = new ArrayList();
    Iterator iterator = sessions.iterator();

    while (iterator.hasNext()) {
      CaptureSessionHandle session = (CaptureSessionHandle) iterator.next();
      openingFutures.add(session.openingFuture());
    }

    ListenableFuture allOpened = Futures.successfulAsList(openingFutures);
    return FutureChain.from(allOpened)
        .transformAsync(new SessionConfigFunction(callback, device, config, outputs),
            ComponentFactory.getIoExecutor());
  }

  public interface SessionCallback {}
}
