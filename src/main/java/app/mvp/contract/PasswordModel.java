package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseResult;

import okhttp3.RequestBody;

import com.jess.arms.mvp.IModel;

import reactive.ResponseStream;

public interface PasswordModel extends IModel {
    /**
     * The caller builds the RequestBody, so it fixes the encoding and content type.
     */
    ResponseStream<BaseResult> pwdModify(RequestBody body);
}
