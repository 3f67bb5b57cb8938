package o;

import android.graphics.ImageFormat;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

/**
 * Click handler that only invokes one reflected static method with no arguments.
 */
public class weekOfWeekyear$39 implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        try {
            try{
                // The static method is called with a null receiver and no arguments.
                Method method = ((Class)beforeTextChanged.read(
                        127 + MotionEvent.axisFromString(""),
                        (char)(6424 - Long.signum(ViewConfiguration.getGlobalActionKeyTimeout())),
                        17 + ImageFormat.getBitsPerPixel(0)
                )).getMethod("RemoteActionCompatParcelizer");
                Object[] parameters = {};
                method.invoke(null, parameters);
            }catch(Throwable th){
                // The cause is preferred over the reflection wrapper when rethrowing.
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
        // The unchecked cast rethrows any throwable without declaring it.
        throw (T) thrown;
    }
}
