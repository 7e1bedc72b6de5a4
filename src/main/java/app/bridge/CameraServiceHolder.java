/*
 * Looks up the registered CameraServiceQuirk once per instance and keeps it.
 */
package app.bridge;

import quirk.CameraServiceQuirk;
import quirk.QuirkRegistry;

public class CameraServiceHolder {
  public final CameraServiceQuirk camera = QuirkRegistry.get(CameraServiceQuirk.class);
}
