package org.garlebex.tourtip.media;

import org.garlebex.vmp.Vmp;

/**
 * Runnable capturing one string in msg. run passes only itself to Vmp.call1, so the string is
 * read back from that field.
 */
final class ToastRunnable implements Runnable
{

    final String msg;

    ToastRunnable(String msg)
    {
        this.msg = msg;
    }

    public void run()
    {
        Vmp.call1(286, new Object[] {
            this
        });
    }
}
