package io.brarilio.exchange.module.event;

/**
 * Event asking the home page to load its data again.
 */
public class ReloadHomeData {
}
