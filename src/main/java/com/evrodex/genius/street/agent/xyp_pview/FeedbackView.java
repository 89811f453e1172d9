/*
 * Feedback screen contract: getComplaintSuggestResult carries the submission outcome as a
 * BaseResult.
 */
package com.evrodex.genius.street.agent.xyp_pview;

import com.evrodex.genius.street.agent.xyp_base.BaseResult;
import com.evrodex.genius.street.agent.xyp_base.BaseView;

public interface FeedbackView extends BaseView {
    //意见建议
    void getComplaintSuggestResult(BaseResult baseResult);

}
