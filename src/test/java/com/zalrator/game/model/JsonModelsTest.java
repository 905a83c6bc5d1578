/*
 * Checks the JSON that DeviceProperties and ChargeResult build under Robolectric. The device check
 * runs unchanged in portrait and in landscape, so the reported width and height must not swap with
 * orientation. The charge check fills each public field by reflection and then requires the JSON
 * to hold exactly those keys with the same values.
 */
package com.zalrator.game.model;

import static org.junit.Assert.assertEquals;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class JsonModelsTest {

    private static void assertShortSideFirst() throws Exception {
        DeviceProperties properties = new DeviceProperties(RuntimeEnvironment.getApplication());
        JSONObject json = properties.buildJson();
        assertEquals("properties", properties.getShortName());
        // Robolectric's default screen is 320 by 470 dp, so the short side must come out as 320
        // and the long side as 470 in both orientations.
        assertEquals(320, json.getInt("dpw"));
        assertEquals(470, json.getInt("dph"));
        // The expected os value ties this check to the SDK level Robolectric runs at.
        assertEquals("Android35", json.getString("os"));
        assertEquals(android.os.Build.MODEL, json.getString("model"));
    }

    @Test
    @Config(qualifiers = "port")
    public void devicePropertiesInPortrait() throws Exception {
        assertShortSideFirst();
    }

    @Test
    @Config(qualifiers = "land")
    public void devicePropertiesInLandscape() throws Exception {
        assertShortSideFirst();
    }

    @Test
    public void chargeResultSendsEveryFieldAsAString() throws Exception {
        ChargeResult charge = new ChargeResult();
        String[] keys = {"orderid", "uid", "chl", "gameid", "server_id", "role_id", "goods_id",
                "goods_name", "cp_orderid", "amount", "coin", "notify_url", "ext"};
        for (String key : keys) {
            // getField needs each key to name a public field of ChargeResult; a missing one throws
            // NoSuchFieldException and fails the test.
            ChargeResult.class.getField(key).set(charge, key + "-value");
        }
        JSONObject json = charge.buildJson();
        assertEquals("chargeResult", charge.getShortName());
        // Matching the count of 13 shows the JSON holds no keys beyond these.
        assertEquals(keys.length, json.length());
        for (String key : keys) {
            assertEquals(key + "-value", json.get(key));
        }
    }
}
