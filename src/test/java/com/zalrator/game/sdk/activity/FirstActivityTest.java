/*
 * Checks the launch activity's permission flow: which permissions it requests, and when it starts
 * the game activity and finishes. Each test grants permissions to the shadow application through
 * launch before setup, because the activity decides what to ask for while it is being created.
 * assertGameStarted reads the next queued started intent, so a caller must first take any
 * permission-dialog intent off the queue.
 */
package com.zalrator.game.sdk.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.zalrator.game.example.GameActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class FirstActivityTest {
    private static final String PHONE = Manifest.permission.READ_PHONE_STATE;
    private static final String STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE;

    private static FirstActivity launch(String... granted) {
        // With no arguments nothing is granted, and the activity then requests both permissions.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(granted);
        return Robolectric.buildActivity(FirstActivity.class).setup().get();
    }

    /** The last activity started, after any permission dialog, is the manifest's mainClass. */
    private static void assertGameStarted(FirstActivity first) {
        Intent next = shadowOf(first).getNextStartedActivity();
        assertEquals(GameActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(first.isFinishing());
    }

    @Test
    public void asksForBothDeniedAndStartsTheGameOnAnyAnswer() {
        FirstActivity first = launch();
        ShadowActivity.PermissionsRequest request = shadowOf(first).getLastRequestedPermission();
        // The answer delivered below must carry this same code back.
        assertEquals(5, request.requestCode);
        assertArrayEquals(new String[] {PHONE, STORAGE}, request.requestedPermissions);
        // Requesting permissions queues the system dialog as an intent with no component, and
        // taking it here leaves the game intent next in line.
        Intent dialog = shadowOf(first).getNextStartedActivity();
        assertNull(dialog.getComponent());
        // Before an answer arrives, nothing else has been started and the screen stays open.
        assertNull(shadowOf(first).getNextStartedActivity());
        assertFalse(first.isFinishing());

        // One grant and one denial are enough to start the game, which is the case this test
        // names.
        first.onRequestPermissionsResult(5, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        assertGameStarted(first);
    }

    @Test
    public void asksOnlyForTheDeniedOne() {
        FirstActivity first = launch(PHONE);
        assertArrayEquals(new String[] {STORAGE}, shadowOf(first).getLastRequestedPermission().requestedPermissions);
    }

    @Test
    public void startsTheGameAtOnceWhenAllAreGranted() {
        FirstActivity first = launch(PHONE, STORAGE);
        // A null request means no permission dialog was raised at all.
        assertNull(shadowOf(first).getLastRequestedPermission());
        assertGameStarted(first);
    }
}
