/*
 * Empty view contract; it adds nothing to IView's own methods.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IView;

public interface NewWelfareActView extends IView {

}
