/*
 * Opens two deep-link routes through Screens.open and checks what appears: the message route must
 * give a MessageActivity whose textTitle reads the message string, and the demo route an activity
 * holding a DemoFragment in its layoutFragment frame.
 */
package io.brarilio.exchange.module.home.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.brarilio.exchange.R;
import io.brarilio.exchange.module.home.demo.DemoFragment;
import io.brarilio.exchange.testing.Screens;

/** The message and demo screens open from their routes with their fragment in the frame. */
@RunWith(RobolectricTestRunner.class)
public class MessageScreenTest {

    @Test
    public void messageAndDemoRoutesOpenTheirScreens() {
        Activity messages = Screens.open("brarilio://home:8888/message", null);
        assertTrue(messages instanceof MessageActivity);
        assertEquals(messages.getString(R.string.message),
                ((TextView) messages.findViewById(R.id.textTitle)).getText().toString());

        // The cast is unchecked, so if the demo route opens some other kind of activity the test
        // fails here with a ClassCastException rather than at an assertion.
        FragmentActivity demo = (FragmentActivity) Screens.open("brarilio://user:8888/demo", null);
        assertTrue(demo.getSupportFragmentManager().findFragmentById(R.id.layoutFragment) instanceof DemoFragment);
    }
}
