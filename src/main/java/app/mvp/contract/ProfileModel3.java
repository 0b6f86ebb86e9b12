package app.mvp.contract;

import com.jess.arms.mvp.IModel;

import java.util.HashMap;

/**
 * Model for profile status lookups using a raw parameter map.
 */
public interface ProfileModel3 extends IModel {
    sc.l_2 getProfileStatus(HashMap params);
}
