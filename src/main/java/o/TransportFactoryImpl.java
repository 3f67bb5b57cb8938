/*
 * Checks a requested encoding against a fixed set and, when it is allowed, builds a floatValue
 * sender for one topic, event type and serializer. The encodings set, dataType and config are
 * stored at construction and passed unchanged to every sender, so all senders from one factory
 * share that context and config.
 */
package o;

import java.util.Set;

/**
 * Creates floatValue senders only for the encodings given at construction. dataType and config are
 * shared by every sender it creates.
 */
final class TransportFactoryImpl implements setHint
{
    private final Set<setErrorTextAppearance> encodings;
    private final DataTransportContext dataType;
    private final longValue config;

    TransportFactoryImpl(
            Set<setErrorTextAppearance> encodings,
            DataTransportContext dataType,
            longValue config)
    {
        this.encodings = encodings;
        this.dataType = dataType;
        this.config = config;
    }

    @Override
    public <T> setHelperText<T> IconCompatParcelizer(String topic, Class<T> eventType,
                                               setErrorTextAppearance encoding,
                                               setHelperTextColor<T, byte[]> serializer)
    {
        // An unsupported encoding fails at creation, with a message listing the supported set,
        // rather than failing when sending.
        if (!encodings.contains(encoding))
        {
            throw new IllegalArgumentException(
                    String.format(
                            "%s is not supported byt this factory. Supported encodings are: %s.",
                            encoding, encodings));
        }
        // Each call builds a new sender. Nothing is cached, so two calls with the same topic give
        // two separate senders.
        return new floatValue<T>(dataType, topic, encoding, serializer, config);
    }
}
