/*
 * Base activity that asks for external storage write permission only while a stored first-time
 * flag is still true, and sends the answer to a callback that the caller supplies.
 * requestMediaPermission creates a PermissionHelper for request code 1 and starts the system
 * request. onRequestPermissionsResult then clears the flag and forwards the result to that helper.
 * The constructor uses the same annotation check and closure dispatch as the other activities here
 * and ends in an empty initAspect.
 */
package com.cylalor.thirtydaylib.activity;

import android.Manifest;

import androidx.core.app.ActivityCompat;

import com.cylalor.thirtydaylib.base.BaseActivity;
import com.cylalor.thirtydaylib.utils.AppPrefs;
import com.cylalor.thirtydaylib.utils.permission.PermissionHelper;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.lang.reflect.InvocationTargetException;

public abstract class MediaPermissionActivity extends BaseActivity {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    /**
     * Null until requestMediaPermission creates it; while it is null, permission results go to the
     * superclass.
     */
    private PermissionHelper permissionHelper;

    static {
        ajc$preClinit();
    }

    public MediaPermissionActivity() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
        // The rigger aspect takes over construction when the class carries its annotation
        if (getClass().isAnnotationPresent(com.talvatia.fragment.rigger.a.c_2.class)) {
            com.talvatia.fragment.rigger.b.a_2 aspect = com.talvatia.fragment.rigger.b.a_2.c();
            Object[] args = {this, joinPoint};
            aspect.a(new MediaPermissionTask(args).linkClosureAndJoinPoint(69648));
            return;
        }
        initAspect(this, joinPoint);
    }

    // Join point descriptor for the woven constructor
    private static void ajc$preClinit() {
        Factory factory = new Factory("MediaPermissionActivity.java", MediaPermissionActivity.class);
        ajc$tjp_0 = factory.makeSJP("constructor-execution",
                factory.makeConstructorSig("1", "com.cylalor.thirtydaylib.activity.MediaPermissionActivity", "", "", ""), 20);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (permissionHelper != null) {
            // Any result that reaches the helper, whatever its request code, sets the flag to
            // false, and later requestMediaPermission calls then return at once.
            AppPrefs.putBoolean(this, "first_time_ask_permission", false);
            permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
            return;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

    }

    /**
     * Asks for the storage permission the first time only; the callback gets the answer.
     */
    protected void requestMediaPermission(PermissionHelper.Callback callback) {
        // The default true means a key that was never written lets the request proceed; on an
        // early return the callback is never invoked.
        if (!AppPrefs.getBoolean(this, "first_time_ask_permission", true)) {
            return;
        }
        // The helper and the system request both use request code 1, and the helper receives the
        // callback that will get the answer.
        permissionHelper = new PermissionHelper(1, callback);
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
    }

    static final void initAspect(MediaPermissionActivity activity, JoinPoint joinPoint) {}
}
