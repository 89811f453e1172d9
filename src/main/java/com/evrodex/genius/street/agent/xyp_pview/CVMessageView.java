/*
 * Single callback that delivers a VoteMessageListResult to a screen, on top of BaseView.
 */
package com.evrodex.genius.street.agent.xyp_pview;

import com.evrodex.genius.street.agent.xyp_base.BaseView;
import com.evrodex.genius.street.agent.xyp_model.VoteMessageListResult;

public interface CVMessageView extends BaseView {
    void getCVMessage(VoteMessageListResult result);
}
