package app.host;

public interface TitledFragment {
    final class DefaultImpls {
    }

    final class ThemeProviderDefaults {
    }

    final class Defaults {
    }

    final class TitledFragmentHelper {
    }
}
