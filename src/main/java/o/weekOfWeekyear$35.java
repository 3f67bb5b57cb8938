package o;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

/**
 * Click handler that only invokes one reflected static method with no arguments.
 */
public class weekOfWeekyear$35 implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        try {
        try{
            // getMethod resolves public methods only; a lookup failure propagates out of the
            // click.
            Method method = ((Class)beforeTextChanged.read(
                    126 + (ViewConfiguration.getFadingEdgeLength() >> 16),
                    (char) (6423 + (ViewConfiguration.getScrollBarSize() >> 8)),
                    17 + TextUtils.lastIndexOf("", '0', 0, 0)
            )).getMethod("RemoteActionCompatParcelizer");
            Object[] parameters = {};
            method.invoke(null, parameters);
        }catch(Throwable th){
            // The wrapped cause, when present, is thrown in place of the reflection wrapper.
            Throwable th2 = th.getCause();
            if(th2!=null){
                throw th2;
            }
            throw th;
        }
	        }catch(Throwable th3){
	            throw sneakyThrow(th3);
	        }
	}

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Any throwable leaves undeclared through this unchecked cast.
        throw (T) thrown;
    }
}
