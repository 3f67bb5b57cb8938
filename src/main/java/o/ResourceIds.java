package o;

public final class ResourceIds {
    public static final class Id {
        /**
         * Fixed generated resource identifier.
         */
        public static final int ID = 2131299630;
    }
}
