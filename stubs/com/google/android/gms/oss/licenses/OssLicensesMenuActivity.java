// Stand-in for Google's OssLicensesMenuActivity (play-services-oss-licenses): an empty list screen with the title it is given.
package com.google.android.gms.oss.licenses;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;

public class OssLicensesMenuActivity extends Activity {
    /** The intent extra that carries the screen title. */
    public static final String N1 = "title";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String title = getIntent().getStringExtra(N1);
        if (title != null) {
            setTitle(title);
        }
        setContentView(new ListView(this));
    }
}
