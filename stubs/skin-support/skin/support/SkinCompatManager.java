/* Stand-in for skin-support (skin.support, not served by any registry): the app has no skins, so the default look stays. */
package skin.support;

import android.content.Context;

public class SkinCompatManager {
    private static SkinCompatManager sInstance;
    private final Context mAppContext;

    private SkinCompatManager(Context context) {
        mAppContext = context.getApplicationContext();
    }

    public static SkinCompatManager init(Context context) {
        if (sInstance == null) {
            sInstance = new SkinCompatManager(context);
        }
        return sInstance;
    }

    /** Loads the saved skin; with none saved, the app's own resources are used as they are. */
    public SkinCompatManager loadSkin() {
        return this;
    }
}
