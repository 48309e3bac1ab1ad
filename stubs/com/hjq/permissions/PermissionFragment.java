// Stand-in for XXPermissions (com.hjq.permissions), a runtime-permission library not served here: a fragment
// without a view that asks the platform for permissions and hands the answer back to the listener.
package com.hjq.permissions;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;

public final class PermissionFragment extends Fragment {

    private static final int REQUEST_CODE = 1025;

    private String[] permissions;
    private OnPermission listener;

    static void request(Activity activity, String[] permissions, OnPermission listener) {
        PermissionFragment fragment = new PermissionFragment();
        fragment.permissions = permissions;
        fragment.listener = listener;
        activity.getFragmentManager().beginTransaction().add(fragment, null).commitAllowingStateLoss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment the platform restores after the activity was recreated has no listener left.
        if (listener == null) {
            remove();
            return;
        }
        requestPermissions(permissions, REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_CODE || listener == null) {
            return;
        }
        Activity activity = getActivity();
        OnPermission result = listener;
        listener = null;
        remove();
        if (activity != null) {
            XXPermissions.report(activity, this.permissions, result);
        }
    }

    private void remove() {
        getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }
}
