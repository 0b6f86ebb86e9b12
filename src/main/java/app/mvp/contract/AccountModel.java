package app.mvp.contract;

import com.jess.arms.mvp.IModel;

import java.util.HashMap;

/**
 * Raw HashMap parameters leave key and value types unchecked by the compiler.
 */
public interface AccountModel extends IModel {


    sc.l_2 requestAccountA(HashMap map);

    sc.l_2 requestAccountB(HashMap map);

}
