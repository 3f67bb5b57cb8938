package o;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;

import java.lang.reflect.Method;

/**
 * Click handler that only invokes one reflected static method with no arguments.
 */
public class weekOfWeekyear$37 implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        try {
                try{
                    // getMethod requires a public method; otherwise NoSuchMethodException ends the
                    // click.
                    Method method = ((Class)beforeTextChanged.read(
                            126 - View.getDefaultSize(0, 0),
                            (char) (6423 + TextUtils.indexOf("", "", 0)),
                            17 - Long.signum(SystemClock.uptimeMillis())
                            )).getMethod("RemoteActionCompatParcelizer");
                            Object[] parameters = {};
                    method.invoke(null, parameters);
                }catch(Throwable th){
                    // Rethrowing the cause hides the reflection wrapper so the original exception
                    // propagates.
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
        // The unchecked cast lets a checked throwable pass without a throws clause.
        throw (T) thrown;
    }
}
