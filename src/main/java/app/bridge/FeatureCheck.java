/*
 * Records, once at construction, whether the given holder contains FeatureQuirk.
 */
package app.bridge;

import app.camera.TaskHolder;

import quirk.FeatureQuirk;

public class FeatureCheck {
  public final boolean hasFeature;

  public FeatureCheck(TaskHolder targetHolder) {
    this.hasFeature = targetHolder.containsType(FeatureQuirk.class);
  }
}
