package com.dalsalor.buff.mvp.ui.holder;

/**
 * Base of the game detail section holders (open servers, welfare). The subclasses only carry the
 * views that their _ViewBinding classes fill; nothing here is called on them.
 */
public class BaseHolder {
}
