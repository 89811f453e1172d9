/*
 * Callbacks for the personal page: the user's profile and the company verification details.
 */
package com.evrodex.genius.street.agent.xyp_pview;

import com.evrodex.genius.street.agent.xyp_base.BaseView;
import com.evrodex.genius.street.agent.xyp_model.CompanyAuthResult;
import com.evrodex.genius.street.agent.xyp_model.UserInfo;

public interface MineView extends BaseView {
    /**
     * The profile arrives as UserInfo, the same type that MajorListView and EarnestView receive.
     */
    void getUserInfo(UserInfo userInfoResult);

    void getAuthDetailResult(CompanyAuthResult authDetailResult);//公司认证详情

}
