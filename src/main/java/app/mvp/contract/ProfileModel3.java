package app.mvp.contract;

import com.jess.arms.mvp.IModel;

import java.util.HashMap;
import io.reactivex.Observable;

/**
 * Model for profile status lookups using a raw parameter map.
 */
public interface ProfileModel3 extends IModel {
    Observable getProfileStatus(HashMap params);
}
