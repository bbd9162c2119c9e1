/*
 * Splash screen activity that is its own handler target: the constructor builds a WeakHandler
 * around this activity as its IHandler. The lifecycle methods onCreate, onResume and onStop,
 * handleMsg and the private helpers each forward this and their arguments to Vmp.call1. The static
 * accessors let helper classes that keep an owner activity read its handler and container, set its
 * loaded flag or send it to the main screen.
 */
package org.garlebex.tourtip.media;

import android.app.Activity;
import android.os.Bundle;
import android.os.Message;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTAdNative;

import org.garlebex.vmp.Vmp;

public class SplashActivity extends Activity implements WeakHandler.IHandler
{

    private static final int AD_TIME_OUT = 3000;
    private static final int MSG_GO_MAIN = 1;
    private FrameLayout mSplashContainer;
    private final WeakHandler mHandler;
    private boolean mForceGoMain;
    private boolean mHasLoaded;
    private TTAdNative mTTAdNative;


    public SplashActivity()
    {
        // Built in the constructor so the final field is set before any lifecycle method runs;
        // WeakHandler keeps this activity only weakly, so a pending message does not keep the
        // activity alive.
        mHandler = new WeakHandler(this);
    }

    // 供内部类使用的访问方法
    static boolean setHasLoaded(SplashActivity activity, boolean value)
    {
        // Unboxes the result, so a null return throws NullPointerException.
        return (Boolean) Vmp.call1(466, new Object[] {
            activity, value
        });
    }

    static void goToMainActivity(SplashActivity activity)
    {
        Vmp.call1(467, new Object[] {
            activity
        });
    }

    static WeakHandler getHandler(SplashActivity activity)
    {
        return (WeakHandler) Vmp.call1(468, new Object[] {
            activity
        });
    }

    static FrameLayout getSplashContainer(SplashActivity activity)
    {
        return (FrameLayout) Vmp.call1(469, new Object[] {
            activity
        });
    }

    private int getResourceId(String name, String type)//资源id
    {
        return (Integer) Vmp.call1(470, new Object[] {
            this, name, type
        });
    }

    private void goToMainActivity()
    {
        Vmp.call1(471, new Object[] {
            this
        });
    }

    private void loadSplashAd()
    { //加载开屏广告
        Vmp.call1(472, new Object[] {
            this
        });
    }

    public void handleMsg(Message msg)
    {
        Vmp.call1(473, new Object[] {
            this, msg
        });
    }

    protected void onCreate(Bundle savedInstanceState)
    {
        Vmp.call1(474, new Object[] {
            this, savedInstanceState
        });
    }

    protected void onResume()
    {
        Vmp.call1(475, new Object[] {
            this
        });
    }

    protected void onStop()
    {
        Vmp.call1(476, new Object[] {
            this
        });
    }

}
