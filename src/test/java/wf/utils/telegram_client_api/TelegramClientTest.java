/*
 * Checks that the ready authorization state maps to LOGGED, and that a TelegramClient, run as
 * post-processor over this test instance, routes text updates to the annotated onText only for
 * senders its selector accepts.
 */
package wf.utils.telegram_client_api;

import static org.junit.Assert.*;

import java.util.*;

import it.tdlight.jni.TdApi;
import org.junit.Test;
import wf.utils.telegram_client_api.models.*;
import wf.utils.telegram_client_api.spring.annotation.hanbler.*;

public class TelegramClientTest {

    /**
     * JUnit 4 makes a fresh instance per test, so this starts empty in each.
     */
    private final List<String> received = new ArrayList<>();

    @Test
    public void authorizationStates() {
        assertEquals(SimpleAuthorizationState.LOGGED, SimpleAuthorizationState.getFromAuthorizationState(new TdApi.AuthorizationStateReady()));
    }

    /**
     * Parameters mirror onTextMessage, since the proxy passes its arguments straight through;
     * itsMe receives isOutgoing.
     */
    @TelegramClientTextMessageHandler(selectorType = SenderSelectorType.ONLY_NOT_MY)
    public void onText(String value, Long chatId, TdApi.Message message, Boolean itsMe, TdApi.UpdateNewMessage update, ClientExecutor executor) {
        received.add(chatId + " " + value);
    }

    @Test
    public void annotatedHandlers() {
        // A null executor suffices because onText never uses it.
        TelegramClient client = new TelegramClient("default", null);
        client.postProcessAfterInitialization(this, "test");
        // Chat 1 is incoming and chat 2 outgoing; the assertion expects ONLY_NOT_MY to let through
        // only chat 1.
        for (long chatId = 1; chatId <= 2; chatId++) {
            TdApi.UpdateNewMessage update = new TdApi.UpdateNewMessage();
            update.message = new TdApi.Message();
            update.message.chatId = chatId;
            update.message.isOutgoing = chatId == 2;
            TdApi.MessageText text = new TdApi.MessageText();
            text.text = new TdApi.FormattedText();
            text.text.text = "text " + chatId;
            update.message.content = text;
            client.onUpdate(update);
        }
        assertEquals(List.of("1 text 1"), received);
    }

}
