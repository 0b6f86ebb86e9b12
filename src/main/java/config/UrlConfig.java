package config;

/** Addresses of the app's web pages. */
public final class UrlConfig {
    /** The base of the web pages (the tree's web host); a page's number is appended, e.g. "6" for VIP. */
    public static final String WEB_BASE_URL = "http://web.example/";

    private UrlConfig() {
    }
}
