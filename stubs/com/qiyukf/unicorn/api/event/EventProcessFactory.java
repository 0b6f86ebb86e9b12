// Stand-in for the Qiyu SDK's EventProcessFactory: hands the SDK the app's hook for an event type (or none).
package com.qiyukf.unicorn.api.event;

public interface EventProcessFactory {
    UnicornEventBase<?> eventOf(int type);
}
