package o;

import android.os.Parcel;

import com.jalvivio.client.android.app.orderahead.api.model.Option;

import java.io.Serializable;

/**
 * An option of the other version's option groups (getCommentURL; not in the first commit): the
 * order-ahead Option under that version's name, with the members that version's screens add.
 */
public class getCookies extends Option implements Serializable {

    public static final Creator<getCookies> CREATOR = new Creator<getCookies>() {
        @Override
        public getCookies createFromParcel(Parcel in) {
            return new getCookies(in);
        }

        @Override
        public getCookies[] newArray(int size) {
            return new getCookies[size];
        }
    };

    public getCookies() {
    }

    protected getCookies(Parcel in) {
        super(in);
    }
}
