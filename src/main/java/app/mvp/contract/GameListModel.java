package app.mvp.contract;

import com.jess.arms.mvp.IModel;

import java.util.HashMap;
import io.reactivex.Observable;

/**
 * Raw HashMap parameters leave key and value types unchecked by the compiler.
 */
public interface GameListModel extends IModel {


    Observable requestGameListA(HashMap map);

    Observable requestGameListB(HashMap map);

    Observable requestGameListC(HashMap map);

    Observable requestGameListD(HashMap map);

}
