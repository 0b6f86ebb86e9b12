package classify;

/**
 * A page that shows one game: ScreenshotDetector reports its game id with a screenshot taken on it.
 */
public interface ClassifyGameProvider {
    int getClassifyGameId();
}
