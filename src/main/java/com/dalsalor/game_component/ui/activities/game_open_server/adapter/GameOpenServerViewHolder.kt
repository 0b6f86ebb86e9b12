/*
 * Holds the three-text row binding so the adapter can reach the row's views when it binds each
 * position.
 */
package com.dalsalor.game_component.ui.activities.game_open_server.adapter

import androidx.recyclerview.widget.RecyclerView
import app.binding2.ThreeTextBindingBase

class GameOpenServerViewHolder(val binding: ThreeTextBindingBase) :
    RecyclerView.ViewHolder(binding.root)
