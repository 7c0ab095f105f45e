/*
 * Empty marker type; an instance carries no data beyond its class.
 */
package com.calronix.round_ai.event;

public class NotifyCameraListEvent {
}
