package o;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

/**
 * Click handler that only invokes one reflected static method with no arguments.
 */
public class weekOfWeekyear$38 implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        try {
    try{
                // Lookup and invoke failures both propagate out of onClick unchecked.
                Method method = ((Class)beforeTextChanged.read(
                        127 - Long.compare(SystemClock.currentThreadTimeMillis(), -1L),
                        (char)(6422 + Long.signum(ViewConfiguration.getGlobalActionKeyTimeout())),
                        15 - TextUtils.indexOf("", '0')
                )).getMethod("RemoteActionCompatParcelizer");
                Object[] parameters = {};
                method.invoke(null, parameters);
            }catch(Throwable th){
                // The cause is rethrown when present, so callers see the exception the target
                // method threw.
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
        // Any throwable escapes undeclared via this unchecked cast.
        throw (T) thrown;
    }
}
