/*
 * Single callback for an investment-list screen, on top of BaseView.
 */
package com.evrodex.genius.street.agent.xyp_pview;

import com.evrodex.genius.street.agent.xyp_base.BaseView;
import com.evrodex.genius.street.agent.xyp_model.InvestMoneyListResult;

/**
 * The list arrives as InvestMoneyListResult through a method named getJobCollection.
 */
public interface InvestMoneyView extends BaseView {


    //个人投资列表
 void getJobCollection(InvestMoneyListResult result);

}
