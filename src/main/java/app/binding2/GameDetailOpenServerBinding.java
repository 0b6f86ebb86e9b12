package app.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The game detail's open-server section: its group, the title row (which leads to the whole
 * open-server list) and the list of the next servers.
 */
public final class GameDetailOpenServerBinding {
    public final Group groupGameOpenServer;
    public final FrameLayout layoutOpenServerTop;
    public final RecyclerView rvGameOpenServer;

    /** The list and the "more" row under the names the screen uses. */
    public final RecyclerView recyclerView;
    public final View tvMore;

    public GameDetailOpenServerBinding(Group groupGameOpenServer, FrameLayout layoutOpenServerTop,
            RecyclerView rvGameOpenServer) {
        this.groupGameOpenServer = groupGameOpenServer;
        this.layoutOpenServerTop = layoutOpenServerTop;
        this.rvGameOpenServer = rvGameOpenServer;
        this.recyclerView = rvGameOpenServer;
        this.tvMore = layoutOpenServerTop;
    }
}
