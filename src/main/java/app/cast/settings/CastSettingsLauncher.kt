/*
 * Opens cast screen settings by resolving a settings action to an activity from a system package
 * and starting it by explicit class name. The wireless display action goes first; the cast
 * settings action is tried only when that finds no system activity or its launch throws
 * ActivityNotFoundException.
 */
package app.cast.settings

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo

object CastSettingsLauncher
{
	
	val wifiDisplayIntent = Intent("android.settings.WIFI_DISPLAY_SETTINGS")
	val castSettingsIntent = Intent("android.settings.CAST_SETTINGS")
	
	
	fun findSystemActivity(cxt : Activity, intent : Intent) : ResolveInfo?
	{
		val pm = cxt.packageManager
		val resolveInfoList = pm.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
		for (resolveInfo in resolveInfoList)
		{
			try
			{
				val info = pm.getApplicationInfo(resolveInfo.activityInfo.packageName, 0)
				// Only activities whose package carries the system flag qualify; the first one in
				// query order wins, and a package that cannot be found is skipped.
				if (info.flags and ApplicationInfo.FLAG_SYSTEM != 0)
					return resolveInfo
			}
			catch (e : PackageManager.NameNotFoundException)
			{
			}
		}
		return null
	}
	
	
	fun openCastSettings(activity : Activity)
	{
		var resolveInfo = findSystemActivity(activity, wifiDisplayIntent)
		if (resolveInfo != null)
		{
			try
			{
				val intent = Intent()
				intent.setClassName(resolveInfo.activityInfo.applicationInfo.packageName, resolveInfo.activityInfo.name)
				try
				{
					activity.startActivityForResult(intent, 0)
				}
				catch (e : SecurityException)
				{
					e.printStackTrace()
				}
				// Returns even after a caught SecurityException, so the fallback below is reached
				// only on ActivityNotFoundException or when nothing resolved.
				return
			}
			catch (e : ActivityNotFoundException)
			{
				e.printStackTrace()
			}
		}
		
		resolveInfo = findSystemActivity(activity, castSettingsIntent)
		if (resolveInfo != null)
		{
			try
			{
				val intent = Intent()
				intent.setClassName(resolveInfo.activityInfo.applicationInfo.packageName, resolveInfo.activityInfo.name)
				try
				{
					activity.startActivityForResult(intent, 0)
				}
				catch (e : SecurityException)
				{
					e.printStackTrace()
				}
			}
			catch (e : ActivityNotFoundException)
			{
				e.printStackTrace()
			}
		}
	}
}
