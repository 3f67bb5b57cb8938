package o;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;

import java.lang.reflect.Method;

/**
 * Click handler that only invokes one reflected static method with no arguments.
 */
public class weekOfWeekyear$34 implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        try {
        try{
            int offset = 126 + TextUtils.getOffsetAfter("", 0);
            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            // getMethod needs a public method; a missing or inaccessible one throws and ends the
            // click.
            Method method = ((Class)beforeTextChanged.read(
                    offset,
                    (char) (6423 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1)),
                    16 - KeyEvent.getDeadChar(0, 0)
            )).getMethod("RemoteActionCompatParcelizer");
            Object[] parameters = {};
            method.invoke(null, parameters);
        }catch(Throwable th){
            // Exceptions from inside the invoked method come wrapped; the cause is rethrown so the
            // original surfaces.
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
        // The unchecked cast lets any throwable escape without being declared.
        throw (T) thrown;
    }
}
