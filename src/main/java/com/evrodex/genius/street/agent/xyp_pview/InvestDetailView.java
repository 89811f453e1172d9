/*
 * Single callback that hands one investment's details as InvestMoneyResult to a screen.
 */
package com.evrodex.genius.street.agent.xyp_pview;

import com.evrodex.genius.street.agent.xyp_base.BaseView;
import com.evrodex.genius.street.agent.xyp_model.InvestMoneyResult;

public interface InvestDetailView extends BaseView {


    //个人投资详情
    void geInvestDetail(InvestMoneyResult result);
}
