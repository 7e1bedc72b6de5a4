// Stand-in for CameraX's MutableOptionsBundle (camera-core internal): an option set that takes new options.
package app.camera;

public class MutableOptionsBundle extends OptionsBundle implements MutableConfig {
    public static MutableOptionsBundle create() {
        return new MutableOptionsBundle();
    }

    @Override
    public Object insertOption(Option option, Object value) {
        priorities.put(option, OptionPriority.OPTIONAL);
        return values.put(option, value);
    }
}
