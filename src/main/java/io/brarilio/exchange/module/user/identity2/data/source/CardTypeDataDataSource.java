/*
 * Card-type source reusing the shared identityData request with no changes.
 */
package io.brarilio.exchange.module.user.identity2.data.source;

import io.brarilio.exchange.module.user.identity2.data.CountriesHR;

public class CardTypeDataDataSource extends IdentityDataDataSource<CountriesHR> {
}
