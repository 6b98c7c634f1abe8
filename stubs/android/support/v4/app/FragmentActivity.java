package android.support.v4.app;

import android.app.Activity;

/**
 * Stand-in for the support library's FragmentActivity, over the framework Activity.
 */
public class FragmentActivity extends Activity {

	public FragmentManager getSupportFragmentManager() {
		// This stub makes a new wrapper on every call, unlike the support library, which returns
		// the same manager each time.
		return new FragmentManager(getFragmentManager());
	}

	public void supportInvalidateOptionsMenu() {
		invalidateOptionsMenu();
	}
}
