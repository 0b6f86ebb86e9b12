/*
 * Satisfies the blind-box task list contract with no requests of its own, only passing the
 * repository manager up to BaseModel.
 */
package com.dalsalor.buff.mvp.model;

import com.dalsalor.buff.module.contract.BlindBoxTaskListsContract;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

public class BlindBoxTaskListsModel extends BaseModel implements BlindBoxTaskListsContract {

    public BlindBoxTaskListsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

}
