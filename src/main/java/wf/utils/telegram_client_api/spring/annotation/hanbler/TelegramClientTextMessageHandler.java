/*
 * Runtime method marker for text-message handlers, carrying a sender filter and a group name.
 */
package wf.utils.telegram_client_api.spring.annotation.hanbler;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import wf.utils.telegram_client_api.models.SenderSelectorType;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface TelegramClientTextMessageHandler {

    /**
     * By default the method accepts text messages from every sender.
     */
    SenderSelectorType selectorType() default SenderSelectorType.ALL;

    /**
     * Unless set, the method falls in the group named "default".
     */
    String group() default "default";
}
