/*
 * Event object carrying one int type code that tells subscribers what happened to a job.
 */
package com.evrodex.genius.street.agent.xyp_event;

/**
 * A job changed: type 0 unpublished (job detail), 1 saved (job released or edited).
 */
public class JobActionEvent {

    private int type;

    public JobActionEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
