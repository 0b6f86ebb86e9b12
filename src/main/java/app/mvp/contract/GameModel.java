package app.mvp.contract;

import com.jess.arms.mvp.IModel;

import java.util.HashMap;

/**
 * Raw HashMap parameters leave key and value types unchecked by the compiler.
 */
public interface GameModel extends IModel {


    sc.l_2 requestGameA(HashMap map);

    sc.l_2 requestGameB(HashMap map);

    sc.l_2 requestGameC(HashMap map);

    sc.l_2 requestGameD(HashMap map);

    sc.l_2 requestGameE(HashMap map);

    sc.l_2 requestGameF(HashMap map);

}
