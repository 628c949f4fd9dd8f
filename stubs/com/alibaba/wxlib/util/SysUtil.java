/*
 * Stand-in for the Alibaba IM SDK's process helper (IM service, not rebuilt here): tells the app's
 * main process from the IM's own service process.
 */
package com.alibaba.wxlib.util;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Process;

public final class SysUtil {

    private static Application application;

    private SysUtil() {
    }

    public static void setApplication(Application app) {
        application = app;
    }

    public static boolean isTCMSServiceProcess(Context context) {
        String name = processName(context);
        return name != null && name.endsWith(":TcmsService");
    }

    public static boolean isMainProcess() {
        return application != null && application.getPackageName().equals(processName(application));
    }

    private static String processName(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null || am.getRunningAppProcesses() == null) {
            return null;
        }
        for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
            if (info.pid == Process.myPid()) {
                return info.processName;
            }
        }
        return null;
    }
}
