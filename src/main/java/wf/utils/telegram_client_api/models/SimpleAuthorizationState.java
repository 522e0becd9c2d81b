/*
 * Collapses TDLib authorization states into three coarse states by switching on each state
 * object's constructor id.
 */
package wf.utils.telegram_client_api.models;

import it.tdlight.jni.TdApi;

public enum SimpleAuthorizationState {

    WAIT, CLOSED, LOGGED;

    public static SimpleAuthorizationState getFromAuthorizationState(TdApi.AuthorizationState authorizationState) {
        return switch (authorizationState.getConstructor()) {
            // Only the ready state yields LOGGED.
            case TdApi.AuthorizationStateReady.CONSTRUCTOR -> SimpleAuthorizationState.LOGGED;
            // TDLib authorization states that are still in progress
            case 52643073, 174262505, 187548796, 306402531, 550350511, 860166378, 904720988, 1040478663 -> SimpleAuthorizationState.WAIT;
            case TdApi.AuthorizationStateClosed.CONSTRUCTOR, 154449270, 445855311 -> SimpleAuthorizationState.CLOSED;
            // Any constructor not listed above maps to CLOSED, so WAIT comes only from the listed
            // in-progress ids.
            default -> SimpleAuthorizationState.CLOSED;
        };
    }
}
