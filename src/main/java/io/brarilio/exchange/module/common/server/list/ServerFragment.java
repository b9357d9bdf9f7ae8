/*
 * Lists the stored backend servers and switches the app to the one picked. Binding seeds a local
 * database with three built-in entries, loads every row into ServerAdapter and shows the currently
 * configured server name and address. A tap logs the user out, saves the server in ConfigManager
 * and re-runs its server setup. It then finishes the host activity and clears KLineLocalData and
 * ExchangeTypeLocalData. Editing a row or pressing the add button opens the edit screen with
 * request code 1. The server that screen returns is written into the row at mEditPosition, if
 * there is one, and then switched to.
 */
package io.brarilio.exchange.module.common.server.list;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.BaseVDBFragment;
import io.brarilio.exchange.common.http.HttpManager;
import io.brarilio.exchange.databinding.FragmentServerBinding;
import io.brarilio.exchange.module.common.server.list.adapter.ServerAdapter;
import io.brarilio.exchange.module.common.server.list.data.db.ServerDataBase;
import io.brarilio.exchange.module.common.server.list.data.db.dao.ServerDao;
import io.brarilio.exchange.module.common.server.list.viewmodel.Server;
import io.brarilio.exchange.module.home.home.frame.viewmodel.ExchangeTypeLocalData;
import io.brarilio.exchange.module.home.home.frame.viewmodel.KLineLocalData;
import io.brarilio.exchange.module.user.data.User;
import io.brarilio.exchange.util.ConfigManager;
import io.brarilio.exchange.util.Constants;
import io.brarilio.exchange.util.ExEventBus;

import java.util.List;

public class ServerFragment extends BaseVDBFragment<FragmentServerBinding> implements ServerAdapter.OnServerItemClickListener, View.OnClickListener {

    private ServerAdapter mAdapter;

    private ServerDao mServerDao;
    private ServerDataBase mServerDataBase;

    /**
     * Row being edited, or -1 after the add button; notifyServerItem uses it to decide which row,
     * if any, the returned server replaces.
     */
    private int mEditPosition = -1;

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_server;
    }

    @Override
    protected void onBind(FragmentServerBinding dataBinding) {
        initToolbar(dataBinding.toolbar, true);
        // Must come before setAdapter, since initAdapter is where mAdapter is created and filled.
        initAdapter();
        dataBinding.recyclerViewServer.setLayoutManager(new LinearLayoutManager(getContext()));
        dataBinding.recyclerViewServer.setAdapter(mAdapter);
        dataBinding.fabAddServer.setOnClickListener(this);
        initServer(dataBinding);
    }

    private void initServer(FragmentServerBinding dataBinding) {
        dataBinding.textServerName.setText(ConfigManager.getInstance().getServerName(getContext()));
        dataBinding.textServerAddress.setText(ConfigManager.getInstance().getServerAddress(getContext()));
    }

    private void initAdapter() {
        mAdapter = new ServerAdapter();
        // Creates the database and mServerDao, so it has to run before selectAll.
        addToServerDB();

        List<Server> data = mServerDao.selectAll();
        mAdapter.setData(data);
        mAdapter.notifyDataSetChanged();
        mAdapter.setOnServerItemClickListener(this);
    }

    private void addToServerDB() {
        mServerDataBase = new ServerDataBase(getContext());

        // Three fixed entries with ids 0, 1 and 3 are inserted on each call. Their names come from
        // string resources and their addresses from HttpManager and Constants.
        Server releaseServer = new Server();
        releaseServer.setServerName(getString(R.string.server_release));
        releaseServer.setServerId(0);
        releaseServer.setServerAddress(HttpManager.SERVER_RELEASE_URL);

        Server debugServer = new Server();
        debugServer.setServerName(getString(R.string.server_debug));
        debugServer.setServerId(1);
        debugServer.setServerAddress(HttpManager.SERVER_DEBUG_URL);

        Server lgqServer = new Server();
        lgqServer.setServerName(getString(R.string.server_lgq));
        lgqServer.setServerId(3);
        lgqServer.setServerAddress(Constants.SERVER_DEV_LGQ_URL);

        mServerDao = new ServerDao(mServerDataBase);
        mServerDao.insert(releaseServer);
        mServerDao.insert(debugServer);
        mServerDao.insert(lgqServer);
    }

    private boolean isServerExist(ServerDao serverDao, Server server) {
        List<Server> list = serverDao.select("serverId", String.valueOf(server.getServerId()));
        return list != null && list.size() > 0;
    }

    @Override
    public void onServerItemClick(int position, Server server) {
        changeServer(server);
    }

    private void changeServer(Server server) {
        // A null server is ignored; otherwise the user is logged out before the new server is
        // stored.
        if (server != null) {
            User.getInstance().logout();
            ConfigManager.getInstance().changeServer(getContext(), server);
            autoRestartApp(getContext());
        }
    }

    @Override
    public void onServerItemEdit(int position, Server server) {
        mEditPosition = position;
        Bundle bundle = new Bundle();
        bundle.putParcelable("server", server);
        // The row goes to the edit screen as a Parcelable under "server", and the result comes
        // back with request code 1.
        ExEventBus.getDefault().startActivityFromFragment(this, "brarilio://common:8888/editServer", bundle, 1);
    }

    private void autoRestartApp(Context context) {
        ConfigManager.getInstance().initAppServer(context);
        getActivity().finish();
        KLineLocalData.getInstance().clear();
        ExchangeTypeLocalData.getInstance().clear();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results from both edit and add arrive here; the server is read from the "server"
        // Parcelable inside the "data" bundle extra.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            Bundle result = data.getBundleExtra("data");
            Server server = result.getParcelable("server");
            notifyServerItem(server);
        }
    }

    private void notifyServerItem(Server server) {
        List<Server> data = mAdapter.getData();
        // With 3 rows and mEditPosition 2, row 2 is replaced and the list refreshed; with -1, or
        // an index of 3 or more, the list is left as it is. In both cases the returned server then
        // becomes the active one.
        if (data != null && data.size() > mEditPosition && mEditPosition != -1) {
            data.set(mEditPosition, server);
            mAdapter.notifyDataSetChanged();
        }
        changeServer(server);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mServerDataBase.close();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fabAddServer:
                // Cleared so that a new server is not written over a previously edited row.
                mEditPosition = -1;
                ExEventBus.getDefault().startActivityFromFragment(this, "brarilio://common:8888/editServer", null, 1);
                break;
        }
    }

}
