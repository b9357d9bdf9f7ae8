/*
 * Repository for the add-card screen that serves two requests: it submits a new card remotely and
 * loads the location tree locally. Each request passes a data source type id, and getDataSource
 * maps each id to its source. The caller's listener is wrapped so that the raw result is converted
 * to a view model before it is forwarded. Both data sources are created lazily and then reused for
 * the life of this repository.
 */
package io.brarilio.exchange.module.home.wallet.cnyt.addcards.data.repository;

import io.brarilio.exchange.base.data.BaseDataSource;
import io.brarilio.exchange.base.data.DataSourceListener;
import io.brarilio.exchange.base.data.SimpleRepository;
import io.brarilio.exchange.module.home.wallet.cnyt.addcards.data.CNYTAddCardsResHR;
import io.brarilio.exchange.module.home.wallet.cnyt.addcards.data.LocationsHR;
import io.brarilio.exchange.module.home.wallet.cnyt.addcards.data.source.CNYTAddCardsDataSource;
import io.brarilio.exchange.module.home.wallet.cnyt.addcards.data.source.LocationsDataSource;
import io.brarilio.exchange.module.home.wallet.cnyt.addcards.viewmodel.CNYTAddCardsRes;
import io.brarilio.exchange.module.home.wallet.cnyt.addcards.viewmodel.Locations;
import io.brarilio.exchange.module.home.wallet.cnyt.addcards.viewmodel.converter.CNYTAddCardsResConverter;
import io.brarilio.exchange.module.home.wallet.cnyt.addcards.viewmodel.converter.LocationsConverter;

public class CNYTAddCardsRepositoryImpl extends SimpleRepository implements CNYTAddCardsRepository {
    /**
     * Type ids passed to the base request helpers and matched in getDataSource; the two values
     * must stay distinct.
     */
    private static final int DATA_SOURCE_TYPE_ADD_CARD = 0x1;
    private static final int DATA_SOURCE_TYPE_LOCATIONS = 0x2;

    private CNYTAddCardsDataSource cnytAddCardsDataSource;
    private LocationsDataSource locationsDataSource;

    @Override
    public void requestAddCard(final String token, final String secretKey, final String province, final String city, final String address, final String bankName,  final String bankId, final String cardNo, final String totpCode, final String backupTotpCode, final String userName, final DataSourceListener.OnRequestListener listener) {
        // The trailing arguments follow the exact order in which CNYTAddCardsDataSource reads
        // params by index, token at 0 through userName at 10, so changing one side means changing
        // the other. A new converter is made on each call, and its result goes to the caller with
        // the original success flag and message.
        getRemoteDataOnly(DATA_SOURCE_TYPE_ADD_CARD, new DataSourceListener.OnRequestListener<CNYTAddCardsResHR>() {
            @Override
            public int onFinish(boolean success, CNYTAddCardsResHR resHR, String message) {
                CNYTAddCardsRes res = new CNYTAddCardsResConverter().convert(resHR);
                return listener.onFinish(success, res, message);
            }
        }, token, secretKey, province, city, address, bankName, bankId, cardNo, totpCode, backupTotpCode, userName);
    }

    @Override
    public void requestLocations(final DataSourceListener.OnRequestListener listener) {
        // Reads only from the local source with no extra params, and the LocationsHR result is
        // turned into a Locations tree before it reaches the caller.
        getLocalDataOnly(DATA_SOURCE_TYPE_LOCATIONS, new DataSourceListener.OnRequestListener<LocationsHR>() {
            @Override
            public int onFinish(boolean success, LocationsHR locationsHR, String message) {
                Locations locations = new LocationsConverter().convert(locationsHR);
                return listener.onFinish(success, locations, message);
            }
        });
    }

    @Override
    public BaseDataSource getDataSource(int dataSourceType) {
        // Unknown ids fall through to null; each known id returns the same instance on later
        // calls.
        switch (dataSourceType) {
            case DATA_SOURCE_TYPE_ADD_CARD:
                if (cnytAddCardsDataSource == null) cnytAddCardsDataSource = new CNYTAddCardsDataSource();
                return cnytAddCardsDataSource;
            case DATA_SOURCE_TYPE_LOCATIONS:
                if (locationsDataSource == null) locationsDataSource = new LocationsDataSource();
                return locationsDataSource;
        }
        return null;
    }
}
