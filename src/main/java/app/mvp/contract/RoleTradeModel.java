package app.mvp.contract;

import java.util.HashMap;

import com.jess.arms.mvp.IModel;

import reactive.ResponseStream;

public interface RoleTradeModel extends IModel {

    /**
     * Five calls with one raw signature; a wrong parameter map still compiles.
     */
    ResponseStream requestRoleTradeList(HashMap map);

    ResponseStream requestRoleTradeDetail(HashMap map);

    ResponseStream requestRoleTradeSubmit(HashMap map);

    ResponseStream requestRoleTradeCancel(HashMap map);

    ResponseStream requestRoleTradeStatus(HashMap map);

}
