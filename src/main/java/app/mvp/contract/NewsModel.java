package app.mvp.contract;

import java.util.HashMap;

import com.jess.arms.mvp.IModel;

import reactive.ResponseStream;

public interface NewsModel extends IModel {

    /**
     * Raw stream: the emitted value must be cast by subscribers.
     */
    ResponseStream requestNewsList(HashMap map);

}
