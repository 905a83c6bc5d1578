/*
 * Launcher screen that shows a blank white layout, asks for any of two permissions not yet granted
 * on Android 6.0 and later, and then hands off to the activity named in its own manifest
 * meta-data. Below Android 6.0, or when nothing is missing, it hands off at once from onCreate.
 * Otherwise the hand-off waits for the permission result callback, which reads the denied array
 * filled just before the request; either answer leads to the same goMain call.
 */
package com.zalrator.game.sdk.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.PermissionChecker;
import android.widget.LinearLayout;

import com.zalrator.game.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class FirstActivity extends Activity {

	// Permissions to request at startup
    private static String[] permissions = new String[] {
			Manifest.permission.READ_PHONE_STATE,
			Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
	/**
	 * Filled only when a request is made, and read by the result handler to find each asked-for
	 * permission's answer.
	 */
	private String[] denied;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		LinearLayout ll_main = new LinearLayout(this);
		LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
		ll_main.setBackgroundColor(Color.WHITE);
		ll_main.setLayoutParams(llp);

		setContentView(ll_main);



		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {

			LogUtil.log( "--------------requestPermissions-----------");

			List<String> list = new ArrayList<>();
			for (int i = 0; i < permissions.length; i++) {
				if (PermissionChecker.checkSelfPermission(this, permissions[i]) == PackageManager.PERMISSION_DENIED) {
					list.add(permissions[i]);
				}
			}
			// The list is copied into an array because requestPermissions takes a String array.
			if (list.size() != 0)
			{
				LogUtil.log("list.size: " + list.size());
				denied = new String[list.size()];

				for (int i = 0; i < list.size(); i++)
				{
					denied[i] = list.get(i);
				}

				LogUtil.log("-------------- requestPermissions start -----------");

				// Request code 5 must match the check in onRequestPermissionsResult, or the
				// callback will not reach goMain.
				ActivityCompat.requestPermissions(this, denied, 5);


			} else {
               goMain();
			}

		}else {
			LogUtil.log("--------------don't need requestPermissions-----------");

			goMain();

		}
	}

	// Starts the activity named by the "mainClass" meta-data of this activity
	private void goMain(){
		try {

			ActivityInfo actInfo = getPackageManager()
					.getActivityInfo(this.getComponentName(), PackageManager.GET_META_DATA);

			// The meta-data value must be a fully qualified class name that Class.forName can load
			// from this app.
			String mainClassName = actInfo.metaData.getString("mainClass");
			Class<?> mainClass = Class.forName(mainClassName);
			Intent playIntent = new Intent(this, mainClass);
			startActivity(playIntent);
			// Finishing removes this blank screen from the back stack, so Back from the main
			// activity does not return to it.
			finish();
			

		} catch (PackageManager.NameNotFoundException e) {
			// Lookup or class-loading failures are only logged, leaving this blank activity open
			// with no hand-off.
			e.printStackTrace();
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}
	}
	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		if (requestCode == 5) {
			boolean isDenied = false;
			for (int i = 0; i < denied.length; i++) {
				String permission = denied[i];
				// Results are matched by name against the returned permissions array because
				// grantResults follows that array's order; the break leaves only the inner loop.
				for (int j = 0; j < permissions.length; j++) {
					if (permissions[j].equals(permission)) {
						if (grantResults[j] != PackageManager.PERMISSION_GRANTED) {
							//权限申请失败
							isDenied = true;
							break;
						}
					}
				}
			}

			if (isDenied) {

				goMain();
			} else {
				goMain();
			}
		}
		// The superclass still receives every result, including request codes other than 5.
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
	}

	@Override
	protected void onResume() {
		super.onResume();

	}

	@Override
	protected void onPause() {
		super.onPause();

	}
}
