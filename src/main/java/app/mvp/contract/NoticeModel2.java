package app.mvp.contract;

import java.util.HashMap;

import com.jess.arms.mvp.IModel;

import reactive.ResponseStream;

public interface NoticeModel2 extends IModel {
    /**
     * Raw types on both sides; nothing here fixes the result type.
     */
    ResponseStream requestNoticeList(HashMap map);
}
