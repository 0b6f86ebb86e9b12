/*
 * Fans logging calls out to every Tree in the trees array. broadcastTree is itself a Tree, and
 * each of its calls walks the array as it stands at that moment. tag() first sets a per-thread tag
 * on each current tree and then returns broadcastTree, so a call like tag("x").logDebug(...)
 * reaches every tree with that tag set for the calling thread.
 */
package app.log;

import java.util.ArrayList;

import org.jetbrains.annotations.NonNls;
import org.jetbrains.annotations.NotNull;

public final class LogForwarder {
    /**
     * Volatile, so every thread sees the latest array reference. With the initial empty array,
     * every log call does nothing.
     */
    public static volatile Tree[] trees = new Tree[0];

    // Forwards every call to all planted trees
    public static final Tree broadcastTree;

    static {
        new ArrayList();
        broadcastTree = new Tree() {
            @Override
            public final void logDebug(String message, Object... args) {
                // The field is read once into a local, so a single call walks one array even if
                // the field is reassigned during the loop.
                Tree[] current = LogForwarder.trees;
                for (Tree tree : current) {
                    tree.logDebug(message, args);
                }
            }

            @Override
            public final void logError(String message, Object... args) {
                Tree[] current = LogForwarder.trees;
                for (Tree tree : current) {
                    tree.logError(message, args);
                }
            }
        };
    }

    @NotNull
    public static Tree tag(String tag) {
        // Only trees in the array at this moment get the tag, and only for the calling thread.
        for (Tree tree : trees) {
            tree.tag.set(tag);
        }
        return broadcastTree;
    }

    public static void logError(@NonNls String message, Object... args) {
        broadcastTree.logError(message, args);
    }

    public abstract static class Tree {
        public final ThreadLocal<String> tag = new ThreadLocal<>();

        public abstract void logDebug(String message, Object... args);

        public abstract void logError(String message, Object... args);
    }
}
