package app.bridge;

import android.hardware.camera2.CaptureRequest;

import java.util.List;

import quirk.FlashAeModeQuirk;
import quirk.QuirkRegistry;

public class AeModeChecker {
  public final boolean supported = QuirkRegistry.get(FlashAeModeQuirk.class) != null;

  /**
   * True only when the quirk is present, ae is set, and at least one request uses a flash AE mode.
   */
  public boolean usesFlash(List<CaptureRequest> captureRequests, boolean ae) {
    if (!this.supported || !ae) {
      return false;
    }
    for (CaptureRequest captureRequest : captureRequests) {
      // A request may have no AE mode set; such a request does not use flash.
      Integer aeMode = captureRequest.get(CaptureRequest.CONTROL_AE_MODE);
      if (aeMode == null) {
        continue;
      }
      // 2 and 3 are the auto-flash and always-flash AE modes
      if (aeMode == 2 || aeMode == 3) {
        return true;
      }
    }
    return false;
  }
}
