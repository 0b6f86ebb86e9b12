/*
 * Declares the MVP roles: an empty model marker, a view that shows errors, messages and loading
 * and receives its presenter, and a presenter with start and destroy hooks.
 */
package com.dalsalor.common.factory.mvp;

public interface BaseContract {
    interface Model {

    }

    interface View<T extends Presenter> {

        //显示错误信息
        void showError(int errorId);

        void showError(String msg);

        //显示信息
        void showSuccess(String msg);

        void showInfo(String msg);

        //显示进度条
        void showLoading();

        //显示的时候需要Presenter
        void setPresenter(T presenter);
    }

    interface Presenter {

        //开始
        void start();

        //销毁
        void destroy();
    }
}
