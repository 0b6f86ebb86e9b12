package app.mvp.contract;

import java.util.HashMap;

import com.jess.arms.mvp.IModel;

import reactive.ResponseStream;

public interface UserModel2 extends IModel {

    /**
     * Raw stream: subscribers must cast what it emits.
     */
    ResponseStream requestUserDetail(HashMap map);

}
