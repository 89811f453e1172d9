/*
 * Marker event with no fields; its class alone is the signal a subscriber receives.
 */
package com.evrodex.genius.street.agent.xyp_event;

public class UpComInfoEvent {
}
