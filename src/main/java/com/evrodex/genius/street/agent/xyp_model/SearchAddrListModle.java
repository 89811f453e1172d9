/*
 * Wraps a single list of SearchAddrModle entries, which stays null until set and is stored by
 * reference.
 */
package com.evrodex.genius.street.agent.xyp_model;

import java.util.List;

public class SearchAddrListModle {

    private List<SearchAddrModle> list;

    public List<SearchAddrModle> getList() {
        return list;
    }

    public void setList(List<SearchAddrModle> list) {
        this.list = list;
    }
}
