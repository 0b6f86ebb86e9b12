package com.dalsalor.buff.mvp.model;

import com.dalsalor.buff.app.contract.RecommendService;
import com.jess.arms.mvp.BaseModel;

public class RecommendModel extends BaseModel implements RecommendService {

    /**
     * Holds no repository manager. It is protected, so only this package and subclasses can build
     * it.
     */
    protected RecommendModel() {
        super(null);
    }
}
