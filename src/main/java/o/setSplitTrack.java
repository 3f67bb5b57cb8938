package o;

public interface setSplitTrack<I, O> {

}
