/*
 * Each enum lookup is fed a known value, which must give its constant, and an unknown one, which
 * must give null or, for home cards, UNKNOWN.
 */
package com.dalsalor.data_component.enums;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

/** How server and route values map to the app's kinds of topic, card, tab and download action. */
public class EnumRulesTest {

    @Test
    public void subjectTypesOpenTheirTopicPage() {
        assertEquals(TopicType.SINGLE_GAME, TopicType.generate(1));
        assertEquals(TopicType.MULTI_GAME, TopicType.generate(4));
        // A subject type with no topic kind gives null, not an error.
        assertNull(TopicType.generate(9));
    }

    @Test
    public void unknownCardTypesAreLeftOut() {
        // Unlike the other lookups, a card type with no match gives UNKNOWN instead of null.
        assertEquals(HomeCardType.UNKNOWN, HomeCardType.fromType(-1));
        assertEquals(HomeCardType.BANNER, HomeCardType.fromType(HomeCardType.BANNER.getType()));
    }

    @Test
    public void mainTabRoutesNameTheirTab() {
        assertEquals(NavigationTab.Classify, NavigationTab.formPath(NavigationTab.Classify.getPath()));
        assertNull(NavigationTab.formPath(null));
        assertEquals(TestOpenTypeTimeType.TODAY, TestOpenTypeTimeType.formValue(42));
    }

    @Test
    public void aBroadcastActionCodeReadsBackAsItsAction() {
        assertEquals(DownloadTaskAction.REMOVE, DownloadTaskAction.formAction(DownloadTaskAction.REMOVE.getAction()));
        // Action code 0 matches no download action and reads back as null.
        assertNull(DownloadTaskAction.formAction(0));
    }
}
