package unnamed;

public final class ColorBindingAdapter {
}
