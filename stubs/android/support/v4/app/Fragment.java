package android.support.v4.app;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the support library's Fragment under its shrunk names: the framework Fragment does
 * the work and calls each lifecycle step under the name the app overrides.
 */
public class Fragment extends android.app.Fragment {

	/** onCreateView */
	public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return null;
	}

	/** onAttach */
	public void a(Activity activity) {
	}

	/** onCreate */
	public void a(Bundle savedInstanceState) {
	}

	/** onActivityCreated */
	public void d(Bundle savedInstanceState) {
	}

	/** onStart */
	public void d() {
	}

	/** onResume */
	public void e() {
	}

	/** onPause */
	public void p() {
	}

	/** onStop */
	public void q() {
	}

	/** onDestroyView */
	public void r() {
	}

	/** getActivity */
	public FragmentActivity i() {
		return (FragmentActivity) getActivity();
	}

	/** the FragmentManager that holds this fragment */
	public FragmentManager k() {
		return new FragmentManager(getFragmentManager());
	}

	/** getView */
	public View o() {
		return getView();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return a(inflater, container, savedInstanceState);
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		a(activity);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		a(savedInstanceState);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		d(savedInstanceState);
	}

	@Override
	public void onStart() {
		super.onStart();
		d();
	}

	@Override
	public void onResume() {
		super.onResume();
		e();
	}

	@Override
	public void onPause() {
		super.onPause();
		p();
	}

	@Override
	public void onStop() {
		super.onStop();
		q();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		r();
	}
}
