/*
 * Tests the feedback form and its history list with real activities built by Robolectric against a
 * local API server. The test reads and seeds the server's SuggestModule list directly. commit
 * clicks send and idles the main looper, so local validation toasts exist before the asserts. The
 * valid send instead waits for the success toast, because its request is answered asynchronously.
 */
package io.brarilio.exchange.module.user.suggest;

import static io.brarilio.exchange.testing.ApiTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import android.os.Looper;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import apistub.ApiServer;
import apistub.Store;
import apistub.SuggestModule;
import io.brarilio.exchange.R;
import io.brarilio.exchange.module.user.suggesthis.SuggestHistoryActivity;
import io.brarilio.exchange.testing.Accounts;
import io.brarilio.exchange.testing.ApiTestSupport;

/** Feedback: sending it (type from the spinner, checked text) and the history of what was sent. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {
    private ApiServer api;
    /**
     * The server module's list of suggestions: sent feedback is read from it, and history is
     * seeded into it before the screen opens.
     */
    private SuggestModule suggestions;

    @Before
    public void setUp() {
        api = ApiTestSupport.start();
        suggestions = api.module(SuggestModule.class);
    }

    @After
    public void tearDown() {
        Accounts.logOut();
        ApiTestSupport.stop(api);
    }

    /**
     * Builds the activity with an ACTION_VIEW intent for the route URI and runs it through setup.
     */
    private static <T extends Activity> T open(Class<T> type, String uri) {
        return Robolectric.buildActivity(type, new Intent(Intent.ACTION_VIEW, Uri.parse(uri))).setup().get();
    }

    private static void commit(Activity activity) {
        activity.findViewById(R.id.btnCommit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void sendsFeedbackOfTheChosenTypeAfterCheckingTheText() {
        Store.User user = Accounts.loggedIn(api, "feedback");
        SuggestActivity activity = open(SuggestActivity.class, "brarilio://common:8888/suggest");
        EditText content = activity.findViewById(R.id.editContent);
        TextView type = activity.findViewById(R.id.textSuggestType);
        assertEquals(activity.getString(R.string.suggest_charge_extract), type.getText().toString());

        // Position 1 in the popup switches the type from the default suggest_charge_extract to
        // suggest_service, which the server later receives as type 2.
        activity.findViewById(R.id.layoutSelectType).performClick();
        PopupWindow spinner = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView list = spinner.getContentView().findViewById(R.id.listSelector);
        list.performItemClick(null, 1, 1);
        assertEquals(activity.getString(R.string.suggest_service), type.getText().toString());

        commit(activity);
        assertEquals(activity.getString(R.string.please_input_content), ShadowToast.getTextOfLatestToast());
        // "too short" gets past the empty check but fails the content rule, so nothing reaches the
        // server.
        content.setText("too short");
        commit(activity);
        assertEquals(activity.getString(R.string.suggest_content_principle), ShadowToast.getTextOfLatestToast());
        assertTrue(suggestions.suggestions.isEmpty());

        content.setText("Withdrawals take too long to arrive");
        // Clicked directly rather than through commit, because the reply comes later and the await
        // below polls for the success toast.
        activity.findViewById(R.id.btnCommit).performClick();
        await(() -> activity.getString(R.string.commit_success).equals(ShadowToast.getTextOfLatestToast()));
        SuggestModule.Suggestion sent = suggestions.suggestions.get(0);
        assertEquals(user.id, sent.userId);
        assertEquals(2, sent.type);
        assertEquals("Withdrawals take too long to arrive", sent.content);
        // The form closes on its own once a second of main-looper time has passed after the
        // success.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void historyListsTheUsersOwnFeedbackNewestFirstOnePageAtATime() {
        Store.User user = Accounts.loggedIn(api, "history");
        // Twelve items: item 12 belongs to another user and item 11 is the only one with status 2.
        // Ten rows are expected, newest first, so item 11 leads with the handled background and
        // item 10 shows not handled.
        for (int i = 1; i <= 12; i++) {
            SuggestModule.Suggestion s = new SuggestModule.Suggestion();
            s.userId = i == 12 ? user.id + 1 : user.id;
            s.type = 4;
            s.content = "feedback " + i;
            s.status = i == 11 ? 2 : 1;
            suggestions.suggestions.add(s);
        }
        SuggestHistoryActivity activity = open(SuggestHistoryActivity.class, "brarilio://common:8888/suggestHistory");
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        await(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(10, list.getAdapter().getItemCount());
        // The list is laid out by hand with a tall height, so the first rows exist to be read.
        list.measure(0, 0);
        list.layout(0, 0, 480, 4000);
        TextView newest = list.getChildAt(0).findViewById(R.id.textContent);
        assertEquals("feedback 11", newest.getText().toString());
        TextView state = list.getChildAt(0).findViewById(R.id.textState);
        assertEquals(R.drawable.bg_suggest_state_handled, shadowOf(state.getBackground()).getCreatedFromResId());
        TextView pending = list.getChildAt(1).findViewById(R.id.textState);
        assertEquals(R.drawable.bg_suggest_state_not_handle, shadowOf(pending.getBackground()).getCreatedFromResId());
    }
}
