/*
 * Checks under Robolectric that DefaultActivity broadcasts nothing at the default screen-off
 * timeout, but at 121000 ms broadcasts one intent, finishes and disables its own component.
 */
package cn.com.talletia.settings.patch;

import static org.junit.Assert.*;

import android.provider.Settings;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class DefaultActivityTest {
	@Test
	public void broadcastsOnlyAt121000ThenDisablesItself() {
		var app = RuntimeEnvironment.getApplication();
		Robolectric.buildActivity(DefaultActivity.class).create();
		// The first creation runs before any timeout is stored, so no broadcast may exist yet.
		assertTrue(Shadows.shadowOf(app).getBroadcastIntents().isEmpty());
		Settings.System.putLong(app.getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT, 121000);
		var activity = Robolectric.buildActivity(DefaultActivity.class).create().get();
		assertTrue(activity.isFinishing());
		var sent = Shadows.shadowOf(app).getBroadcastIntents();
		assertEquals(1, sent.size());
		assertEquals("com.android.zte.ZteSettingPatch", sent.get(0).getAction());
		// 2 is PackageManager.COMPONENT_ENABLED_STATE_DISABLED.
		assertEquals(2, app.getPackageManager().getComponentEnabledSetting(activity.getComponentName()));
	}
}
