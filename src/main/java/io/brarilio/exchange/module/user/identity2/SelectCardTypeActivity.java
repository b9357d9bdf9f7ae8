/*
 * Fills a plain text list with the card types the repository fetches and, on a tap, finishes with
 * the chosen entry as the result. The full entries and their shown names are kept in two lists
 * filled side by side, so one list position picks the same entry in both. When the request fails,
 * the reply is not a success or it has no data, the list just stays empty and no message is shown.
 */
package io.brarilio.exchange.module.user.identity2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.BaseActivity;
import io.brarilio.exchange.base.data.DataSourceListener;
import io.brarilio.exchange.common.http.HttpManager;
import io.brarilio.exchange.module.user.identity2.data.repository.CardTypeRepository;
import io.brarilio.exchange.module.user.identity2.data.repository.CardTypeRepositoryImpl;
import io.brarilio.exchange.module.user.identity2.viewmodel.CardType;

import java.util.ArrayList;
import java.util.List;

/**
 * The card-type picker (brarilio://user:8888/selectCardType) Identity2Presenter opens: lists the papers of
 * identityData type 2 and returns the picked one as the Parcelable extra "cardType".
 */
public class SelectCardTypeActivity extends BaseActivity {

    /**
     * Holds the full entries in the same order as the adapter's names; the click handler relies on
     * that order to map a position back to its entry.
     */
    private final List<CardType.DataBean> mCardTypes = new ArrayList<>();
    private ArrayAdapter<String> mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_card_type);
        ListView listView = findViewById(R.id.listCardType);
        mAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        listView.setAdapter(mAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                // The entry is a Parcelable, which is what lets it travel in the result intent.
                intent.putExtra("cardType", mCardTypes.get(position));
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
        CardTypeRepository repository = new CardTypeRepositoryImpl();
        repository.requestData(new DataSourceListener.OnRequestListener<CardType>() {
            @Override
            public int onFinish(boolean isSuccess, final CardType cardType, String message) {
                if (isSuccess && HttpManager.isRequestSuccess(cardType) && cardType.getData() != null) {
                    // The repository's callback is not assumed to run on the main thread, so the
                    // list and the adapter are only touched inside runOnUiThread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            for (CardType.DataBean bean : cardType.getData()) {
                                mCardTypes.add(bean);
                                mAdapter.add(bean.getPapers());
                            }
                        }
                    });
                }
                return 0;
            }
        });
    }
}
