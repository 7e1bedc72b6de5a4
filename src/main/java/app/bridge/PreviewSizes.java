/*
 * Holds a fixed 320x240 preview size and a shared SizeComparator built with false; each instance
 * also looks up a PreviewSizeQuirk from QuirkRegistry.
 */
package app.bridge;

import android.util.Size;

import java.util.Comparator;

import quirk.PreviewSizeQuirk;
import quirk.QuirkRegistry;

import sizes.SizeComparator;

public class PreviewSizes {
  public static final Size previewSize = new Size(320, 240);
  public static final Comparator<Size> sizeComparator = new SizeComparator(false);
  public final PreviewSizeQuirk characteristics = QuirkRegistry.get(PreviewSizeQuirk.class);
}
