package org.garlebex.tourtip.media;

import org.garlebex.vmp.Vmp;

/**
 * Runnable capturing one string in val$msg. run passes only itself to Vmp.call1, so the string is
 * read back from that field.
 */
final class TourTipMediaManager$1 implements Runnable
{

    final String val$msg;

    TourTipMediaManager$1(String msg)
    {
        super();
        val$msg = msg;
    }

    public void run()
    {
        Vmp.call1(286, new Object[] {
            this
        });
    }
}
