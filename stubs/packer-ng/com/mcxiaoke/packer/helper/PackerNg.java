/* Stand-in for packer-ng (com.mcxiaoke.packer, not served by any registry): this build writes no channel into the
   package, so the default channel is the market. */
package com.mcxiaoke.packer.helper;

import android.content.Context;

public class PackerNg {
    public static String getMarket(Context context, String defaultMarket) {
        return defaultMarket;
    }
}
