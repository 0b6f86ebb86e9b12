package app.mvp.contract;

import com.jess.arms.mvp.IModel;

import java.util.HashMap;

/**
 * Raw HashMap parameters leave key and value types unchecked by the compiler.
 */
public interface GameListModel extends IModel {


    sc.l_2 requestGameListA(HashMap map);

    sc.l_2 requestGameListB(HashMap map);

    sc.l_2 requestGameListC(HashMap map);

    sc.l_2 requestGameListD(HashMap map);

}
