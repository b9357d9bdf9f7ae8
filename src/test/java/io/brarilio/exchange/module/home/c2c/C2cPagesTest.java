/*
 * Launches two simple C2C screens without starting any API server. The rules page must mention
 * CNYT and close when its back control is clicked. The demo page must show a fixed toast text when
 * its button is clicked.
 */
package io.brarilio.exchange.module.home.c2c;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.brarilio.exchange.R;
import io.brarilio.exchange.module.home.c2c.buy.C2CExplainActivity;
import io.brarilio.exchange.module.home.c2c_new.C2CNewActivity;
import io.brarilio.exchange.testing.Screens;

/** The C2C rules page and the demo page. */
@RunWith(RobolectricTestRunner.class)
public class C2cPagesTest {

    @Test
    public void showsTheRulesAndGoesBack() {
        Activity explain = Screens.launch(new Intent(RuntimeEnvironment.getApplication(), C2CExplainActivity.class));
        String rules = ((TextView) explain.findViewById(R.id.tv_explain)).getText().toString();
        assertTrue(rules, rules.contains("CNYT"));
        // Clicking ll_back must finish the activity, so isFinishing is already true straight after
        // the click.
        Screens.click(explain, R.id.ll_back);
        assertTrue(explain.isFinishing());
    }

    @Test
    public void demoPageAnswersItsButton() {
        Activity demo = Screens.launch(new Intent(RuntimeEnvironment.getApplication(), C2CNewActivity.class));
        assertEquals("点击了button按钮", Screens.clickForToast(demo, R.id.button));
    }
}
