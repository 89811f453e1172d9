/*
 * Names four display states a page can be in: normal, empty, error, loading.
 */
package com.evrodex.genius.street.agent.xyp_base;

/**
 * 描述：页面状态
 */
public       enum PageState {
    NORMAL,
    EMPTY,
    ERROR,
    LOADING
}
