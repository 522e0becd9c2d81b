/*
 * Fans each incoming update out to a list of MessageHandler objects and, as a Spring bean
 * post-processor, turns annotated public methods of other beans into such handlers. onUpdate gives
 * every handler its onUpdate call, then onMessage for a new message, then onTextMessage when that
 * message holds text, each time passing the one executor given at construction. Handlers can be
 * added at any time; they take part from the next dispatch on.
 */
package wf.utils.telegram_client_api;

import java.lang.reflect.*;
import java.util.*;
import java.util.concurrent.*;

import it.tdlight.jni.TdApi;
import org.springframework.beans.factory.config.BeanPostProcessor;
import wf.utils.telegram_client_api.models.*;
import wf.utils.telegram_client_api.spring.annotation.hanbler.*;

/** Hands one client's updates to its MessageHandlers and to the annotated bean methods of its group. */
public class TelegramClient implements BeanPostProcessor {

    /**
     * Copy-on-write, so a handler added while onUpdate is iterating is not seen by that dispatch,
     * only by later ones.
     */
    private final List<MessageHandler> handlers = new CopyOnWriteArrayList<>();
    private final String group;
    private final ClientExecutor executor;

    public TelegramClient(String group, ClientExecutor executor) {
        this.group = group;
        this.executor = executor;
    }

    public void addHandler(MessageHandler handler) {
        handlers.add(handler);
    }

    public void onUpdate(TdApi.Update update) {
        for (MessageHandler handler : handlers) {
            handler.onUpdate(update, executor);
            // Checked inside the loop, so each handler receives its update, message and text calls
            // before the next handler gets any.
            if (update instanceof TdApi.UpdateNewMessage newMessage) {
                TdApi.Message message = newMessage.message;
                handler.onMessage(message.chatId, message, message.isOutgoing, newMessage, executor);
                if (message.content instanceof TdApi.MessageText text) {
                    // The inner text is the FormattedText's plain string.
                    handler.onTextMessage(text.text.text, message.chatId, message, message.isOutgoing, newMessage, executor);
                }
            }
        }
    }

    @Override
    public Object postProcessAfterInitialization(Object bean, String beanName) {
        // getMethods yields only public methods, including inherited ones; a method carrying both
        // annotations becomes two handlers.
        for (Method method : bean.getClass().getMethods()) {
            TelegramClientMessageHandler onMessage = method.getAnnotation(TelegramClientMessageHandler.class);
            if (onMessage != null) {
                add(onMessage.group(), onMessage.selectorType(), "onMessage", bean, method);
            }
            TelegramClientTextMessageHandler onText = method.getAnnotation(TelegramClientTextMessageHandler.class);
            if (onText != null) {
                add(onText.group(), onText.selectorType(), "onTextMessage", bean, method);
            }
        }
        // The bean itself is returned unchanged; only handlers are registered as a side effect.
        return bean;
    }

    // The method takes exactly its callback's parameters.
    private void add(String group, SenderSelectorType selector, String callback, Object bean, Method method) {
        // Annotations naming another group are ignored by this client.
        if (group.equals(this.group)) {
            // Every MessageHandler call on the proxy lands in the lambda; only the matching
            // callback runs, and its isOutgoing flag sits third from last (args[2] of five for
            // onMessage, args[3] of six for onTextMessage), while && keeps onUpdate's two
            // arguments from being indexed; other calls return null.
            addHandler((MessageHandler) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] { MessageHandler.class },
                    (proxy, called, args) -> called.getName().equals(callback) && selector.accepts((Boolean) args[args.length - 3]) ? method.invoke(bean, args) : null));
        }
    }
}
