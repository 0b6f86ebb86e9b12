package app.mvp.contract;

import java.util.HashMap;

import com.jess.arms.mvp.IModel;

import reactive.ResponseStream;

public interface AccountModel3 extends IModel {

    /**
     * Five calls share one raw signature; a mixed-up parameter map still compiles.
     */
    ResponseStream requestAccountList(HashMap map);

    ResponseStream requestAccountDetail(HashMap map);

    ResponseStream requestAccountSubmit(HashMap map);

    ResponseStream requestAccountCancel(HashMap map);

    ResponseStream requestAccountStatus(HashMap map);

}
