// Stand-in for DKPlayer's ijk player (dkplayer-player-ijk, whose ijkplayer native libraries can't load on this
// host): it plays through DKPlayer's own AndroidMediaPlayer, that is Android's MediaPlayer.
package xyz.doikki.videoplayer.ijk;

import android.content.Context;

import xyz.doikki.videoplayer.player.AndroidMediaPlayer;

public class IjkPlayer extends AndroidMediaPlayer {
    public IjkPlayer(Context context) {
        super(context);
    }
}
