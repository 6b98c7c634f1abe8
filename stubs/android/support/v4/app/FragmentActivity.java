package android.support.v4.app;

import android.app.Activity;

/**
 * Stand-in for the support library's FragmentActivity under its shrunk names, over the framework
 * Activity.
 */
public class FragmentActivity extends Activity {

	/** getSupportFragmentManager */
	public q e() {
		return new q(getFragmentManager());
	}

	/** supportInvalidateOptionsMenu */
	public void c() {
		invalidateOptionsMenu();
	}
}
