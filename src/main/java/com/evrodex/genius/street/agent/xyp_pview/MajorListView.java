/*
 * Callbacks for a screen that lists people under a major, plus the user's info and the major list.
 */
package com.evrodex.genius.street.agent.xyp_pview;

import com.evrodex.genius.street.agent.xyp_base.BaseView;
import com.evrodex.genius.street.agent.xyp_model.HomeSubListResult;
import com.evrodex.genius.street.agent.xyp_model.SelJobTypeResult;
import com.evrodex.genius.street.agent.xyp_model.UserInfo;

public interface MajorListView extends BaseView {
    void getMajorList(HomeSubListResult result);//获取专业列表下红人信息

    /**
     * Receives the user's profile as UserInfo.
     */
    void getUserInfo(UserInfo bean);

    //获取专业列表
    void getMySelMsgResult(SelJobTypeResult urlResult);


}
