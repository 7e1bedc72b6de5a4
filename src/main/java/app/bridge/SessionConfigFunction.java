/*
 * Second stage of configureSession: once the earlier sessions' opening futures have settled, apply
 * opens a capture session with the stored device, session config and outputs and returns that open
 * future.
 */
package app.bridge;

import android.hardware.camera2.CameraDevice;

import java.util.List;

import com.google.common.util.concurrent.ListenableFuture;

import futures.AsyncTransform;

import app.callbacks.CallbackDispatcher;
import internal.CaptureSession;

import session.SessionConfig;

public final class SessionConfigFunction implements AsyncTransform {
  public final CaptureSessionConfigurer.SessionCallback callback;
  public final CameraDevice device;
  public final SessionConfig config;
  public final List outputs;

  public SessionConfigFunction(
      CaptureSessionConfigurer.SessionCallback callback,
      CameraDevice device,
      SessionConfig config,
      List outputs) {
    this.callback = callback;
    this.device = device;
    this.config = config;
    this.outputs = outputs;
  }

  @Override
  public final ListenableFuture apply(Object input) {
    CaptureSessionConfigurer.SessionCallback callback = this.callback;
    CameraDevice device = this.device;
    SessionConfig config = this.config;
    List outputs = this.outputs;
    // The resolved input list itself is not used.
    List resolved = (List) input;
    // The callback must be a CallbackDispatcher whose target is a CaptureSession; any other
    // callback makes apply throw ClassCastException.
    return CaptureSession.open(
        (CaptureSession) ((CallbackDispatcher) callback).target, device, config, outputs);
  }
}
