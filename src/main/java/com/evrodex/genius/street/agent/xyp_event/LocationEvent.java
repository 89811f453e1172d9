package com.evrodex.genius.street.agent.xyp_event;

/**
 * Marker event posted when a location fix has arrived; its type alone is the signal.
 */
public class LocationEvent {
}
