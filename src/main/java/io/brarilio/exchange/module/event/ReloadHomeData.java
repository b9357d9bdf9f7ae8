package io.brarilio.exchange.module.event;

/**
 * Posted on the default EventBus to make the home tab load its data again.
 */
public class ReloadHomeData {
}
