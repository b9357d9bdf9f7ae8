package io.brarilio.exchange.util.tip;

/**
 * The centred toast under the name the screens import; it is util.MToast.
 */
public class MToast extends io.brarilio.exchange.util.MToast {
}
