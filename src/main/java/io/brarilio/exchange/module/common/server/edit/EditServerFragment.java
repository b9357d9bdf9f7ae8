/*
 * Lets the user add or edit one server entry. initData takes a Server from the "server" argument;
 * if there is none, it makes a new Server with id 3 and marks the screen as an add. The confirm
 * menu item copies the name and address fields into that Server and inserts or updates it through
 * a ServerDao. It then returns the Server inside a "data" Bundle with RESULT_OK and finishes the
 * activity. The database opened in onBind is closed in onDestroy.
 */
package io.brarilio.exchange.module.common.server.edit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.BaseVDBFragment;
import io.brarilio.exchange.databinding.FragmentEditServerBinding;
import io.brarilio.exchange.module.common.server.list.data.db.ServerDataBase;
import io.brarilio.exchange.module.common.server.list.data.db.dao.ServerDao;
import io.brarilio.exchange.module.common.server.list.viewmodel.Server;

public class EditServerFragment extends BaseVDBFragment<FragmentEditServerBinding> {

    private Server mServer;

    private ServerDataBase mServerDataBase;

    private ServerDao mServerDao;
    /**
     * True only when no Server came in the arguments; this picks insert over update on confirm.
     */
    private boolean isAdd = false;

    @Override
    protected void onBind(FragmentEditServerBinding dataBinding) {
        // initData must run before initView, which reads mServer. initServerDB must run before the
        // confirm item can be handled, because that handler uses mServerDao.
        initData();
        initServerDB();
        setHasOptionsMenu(true);
        initToolbar(dataBinding, true);
        setCustomerTitle(R.string.edit_server);
        initView(dataBinding);
    }

    private void initServerDB() {
        mServerDataBase = new ServerDataBase(getContext());
        mServerDao = new ServerDao(mServerDataBase);
    }

    private void initView(FragmentEditServerBinding dataBinding) {
        // After initData both branches leave mServer non-null, so for a new server the fields are
        // filled with the new Server's name and address.
        if (mServer != null) {
            dataBinding.editServerName.setText(mServer.getServerName());
            dataBinding.editServerNameAddress.setText(mServer.getServerAddress());
        }
    }

    private void initData() {
        if (getArguments() != null) {
            mServer = getArguments().getParcelable("server");
            if (mServer != null) {
                isAdd = false;
            } else {
                isAdd = true;
                mServer = new Server();
                // Every new entry made here gets server id 3, whether the arguments were missing
                // or just had no "server".
                mServer.setServerId(3);
            }
        } else {
            isAdd = true;
            mServer = new Server();
            mServer.setServerId(3);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_confirm, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menuConfirm) {
            // This overwrites the name and address even when the fields are empty, then saves the
            // Server before it is sent back.
            mServer.setServerName(mDataBinding.editServerName.getText().toString());
            mServer.setServerAddress(mDataBinding.editServerNameAddress.getText().toString());
            updateServer(mServer);
            Bundle bundle = new Bundle();
            bundle.putParcelable("server", mServer);
            Intent intent = new Intent();
            intent.putExtra("data", bundle);
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
        }
        // The super result is returned for every item, including the confirm item after the
        // activity has been told to finish.
        return super.onOptionsItemSelected(item);
    }

    private void updateServer(Server server) {
        if (isAdd) {
            mServerDao.insert(server);
        } else {
            mServerDao.update(server);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes the database opened in initServerDB; the DAO built on it must not be used after
        // this.
        mServerDataBase.close();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_edit_server;
    }
}
