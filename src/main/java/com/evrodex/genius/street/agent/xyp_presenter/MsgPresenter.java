/*
 * Fetches the message list, and user records for a string of accids, through HttpEngine, then
 * forwards each response to the attached MsgView. The isGetMsg flag allows only one message-list
 * request at a time: getMsgReslut sets it before the call, and each terminal callback clears it.
 * attachView sets mView and detachView clears it. Callbacks skip the view when it is null but
 * still reset the flag.
 */
package com.evrodex.genius.street.agent.xyp_presenter;

import com.evrodex.genius.street.agent.http.HttpEngine;
import com.evrodex.genius.street.agent.xyp_base.BasePrecenter;
import com.evrodex.genius.street.agent.xyp_base.PageState;
import com.evrodex.genius.street.agent.xyp_model.MsgListResult;
import com.evrodex.genius.street.agent.xyp_pview.MsgView;
import com.tencent.qcloud.tuikit.tuiconversation.bean.AccidUserBean;
import com.zhy.http.okhttp.utils.L;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class MsgPresenter implements BasePrecenter<MsgView> {

    private final HttpEngine httpEngine;
    private MsgView mView;
    /**
     * True while a message-list request is in flight. It is package-private, so code in the same
     * package can also read or reset it.
     */
    boolean isGetMsg = false;

    @Inject
    public MsgPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(MsgView msgView) {
        mView = msgView;
    }

    @Override
    public void detachView() {
        mView = null;
    }


    public void getMsgReslut() {
        // A second call while the first is pending returns at once without a request, so rapid
        // refreshes collapse into one.
        if (isGetMsg) return;
        isGetMsg = true;

        httpEngine.getMsgReslut(new Observer<MsgListResult>(){

            @Override
            public void onComplete() {
                isGetMsg = false;
            }

            @Override
            public void onError(Throwable throwable) {
                if (mView != null) {
                    mView.setPageState(PageState.ERROR);
                }
                L.e("error=" + throwable.getMessage());
                isGetMsg = false;
            }

            @Override
            public void onNext(@NonNull MsgListResult msgListResult) {
                if (mView != null) {
                    mView.setPageState(PageState.NORMAL);
                    mView.getMsgViewResult(msgListResult);
                }
                // Cleared on data as well as in onComplete and onError, so the flag is reset by
                // whichever of these callbacks runs first.
                isGetMsg = false;
            }

            @Override
            public void onSubscribe(@NonNull Disposable disposable) {

            }
        });
    }

    /**
     * Has no guard flag and no progress dialog. Failures are only logged, and the view receives
     * nothing.
     */
    public void getAccidUsers(String accids) {
        httpEngine.getAccidUsers(accids,new Observer<AccidUserBean>(){

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable throwable) {
                L.e("error=" + throwable.getMessage());
            }

            @Override
            public void onNext(@NonNull AccidUserBean msgListResult) {
                if (mView == null) {
                    return;
                }
                mView.getAccidsUserInfoResult(msgListResult);

            }

            @Override
            public void onSubscribe(@NonNull Disposable disposable) {

            }
        });
    }
}
