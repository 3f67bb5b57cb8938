/*
 * Interface that reports, for a given name, which heartbeat kind applies, as one of four enum
 * constants that each carry a fixed integer code.
 */
package o;

public interface HeartBeatInfo {
    read read(String name);

    /**
     * Each constant keeps its fixed code from 0 to 3. COMBINED's 3 equals SDK's 1 plus GLOBAL's 2.
     */
    enum read {
        NONE(0),
        SDK(1),
        GLOBAL(2),
        COMBINED(3);

        private final int code;

        private read(final int i) {
            this.code = i;
        }

        /**
         * Returns the constructor-given code, not the ordinal, so the mapping holds even if the
         * constants are reordered.
         */
        public int getCode() {
            return this.code;
        }
    }
}
