/*
 * Presenter contract: attachView binds a typed BaseView, and detachView releases it.
 */
package com.evrodex.genius.street.agent.xyp_base;

public interface BasePrecenter<T extends BaseView> {

    /**
     * 绑定View的生命周期
     * @param view
     */
    void attachView(T view);

    /**
     * 解绑View的生命周期
     */
    void detachView();
}
