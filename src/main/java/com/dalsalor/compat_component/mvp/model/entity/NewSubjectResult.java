package com.dalsalor.compat_component.mvp.model.entity;

import com.dalsalor.data_component.entity.DownloadTaskEntity;

/**
 * One entry of a topic's content list: its type ("game", "welfare", "text" ...) and its data, read
 * by the adapter as the bean of that type. A game entry is also the download task of its game.
 */
public class NewSubjectResult extends DownloadTaskEntity {
    private Object data;
    private String type;

    public Object getData() {
        return data;
    }

    public String getType() {
        return type;
    }
}
