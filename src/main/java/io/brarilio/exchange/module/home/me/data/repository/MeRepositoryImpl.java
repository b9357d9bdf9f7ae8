/*
 * Reads the user score from the remote side only, through SimpleRepository, which asks
 * getDataSource for the source matching a type id. The raw UserScoreHR is converted to a UserScore
 * before the caller's listener sees it.
 */
package io.brarilio.exchange.module.home.me.data.repository;

import io.brarilio.exchange.base.data.BaseDataSource;
import io.brarilio.exchange.base.data.DataSourceListener;
import io.brarilio.exchange.base.data.SimpleRepository;
import io.brarilio.exchange.module.home.me.data.UserScoreHR;
import io.brarilio.exchange.module.home.me.data.source.UserScoreDataSource;
import io.brarilio.exchange.module.home.me.viewmodel.UserScore;
import io.brarilio.exchange.module.home.me.viewmodel.converter.UserScoreConverter;

public class MeRepositoryImpl extends SimpleRepository implements MeRepository{
    private static final int DATA_SOURCE_TYPE_USER_SCORE = 1;
    private static final int DATA_SOURCE_TYPE_QUERY_REAL_VALIDATE = 2;

    private UserScoreDataSource userScoreDataSource;

    @Override
    public BaseDataSource getDataSource(int sourceType ) {
        switch ( sourceType ) {
            case DATA_SOURCE_TYPE_USER_SCORE: {
                // Created lazily on first request and reused for the life of this repository.
                if(userScoreDataSource == null) {
                    userScoreDataSource = new UserScoreDataSource();
                }
                return userScoreDataSource;
            }
            default:
                return null;
        }
    }

    @Override
    public void requestUserScore(String token, String signKey, final DataSourceListener.OnRequestListener listener) {
        getRemoteDataOnly( DATA_SOURCE_TYPE_USER_SCORE, new DataSourceListener.OnRequestListener<UserScoreHR>(){
            @Override
            public int onFinish(boolean success, UserScoreHR result, String msg) {
                // The result is converted even when success is false. The listener gets the
                // converted value along with the original success flag and message, and its return
                // value is passed back up.
                UserScore data = new UserScoreConverter().convert( result );
                return listener.onFinish( success, data, msg );
            }
        }, token, signKey );
    }

}
