package org.garlebex.sharp;

/**
 * Implemented by the game: told once of a request's outcome.
 */
public interface ICallback {

    /**
     * @param cbInfo the tag given with the request
     * @param code   0 when the ad came, else the SDK's error code
     * @param msg    what happened
     */
    void onCallback(CallbackBean cbInfo, int code, String msg);
}
