// Stands in for TDLight's TdApi; holds only what this project uses.
package it.tdlight.jni;

public class TdApi {

    /**
     * Unlike TDLight, where every TdApi.Object declares getConstructor, here only
     * AuthorizationState and its subclasses have it.
     */
    public static class Object { }
    public static class Function<R extends Object> extends Object { }
    public static class Update extends Object { }
    public static class UpdateNewMessage extends Update { public Message message; }
    public static class Message extends Object { public long chatId; public boolean isOutgoing; public MessageContent content; }
    public static class MessageContent extends Object { }
    public static class MessageText extends MessageContent { public FormattedText text; }
    public static class FormattedText extends Object { public String text; }
    public abstract static class AuthorizationState extends Object { public abstract int getConstructor(); }

    public static class AuthorizationStateReady extends AuthorizationState {
        public static final int CONSTRUCTOR = -1834871737;
        public int getConstructor() { return CONSTRUCTOR; }
    }

    public static class AuthorizationStateClosed extends AuthorizationState {
        public static final int CONSTRUCTOR = 1526047584;
        public int getConstructor() { return CONSTRUCTOR; }
    }
}
