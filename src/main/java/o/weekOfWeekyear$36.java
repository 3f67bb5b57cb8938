package o;

import android.graphics.Color;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

/**
 * Click handler that only invokes one reflected static method with no arguments.
 */
public class weekOfWeekyear$36 implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        try {
        try{
            // The static method is invoked with a null receiver and an empty argument array.
            Method method = ((Class)beforeTextChanged.read(
                    126 +  Color.blue(0),
                    (char) (6423 - (ViewConfiguration.getDoubleTapTimeout() >> 16)),
                    16 - (ViewConfiguration.getScrollDefaultDelay() >> 16)
            )).getMethod("RemoteActionCompatParcelizer");
            Object[] parameters = {};
            method.invoke(null, parameters);
        }catch(Throwable th){
            // If the reflection error carries a cause, that cause is rethrown rather than the
            // wrapper.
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
        // Any throwable is rethrown undeclared via an unchecked cast.
        throw (T) thrown;
    }
}
