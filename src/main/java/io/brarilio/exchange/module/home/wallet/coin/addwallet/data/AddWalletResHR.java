/*
 * Empty HTTP result type for the add-wallet response, adding nothing to BaseHttpResult.
 */
package io.brarilio.exchange.module.home.wallet.coin.addwallet.data;

import io.brarilio.exchange.common.http.BaseHttpResult;

public class AddWalletResHR extends BaseHttpResult {
}
