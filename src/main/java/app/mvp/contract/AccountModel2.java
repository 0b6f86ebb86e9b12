package app.mvp.contract;

import com.jess.arms.mvp.IModel;

import java.util.HashMap;
import io.reactivex.Observable;

/**
 * Seven raw HashMap calls, so key and value types go unchecked by the compiler.
 */
public interface AccountModel2 extends IModel {


    Observable requestAccountC(HashMap map);

    Observable requestAccountD(HashMap map);

    Observable requestAccountE(HashMap map);

    Observable requestAccountF(HashMap map);

    Observable requestAccountG(HashMap map);

    Observable requestAccountH(HashMap map);

    Observable requestAccountI(HashMap map);
}
