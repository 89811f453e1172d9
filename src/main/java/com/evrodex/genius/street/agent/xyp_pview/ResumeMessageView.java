/*
 * Declares a single callback through which the implementer receives a ResumeMessageListResult,
 * alongside whatever BaseView requires.
 */
package com.evrodex.genius.street.agent.xyp_pview;

import com.evrodex.genius.street.agent.xyp_base.BaseView;
import com.evrodex.genius.street.agent.xyp_model.ResumeMessageListResult;

public interface ResumeMessageView extends BaseView {
     void getResumeMessage(ResumeMessageListResult result);
}
