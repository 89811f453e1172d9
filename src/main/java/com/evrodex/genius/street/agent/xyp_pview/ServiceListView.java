/*
 * Declares two callbacks sharing the ServiceListResult type, so implementers tell the service and
 * earnest lists apart only by which method runs.
 */
package com.evrodex.genius.street.agent.xyp_pview;

import com.evrodex.genius.street.agent.xyp_base.BaseView;
import com.evrodex.genius.street.agent.xyp_model.ServiceListResult;

public interface ServiceListView extends BaseView {
    void getServiceListResult(ServiceListResult result);
    void getEarnestListResult(ServiceListResult result);
}
