/* Stand-in for skin-support (skin.support, not served by any registry): a skinnable activity is a plain AppCompatActivity. */
package skin.support.app;

import android.support.v7.app.AppCompatActivity;

public class SkinCompatActivity extends AppCompatActivity {
}
