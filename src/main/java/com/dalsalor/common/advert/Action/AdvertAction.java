package com.dalsalor.common.advert.Action;

import java.util.HashMap;

/**
 * An advert's action: parses the advert's argument map and opens what it points to; getIndex
 * names the action.
 */
public interface AdvertAction {

    void parseIntent(HashMap<String, String> argument);

    String getIndex();
}
