/*
 * Empty marker event; a receiver can react only to its type, since it has no data.
 */
package com.evrodex.genius.street.agent.xyp_event;

public class MsgReadEvent {
}
