package com.dalsalor.common.jssdk;

/**
 * The event of an action that no event is registered for: like the main version's bridge, it
 * answers the page with null.
 */
public class UndefineEvent extends Event {
}
