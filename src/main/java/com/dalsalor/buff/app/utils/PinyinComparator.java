package com.dalsalor.buff.app.utils;

import com.dalsalor.buff.mvp.model.entity.SelectRoleGameListResult;

import java.util.Comparator;

/**
 * Orders the account market's games by their letter, as the main version's LetterComparator
 * orders the game picker's: letter "@" first and "#" last; other letters sort by
 * String.compareTo. A null letter throws.
 */
public class PinyinComparator implements Comparator<SelectRoleGameListResult.DataListBean> {

    @Override
    public int compare(SelectRoleGameListResult.DataListBean o1, SelectRoleGameListResult.DataListBean o2) {
        if (o1.getLetter().equals(o2.getLetter())) {
            return 0;
        } else if (o1.getLetter().equals("@") || o2.getLetter().equals("#")) {
            return -1;
        } else if (o1.getLetter().equals("#") || o2.getLetter().equals("@")) {
            return 1;
        } else {
            return o1.getLetter().compareTo(o2.getLetter());
        }
    }
}
