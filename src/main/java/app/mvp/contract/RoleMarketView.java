/*
 * Screen contract for the role sale market. It receives sale lists and further pages, errors,
 * loading and compat categories, and it returns the current search keyword to the presenter
 * through getRoleSaleKeyword.
 */
package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.ClassifyCategoryResult;
import com.dalsalor.buff.mvp.model.entity.RoleSaleListResult;
import com.jess.arms.mvp.IView;
import java.util.List;

public interface RoleMarketView extends IView {

    void showRoleSaleList(RoleSaleListResult roleSaleListResult);

    void showMoreRoleSale(RoleSaleListResult roleSaleListResult);

    void showRoleSaleError(String message);

    void showRoleSaleLoading();

    /**
     * This is the only member that returns a value; the view holds the keyword and the presenter
     * reads it.
     */
    String getRoleSaleKeyword();

    void showCompatCategories(List<ClassifyCategoryResult.DataListBean> categories);

    /** The name some callers use for {@link #showRoleSaleError}. */
    default void showError(String message) {
        showRoleSaleError(message);
    }

    /** The name some callers use for {@link #showCompatCategories}. */
    default void showRoleCategories(List<ClassifyCategoryResult.DataListBean> categories) {
        showCompatCategories(categories);
    }
}
