package app.mvp.contract;

import java.util.HashMap;

import com.jess.arms.mvp.IModel;

import reactive.ResponseStream;

public interface ReportModel extends IModel {
    /**
     * Raw types: the map and the result are both unchecked.
     */
    ResponseStream requestReport(HashMap map);

}
