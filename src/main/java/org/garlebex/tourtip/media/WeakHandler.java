/*
 * Handler that holds its IHandler target only through a WeakReference, so queued messages do not
 * keep that target reachable. handleMessage passes this handler and each message to Vmp.call1.
 */
package org.garlebex.tourtip.media;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

import org.garlebex.vmp.Vmp;

public class WeakHandler extends Handler
{

    private final WeakReference<IHandler> mRef;

    public WeakHandler(Looper looper, IHandler handler)
    {
        super(looper);
        mRef = new WeakReference<>(handler);
    }

    public WeakHandler(IHandler iHandler)
    {
        // Uses the no-argument Handler constructor, which binds to the calling thread's Looper.
        mRef = new WeakReference<>(iHandler);
    }

    public void handleMessage(Message msg)
    {
        Vmp.call1(303, new Object[] {
            this, msg
        });
    }

    public interface IHandler
    {

        void handleMsg(Message message);
    }

}
