package app.mvp.contract;

import com.jess.arms.mvp.IModel;

import java.util.HashMap;
import io.reactivex.Observable;

/**
 * Raw HashMap parameters leave key and value types unchecked by the compiler.
 */
public interface GameModel extends IModel {


    Observable requestGameA(HashMap map);

    Observable requestGameB(HashMap map);

    Observable requestGameC(HashMap map);

    Observable requestGameD(HashMap map);

    Observable requestGameE(HashMap map);

    Observable requestGameF(HashMap map);

}
