package app.main;

import android.content.Context;

/**
 * Callbacks a and c make the same call; b does nothing.
 */
public class RatingDialogListener implements c.e.a.g_2.a_2 {
    public final Context context;

    /**
     * The activity argument is not stored; only the context is kept.
     */
    public RatingDialogListener(BaseActivity baseActivity, Context context) {
        this.context = context;
    }

    @Override
    public void c() {
        c.e.a.g_2.a(this.context, true);
    }

    @Override
    public void b() {
    }

    @Override
    public void a() {
        c.e.a.g_2.a(this.context, true);
    }
}
