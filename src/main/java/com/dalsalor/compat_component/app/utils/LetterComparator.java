/*
 * Orders game-list entries by their letter field. Equal letters compare as 0, "@" sorts before
 * everything else and "#" after everything else. All other letters use String.compareTo, and a
 * null letter throws NullPointerException.
 */
package com.dalsalor.compat_component.app.utils;

import com.dalsalor.buff.mvp.model.entity.SelectGameListResult;

import java.util.Comparator;

public final class LetterComparator implements Comparator<SelectGameListResult.DataListBean> {

    @Override
    public int compare(SelectGameListResult.DataListBean o1, SelectGameListResult.DataListBean o2) {
        if (o1.getLetter().equals(o2.getLetter())) {
            return 0;
        }
        // Reaching the else branch means o1 is "@" or o2 is "#", so o1 comes first, e.g. ("@",
        // "A") returns -1.
        if (!o1.getLetter().equals("@")
                && !o2.getLetter().equals("#")) {
            // Here o1 is "#" or o2 is "@", so o1 comes after, e.g. ("#", "Z") returns 1.
            if (!o1.getLetter().equals("#")
                    && !o2.getLetter().equals("@")) {

                return o1.getLetter().compareTo(o2.getLetter());
            } else {

                return 1;
            }
        } else {
            return -1;
        }
    }

}
