package app.mvp.contract;

import java.util.HashMap;

import com.jess.arms.mvp.IModel;

import reactive.ResponseStream;

public interface RoleModel extends IModel {
    /**
     * TradeModel2 declares the same requestRoleInfo, so a class implementing both serves both with
     * one method.
     */
    ResponseStream requestRoleInfo(HashMap map);

    ResponseStream requestRoleList(HashMap map);

    ResponseStream requestRoleDetail(HashMap map);

    ResponseStream requestRoleSubmit(HashMap map);

    ResponseStream requestRoleCancel(HashMap map);

    ResponseStream requestRoleCount(HashMap map);

    ResponseStream requestRoleStatus(HashMap map);
}
