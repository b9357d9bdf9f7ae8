/*
 * Empty response type for the add-card request, adding nothing to the base result.
 */
package io.brarilio.exchange.module.home.wallet.cnyt.addcards.data;

import io.brarilio.exchange.common.http.BaseHttpResult;

public class CNYTAddCardsResHR extends BaseHttpResult {
}
