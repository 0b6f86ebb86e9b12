package app.mvp.contract;

import com.jess.arms.mvp.IModel;

import java.util.HashMap;

/**
 * The raw HashMap leaves key and value types unchecked by the compiler.
 */
public interface ServiceModel2 extends IModel {


    sc.l_2 requestService(HashMap map);

}
