// Stand-in for DKPlayer's IjkPlayerFactory (the ijk part is not served and its native libraries can't load
// here): the factory the app gives VideoViewConfig; it makes IjkPlayer stand-ins, which play through Android's
// MediaPlayer.
package xyz.doikki.videoplayer.ijk;

import android.content.Context;

import xyz.doikki.videoplayer.player.PlayerFactory;

public class IjkPlayerFactory extends PlayerFactory<IjkPlayer> {
    public static IjkPlayerFactory create() {
        return new IjkPlayerFactory();
    }

    @Override
    public IjkPlayer createPlayer(Context context) {
        return new IjkPlayer(context);
    }
}
