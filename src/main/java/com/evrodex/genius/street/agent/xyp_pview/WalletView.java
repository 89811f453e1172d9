/*
 * Declares one callback delivering a WalletIndexResult; TakeMoneyRecordView's callback receives
 * this same type.
 */
package com.evrodex.genius.street.agent.xyp_pview;

import com.evrodex.genius.street.agent.xyp_base.BaseView;
import com.evrodex.genius.street.agent.xyp_model.WalletIndexResult;

public interface WalletView extends BaseView {
     void getWalletResult(WalletIndexResult result);
}
