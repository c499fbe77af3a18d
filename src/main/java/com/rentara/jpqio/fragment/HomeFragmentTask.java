/*
 * Adapts a HomeFragment to Runnable, so running the task just calls that fragment's runDeferred
 * method.
 */
package com.rentara.jpqio.fragment;

public final class HomeFragmentTask implements Runnable {
	
	public final HomeFragment fragment;
	
	public HomeFragmentTask(HomeFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public final void run() {

		fragment.runDeferred();
	}
}
