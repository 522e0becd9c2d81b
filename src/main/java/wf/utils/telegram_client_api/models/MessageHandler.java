/*
 * Callback contract for client events, with hooks for any message, text messages and raw updates.
 * Each hook is a default no-op, so implementers override only the ones they need.
 */
package wf.utils.telegram_client_api.models;

import it.tdlight.jni.TdApi;

public interface MessageHandler {

    default void onTextMessage(String value, Long chatId, TdApi.Message message, Boolean itsMe, TdApi.UpdateNewMessage updateNewMessage, ClientExecutor executor) { }
    default void onMessage(Long chatId, TdApi.Message message, Boolean itsMe, TdApi.UpdateNewMessage updateNewMessage, ClientExecutor executor) { }
    default void onUpdate(TdApi.Update update, ClientExecutor clientExecutor) { }

}
