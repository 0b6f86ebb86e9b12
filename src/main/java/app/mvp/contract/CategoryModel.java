package app.mvp.contract;

import com.jess.arms.mvp.IModel;

import java.util.HashMap;
import io.reactivex.Observable;

/**
 * The raw HashMap leaves key and value types unchecked by the compiler.
 */
public interface CategoryModel extends IModel {

    Observable requestCategory(HashMap map);

}
