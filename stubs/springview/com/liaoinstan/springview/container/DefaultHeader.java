/* Stand-in for SpringView's DefaultHeader (com.liaoinstan.springview): the pull-to-refresh header; not drawn. */
package com.liaoinstan.springview.container;

import android.content.Context;

public class DefaultHeader {
    private final Context context;

    public DefaultHeader(Context context) {
        this.context = context;
    }
}
