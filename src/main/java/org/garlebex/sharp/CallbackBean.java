package org.garlebex.sharp;

/**
 * The caller's tag for one request. The plug-in keeps it with the request and hands it back
 * unchanged through {@link ICallback#onCallback}.
 */
public class CallbackBean {
}
