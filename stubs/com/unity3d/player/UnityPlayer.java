package com.unity3d.player;

import android.util.Log;

/**
 * Stand-in for the game engine's player (not rebuilt here): the one call the plug-in makes,
 * logged under the tag "Unity" as "object.method(message)".
 */
public class UnityPlayer {

    public static void UnitySendMessage(String object, String method, String message) {
        Log.i("Unity", object + "." + method + "(" + message + ")");
    }
}
