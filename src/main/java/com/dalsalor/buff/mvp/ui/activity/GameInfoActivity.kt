/*
 * A pass-through screen: it reads the game and platform ids, opens that game's detail tab and
 * closes at once.
 */
package com.dalsalor.buff.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.navigation.openGameDetailTab

class GameInfoActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val gameId = intent.getIntExtra("gameId", 0)
        val platformId = intent.getIntExtra("platformId", 0)
        // A missing or zero game id closes the screen without opening anything.
        if (gameId == 0){
            finish()
            return
        }
        openGameDetailTab(this, gameId, platformId)
        finish()
    }

    companion object {
        /** Opens the game's detail, as the other screens do with the id under "gameId". */
        @JvmStatic
        fun start(context: Context, gameId: Int) {
            // Only the game id is passed, so onCreate reads platformId as 0.
            context.startActivity(Intent(context, GameInfoActivity::class.java).putExtra("gameId", gameId))
        }
    }
}
