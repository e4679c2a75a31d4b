/*
 * Receives each RateUsState from the observer's subscription. Only for an expired postponement
 * does it show a new RateUsFragment, through DialogKt.show with the activity's support fragment
 * manager. The activity is captured at construction, and the observer creates one action for each
 * start of a host activity.
 */
package app.rateus;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.alratia.screen_rate_us.ui.RateUsFragment;
import com.alratia.utils_android.ext.DialogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ShowRateUsDialogAction extends Lambda<Unit> implements Function1<RateUsState, Unit> {
    final Activity activity;

    ShowRateUsDialogAction(Activity activity) {
        super(1);
        this.activity = activity;
    }

    public final void showDialog(RateUsState it) {
        if (it.isPostponeExpired()) {
            // A new fragment is built for each expired state that reaches this point, and none is
            // kept between calls.
            RateUsFragment dialog = new RateUsFragment();
            Activity hostActivity = activity;
            FragmentActivity fragmentActivity = (AppCompatActivity) (hostActivity instanceof AppCompatActivity ? hostActivity : null);
            // Without an AppCompatActivity host no fragment manager is passed.
            DialogKt.show(dialog, fragmentActivity != null ? fragmentActivity.getSupportFragmentManager() : null);
        }

    }

    @Override
    public Unit invoke(RateUsState rateUsState) {
        // Adapts the Function1 call to showDialog and returns Unit.
        showDialog(rateUsState);
        return Unit.INSTANCE;
    }
}
