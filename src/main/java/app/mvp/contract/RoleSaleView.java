package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.ClassifyCategoryResult;
import com.dalsalor.buff.mvp.model.entity.RoleSaleListResult;
import com.jess.arms.mvp.IView;

import java.util.List;

/**
 * Lists and categories are pushed here. The keyword is pulled back.
 */
public interface RoleSaleView extends IView {
    void showRoleSaleList(RoleSaleListResult result);

    /**
     * The only non-void method, so the presenter can read the current search keyword.
     */
    String getRoleSaleKeyword();

    void showRoleSaleLoading();

    void showRoleCategories(List<ClassifyCategoryResult.DataListBean> categoryList);

    void showRoleSaleError(String errorInfo);

    void showMoreRoleSale(RoleSaleListResult result);
}
