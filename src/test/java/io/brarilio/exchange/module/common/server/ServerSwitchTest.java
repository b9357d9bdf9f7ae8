/*
 * Exercises the server list screen and its storage. The first test starts with the app pointed
 * away from the ApiServer, then adds a custom server at the ApiServer's address through the list
 * and edit screens. It then shows that the chosen server receives the login request, appears in
 * the list, and can be edited in place. The second test inserts an equal server twice through
 * ServerDao and expects a single row. tearDown logs out and stops the server.
 */
package io.brarilio.exchange.module.common.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

import apistub.ApiServer;
import io.brarilio.exchange.R;
import io.brarilio.exchange.module.common.server.list.adapter.ServerAdapter;
import io.brarilio.exchange.module.common.server.list.data.db.ServerDataBase;
import io.brarilio.exchange.module.common.server.list.data.db.dao.ServerDao;
import io.brarilio.exchange.module.common.server.list.viewmodel.Server;
import io.brarilio.exchange.testing.Accounts;
import io.brarilio.exchange.testing.ApiTestSupport;
import io.brarilio.exchange.testing.Screens;

/** The server list: a custom server added at the stand-in's address is stored, chosen, and used by the next request;
    editing it replaces its row; an equal server is stored once, even with a field never set. */
@RunWith(RobolectricTestRunner.class)
public class ServerSwitchTest {
    private ApiServer api;

    @After
    public void tearDown() {
        Accounts.logOut();
        ApiTestSupport.stop(api);
    }

    @Test
    public void addsACustomServerAndTheNextRequestGoesThere() throws IOException {
        // Sets another address first, so the login below reaches the ApiServer only if the newly
        // added server is used.
        ApiTestSupport.useServer("http://127.0.0.1:9/");
        // Port 0 lets the server choose a free port; its url() is what gets typed into the form.
        api = ApiServer.start(0);
        Accounts.create(api, "server");

        Activity list = Screens.open("brarilio://common:8888/server", null);
        RecyclerView rows = list.findViewById(R.id.recyclerViewServer);
        // Three rows before any custom server is added; the count rises to four once the custom
        // server is stored.
        assertEquals(3, rows.getAdapter().getItemCount());

        Screens.click(list, R.id.fabAddServer);
        Intent toEdit = Screens.started(list);
        Activity edit = Screens.launch(toEdit);
        Screens.type(edit, R.id.editServerName, "stand-in");
        Screens.type(edit, R.id.editServerNameAddress, api.url());
        // Confirming the edit form finishes it, with a result intent that carries the new server.
        shadowOf(edit).clickMenuItem(R.id.menuConfirm);
        assertTrue(edit.isFinishing());

        // The edit screen's result is handed to the list by hand, and idling the looper then runs
        // the list's handling of it, which finishes the list.
        shadowOf(list).receiveResult(toEdit, Activity.RESULT_OK, shadowOf(edit).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(list.isFinishing());

        // The login succeeds and is recorded on the ApiServer only if the request was sent to the
        // newly chosen server.
        assertTrue(Accounts.logIn("server", Accounts.PASSWORD));
        assertNotNull(api.lastRequest("app/v1/user/login"));

        Activity again = Screens.open("brarilio://common:8888/server", null);
        // The reopened list shows the custom server's name as the chosen server.
        assertEquals("stand-in", ((TextView) again.findViewById(R.id.textServerName)).getText().toString());
        RecyclerView stored = again.findViewById(R.id.recyclerViewServer);
        assertEquals(4, stored.getAdapter().getItemCount());

        // Editing the custom row replaces it.
        stored.getChildAt(3).findViewById(R.id.btnEdit).performClick();
        // Launches the edit screen from the intent that the row's edit button started.
        Activity editAgain = Screens.launch(Screens.started(again));
        Screens.type(editAgain, R.id.editServerName, "edited");
        shadowOf(editAgain).clickMenuItem(R.id.menuConfirm);
        RecyclerView edited = Screens.open("brarilio://common:8888/server", null).findViewById(R.id.recyclerViewServer);
        // Still four rows after the edit, so the edit replaced the row at index 3 instead of
        // adding one.
        assertEquals(4, edited.getAdapter().getItemCount());
        assertEquals("edited", ((ServerAdapter) edited.getAdapter()).getData().get(3).getServerName());
    }

    @Test
    public void storesAServerWithoutAnAddressOnce() {
        ServerDataBase dataBase = new ServerDataBase(RuntimeEnvironment.getApplication());
        ServerDao dao = new ServerDao(dataBase);
        // Inserts two equal servers with the address never set, to check that insert does not
        // store a duplicate.
        for (int i = 0; i < 2; i++) {
            Server server = new Server();
            server.setServerId(5);
            server.setServerName("no address");
            dao.insert(server);
        }
        // Selecting by serverId "5" must return a single row.
        assertEquals(1, dao.select("serverId", "5").size());
        dataBase.close();
    }
}
