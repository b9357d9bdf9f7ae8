/*
 * Runs the card requests through SimpleRepository. Each request passes a type constant and its
 * arguments to getRemoteDataOnly, which resolves a data source through getDataSource. Data sources
 * are created on first use and then reused by this repository instance. A wrapping listener
 * converts the raw HTTP result into a view-model object before the caller's listener runs, and it
 * returns the caller's return value.
 */
package io.brarilio.exchange.module.home.wallet.cnyt.cards.data.repository;

import io.brarilio.exchange.base.data.BaseDataSource;
import io.brarilio.exchange.base.data.DataSourceListener;
import io.brarilio.exchange.base.data.SimpleRepository;
import io.brarilio.exchange.base.viewmodel.BaseViewModel;
import io.brarilio.exchange.base.viewmodel.converter.SimpleConverter;
import io.brarilio.exchange.common.http.BaseHttpResult;
import io.brarilio.exchange.module.home.wallet.cnyt.cards.data.CNYTCardsHR;
import io.brarilio.exchange.module.home.wallet.cnyt.cards.data.source.CNYTCardsDataSource;
import io.brarilio.exchange.module.home.wallet.cnyt.cards.data.source.CNYTDeleteCardDataSource;
import io.brarilio.exchange.module.home.wallet.cnyt.cards.viewmodel.CNYTCards;
import io.brarilio.exchange.module.home.wallet.cnyt.cards.viewmodel.converter.CNYTCardsConverter;

public class CNYTCardsRepositoryImpl extends SimpleRepository implements CNYTCardsRepository {

    private CNYTCardsDataSource cnytCardsDataSource;

    private CNYTDeleteCardDataSource cnytDeleteCardDataSource;

    /**
     * getDataSource switches on these keys, so each request must pass the matching constant.
     */
    private static final int DATA_SOURCE_TYPE_CARDS = 1;
    private static final int DATA_SOURCE_TYPE_DELETE_BANK_CARD = 2;

    @Override
    public void requestCNYTCards(String token, String signKey, final DataSourceListener.OnRequestListener listener) {
        // token and signKey follow the listener in this order, and CNYTCardsDataSource reads them
        // as args[0] and args[1].
        getRemoteDataOnly(DATA_SOURCE_TYPE_CARDS, new DataSourceListener.OnRequestListener<CNYTCardsHR>() {
            @Override
            public int onFinish(boolean isSuccess, CNYTCardsHR data, String errorMessage) {
                // Only the data is converted. The success flag and the error message reach the
                // caller unchanged.
                CNYTCardsConverter converter = new CNYTCardsConverter();
                CNYTCards cnytCards = converter.convert(data);
                return listener.onFinish(isSuccess, cnytCards, errorMessage);
            }
        }, token, signKey);
    }

    @Override
    public void requestCNYTDeleteBankCard(String token, String signKey, String bankId, final DataSourceListener.OnRequestListener listener) {
        // token, signKey and bankId are passed in the order CNYTDeleteCardDataSource reads them,
        // as indices 0 to 2.
        getRemoteDataOnly(DATA_SOURCE_TYPE_DELETE_BANK_CARD, new DataSourceListener.OnRequestListener<BaseHttpResult>() {
            @Override
            public int onFinish(boolean isSuccess, BaseHttpResult data, String errorMessage) {
                SimpleConverter converter = new SimpleConverter();
                BaseViewModel baseViewModel = converter.convert(data);
                return listener.onFinish(isSuccess, baseViewModel, errorMessage);
            }
        }, token, signKey, bankId);
    }


    /**
     * Each data source is built once and cached in its field, so repeated requests reuse the same
     * instance.
     */
    @Override
    public BaseDataSource getDataSource(int type) {
        switch (type) {
            case DATA_SOURCE_TYPE_CARDS:
                if (cnytCardsDataSource == null) {
                    cnytCardsDataSource = new CNYTCardsDataSource();
                }
                return cnytCardsDataSource;
            case DATA_SOURCE_TYPE_DELETE_BANK_CARD:
                if (cnytDeleteCardDataSource == null) {
                    cnytDeleteCardDataSource = new CNYTDeleteCardDataSource();
                }
                return cnytDeleteCardDataSource;
            // An unrecognised type yields null and no data source.
            default:
                return null;
        }
    }
}
