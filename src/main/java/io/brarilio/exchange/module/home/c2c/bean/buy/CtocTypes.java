/*
 * An empty class: it declares no fields, constructors or methods.
 */
package io.brarilio.exchange.module.home.c2c.bean.buy;

public class CtocTypes {
}
