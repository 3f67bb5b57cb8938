package o;

public abstract class getAttributes implements getValues {

    @Override
    public final int describeContents() {
        return 0;
    }
}
