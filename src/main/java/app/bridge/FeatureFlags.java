/*
 * Records at construction whether the holder returns a CameraFeatureQuirk; enabledByDefault starts
 * false and stays writable.
 */
package app.bridge;

import app.camera.TaskHolder;

import quirk.CameraFeatureQuirk;

public class FeatureFlags {
  public final boolean hasCameraFeature;
  public boolean enabledByDefault = false;

  public FeatureFlags(TaskHolder targetHolder) {
    this.hasCameraFeature = targetHolder.getByType(CameraFeatureQuirk.class) != null;
  }
}
