/*
 * Each read or write opens a new zip4j ZipFile on the stored path, so no archive state is kept
 * between calls and the next read sees a write. getComment and setComment only forward to
 * readComment and writeComment.
 */
package zipcomment;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.exception.ZipException;

/**
 * Reads and writes the comment of a zip (an APK) at a path.
 */
public class ZipCommentEditor {
    private final String path;

    public ZipCommentEditor(String path) {
        this.path = path;
    }

    public String readComment() throws ZipException {
        return new ZipFile(path).getComment();
    }

    public String getComment() throws ZipException {
        return readComment();
    }

    public void writeComment(String comment) throws ZipException {
        new ZipFile(path).setComment(comment);
    }

    public void setComment(String comment) throws ZipException {
        writeComment(comment);
    }
}
