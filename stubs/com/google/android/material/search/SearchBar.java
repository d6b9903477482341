/* Stand-in for Material Components' SearchBar (the library is not served), named by app/dispatch2/ApiHelper; a plain view. */
package com.google.android.material.search;

import android.content.Context;
import android.view.View;

public class SearchBar extends View {
    public SearchBar(Context context) {
        super(context);
    }
}
