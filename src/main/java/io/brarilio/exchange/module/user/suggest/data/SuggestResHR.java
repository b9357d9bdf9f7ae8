/*
 * Empty HTTP result for a suggestion commit; it declares no members of its own.
 */
package io.brarilio.exchange.module.user.suggest.data;

import io.brarilio.exchange.common.http.BaseHttpResult;

public class SuggestResHR extends BaseHttpResult {

}
