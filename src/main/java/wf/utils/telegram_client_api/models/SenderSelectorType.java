/*
 * Filters messages by whether the sender is the client itself.
 */
package wf.utils.telegram_client_api.models;

public enum SenderSelectorType {

    ONLY_MY, ONLY_NOT_MY, ALL;

    /**
     * ALL short-circuits, so only the other two selectors unbox itsMe, and a null itsMe then
     * throws NullPointerException.
     */
    public boolean accepts(Boolean itsMe) {
        return this == ALL || itsMe == (this == ONLY_MY);
    }

}
