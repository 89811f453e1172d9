/*
 * Declares one callback delivering a WalletIndexResult, the same type WalletView's single callback
 * receives.
 */
package com.evrodex.genius.street.agent.xyp_pview;

import com.evrodex.genius.street.agent.xyp_base.BaseView;
import com.evrodex.genius.street.agent.xyp_model.WalletIndexResult;

public interface TakeMoneyRecordView extends BaseView {
    void getTakeRecordResult(WalletIndexResult result);
}
