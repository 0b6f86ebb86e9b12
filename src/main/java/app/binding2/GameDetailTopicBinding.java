package app.binding2;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The game detail's topics section: its group and the row of topic pictures.
 */
public final class GameDetailTopicBinding {
    public final Group groupTopic;
    public final RecyclerView rvTopic;
    public final RecyclerView recyclerView;

    public GameDetailTopicBinding(Group groupTopic, RecyclerView rvTopic) {
        this.groupTopic = groupTopic;
        this.rvTopic = rvTopic;
        this.recyclerView = rvTopic;
    }
}
