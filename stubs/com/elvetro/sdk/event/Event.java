// Stand-in for the SDK's event object (vendor SDK without a registry package): what a subscriber receives.
package com.elvetro.sdk.event;

public class Event {

    private final Path path;
    private final Type type;

    public Event(Path path, Type type) {
        this.path = path;
        this.type = type;
    }

    public Path getPath() {
        return path;
    }

    public Type getType() {
        return type;
    }
}
