package com.welrira.media.picker;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.Map;

/**
 * Runs an action once the given permissions are granted, asking for them first when needed.
 */
public final class PermissionHelper {

    private PermissionHelper() {
    }

    /**
     * Runs onGranted at once when every permission is held; else asks for them through a headless
     * fragment added to fm, runs onGranted if the user grants all, and toasts message if not.
     */
    public static void request(FragmentManager fm, Activity activity, String message, Runnable onGranted,
                               String... permissions) {
        boolean granted = true;
        for (String permission : permissions) {
            granted &= ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            onGranted.run();
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.message = message;
        fragment.onGranted = onGranted;
        fragment.permissions = permissions;
        fm.beginTransaction().add(fragment, "PermissionHelper").commitAllowingStateLoss();
    }

    public static class RequestFragment extends Fragment {
        String message;
        Runnable onGranted;
        String[] permissions;
        private final ActivityResultLauncher<String[]> launcher = registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(), this::onResult);

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (permissions == null) {
                // Recreated by the system without its request: nothing to ask for.
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            launcher.launch(permissions);
        }

        private void onResult(Map<String, Boolean> results) {
            if (!results.containsValue(false)) {
                onGranted.run();
            } else {
                Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show();
            }
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
