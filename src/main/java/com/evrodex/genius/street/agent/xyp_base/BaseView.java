/*
 * Contract a presenter drives on its view: show or hide a progress dialog, show a message, and set
 * the page state.
 */
package com.evrodex.genius.street.agent.xyp_base;

public interface BaseView<T> {


    /**
     * 显示加载状态进度框
     */
    void showProgressDialog();

    /**
     * 隐藏加载状态进度框
     */
    void hideProgressDialog();

    /**
     * 展示消息
     */
    void showMessage(String msg);

    void setPageState(PageState pageState);

}
