/*
 * Holds the pois list of a Tianditu search reply as SearchAddrModle entries.
 */
package com.evrodex.genius.street.agent.xyp_model;

import java.util.List;

/**
 * Tianditu v2 search reply.
 */
public class SeaechAddrResult {

    /**
     * Null when the reply has no pois key, so check it before looping.
     */
    private List<SearchAddrModle> pois;

    public List<SearchAddrModle> getPois() {
        return pois;
    }

    public void setPois(List<SearchAddrModle> pois) {
        this.pois = pois;
    }
}
