/*
 * Reports the foreground app's package name and lists the package names of running processes
 * through ActivityManager. getSelfPackageName picks its method by API level. Before Lollipop, it
 * takes the base activity of the top running task. From Lollipop on, it scans running processes
 * for a foreground one whose hidden processState field equals 2. It returns "" when nothing
 * matches or any exception occurs. getRunProcessNameArry joins the entries from
 * getRunProcessNameList, each followed by "|".
 */
package com.gardavan.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.app.ActivityManager.RunningTaskInfo;
import android.content.Context;
import android.os.Build;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class GardavanProcessManager {
    /**
     * Read once when the class loads.
     */
    public static final int apiVersion = Build.VERSION.SDK_INT;
    
    public static String getSelfPackageName(Activity activity) {
        String packagename = "";
        // Before Lollipop, the top task's base activity gives the answer; an empty task list falls
        // through to "".
        if (apiVersion < Build.VERSION_CODES.LOLLIPOP) {
        	ActivityManager activityManager = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
            List<RunningTaskInfo> taskList = activityManager.getRunningTasks(1);
            if (null != taskList && taskList.size() > 0) {
                RunningTaskInfo rninfo = activityManager.getRunningTasks(1).get(0);
                packagename = rninfo.baseActivity.getPackageName();
                return packagename;
            }
        } else {
            try {
                // processState is hidden, so it is read by reflection
                Field fieldState = Class.forName("android.app.ActivityManager$RunningAppProcessInfo").getDeclaredField("processState");
                ActivityManager manager = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
                // A null process list throws inside the try and ends with the empty result.
                for (RunningAppProcessInfo appProcess : manager.getRunningAppProcesses()) {
                    // Lower importance values are more important, so this keeps foreground
                    // processes whose reason code is unknown.
                    if (appProcess.importance <= RunningAppProcessInfo.IMPORTANCE_FOREGROUND && RunningAppProcessInfo.REASON_UNKNOWN == appProcess.importanceReasonCode) {
                        if(fieldState.getInt(appProcess) == 2){
                            // Only the first package of the matching process is taken, and the
                            // scan stops at the first match.
                            packagename = appProcess.pkgList[0];
                            break;
                        }
                    }
                }
            } catch (Exception e) {
            }          
        }
        
        return packagename;
    }

    public static String getRunProcessNameArry(Activity activity) {
        List<String> plist = getRunProcessNameList(activity);
        String result = "";
        for (int i = 0; i < plist.size(); i++) {
            // For ["a", "b"] the result is "a|b|"; an empty list gives "".
            result += plist.get(i) + "|";
        }
        return result;
    }

    public static List<String> getRunProcessNameList(Activity activity) {
        List<String> lists = new ArrayList<String>();
        lists.clear();
        ActivityManager am = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
        List<RunningAppProcessInfo> plist = am.getRunningAppProcesses();
        // A null or empty process list returns an empty list.
        if (null != plist && plist.size() > 0) {
            RunningAppProcessInfo[] pinfo = plist.toArray(new RunningAppProcessInfo[plist.size()]);
            for (int i = 0; i < plist.size(); i++) {
                RunningAppProcessInfo pi = pinfo[i];
                lists.add(pi.pkgList[0]);
            }
        }
        return lists;
    }
    
}
