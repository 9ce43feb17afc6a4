package messaging;

/** A message carrying one request, built through its Builder (the last kind of api.BackgroundTask). */
public class Message {
    public Request request;

    public static Builder newBuilder() {
        return new Builder();
    }

    public static void setRequest(Message message, Request request) {
        message.request = request;
    }

    /** Builds a Message; instance is the message being built. */
    public static class Builder {
        public Message instance = new Message();

        /** Starts the message again, empty. */
        public Builder clear() {
            instance = new Message();
            return this;
        }
    }
}
