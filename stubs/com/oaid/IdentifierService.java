package com.oaid;

import java.util.UUID;

/**
 * Stand-in for the phone maker's identifier service, a device feature these machines lack: it
 * gives this device's OAID, a random identifier made once per run.
 */
public class IdentifierService {
    private static String oaid;

    public static synchronized String getOAID() {
        if (oaid == null) {
            oaid = UUID.randomUUID().toString();
        }
        return oaid;
    }
}
