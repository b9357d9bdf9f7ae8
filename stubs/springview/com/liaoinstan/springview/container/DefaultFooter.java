/* Stand-in for SpringView's DefaultFooter (com.liaoinstan.springview): the load-more footer; not drawn. */
package com.liaoinstan.springview.container;

import android.content.Context;

public class DefaultFooter {
    private final Context context;

    public DefaultFooter(Context context) {
        this.context = context;
    }
}
