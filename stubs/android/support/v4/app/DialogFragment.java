package android.support.v4.app;

/**
 * Stand-in for the support library's DialogFragment: the framework DialogFragment, shown through
 * the support FragmentManager.
 */
public class DialogFragment extends android.app.DialogFragment {
	public void show(FragmentManager manager, String tag) {
		show(manager.manager, tag);
	}
}
