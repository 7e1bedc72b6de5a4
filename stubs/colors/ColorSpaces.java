// Stand-in for Compose ui-graphics' ColorSpaces: the named color spaces.
package colors;

public final class ColorSpaces {
    public static final ColorSpaces INSTANCE = new ColorSpaces();

    public static final ColorSpaceSpec SRGB = new ColorSpaceSpec("sRGB");
    public static final ColorSpaceSpec ACES = new ColorSpaceSpec("ACES");
    public static final ColorSpaceSpec ACESCG = new ColorSpaceSpec("ACEScg");
    public static final ColorSpaceSpec ADOBE_RGB = new ColorSpaceSpec("Adobe RGB");
    public static final ColorSpaceSpec BT2020 = new ColorSpaceSpec("BT.2020");
    public static final ColorSpaceSpec BT709 = new ColorSpaceSpec("BT.709");
    public static final ColorSpaceSpec CIE_LAB = new ColorSpaceSpec("CIE LAB");
    public static final ColorSpaceSpec CIE_XYZ = new ColorSpaceSpec("CIE XYZ");
    public static final ColorSpaceSpec DCI_P3 = new ColorSpaceSpec("DCI-P3");
    public static final ColorSpaceSpec DISPLAY_P3 = new ColorSpaceSpec("Display P3");
    public static final ColorSpaceSpec EXTENDED_SRGB = new ColorSpaceSpec("sRGB extended");
    public static final ColorSpaceSpec LINEAR_EXTENDED_SRGB = new ColorSpaceSpec("sRGB linear extended");
    public static final ColorSpaceSpec LINEAR_SRGB = new ColorSpaceSpec("sRGB linear");
    public static final ColorSpaceSpec NTSC_1953 = new ColorSpaceSpec("NTSC 1953");
    public static final ColorSpaceSpec PRO_PHOTO_RGB = new ColorSpaceSpec("ROMM RGB");
    public static final ColorSpaceSpec SMPTE_C = new ColorSpaceSpec("SMPTE-C");
}
