/*
 * Declares an empty class with no fields, methods or annotations.
 */
package io.brarilio.exchange.module.home.c2c.bean.sell;

public class CtocTypes {
}
