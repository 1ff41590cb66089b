/*
 * Resolves resource ids at run time by type and name in the running app's package, without a
 * generated R class.
 */
package com.game.sdk.util;

import android.content.Context;

/**
 * 按类型和名称在应用包中查找资源id
 */
public class MResource {

    /**
     * @param className 资源类型，如 layout、id、drawable、style
     * @param name      资源名称
     * @return 资源id，找不到时为0
     */
    public static int getIdByName(Context context, String className, String name) {
        return context.getResources().getIdentifier(name, className, context.getPackageName());
    }
}
