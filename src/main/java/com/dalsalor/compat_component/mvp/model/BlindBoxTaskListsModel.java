/*
 * Holds the repository manager for the blind box task list contract and adds no requests of its
 * own.
 */
package com.dalsalor.compat_component.mvp.model;

import com.jess.arms.mvp.BaseModel;

import app.mvp.contract.BlindBoxTaskListsContract;
import com.jess.arms.integration.IRepositoryManager;

public class BlindBoxTaskListsModel extends BaseModel implements BlindBoxTaskListsContract {

    public BlindBoxTaskListsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }




}
