// Stand-in for the Qiyu SDK's ConsultSource: where a customer-service chat was opened from (a page link, its
// title, custom text) and how to route it (service group, robot first). The chat stand-in shows it.
package com.qiyukf.unicorn.api;

import java.io.Serializable;

public class ConsultSource implements Serializable {
    private static final long serialVersionUID = 1L;

    public final String uri;
    public final String title;
    public final String custom;
    public long groupId;
    public boolean robotFirst;

    public ConsultSource(String uri, String title, String custom) {
        this.uri = uri;
        this.title = title;
        this.custom = custom;
    }
}
