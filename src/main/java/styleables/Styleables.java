package styleables;

import jp.co.renvibex.rsr.RSR.R;

/**
 * Attribute sets the project's custom views read from their XML attributes.
 */
public final class Styleables {
    // HorizontalScrollView's touchable flag, at index 0.
    public static final int[] touchableAttrs = R.styleable.HorizontalScrollView;
    // ConstraintLayout's layout attributes, read by constraint helpers.
    public static final int[] layoutAttrs = R.styleable.ConstraintLayout_Layout;
}
