package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseResult;

import java.util.HashMap;

import okhttp3.RequestBody;

import com.jess.arms.mvp.IModel;

import reactive.ResponseStream;

public interface PriceModel extends IModel {

    /**
     * Only the listing is raw; the two modify calls return a typed BaseResult stream.
     */
    ResponseStream requestPriceList(HashMap map);

    ResponseStream<BaseResult> modifyPrice(RequestBody body);

    //状态修改
    ResponseStream<BaseResult> modifyStatus(RequestBody body);


}
