package com.dalsalor.common.utils;

import java.util.List;

/** Index checks on lists: Che.ck(list, i).OK() when list holds index i, NK() when it does not. */
public class Che {

    private final boolean ok;

    private Che(boolean ok) {
        this.ok = ok;
    }

    public static Che ck(List<?> list, int index) {
        return new Che(list != null && index >= 0 && index < list.size());
    }

    public boolean OK() {
        return ok;
    }

    public boolean NK() {
        return !ok;
    }
}
