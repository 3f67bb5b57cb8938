/*
 * Lets option subclasses copy themselves with Object.clone and get the copy back as their own
 * type. Each new instance starts with the options object from Messenger.IconCompatParcelizer(),
 * which RemoteActionCompatParcelizer returns to package callers.
 */
package o;

/**
 * Cloneable base whose copies are returned as the implementing subclass type.
 *
 * @param <CHILD>    The type of the implementing class.
 * @param <TranscodeType> The type the held options accept.
 */
public abstract class TransitionOptions<CHILD extends TransitionOptions<CHILD,
        TranscodeType>, TranscodeType> implements Cloneable
{

    /**
     * Object.clone is shallow, so every copy shares this options reference until it is replaced.
     */
    private setButtonSize<? super TranscodeType> transitionOptions = Messenger.IconCompatParcelizer();

    @SuppressWarnings("unchecked")
    @Override
    public Object clone()
    {
        return write();
    }

    /**
     * Returns the subclass type so chained calls need no cast.
     */
    @SuppressWarnings("unchecked")
    public final CHILD write()
    {
        try
        {
            // The unchecked cast holds only while CHILD is the runtime class of this object, as
            // the type bound intends.
            return (CHILD) super.clone();
        } catch (CloneNotSupportedException e)
        {
            // Never happens.
            throw new RuntimeException(e);
        }
    }

    final setButtonSize<? super TranscodeType> RemoteActionCompatParcelizer()
    {
        return transitionOptions;
    }

}
