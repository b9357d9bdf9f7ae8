/*
 * Fetches card types remotely and hands them on as the CardType view model. requestData asks the
 * base repository for the data source registered under one type key, and getDataSource builds that
 * source lazily. The caller's listener is wrapped so the raw CardTypeHR reply is converted before
 * the caller sees it.
 */
package io.brarilio.exchange.module.user.identity2.data.repository;

import io.brarilio.exchange.base.data.BaseDataSource;
import io.brarilio.exchange.base.data.DataSourceListener;
import io.brarilio.exchange.base.data.SimpleRepository;
import io.brarilio.exchange.module.user.identity2.data.CardTypeHR;
import io.brarilio.exchange.module.user.identity2.data.source.CardTypeDataDataSource;
import io.brarilio.exchange.module.user.identity2.viewmodel.CardType;
import io.brarilio.exchange.module.user.identity2.viewmodel.converter.CardTypeV2Converter;

import org.jetbrains.annotations.NotNull;

public class CardTypeRepositoryImpl extends SimpleRepository implements CardTypeRepository {

    /**
     * Key tying requestData to getDataSource; both must use the same value or no source is found.
     */
    private static final int DATA_SOURCE_TYPE_CARD_TYPE = 1;

    /////////////////////////////  data source  //////////////////////////////

    private CardTypeDataDataSource cardTypeV2DataSource;

    ///////////////////////////////////////////////////////////////////////////
    // public method
    ///////////////////////////////////////////////////////////////////////////

    @Override
    public void requestData(@NotNull final DataSourceListener.OnRequestListener listener) {
        // The trailing 2 travels as an extra argument; IdentityDataDataSource reads its first
        // extra argument as an Integer and posts it as the type parameter.
        getRemoteDataOnly(
                DATA_SOURCE_TYPE_CARD_TYPE,
                new DataSourceListener.OnRequestListener<CardTypeHR>() {
                    @Override
                    public int onFinish(boolean isSuccess, CardTypeHR hr, String message) {
                        // Conversion runs whatever isSuccess is; the flag, the message and the
                        // caller's int result pass through unchanged.
                        CardType cardType = new CardTypeV2Converter().convert(hr);
                        return listener.onFinish(isSuccess, cardType, message);
                    }
                },
                2
        );
    }

    ///////////////////////////////////////////////////////////////////////////
    // data source method
    ///////////////////////////////////////////////////////////////////////////

    @Override
    public BaseDataSource getDataSource(int dataSourceType) {
        switch (dataSourceType) {
            case DATA_SOURCE_TYPE_CARD_TYPE:
                // Created on first use and reused for every later request of this repository.
                if (cardTypeV2DataSource == null) {
                    cardTypeV2DataSource = new CardTypeDataDataSource();
                }
                return cardTypeV2DataSource;
            default:
                return null;
        }
    }
}
