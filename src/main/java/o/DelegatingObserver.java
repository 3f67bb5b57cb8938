package o;

public class DelegatingObserver implements clear {

    put observer;

    @Override
    public void read(remove source,
            get.read event) {
        // Every event is forwarded unchanged; observer must be set before the first event.
        observer.read(source, event);
    }
}
