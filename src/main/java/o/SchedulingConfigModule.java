/*
 * Subclass of EventStoreModule that adds no behaviour. Each constructor forwards its message and
 * cause to the matching parent constructor, and one Companion instance is built when the class
 * loads.
 */
package o;

public final class SchedulingConfigModule extends EventStoreModule
{
    public static final Companion Companion;
    public static final long serialVersionUID = 1L;
    
    public SchedulingConfigModule() {
    }
    
    public SchedulingConfigModule(final String s) {
        super(s);
    }
    
    public SchedulingConfigModule(final String s, final Throwable t) {
        super(s, t);
    }
    
    public SchedulingConfigModule(final Throwable t) {
        super(t);
    }
    
    static {
        Companion = new Companion(null);
    }
    
    public static final class Companion
    {
        private Companion() {
        }
        
        /**
         * The marker argument is ignored; this overload only delegates to the private constructor.
         */
        public Companion(final kotlin.jvm.internal.DefaultConstructorMarker descriptor) {
            this();
        }
    }
}
