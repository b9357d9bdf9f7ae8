/*
 * Screen that lists the user's deposit and withdrawal records for one coin, loaded page by page
 * from the signed "records" request. Each page is parsed into audHisRecord, its rows are appended
 * to audHisRecordList, and currentPage moves to the next page. ListAdapter shares that same list,
 * so a notifyDataSetChanged call after each append is enough to show new rows. Pull-to-load-more
 * is switched off while a request is in flight and back on when it ends, which keeps requests from
 * overlapping; tapping a row toggles its bank-detail panel.
 */
package io.brarilio.exchange.aud.act;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;

import io.brarilio.exchange.R;
import io.brarilio.exchange.aud.bean.AudHisRecord;
import io.brarilio.exchange.base.BaseActivity;
import io.brarilio.exchange.common.http.BaseHttpManager;
import io.brarilio.exchange.common.http.HttpRequestItem;
import io.brarilio.exchange.common.http.HttpRequester;
import io.brarilio.exchange.module.user.data.User;
import io.brarilio.exchange.util.SignUtil;
import io.brarilio.exchange.util.tip.MToast;
import io.brarilio.exchange.widget.pulltorefresh.PullToRefreshListView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 历史记录
 */

public class AudHistoryActivity extends BaseActivity {

    private ListAdapter adapter;
    PullToRefreshListView recyclerView;
    /**
     * This same list object is handed to ListAdapter, and rows are only ever appended to it, never
     * cleared.
     */
    List<AudHisRecord> audHisRecordList = new ArrayList<>();
    /**
     * Comes from the "coinId" intent extra and defaults to 0 when the extra is absent.
     */
    int coinId ;
    /**
     * The next page to request, starting at 1. It is incremented only after a page loads with code
     * "00000", so a failed page is requested again on the next load-more.
     */
    int currentPage = 1;
    /**
     * The most recently parsed page. It stays null until the first successful response, and its
     * total page count decides when load-more stops.
     */
    private AudHisRecord audHisRecord;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audhistory);
        coinId = getIntent().getIntExtra("coinId",0);
        //返回
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        recyclerView =  (PullToRefreshListView)findViewById(R.id.listView);
        adapter = new ListAdapter(this,audHisRecordList);
        recyclerView.setAdapter(adapter);
        // Load-more starts disabled and is turned on by the first response, whether that response
        // succeeds or fails.
        recyclerView.setPullLoadEnable(false);
        recyclerView.setPullToListViewListener(new PullToRefreshListView.PullToListViewListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {
                // With 3 total pages, loading pages 1, 2 and 3 leaves currentPage at 4, so the
                // next pull stops and shows the no-data toast. Before any page has loaded,
                // audHisRecord is null and the request always goes ahead.
                if(audHisRecord != null && currentPage>audHisRecord.getTotalPages())
                {
                    recyclerView.stopLoadMore();
                    MToast.show(AudHistoryActivity.this,getString(R.string.no_data2),2);
                }else
                {
                    // Turns load-more off before sending, so a second pull cannot start a
                    // duplicate request for the same page.
                    recyclerView.setPullLoadEnable(false);
                    records(currentPage);
                }
            }
        });
        records(currentPage);
    }

    /**
     * Builds and sends one signed page request: 20 rows for page currentPage1 of coinId.
     */
    private void records(int currentPage1) {
        SortedMap<String,String> map = new TreeMap<>();
        map.put("token",User.getInstance().getData().getToken());
        map.put("coinId",coinId+"");
        map.put("pageNo",currentPage1+"");
        map.put("pageSize","20");
        map.put("timestamp",String.valueOf(new Date().getTime()));
        //生成签名
        String sign= SignUtil.signKeyNew(User.getInstance().getData().getSecretKey(),map,io.brarilio.exchange.common.http.BaseHttpManager.createCommonParams1());
        map.put("signStr",sign);
        HttpRequestItem item = BaseHttpManager.findRequestByName("records");
        if (item != null) {
            // The common parameters are merged into the map only after signing. If a common key
            // has the same name as one already in the map, its value replaces the one that was
            // signed.
            Map<String, String> httpParams = BaseHttpManager.createCommonParams1();
            if(httpParams!=null) {
                Iterator<Map.Entry<String, String>> iter = httpParams.entrySet().iterator();
                while (iter.hasNext()) {
                    //获取当前键值对
                    Map.Entry<String, String> entry = iter.next();
                    map.put(entry.getKey(), entry.getValue());
                }
            }
            // Clears the item's stored params, so only the map built here is posted.
            item.params = null;
            HttpRequester.getInstance().requestPostAsync(item, map, null, new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    // On a network failure, load-more is turned back on so the user can retry the
                    // same page; no toast is shown.
                    updateUI(() -> recyclerView.setPullLoadEnable(true));
                    e.printStackTrace();
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // Load-more is re-enabled and the footer stopped before parsing, so both
                    // happen whether the body turns out to be success, an error code or invalid
                    // JSON.
                    updateUI(() -> {
                        recyclerView.setPullLoadEnable(true);
                        recyclerView.stopLoadMore();
                    });
                    try {
                        String body = response.body().string();
                        JSONObject mainObj = new JSONObject(body);
                        Gson gson = new Gson();
                        // getString throws JSONException when code or msg is absent; it is caught
                        // below and a request-error message is shown.
                        String code = mainObj.getString("code");
                        String mgs = mainObj.getString("msg");
                        // Only code "00000" counts as success; any other code shows the server's
                        // msg text instead.
                        if(TextUtils.equals(code,"00000"))
                        {
                            // The "data" object is converted back to a string and parsed with Gson
                            // into the page wrapper, which carries the page rows and the total
                            // page count.
                            audHisRecord = gson.fromJson(mainObj.getJSONObject("data").toString(),AudHisRecord.class);
                        }
                        // The list change and the page increment are both done inside updateUI,
                        // together with notifyDataSetChanged, so the adapter never sees rows it
                        // has not been notified about.
                        updateUI(new Runnable() {
                            @Override
                            public void run() {
                                if(TextUtils.equals(code,"00000")){
                                    audHisRecordList.addAll(audHisRecord.data);
                                    adapter.notifyDataSetChanged();
                                    currentPage++;
                                }else
                                {
                                    MToast.show(AudHistoryActivity.this,mgs,2);
                                }
                            }
                        });
                    } catch (JSONException e) {
                        e.printStackTrace();
                        updateUI(() -> MToast.show(AudHistoryActivity.this,getString(R.string.common_request_error),2));
                    }
                }
            });
        }
    }


    public class ListAdapter extends BaseAdapter {
        Context mContext;
        /**
         * The same list object as the activity's audHisRecordList, so rows appended there show up
         * here without copying.
         */
        List<AudHisRecord> audHisRecordList;

        public ListAdapter(Context context,List<AudHisRecord> audHisRecordList){
            mContext = context;
            this.audHisRecordList = audHisRecordList;
        }
        @Override
        public int getCount() {
            // A null list counts as zero rows.
            return audHisRecordList == null ? 0 : audHisRecordList.size() ;
        }

        @Override
        public Object getItem(int position) {
            return audHisRecordList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Position of the single expanded row, or -1 when none is expanded; expanding one row
         * collapses whichever row was open before.
         */
        int clickPosition = -1;
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            final ViewHolder viewHolder;
            // Views are recycled: a new row is inflated only when there is no convertView, and
            // otherwise the ViewHolder stored in its tag is reused.
            if (convertView == null) {
                convertView = View.inflate(mContext, R.layout.aud_hts_list_item, null);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            final AudHisRecord record = audHisRecordList.get(position);
            if(clickPosition == position)
            {
                viewHolder.datail_ll.setVisibility(View.VISIBLE);
            }else
            {
                viewHolder.datail_ll.setVisibility(View.GONE);
            }


            // Type 0 is shown as a deposit with the success colour; every other type value is
            // shown as a withdrawal.
            if(record.getType() ==0) {
                viewHolder.type_tv.setText("Deposit:" + record.amount);
                viewHolder.status_tv.setTextColor(getResources().getColor(R.color.colorToastSuccessBg));
            }else
            {
                viewHolder.status_tv.setTextColor(getResources().getColor(R.color.colorCommonText1));
                viewHolder.type_tv.setText("WithDraw:"+record.amount);
            }
            viewHolder.time_tv.setText(record.getFormatTime());

            // Status codes 0 to 4 each map to a label. Any other value sets no text, so a recycled
            // row keeps the status text it showed before.
            if(record.status == 0)
            {
                viewHolder.status_tv.setText(mContext.getString(R.string.Open_order));
            }else if(record.status == 1)
            {
                viewHolder.status_tv.setText(mContext.getString(R.string.Cancelling));
            }else if(record.status == 2)
            {
                viewHolder.status_tv.setText(mContext.getString(R.string.Cancelled));
            }else if(record.status == 3)
            {
                viewHolder.status_tv.setText(mContext.getString(R.string.Paid));
            }else if(record.status == 4)
            {
                viewHolder.status_tv.setText(mContext.getString(R.string.Sold));
            }


            viewHolder.acco_name.setText(record.bankAccountName);
            viewHolder.acco_no_tv.setText(record.bankAccountNo);
            viewHolder.bank_ref_tv.setText(record.bankMark);

            // The listener is set again on each bind so it captures this row's position.
            viewHolder.button_ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens this row's detail panel, or closes it when it is the open one.
                    clickPosition = clickPosition == position ? -1 : position;
                    notifyDataSetChanged();
                }
            });

            return convertView;
        }

        private class ViewHolder {
             TextView type_tv;
             TextView status_tv;
             TextView time_tv;



             TextView acco_name;//账户名
             TextView bsb_tv;//BSB
             TextView acco_no_tv;//账号

             TextView bank_ref_tv;//参考号
             LinearLayout button_ll;
             LinearLayout datail_ll;

            public ViewHolder(View view) {

                type_tv = (TextView)view.findViewById(R.id.type_tv);
                status_tv = (TextView)view.findViewById(R.id.status_tv);
                time_tv = (TextView)view.findViewById(R.id.time_tv);
                acco_name = (TextView)view.findViewById(R.id.acco_name);
                bsb_tv = (TextView)view.findViewById(R.id.bsb_tv);
                acco_no_tv = (TextView)view.findViewById(R.id.acco_no_tv);
                bank_ref_tv = (TextView)view.findViewById(R.id.bank_ref_tv);
                button_ll = (LinearLayout) view.findViewById(R.id.button_ll);
                datail_ll = (LinearLayout) view.findViewById(R.id.datail_ll);
            }
        }
    }
}
