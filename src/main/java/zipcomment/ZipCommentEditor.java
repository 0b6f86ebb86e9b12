package zipcomment;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.exception.ZipException;

/**
 * Reads and writes the comment of a ZIP file (an APK's channel note), through zip4j.
 */
public final class ZipCommentEditor {
    private final String path;

    public ZipCommentEditor(String path) {
        this.path = path;
    }

    /** The comment, or null when the file has none. */
    public String getComment() throws ZipException {
        return new ZipFile(path).getComment();
    }

    public void setComment(String comment) throws ZipException {
        new ZipFile(path).setComment(comment);
    }

    public String readComment() throws ZipException {
        return getComment();
    }

    public void writeComment(String comment) throws ZipException {
        setComment(comment);
    }
}
