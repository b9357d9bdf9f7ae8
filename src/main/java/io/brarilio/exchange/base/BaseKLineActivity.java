/*
 * Base activity for the k-line screens that tracks in static flags whether one is in the
 * foreground and whether the app has gone to the background, and maps the saved language setting
 * to a numeric choice. isForeground is true only between onResume and onPause; isActive goes false
 * when, after onStop, the app's process is no longer a foreground process, and onResume restores
 * it. choiseLan stores that choice in NormalPar and sets the resources' locale from it.
 */
package io.brarilio.exchange.base;

import android.app.ActivityManager;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;

import io.brarilio.exchange.util.NormalPar;

import java.util.List;
import java.util.Locale;

public class BaseKLineActivity extends BaseActivity {
	/**
	 * Static, so the value is shared by all instances and reflects whichever one last resumed or
	 * paused.
	 */
	public static boolean isForeground = false;
	static boolean isActive = true;
	
	@Override	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void onStop() {
		super.onStop();
		// Checked after stop because moving to another of the app's own screens keeps the process
		// in the foreground, and only a real move to the background clears isActive.
		if (!isAppOnFreground()) {
			isActive = false;
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		isForeground = true;
		if (!isActive) {
			isActive = true;
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		isForeground = false;
	}

	/**
	 * Scans the running processes for one named like this package with foreground importance; a
	 * null process list counts as not foreground.
	 */
	public boolean isAppOnFreground() {
		ActivityManager am = (ActivityManager) this.getSystemService(Context.ACTIVITY_SERVICE);
		String packageName = this.getApplicationContext().getPackageName();
		List<ActivityManager.RunningAppProcessInfo> appProcesses = am.getRunningAppProcesses();
		if (appProcesses == null) 
			return false;
		for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
			if (appProcess.processName.equals(packageName) && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
				return true;
			}
		}
		return false;
	}

	/**
	 * The language the user chose (SPUtils.LANGUAGE, "ch" or "en") as the k-line screens' choice: 0 when none is
	 * saved (follow the system), 1 simplified Chinese, 3 English.
	 */
	public static int languageChoice(android.content.Context context) {
		String language = io.brarilio.exchange.util.SPUtils.getString(context, io.brarilio.exchange.util.SPUtils.LANGUAGE, null);
		// Any saved value other than "en" maps to 1, so "ch" and an unknown string such as "fr"
		// both choose simplified Chinese.
		return language == null ? 0 : "en".equals(language) ? 3 : 1;
	}

	private void choiseLan() {
		int loc_lan = languageChoice(this);
		NormalPar.M_LOCAL_LAN = loc_lan;

		// This goes through BaseActivity.getResources, which may first reset a non-default font
		// scale.
		Resources resources = getResources();// 获得res
		Configuration config = resources.getConfiguration();// 获得设置对象
		DisplayMetrics dm = resources.getDisplayMetrics();// 获得屏幕参数：主要是分辨率，像素等。
		String localCountry = Locale.getDefault().getCountry();

		switch (loc_lan) {
			case 0:
				// 跟随系统
				if (localCountry.equals(Locale.SIMPLIFIED_CHINESE.getCountry())) {
					config.locale = Locale.SIMPLIFIED_CHINESE;
				} else if (localCountry.equals(Locale.TAIWAN.getCountry())) {
					config.locale = Locale.TAIWAN;
				} else {
					config.locale = Locale.ENGLISH;
				}
				break;
			case 1:
				// 简体
				config.locale = Locale.SIMPLIFIED_CHINESE;
				break;
			case 2:
				// 台湾
				config.locale = Locale.TAIWAN;
				break;
			case 3:
				// 英语
				config.locale = Locale.ENGLISH;
				break;
			default:
				// 默认设置为英语
				config.locale = Locale.ENGLISH;
				break;
		}
		// Applies the chosen locale to this resources object in place.
		resources.updateConfiguration(config, dm);
	}

	@Override
	public void onBackPressed() {
		// Finishes the activity explicitly before the default back handling runs.
		this.finish();
		super.onBackPressed();
	}
}
