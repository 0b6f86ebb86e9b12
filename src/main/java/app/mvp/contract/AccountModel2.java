package app.mvp.contract;

import com.jess.arms.mvp.IModel;

import java.util.HashMap;

/**
 * Seven raw HashMap calls, so key and value types go unchecked by the compiler.
 */
public interface AccountModel2 extends IModel {


    sc.l_2 requestAccountC(HashMap map);

    sc.l_2 requestAccountD(HashMap map);

    sc.l_2 requestAccountE(HashMap map);

    sc.l_2 requestAccountF(HashMap map);

    sc.l_2 requestAccountG(HashMap map);

    sc.l_2 requestAccountH(HashMap map);

    sc.l_2 requestAccountI(HashMap map);
}
