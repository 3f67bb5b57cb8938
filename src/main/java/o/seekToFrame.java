package o;

public interface seekToFrame<R> extends o.renderFrame<R>, o.toCalendar<R> {

    boolean isInfix();

    boolean isInline();

    boolean isOperator();

    /**
     * Redeclares isSuspend, which a supertype already declares, as one shared method.
     */
    @Override
    boolean isSuspend();

    boolean isExternal();
}
