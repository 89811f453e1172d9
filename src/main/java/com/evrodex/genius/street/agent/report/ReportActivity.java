package com.evrodex.genius.street.agent.report;

import android.os.Bundle;

import com.evrodex.genius.street.agent.BaseApplication;
import com.evrodex.genius.street.agent.activity.FeedbackActivity;

/**
 * 举报: reports the user whose id comes in the "job_id" extra, with text and up to three
 * pictures (company/resume/report). FeedbackActivity already does exactly this in its report
 * mode, so this screen is that flow under its own name, with FeedbackActivity's layout and views.
 */
public class ReportActivity extends FeedbackActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // FeedbackActivity.onCreate injects its presenter through inject(FeedbackActivity).
        super.onCreate(savedInstanceState);
        // Injects nothing more (see ActivityComponent); kept so the screen is wired like the others.
        BaseApplication.getInstance().getActivityComponent().inject(this);
    }
}
