package config;

/**
 * Constants and helpers shared by the app's configuration and signing code: the hex digits that
 * BasePresenter uses to print a digest.
 */
public final class ConfigFiles {
    /** "0" to "f", indexed by a nibble's value. */
    public static final String[] HEX_DIGITS = {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "a", "b", "c", "d",
            "e", "f"};

    private ConfigFiles() {
    }
}
