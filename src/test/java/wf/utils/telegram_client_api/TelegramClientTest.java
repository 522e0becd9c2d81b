package wf.utils.telegram_client_api;

import static org.junit.Assert.*;

import it.tdlight.jni.TdApi;
import org.junit.Test;
import wf.utils.telegram_client_api.models.*;

public class TelegramClientTest {

    @Test
    public void authorizationStates() {
        assertEquals(SimpleAuthorizationState.LOGGED, SimpleAuthorizationState.getFromAuthorizationState(new TdApi.AuthorizationStateReady()));
    }

}
