// Stand-in for a Play services internal (library internal); the registry does not serve it.
package app.intent;

import android.content.Intent;

public interface IntentHandler {
    void handle(Intent intent);
}
