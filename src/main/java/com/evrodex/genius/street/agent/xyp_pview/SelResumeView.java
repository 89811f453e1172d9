/*
 * Declares four callbacks; getHotListMsg and getMySelMsgResult both take SelJobTypeResult, so only
 * the method invoked distinguishes those two deliveries for the implementer.
 */
package com.evrodex.genius.street.agent.xyp_pview;

import com.evrodex.genius.street.agent.xyp_base.BaseView;
import com.evrodex.genius.street.agent.xyp_model.SelJobTypeResult;
import com.evrodex.genius.street.agent.xyp_model.SelResumeResult;
import com.evrodex.genius.street.agent.xyp_model.UserInfo;

public interface SelResumeView extends BaseView {
  void getSelResumeResult(SelResumeResult result);
  void getUserInfo(UserInfo result);
  void getHotListMsg(SelJobTypeResult result);
  void getMySelMsgResult(SelJobTypeResult result);
}
