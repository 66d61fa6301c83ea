package e.g.a.a.a.l;

import android.app.Activity;

/**
 * An ad that can be shown.
 */
public interface a_2 {
    void a(Activity activity);
}
