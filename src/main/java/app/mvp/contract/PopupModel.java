package app.mvp.contract;

import java.util.HashMap;

import com.jess.arms.mvp.IModel;

import reactive.ResponseStream;

public interface PopupModel extends IModel {

    /**
     * Raw stream; subscribers must cast the value it emits.
     */
    ResponseStream requestPopupList(HashMap map);

}
