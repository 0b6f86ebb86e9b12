package com.dalsalor.buff.app.widget.textview;

import android.view.View;

import com.dalsalor.buff.mvp.model.entity.Issue.UserBaseInfo;

/** Hears a tap on a user's nick in a text: the nick and the user it names. */
public interface NickClickListener {
    void onNickClick(View v, String nick, UserBaseInfo info);
}
