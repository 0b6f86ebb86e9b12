package app.mvp.contract;

import com.jess.arms.mvp.IModel;

import java.util.HashMap;

/**
 * The raw HashMap leaves key and value types unchecked by the compiler.
 */
public interface RebateModel extends IModel {

    sc.l_2 requestRebate(HashMap map);
}
