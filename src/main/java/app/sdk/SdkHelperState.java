package app.sdk;

/**
 * The state object SdkHelper keeps in its STATE constant; nothing reads members of it.
 */
public final class SdkHelperState {
}
