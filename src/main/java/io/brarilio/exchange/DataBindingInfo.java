/*
 * Defines an empty public class with no members.
 */
package io.brarilio.exchange;

public class DataBindingInfo {
}
