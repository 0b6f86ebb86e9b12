package com.dalsalor.buff.mvp.model;

import com.dalsalor.buff.mvp.contract.SortContract;
import com.jess.arms.mvp.BaseModel;

public class SortModel extends BaseModel implements SortContract.Model
{

    /**
     * Hands BaseModel a null repositoryManager. Being protected, this constructor can only be
     * called from subclasses or this package.
     */
    protected SortModel()
    {
        super(null);
    }
}
