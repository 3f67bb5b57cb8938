/*
 * Builder that records a version and a flag through chained setters, each returning the same
 * builder. It then builds an options object from those values.
 */
package o;

/**
 * The builder that o.AppUpdateOptions hands out: it keeps the version and the flag and builds the options
 * with them. Not in the first commit; written from its callers (a version, a flag, read()).
 */
final class setTransactionSummaries extends AppUpdateOptions.RemoteActionCompatParcelizer {
    private int version;
    private boolean flag;

    setTransactionSummaries() {
    }

    /**
     * Package-private and not marked as an override, unlike the boolean overload below.
     */
    final AppUpdateOptions.RemoteActionCompatParcelizer IconCompatParcelizer(int version) {
        this.version = version;
        return this;
    }

    @Override
    public final AppUpdateOptions.RemoteActionCompatParcelizer IconCompatParcelizer(boolean flag) {
        this.flag = flag;
        return this;
    }

    @Override
    public final AppUpdateOptions read() {
        // Copies taken here freeze the values, so later setter calls on this builder don't change
        // options already built. Fields never set give 0 and false.
        final int builtVersion = version;
        final boolean builtFlag = flag;
        return new AppUpdateOptions() {
            @Override
            public int IconCompatParcelizer() {
                return builtVersion;
            }

            @Override
            public boolean read() {
                return builtFlag;
            }
        };
    }
}
