package o;

final class X12Encoder extends getCurrentSeekBarOptionQuantity {
    public void read(getIsLevelChanged context) {
        StringBuilder stringBuilder = new StringBuilder();
        int write;
        while (context.MediaBrowserCompat$MediaItem()) {
            char read = context.read();
            context.write++;
            RemoteActionCompatParcelizer(read, stringBuilder);
            if (stringBuilder.length() % 3 == 0) {
                read(context, stringBuilder);
                write = DataMatrixHighLevelEncoder.MediaBrowserCompat$CustomActionResultReceiver(context.MediaBrowserCompat$CustomActionResultReceiver(), context.write, IconCompatParcelizer());
                if (write != IconCompatParcelizer()) {
                    context.write(0);
                    break;
                }
            }
        }
        write(context, stringBuilder);
    }

    int RemoteActionCompatParcelizer(char c, StringBuilder stringBuilder) {
        if (c == 13) {
            stringBuilder.append('\0');
        } else if (c == ' ') {
            stringBuilder.append('\u0003');
        } else if (c != '*') {
            if (c != '>') {
                if (c < '0' || c > '9') {
                    if (c < 'A' || c > 'Z') {
                        DataMatrixHighLevelEncoder.MediaBrowserCompat$CustomActionResultReceiver(c);
                    } else {
                        stringBuilder.append((char) ((c - 65) + 14));
                    }
                } else {
                    stringBuilder.append((char) ((c - 48) + 4));
                }
            } else {
                stringBuilder.append('\u0002');
            }
        } else {
            stringBuilder.append('\u0001');
        }
        return 1;
    }

    void write(getIsLevelChanged context, StringBuilder stringBuilder) {
        context.MediaSessionCompat$Token();
        int length = context.MediaBrowserCompat$SearchResultReceiver().MediaBrowserCompat$CustomActionResultReceiver() - context.write();
        context.write -= stringBuilder.length();
        if (context.MediaMetadataCompat() > 1 || length > 1 || context.MediaMetadataCompat() != length) {
            context.IconCompatParcelizer((char) 254);
        }
        if (context.RemoteActionCompatParcelizer() < 0) {
            context.write(0);
        }
    }

    public int IconCompatParcelizer() {
        return 3;
    }
}
