/*
 * Runs once per launch: it reads the screen-off timeout, broadcasts an action when the timeout
 * equals 121000 ms, then disables its own activity component and closes.
 */
package cn.com.talletia.settings.patch;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;

public class DefaultActivity extends Activity{
	@Override 
    protected void onCreate(Bundle savedInstanceState){ 
        super.onCreate(savedInstanceState); 
	    // Falls back to 30000 ms when the setting is absent, so the broadcast is not sent in that
	    // case.
	    long currentTimeout = Settings.System.getLong(getContentResolver(),
	    		Settings.System.SCREEN_OFF_TIMEOUT, 30000);
	    Log.e("CheckScreenTimeout", "ZteSettingPatch on Create: currentTimeout=" + currentTimeout);
	    if(121000 == currentTimeout){
	    	Intent intent =new Intent("com.android.zte.ZteSettingPatch");
	        sendBroadcast(intent);
	        Log.e("CheckScreenTimeout", "ZteSettingPatch on Create: ZteSettingPatch sendBroadcast");
	    }
	    // Disabling this component stops it from being launched again, and DONT_KILL_APP keeps the
	    // process running so finish() still executes.
	    getPackageManager().setComponentEnabledSetting(
                new ComponentName(DefaultActivity.this, DefaultActivity.class),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        finish();  
    }
}
