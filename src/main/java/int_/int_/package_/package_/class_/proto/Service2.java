package int_.int_.package_.package_.class_.proto;

/**
 * Read accessors for two channels, a status and a count, plus a visitor hook.
 */
public interface Service2 extends MessageOrBuilder {

    MessageBuilder getFirstChannel();

    MessageBuilder getSecondChannel();

    void accept(MetadataHelper visitor);

    FlagConfig getStatus();

    int getCount();
}
