package com.garlevel.base;

// Holds the shared SDKActivityManager instance.
class ActivityManagerHolder {
	/**
	 * Created once when the holder class is first loaded. Not final, so code in this package can
	 * replace it.
	 */
	static SDKActivityManager activityManager = new SDKActivityManager();
}
