/*
 * Drives the launch activity through one permission round under Robolectric and prints what it
 * requested, what it started and the JSON two model classes build. The activity is built and set
 * up first, so its permission request already exists when the shadow is read. The phone-state
 * grant is given to the shadow application before the answer is delivered, so later permission
 * checks agree with that answer. DeviceProperties and a hand-filled ChargeResult are then built
 * and printed with their short names.
 */
package com.zalrator.game.example;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.pm.PackageManager;

import com.zalrator.game.model.ChargeResult;
import com.zalrator.game.model.DeviceProperties;
import com.zalrator.game.sdk.activity.FirstActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;

/**
 * The host's part: launches the SDK's launch screen under Robolectric, answers its permission
 * request as a player would, and prints the data that the SDK sends. Run it with
 * {@code mvn -q test -Dtest=LaunchExample}.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchExample {

    @Test
    public void run() {
        FirstActivity first = Robolectric.buildActivity(FirstActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(first);
        ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
        System.out.println("asked for: " + Arrays.toString(request.requestedPermissions));

        // The player allows the phone state and denies the storage.
        Application app = RuntimeEnvironment.getApplication();
        // Without this grant a later permission check would still see phone state as denied, even
        // though the answer below reports it granted.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        // The results array pairs with requestedPermissions by index, so granted then denied
        // assumes phone state was requested first.
        first.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        System.out.println("started next: " + shadow.getNextStartedActivity().getComponent().getClassName());
        System.out.println("launch screen finished: " + first.isFinishing());

        // DeviceProperties reads the device through the application context, so it needs the
        // Robolectric application rather than a plain object.
        DeviceProperties properties = new DeviceProperties(app);
        System.out.println(properties.getShortName() + " " + properties.buildJson());
        // All ChargeResult fields are public strings set directly, so the amount and coin are text
        // here too, not numbers.
        ChargeResult charge = new ChargeResult();
        charge.orderid = "20261216001";
        charge.uid = "10086";
        charge.chl = "1";
        charge.gameid = "42";
        charge.server_id = "s1";
        charge.role_id = "r7";
        charge.goods_id = "gem60";
        charge.goods_name = "60 gems";
        charge.cp_orderid = "cp-9001";
        charge.amount = "6.00";
        charge.coin = "60";
        charge.notify_url = "http://localhost:8080/notify";
        charge.ext = "first";
        System.out.println(charge.getShortName() + " " + charge.buildJson());
    }
}
