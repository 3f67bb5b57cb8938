package o;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import java.lang.reflect.Method;

/**
 * Click handler that only invokes one reflected static method with no arguments.
 */
public class weekOfWeekyear$31 implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        try {
        try{
            // getMethod finds public methods only, inherited ones included; a non-public target
            // makes this throw.
            Method method = ((Class)beforeTextChanged.read(
                    Long.signum(SystemClock.uptimeMillis()) + 125,
                    (char) (6423 - TextUtils.getOffsetBefore("", 0)),
                    (byte) KeyEvent.getModifierMetaStateMask() + 17
            )).getMethod("RemoteActionCompatParcelizer");
            Object[] parameters = {};
            method.invoke(null, parameters);
        }catch(Throwable th){
            // If the throwable wraps a cause, the cause is thrown in its place.
            Throwable th2 = th.getCause();
            if(th2!=null){
                throw th2;
            }
            throw th;
        }
        }
        catch(Throwable th3){
	            throw sneakyThrow(th3);
	        }
	}

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked, so any throwable passes through as if unchecked.
        throw (T) thrown;
    }
}
